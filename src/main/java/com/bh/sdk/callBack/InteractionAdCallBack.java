package com.bh.sdk.callBack;

/**
 * Host callback of an interstitial ad (view.InteractionLoader).
 */
public interface InteractionAdCallBack {
    /**
     * Sent once the ad can be shown. No view is passed.
     */
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdFail(String msg);
}

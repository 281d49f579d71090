package com.bh.sdk.callBack;

/**
 * Host callback of a splash ad (view.SplashAd).
 */
public interface SplashAdCallBack {
    void onAdComplete();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdCached();

    void onAdFail(String msg);

    /**
     * A skip, reported apart from onAdComplete.
     */
    void onAdSkipped();
}

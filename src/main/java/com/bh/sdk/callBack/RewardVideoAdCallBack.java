package com.bh.sdk.callBack;

/**
 * Host callback of a rewarded video (view.RewardVideoLoader).
 */
public interface RewardVideoAdCallBack {
    void onAdShow();

    void onVideoCache();

    void onAdClick();

    void onAdClose();

    void onAdFail(String msg);

    /**
     * Sent when playback reaches the end, before any close.
     */
    void onVideoPlayComplete();
}

package com.bh.sdk.callBack;

/**
 * Host callback of a full screen video (view.FullVideoLoader).
 */
public interface FullVideoAdCallBack {
    void onVideoCache();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onVideoPlayComplete();

    /**
     * Sent on closing before the end, followed by onAdClose.
     */
    void onAdSkipped();

    void onAdFail(String msg);
}

package com.bh.sdk.callBack;

import android.view.View;

/**
 * Host callback of a draw native ad (view.DrawNativeLoader).
 */
public interface DrawNativeCallBack {
    /**
     * Hands over the ad's view for the host to place.
     */
    void onAdCached(View view);

    void onAdClick();

    void onAdFail(String msg);

    void onAdVideoStartPlay();

    void onAdVideoComplete();

    void onAdVideoPaused();
}

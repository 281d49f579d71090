package com.bh.sdk.callBack;

import android.view.View;

/**
 * Host callback of a native ad (view.NativeLoader).
 */
public interface NativeAdCallBack {
    void onAdFail(String msg);

    /**
     * The host adds this view to its own layout.
     */
    void onAdLoaded(View view);

    void onAdShow();

    void onAdClick();
}

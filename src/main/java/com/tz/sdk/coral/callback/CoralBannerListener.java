/*
 * Banner callbacks: the loaded banner arrives as one View, and closing is reported separately.
 */
package com.tz.sdk.coral.callback;

import android.view.View;

/**
 * 横幅广告监听器
 */
public abstract class CoralBannerListener extends CoralADListener {

    public void onAdLoaded(View view) {
    }

    public void onAdClosed() {
    }
}

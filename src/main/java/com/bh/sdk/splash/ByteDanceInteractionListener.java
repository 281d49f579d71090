/*
 * Forwards ByteDance splash interaction events to the callback of the TtSplashAd behind the load
 * listener; skipping sends onAdSkipped then onAdClose, and the time running out sends onAdComplete
 * then onAdClose. The view and int arguments are not used.
 */
package com.bh.sdk.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

final class ByteDanceInteractionListener implements TTSplashAd.AdInteractionListener {
    final ByteDanceLoadListener listener;

    ByteDanceInteractionListener(ByteDanceLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        listener.splash.callBack.onAdClick();
    }

    @Override
    public void onAdShow(View view, int i) {
        listener.splash.callBack.onAdShow();
    }

    @Override
    public void onAdSkip() {
        listener.splash.callBack.onAdSkipped();
        listener.splash.callBack.onAdClose();
    }

    @Override
    public void onAdTimeOver() {
        listener.splash.callBack.onAdComplete();
        listener.splash.callBack.onAdClose();
    }
}

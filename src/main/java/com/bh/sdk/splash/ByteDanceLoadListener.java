/*
 * Receives the ByteDance splash load result for a TtSplashAd: errors and timeouts become one
 * onAdFail, and a loaded ad's view replaces the container's contents and gets an interaction
 * listener.
 */
package com.bh.sdk.splash;

import android.support.annotation.MainThread;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

final class ByteDanceLoadListener implements TTAdNative.SplashAdListener {

    final TtSplashAd splash;

    ByteDanceLoadListener(TtSplashAd splash) {
        this.splash = splash;
    }

    @MainThread
    @Override
    public final void onError(int i, String s) {
        // failed is shared with TtSplashAd and reset in its show, so only the first of onError and
        // onTimeout is reported.
        if (!splash.failed) {
            splash.failed = true;
            splash.callBack.onAdFail(s);
        }
    }

    @MainThread
    @Override
    public final void onTimeout() {
        if (!splash.failed) {
            splash.failed = true;
            splash.callBack.onAdFail("time out");
        }
    }

    @MainThread
    @Override
    public final void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad is dropped without any callback.
        if (ttSplashAd == null) {
            return;
        }
        View view = ttSplashAd.getSplashView();
        splash.container.removeAllViews();

        splash.container.addView(view);

        ttSplashAd.setSplashInteractionListener(new ByteDanceInteractionListener(this));
    }
}

/*
 * Turns Tencent GDT splash events into callbacks for a GdtSplashAd, reading the callback and the
 * failed and completed flags from it.
 */
package com.bh.sdk.splash;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

final class TencentSplashListener implements SplashADListener {
    final GdtSplashAd splash;

    TencentSplashListener(GdtSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onNoAD(AdError error) {
        // failed keeps repeated no-ad reports to one onAdFail per show.
        if (!splash.failed) {
            splash.failed = true;
            splash.callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
        }
    }

    @Override
    public void onADPresent() {
        splash.callBack.onAdShow();
    }

    @Override
    public void onADClicked() {
        splash.callBack.onAdClick();
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADTick(long l) {
        // The first tick value below 1000, say 800, sends onAdComplete; completed stops later
        // ticks from repeating it.
        if (l < 1000 && !splash.completed) {
            splash.completed = true;
            splash.callBack.onAdComplete();
        }
    }

    @Override
    public void onADDismissed() {
        splash.callBack.onAdClose();
    }

    @Override
    public final void onADLoaded(long l) {
    }
}

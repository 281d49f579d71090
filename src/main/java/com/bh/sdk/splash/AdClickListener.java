/*
 * Handles a tap on the own-served splash: reports the click, stops the countdown and the video,
 * resolves the click URL through AdCache for ClickCallback, then closes the splash one second
 * later.
 */
package com.bh.sdk.splash;

import android.os.Handler;
import android.view.View;

import com.bh.sdk.AdCache;

final class AdClickListener implements View.OnClickListener {
    final BhSplashAd splash;

    AdClickListener(BhSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View v) {
        if (splash.callBack != null) {
            splash.callBack.onAdClick();
        }
        if (null != splash.countDownTimer) {
            splash.countDownTimer.cancel();
            splash.countDownTimer = null;
        }
        splash.videoController.stop();
        AdCache.resolveClick(splash.clickUrl, splash.sourceType, new ClickCallback(this));
        new Handler().postDelayed(new DelayedCloseTask(this), 1000);
    }
}

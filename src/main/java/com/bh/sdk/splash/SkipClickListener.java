/*
 * Handles the skip label on the own-served splash: sends onAdSkipped and onAdClose, stops the
 * video and cancels the countdown so it cannot close the ad a second time.
 */
package com.bh.sdk.splash;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
    final BhSplashAd splash;

    SkipClickListener(BhSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View v) {
        if (splash.callBack != null) {
            splash.callBack.onAdSkipped();
            splash.callBack.onAdClose();
        }

        splash.videoController.stop();

        if (null != splash.countDownTimer) {
            splash.countDownTimer.cancel();
            splash.countDownTimer = null;
        }
    }
}

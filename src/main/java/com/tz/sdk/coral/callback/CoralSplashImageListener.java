/*
 * Splash callbacks: a countdown tick with the milliseconds left, then a boolean time-up callback.
 */
package com.tz.sdk.coral.callback;

/**
 * 开屏广告监听器
 */
public abstract class CoralSplashImageListener extends CoralADListener {

    public void onAdTimeTick(long millisUntilFinished) {
    }

    public boolean onAdTimesUp() {
        return true;
    }
}

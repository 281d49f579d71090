/*
 * Passes every touch on the splash root to TouchTracker with the shared stats and ad detail, and
 * returns false so the click listener still receives taps.
 */
package com.bh.sdk.splash;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.bh.sdk.util.TouchTracker;

final class TouchListener implements View.OnTouchListener {
    final BhSplashAd splash;

    TouchListener(BhSplashAd splash) {
        this.splash = splash;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        TouchTracker.track(event, splash.stats, splash.adDetail);
        return false;
    }
}

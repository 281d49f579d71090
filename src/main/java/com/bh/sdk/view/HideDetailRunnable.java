/*
 * Runs five seconds after ShowClickBarRunnable. It hides the click bar through uiHandler message 1
 * and slides the detail panel 320 dp to the right over one second, then sets the panel's left
 * margin to 10 dp.
 */
package com.bh.sdk.view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bh.sdk.util.AppUtil;

final class HideDetailRunnable implements Runnable {
    final DrawNativeView nativeView;

    HideDetailRunnable(DrawNativeView view) {
        this.nativeView = view;
    }

    @Override
    public final void run() {
        nativeView.uiHandler.sendEmptyMessage(1);
        // Absolute coordinates: X moves from 0 to 320 dp converted to pixels, and Y stays at 0.
        TranslateAnimation animation = new TranslateAnimation(0, 0f, 0, AppUtil.dip2px(nativeView.activity, 320f), 0, 0f, 0, 0f);
        animation.setFillAfter(true);
        animation.setDuration(1000L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                nativeView.detailLayout.clearAnimation();
                // The cast requires detailLayout to sit inside a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nativeView.detailLayout.getLayoutParams();
                params.leftMargin = AppUtil.dip2px(nativeView.activity, 10f);
                nativeView.detailLayout.setLayoutParams(params);
            }
        });
        nativeView.detailLayout.startAnimation(animation);
    }
}

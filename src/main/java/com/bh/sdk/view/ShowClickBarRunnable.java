/*
 * Posted three seconds after bindData: it slides the click bar up 60 dp over half a second, sets
 * its bottom margin to 28 dp when done, and queues HideDetailRunnable five seconds later.
 */
package com.bh.sdk.view;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.bh.sdk.util.AppUtil;

public final class ShowClickBarRunnable implements Runnable {
    final DrawNativeView nativeView;

    public ShowClickBarRunnable(DrawNativeView view) {
        this.nativeView = view;
    }

    @Override
    public final void run() {
        // Absolute coordinates: Y goes from 0 to minus 60 dp in pixels, which is a move upward,
        // and X is unchanged.
        TranslateAnimation animation = new TranslateAnimation(0, 0f, 0, 0f, 0,
                0f, 0, -AppUtil.dip2px(nativeView.activity, 60f));
        animation.setFillAfter(true);
        animation.setDuration(500L);

        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                nativeView.clickLayout.clearAnimation();
                // The cast requires clickLayout's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nativeView.clickLayout.getLayoutParams();
                params.bottomMargin = AppUtil.dip2px(nativeView.activity, 28f);
                nativeView.clickLayout.setLayoutParams(params);
            }
        });
        nativeView.clickLayout.startAnimation(animation);
        // The five-second delay counts from when this runs, so the detail panel moves about eight
        // seconds after binding.
        nativeView.uiHandler.postDelayed(new HideDetailRunnable(nativeView), 5000L);
    }
}

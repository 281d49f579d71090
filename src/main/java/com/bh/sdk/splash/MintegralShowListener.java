/*
 * Maps Mintegral splash show events onto the callback; dismissal sends only onAdClose, with no
 * onAdComplete.
 */
package com.bh.sdk.splash;

import com.mintegral.msdk.out.MTGSplashShowListener;

final class MintegralShowListener implements MTGSplashShowListener {

    final MintegralSplashAd splash;

    MintegralShowListener(MintegralSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onShowSuccessed() {
        splash.callBack.onAdShow();
    }

    /**
     * A show failure reaches the callback through the same onAdFail as a load failure.
     */
    @Override
    public final void onShowFailed(String s) {
        splash.callBack.onAdFail(s);
    }

    @Override
    public final void onAdClicked() {
        splash.callBack.onAdClick();
    }

    /**
     * Ticks are ignored, so no progress reaches the callback.
     */
    @Override
    public final void onAdTick(long l) {
    }

    @Override
    public final void onDismiss(int i) {
        splash.callBack.onAdClose();
    }
}

/*
 * Maps Mintegral splash load results onto the callback: success becomes onAdCached and failure
 * becomes onAdFail with the SDK message.
 */
package com.bh.sdk.splash;

import com.mintegral.msdk.out.MTGSplashLoadListener;

final class MintegralLoadListener implements MTGSplashLoadListener {

    final MintegralSplashAd splash;

    MintegralLoadListener(MintegralSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onLoadSuccessed(int i) {
        splash.callBack.onAdCached();
    }

    @Override
    public final void onLoadFailed(String s, int i) {
        splash.callBack.onAdFail(s);
    }
}

/*
 * Forwards render and interaction events of a native express ad to the owning TtNativeAdLoader's
 * callback and hands over the rendered view as the loaded ad.
 */
package com.bh.sdk.ad.nativead;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final TtNativeAdLoader loader;

    ExpressInteractionListener(TtNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        loader.callBack.onAdClick();
    }

    @Override
    public final void onAdShow(View view, int type) {
        loader.callBack.onAdShow();
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Shares the loader's failed flag with its request error path, so only one failure per
        // load is reported; msg "x" with code 5 gives "x code:5".
        if (!loader.failed) {
            loader.failed = true;
            loader.callBack.onAdFail(msg + " code:" + code);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // The rendered view itself is what the caller receives as the ad.
        loader.callBack.onAdLoaded(view);
    }
}

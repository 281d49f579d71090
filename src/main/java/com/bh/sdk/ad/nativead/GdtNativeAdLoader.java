/*
 * Requests one native express ad from the qq.e SDK and acts as its own listener. load resets the
 * failed flag, initialises the SDK, maps zero sizes to layout constants and asks for one ad.
 * onADLoaded swaps in the first view and renders it, and onRenderSuccess hands that view to the
 * callback. Render failure and no-ad both go through the failed flag, so only the first is
 * reported per load.
 */
package com.bh.sdk.ad.nativead;

import android.app.Activity;
import android.view.ViewGroup;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public final class GdtNativeAdLoader implements NativeAdLoader, NativeExpressAD.NativeExpressADListener {

    NativeAdCallBack callBack;
    boolean failed = false;
    Activity activity;
    NativeExpressAD nativeAd;
    /**
     * Holds the view from the latest list and is destroyed when a newer list replaces it.
     */
    NativeExpressADView adView;

    @Override
    public final void load(Activity activity, int width, int height, AdRequest adRequest, NativeAdCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.failed = false;
        AdConstants.initGdtSdk(activity, adRequest.appId);
        // A zero width becomes MATCH_PARENT (-1) and a zero height WRAP_CONTENT (-2), so load(…,
        // 0, 0, …) asks for a full-width ad of natural height.
        width = width == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
        height = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        nativeAd = new NativeExpressAD(activity, new ADSize(width, height), adRequest.codeId, this);
        nativeAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeAd.setVideoPlayPolicy(1);
        nativeAd.loadAD(1);
    }

    @Override
    public final void onADLoaded(List<NativeExpressADView> adList) {
        // Any view from an earlier load is destroyed before it is replaced.
        if (adView != null) {
            adView.destroy();
        }
        // Only the first view is used, matching the single ad requested by loadAD(1).
        adView = adList.get(0);
        adView.render();
    }

    @Override
    public final void onRenderFail(NativeExpressADView adView) {
        if (!failed) {
            failed = true;
            callBack.onAdFail("onRenderFail");
        }
    }

    @Override
    public final void onRenderSuccess(NativeExpressADView adView) {
        // Load success is reported at render time with the rendered view, not when the list
        // arrives.
        callBack.onAdLoaded(adView);
    }

    @Override
    public final void onADExposure(NativeExpressADView adView) {
        callBack.onAdShow();
    }

    @Override
    public final void onADClicked(NativeExpressADView adView) {
        callBack.onAdClick();
    }

    /**
     * The overlay, close and leave-app events are ignored, so this loader never reports a close.
     */
    @Override
    public final void onADCloseOverlay(NativeExpressADView adView) {

    }

    @Override
    public final void onADClosed(NativeExpressADView adView) {

    }

    @Override
    public final void onNoAD(AdError adError) {
        if (!failed) {
            failed = true;
            // Uses the same message format as the interstitial adapter, e.g. "onADError, error
            // code: 5, error msg: x".
            callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public final void onADOpenOverlay(NativeExpressADView adView) {

    }
}

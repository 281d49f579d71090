/*
 * Wraps a unified interstitial from the qq.e SDK behind InteractionAdapter and acts as its own
 * listener, so SDK events go straight to the stored callback. load resets the failed flag,
 * initialises the SDK, builds the ad with muted-autoplay video options and requests it. show
 * displays the loaded ad, and destroy closes and releases it. A failed flag keeps repeated no-ad
 * reports from reaching the callback more than once per load or show.
 */
package com.bh.sdk.ad.interstitial;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.InteractionAdCallBack;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public final class GdtInteractionAdapter implements InteractionAdapter, UnifiedInterstitialADListener {

    InteractionAdCallBack callBack;
    /**
     * Guards onNoAD and is cleared in load and show, so each new attempt can report one failure.
     */
    boolean failed = false;
    Activity activity;
    UnifiedInterstitialAD ad;

    @Override
    public final void load(Activity activity, int width, AdRequest adRequest, InteractionAdCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.failed = false;
        AdConstants.initGdtSdk(activity, adRequest.appId);
        ad = new UnifiedInterstitialAD(activity, adRequest.codeId, this);
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .build();
        ad.setVideoOption(videoOption);
        ad.setVideoPlayPolicy(1);
        ad.loadAD();

    }

    @Override
    public final void show() {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        final UnifiedInterstitialAD interstitialAD = this.ad;
        this.failed = false;
        if (interstitialAD != null) {
            interstitialAD.show();// 展示插屏广告
        }
    }

    @Override
    public final void destroy() {
        // The ad is closed before it is destroyed, and the field is then cleared so a later show
        // or destroy does nothing until load runs again.
        final UnifiedInterstitialAD iad = this.ad;
        if (iad != null) {
            iad.close();
            iad.destroy();
            this.ad = null;
        }
    }

    @Override
    public final void onADReceive() {
        // Reported as loaded as soon as the ad is received; there is no separate render step here.
        callBack.onAdLoaded();
    }

    @Override
    public final void onVideoCached() {

    }

    @Override
    public final void onNoAD(AdError adError) {
        if (!failed) {
            failed = true;
            // Code 5 with message "x" gives "onADError, error code: 5, error msg: x".
            callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public final void onADOpened() {

    }

    @Override
    public final void onADExposure() {
        // Exposure, not opening, is what the caller sees as shown; onADOpened, onVideoCached and
        // onADLeftApplication report nothing.
        callBack.onAdShow();
    }

    @Override
    public final void onADClicked() {
        callBack.onAdClick();
    }

    @Override
    public final void onADLeftApplication() {

    }

    @Override
    public final void onADClosed() {
        callBack.onAdClose();
    }
}

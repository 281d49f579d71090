/*
 * Adapts a mobads interstitial to the InteractionAdapter contract. load stores the activity,
 * initialises the SDK with the request's app id and builds the ad for its code id. It then wires
 * each listener event straight to the caller's callback and starts the actual load half a second
 * later on a timer thread. show uses the activity saved by load, so load must run first; until
 * then ad is null and show does nothing.
 */
package com.bh.sdk.ad.interstitial;

import android.app.Activity;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.InteractionAdCallBack;

import java.util.Timer;
import java.util.TimerTask;

public final class BaiduInteractionAdapter implements InteractionAdapter {

    Activity activity;
    InterstitialAd ad;

    @Override
    public final void load(Activity activity, int width, AdRequest adRequest, final InteractionAdCallBack callBack) {
        this.activity = activity;
        AdConstants.initBaiduSdk(activity, adRequest.appId);
        ad = new InterstitialAd(activity, adRequest.codeId);
        // Each listener event maps one to one onto the callback, and the failure text passes
        // through unchanged with no failed flag.
        ad.setListener(new InterstitialAdListener() {

            @Override
            public final void onAdReady() {
                callBack.onAdLoaded();
            }

            @Override
            public final void onAdPresent() {
                callBack.onAdShow();
            }

            @Override
            public final void onAdClick(InterstitialAd ad) {
                callBack.onAdClick();
            }

            @Override
            public final void onAdDismissed() {
                callBack.onAdClose();
            }

            @Override
            public final void onAdFailed(String s) {
                callBack.onAdFail(s);
            }
        });
        // start loading after a short delay
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public final void run() {
                ad.loadAd();
            }
        };
        // The 500 ms delay runs loadAd on the Timer's own thread rather than the caller's, after
        // the listener is already attached.
        timer.schedule(timerTask, 500);
    }

    @Override
    public final void show() {
        if (ad != null) {
            ad.showAd(activity);
        }
    }

    @Override
    public final void destroy() {

    }
}

/*
 * Shows a Baidu splash ad by initialising the SDK with the app id and constructing a SplashAd over
 * the container; the SDK then drives the ad, and each listener event is forwarded to the
 * SplashAdCallBack.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashAdListener;
import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;

/**
 * 展示百度开屏广告
 */
public final class BaiduSplashAd implements SplashAdLoader {
    /**
     * Holds the SplashAd so it stays referenced while the SDK shows the ad.
     */
    SplashAd splashAd;

    @Override
    public final void show(Activity activity, ViewGroup container, View skipView, AdRequest config, final SplashAdCallBack callBack) {
        // 设置APPSID
        AdConstants.initBaiduSdk(activity, config.appId);

        // 广告状态监听器
        splashAd = new SplashAd(activity, container, new SplashAdListener() {
            @Override
            public final void onAdPresent() {
                callBack.onAdShow();
            }

            @Override
            public final void onAdDismissed() {
                // A dismissal counts as finishing the ad, so onAdComplete is sent before
                // onAdClose.
                callBack.onAdComplete();
                callBack.onAdClose();
            }

            @Override
            public final void onADLoaded() {
                callBack.onAdCached();
            }

            @Override
            public final void onAdFailed(String s) {
                callBack.onAdFail(s);
            }

            @Override
            public final void onAdClick() {
                callBack.onAdClick();
            }
        }, config.codeId);
    }
}

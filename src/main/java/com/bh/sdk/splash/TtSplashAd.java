/*
 * Requests a ByteDance splash ad: it stores activity, container and callback, resets failed,
 * initialises the SDK, builds an AdSlot for the code id and calls loadSplashAd, leaving display to
 * ByteDanceLoadListener.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 展示穿山甲开屏广告
 */
public final class TtSplashAd implements SplashAdLoader {

    SplashAdCallBack callBack;
    boolean failed = false;
    Activity activity;
    ViewGroup container;

    @Override
    public void show(Activity activity, ViewGroup container, View skipView, AdRequest config, final SplashAdCallBack callBack) {
        // ByteDanceLoadListener reads these fields back through this object, so they are set
        // before the load starts.
        this.activity = activity;
        this.container = container;
        this.callBack = callBack;

        failed = false;

        // 设置APPID
        AdConstants.initTtSdk(activity, config.appId);

        String posId = config.codeId;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.activity);
        // The slot asks for deep-link support and a 1080 by 1920 image; the load call below passes
        // a timeout of 5000.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        mTTAdNative.loadSplashAd(adSlot, new ByteDanceLoadListener(this), 5000);
    }
}

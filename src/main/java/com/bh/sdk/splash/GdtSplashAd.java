/*
 * Shows a Tencent GDT splash ad: it stores the activity, container and callback, resets failed,
 * initialises the SDK with the app id and lets SplashAD fetch and show into the container, with
 * TencentSplashListener turning SDK events into callbacks.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.qq.e.ads.splash.SplashAD;

/**
 * 展示广点通开屏广告
 */
public final class GdtSplashAd implements SplashAdLoader {

    boolean failed = false;
    boolean completed = false;
    SplashAdCallBack callBack;
    Activity activity;
    ViewGroup container;

    @Override
    public void show(Activity activity, ViewGroup container, View skipView, AdRequest config, final SplashAdCallBack callBack) {
        this.activity = activity;
        this.container = container;
        this.callBack = callBack;

        // Resetting failed lets a reused instance report a new failure.
        failed = false;

        // 设置APPID
        AdConstants.initGdtSdk(activity, config.appId);

        // 初始化SplashAd
        // The listener reads callBack back through this object, so the fields above must be set
        // first.
        new SplashAD(this.activity, config.codeId, new TencentSplashListener(this), 5000).fetchAndShowIn(this.container);
    }
}

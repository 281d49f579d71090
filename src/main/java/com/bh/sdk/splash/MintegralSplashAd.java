/*
 * Shows a Mintegral splash ad: the SDK is initialised with app id and key, an MTGSplashHandler is
 * built for the placement and unit, both listeners are attached and loadAndShow fills the
 * container.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.mintegral.msdk.out.MTGSplashHandler;

/**
 * 展示Mintegral开屏广告
 */
public final class MintegralSplashAd implements SplashAdLoader {

    Activity activity;
    ViewGroup container;
    SplashAdCallBack callBack;
    MTGSplashHandler splashHandler;

    @Override
    public void show(Activity activity, ViewGroup container, View skipView, AdRequest config, final SplashAdCallBack callBack) {
        this.activity = activity;
        this.container = container;
        this.callBack = callBack;

        // 设置APPID
        AdConstants.initMintegralSdk(activity, config.appId, config.appKey);

        // 初始化SplashHandler
        String adUnitId = config.unitId;
        // codeId serves as the placement id and unitId as the unit id; the handler takes them in
        // that order.
        String placementId = config.codeId;

        splashHandler = new MTGSplashHandler(placementId, adUnitId);
        splashHandler.setLoadTimeOut(5L);
        // Listeners are attached before loadAndShow so no load or show event is missed.
        splashHandler.setSplashLoadListener(new MintegralLoadListener(this));
        splashHandler.setSplashShowListener(new MintegralShowListener(this));
        splashHandler.loadAndShow(this.container);
    }
}

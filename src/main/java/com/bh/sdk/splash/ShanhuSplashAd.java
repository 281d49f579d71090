/*
 * Shows a Coral splash image ad: it makes the skip view visible, initialises the SDK with app id
 * and code id, and loads one SPLASH_IMAGE ad from the CORAL source, passing the container and skip
 * view in a map. The listener forwards events to the callback alongside the default handling, and
 * on failure hides the skip view again.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 展示珊瑚开屏广告
 */
public final class ShanhuSplashAd implements SplashAdLoader {
    /**
     * Set by the first failure, so later onAdFailed calls neither call back nor touch the skip
     * view.
     */
    boolean failed = false;
    Activity activity;

    @Override
    public final void show(Activity activity, ViewGroup container, View skipView, AdRequest config, final SplashAdCallBack callBack) {
        this.activity = activity;

        // skipView may be null, so each use of it is guarded.
        if (skipView != null) {
            skipView.setVisibility(View.VISIBLE);
        }

        // 设置APPID
        AdConstants.initCoralSdk(activity, config.appId, config.codeId);

        new ADLoader(this.activity).get(ADType.SPLASH_IMAGE).from(ADSource.CORAL).count(1).with(new HashMap<String, Object>() {
            {
                // The SDK reads the container and skip view from these map keys.
                put("splash_image_container_viewgroup", container);
                put("splash_image_skip_view", skipView);
            }
        }).load(new CoralSplashImageListener() {
            @Override
            public boolean onAdTimesUp() {
                // Time running out sends onAdComplete only; this listener sends no onAdClose.
                callBack.onAdComplete();
                return super.onAdTimesUp();
            }

            @Override
            public void onAdLoaded(@Nullable List<CoralAD> response) {
                super.onAdLoaded(response);
                // A loaded ad is reported as both cached and shown, since onAdShow below sends no
                // callback.
                callBack.onAdCached();
                callBack.onAdShow();
            }

            /**
             * 广告加载失败，只回调一次并隐藏跳过按钮
             */
            @Override
            public void onAdFailed(ADError error) {
                super.onAdFailed(error);
                if (!failed) {
                    failed = true;
                    callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", error.getCode(), error.getDescription()));
                    if (skipView != null) {
                        skipView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public boolean onAdShow(@Nullable CoralAD ad) {
                return super.onAdShow(ad);
            }

            @Override
            public void onAdTimeTick(long millisUntilFinished) {
            }

            @Override
            public boolean onAdClicked(@Nullable CoralAD ad) {
                // The click is reported before the default handling runs.
                callBack.onAdClick();
                return super.onAdClicked(ad);
            }
        });
    }
}

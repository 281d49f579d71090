/*
 * Adapts the OneWay rewarded-ad SDK. load initializes it, builds a listener that maps SDK events
 * onto the callback, creates the ad for the code id and loads it. show plays the ad in the stored
 * activity. onAdReady is the readiness signal, and playback completion comes from onAdFinish
 * rather than onAdClose.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public final class OneWayRewardVideoLoader implements RewardVideoAdLoader {

    Activity activity;
    int adType;
    RewardVideoAdCallBack callBack;
    OWRewardedAd oneWayAd;
    /**
     * Lets only the first SDK error through to onAdFail, and load and show each clear it so each
     * phase can report once.
     */
    boolean errorReported = false;

    @Override
    public final void load(Activity activity, int adType, AdRequest actRequest, RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.adType = adType;
        this.callBack = actCallBack;
        errorReported = false;

        AdConstants.initOneWay(activity, actRequest.appId);
        String mobId = actRequest.codeId;
        OWRewardedAdListener mAdListener = new OWRewardedAdListener() {

            @Override
            public void onAdReady() {
                //广告加载成功回调
                callBack.onVideoCache();
            }

            @Override
            public void onAdShow(String placementId) {
                //展示成功回调
                callBack.onAdShow();
            }

            @Override
            public void onAdClick(String placementId) {
                //点击广告回调
                callBack.onAdClick();

            }

            @Override
            public void onAdClose(String placementId, OnewayAdCloseType closeType) {
                //广告关闭回调
                callBack.onAdClose();
            }

            @Override
            public void onSdkError(OnewaySdkError error, String message) {
                //报错回调
                if (!errorReported) {
                    errorReported = true;
                    callBack.onAdFail(message);
                }
            }

            @Override
            public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
                //视频播放完成回调
                callBack.onVideoPlayComplete();
            }
        };

        // The listener must be built before this constructor because the ad receives it at
        // creation.
        oneWayAd = new OWRewardedAd(this.activity, mobId, mAdListener);
        oneWayAd.loadAd();
    }

    @Override
    public final void show() {
        errorReported = false;
        // The ad is null only before the first load, and show then does nothing.
        if (oneWayAd != null) {
            oneWayAd.show(activity, "reward");
        }
    }
}

/*
 * Adapts the ByteDance open ad SDK's reward video. load initializes the SDK, builds an AdSlot for
 * the code id with an orientation derived from adType, and requests the ad. When the ad object
 * arrives it is stored and given an interaction listener that forwards playback events. show plays
 * the stored ad. Three flags keep show, completion and load-error reports to one each between
 * resets, and both load and show reset all three.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.util.Logger;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class TtRewardVideoLoader implements RewardVideoAdLoader {

    TTRewardVideoAd ad;
    Activity activity;
    int adType;
    RewardVideoAdCallBack callBack;
    /**
     * These flags dedupe repeated SDK events, while video errors, clicks and closes are forwarded
     * without a flag.
     */
    boolean showReported = false;
    boolean completeReported = false;
    boolean loadErrorReported = false;

    @Override
    public final void load(final Activity activity, int adType, AdRequest actRequest, RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.adType = adType;
        this.callBack = actCallBack;
        showReported = false;
        completeReported = false;
        loadErrorReported = false;

        AdConstants.initTtSdk(activity, actRequest.appId);
        String mobId = actRequest.codeId;
        //获取广告管理对象
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = ttAdManager.createAdNative(this.activity);
        // 1 竖屏, 2 横屏
        int adOrientation = (this.adType == 1) ? 1 : 2;
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mobId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(1080, 1920)
                .setImageAcceptedSize(1080, 1920)
                //激励视频专用
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(10)  //奖励的数量
                .setUserID("")//用户id
                //附加参数
                .setMediaExtra("")
                .setOrientation(adOrientation)
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (!loadErrorReported) {
                    loadErrorReported = true;
                    callBack.onAdFail(message);
                }
            }

            //视频缓存成功
            @Override
            public void onRewardVideoCached() {
                // show depends on the ad stored by onRewardVideoAdLoad, not on this callback, so a
                // show before that callback does nothing.
                callBack.onVideoCache();
            }

            //视频广告素材加载到内存的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Qualified with the outer class because the parameter shadows the field, and a
                // plain assignment would leave the field null.
                TtRewardVideoLoader.this.ad = ad;
                // The listener is attached here, before show can play the ad, because show only
                // runs the stored ad.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onVideoError() {
                        //视频播放失败
                        callBack.onAdFail("");
                    }

                    @Override
                    public void onAdShow() {
                        //广告曝光的回调
                        if (!showReported) {
                            showReported = true;
                            callBack.onAdShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // 用户点击了广告
                        callBack.onAdClick();
                    }

                    @Override
                    public void onAdClose() {
                        // 用户点击了关闭
                        callBack.onAdClose();

                    }

                    @Override
                    public void onVideoComplete() {
                        // 用户观看完视频
                        Logger.debug("zhazha", "穿山甲视频播放完成");
                        if (!completeReported) {
                            completeReported = true;
                            callBack.onVideoPlayComplete();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        // 用户点击了跳过
                    }
                });
            }
        });
    }

    @Override
    public final void show() {
        showReported = false;
        completeReported = false;
        // Resetting here allows one show report and one completion report per show call.
        loadErrorReported = false;
        if (ad != null) {
            ad.showRewardVideoAd(activity);
        }
    }
}

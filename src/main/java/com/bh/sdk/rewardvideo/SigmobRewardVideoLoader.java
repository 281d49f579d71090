/*
 * Adapts the Sigmob rewarded-video SDK. load initializes it, takes the SDK's shared ad instance,
 * installs a listener that maps events onto the callback, and loads a request for the code id.
 * show plays that request once the SDK reports its placement ready. Readiness comes from
 * onVideoAdLoadSuccess. Three failure callbacks share one flag, so the caller sees a single
 * failure per load or per show.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.util.Logger;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

public final class SigmobRewardVideoLoader implements RewardVideoAdLoader {

    Activity activity;
    int adType;
    RewardVideoAdCallBack callBack;
    boolean errorReported = false;
    /**
     * Obtained from sharedInstance rather than constructed per loader.
     */
    WindRewardedVideoAd windAd;
    /**
     * Kept so show can check readiness by the same placement id and show the same request that
     * load used.
     */
    WindRewardAdRequest adRequest;

    @Override
    public final void load(Activity activity, int adType, AdRequest actRequest, RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.adType = adType;
        this.callBack = actCallBack;
        errorReported = false;

        AdConstants.initSigmob(activity, actRequest.appId, actRequest.appKey);
        String mobId = actRequest.codeId;
        windAd = WindRewardedVideoAd.sharedInstance();
        windAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String s) {
                //广告数据加载成功
                callBack.onVideoCache();

            }

            @Override
            public void onVideoAdPreLoadSuccess(String s) {
                //广告缓存成功
            }

            @Override
            public void onVideoAdPreLoadFail(String s) {
                //广告缓存失败
                if (!errorReported) {
                    errorReported = true;
                    callBack.onAdFail("");
                }
            }

            @Override
            public void onVideoAdLoadError(WindAdError windAdError, String s) {
                //广告数据加载失败
                if (!errorReported) {
                    errorReported = true;
                    // The error object's toString text becomes the failure message.
                    callBack.onAdFail(windAdError.toString());
                }
            }

            @Override
            public void onVideoAdPlayStart(String s) {
                //广告开始播放回调
                callBack.onAdShow();
            }

            @Override
            public void onVideoAdPlayError(WindAdError windAdError, String s) {
                //广告展示错误回调
                if (!errorReported) {
                    errorReported = true;
                    callBack.onAdFail(windAdError.toString());
                }

            }

            @Override
            public void onVideoAdPlayEnd(String s) {
                //广告视频播放完成回调
                callBack.onVideoPlayComplete();
            }

            @Override
            public void onVideoAdClicked(String s) {
                //广告被点击的回调
                callBack.onAdClick();
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
                //广告关闭回调
                callBack.onAdClose();

            }
        });
        adRequest = new WindRewardAdRequest(mobId, "", null);
        windAd.loadAd(adRequest);
    }

    @Override
    public final void show() {
        errorReported = false;
        try {
            // load must have run first, since windAd and adRequest are assigned only there. An
            // IllegalArgumentException from the SDK is logged and the show is dropped.
            if (windAd.isReady(adRequest.getPlacementId())) {
                windAd.show(activity, adRequest);
            }
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        }
    }
}

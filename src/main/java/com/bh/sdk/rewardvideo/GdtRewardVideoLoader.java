/*
 * Adapts the GDT reward-video SDK to RewardVideoAdLoader. load initializes the SDK and requests an
 * ad whose listener maps SDK events onto the callback, and show asks the SDK to play it. Readiness
 * is signalled from onVideoCached rather than onADLoad, so the caller waits until the video file
 * is cached. Errors pass through a flag that lets one failure through per load and again per show.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public final class GdtRewardVideoLoader implements RewardVideoAdLoader {

    Activity activity;
    int adType;
    RewardVideoAdCallBack callBack;
    RewardVideoAD rewardVideoAD;
    /**
     * Reset by both load and show, so at most one failure reaches the callback between those
     * calls.
     */
    boolean errorReported = false;

    @Override
    public final void load(Activity activity, int adType, AdRequest actRequest, RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.adType = adType;
        this.callBack = actCallBack;
        errorReported = false;
        AdConstants.initGdtSdk(this.activity, actRequest.appId);
        rewardVideoAD = new RewardVideoAD(this.activity, actRequest.codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //广告数据加载成功的回调,但是还未加载成功缓存文件
            }

            @Override
            public void onVideoCached() {
                //视频缓存完毕
                if (callBack != null) {
                    callBack.onVideoCache();
                }
            }

            @Override
            public void onADShow() {
                //广告显示
                if (callBack != null) {
                    callBack.onAdShow();
                }
            }

            @Override
            public void onADExpose() {
                //广告曝光
            }

            @Override
            public void onReward() {
                //到达奖励条件
            }

            @Override
            public void onADClick() {
                //点击广告
                if (callBack != null) {
                    callBack.onAdClick();
                }
            }

            @Override
            public void onVideoComplete() {
                //视频播放完毕
                if (callBack != null) {
                    callBack.onVideoPlayComplete();
                }
            }

            @Override
            public void onADClose() {
                //广告关闭
                if (callBack != null) {
                    callBack.onAdClose();
                }
            }

            @Override
            public void onError(final AdError error) {
                //流程错误，只上报一次
                if (!errorReported) {
                    errorReported = true;
                    // The message joins the SDK's code and text: code 12 with message "none" gives
                    // "onADError, error code: 12, error msg: none".
                    callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s",
                            error.getErrorCode(), error.getErrorMsg()));
                }
            }
        });
        rewardVideoAD.loadAD();
    }

    @Override
    public final void show() {
        errorReported = false;
        if (rewardVideoAD != null) {
            // Called without a readiness check, unlike the Baidu and Mintegral loaders.
            rewardVideoAD.showAD();
        }
    }
}

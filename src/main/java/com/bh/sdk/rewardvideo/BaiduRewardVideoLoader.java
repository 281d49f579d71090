/*
 * Adapts the Baidu reward-video SDK to RewardVideoAdLoader. load initializes the SDK, then creates
 * an ad whose listener forwards each SDK event to the caller's callback, then starts loading. show
 * plays the ad only after the SDK reports it ready.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;

public final class BaiduRewardVideoLoader implements RewardVideoAdLoader {

    /**
     * Set by load and read by show, and each load replaces it, so show only ever acts on the most
     * recent request.
     */
    RewardVideoAd rewardVideoAd;

    @Override
    public final void load(Activity activity, int adType, AdRequest adRequest, final RewardVideoAdCallBack callBack) {
        AdConstants.initBaiduSdk(activity, adRequest.appId);

        rewardVideoAd = new RewardVideoAd(activity, adRequest.codeId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                callBack.onAdShow();
            }

            @Override
            public void onAdClick() {
                callBack.onAdClick();
            }

            @Override
            public void onAdClose(float v) {
                callBack.onAdClose();
            }

            @Override
            public void onAdFailed(String s) {
                callBack.onAdFail(s);
            }

            @Override
            public void onVideoDownloadSuccess() {
                callBack.onVideoCache();
            }

            @Override
            public void onVideoDownloadFailed() {
                callBack.onAdFail("视频下载失败");
            }

            @Override
            public void playCompletion() {
                callBack.onVideoPlayComplete();
            }
        });
        rewardVideoAd.load();
    }

    @Override
    public final void show() {
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            rewardVideoAd.show();
        }
    }
}

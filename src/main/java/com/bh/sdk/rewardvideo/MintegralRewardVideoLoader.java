/*
 * Adapts the Mintegral reward-video SDK. load initializes the SDK with the app id and key, builds
 * a handler for the code and unit ids, attaches a listener that forwards events to the callback,
 * and starts loading. show plays only when the handler reports ready, so a call made before
 * caching finishes does nothing. load must run before show, because show dereferences the handler
 * that only load creates.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.RewardVideoListener;

public final class MintegralRewardVideoLoader implements RewardVideoAdLoader {

    Activity activity;
    int adType;
    RewardVideoAdCallBack callBack;
    /**
     * Shared by the cache-failure and show-failure callbacks, so only whichever fires first is
     * forwarded, and both load and show clear it.
     */
    boolean errorReported = false;
    MTGRewardVideoHandler handler;

    @Override
    public final void load(Activity activity, int adType, AdRequest actRequest, RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.adType = adType;
        this.callBack = actCallBack;
        errorReported = false;

        AdConstants.initMintegralSdk(activity, actRequest.appId, actRequest.appKey);
        handler = new MTGRewardVideoHandler(this.activity, actRequest.codeId, actRequest.unitId);
        handler.setRewardVideoListener(new RewardVideoListener() {
            @Override
            public void onLoadSuccess(String placementId, String unitId) {
                //加载成功的回调

            }

            @Override
            public void onVideoLoadSuccess(String placementId, String unitId) {
                //视频缓存成功
                callBack.onVideoCache();
            }

            @Override
            public void onVideoLoadFail(String errorMsg) {
                //视频缓存失败回调
                if (!errorReported) {
                    errorReported = true;
                    callBack.onAdFail(errorMsg);
                }
            }

            @Override
            public void onShowFail(String errorMsg) {
                //广告播放不成功回调
                if (!errorReported) {
                    errorReported = true;
                    callBack.onAdFail(errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                //广告播放成功回调
                callBack.onAdShow();
            }

            @Override
            public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
                //广告关闭回调
                callBack.onAdClose();
            }

            @Override
            public void onEndcardShow(String placementId, String unitId) {
                //结束页展示回调

            }

            @Override
            public void onVideoComplete(String placementId, String unitId) {
                //视频播放完成回调

                callBack.onVideoPlayComplete();
            }

            @Override
            public void onVideoAdClicked(String placementId, String unitId) {
                //视频点击了call to action 按钮回调
                callBack.onAdClick();
            }
        });
        handler.load();
    }

    @Override
    public final void show() {
        errorReported = false;
        if (handler.isReady()) {
            handler.show("1");
        }
    }
}

/*
 * Loads and plays one Coral reward-task video. load initializes the SDK, then configures an
 * ADLoader chain for a single reward video with custom task parameters and autoplay turned off.
 * The listener keeps the first ad returned and forwards playback events to the callback. show
 * plays the kept ad in the stored activity. The task callbacks only delegate to the base listener
 * and log the outcome of a task submission.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.Log;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.HashMap;
import java.util.List;

public final class ShanhuRewardVideoLoader implements RewardVideoAdLoader {

    Activity activity;
    /**
     * Set only when a non-empty ad list arrives, so a load that yields no ads leaves any earlier
     * ad in place for show.
     */
    CoralAD coralAd;
    boolean errorReported = false;

    @Override
    public final void load(final Activity activity, int adType, AdRequest actRequest, final RewardVideoAdCallBack callBack) {
        this.activity = activity;
        errorReported = false;
        // The code id goes to SDK initialization here, not to the ad request.
        AdConstants.initCoralSdk(activity, actRequest.appId, actRequest.codeId);

        // 视频任务
        new ADLoader(activity)
                //激励视频类型
                .get(ADType.REWARD_VIDEO)
                //广告来源
                .from(ADSource.CORAL)
                //视频个数
                .count(1)
                // reward task 广告为激励任务
                .reward(true)
                // 自定义视频任务
                .with(new HashMap<String, Object>() {{
                    // Double-brace initialization: an anonymous HashMap subclass whose instance
                    // initializer adds the task parameters passed to the loader.
                    put("task_type", 104);
                    put("account_id", "user accountId");
                    put("login_key", "user token");
                }})
                // 禁止视频自动播放
                .with("video_auto_play", false)
                .load(new CoralVideoListener() {
                    @Override
                    public void onAdLoaded(List<CoralAD> list) {
                        //广告数据加载成功的回调
                        if (list != null && list.size() > 0) {
                            //获取对象，可通过对象获取广告信息
                            coralAd = list.get(0);
                            // A null or empty list produces neither onVideoCache nor onAdFail, so
                            // the caller gets no outcome for that load.
                            callBack.onVideoCache();
                        }
                    }

                    @Override
                    public boolean onVideoFinished(@Nullable CoralAD coralAd, @Nullable String s) {
                        //视频播放完成回调
                        callBack.onVideoPlayComplete();
                        // Returns true directly instead of delegating to the base listener, unlike
                        // the other boolean callbacks.
                        return true;
                    }

                    @Override
                    public boolean onVideoClosed(@Nullable CoralAD ad, @Nullable String desc) {
                        //广告关闭时的回调
                        callBack.onAdClose();
                        return super.onVideoClosed(ad, desc);
                    }

                    @Override
                    public boolean onAdShow(@Nullable CoralAD coralAD) {
                        //广告展示成功的回调
                        callBack.onAdShow();
                        return super.onAdShow(coralAD);
                    }

                    @Override
                    public boolean onAdClicked(@Nullable CoralAD coralAD) {
                        //广告点击的回调
                        callBack.onAdClick();
                        return super.onAdClicked(coralAD);
                    }

                    @Override
                    public void onAdFailed(ADError error) {
                        // The base handling runs before the failure is forwarded. The flag lets
                        // only the first failure of each load through.
                        super.onAdFailed(error);
                        if (!errorReported) {
                            errorReported = true;
                            callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s",
                                    error.getCode(), error.getDescription()));
                        }
                    }

                    @Override
                    public boolean onTaskAvailable(RewardTask rewardTask) {
                        // Delegates unchanged, and the reward task is neither inspected nor
                        // forwarded.
                        return super.onTaskAvailable(rewardTask);
                    }

                    @Override
                    public void onTaskSubmitSuccess(List<TaskResult> list) {
                        super.onTaskSubmitSuccess(list);
                        // Submission results are only logged, and nothing reaches the callback.
                        Log.i(AdConstants.TAG, "珊瑚提交任务成功");
                    }

                    @Override
                    public void onTaskSubmitFailed(RewardTask rewardTask, ADError error) {
                        super.onTaskSubmitFailed(rewardTask, error);
                        Log.i(AdConstants.TAG, "珊瑚提交任务失败");
                    }
                });
    }

    @Override
    public void show() {
        // coralAd stays null until onAdLoaded receives ads, so an early show does nothing.
        if (coralAd != null) {
            coralAd.playVideo(activity);
        }
    }
}

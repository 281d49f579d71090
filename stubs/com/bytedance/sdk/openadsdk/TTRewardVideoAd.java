// Stand-in for the ByteDance (Pangle) rewarded video: showing plays it through and closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onVideoError();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        // This stub always verifies 1 unnamed reward, while the SDK reports the configured reward.
        listener.onRewardVerify(true, 1, "");
        listener.onAdClose();
    }
}

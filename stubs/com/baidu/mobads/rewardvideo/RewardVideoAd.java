// Stand-in for the Baidu (Mobads) rewarded video: "no ad" through onAdFailed unless a test filled
// "baidu" (adnetworks.AdNetworks); showing a ready one plays it through and closes.
package com.baidu.mobads.rewardvideo;

import android.content.Context;

import adnetworks.AdNetworks;

public class RewardVideoAd {
    final RewardVideoAdListener listener;
    boolean ready;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!AdNetworks.fills("baidu")) {
            listener.onAdFailed(AdNetworks.NO_AD);
            return;
        }
        ready = true;
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        listener.onAdShow();
        listener.playCompletion();
        listener.onAdClose(1f);
    }
}

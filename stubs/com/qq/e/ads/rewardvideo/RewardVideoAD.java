// Stand-in for the GDT (Tencent) rewarded video: "no ad" through onError unless a test filled
// "gdt" (adnetworks.AdNetworks); showing a loaded one plays it through and closes.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import adnetworks.AdNetworks;

public class RewardVideoAD {
    final RewardVideoADListener listener;
    boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (!AdNetworks.fills("gdt")) {
            listener.onError(new AdError(5004, AdNetworks.NO_AD));
            return;
        }
        loaded = true;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(4014, "ad not loaded"));
            return;
        }
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClose();
    }
}

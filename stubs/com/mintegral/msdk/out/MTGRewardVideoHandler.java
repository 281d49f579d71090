// Stand-in for the Mintegral rewarded video: "no ad" through onVideoLoadFail unless a test filled
// "mintegral" (adnetworks.AdNetworks); showing a ready one plays it through and closes.
package com.mintegral.msdk.out;

import android.content.Context;

import adnetworks.AdNetworks;

public class MTGRewardVideoHandler {
    final String placementId, unitId;
    RewardVideoListener listener;
    boolean ready;

    public MTGRewardVideoHandler(Context context, String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (!AdNetworks.fills("mintegral")) {
            listener.onVideoLoadFail(AdNetworks.NO_AD);
            return;
        }
        ready = true;
        listener.onLoadSuccess(placementId, unitId);
        listener.onVideoLoadSuccess(placementId, unitId);
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        ready = false;
        listener.onAdShow();
        listener.onVideoComplete(placementId, unitId);
        listener.onEndcardShow(placementId, unitId);
        listener.onAdClose(true, "", 1f);
    }
}

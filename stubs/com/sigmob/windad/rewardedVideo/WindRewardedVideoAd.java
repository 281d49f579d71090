// Stand-in for the Sigmob rewarded video: "no ad" through onVideoAdLoadError unless a test filled
// "sigmob" (adnetworks.AdNetworks); showing a ready placement plays it through and closes.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;

import java.util.HashSet;
import java.util.Set;

import adnetworks.AdNetworks;

public class WindRewardedVideoAd {
    static final WindRewardedVideoAd shared = new WindRewardedVideoAd();
    WindRewardedVideoAdListener listener;
    final Set<String> ready = new HashSet<>();

    public static WindRewardedVideoAd sharedInstance() {
        return shared;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(WindRewardAdRequest request) {
        String id = request.getPlacementId();
        if (!AdNetworks.fills("sigmob")) {
            listener.onVideoAdLoadError(new WindAdError(AdNetworks.NO_AD), id);
            return;
        }
        ready.add(id);
        listener.onVideoAdLoadSuccess(id);
        listener.onVideoAdPreLoadSuccess(id);
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public void show(Activity activity, WindRewardAdRequest request) {
        String id = request.getPlacementId();
        if (!ready.remove(id)) {
            throw new IllegalArgumentException("placement not ready: " + id);
        }
        listener.onVideoAdPlayStart(id);
        listener.onVideoAdPlayEnd(id);
        listener.onVideoAdClosed(new WindRewardInfo(true), id);
    }
}

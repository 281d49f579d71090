// Stand-in for the Baidu (Mobads) interstitial: "no ad" through onAdFailed unless a test filled
// "baidu" (adnetworks.AdNetworks); showing a ready one presents it and dismisses it at once.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

import adnetworks.AdNetworks;

public class InterstitialAd {
    InterstitialAdListener listener;
    boolean ready;

    public InterstitialAd(Context context, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (!AdNetworks.fills("baidu")) {
            listener.onAdFailed(AdNetworks.NO_AD);
            return;
        }
        ready = true;
        listener.onAdReady();
    }

    public void showAd(Activity activity) {
        if (ready) {
            ready = false;
            listener.onAdPresent();
            listener.onAdDismissed();
        }
    }
}

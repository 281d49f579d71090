// Stand-in for the Baidu (Mobads) splash: "no ad" through onAdFailed unless a test filled "baidu"
// (adnetworks.AdNetworks); then it shows in the container and is dismissed at once.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adnetworks.AdNetworks;

public class SplashAd {
    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId) {
        if (!AdNetworks.fills("baidu")) {
            listener.onAdFailed(AdNetworks.NO_AD);
            return;
        }
        listener.onADLoaded();
        container.addView(new View(context));
        listener.onAdPresent();
        listener.onAdDismissed();
    }
}

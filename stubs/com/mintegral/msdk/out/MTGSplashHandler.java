// Stand-in for the Mintegral splash: "no ad" through onLoadFailed unless a test filled
// "mintegral" (adnetworks.AdNetworks); then it shows in the container and is dismissed at once.
package com.mintegral.msdk.out;

import android.view.View;
import android.view.ViewGroup;

import adnetworks.AdNetworks;

public class MTGSplashHandler {
    MTGSplashLoadListener loadListener;
    MTGSplashShowListener showListener;

    public MTGSplashHandler(String placementId, String unitId) {
    }

    public void setLoadTimeOut(long seconds) {
    }

    public void setSplashLoadListener(MTGSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MTGSplashShowListener listener) {
        showListener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        if (!AdNetworks.fills("mintegral")) {
            loadListener.onLoadFailed(AdNetworks.NO_AD, 0);
            return;
        }
        loadListener.onLoadSuccessed(0);
        container.addView(new View(container.getContext()));
        showListener.onShowSuccessed();
        showListener.onAdTick(0);
        showListener.onDismiss(0);
    }
}

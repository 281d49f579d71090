// Stand-in for the GDT (Tencent) splash: "no ad" through onNoAD unless a test filled "gdt"
// (adnetworks.AdNetworks); then it shows in the container, counts down and is dismissed at once.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import adnetworks.AdNetworks;

public class SplashAD {
    final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (!AdNetworks.fills("gdt")) {
            listener.onNoAD(new AdError(5004, AdNetworks.NO_AD));
            return;
        }
        listener.onADLoaded(0);
        container.addView(new View(container.getContext()));
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }
}

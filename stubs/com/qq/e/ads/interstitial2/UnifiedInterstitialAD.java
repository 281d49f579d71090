// Stand-in for the GDT (Tencent) interstitial: "no ad" through onNoAD unless a test filled "gdt"
// (adnetworks.AdNetworks); showing a loaded one opens it and closes it at once.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import adnetworks.AdNetworks;

public class UnifiedInterstitialAD {
    final UnifiedInterstitialADListener listener;
    boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        if (!AdNetworks.fills("gdt")) {
            listener.onNoAD(new AdError(5004, AdNetworks.NO_AD));
            return;
        }
        loaded = true;
        listener.onADReceive();
    }

    public void show() {
        if (loaded) {
            listener.onADOpened();
            listener.onADExposure();
            close();
        }
    }

    public void close() {
        if (loaded) {
            loaded = false;
            listener.onADClosed();
        }
    }

    public void destroy() {
        loaded = false;
    }
}

package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;

/**
 * Stand-in for the ShanHu ad SDK's splash ad: a delivered splash is presented, shown and
 * dismissed at once (see ShanHuAD).
 */
public class ADSplashImage {

    public ADSplashImage(Activity activity) {
    }

    public void load(SplashAdListener listener, AdID id, ViewGroup container, View skipView) {
        if (ShanHuAD.serve(id) == null) {
            listener.onAdError(ShanHuAD.noAd());
            return;
        }
        listener.onADPresent();
        listener.onADExposure();
        listener.onADTick(0);
        listener.onADDismissed();
    }
}

package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.qqpim.discovery.AdDisplayModel;

/**
 * Stand-in for the ShanHu ad SDK's reward video: showing a delivered video plays it to its end at
 * once and closes it (see ShanHuAD). It keeps the loaded ad in a private field.
 */
public class RewardVideo {
    private RVListener listener;
    private AdDisplayModel model;
    private boolean shown;

    public interface RVListener {
        void loaded();

        void onClick();

        void onClose();

        void onVideoPlay();

        void onVideoComplete();

        void onAdError(ADError error);
    }

    public void load(RVListener listener, Context context, AdID id) {
        this.listener = listener;
        model = ShanHuAD.serve(id);
        if (model == null) {
            listener.onAdError(ShanHuAD.noAd());
        } else {
            listener.loaded();
        }
    }

    public void showAD(Activity activity) {
        if (model == null || shown) {
            return;
        }
        shown = true;
        listener.onVideoPlay();
        listener.onVideoComplete();
        listener.onClose();
    }
}

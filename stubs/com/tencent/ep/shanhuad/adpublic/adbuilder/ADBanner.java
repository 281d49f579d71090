package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.qqpim.discovery.AdDisplayModel;

/**
 * Stand-in for the ShanHu ad SDK's banner ad: a delivered banner is a text view with the ad's
 * title (see ShanHuAD).
 */
public class ADBanner {
    private final Activity activity;

    public ADBanner(Activity activity, int refreshSeconds) {
        this.activity = activity;
    }

    public void load(AdID id, BannerAdListener listener) {
        AdDisplayModel model = ShanHuAD.serve(id);
        if (model == null) {
            listener.onAdError(ShanHuAD.noAd());
            return;
        }
        TextView view = new TextView(activity);
        view.setText(model.text1);
        listener.onADLoaded(view);
        listener.onADShow();
    }

    public void destroy() {
    }
}

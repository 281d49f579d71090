package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.app.Activity;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.qqpim.discovery.AdDisplayModel;

/**
 * Stand-in for the ShanHu ad SDK's full-screen video: showing a delivered video plays it to its
 * end at once and closes it (see ShanHuAD).
 */
public class ADFullScreenVideo {
    private FSListener listener;
    private AdDisplayModel model;

    public interface FSListener {
        void loaded();

        void onPageDismiss();

        void onAdClicked();

        void onSkippedVideo();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onAdError(ADError error);
    }

    public void load(FSListener listener, AdID id) {
        this.listener = listener;
        model = ShanHuAD.serve(id);
        if (model == null) {
            listener.onAdError(ShanHuAD.noAd());
        } else {
            listener.loaded();
        }
    }

    public void showAD(Activity activity) {
        if (model == null) {
            return;
        }
        model = null;
        listener.onVideoPlayStart();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }
}

package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.view.View;

import com.tencent.ep.shanhuad.adpublic.models.AdID;

import java.util.List;

/**
 * Stand-in for the ShanHu ad SDK's native ad (see ShanHuAD).
 */
public class ADNative extends InfoAd {

    public void load(AdInfoListener listener, List<AdID> ids) {
        serve(listener, ids);
    }

    public void registerViewForInteraction(View view) {
        shown(ads.isEmpty() ? null : ads.get(0));
    }
}

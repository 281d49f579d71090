package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;
import com.tencent.qqpim.discovery.AdDisplayModel;

import java.util.ArrayList;
import java.util.List;

import shanhuAD.b;

/**
 * Stand-in plumbing shared by the card, download and native ads (see ShanHuAD): loading answers
 * "no ad" or the stand-in ads, and registering a view shows the ad.
 */
abstract class InfoAd extends b {
    AdInfoListener listener;
    final List<AdMetaInfo> ads = new ArrayList<>();

    void serve(AdInfoListener listener, List<AdID> ids) {
        this.listener = listener;
        for (AdID id : ids) {
            for (int i = 0; i < id.count; i++) {
                AdDisplayModel model = ShanHuAD.serve(id);
                if (model == null) {
                    listener.onAdError(ShanHuAD.noAd());
                    return;
                }
                ads.add(new AdMetaInfo(model));
            }
        }
        listener.onAdLoaded(ads);
    }

    void shown(AdMetaInfo ad) {
        if (listener != null && ad != null) {
            listener.onAdShow(ad);
        }
    }
}

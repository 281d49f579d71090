package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.content.Context;
import android.view.View;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

/**
 * Stand-in for the ShanHu ad SDK's app download ad (see ShanHuAD).
 */
public class ADDownLoad extends InfoAd {

    public ADDownLoad(Context context) {
    }

    public void load(Context context, AdInfoListener listener, List<AdID> ids) {
        serve(listener, ids);
    }

    public void registerViewForInteraction(AdMetaInfo ad, NativeAdContainer container, View view) {
        shown(ad);
    }
}

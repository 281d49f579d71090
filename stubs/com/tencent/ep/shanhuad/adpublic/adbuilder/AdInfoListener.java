package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

import java.util.List;

/**
 * Stand-in for the ShanHu ad SDK's listener of card, download and native ads (see ShanHuAD).
 */
public interface AdInfoListener {
    void onAdLoaded(List<AdMetaInfo> list);

    void onAdShow(AdMetaInfo adMetaInfo);

    void onAdClick(NativeUnifiedADData nativeUnifiedADData, AdMetaInfo adMetaInfo);

    void onAdError(ADError error);

    void onGDTEventStatusChanged(int eventType);
}

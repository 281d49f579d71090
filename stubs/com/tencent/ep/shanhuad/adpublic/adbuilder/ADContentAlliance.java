package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;

/**
 * Stand-in for the ShanHu ad SDK's content (video feed) alliance: it has no content, so loading
 * always answers "no ad" (see ShanHuAD).
 */
public class ADContentAlliance {

    public interface ContentListener {
        void onAdError(ADError error);
    }

    /** The feed's settings. */
    public static class Config {
    }

    public void load(ContentListener listener, Config config) {
        listener.onAdError(ShanHuAD.noAd());
    }
}

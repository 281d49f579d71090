package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.view.View;

import shanhuAD.b;

/**
 * Stand-in for the ShanHu ad SDK's screen ad; no loader here makes one (see ShanHuAD).
 */
public class ADScreen extends b {

    public void registerViewForInteraction(View view) {
    }
}

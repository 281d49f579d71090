package com.tencent.ep.shanhuad.adpublic.adbuilder;

import android.view.View;

import com.tencent.ep.shanhuad.adpublic.ADError;

/**
 * Stand-in for the ShanHu ad SDK's banner listener (see ShanHuAD).
 */
public interface BannerAdListener {
    void onADLoaded(View view);

    void onADClicked();

    void onADShow();

    void onClose();

    void onAdError(ADError error);
}

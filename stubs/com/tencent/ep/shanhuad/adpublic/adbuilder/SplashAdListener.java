package com.tencent.ep.shanhuad.adpublic.adbuilder;

import com.tencent.ep.shanhuad.adpublic.ADError;

/**
 * Stand-in for the ShanHu ad SDK's splash listener (see ShanHuAD).
 */
public interface SplashAdListener {
    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADDismissed();

    void onAdError(ADError error);
}

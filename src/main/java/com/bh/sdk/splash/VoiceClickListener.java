/*
 * Toggles sound on the splash video: 0 becomes 1 with the voice icon and unmuting, and any other
 * value becomes 0 with the muted icon and muting; VideoListener reads the same voiceOn later.
 */
package com.bh.sdk.splash;

import android.view.View;

import com.bh.sdk.util.ResUtil;

final class VoiceClickListener implements View.OnClickListener {
    final BhSplashAd splash;

    VoiceClickListener(BhSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onClick(View v) {
        if (splash.voiceOn == 0) {
            splash.voiceOn = 1;
            splash.voiceView.setImageResource(ResUtil.getDrawableId(splash.activity, "main_ico_voice"));
            splash.videoController.unmute();
        } else {
            splash.voiceOn = 0;
            splash.voiceView.setImageResource(ResUtil.getDrawableId(splash.activity, "main_ico_no_voice"));
            splash.videoController.mute();
        }
    }
}

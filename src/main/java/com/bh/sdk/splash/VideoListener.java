/*
 * Bridges VideoPlayer events to BhSplashAd: readiness posts the cache path to loadHandler, voice
 * sync applies voiceOn, and report sends the video report URLs.
 */
package com.bh.sdk.splash;

import android.os.Message;

import com.bh.sdk.report.AdReporter;
import com.bh.sdk.util.VideoPlayer;

final class VideoListener implements VideoPlayer.VideoCallback {

    final BhSplashAd splash;
    final String path;

    VideoListener(BhSplashAd splash, String path) {
        this.splash = splash;
        this.path = path;
    }

    @Override
    public final void onVideoReady() {
        // The controller gets the ad detail before playback is triggered through the handler.
        splash.videoController.adDetail = splash.adDetail;
        Message msg = splash.loadHandler.obtainMessage();
        msg.obj = path;
        msg.sendToTarget();
    }

    @Override
    public void onVoiceSync() {
        // Only 1 unmutes; any other value mutes.
        if (splash.voiceOn == 1) {
            splash.videoController.unmute();
        } else {
            splash.videoController.mute();
        }
    }

    @Override
    public void onReport() {
        AdReporter.report(splash.adDetail.videoReportUrls);
    }
}

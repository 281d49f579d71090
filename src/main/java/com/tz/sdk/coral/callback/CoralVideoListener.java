/*
 * Video callbacks for close, finish and skip, each given the ad and its video URL; close and
 * finish default to true.
 */
package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;

/**
 * 视频广告监听器 (full-screen and reward videos).
 */
public abstract class CoralVideoListener extends CoralADListener {

    public boolean onVideoClosed(CoralAD ad, String videoUrl) {
        return true;
    }

    public boolean onVideoFinished(CoralAD ad, String videoUrl) {
        return true;
    }

    public void onVideoSkipped(CoralAD ad, String videoUrl) {
    }
}

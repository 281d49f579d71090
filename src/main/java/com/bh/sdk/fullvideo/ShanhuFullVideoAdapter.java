/*
 * Loads one full-screen video ad through the Coral ADLoader and forwards its events to a
 * FullVideoAdCallBack. load initialises the Coral SDK with the request's app and code ids, asks
 * for a single ad with video autoplay turned off, and keeps the first ad returned. show plays that
 * ad in the stored activity, and does nothing if no ad has loaded.
 */
package com.bh.sdk.fullvideo;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.HashMap;
import java.util.List;

public final class ShanhuFullVideoAdapter implements FullVideoAdapter {
    Activity activity;
    CoralAD coralAd;
    boolean hasFailed = false;

    @Override
    public final void load(Activity activity, int orientation, AdRequest adRequest, final FullVideoAdCallBack fullVideoAdCallBack) {
        this.activity = activity;
        hasFailed = false;
        AdConstants.initCoralSdk(this.activity, adRequest.appId, adRequest.codeId);
        // The video_auto_play option is set to false; playback is started from show through
        // playVideo.
        new ADLoader(this.activity).get(ADType.FULL_SCREEN_VIDEO).from(ADSource.CORAL).count(1).with(new HashMap<String, Object>() {{
            put("video_auto_play", Boolean.FALSE);
        }}).load(new CoralVideoListener() {
            public final void onAdLoaded(List<CoralAD> list) {
                // Readiness is signalled as soon as a non-empty list arrives; nothing here waits
                // for the video file itself.
                if (list != null && list.size() > 0) {
                    coralAd = list.get(0);
                    fullVideoAdCallBack.onVideoCache();
                }
            }

            public final boolean onAdClicked(@Nullable CoralAD coralAD) {
                fullVideoAdCallBack.onAdClick();
                // The boolean events call the superclass method after notifying the callback and
                // return its result unchanged.
                return super.onAdClicked(coralAD);
            }

            public final void onAdFailed(ADError error) {
                super.onAdFailed(error);
                // hasFailed lets only the first failure of each load reach the callback.
                // load resets it, so later loads on the same adapter report their failure.
                if (!hasFailed) {
                    hasFailed = true;
                    // The message embeds the numeric code and description, e.g. code 3 with
                    // description timeout becomes "onADError, error code: 3, error msg: timeout".
                    fullVideoAdCallBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", error.getCode(), error.getDescription()));
                }
            }

            public final boolean onAdShow(@Nullable CoralAD coralAD) {
                fullVideoAdCallBack.onAdShow();
                return super.onAdShow(coralAD);
            }

            public final boolean onVideoClosed(@Nullable CoralAD coralAD, @Nullable String str) {
                fullVideoAdCallBack.onAdClose();
                return super.onVideoClosed(coralAD, str);
            }

            public final boolean onVideoFinished(@Nullable CoralAD coralAD, @Nullable String str) {
                fullVideoAdCallBack.onVideoPlayComplete();
                return super.onVideoFinished(coralAD, str);
            }

            public final void onVideoSkipped(@Nullable CoralAD coralAD, @Nullable String str) {
                fullVideoAdCallBack.onAdSkipped();
            }
        });
    }

    @Override
    public final void show() {
        // Playback needs a loaded ad; before onAdLoaded has stored one, show returns silently.
        if (coralAd != null) {
            coralAd.playVideo(activity);
        }
    }
}

/*
 * Loads one full-screen video ad through the TT ad SDK and relays its lifecycle to a
 * FullVideoAdCallBack stored on the adapter. load initialises the SDK and builds a slot from the
 * request's code id and the orientation argument. On load it keeps the ad and attaches an
 * interaction listener. Readiness is reported only when the SDK signals that the video is cached,
 * and show plays the stored ad in the activity given to load.
 */
package com.bh.sdk.fullvideo;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.model.AdRequest;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class TtFullVideoAdapter implements FullVideoAdapter {
    Activity activity;
    FullVideoAdCallBack callBack;
    TTFullScreenVideoAd fullScreenAd;
    int type;

    @Override
    public final void load(Activity activity, int orientation, AdRequest adRequest, final FullVideoAdCallBack fullVideoAdCallBack) {
        this.activity = activity;
        this.type = orientation;
        this.callBack = fullVideoAdCallBack;
        AdConstants.initTtSdk(activity, adRequest.appId);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.activity);
        // The orientation passed to the SDK is 1 when type is 1 and 2 for any other value, e.g. 0
        // or 2 both become 2.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adRequest.codeId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setOrientation(this.type == 1 ? 1 : 2).build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            public final void onError(int code, String message) {
                if (callBack != null) {
                    callBack.onAdFail(message);
                }
            }

            // Storing the ad here is what lets show play it; until this runs, show does nothing.
            public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                fullScreenAd = ad;
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    public final void onAdClose() {
                        if (callBack != null) {
                            callBack.onAdClose();
                        }
                    }

                    public final void onAdShow() {
                        if (callBack != null) {
                            callBack.onAdShow();
                        }
                    }

                    public final void onAdVideoBarClick() {
                        if (callBack != null) {
                            callBack.onAdClick();
                        }
                    }

                    public final void onSkippedVideo() {
                        if (callBack != null) {
                            callBack.onAdSkipped();
                        }
                    }

                    public final void onVideoComplete() {
                        if (callBack != null) {
                            callBack.onVideoPlayComplete();
                        }
                    }
                });
            }

            // Readiness comes from this cache event rather than from the load event above.
            public final void onFullScreenVideoCached() {
                if (callBack != null) {
                    callBack.onVideoCache();
                }
            }
        });
    }

    @Override
    public final void show() {
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }
}

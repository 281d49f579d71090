/*
 * Loads one draw-feed express ad through the TT ad SDK and relays its events to a
 * DrawNativeCallBack. load initialises the SDK with the request's app id, builds a slot sized for
 * a 1080 by 1920 area and requests a single ad. When ads arrive, the adapter keeps the first one,
 * attaches click, render and video listeners, then asks it to render. The rendered view, not the
 * ad object, is what reaches onAdCached, and every relay checks the callback for null first.
 */
package com.bh.sdk.draw;

import android.app.Activity;
import android.view.View;

import com.bh.sdk.AdConstants;
import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.model.AdRequest;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class TtDrawAdapter implements DrawAdapter {
    Activity activity;
    DrawNativeCallBack callBack;
    TTNativeExpressAd expressAd;

    @Override
    public final void load(Activity activity, AdRequest adRequest, final DrawNativeCallBack drawNativeCallBack) {
        this.activity = activity;
        this.callBack = drawNativeCallBack;
        // Initialisation is requested before the manager is fetched, so the ad native below is
        // created only after it.
        AdConstants.initTtSdk(activity, adRequest.appId);
        TTAdManager adManager = TTAdSdk.getAdManager();
        // The express view size and the image size are both 1080 by 1920, and setAdCount(1)
        // matches the listener, which uses only the first element of the list.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adRequest.codeId).setSupportDeepLink(true).setExpressViewAcceptedSize(1080.0f, 1920.0f).setImageAcceptedSize(1080, 1920).setAdCount(1).build();
        TTAdNative adNative = adManager.createAdNative(activity);
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            public final void onError(int code, String message) {
                if (drawNativeCallBack != null) {
                    drawNativeCallBack.onAdFail(message);
                }
            }

            public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list != null && !list.isEmpty()) {
                    expressAd = list.get(0);
                    expressAd.setCanInterruptVideoPlay(true);
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        public final void onAdClicked(View view, int i) {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdClick();
                            }
                        }

                        // Impressions are not forwarded; only clicks, render results and three
                        // video events reach the callback.
                        public final void onAdShow(View view, int i) {
                        }

                        // A render failure goes to onAdFail, the same path as a load error, so the
                        // caller sees one failure signal for either stage.
                        public final void onRenderFail(View view, String msg, int code) {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdFail(msg);
                            }
                        }

                        // Success hands over the rendered express view; the width and height
                        // arguments are not used.
                        public final void onRenderSuccess(View view, float f, float f2) {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdCached(view);
                            }
                        }
                    });
                    expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                        public final void onClickRetry() {
                        }

                        public final void onProgressUpdate(long j, long j2) {
                        }

                        public final void onVideoAdComplete() {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdVideoComplete();
                            }
                        }

                        public final void onVideoAdContinuePlay() {
                        }

                        public final void onVideoAdPaused() {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdVideoPaused();
                            }
                        }

                        public final void onVideoAdStartPlay() {
                            if (drawNativeCallBack != null) {
                                drawNativeCallBack.onAdVideoStartPlay();
                            }
                        }

                        public final void onVideoError(int i, int i2) {
                        }

                        public final void onVideoLoad() {
                        }
                    });
                    // Listeners are attached first and render starts last; the load completes only
                    // when onRenderSuccess or onRenderFail fires.
                    expressAd.render();
                }
            }
        });
    }
}

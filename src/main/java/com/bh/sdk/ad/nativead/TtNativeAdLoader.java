/*
 * Requests one native express ad through TTAdSdk and renders it. load resets the failed flag,
 * initialises the SDK and asks for an ad sized width by height. Render results and interactions
 * reach the callback through ExpressInteractionListener, which reads this loader's callBack and
 * failed fields.
 */
package com.bh.sdk.ad.nativead;

import android.app.Activity;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class TtNativeAdLoader implements NativeAdLoader {

    /**
     * Shared with ExpressInteractionListener and cleared per load, so each attempt reports one
     * failure, whether from the request or from rendering.
     */
    boolean failed = false;
    Activity activity;
    NativeAdCallBack callBack;
    TTNativeExpressAd ad;

    @Override
    public final void load(Activity activity, int width, int height, AdRequest adRequest, final NativeAdCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.failed = false;
        AdConstants.initTtSdk(activity, adRequest.appId);

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                //广告位ID
                .setCodeId(adRequest.codeId)
                //是否支持DeepLink
                .setSupportDeepLink(true)
                //广告数量
                .setAdCount(1)
                //期望模板广告view的size
                .setExpressViewAcceptedSize(width, height)
                //这个参数设置即可，不影响模板广告的size
                .setImageAcceptedSize(640, 320).build();
        // Unlike the interstitial path, the caller's height is passed into the slot as given.
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public final void onError(final int code, final String message) {
                if (!failed) {
                    failed = true;
                    callBack.onAdFail(message);
                }
            }

            @Override
            public final void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
                // A null or empty list returns silently, with neither onAdLoaded nor onAdFail.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                ad = ads.get(0);

                // The listener is attached before render so that render success reaches onAdLoaded
                // with the view.
                ad.setExpressInteractionListener(new ExpressInteractionListener(TtNativeAdLoader.this));
                ad.render();
            }
        });
    }
}

/*
 * Relays render and interaction events of an express interstitial to the owning
 * TtInteractionAdapter's callback. It reads the adapter's fields on every event, so it always sees
 * the callback and failed flag stored by the latest load.
 */
package com.bh.sdk.ad.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

final class ByteDanceInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    final TtInteractionAdapter adapter;

    ByteDanceInteractionListener(TtInteractionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdDismiss() {
        adapter.callBack.onAdClose();
    }

    @Override
    public final void onAdClicked(View view, int type) {
        adapter.callBack.onAdClick();
    }

    @Override
    public final void onAdShow(View view, int type) {
        adapter.callBack.onAdShow();
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // The adapter's failed flag is cleared by load and show, so only the first render failure
        // per attempt is reported; msg "x" with code 5 becomes "x code:5".
        if (!adapter.failed) {
            adapter.failed = true;
            adapter.callBack.onAdFail(msg + " code:" + code);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // Load success is signalled at render time, not when the ad data arrives.
        adapter.callBack.onAdLoaded();
    }

}

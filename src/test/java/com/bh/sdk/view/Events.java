/*
 * Events is a single recorder that implements all six loader callback interfaces. Each callback
 * appends a short token to list. Callbacks that mean the same thing share a token ("cache" for
 * onVideoCache and both onAdCached overloads, "complete" for three callbacks), so different
 * loaders can be held to the same expected sequence. The callbacks that pass a View also keep it
 * for later checks. await lets tests catch up with SDKs that answer from other threads.
 */
package com.bh.sdk.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.callBack.InteractionAdCallBack;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.callBack.SplashAdCallBack;

import java.util.ArrayList;
import java.util.List;

/** A host's callback for every loader: it writes down the events it hears, in order. */
class Events implements RewardVideoAdCallBack, SplashAdCallBack, NativeAdCallBack, FullVideoAdCallBack,
        InteractionAdCallBack, DrawNativeCallBack {
    /**
     * Entries keep the order the callbacks arrive in, and toString is compared against that order.
     */
    final List<String> list = new ArrayList<>();
    /**
     * Holds the last view passed to onAdLoaded(View) or onAdCached(View), and stays null until one
     * of them is called.
     */
    View view;

    public void onAdShow() { list.add("show"); }
    public void onVideoCache() { list.add("cache"); }
    public void onAdClick() { list.add("click"); }
    public void onAdClose() { list.add("close"); }
    public void onAdFail(String msg) { list.add("fail: " + msg); }
    public void onVideoPlayComplete() { list.add("complete"); }
    public void onAdComplete() { list.add("complete"); }
    public void onAdCached() { list.add("cache"); }
    public void onAdSkipped() { list.add("skip"); }
    /**
     * Both onAdLoaded overloads record "loaded", so a test cannot tell from the list which one
     * ran.
     */
    public void onAdLoaded(View v) { view = v; list.add("loaded"); }
    public void onAdLoaded() { list.add("loaded"); }
    public void onAdCached(View v) { view = v; list.add("cache"); }
    public void onAdVideoStartPlay() { list.add("start"); }
    public void onAdVideoComplete() { list.add("complete"); }
    public void onAdVideoPaused() { list.add("pause"); }

    /** Waits (up to 5 s) until n events are heard from SDKs that answer from other threads. */
    void await(int n) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. The loop stops as soon as n events are in. On
        // timeout it returns quietly and leaves the caller's assertion to fail.
        for (int i = 0; i < 250 && list.size() < n; i++) {
            Thread.sleep(20);
            // Idling the main looper runs any callbacks the SDK posted to the main thread during
            // the sleep.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Gives the "[a, b, c]" form that the tests' expected strings are written in.
     */
    @Override
    public String toString() { return list.toString(); }
}

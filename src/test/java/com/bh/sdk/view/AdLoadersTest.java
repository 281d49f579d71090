/*
 * Each test puts a JSON slot config in the static AdConfigRequester.slots map and, for a
 * delivering platform, calls AdNetworks.fill with the same platform key. It then drives one loader
 * through setXxxCallBack, loadAd and sometimes showAd. A shared Events instance records the
 * callbacks in order, so one string comparison checks both which events arrive and their order.
 * setUp empties both static registries and builds a fresh activity, so no slot or filled network
 * carries over between tests.
 */
package com.bh.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bh.sdk.request.AdConfigRequester;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import adnetworks.AdNetworks;

/** Each loader reaches its host's callback through a network that delivers. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    Activity activity;
    Events events = new Events();

    @Before
    public void setUp() {
        // The map is static and outlives a single test, so a slot left by another test would
        // change which platform a loader picks.
        AdConfigRequester.slots.clear();
        AdNetworks.clear();
        // setup() takes the activity through create, start and resume, so views built on it have a
        // resumed host.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The config always has appId "a" and codeId "c". For example, slot("splash", "gdt") stores
     * {"platform":"gdt","appId":"a","codeId":"c"} under "splash" and makes the "gdt" network
     * deliver.
     */
    void slot(String id, String platform) {
        AdConfigRequester.slots.put(id, "{\"platform\":\"" + platform + "\",\"appId\":\"a\",\"codeId\":\"c\"}");
        AdNetworks.fill(platform);
    }

    @Test
    public void splashShowsInTheContainer() {
        slot("splash", "gdt");
        FrameLayout container = new FrameLayout(activity);
        SplashAd splash = new SplashAd(activity, "splash", container, null);
        splash.setSplashAdCallBack(events);
        splash.loadAd();
        // The events are asserted right after loadAd without awaiting, so a filled network answers
        // on the calling thread.
        assertEquals("[show, complete, close]", events.toString());
        // The splash view the network hands over is added to the container passed to the
        // constructor.
        assertEquals(1, container.getChildCount());
        assertEquals(1, splash.ready);
    }

    @Test
    public void fullVideoCachesThenPlays() {
        slot("full", "tt");
        FullVideoLoader loader = new FullVideoLoader(activity, "full", FullVideoLoader.VERTICAL);
        loader.setFullVideoCallBack(events);
        loader.loadAd();
        // showAd only plays what loadAd cached, which is why "cache" comes before "show".
        loader.showAd();
        assertEquals("[cache, show, complete, close]", events.toString());
    }

    @Test
    public void interstitialLoadsThenShows() {
        slot("inter", "gdt");
        InteractionLoader loader = new InteractionLoader(activity, "inter", 300);
        loader.setInteractionAdCallBack(events);
        loader.loadAd();
        loader.showAd();
        assertEquals("[loaded, show, close]", events.toString());
    }

    @Test
    public void nativeAdHandsOverItsView() {
        slot("native", "gdt");
        NativeLoader loader = new NativeLoader(activity, "native", 600, 300);
        loader.setNativeAdCallBack(events);
        loader.loadAd();
        // A native ad reports "show" on its own, with no showAd call, right after handing over its
        // view.
        assertEquals("[loaded, show]", events.toString());
        // The view the loader hands over is built on the host activity, not on some other context.
        assertSame(activity, events.view.getContext());
    }

    @Test
    public void drawAdHandsOverItsView() {
        slot("draw", "tt");
        DrawNativeLoader loader = new DrawNativeLoader(activity, "draw");
        loader.setDrawNativeCallBack(events);
        loader.loadAd();
        // A draw ad hands its view over through onAdCached(View), so only "cache" is heard.
        assertEquals("[cache]", events.toString());
        assertSame(activity, events.view.getContext());
    }

    @Test
    public void everyLoaderReportsAnUnlistedPlatformAsAFailure() {
        // These configs have no appId or codeId, and no network is filled, so every loader must
        // reject the platform name itself.
        for (String id : new String[] { "splash", "full", "inter", "native", "draw", "reward" })
            AdConfigRequester.slots.put(id, "{\"platform\":\"none\"}");
        SplashAd splash = new SplashAd(activity, "splash", new FrameLayout(activity), null);
        splash.setSplashAdCallBack(events);
        splash.loadAd();
        FullVideoLoader full = new FullVideoLoader(activity, "full", FullVideoLoader.VERTICAL);
        full.setFullVideoCallBack(events);
        full.loadAd();
        InteractionLoader inter = new InteractionLoader(activity, "inter", 300);
        inter.setInteractionAdCallBack(events);
        inter.loadAd();
        NativeLoader nativeAd = new NativeLoader(activity, "native", 600, 300);
        nativeAd.setNativeAdCallBack(events);
        nativeAd.loadAd();
        DrawNativeLoader draw = new DrawNativeLoader(activity, "draw");
        draw.setDrawNativeCallBack(events);
        draw.loadAd();
        RewardVideoLoader reward = new RewardVideoLoader(activity, "reward", 0);
        reward.setRewardVideoCallBack(events);
        reward.loadAd();
        // Each of the six loaders reports exactly one failure with the same message.
        // Collections.nCopies builds that six-entry list.
        assertEquals(Collections.nCopies(6, "fail: unsupported platform: none"), events.list);
        // After a failure the loading flags are back to false, so a later loadAd is not turned
        // away as already running.
        assertFalse(full.loading || reward.loading);
    }

    @Test
    public void aHouseNativeAdWhoseImageCannotBeFetchedFails() throws InterruptedException {
        // A house ("bh") native ad whose image is on loopback port 1, where the fetch is expected
        // to fail.
        AdConfigRequester.slots.put("native", "{\"platform\":\"bh\",\"adID\":7,\"package\":\"p\",\"clickUrl\":\"c\","
                + "\"webUrl\":\"w\",\"type\":3,\"isGdt\":0,\"imgUrl\":\"http://127.0.0.1:1/a.png\"}");
        NativeLoader loader = new NativeLoader(activity, "native", 600, 300);
        loader.setNativeAdCallBack(events);
        loader.loadAd();
        // The house path fetches its image off the calling thread, so the test waits for the one
        // failure event.
        events.await(1);
        assertEquals("[fail: 广告素材加载失败]", events.toString());
    }
}

/*
 * A "shanhu" native slot goes through the Coral engine, whose static ADEngine.instance setUp
 * clears so the first load starts it anew. The static switch ShanHuAD.deliver decides whether the
 * SDK returns an ad. tearDown resets it and the slots map so no later test inherits them. The SDK
 * answers off the calling thread, so each step waits on Events.await.
 */
package com.bh.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.bh.sdk.request.AdConfigRequester;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tz.sdk.core.engine.ADEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A "shanhu" native slot loads through the Coral SDK, whose engine the first load starts. */
@RunWith(RobolectricTestRunner.class)
public class ShanhuAdsTest {
    /**
     * The exact failure text the loader passes on when the SDK reports error code 1.
     */
    static final String NO_AD = "fail: onADError, error code: 1, error msg: 错误码 1";
    Activity activity;
    Events events = new Events();

    @Before
    public void setUp() {
        ADEngine.instance = null; // each test's app starts its own engine
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // These three permissions are granted up front so the load reaches the SDK instead of
        // failing a permission check.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AdConfigRequester.slots.clear();
        // The switch is static, so leaving it true would make later tests receive ads.
        ShanHuAD.deliver = false;
    }

    @Test
    public void nativeAdFailsWithNoAdThenHandsItsHostAViewThatShows() throws Exception {
        AdConfigRequester.slots.put("native", "{\"platform\":\"shanhu\",\"appId\":\"a\",\"codeId\":\"c\"}");
        NativeLoader loader = new NativeLoader(activity, "native", 600, 300);
        loader.setNativeAdCallBack(events);
        loader.loadAd();
        // The first load fails because deliver is still false.
        events.await(1);
        assertEquals("[" + NO_AD + "]", events.toString()); // ShanHu has no ad
        ShanHuAD.deliver = true;
        loader.loadAd(); // the next load still reaches the engine
        events.await(2);
        // Attaching the view to the activity is what leads to the "show" event, which is awaited
        // after it.
        activity.setContentView(events.view);
        events.await(3);
        assertEquals("[" + NO_AD + ", loaded, show]", events.toString());
    }
}

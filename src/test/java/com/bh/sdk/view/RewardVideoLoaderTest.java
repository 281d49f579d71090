/*
 * One RewardVideoLoader goes through three setups in turn. With no slot, loadAd fails with a
 * message naming the slot. With a "baidu" slot but no filled network, each load fails with "no
 * ad". After AdNetworks.fill("baidu"), a load caches, and showAd gives show, complete and close.
 */
package com.bh.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.bh.sdk.request.AdConfigRequester;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adnetworks.AdNetworks;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoLoaderTest {
    Activity activity;
    Events events = new Events();

    @Before
    public void setUp() {
        // Both registries are static, so they are emptied before each test.
        AdConfigRequester.slots.clear();
        AdNetworks.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void failsUntilASlotsNetworkDeliversThenShowsTheVideo() {
        RewardVideoLoader loader = new RewardVideoLoader(activity, "reward", 0);
        loader.setRewardVideoCallBack(events);
        loader.loadAd();
        assertEquals("[fail: no ad config for slot reward]", events.toString());

        AdConfigRequester.slots.put("reward", "{\"platform\":\"baidu\",\"appId\":\"a\",\"codeId\":\"c\"}");
        events.list.clear();
        loader.loadAd();
        // The failed load has already cleared loading, so the second loadAd below runs and fails
        // again instead of being skipped.
        assertFalse(loader.loading);
        loader.loadAd();
        assertEquals("[fail: no ad, fail: no ad]", events.toString());

        // Filling the network after the slot exists is enough; the same loader instance then
        // succeeds.
        AdNetworks.fill("baidu");
        events.list.clear();
        loader.loadAd();
        assertEquals("[cache]", events.toString());
        loader.showAd();
        assertEquals("[cache, show, complete, close]", events.toString());
    }
}

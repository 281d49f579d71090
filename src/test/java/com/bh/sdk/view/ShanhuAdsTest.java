package com.bh.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.bh.sdk.request.AdConfigRequester;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tmsdk.module.coin.CoinManager;
import com.tz.sdk.core.engine.ADEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A "shanhu" slot loads through the Coral SDK, whose engine the first load starts. */
@RunWith(RobolectricTestRunner.class)
public class ShanhuAdsTest {
    static final String NO_AD = "fail: onADError, error code: 1, error msg: 错误码 1";
    Activity activity;
    Events events = new Events();

    /** A shanhu slot: the first load fails as ShanHu has no ad, the next one gets ShanHu's. */
    void noAdThenDelivered(String slot, Runnable load) throws InterruptedException {
        AdConfigRequester.slots.put(slot, "{\"platform\":\"shanhu\",\"appId\":\"a\",\"codeId\":\"c\"}");
        load.run();
        events.await(1);
        assertEquals("[" + NO_AD + "]", events.toString());
        ShanHuAD.deliver = true;
        load.run();
        events.await(2);
    }

    @Before
    public void setUp() {
        ADEngine.instance = null; // each test's app starts its own engine
        CoinManager.deliver = true;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AdConfigRequester.slots.clear();
        ShanHuAD.deliver = CoinManager.deliver = false;
    }

    @Test
    public void rewardAdFailsWithNoAdThenCachesShowsAndCloses() throws Exception {
        RewardVideoLoader loader = new RewardVideoLoader(activity, "YOUR_AD_SLOT_ID", 0);
        loader.setRewardVideoCallBack(events);
        noAdThenDelivered("YOUR_AD_SLOT_ID", loader::loadAd);
        loader.showAd();
        events.await(5);
        assertEquals("[" + NO_AD + ", cache, show, complete, close]", events.toString());
    }

    @Test
    public void nativeAdFailsWithNoAdThenHandsItsHostAViewThatShows() throws Exception {
        NativeLoader loader = new NativeLoader(activity, "native", 600, 300);
        loader.setNativeAdCallBack(events);
        noAdThenDelivered("native", loader::loadAd);
        activity.setContentView(events.view);
        events.await(3);
        assertEquals("[" + NO_AD + ", loaded, show]", events.toString());
    }
}

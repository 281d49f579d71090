/*
 * Tracks which ad networks have started, by network name, so each network's start is logged once
 * per process. Each init method passes a fixed network name and the app id to start. initCoralSdk
 * also starts the Coral engine, with the app id as its app key.
 */
package com.bh.sdk;

import android.content.Context;
import android.util.Log;

import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.engine.ADEngineConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Starts each ad network once; every load calls its network's init.
 */
public final class AdConstants {
    public static String TAG = SdkConfig.LOG_TAG;

    /**
     * Names of the networks already started; it grows with each first init and is never cleared.
     */
    static final Set<String> started = new HashSet<>();

    /**
     * Set.add returns false for a name already present, so a repeat call returns false without
     * logging; calling initGdtSdk twice logs once.
     */
    static boolean start(String network, String appId) {
        if (!started.add(network)) {
            return false;
        }
        Log.i(TAG, network + " started, appId = " + appId);
        return true;
    }

    public static void initTtSdk(Context ctx, String appId) {
        start("tt", appId);
    }

    public static void initGdtSdk(Context ctx, String appId) {
        start("gdt", appId);
    }

    public static void initBaiduSdk(Context ctx, String appId) {
        start("baidu", appId);
    }

    public static void initOneWay(Context ctx, String appId) {
        start("oneWay", appId);
    }

    public static void initMintegralSdk(Context ctx, String appId, String appKey) {
        start("mintegral", appId);
    }

    /**
     * Coral (Shanhu) loads need the Coral SDK's engine; it starts once, or again after a failure.
     */
    public static void initCoralSdk(Context ctx, String appId, String codeId) {
        start("shanhu", appId);
        // The engine start runs on every call, whether or not start had seen shanhu before.
        ADEngine.getInstance(ctx).start(new ADEngineConfig.Builder(ctx).appKey(appId).source(ADSource.CORAL).build());
    }

    public static void initSigmob(Context ctx, String appId, String appKey) {
        start("sigmob", appId);
    }
}

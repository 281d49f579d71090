package com.tmsdk.module.coin;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for TMSDK's (coin task service) context. The service can't be had: init takes the
 * server address and hands out a GUID of its own; the tasks are kept by CoinManager.
 */
public final class TMSDKContext {
    public static Context applicationContext;
    public static String serverAddress;
    public static String guid;
    public static boolean logEnabled;
    public static boolean autoConnection;

    public static void setTMSDKLogEnable(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean init(Context context, AbsTMSConfig config) {
        applicationContext = context.getApplicationContext();
        serverAddress = config.getServerAddress();
        if (guid == null) {
            guid = UUID.randomUUID().toString();
        }
        return true;
    }

    public static void setAutoConnectionSwitch(Context context, boolean on) {
        autoConnection = on;
    }

    public static String getGUID() {
        return guid;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The coin product this app belongs to; the stand-in has one product, 0. */
    public static int getCoinProductId() {
        return 0;
    }
}

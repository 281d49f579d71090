/*
 * Wraps android.util.Log; errors go under the SDK tag with their stack trace.
 */
package com.bh.sdk.util;

import android.util.Log;

import com.bh.sdk.SdkConfig;

/**
 * The SDK's log.
 */
public final class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(Throwable e) {
        Log.e(SdkConfig.LOG_TAG, "", e);
    }
}

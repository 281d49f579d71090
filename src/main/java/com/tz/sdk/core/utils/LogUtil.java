/*
 * Wraps android.util.Log behind two static switches: nothing is logged while enabled is false, and
 * messages flagged isVerbose are logged only when verbose is also true. Both flags start false.
 */
package com.tz.sdk.core.utils;

import android.support.annotation.NonNull;
import android.util.Log;

public class LogUtil {
    public static boolean enabled;
    public static boolean verbose;

    public static void setEnabled(boolean enabled) {
        LogUtil.enabled = enabled;
    }

    public static void setVerbose(boolean verbose) {
        LogUtil.verbose = verbose;
    }

    /**
     * Example: with enabled true and verbose false, a call with isVerbose false is logged and one
     * with isVerbose true is dropped; info, error and warn follow the same rule at their own
     * levels.
     */
    public static void debug(@NonNull String tag, String info, boolean isVerbose) {
        if (enabled) {
            if (!isVerbose) {
                Log.d(tag, info);
            } else if (verbose) {
                Log.d(tag, info);
            }
        }
    }

    public static void info(@NonNull String tag, String info, boolean isVerbose) {
        if (enabled) {
            if (!isVerbose) {
                Log.i(tag, info);
            } else if (verbose) {
                Log.i(tag, info);
            }
        }
    }

    public static void error(@NonNull String tag, String info, boolean isVerbose) {
        if (enabled) {
            if (!isVerbose) {
                Log.e(tag, info);
            } else if (verbose) {
                Log.e(tag, info);
            }
        }
    }

    public static void warn(@NonNull String tag, String info, boolean isVerbose) {
        if (enabled) {
            if (!isVerbose) {
                Log.w(tag, info);
            } else if (verbose) {
                Log.w(tag, info);
            }
        }
    }
}

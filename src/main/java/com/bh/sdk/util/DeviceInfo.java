/*
 * Reads the screen width and height in pixels from the display metrics of the context's resources.
 */
package com.bh.sdk.util;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class DeviceInfo {
    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }
}

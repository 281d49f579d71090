/*
 * Resolves resource ids by name and type within the app's own package.
 */
package com.bh.sdk.util;

import android.content.Context;

/**
 * Looks up the app's resources by name.
 */
public final class ResUtil {
    static int id(Context ctx, String name, String type) {
        // getIdentifier returns 0 when nothing matches; getString then throws
        // Resources.NotFoundException for that id.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static int getLayoutId(Context ctx, String name) {
        return id(ctx, name, "layout");
    }

    public static int getViewId(Context ctx, String name) {
        return id(ctx, name, "id");
    }

    public static int getDrawableId(Context ctx, String name) {
        return id(ctx, name, "drawable");
    }

    public static String getString(Context ctx, String name) {
        return ctx.getString(id(ctx, name, "string"));
    }
}

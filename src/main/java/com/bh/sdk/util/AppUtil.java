/*
 * Helpers for checking and opening other apps, and for converting dp to pixels.
 */
package com.bh.sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Installed apps, deep links and units.
 */
public final class AppUtil {
    public static boolean isAppInstalled(Context ctx, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false.
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context ctx, String packageName) {
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK lets a context that is not an activity start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    public static boolean openDeepLink(Context ctx, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Returns false when no installed app handles the link.
            return false;
        }
    }

    public static int dip2px(Context ctx, float dp) {
        // Adding 0.5 before truncating rounds the result: at density 2.75, 10 dp gives 27.5 + 0.5,
        // so 28 px.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}

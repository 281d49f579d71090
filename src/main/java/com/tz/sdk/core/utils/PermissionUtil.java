/*
 * Reports whether every given permission is granted to the calling app. From API 23 it calls
 * Context.checkSelfPermission through reflection; on older releases it asks PackageManager using
 * the app's own package name. Both paths stop at the first permission that is not granted, and an
 * empty permissions array returns true.
 */
package com.tz.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * 权限工具类。
 *
 */
public class PermissionUtil {

    /**
     * 检查指定的权限是否已经授予。
     *
     * @param context     上下文（必须的）
     * @param permissions 权限数组（至少一个，必须的）
     * @return 若指定的权限全部授予，则返回 {@code true}；否则，返回 {@code false}
     */
    public static boolean checkPermission(@NonNull Context context, @NonNull String... permissions) {
        if (context == null) {
            return false;
        }

        // Here checkSelfPermission is looked up by reflection. Any reflection failure, or a null
        // result, counts as not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Method checkSelfPermissionMethod = Class.forName(
                        "android.content.Context").getMethod(
                        "checkSelfPermission", String.class);

                for (String perm : permissions) {
                    Object result = checkSelfPermissionMethod.invoke(context, perm);

                    // The reflective call returns a boxed Integer. It is unboxed and compared with
                    // PERMISSION_GRANTED.
                    if (((int) Objects.requireNonNull(result)) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            } catch (NullPointerException | InvocationTargetException | NoSuchMethodException |
                    IllegalAccessException | ClassNotFoundException e) {
                e.printStackTrace();
                LogUtil.debug("TZSDK_PermissionUtil_checkPermission", e.getLocalizedMessage(), true);

                return false;
            }

            return true;
        }

        // Older releases grant permissions at install time, so this check goes through
        // PackageManager with the app's package name.
        PackageManager packageManager = context.getPackageManager();

        for (String perm : permissions) {
            if (packageManager.checkPermission(perm, context.getPackageName())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }
}

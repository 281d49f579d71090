package com.tz.sdk.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * 包相关工具类。
 *
 */
public final class PackageUtil {

    /**
     * 获取指定包名下所有的类名。
     *
     * @param context     上下文（必须的）
     * @param packageName 包名，比如 {@code com.tz}（必须的）
     * @return 返回所有匹配的类名的列表（获取失败时可能为空）
     */
    public static List<String> getClassNames(Context context, String packageName) {
        // Class names are collected from the base code path and from any split APKs the platform
        // lists; an I/O failure only drops that file's names, so the list may come
        // back empty.
        List<String> classNames = new ArrayList<>();
        // The dot after the package name is an unescaped regex wildcard, and \w+$ matches exactly
        // one more name segment, so "com.tz.A" matches while "com.tz.sub.A" and nested "$" classes
        // do not.
        String regex = "^" + packageName + ".\\w+$";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] splitSourceDirs = context.getApplicationInfo().splitSourceDirs;

            // When splits exist, the base code path and the split files are scanned together and
            // the method returns afterwards.
            if (splitSourceDirs != null) {
                // Declared outside the loop, so if a later constructor throws, the finally block
                // closes the previous file a second time.
                DexFile dexFile = null;

                List<String> sourcePaths = new ArrayList<>();
                sourcePaths.add(context.getPackageCodePath());
                Collections.addAll(sourcePaths, splitSourceDirs);

                for (String sourcePath : sourcePaths) {
                    try {
                        dexFile = new DexFile(sourcePath);
                        Enumeration enumeration = dexFile.entries();

                        while (enumeration.hasMoreElements()) {
                            String className = (String) enumeration.nextElement();

                            if (className.matches(regex)) {
                                classNames.add(className);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (dexFile != null) {
                            try {
                                dexFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // The fallback below would only scan the base code path again, so it is skipped.
                return classNames;
            }
        }

        try {
            DexFile dexFile = new DexFile(context.getPackageCodePath());
            Enumeration enumeration = dexFile.entries();

            while (enumeration.hasMoreElements()) {
                String className = (String) enumeration.nextElement();

                if (className.matches(regex)) {
                    classNames.add(className);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return classNames;
    }

    /**
     * 获取当前正在执行的APP的签名字符串。
     *
     * @param context 上下文（必须的）
     * @return 获取成功，返回获取到的签名字符串；否则，返回空串
     */
    public static String getPackageSignature(@NonNull Context context) {
        try {
            // Any failure, including a missing signatures array, ends in the empty-string return;
            // callers must treat "" as unknown.
            return context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            LogUtil.debug("TZSDK_PackageUtil_getPackageSignature", e.getLocalizedMessage(), true);
        }

        return "";
    }

    /**
     * 获取当前正在执行的APP的大小（包体积）。
     *
     * @param context 上下文（必须的）
     * @return 获取成功，返回获取到的包大小；否则，返回 {@code -1}
     */
    public static long getPackageSize(@NonNull Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // File.length() yields 0 rather than throwing when the path is missing, so 0 can mean
            // failure as well as -1.
            return (new File(packageInfo.applicationInfo.sourceDir)).length();
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            LogUtil.debug("TZSDK_PackageUtil_getPackageSize", e.getLocalizedMessage(), true);
        }

        return -1;
    }

    /**
     * 判断指定包名的APP是否安装到手机中。
     *
     * @param context     上下文（必须的）
     * @param packageName 包名（必须的）
     * @return 若指定包名的APP安装到手机中，则返回 {@code true}；否则，返回 {@code false}
     */
    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        // Blank names are rejected up front, so the package manager is never asked about "" or
        // whitespace.
        if (packageName == null || packageName.trim().length() == 0) {
            return false;
        }

        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.debug("TZSDK_PackageUtil_isPackageInstalled",
                    "package not installed: " + e.getLocalizedMessage(), true);
        }

        // A lookup that throws leaves packageInfo null, which reads as not installed.
        return packageInfo != null;
    }
}

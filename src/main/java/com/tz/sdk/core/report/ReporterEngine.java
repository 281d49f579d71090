/*
 * Creates and holds one process-wide reporter. start() takes the first class name from
 * ReporterClassList, loads it by reflection and calls its (Context, MediaBase, DeviceBase,
 * boolean) constructor. The result is kept when it is a ReporterBase; otherwise a plain
 * ReporterBase is stored so that get() callers always receive an object. Both methods are
 * synchronized on the class, so start and get do not race over the reporter field.
 */
package com.tz.sdk.core.report;

import internal.internal.internal.internal.report.ReporterClassList;
import internal.internal.internal.internal.report.ReporterResult;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public final class ReporterEngine {

    public static ReporterBase reporter;
    public static Context context;

    /**
     * Returns REPORTER_OK when an active reporter already exists or loading succeeds,
     * REPORTER_NOT_FOUND when the list is empty, and REPORTER_INIT_FAILED when loading leaves
     * reporter null. The stored context is replaced on every call.
     */
    public synchronized static ReporterResult start(@NonNull Context context, MediaBase mediaBase, DeviceBase deviceBase, boolean forTest) {
        ReporterEngine.context = context;

        // A reporter that exists but reports itself inactive goes through loading again, and this
        // includes the fallback ReporterBase stored below.
        if (reporter == null || !reporter.isActivated()) {
            ReporterResult result = null;

            ArrayList<String> providers = new ReporterClassList();

            if (providers.size() > 0) {
                // Only the first listed provider is tried; any further entries are ignored.
                String providerClassPath = providers.get(0);

                //noinspection TryWithIdenticalCatches
                try {
                    //1. 获取class
                    Class providerClass = Class.forName(providerClassPath);

                    //2. 获取构造器
                    @SuppressWarnings("unchecked") Constructor ctor = providerClass.getDeclaredConstructor(
                            Context.class,
                            MediaBase.class,
                            DeviceBase.class,
                            boolean.class);

                    //3. 设置构造方法可获取私有的
                    ctor.setAccessible(true);

                    //4. 生成模块实例对象
                    Object instance = ctor.newInstance(context, mediaBase, deviceBase, forTest);

                    // When reporter was null beforehand, an instance of another type leaves it
                    // null, so the finally block sets REPORTER_INIT_FAILED.
                    if (instance != null && instance instanceof ReporterBase) {
                        reporter = (ReporterBase) instance;
                        result = ReporterResult.REPORTER_OK;
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after a caught exception, but it only checks reporter. A failure
                    // while an older inactive reporter is still held therefore leaves result null,
                    // and start returns null without logging.
                    if (reporter == null) {
                        result = ReporterResult.REPORTER_INIT_FAILED;
                    }
                }
            } else {
                result = ReporterResult.REPORTER_NOT_FOUND;
            }

            if (reporter == null) {
                // 当result不为OK的时候，初始化一个空的 reporter,防止程序崩溃
                reporter = new ReporterBase();
            }

            if (result != null) {
                if (result == ReporterResult.REPORTER_OK) {
                    // The success detail is logged only in verbose mode; the start message is
                    // logged whenever logging is enabled.
                    LogUtil.debug("TZSDK_ReporterEngine_initModule", result.toString(), true);
                    LogUtil.debug("TZSDK_ReporterEngine_start", "ReporterEngine started", false);
                } else {
                    LogUtil.error("TZSDK_ReporterEngine_initModule", result.toString(), false);
                    LogUtil.error("TZSDK_ReporterEngine_start", "ReporterEngine onFailed: " + result.toString(), false);
                }
            }

            return result;
        } else {
            LogUtil.debug("TZSDK_ReporterEngine_start", "ReporterEngine started", false);
            return ReporterResult.REPORTER_OK;
        }
    }

    /**
     * Creates the fallback ReporterBase if start() has not set one, so this never returns null.
     */
    public synchronized static ReporterBase get() {
        if (reporter == null) {
            reporter = new ReporterBase();
        }

        return reporter;
    }
}

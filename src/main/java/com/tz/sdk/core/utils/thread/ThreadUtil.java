/*
 * Runs background work on two lazily created shared pools: a fixed pool of 3 threads for one-off
 * tasks and a scheduled pool of 2 threads for repeating tasks. Each pool is created once, on its
 * first use, by double-checked locking on the class object. Both pools then stay for the life of
 * the process. A task the executor rejects is logged and dropped, and the caller is not told.
 */
package com.tz.sdk.core.utils.thread;

import android.support.annotation.NonNull;

import com.tz.sdk.core.utils.LogUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 线程相关工具类。
 *
 */
public final class ThreadUtil {

    /**
     * 线程池（固定数量 3）。
     */
    public static ExecutorService workExecutor;

    /**
     * 定时任务的线程池（固定数量 2）。
     */
    public static ScheduledExecutorService scheduledExecutor;

    /**
     * 执行你的线程任务。
     *
     * @param runnable Runnable 实例（必须的）
     */
    public static void doWork(@NonNull Runnable runnable) {
        if (workExecutor == null) {
            // The null check is repeated under the lock so that two threads racing on first use do
            // not each create a pool.
            synchronized (ThreadUtil.class) {
                if (workExecutor == null) {
                    workExecutor = Executors.newFixedThreadPool(3);
                }
            }
        }

        try {
            // Only RejectedExecutionException is caught, for example after the pool has been shut
            // down. The runnable is then never run.
            workExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
            LogUtil.error("TZSDK_ThreadUtil_doWork", e.getLocalizedMessage(), false);
        }
    }

    /**
     * 执行你的定时线程任务。
     *
     * @param runnable        ScheduledRunnable 实例（必须的）
     * @param initialDelay    初始延迟时间（大于等于 {@code 0}）
     * @param delay           每次定时执行的时间间隔（大于 {@code 0}）
     * @param unit            时间单位
     */
    public static void doScheduledWork(@NonNull ScheduledRunnable runnable,
                                       long initialDelay, long delay, TimeUnit unit) {
        if (scheduledExecutor == null) {
            synchronized (ThreadUtil.class) {
                if (scheduledExecutor == null) {
                    // The scheduled pool has its own lazy creation, so using only doWork never
                    // starts these two threads.
                    scheduledExecutor = Executors.newScheduledThreadPool(2);
                }
            }
        }

        try {
            // The returned ScheduledFuture is passed to the runnable. With a fixed delay, each run
            // starts delay units after the previous run ends. For example, 1 and 5 seconds give
            // runs at about 1 s, then 5 s after each finish. A delay of zero or less makes
            // scheduleWithFixedDelay throw IllegalArgumentException, which this catch does not
            // handle.
            runnable.setFuture(scheduledExecutor.scheduleWithFixedDelay(
                    runnable, initialDelay, delay, unit));
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
            LogUtil.error("TZSDK_ThreadUtil_doScheduledWork", e.getLocalizedMessage(), false);
        }
    }
}

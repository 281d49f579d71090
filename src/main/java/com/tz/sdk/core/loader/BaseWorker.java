package com.tz.sdk.core.loader;

import android.os.Handler;
import android.os.Looper;

import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADExtras;

/**
 * A step of an ad request, run on ThreadUtil's pool. Results reach the listener on the UI thread
 * through onAsyncResult; a task worker hands its RewardTask on to the worker after it.
 */
public abstract class BaseWorker extends ADExtras<BaseWorker> implements Runnable {

    public IADLoaderListener listener;

    public BaseWorker nextWorker;

    public RewardTask rewardTask;

    public BaseWorker listen(IADLoaderListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the worker that runs once this one has done its part.
     */
    public BaseWorker next(BaseWorker worker) {
        // Not started here; the worker that finishes its part starts it, as CoralTaskWorker does
        // through ThreadUtil.doWork.
        this.nextWorker = worker;
        return this;
    }

    /**
     * Runs the task on the UI thread, or at once on this thread when runHere is set.
     */
    public void onAsyncResult(Runnable task, boolean runHere) {
        if (runHere) {
            task.run();
        } else {
            // Posting never runs the task inline, even when already on the UI thread.
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}

package com.tz.sdk.core.utils.thread;

import java.util.concurrent.ScheduledFuture;

/**
 * A periodic task that can stop itself: ThreadUtil.doScheduledWork hands it its future.
 */
public abstract class ScheduledRunnable implements Runnable {

    public ScheduledFuture<?> future;

    public void setFuture(ScheduledFuture<?> future) {
        this.future = future;
    }

    /**
     * Stops further runs.
     *
     * @param mayInterruptIfRunning whether a run in progress is interrupted
     */
    public void finish(boolean mayInterruptIfRunning) {
        // Before setFuture is called there is nothing to cancel, and finish does nothing.
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }
}

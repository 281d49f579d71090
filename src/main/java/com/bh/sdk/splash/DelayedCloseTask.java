/*
 * Posted by AdClickListener with a one-second delay, and only sends onAdClose when a callback is
 * set.
 */
package com.bh.sdk.splash;

final class DelayedCloseTask implements Runnable {
    final AdClickListener listener;

    DelayedCloseTask(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.splash.callBack != null) {
            listener.splash.callBack.onAdClose();
        }
    }
}

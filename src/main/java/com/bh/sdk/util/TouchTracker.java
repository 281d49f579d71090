package com.bh.sdk.util;

import android.view.MotionEvent;

import com.bh.sdk.model.AdDetail;
import com.bh.sdk.model.ClickStats;

/**
 * Keeps where a click on a house ad went down and up.
 */
public final class TouchTracker {
    public static void track(MotionEvent event, ClickStats stats, AdDetail detail) {
        // Only down and up are kept; moves and cancels leave the stats as they were. Coordinates
        // are relative to the touched view, truncated to int.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stats.downX = (int) event.getX();
            stats.downY = (int) event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            stats.upX = (int) event.getX();
            stats.upY = (int) event.getY();
        }
    }
}

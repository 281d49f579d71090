package com.bh.sdk.model;

/**
 * What a house ad knows about one click: screen size, touch points, click id and video times.
 */
public class ClickStats {
    /**
     * Sizes and touch points are in pixels. TouchTracker fills the touch points.
     */
    public int screenWidth, screenHeight;
    public int downX, downY, upX, upY;
    public String clickId;
    public long videoStartTime, videoEndTime;
}

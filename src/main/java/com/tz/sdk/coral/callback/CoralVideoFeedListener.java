package com.tz.sdk.coral.callback;

/**
 * 视频信息流监听器
 */
public abstract class CoralVideoFeedListener extends CoralADListener {
}

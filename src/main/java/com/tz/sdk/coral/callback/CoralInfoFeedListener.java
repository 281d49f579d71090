package com.tz.sdk.coral.callback;

import android.view.View;

import java.util.List;

/**
 * 信息流广告监听器
 */
public abstract class CoralInfoFeedListener extends CoralADListener {

    public abstract void onAdViewLoaded(List<View> adViews);

    public abstract void onDislikeClicked();
}

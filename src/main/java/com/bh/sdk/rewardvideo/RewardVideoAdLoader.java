/*
 * Common contract for each ad network: load requests and caches an ad, reporting through the
 * callback, and show then plays it.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;

import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;

/**
 * 激励视频
 */

public interface RewardVideoAdLoader {

    void load(Activity activity, int adType, AdRequest adRequest,
                             RewardVideoAdCallBack callBack);

    void show();
}

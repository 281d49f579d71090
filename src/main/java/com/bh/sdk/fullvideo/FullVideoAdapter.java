package com.bh.sdk.fullvideo;

import android.app.Activity;

import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.model.AdRequest;

/**
 * One network's full screen video: load reports through the callback; show plays what load got.
 */
public interface FullVideoAdapter {
    void load(Activity activity, int orientation, AdRequest adRequest, FullVideoAdCallBack callBack);

    /**
     * Plays what the last load got, so load must come first.
     */
    void show();
}

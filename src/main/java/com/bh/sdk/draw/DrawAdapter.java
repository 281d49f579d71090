package com.bh.sdk.draw;

import android.app.Activity;

import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.model.AdRequest;

/**
 * One network's draw native ad: load hands the ad's view to the callback.
 */
public interface DrawAdapter {
    /**
     * Results come only through callBack; load returns nothing.
     */
    void load(Activity activity, AdRequest adRequest, DrawNativeCallBack callBack);
}

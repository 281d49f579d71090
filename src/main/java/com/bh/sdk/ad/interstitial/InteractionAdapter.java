/*
 * Common contract for interstitial adapters: load requests an ad and reports through the callback,
 * show displays it, and destroy releases it.
 */
package com.bh.sdk.ad.interstitial;

import android.app.Activity;

import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.InteractionAdCallBack;

public interface InteractionAdapter {
    void load(Activity activity, int width, AdRequest adRequest, InteractionAdCallBack callBack);

    void show();

    void destroy();
}

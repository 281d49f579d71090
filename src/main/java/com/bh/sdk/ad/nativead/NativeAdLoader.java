/*
 * Contract for native ad loaders: load requests an ad of the given size and delivers its view or
 * an error through the callback.
 */
package com.bh.sdk.ad.nativead;

import android.app.Activity;

import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.NativeAdCallBack;

public interface NativeAdLoader {

    void load(Activity activity, int width, int height, AdRequest adRequest, NativeAdCallBack callBack);
}

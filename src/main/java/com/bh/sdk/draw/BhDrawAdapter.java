/*
 * Loads a self-served draw ad from the adData JSON. It reads the image URL and ad id, fetches the
 * bitmap asynchronously, then builds a DrawNativeView and hands it to the callback as cached.
 * adData must be set before load is called. If adData is unset or lacks a field, the exception is
 * logged and reported through onAdFail.
 */
package com.bh.sdk.draw;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.util.ImageLoader;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;
import com.bh.sdk.view.DrawNativeView;

import org.json.JSONObject;

public final class BhDrawAdapter implements DrawAdapter {
    public JSONObject adData;
    Activity activity;
    int adId;
    String codeId;
    DrawNativeCallBack callBack;
    DrawNativeView drawView;

    @Override
    public final void load(Activity activity, AdRequest adRequest, DrawNativeCallBack drawNativeCallBack) {
        this.activity = activity;
        this.codeId = adRequest.codeId;
        this.callBack = drawNativeCallBack;
        // Release the view of a previous load before building a new one
        if (drawView != null) {
            drawView.videoPlayer.release();
            drawView = null;
        }
        try {
            String imgUrl = adData.getString("imgUrl");
            this.adId = adData.getInt("adID");
            // The view is built only inside the image callback, so drawView stays null until the
            // bitmap arrives, and onAdCached fires then rather than when load returns.
            new ImageLoader().load(activity, imgUrl, new ImageLoader.ImageCallback() {
                public final void onBitmapLoaded(Bitmap bitmap) {
                    drawView = new DrawNativeView(activity);
                    drawView.bindData(codeId, adData, bitmap, callBack);
                    if (callBack != null) {
                        callBack.onAdCached(drawView);
                    }
                }
            });
        } catch (Exception e) {
            Logger.error(e);
            if (callBack != null) {
                callBack.onAdFail(ResUtil.getString(activity, "main_load_data_fail"));
            }
        }
    }

}

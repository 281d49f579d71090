/*
 * Handles taps on a draw ad's download button and detail area by reading the bound
 * DrawNativeView's fields and choosing an action from its clickType. The video is paused first,
 * and afterwards the view's callBack gets onAdClick whichever branch ran.
 */
package com.bh.sdk.view;

import android.content.Intent;
import android.view.View;

import com.bh.sdk.AdCache;
import com.bh.sdk.MainSDK;
import com.bh.sdk.activity.AppDetailActivity;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.util.AppUtil;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.InstallUtil;

import java.io.File;

public final class DrawNativeClickListener implements View.OnClickListener {
    final DrawNativeView nativeView;

    public DrawNativeClickListener(DrawNativeView nativeView) {
        this.nativeView = nativeView;
    }

    @Override
    public final void onClick(View v) {
        // Pausing first stops the video before any activity is launched; pauseVideo also fires
        // onAdVideoPaused.
        nativeView.pauseVideo();
        // clickType comes from the ad JSON's type field; a value other than 0, 1 or 2 does nothing
        // here but still reports the click below.
        switch (nativeView.clickType) {
            case 0:
                nativeView.openWebPage(nativeView.linkUrl);
                break;
            case 1:
                // For type 1, linkUrl is the package file's URL. An installed app takes priority
                // over a cached file at this path, and the detail screen opens only when neither
                // exists.
                String localPath = DownloadHelper.getCachePath(nativeView.activity, nativeView.linkUrl);
                if (AppUtil.isAppInstalled(nativeView.activity, nativeView.packageName)) {
                    AppUtil.launchApp(nativeView.activity, nativeView.packageName);
                } else if (new File(localPath).exists()) {
                    InstallUtil.install(nativeView.activity, localPath);
                } else {
                    Intent intent = new Intent(nativeView.activity, AppDetailActivity.class);
                    // The record goes into AdCache under the same adId that is sent as the adID
                    // extra.
                    AdRecord adRecord = new AdRecord(nativeView.adData, nativeView.slotId, 4, 1);
                    AdCache.adRecords.put(nativeView.adId, adRecord);
                    intent.putExtra("adID", nativeView.adId);
                    intent.putExtra("url", nativeView.linkUrl);
                    intent.putExtra("comingType", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    nativeView.activity.startActivity(intent);
                }
                break;
            case 2:
                if (AppUtil.isAppInstalled(nativeView.activity, nativeView.packageName)) {
                    AppUtil.openDeepLink(nativeView.activity, nativeView.linkUrl);
                    MainSDK.getInstance().reportEvent(nativeView.slotId, 4, nativeView.adId, 7);
                } else {
                    nativeView.openWebPage(nativeView.fallbackUrl);
                }
                break;
        }
        if (nativeView.callBack != null) {
            nativeView.callBack.onAdClick();
        }
    }
}

/*
 * Finishes a splash click once AdCache has resolved it: it takes the resolved URL and click id,
 * then acts on the json type, opening a web page, launching or offering an app, or trying a deep
 * link with a web fallback.
 */
package com.bh.sdk.splash;

import android.content.Intent;

import com.bh.sdk.MainSDK;
import com.bh.sdk.AdCache;
import com.bh.sdk.activity.AppDetailActivity;
import com.bh.sdk.model.ActionCallBack;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.report.AdReporter;
import com.bh.sdk.util.AppUtil;
import com.bh.sdk.util.Logger;

final class ClickCallback implements ActionCallBack {

    final AdClickListener listener;

    ClickCallback(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCallback(Object... args) {
        // args[0] becomes the click URL and args[1] the click id in the shared stats; with no
        // arguments the URL from json is kept.
        if (args.length > 0) {
            listener.splash.clickUrl = args[0] + "";
            listener.splash.stats.clickId = args[1] + "";
        }
        try {
            int type = listener.splash.json.getInt("type");
            // webUrl is read for every type, so a json without it throws here and no action runs
            // for any type.
            String webUrl = listener.splash.json.getString("webUrl");
            switch (type) {
                // 跳转网页
                case 0:
                    listener.splash.openWebPage(listener.splash.clickUrl);
                    break;
                // 下载Apk
                case 1:
                    String pkgName = listener.splash.json.getString("package");
                    // An installed package is launched directly; otherwise the record is stored
                    // under adId and AppDetailActivity opens with the click URL as the apk URL.
                    if (AppUtil.isAppInstalled(listener.splash.activity, pkgName)) {
                        AppUtil.launchApp(listener.splash.activity, pkgName);
                    } else {
                        Intent intent = new Intent(listener.splash.activity, AppDetailActivity.class);
                        AdRecord adRecord = new AdRecord(listener.splash.json, listener.splash.codeId, 1, 1);
                        AdCache.adRecords.put(listener.splash.adId, adRecord);
                        intent.putExtra("adID", listener.splash.adId);
                        intent.putExtra("apkUrl", listener.splash.clickUrl);
                        intent.putExtra("comingType", 0);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        listener.splash.activity.startActivity(intent);
                    }
                    break;
                // 打开 deeplink，失败时跳转网页
                case 2:
                    if (AppUtil.openDeepLink(listener.splash.activity, listener.splash.clickUrl)) {
                        AdReporter.reportDeepLink(listener.splash.adDetail.deepLinkReportUrls);
                        // Only a successful deep link is reported, with event code 7.
                        MainSDK.getInstance().reportEvent(listener.splash.codeId, 1, listener.splash.adId, 7);
                    } else {
                        listener.splash.openWebPage(webUrl);
                    }
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}

/*
 * Builds a native ad from JSON already placed in the public adJson field instead of requesting one
 * from a network. load reads ids, URLs and the click type from it and downloads the image on a new
 * thread via ImageDownloadTask. ImageLoadCallback then turns the bitmap into a clickable ImageView
 * and hands it to the callback. Tapping that view runs onClick, which resolves the click URL
 * through AdCache. Then, by the JSON "type", it launches or installs an app, opens a deep link, or
 * opens a web page, and finally reports the click.
 */
package com.bh.sdk.ad.nativead;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.bh.sdk.AdCache;
import com.bh.sdk.MainSDK;
import com.bh.sdk.activity.AppDetailActivity;
import com.bh.sdk.activity.WebActivity;
import com.bh.sdk.report.AdReporter;
import com.bh.sdk.model.ActionCallBack;
import com.bh.sdk.model.AdDetail;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.model.ClickStats;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.bh.sdk.util.InstallUtil;
import com.bh.sdk.util.AppUtil;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;

import java.io.File;

import org.json.JSONObject;

public final class BhNativeAdLoader implements View.OnClickListener, NativeAdLoader {

    Activity activity;
    String codeId;
    /**
     * A height of 0 is replaced in ImageLoadCallback by one derived from the image's aspect ratio.
     */
    int width, height;
    NativeAdCallBack callBack;
    boolean loading = false;
    ClickStats clickStats;

    /**
     * Must be set before load, which reads every ad field from it; a null object or a missing key
     * ends in onAdFail.
     */
    public JSONObject adJson;
    AdDetail adDetail;
    int adID;
    String packageName;
    String targetUrl;
    String clickActionUrl;
    /**
     * Read from "isGdt" and passed to AdCache.resolveClick with the click URL.
     */
    int isGdt;

    ImageView imageView;

    @Override
    public final void load(final Activity activity, int width, int height, AdRequest adRequest, final NativeAdCallBack callBack) {
        this.activity = activity;
        this.codeId = adRequest.codeId;
        this.width = width;
        this.height = height;
        this.callBack = callBack;
        this.clickStats = new ClickStats();
        try {
            adDetail = new AdDetail(adJson);
            adID = adJson.getInt("adID");
            packageName = adJson.getString("package");
            clickActionUrl = adJson.getString("clickUrl");
            targetUrl = adJson.getString("webUrl");
            clickType = adJson.getInt("type");
            isGdt = adJson.getInt("isGdt");
            // 加载素材
            String url = adJson.getString("imgUrl");
            // Handler(Callback) binds to the calling thread's looper, so ImageLoadCallback runs on
            // that thread, not on the download thread.
            Handler handler = new Handler(new ImageLoadCallback(this));
            new Thread(new ImageDownloadTask(this, url, handler)).start();
        } catch (final Exception e) {
            // Any missing key or wrong type in the JSON lands here, and the failure is reported
            // with the "main_load_data_fail" string from resources.
            loading = false;
            Logger.error(e);
            if (this.callBack != null) {
                this.callBack.onAdFail(ResUtil.getString(activity, "main_load_data_fail"));
            }
        }
    }

    /**
     * Stores an AdRecord for this ad in AdCache.adRecords under adID before starting WebActivity,
     * which receives only the id and URL through the intent.
     */
    final void openWebPage(String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        AdRecord adRecord = new AdRecord(adJson, codeId, 4, 1);
        AdCache.adRecords.put(adID, adRecord);
        intent.putExtra("adID", adID);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void onClick(View v) {
        // The branch below runs inside the resolver's callback, so any launch happens only once
        // the click URL is resolved.
        AdCache.resolveClick(clickActionUrl, isGdt, new ActionCallBack() {
            @Override
            public final void onCallback(Object... results) {
                // When results arrive, the first replaces clickActionUrl for this click and later
                // ones, and the second becomes the click id in clickStats.
                if (results.length > 0) {
                    clickActionUrl = results[0] + "";
                    clickStats.clickId = "" + results[1];
                }
                // Type 1 handles an app, 2 a deep link and 0 a web page; any other value opens
                // nothing but still reports the click.
                switch (clickType) {
                    case 1:
                        // App clicks are tried in order: an installed package is launched and an
                        // open is reported; otherwise a cached APK at the path derived from the
                        // URL is installed; otherwise AppDetailActivity is opened to fetch the
                        // APK.
                        String apkFilePath = DownloadHelper.getCachePath(activity, clickActionUrl);
                        if (AppUtil.isAppInstalled(activity, packageName)) {
                            AppUtil.launchApp(activity, packageName);
                            AdReporter.reportAppOpen(adDetail.openUrls);
                        } else if (new File(apkFilePath).exists()) {
                            InstallUtil.install(activity, apkFilePath);
                        } else {
                            Intent intent = new Intent(activity, AppDetailActivity.class);
                            AdRecord adRecord = new AdRecord(adJson, codeId, 4, 1);
                            AdCache.adRecords.put(adID, adRecord);
                            intent.putExtra("adID", adID);
                            intent.putExtra("apkUrl", clickActionUrl);
                            intent.putExtra("comingType", 2);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                        break;
                    case 2:
                        // If the deep link cannot be opened, the web page fallback uses targetUrl,
                        // not the click URL.
                        if (AppUtil.openDeepLink(activity, clickActionUrl)) {
                            AdReporter.reportDeepLink(adDetail.deepLinkReportUrls);
                            MainSDK.getInstance().reportEvent(codeId, 4, adID, 7);
                        } else {
                            openWebPage(targetUrl);
                        }
                        break;
                    case 0:
                        openWebPage(clickActionUrl);
                        break;
                }
                // The click is reported after the action, whichever branch ran.
                if (callBack != null) {
                    callBack.onAdClick();
                }
            }
        });
    }

    /**
     * Set from the JSON "type" field in load and chooses the branch in onClick.
     */
    int clickType;

}

/*
 * Loads and shows a self-served full-screen video ad described by the adData JSON. load reads the
 * ad id and video URL. It then either downloads the video into the local cache through a
 * downloader from AdCache, or, when playOnline is set and no cached file exists, declares the ad
 * ready at once. Once ready it notifies onVideoCache, records readyTime and reports the cache
 * URLs. show registers an AdRecord in AdCache and launches FullVideoActivity, relying on load
 * having set adData, adId and codeId.
 */
package com.bh.sdk.fullvideo;

import android.app.Activity;
import android.content.Intent;

import com.bh.sdk.AdCache;
import com.bh.sdk.activity.FullVideoActivity;
import com.bh.sdk.callBack.FullVideoAdCallBack;
import com.bh.sdk.model.AdDetail;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.report.AdReporter;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;

import java.io.File;

import org.json.JSONObject;

public final class BhFullVideoAdapter implements FullVideoAdapter {
    public JSONObject adData;
    public FullVideoAdCallBack callBack;
    Activity activity;
    private String codeId;
    private int adId;
    long readyTime;
    boolean loading = false;
    /**
     * playOnline defaults to false, so unless it is changed every load takes the download branch,
     * even when the file is already cached.
     */
    boolean playOnline = false;
    private int type;

    @Override
    public final void load(Activity activity, int orientation, AdRequest adRequest, FullVideoAdCallBack fullVideoAdCallBack) {
        this.activity = activity;
        this.codeId = adRequest.codeId;
        this.type = orientation;
        this.callBack = fullVideoAdCallBack;
        try {
            this.adId = adData.getInt("adID");
            String videoUrl = adData.getString("videoUrl");
            final AdDetail adDetail = new AdDetail(this.adData);
            String path = DownloadHelper.getCachePath(this.activity, videoUrl);
            // Download first unless the file is missing and online playback is chosen
            if (new File(path).exists() || !this.playOnline) {
                DownloadHelper downloader = AdCache.getDownloader(videoUrl);
                downloader.setCallback(new DownloadHelper.DownloadCallback() {
                    public final void onDownloaded(String filePath) {
                        BhFullVideoAdapter.this.loading = false;
                        // The file at the returned path is checked again; a missing file after the
                        // download counts as a failure and goes to onAdFail instead of
                        // onVideoCache.
                        if (new File(filePath).exists()) {
                            if (BhFullVideoAdapter.this.callBack != null) {
                                BhFullVideoAdapter.this.callBack.onVideoCache();
                            }
                            // readyTime is taken once the video is on disk, and later travels to
                            // FullVideoActivity as an intent extra.
                            BhFullVideoAdapter.this.readyTime = System.currentTimeMillis();
                            AdReporter.reportCached(adDetail.cacheReportUrls);
                            return;
                        }
                        if (BhFullVideoAdapter.this.callBack != null) {
                            BhFullVideoAdapter.this.callBack.onAdFail(ResUtil.getString(BhFullVideoAdapter.this.activity, "main_load_data_fail"));
                        }
                    }
                });
                downloader.download(this.activity, this.adId);
                return;
            }
            Logger.debug("zhazha", "视频文件不存在,而且选择了在线播放");
            this.loading = false;
            if (this.callBack != null) {
                this.callBack.onVideoCache();
            }
            this.readyTime = System.currentTimeMillis();
            AdReporter.reportCached(adDetail.cacheReportUrls);
        } catch (Exception e) {
            Logger.error(e);
            this.loading = false;
            if (this.callBack != null) {
                this.callBack.onAdFail(ResUtil.getString(this.activity, "main_load_data_fail"));
            }
        }
    }

    @Override
    public final void show() {
        final Intent intent = new Intent(this.activity, FullVideoActivity.class);
        AdRecord adRecord = new AdRecord(this.adData, this.codeId, 2, this.type);
        adRecord.callBack = this.callBack;
        // The record is stored in the static AdCache map under adId, and only the id and readyTime
        // go into the intent, so the record and its callback reach the activity through this map.
        AdCache.adRecords.put(adId, adRecord);
        intent.putExtra("adID", this.adId);
        intent.putExtra("readyTime", this.readyTime);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(intent);
    }
}

/*
 * Serves an in-house reward video described by a JSON object. load makes sure the video is
 * available: it is already cached, or it is downloaded, or the download is skipped when online
 * playback is chosen. load then reports the ad ready and fires the cache-report URLs. The public
 * data field must be set before load, because load reads the ad id and video URL from it. show
 * stores an AdRecord in the shared AdCache under the ad id, passes the same id in the intent and
 * starts the player activity, so the two ids must stay in step.
 */
package com.bh.sdk.rewardvideo;

import android.app.Activity;
import android.content.Intent;

import com.bh.sdk.AdCache;
import com.bh.sdk.activity.RewardVideoActivity;
import com.bh.sdk.model.AdDetail;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.report.AdReporter;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;

import java.io.File;

import org.json.JSONObject;

/**
 * 说明：内部广告
 */
public final class BhRewardVideoLoader implements RewardVideoAdLoader {

    public RewardVideoAdCallBack callBack;
    public JSONObject data;
    public String codeId;
    public int type;
    Activity activity;
    boolean loading = false;
    /**
     * When true and the cache file is missing, load reports the ad ready at once and skips the
     * download.
     */
    boolean playOnline = false;
    /**
     * Time the ad became ready, in epoch milliseconds, and show passes it to the player activity.
     */
    long readyTime;
    private int adId;

    @Override
    public final void load(Activity activity, int adType, AdRequest actRequest,
                                    RewardVideoAdCallBack actCallBack) {
        this.activity = activity;
        this.type = adType;
        this.callBack = actCallBack;
        this.codeId = actRequest.codeId;
        try {
            // A null data field or a missing key throws here, and the catch block reports it as a
            // load failure.
            adId = data.getInt("adID");
            String videoUrl = data.getString("videoUrl");
            final AdDetail detail = new AdDetail(data);
            // 一、判断视频文件是否已经存在
            String filePath = DownloadHelper.getCachePath(activity, videoUrl);
            if (!new File(filePath).exists() && playOnline) {
                Logger.debug("zhazha", "视频文件不存在,而且选择了在线播放");
                loading = false;
                if (callBack != null) {
                    callBack.onVideoCache();
                }
                readyTime = System.currentTimeMillis();
                AdReporter.reportCached(detail.cacheReportUrls);
                return;
            }
            // 二、下载
            DownloadHelper helper = AdCache.getDownloader(videoUrl);
            helper.setCallback(new DownloadHelper.DownloadCallback() {
                // The existence check uses the path the downloader reports, so a download that
                // ends without a file becomes a failure rather than a ready signal.
                @Override
                public void onDownloaded(String filePath) {
                    loading = false;
                    File file = new File(filePath);
                    if (file.exists()) {
                        if (callBack != null) {
                            callBack.onVideoCache();
                        }
                        readyTime = System.currentTimeMillis();
                        AdReporter.reportCached(detail.cacheReportUrls);
                    } else {
                        if (callBack != null) {
                            callBack.onAdFail(ResUtil.getString(BhRewardVideoLoader.this.activity, "main_load_data_fail"));
                        }
                    }
                }
            });
            helper.download(BhRewardVideoLoader.this.activity, adId);
        } catch (Exception e) {
            Logger.error(e);
            if (actCallBack != null) {
                actCallBack.onAdFail(ResUtil.getString(activity, "main_load_data_fail"));
            }
        }
    }

    @Override
    public final void show() {
        Intent intent = new Intent(activity, RewardVideoActivity.class);
        // The record carries the callback so events raised during playback in the activity still
        // reach the caller that started the load.
        AdRecord record = new AdRecord(data, codeId, 2, type);
        record.callBack = callBack;
        AdCache.adRecords.put(adId, record);
        intent.putExtra("adID", adId);
        intent.putExtra("readyTime", readyTime);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}

/*
 * Shows a splash ad described by the json field, which must be set before show. show inflates the
 * layout, wires the skip, voice, click and touch listeners, reports the show URLs and loads the
 * image. With no video URL the countdown starts at once; otherwise VideoListener posts the cache
 * path to loadHandler when the player is ready, and loadHandler plays or downloads the file before
 * starting the countdown. A Timer posts a message each second to countDownHandler, which counts
 * down and closes the ad at zero.
 */
package com.bh.sdk.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bh.sdk.AdCache;
import com.bh.sdk.activity.WebActivity;
import com.bh.sdk.callBack.SplashAdCallBack;
import com.bh.sdk.model.AdDetail;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.model.ClickStats;
import com.bh.sdk.report.AdReporter;
import com.bh.sdk.util.AppUtil;
import com.bh.sdk.util.DeviceInfo;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.ImageLoader;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;
import com.bh.sdk.util.VideoPlayer;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 展示Bh开屏广告
 */
public final class BhSplashAd implements SplashAdLoader {
    TextureView videoView;
    ImageView imgView;
    ImageView voiceView;
    TextView skipView;

    ClickStats stats;

    /**
     * Set from json in show and replaced by ClickCallback with the URL that AdCache resolved.
     */
    String clickUrl;
    /**
     * 1 means sound on; VoiceClickListener toggles it and VideoListener applies it when the player
     * syncs.
     */
    int voiceOn;

    int sourceType;
    public String codeId;
    public JSONObject json;
    AdDetail adDetail;
    VideoPlayer videoController;

    public SplashAdCallBack callBack;
    Activity activity;
    ViewGroup container;
    View rootView;
    int adId;
    String videoUrl;
    int countDown;

    /**
     * Non-null only while a countdown runs; each place that cancels it also sets it to null.
     */
    Timer countDownTimer;

    @Override
    public void show(Activity activity, ViewGroup container, View skipView, AdRequest config, SplashAdCallBack callBack) {
        this.activity = activity;
        this.codeId = config.codeId;
        this.callBack = callBack;
        this.container = container;

        stats = new ClickStats();

        rootView = LayoutInflater.from(this.activity).inflate(ResUtil.getLayoutId(this.activity, "main_layout_splash"), null);
        this.container.addView(rootView);

        imgView = (ImageView) rootView.findViewById(ResUtil.getViewId(this.activity, "main_img_splash"));
        videoView = (TextureView) rootView.findViewById(ResUtil.getViewId(this.activity, "main_textureview_splash"));
        this.skipView = (TextView) rootView.findViewById(ResUtil.getViewId(this.activity, "main_txt_skip"));
        voiceView = (ImageView) rootView.findViewById(ResUtil.getViewId(this.activity, "main_img_voice"));
        this.skipView.setOnClickListener(new SkipClickListener(this));
        voiceView.setOnClickListener(new VoiceClickListener(this));
        // The touch listener returns false, so taps still reach this click listener after being
        // tracked.
        rootView.setOnClickListener(new AdClickListener(this));
        rootView.setOnTouchListener(new TouchListener(this));

        // Created before the json is parsed so the skip and click listeners can stop it even when
        // parsing fails.
        videoController = new VideoPlayer(this.activity);

        try {
            adDetail = new AdDetail(json);
            // The show is reported before the remaining keys are read, so a missing key later on
            // still leaves the show counted.
            AdReporter.report(adDetail.showReportUrls);
            clickUrl = json.getString("clickUrl");
            adId = json.getInt("adID");
            voiceOn = json.getInt("voiceSwitch");
            videoUrl = json.getString("videoUrl");
            String imgUrl = json.getString("imgUrl");

            new ImageLoader().load(this.activity, imgUrl, new ImageLoadListener(this));

            stats.screenWidth = DeviceInfo.getScreenWidth(this.activity);
            stats.screenHeight = DeviceInfo.getScreenHeight(this.activity);

            if (!TextUtils.isEmpty(videoUrl)) {
                String path = DownloadHelper.getCachePath(this.activity, videoUrl);
                // A cached video hides the image at once; otherwise the image stays up while the
                // file is downloaded.
                if (new File(path).exists()) {
                    imgView.setVisibility(View.GONE);
                } else {
                    imgView.setVisibility(View.VISIBLE);
                }
                videoController.init(videoView, new VideoListener(this, path));
            } else {
                startCountDown();
            }
        } catch (Exception e) {
            Logger.error(e);
            if (this.callBack != null) {
                this.callBack.onAdFail(ResUtil.getString(this.activity, "main_load_fail"));
            }
            startCountDown();
        }
    }

    /**
     * Stores an AdRecord under adId in AdCache before opening WebActivity, which receives only the
     * id and the URL.
     */
    final void openWebPage(String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        AdRecord adRecord = new AdRecord(json, codeId, 1, 1);
        AdCache.adRecords.put(adId, adRecord);
        intent.putExtra("adID", adId);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    Handler loadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String path = "" + msg.obj;
            // 已缓存且播放器就绪时直接播放，否则先下载视频
            if (new File(path).exists() && videoController.prepared) {
                playVideo(path);
                startCountDown();
            } else {
                // Otherwise the shared downloader for videoUrl fetches the file, and the callback
                // below plays it.
                DownloadHelper helper = AdCache.getDownloader(videoUrl);
                helper.setCallback(new DownloadHelper.DownloadCallback() {
                    @Override
                    public final void onDownloaded(String path) {
                        if (new File(path).exists()) {
                            stats.videoStartTime = System.currentTimeMillis();
                            Logger.debug("splash_ad", "path文件存在 = " + path);
                            playVideo(path);
                            stats.videoEndTime = System.currentTimeMillis();
                            videoView.setVisibility(View.VISIBLE);
                        } else {
                            if (callBack != null) {
                                callBack.onAdFail(ResUtil.getString(activity, "main_load_data_fail"));
                            }
                        }
                        // The countdown starts whether or not the download produced a file, so a
                        // failed video still closes on schedule.
                        startCountDown();
                    }
                });
                helper.download(activity, adId);
            }
            return false;
        }
    });

    final void playVideo(String path) {
        videoController.play(path);
    }

    /**
     * Sends onAdCached, shows the skip label with the starting count and runs a one-second Timer;
     * a missing countDownTime keeps the previous count, which is 0 on a first call, so the ad
     * closes on the first tick.
     */
    final void startCountDown() {
        if (callBack != null) {
            callBack.onAdCached();
        }
        try {
            countDown = json.getInt("countDownTime");
        } catch (Exception e) {
            Logger.error(e);
        }
        // The cast requires the skip view to sit in a LinearLayout; its width is fixed at 70 dp.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) skipView.getLayoutParams();
        p.width = AppUtil.dip2px(activity, 70.0F);
        skipView.setLayoutParams(p);
        skipView.setText(ResUtil.getString(activity, "main_skip") + " " + countDown);
        skipView.setVisibility(View.VISIBLE);

        // Cancelling a running timer first keeps a second call from running two countdowns at
        // once.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public final void run() {
                // Timer runs on its own thread, so the tick only posts a message and
                // countDownHandler changes the views.
                countDownHandler.sendEmptyMessage(1);
            }
        };

        countDownTimer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Example with countDownTime 5: ticks at 1 to 5 seconds show 4, 3, 2, 1, 0, and the tick at 6
     * seconds, finding 0, cancels the timer and sends onAdComplete then onAdClose.
     */
    Handler countDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (countDown > 0) {
                countDown--;
                skipView.setText(ResUtil.getString(activity, "main_skip") + " " + countDown);
                try {
                    if (json.getInt("countDownTime") - countDown >= 3) {
                        skipView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    Logger.error(e);
                }
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (callBack != null) {
                    callBack.onAdComplete();
                    callBack.onAdClose();
                }
            }
            return false;
        }
    });
}

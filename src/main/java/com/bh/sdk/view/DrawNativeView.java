/*
 * Renders one house draw ad. The constructor inflates the layout and finds its views by resource
 * name, and bindData fills them from the ad JSON, wires the click, tap and download listeners and
 * starts the video. The video streams through VideoPlayer; if streaming fails, or if a cached copy
 * already exists, the shared downloader is used instead and its VideoDownloadCallback plays the
 * saved file. uiHandler and two delayed runnables bring the click bar in after three seconds and
 * move the detail panel five seconds after that. Changes in window visibility pause playback or
 * report a restart to callBack.
 */
package com.bh.sdk.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bh.sdk.AdCache;
import com.bh.sdk.activity.WebActivity;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.callBack.DrawNativeCallBack;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.Logger;
import com.bh.sdk.util.ResUtil;
import com.bh.sdk.util.VideoPlayer;

import org.json.JSONObject;

import java.io.File;

public class DrawNativeView extends LinearLayout {
    public int adId;
    public String slotId;
    public Activity activity;
    public JSONObject adData;

    public DrawNativeCallBack callBack;
    public DownloadHelper downloadHandler;

    public TextView nameText;
    public TextView summaryText;

    public ImageView coverImage;
    public TextView nativeNameText, nativeSummaryText;
    Button downloadButton;

    public TextureView videoView;
    ImageView playIcon;
    ProgressBar loadingBar;

    public LinearLayout clickLayout;
    public RelativeLayout detailLayout;

    /**
     * Set from the JSON type: 0 opens linkUrl as a web page, 1 treats linkUrl as a package
     * download for packageName, and 2 opens linkUrl as a deep link with fallbackUrl as the web
     * fallback.
     */
    public int clickType;
    public String linkUrl, fallbackUrl, packageName;
    /**
     * The video URL; it also keys the cache path and the downloader taken from AdCache.
     */
    public String mediaKey;
    public VideoPlayer videoPlayer;

    /**
     * Bound to the main looper so the delayed runnables and message 1 touch views on the UI
     * thread; message 1 hides the click bar.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                clickLayout.setVisibility(View.GONE);
            }
        }
    };

    public DrawNativeView(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(ResUtil.getLayoutId(activity, "main_layout_draw_native"), this);
        coverImage = findViewByName("main_img_native");
        nativeNameText = findViewByName("main_txt_native_name");
        nativeSummaryText = findViewByName("main_txt_native_summary");
        downloadButton = findViewByName("main_btn_native_download");
        videoView = findViewByName("main_textureview_video");
        playIcon = findViewByName("main_img_ico_play");
        loadingBar = findViewByName("main_img_ico_wait");
        clickLayout = findViewByName("main_layout_click");
        detailLayout = findViewByName("main_layout_detail");
        nameText = findViewByName("main_txt_name");
        summaryText = findViewByName("main_txt_summary");
    }

    /**
     * Shows one house draw ad: texts, cover and video from its JSON (type is the click action;
     * clickUrl, webUrl and package its targets), then starts the video.
     */
    public final void bindData(String codeId, JSONObject adData, Bitmap cover, DrawNativeCallBack callBack) {
        this.slotId = codeId;
        this.adData = adData;
        this.callBack = callBack;
        adId = adData.optInt("adID");
        clickType = adData.optInt("type");
        linkUrl = adData.optString("clickUrl");
        fallbackUrl = adData.optString("webUrl");
        packageName = adData.optString("package");
        mediaKey = adData.optString("videoUrl");
        nameText.setText(adData.optString("title"));
        nativeNameText.setText(adData.optString("title"));
        summaryText.setText(adData.optString("desc"));
        nativeSummaryText.setText(adData.optString("desc"));
        coverImage.setImageBitmap(cover);
        // videoPlayer is created only here, so the visibility handlers and the click listeners
        // need bindData to have run first.
        videoPlayer = new VideoPlayer(activity);
        videoPlayer.url = mediaKey;
        // cached is true when a file already exists at the cache path for the video URL, and
        // playVideo then skips streaming.
        videoPlayer.cached = new File(DownloadHelper.getCachePath(activity, mediaKey)).exists();
        downloadHandler = AdCache.getDownloader(mediaKey);
        downloadHandler.setCallback(new VideoDownloadCallback(this));
        DrawNativeClickListener clickListener = new DrawNativeClickListener(this);
        downloadButton.setOnClickListener(clickListener);
        detailLayout.setOnClickListener(clickListener);
        videoView.setOnClickListener(new PlayToggleListener(this));
        // Three seconds after binding, the click bar slides up, and ShowClickBarRunnable then
        // queues the detail hide five seconds later.
        uiHandler.postDelayed(new ShowClickBarRunnable(this), 3000L);
        playVideo();
    }

    final void openWebPage(String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        AdRecord record = new AdRecord(adData, slotId, 4, 1);
        AdCache.adRecords.put(adId, record);
        intent.putExtra("adID", adId);
        intent.putExtra("url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * The cast is unchecked, so if the named view's class does not match the assigned field type,
     * the assignment fails with ClassCastException.
     */
    private <T extends View> T findViewByName(String viewId) {
        return (T) findViewById(ResUtil.getViewId(activity, viewId));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // VISIBLE only reports a start if playback is already running; INVISIBLE or GONE pause
        // playback and fire onAdVideoPaused.
        if (visibility == VISIBLE) {
            Logger.debug("zhazha", "可见");
            notifyVideoStart();
        } else if ((visibility == INVISIBLE) || (visibility == GONE)) {
            Logger.debug("zhazha", "不可见");
            pauseVideo();
        }
    }

    final void notifyVideoStart() {
        // Nothing is reported while the play icon is showing, which is the state after a pausing
        // tap; this method never resumes the player itself.
        if (playIcon.getVisibility() == VISIBLE) {
            return;
        }
        if (videoPlayer.isPlaying()) {
            if (callBack != null) {
                callBack.onAdVideoStartPlay();
            }
        }
    }

    public final void pauseVideo() {
        videoPlayer.pause();
        if (callBack != null) {
            callBack.onAdVideoPaused();
        }
    }

    public final void playVideo() {
        playIcon.setVisibility(GONE);
        videoView.setVisibility(VISIBLE);
        loadingBar.setVisibility(VISIBLE);
        //是否已经缓存
        if (!videoPlayer.cached) {
            videoPlayer.autoPlay = true;
            videoPlayer.play(videoView, new VideoPlayer.VideoCallback() {
                public void onError() {
                    downloadHandler.download(activity, adId);
                }

                public void onPrepared() {

                }

                public void onCompletion() {
                    if (callBack != null) {
                        callBack.onAdVideoComplete();
                    }
                    DrawNativeView.this.playVideo();
                }
            });
        } else {
            downloadHandler.download(activity, adId);
        }
    }


}

/*
 * Plays a house video ad full screen from the cache and reports its progress to the host callback
 * held in its AdCache record. onCreate routes the close button, back key, tap and end of playback
 * to close, click and completed. The package-private hooks shown, completed, clicked, skipped and
 * closed make the callback calls, so FullVideoActivity can override them with its own callback
 * type.
 */
package com.bh.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bh.sdk.AdCache;
import com.bh.sdk.callBack.RewardVideoAdCallBack;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.util.DownloadHelper;

/**
 * Plays a house ad's cached video (extra adID names its AdCache record) and tells the record's
 * callback: show on start, complete at the end, click (which opens clickUrl) and close.
 */
public class RewardVideoActivity extends Activity {
    AdRecord record;
    int adId;
    /**
     * Set when playback reaches the end; close uses it to tell a skip from a finished view.
     */
    boolean completed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adId = getIntent().getIntExtra("adID", 0);
        record = AdCache.adRecords.get(adId);
        // Without a record there is no callback to report to, so the screen closes at once.
        if (record == null) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        // -1 is MATCH_PARENT, so the video fills the screen; the close button below uses -2,
        // WRAP_CONTENT, pinned to the top end.
        root.addView(video, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        TextView close = new TextView(this);
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        // An alpha of 0x80 over black gives the button a half-transparent backing.
        close.setBackgroundColor(0x80000000);
        close.setPadding(24, 0, 24, 0);
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        close.setOnClickListener(v -> close());
        video.setOnClickListener(v -> click());
        video.setOnCompletionListener(mp -> {
            completed = true;
            completed();
        });
        // This is the path where DownloadHelper caches videoUrl, so the video plays only if it was
        // already fetched there.
        video.setVideoPath(DownloadHelper.getCachePath(this, record.adData.optString("videoUrl")));
        video.start();
        // Show is reported as soon as playback is started, not on the first frame.
        shown();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    final void click() {
        clicked();
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("adID", adId);
        intent.putExtra("url", record.adData.optString("clickUrl"));
        startActivity(intent);
    }

    final void close() {
        // Closing before the end counts as a skip, which this class's skipped hook ignores; closed
        // always follows, then the screen finishes.
        if (!completed) {
            skipped();
        }
        closed();
        finish();
    }

    void shown() {
        ((RewardVideoAdCallBack) record.callBack).onAdShow();
    }

    void completed() {
        ((RewardVideoAdCallBack) record.callBack).onVideoPlayComplete();
    }

    void clicked() {
        ((RewardVideoAdCallBack) record.callBack).onAdClick();
    }

    void skipped() {
    }

    void closed() {
        ((RewardVideoAdCallBack) record.callBack).onAdClose();
    }
}

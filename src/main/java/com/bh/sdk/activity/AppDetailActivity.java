/*
 * Shows a plain vertical screen for a house ad's app, filled from the AdCache record named by
 * extra adID, and downloads the APK when asked. The download goes through the per-URL
 * DownloadHelper held in AdCache, and the finished file is passed to InstallUtil.
 */
package com.bh.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bh.sdk.AdCache;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.util.DownloadHelper;
import com.bh.sdk.util.InstallUtil;

import java.io.File;

/**
 * Offers a house ad's app: its title and description, and a button that downloads the APK
 * (extra apkUrl, or url) and hands it to the installer.
 */
public class AppDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing adID reads as 0; with no record for it, the title and description stay empty
        // but the button still works.
        final int adId = getIntent().getIntExtra("adID", 0);
        String apkUrl = getIntent().getStringExtra("apkUrl");
        final String url = apkUrl != null ? apkUrl : getIntent().getStringExtra("url");
        AdRecord record = AdCache.adRecords.get(adId);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        TextView desc = new TextView(this);
        if (record != null) {
            title.setText(record.adData.optString("title"));
            desc.setText(record.adData.optString("desc"));
        }
        title.setTextSize(20);
        final Button download = new Button(this);
        download.setText("下载");
        root.addView(title);
        root.addView(desc);
        root.addView(download);
        setContentView(root);
        download.setOnClickListener(v -> {
            // The button stays disabled while a download runs, so repeated taps don't start a
            // second fetch from this screen.
            download.setEnabled(false);
            DownloadHelper helper = AdCache.getDownloader(url);
            // The callback must be set before download, which captures it at call time;
            // DownloadHelper calls back even after a failed fetch, hence the exists check before
            // installing.
            helper.setCallback(path -> {
                download.setEnabled(true);
                if (new File(path).exists()) {
                    InstallUtil.install(AppDetailActivity.this, path);
                }
            });
            helper.download(AppDetailActivity.this, adId);
        });
    }
}

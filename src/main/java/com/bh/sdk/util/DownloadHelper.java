/*
 * Downloads one URL to a cache file named from the URL's hash, and reuses that file when it
 * already exists. download captures the callback set before the call. A cached file is reported at
 * once on the caller's thread; a fresh fetch runs on a new thread, and its result is posted to the
 * main looper.
 */
package com.bh.sdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one URL (a creative or an APK) into the app's cache; AdCache keeps one per URL. The
 * callback gets the cache path on the main thread, the file there only if the fetch worked.
 */
public class DownloadHelper {
    final String url;
    DownloadCallback callback;

    public interface DownloadCallback {
        void onDownloaded(String path);
    }

    public DownloadHelper(String url) {
        this.url = url;
    }

    public static String getCachePath(Context ctx, String url) {
        // The name is bh_ plus the unsigned hex of hashCode; a hash of -1 gives bh_ffffffff.
        return new File(ctx.getCacheDir(), "bh_" + Integer.toHexString(url.hashCode())).getPath();
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void download(Context ctx, int adId) {
        final String path = getCachePath(ctx, url);
        final DownloadCallback cb = callback;
        if (new File(path).exists()) {
            if (cb != null) {
                cb.onDownloaded(path);
            }
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Writing to .tmp and renaming only after the stream ends keeps a partial file from
            // appearing at the cache path, where the exists check would take it as complete.
            File tmp = new File(path + ".tmp");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                tmp.renameTo(new File(path));
            } catch (Exception e) {
                tmp.delete();
                Logger.error(e);
            }
            // The callback runs whether or not the fetch worked, so callers check the file.
            if (cb != null) {
                main.post(() -> cb.onDownloaded(path));
            }
        }).start();
    }
}

/*
 * Downloads and decodes an image on a new background thread for each call.
 */
package com.bh.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches an image; the callback gets the bitmap, or null, on the main thread.
 */
public class ImageLoader {
    public interface ImageCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public void load(Context ctx, final String url, final ImageCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap bitmap = null;
            // On a network error, or on data BitmapFactory can't decode, the bitmap stays null.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Logger.error(e);
            }
            final Bitmap result = bitmap;
            // The callback is always posted to the main thread, with null on failure, so callers
            // must handle null.
            main.post(() -> callback.onBitmapLoaded(result));
        }).start();
    }
}

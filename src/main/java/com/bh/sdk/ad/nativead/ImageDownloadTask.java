/*
 * Runs on a worker thread: it fetches the ad image URL with HttpURLConnection, decodes it to a
 * Bitmap and posts it to the handler. Any exception posts an empty message instead, so the handler
 * receives exactly one message either way.
 */
package com.bh.sdk.ad.nativead;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.bh.sdk.util.Logger;

import java.net.HttpURLConnection;
import java.net.URL;

final class ImageDownloadTask implements Runnable {

    final BhNativeAdLoader owner;
    final String url;
    final Handler handler;

    ImageDownloadTask(BhNativeAdLoader owner, String url, Handler handler) {
        this.owner = owner;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // decodeStream returns null for data it cannot decode, which reaches the handler the
            // same way as a failed download.
            Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
            Message msg = handler.obtainMessage();
            msg.obj = bitmap;
            msg.sendToTarget();
        } catch (Exception e) {
            Logger.error(e);
            handler.obtainMessage().sendToTarget();
        }
    }
}

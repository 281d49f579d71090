/*
 * Handles the downloaded image on the handler's thread for BhNativeAdLoader, either building the
 * clickable ad view or reporting a failure.
 */
package com.bh.sdk.ad.nativead;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bh.sdk.util.ResUtil;

final class ImageLoadCallback implements Handler.Callback {

    final BhNativeAdLoader owner;

    ImageLoadCallback(BhNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        Bitmap bitmap = (Bitmap) msg.obj;
        if (bitmap != null) {
            // A height of 0 is derived from the image's aspect ratio with integer division; for
            // example, width 600 and a 300x150 bitmap give 600*150/300 = 300.
            if (owner.height == 0) {
                owner.height = (owner.width * bitmap.getHeight()) / bitmap.getWidth();
            }
            if (owner.imageView != null) {
                owner.imageView = null;
            }
            // A new view is built for each image, with the loader itself as click listener, so
            // taps go to its onClick.
            owner.imageView = new ImageView(owner.activity);
            owner.imageView.setImageBitmap(bitmap);
            owner.imageView.setLayoutParams(new ViewGroup.LayoutParams(owner.width, owner.height));
            owner.imageView.setOnClickListener(owner);
            owner.callBack.onAdLoaded(owner.imageView);
        } else {
            // A null bitmap covers both a download error and undecodable data.
            owner.callBack.onAdFail(ResUtil.getString(owner.activity, "main_load_data_fail"));
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    }
}

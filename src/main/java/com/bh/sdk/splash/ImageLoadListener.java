/*
 * Puts the bitmap loaded for BhSplashAd as the background of its image view; a null bitmap is only
 * logged and leaves the view as it was.
 */
package com.bh.sdk.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bh.sdk.util.ImageLoader;
import com.bh.sdk.util.Logger;

final class ImageLoadListener implements ImageLoader.ImageCallback {

    final BhSplashAd splash;

    ImageLoadListener(BhSplashAd splash) {
        this.splash = splash;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        Logger.debug("splash_ad", "bitmap = " + bitmap);
        if (bitmap != null) {
            splash.imgView.setBackground(new BitmapDrawable(splash.activity.getResources(), bitmap));
        }
    }
}

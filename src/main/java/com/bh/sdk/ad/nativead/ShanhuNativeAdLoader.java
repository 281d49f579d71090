/*
 * Loads one info-feed ad from the coral SDK through ADLoader and passes its first view to the
 * callback. Show, click and failure events are forwarded as well, and the failed flag is the only
 * state kept between calls.
 */
package com.bh.sdk.ad.nativead;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;

import com.bh.sdk.AdConstants;
import com.bh.sdk.model.AdRequest;
import com.bh.sdk.callBack.NativeAdCallBack;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralInfoFeedListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.List;

public final class ShanhuNativeAdLoader implements NativeAdLoader {

    /**
     * Set on the first failure and not cleared by load, so each instance reports at most one
     * failure across all its loads.
     */
    boolean failed = false;

    @Override
    public final void load(Activity activity, int width, int height, AdRequest adRequest, final NativeAdCallBack callBack) {
        // Both the app id and the code id go to SDK initialisation; the ADLoader chain itself
        // takes neither, and the width and height are not used.
        AdConstants.initCoralSdk(activity, adRequest.appId, adRequest.codeId);

        new ADLoader(activity).get(ADType.INFO_FEED).from(ADSource.CORAL).count(1).load(new CoralInfoFeedListener() {
            @Override
            public final void onAdViewLoaded(List<View> adViews) {
                // A null or empty view list produces no callback at all.
                if (adViews != null && adViews.size() > 0) {
                    callBack.onAdLoaded(adViews.get(0));
                }
            }

            @Override
            public void onAdFailed(ADError err) {
                // The superclass handler runs first, then at most one failure is reported with the
                // code and description formatted as in the other loaders.
                super.onAdFailed(err);
                if (!failed) {
                    failed = true;
                    callBack.onAdFail(String.format("onADError, error code: %d, error msg: %s", err.getCode(), err.getDescription()));
                }
            }

            @Override
            public boolean onAdShow(@Nullable CoralAD ad) {
                callBack.onAdShow();
                // The caller is notified before the superclass handler, whose result is returned
                // unchanged; the same order holds for clicks.
                return super.onAdShow(ad);
            }

            @Override
            public boolean onAdClicked(@Nullable CoralAD ad) {
                callBack.onAdClick();
                return super.onAdClicked(ad);
            }

            // Dislike taps are ignored and reach no callback.
            @Override
            public void onDislikeClicked() {

            }
        });
    }

}

package com.tencent.ep.shanhuad.adpublic;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.models.AdID;
import com.tencent.qqpim.discovery.AdDisplayModel;

import java.util.UUID;

/**
 * Stand-in for the ShanHu (Coral) ad SDK's entry point; the ad network can't be had. Every ad
 * builder in this package answers "no ad" through its error callback, unless a test sets
 * {@link #deliver}: then it serves a plain stand-in ad and fires the callbacks a real one would
 * (loaded, show, complete, close).
 */
public final class ShanHuAD {

    /** Set only by a test: serve stand-in ads instead of "no ad". */
    public static volatile boolean deliver;

    public static Context context;
    public static DownloadListener downloadListener;
    public static int productId;

    /**
     * Receives the download and install events of the app ads the SDK shows.
     */
    public interface DownloadListener {
        void onDownloadStart(AdDisplayModel model);

        void onDownloadSuccess(AdDisplayModel model, String path);

        void onInstalled(AdDisplayModel model);

        void onActivated(AdDisplayModel model);
    }

    public static void init(Context context, DownloadListener listener, int productId) {
        ShanHuAD.context = context;
        ShanHuAD.downloadListener = listener;
        ShanHuAD.productId = productId;
    }

    /**
     * @return a new stand-in ad for the request, or null when not delivering
     */
    public static AdDisplayModel serve(AdID id) {
        if (!deliver) {
            return null;
        }
        AdDisplayModel model = new AdDisplayModel();
        model.uniqueKey = UUID.randomUUID().toString();
        model.text1 = "Stand-in ad";
        return model;
    }

    public static ADError noAd() {
        return new ADError(1, "no ad");
    }
}

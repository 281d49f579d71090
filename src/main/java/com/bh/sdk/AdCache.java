package com.bh.sdk;

import com.bh.sdk.model.ActionCallBack;
import com.bh.sdk.model.AdRecord;
import com.bh.sdk.util.DownloadHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * House ads in flight: the records the SDK's activities look up by adID, and one downloader per
 * URL.
 */
public final class AdCache {
    /**
     * Keyed by the adID intent extra. An unknown id gives null, on which RewardVideoActivity
     * finishes.
     */
    public static final Map<Integer, AdRecord> adRecords = new HashMap<>();
    static final Map<String, DownloadHelper> downloaders = new HashMap<>();

    /**
     * Synchronized so callers asking for the same URL share one helper, whose callback is the one
     * set last.
     */
    public static synchronized DownloadHelper getDownloader(String url) {
        DownloadHelper helper = downloaders.get(url);
        if (helper == null) {
            helper = new DownloadHelper(url);
            downloaders.put(url, helper);
        }
        return helper;
    }

    /**
     * Click URLs are used as they are: the callback gets no args.
     */
    public static void resolveClick(String clickUrl, int sourceType, ActionCallBack cb) {
        cb.onCallback();
    }
}

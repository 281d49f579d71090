/*
 * Sends a GET to each tracking URL on a background thread, one new thread per call, and ignores
 * the answers. The three named variants pass their lists straight to report.
 */
package com.bh.sdk.report;

import com.bh.sdk.util.Logger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fires a house ad's tracking URLs (GET, answer ignored) off the main thread.
 */
public final class AdReporter {
    public static void report(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The copy lets the caller change its list after the call without affecting the thread.
        final List<String> list = new ArrayList<>(urls);
        new Thread(() -> {
            for (String url : list) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Asking for the response code sends the request; an error on one URL is
                    // logged and the next URL is still tried.
                    conn.getResponseCode();
                    conn.disconnect();
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }).start();
    }

    public static void reportCached(List<String> urls) {
        report(urls);
    }

    public static void reportDeepLink(List<String> urls) {
        report(urls);
    }

    public static void reportAppOpen(List<String> urls) {
        report(urls);
    }
}

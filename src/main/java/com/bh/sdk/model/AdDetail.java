/*
 * Reads a house ad's JSON into five lists of tracking URLs when the object is constructed.
 */
package com.bh.sdk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking URLs of a house ad, each list read from the ad JSON's key of the same name.
 */
public class AdDetail {
    public List<String> showReportUrls;
    public List<String> videoReportUrls;
    public List<String> cacheReportUrls;
    public List<String> deepLinkReportUrls;
    public List<String> openUrls;

    public AdDetail(JSONObject json) {
        showReportUrls = urls(json, "showReportUrls");
        videoReportUrls = urls(json, "videoReportUrls");
        cacheReportUrls = urls(json, "cacheReportUrls");
        deepLinkReportUrls = urls(json, "deepLinkReportUrls");
        openUrls = urls(json, "openUrls");
    }

    /**
     * A missing or non-array key gives an empty list, never null, so callers need no null check;
     * each element is turned into text with optString.
     */
    static List<String> urls(JSONObject json, String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}

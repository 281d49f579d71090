package com.bh.sdk.model;

/**
 * Result of resolving a click URL: no args keeps the URL, else (resolvedUrl, clickId).
 */
public interface ActionCallBack {
    /**
     * Empty args keep the URL; otherwise args[0] is the resolved URL and args[1] the click id.
     */
    void onCallback(Object... args);
}

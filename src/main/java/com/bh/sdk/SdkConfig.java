/*
 * Holds settings shared across the SDK.
 */
package com.bh.sdk;

/**
 * SDK-wide settings.
 */
public class SdkConfig {
    /**
     * The tag on the SDK's log lines.
     */
    public static final String LOG_TAG = "bh_sdk";
}

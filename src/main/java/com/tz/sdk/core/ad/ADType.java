package com.tz.sdk.core.ad;

/**
 * 广告类型. Each type has a Coral loader in ad.coral.new_; INFO_FEED loads through NATIVE's.
 */
public enum ADType {
    INFO_FEED,
    FULL_SCREEN_VIDEO,
    SPLASH_IMAGE,
    REWARD_VIDEO,
    BANNER,
    CARD,
    DOWNLOAD,
    /**
     * Shares the NativeAd loader with INFO_FEED in CoralLoadWorker.
     */
    NATIVE
}

package com.tz.sdk.core.ad;

/**
 * 广告类型. Each type but INFO_FEED has a Coral loader in ad.coral.new_.
 */
public enum ADType {
    INFO_FEED,
    FULL_SCREEN_VIDEO,
    SPLASH_IMAGE,
    REWARD_VIDEO,
    BANNER,
    CARD,
    DOWNLOAD,
    NATIVE
}

package com.tencent.qqpim.discovery;

/**
 * Stand-in for the ShanHu ad SDK's ad jump targets (com.tencent.qqpim.discovery).
 */
public class AdJumpInfo {
    public String h5Url;
    public String downloadUrl;
}

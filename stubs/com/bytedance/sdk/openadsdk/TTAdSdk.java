// Stand-in for the ByteDance (Pangle) ad SDK entry point, which can't be had.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}

package com.tz.sdk.core.ad;

/**
 * 广告事件, sent to the report server by its code.
 */
public enum ADEvent {
    /**
     * The code strings, not the constant names, are what is sent; keep them stable.
     */
    Download_Start("download_start"),
    Download_Success("download_success"),
    Install_Success("install_success"),
    Activated("activated");

    public final String code;

    ADEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

package com.tz.sdk.core.report;

import com.tz.sdk.core.ad.ADEvent;
import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;

/**
 * 上报模块基类. An instance of the base itself is the inactive reporter ReporterEngine falls back
 * to: it reports nothing.
 */
public class ReporterBase<M extends MediaBase, D extends DeviceBase> {

    public boolean mActivated;

    public M mMedia;

    public D mDevice;

    public boolean mForTest;

    public boolean isActivated() {
        return mActivated;
    }

    /**
     * 获取媒体配置
     */
    public void getConfig() {
    }

    /**
     * @return whether the event may be reported: the reporter is active and has media and device
     */
    public boolean onAdEvent(ADEvent event, ADModel ad) {
        // All three must hold; mActivated starts false, so a plain base instance reports nothing
        // until it is set.
        return mActivated && mMedia != null && mDevice != null;
    }
}

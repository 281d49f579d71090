package com.tz.sdk.report.device;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.utils.ClassUtil;
import com.tz.sdk.report.media.Media;

/**
 * 设备信息封装
 */
public final class Device extends DeviceBase {

    /** 单例对象 */
    public static Device mInstance;

    /**
     * @param context 上下文对象
     */
    public Device(@NonNull Context context, String uuid) {
        // The uuid is passed through unchanged; both factory methods below pass an empty
        // string.
        super(context, uuid);
    }

    /**
     * 获取单例的设备对象，首次调用时拷贝外部传入设备对象的字段。
     *
     * @param base 外部传入设备对象
     * @return 设备对象单例
     */
    public static Device from(@NonNull DeviceBase base) {
        if (mInstance == null) {
            synchronized (Device.class) {
                if (mInstance == null) {
                    // Only the context is taken from base here; the remaining fields come from the
                    // copy on the next line.
                    mInstance = new Device(base.getContext(), "");
                    ClassUtil.copyFieldValueToSubClass(base, mInstance);
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取单例的设备对象，尚未创建时新建一个设备对象。
     *
     * @return 设备对象单例
     * @see Device#from(DeviceBase)
     */
    public static Device get(@NonNull Context context) {
        if (mInstance == null) {
            // This locks on Media.class rather than Device.class, so it does not exclude a
            // concurrent from() call.
            synchronized (Media.class) {
                if (mInstance == null) {
                    mInstance = new Device(context, "");
                }
            }
        }
        return mInstance;
    }
}

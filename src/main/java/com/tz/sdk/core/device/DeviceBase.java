/*
 * Collects device facts once, at construction: brand, model and OS release from Build, screen
 * pixel size from WindowManager, a device id from DeviceUtil, and the SDK version from the
 * ADEngine config. The engine must already hold a config, because getConfig() returns null before
 * start and the version lookup would then throw. OAID starts as an empty string and changes only
 * through setOaid. uuid can be passed in, set later, or loaded lazily from SPUtil by getUuid.
 */
package com.tz.sdk.core.device;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.utils.DeviceUtil;
import com.tz.sdk.core.utils.SPUtil;

/**
 * 设备基础数据
 */
public class DeviceBase {
    /**
     * 上下文
     */
    public Context context;

    /**
     * 品牌
     */
    public String brand;

    /**
     * 型号
     */
    public String model;

    /**
     * 系统版本
     */
    public String system;

    /**
     * 屏幕宽度
     */
    public int screenWidth;

    /**
     * 屏幕高度
     */
    public int screenHeight;

    /**
     * IMEI
     */
    public String imei;

    /**
     * OAID
     */
    public String oaid;

    /**
     * UUID
     */
    public String uuid;

    /**
     * SDK 版本
     */
    public String sdk;

    public DeviceBase(@NonNull Context context, String uuid) {
        // context is kept for the object's lifetime and later used by getUuid for the SPUtil
        // lookup.
        this.context = context;
        this.uuid = uuid;

        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.system = Build.VERSION.RELEASE;

        // Must run after context is assigned, since it reads the window service from it.
        this.getScreenMetrics();

        // 获取设备 ID
        this.imei = DeviceUtil.getDeviceId(context);

        // Empty rather than null, so getOaid and toString give "" until setOaid is called.
        this.oaid = "";

        // 获取 SDK 版本
        this.sdk = ADEngine.getInstance(context).getConfig().getSdkVersion();
    }

    /**
     * 获取上下文
     *
     * @return 上下文
     */
    public Context getContext() {
        return context;
    }

    /**
     * 品牌
     *
     * @return 品牌
     */
    public String getBrand() {
        return brand;
    }

    /**
     * 型号
     *
     * @return 型号
     */
    public String getModel() {
        return model;
    }

    /**
     * 系统版本
     *
     * @return 系统版本
     */
    public String getSystem() {
        return system;
    }

    /**
     * 获取屏幕宽
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 获取屏幕高
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * 获取屏幕参数.
     */
    private void getScreenMetrics() {
        try {
            WindowManager window = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            window.getDefaultDisplay().getMetrics(dm);
            // Sizes are in physical pixels of the default display, e.g. 1080 and 1920, not
            // density-independent units.
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
        } catch (Exception e) {
            // On any failure the error is printed and width and height keep their default of 0.
            e.printStackTrace();
        }
    }

    /**
     * 获取 IMEI
     *
     * @return IMEI
     */
    public String getImei() {
        return imei;
    }

    /**
     * 获取 OAID
     * @return OAID
     */
    public String getOaid() {
        return oaid;
    }

    /**
     * 获取 UUID
     *
     * @return UUID
     */
    public String getUuid() {
        // Read from preferences only while uuid is null. If the stored value is also null, the
        // lookup is repeated on the next call.
        if(this.uuid == null) {
            uuid = SPUtil.get(this.context).getString("uuid");
        }

        return uuid;
    }

    /**
     * 获取 SDK 版本
     * @return SDK 版本
     */
    public String getSdk() {
        return this.sdk;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "DeviceBase{" +
                "brand='" + brand + '\'' +
                ", model='" + model + '\'' +
                ", system='" + system + '\'' +
                ", screenWidth=" + screenWidth +
                ", screenHeight=" + screenHeight +
                ", imei='" + imei + '\'' +
                ", oaid='" + oaid + '\'' +
                ", uuid='" + uuid + '\'' +
                ", sdk='" + sdk + '\'' +
                '}';
    }
}

/*
 * Holds an app's ad identity and package facts for the SDK. The Context constructor fills in the
 * package name, signature and size at once. appId, appSecret and appBundle are read lazily from
 * SPUtil storage under the keys "app_id", "app_secret" and "app_bundle" the first time a getter
 * finds them null, and their setters write to both the field and storage. channel, tzKey and
 * tzSecret live only in memory. Lazy reads and persisting setters go through the context field, so
 * they need an instance built with a Context, or one whose context was assigned first.
 */
package com.tz.sdk.core.media;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tz.sdk.core.utils.PackageUtil;
import com.tz.sdk.core.utils.SPUtil;

/**
 * 应用的一些基础信息和SDK的参数
 */
public class MediaBase {
    //用于识别应用的ID
    public String appId;
    //用于请求投放广告接口数据认证
    public String appSecret;
    //Android工程正在使用的applicationId
    public String appBundle;
    //用于标识不同的媒体账号
    public String tzKey;
    //用于标识不同的媒体账号
    public String tzSecret;
    //应用的包名
    public String packageName;
    //应用的签名
    public String packageSignature;
    //应用的大小，以Byte为单位
    public long packageSize;
    //当前选择的渠道名称
    public String channel;
    //Context
    public Context context;

    /**
     * Leaves every field unset, including context, so the persisting setters and lazy getters need
     * context assigned before use.
     */
    public MediaBase() {
    }

    /**
     * The package name comes from the application context; the signature and size come from
     * PackageUtil with the given context.
     */
    public MediaBase(@NonNull Context context) {
        this.context = context;
        this.packageName = context.getApplicationContext().getPackageName();
        this.packageSignature = PackageUtil.getPackageSignature(context);
        this.packageSize = PackageUtil.getPackageSize(context);
    }

    /**
     * 获取应用投放ID
     *
     * @return 投放ID
     */
    public String getAppId() {
        // Null means not yet loaded; once a value is cached, storage is not read again, so this
        // instance does not see a later change made only in storage.
        if (appId == null) {
            appId = SPUtil.get(context).getString("app_id");
        }

        return appId;
    }

    /**
     * 获取应用投放密钥
     *
     * @return 投放密钥
     */
    public String getAppSecret() {
        if (appSecret == null) {
            appSecret = SPUtil.get(context).getString("app_secret");
        }

        return appSecret;
    }

    /**
     * 获取appBundle
     *
     * @return appBundle
     */
    public String getAppBundle() {
        if (appBundle == null) {
            appBundle = SPUtil.get(context).getString("app_bundle");
        }

        return appBundle;
    }

    /**
     * 获取应用包名
     *
     * @return 应用包名
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 获取应用签名
     *
     * @return 应用签名
     */
    public String getPackageSignature() {
        return packageSignature;
    }

    /**
     * 获取应用大小(单位:byte)
     *
     * @return 应用大小
     */
    public long getPackageSize() {
        return packageSize;
    }

    /**
     * 获取当前渠道名称
     *
     * @return 当前渠道名称
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取当前Context
     *
     * @return Context
     */
    public Context getContext() {
        return context;
    }

    /**
     * 获取tzKey
     *
     * @return tzKey
     */
    public String getTzKey() {
        return tzKey;
    }

    /**
     * 获取tzSecret
     *
     * @return tzSecret
     */
    public String getTzSecret() {
        return tzSecret;
    }

    /**
     * 设置appBundle
     *
     * @param appBundle 应用的applicationId
     */
    public void setAppBundle(String appBundle) {
        // The field is set before the write, so this instance sees the new value even before
        // storage does; setAppId and setAppSecret use the same order.
        this.appBundle = appBundle;
        SPUtil.get(context).put("app_bundle", appBundle);
    }

    /**
     * 设置投放ID
     *
     * @param appId 投放ID(用于识别应用ID)
     */
    public void setAppId(String appId) {
        this.appId = appId;
        SPUtil.get(context).put("app_id", appId);
    }

    /**
     * 设置投放密钥
     *
     * @param appSecret 投放密钥(用于请求投放广告接口数据认证)
     */
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
        SPUtil.get(context).put("app_secret", appSecret);
    }

    /**
     * 设置当前渠道
     *
     * @param channel 广告投放渠道
     */
    public void setChannel(String channel) {
        // Unlike the three persisted values, channel, tzKey and tzSecret are kept in memory only
        // and are lost with the instance.
        this.channel = channel;
    }

    /**
     * 设置tzKey
     *
     * @param key (用于标识不同的媒体)
     */
    public void setTzKey(String key) {
        this.tzKey = key;
    }

    /**
     * 设置tzSecret
     *
     * @param secret (用于标识不同的媒体)
     */
    public void setTzSecret(String secret) {
        this.tzSecret = secret;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so values not yet lazily
        // loaded print as null.
        return "MediaBase{" +
                "appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", appBundle='" + appBundle + '\'' +
                ", tzKey='" + tzKey + '\'' +
                ", tzSecret='" + tzSecret + '\'' +
                ", packageName='" + packageName + '\'' +
                ", packageSize=" + packageSize +
                ", channel='" + channel + '\'' +
                '}';
    }
}

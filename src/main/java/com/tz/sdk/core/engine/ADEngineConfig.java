/*
 * Holds the SDK's startup settings (app key, secret, channel, logging flags, ad sources) together
 * with a device id cached through SPUtil. The nested Builder fills one ADEngineConfig through
 * chained setters, and build() can validate it, filling any missing key, secret or channel from
 * the app manifest's meta-data. Whether validation runs is fixed once in the Builder constructor
 * from the SDK_REPORTER_ENABLED meta-data flag. After construction, the runtime setters on the
 * config update their field, push logging flags into LogUtil where relevant, and call
 * notifyConfigChanged so a registered ConfigChangeListener can react.
 */
package com.tz.sdk.core.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.SPUtil;

public final class ADEngineConfig {

    public String appKey;

    public String appSecret;

    public String appChannel;

    public String uuid;

    public boolean logEnabled;

    /**
     * Defaults to true; change it at runtime through allowAutoNetworkSwitch(boolean) so the
     * listener is told, since writing the field directly notifies nobody.
     */
    public boolean allowAutoNetworkSwitch = true;

    public boolean forTest;

    /**
     * The Builder constructor overwrites this with isReporterEnabled(); when false, build()
     * returns the config without checking key, secret or channel.
     */
    public boolean validateOnBuild = true;

    public boolean verbose;

    /**
     * Single listener slot with no setter here; it is null until the public field is assigned, and
     * then notifyConfigChanged is a no-op.
     */
    public ConfigChangeListener configListener;

    public ADSource[] sources;

    public Context context;

    public ADEngineConfig(Context context) {
        this.context = context;
    }

    public interface ConfigChangeListener {
        void onConfigChanged();
    }

    /**
     * Called by the three runtime setters of this class, not by any Builder setter; the listener
     * is copied into a local so the null check and the call use the same reference.
     */
    public final void notifyConfigChanged() {
        final ConfigChangeListener configListener = this.configListener;
        if (configListener != null) {
            configListener.onConfigChanged();
        }
    }

    /**
     * Lazily reads the id stored under "uuid" on first call and caches it; if that read yields
     * null the field stays null and the lookup repeats on the next call.
     */
    public String getUuid() {
        if(uuid == null) uuid = SPUtil.get(context).getString("uuid");
        return uuid;
    }

    public boolean isAllowAutoNetworkSwitch() {
        return allowAutoNetworkSwitch;
    }

    public void allowAutoNetworkSwitch(boolean isAllow) {
        this.allowAutoNetworkSwitch = isAllow;
        notifyConfigChanged();
    }

    /**
     * 获取当前SDK Version
     * @return SDK Version
     */
    public String getSdkVersion() {
        return "3.0.0-20200807130815";
    }

    /**
     * 设置是否输出日志
     * @param logEnabled log enabled
     */
    public void log(boolean logEnabled) {
        // LogUtil holds the flag itself, so this affects logging process-wide, not only for this
        // config.
        this.logEnabled = logEnabled;
        LogUtil.setEnabled(logEnabled);
        notifyConfigChanged();
    }

    /**
     * 获取当前是否为测试模式
     * @return 1/0
     */
    public boolean isForTest() {
        return forTest;
    }

    /**
     * 设置是否启用verbose模式
     * @param verbose 1/0
     */
    public void verbose(boolean verbose) {
        this.verbose = verbose;
        LogUtil.setVerbose(verbose);
        notifyConfigChanged();
    }

    /**
     * 获取当前SDK是否输出日志
     * @return 1/0
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * 获取当前是否启用了verbose模式
     * @return 1/0
     */
    public boolean isVerbose() {
        return verbose;
    }

    @Override
    public String toString() {
        // Lists key, secret, channel, uuid and three flags; verbose, validateOnBuild, sources and
        // the listener are not included.
        return "ADEngineConfig{" +
                "mAppKey='" + appKey + '\'' +
                ", mAppSecret='" + appSecret + '\'' +
                ", mAppChannel='" + appChannel + '\'' +
                ", mUuid='" + uuid + '\'' +
                ", mLogEnabled=" + logEnabled +
                ", mAllowAutoNetworkSwitch=" + allowAutoNetworkSwitch +
                ", mForTest=" + forTest +
                '}';
    }

    /**
     * Writes through to SPUtil as well as the field, so getUuid on a config created later finds
     * the same id.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        SPUtil.get(context).put("uuid", uuid);
    }

    /**
     * Owns one ADEngineConfig created in its constructor; every setter mutates it and returns
     * this, and build() hands back that same instance, so setter calls made after build() still
     * change the returned object.
     */
    public static final class Builder {
        public ADEngineConfig config;

        public Context context;

        public Builder(Context context) {
            this.context = context;
            config = new ADEngineConfig(context);
            // Reads manifest meta-data once here; no Builder setter changes this flag afterwards.
            config.validateOnBuild = isReporterEnabled();
        }

        /**
         * 设置AppKey
         * @param appKey AppKey
         * @return Builder
         */
        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        /**
         * 设置AppSecret
         * @param appSecret AppSecret
         * @return Builder
         */
        public Builder appSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        /**
         * 设置AppChannel
         * @param appChannel AppChannel
         * @return Builder
         */
        public Builder appChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        /**
         * 设置是否允许自动切换广告网络
         */
        public Builder allowAutoNetworkSwitch(boolean isAllow) {
            config.allowAutoNetworkSwitch = isAllow;
            return this;
        }

        /**
         * 设置是否输出日志
         * @param logEnabled log enabled
         */
        public Builder log(boolean logEnabled) {
            // Unlike ADEngineConfig.log, this pushes the flag into LogUtil right away and notifies
            // no listener, as the new config has none.
            config.logEnabled = logEnabled;
            LogUtil.setEnabled(logEnabled);
            return this;
        }

        /**
         * 设置是否为测试模式
         * @param forTest 1/0
         */
        public Builder forTest(boolean forTest) {
            config.forTest = forTest;
            return this;
        }

        /**
         * 设置是否启用verbose模式
         * @param verbose 1/0
         */
        public Builder verbose(boolean verbose) {
            config.verbose = verbose;
            LogUtil.setVerbose(verbose);
            return this;
        }

        /**
         * 设置要加载的第三方广告列表。
         *
         * @param sources 要加载的广告列表
         * @return Builder
         */
        public Builder source(ADSource... sources) {
            config.sources = sources;
            return this;
        }

        /**
         * 构建ADEngineConfig。
         * 需要校验时，代码中未提供的配置项从metaData中读取；
         * 若无法通过配置进行验证，则返回null
         * @return ADEngineConfig
         */
        public ADEngineConfig build() {
            // Example: SDK_REPORTER_ENABLED set to false makes validateOnBuild false, so an empty
            // appKey is returned as is; with validation on, a failed validate() makes build()
            // return null, which callers must check.
            return config.validateOnBuild ? (validate() ? config : null) : config;
        }

        public final boolean validate() {
            // TextUtils.isEmpty counts null and "" as absent; a whitespace-only value counts as
            // present here and is not replaced from meta-data.
            boolean isAbsentAppKey = TextUtils.isEmpty(config.appKey);
            boolean isAbsentAppSecret = TextUtils.isEmpty(config.appSecret);
            boolean isAbsentAppChannel = TextUtils.isEmpty(config.appChannel);

            // Meta-data is read only when at least one value is absent, and only absent values are
            // overwritten, so values set in code take precedence.
            if(isAbsentAppKey || isAbsentAppSecret || isAbsentAppChannel) {
                PackageManager manager;
                Bundle metaData = null;
                try {
                    manager = context.getPackageManager();
                    ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    // A manifest without meta-data yields an empty Bundle, so getString returns
                    // null and the check below returns false.
                    metaData = info.metaData != null ? info.metaData : new Bundle();

                    if(isAbsentAppKey) {
                        config.appKey = metaData.getString("TZ_APP_KEY");
                    }
                    if(isAbsentAppSecret) {
                        config.appSecret = metaData.getString("TZ_APP_SECRET");
                    }
                    if(isAbsentAppChannel) {
                        config.appChannel = metaData.getString("TZ_APP_CHANNEL");
                    }
                    logConfig(config);

                    // appKey is trimmed before its length check while appSecret and appChannel
                    // only need length above 0; example: appKey " " with appSecret missing enters
                    // this branch, keeps " ", and fails here.
                    return !(config.appKey == null || config.appKey.trim().length() == 0 ||
                             config.appSecret == null || config.appSecret.length() == 0 ||
                             config.appChannel == null || config.appChannel.length() == 0);

                } catch (PackageManager.NameNotFoundException e) {
                    // When the package lookup fails the values stay as they were and the method
                    // falls through to return false.
                    e.printStackTrace();
                }

                logConfig(config);
                return false;
            }
            // All three values came from code, so validation passes without reading the manifest.
            logConfig(config);
            return true;
        }

        public final void logConfig(ADEngineConfig config) {
            // In this log line a non-null appSecret is shown as ****** and a null one prints as
            // null; key and channel are shown as they are.
            LogUtil.debug(
                    "TZSDK_ADEngineConfig_Builder_checkMedia",
                    String.format("AppKey = %s, AppSecret = %s, AppChannel = %s", config.appKey,
                            config.appSecret == null ? null : "******", config.appChannel),
                    true
            );
        }

        /**
         * 在Manifest中通过添加"SDK_REPORTER_ENABLED"可以决定是否校验配置项
         * @return 是否校验配置项
         */
        public final boolean isReporterEnabled() {
            // Validation defaults to on: missing meta-data, a missing SDK_REPORTER_ENABLED key or
            // a failed package lookup all yield true; only an explicit false turns it off.
            try {
                PackageManager manager;
                Bundle metaData;
                ApplicationInfo info;
                manager = context.getPackageManager();
                info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
                return metaData == null || metaData.getBoolean("SDK_REPORTER_ENABLED", true);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

    }

}

/*
 * Collects the parameters of an ad request through chained setters and hands it to the ad module
 * that the engine holds for the chosen source. load() checks, in order, that the engine state is 0
 * and that a type is set, turns RANDOM into a concrete source, then checks that a module exists,
 * that count is at least 1, that sizes are not negative and that three runtime permissions are
 * granted. Each failed check builds an ADError named after the source, logs it and passes it to
 * the listener if there is one; only when every check passes does the module's loadAd receive the
 * request.
 */
package com.tz.sdk.core.loader;

import android.Manifest;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADExtras;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.engine.ADEngine;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.PermissionUtil;

import java.util.Random;

public final class ADLoader extends ADExtras<ADLoader> {

    public Context context;

    public ADType type;

    /**
     * load() replaces RANDOM with the source it picks, so later load() calls on the same loader
     * reuse that source instead of picking again.
     */
    public ADSource source = ADSource.RANDOM;

    /**
     * Defaults to 0; load() rejects only negative values and passes 0 through to the module
     * unchanged.
     */
    public int width;

    public int height;

    public int count = 1;

    public boolean reward = false;

    /**
     * No setter here; it reaches loadAd unchanged, so it stays true unless the public field is
     * assigned.
     */
    public boolean allowAutoNetworkSwitch = true;

    /**
     * 实例化广告加载器
     * @param context Context 不能为空
     */
    public ADLoader(@NonNull Context context) {
        this.context = context;
    }

    /**
     * 设置要加载的广告类型
     * @param type ADType 不能为空
     * @return ADLoader
     */
    public ADLoader get(@NonNull ADType type) {
        this.type = type;
        return this;
    }

    /**
     * 设置要加载的广告渠道，不设置意味着从随机渠道中获取广告
     * @param source ADSource 可空
     * @return ADLoader
     */
    public ADLoader from(@Nullable ADSource source) {
        this.source = source == null ? ADSource.RANDOM : source;
        return this;
    }

    /**
     * 设置要加载的广告宽度
     * @param width 宽度，非负数
     * @return ADLoader
     */
    public ADLoader width(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置要加载的广告高度
     * @param height 高度，非负数
     * @return ADLoader
     */
    public ADLoader height(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置要加载的广告数目，数目不能小于1
     * @param count 广告数目
     * @return ADLoader
     */
    public ADLoader count(int count) {
        this.count = count;
        return this;
    }

    /**
     * 设置是否是激励广告
     * @param reward 是否激励
     * @return ADLoader
     */
    public ADLoader reward(boolean reward) {
        this.reward = reward;
        return this;
    }

    /**
     * 获取广告
     */
    public void load() {
        // With no listener, failures are only logged.
        load(null);
    }

    /**
     * 获取广告
     */
    public void load(IADLoaderListener listener) {
        // The engine counts as started only when its state is exactly 0; any other value fails
        // before type is checked.
        if (ADEngine.getInstance(context.getApplicationContext()).getState() != 0) {
            // source may still be RANDOM at this point, so the error carries RANDOM's name.
            ADError error =  new ADError(ADError.Type.AD_ENGINE_NOT_STARTED, source.getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) listener.onAdFailed(error);

        } else if (type == null) {
            ADError error =  new ADError(ADError.Type.AD_TYPE_UNDEFINED, source.getName());
            LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
            if (listener != null) listener.onAdFailed(error);

        } else {
            if(source == null || source == ADSource.RANDOM) { // 使用随机渠道
                // The pick is limited to indices 1 through length-1, so the first constant is
                // never chosen. With RANDOM and CORAL only, nextInt(1)+1 always yields 1, CORAL.
                int i = new Random().nextInt(ADSource.values().length - 1) + 1;
                source = ADSource.values()[i];
            }
            // The module lookup comes before the count, size and permission checks, so a missing
            // module is the error reported first.
            IADModule adModule = ADEngine.getInstance(context.getApplicationContext()).getModule(source);
            if (adModule == null) {
                ADError error =  new ADError(ADError.Type.AD_MODULE_NOT_FOUND, source.getName());
                LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
                if (listener != null) listener.onAdFailed(error);

            } else if (count < 1) {
                ADError error =  new ADError(ADError.Type.AD_COUNT_ILLEGAL, source.getName());
                LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
                if (listener != null) listener.onAdFailed(error);

            } else if (width < 0 || height < 0) {
                ADError error =  new ADError(ADError.Type.AD_SIZE_ILLEGAL, source.getName());
                LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
                if (listener != null) listener.onAdFailed(error);

            } else {
                if(PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // From here the module is responsible for results; the listener may be null.
                    adModule.loadAd(context, type, count, width, height, reward, allowAutoNetworkSwitch, mExtras, listener);
                } else {
                    // The permission names are added to the error type through append, each on its
                    // own line, so the message lists what must be granted.
                    ADError error =  new ADError(ADError.Type.AD_NO_PERMISSIONS.append(": \n" + Manifest.permission.READ_PHONE_STATE + ",\n" + Manifest.permission.READ_EXTERNAL_STORAGE + ",\n" + Manifest.permission.WRITE_EXTERNAL_STORAGE), source.getName());
                    LogUtil.error("TZSDK_ADLoader_load", "ADLoader onFailed: " + error.toString(), false);
                    if (listener != null) listener.onAdFailed(error);
                }
            }
        }
    }

}

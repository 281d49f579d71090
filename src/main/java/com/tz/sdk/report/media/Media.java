/*
 * Keeps one process-wide media object, built either by copying an external MediaBase or empty.
 * Both factories use double-checked locking on Media.class, so whichever runs first decides the
 * contents. After get() has made an empty instance, from(base) returns it without copying base. A
 * second from() call ignores its argument.
 */
package com.tz.sdk.report.media;

import android.support.annotation.NonNull;

import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.utils.ClassUtil;

/**
 * 媒体信息封装
 */
public final class Media extends MediaBase {

    /** 单例对象 */
    public static Media mInstance;

    public Media() {}

    /**
     * 媒体信息构造，拷贝传入媒体信息的字段。
     *
     * @param base 实际的媒体信息，为空时不拷贝
     */
    public Media(MediaBase base) {
        if (base != null) {
            ClassUtil.copyFieldValueToSubClass(base, this);
        }
    }

    /**
     * 获取单例的媒体对象，首次调用时拷贝外部传入的媒体信息。
     *
     * @param base 外部传入媒体基类
     * @return 媒体对象单例
     */
    public static Media from(@NonNull MediaBase base) {
        if (mInstance == null) {
            synchronized (Media.class) {
                if (mInstance == null) {
                    mInstance = new Media(base);
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取单例的媒体对象，尚未创建时新建一个空的媒体对象。
     *
     * @return 媒体对象单例
     * @see Media#from(MediaBase)
     */
    public static Media get() {
        if (mInstance == null) {
            synchronized (Media.class) {
                if (mInstance == null) {
                    mInstance = new Media();
                }
            }
        }
        return mInstance;
    }

    /**
     * The three setters only delegate to the base class; Reporter calls them to store the fetched
     * server config.
     */
    @Override
    public void setAppId(String appId) {
        super.setAppId(appId);
    }

    @Override
    public void setAppSecret(String appSecret) {
        super.setAppSecret(appSecret);
    }

    @Override
    public void setAppBundle(String appBundle) {
        super.setAppBundle(appBundle);
    }
}

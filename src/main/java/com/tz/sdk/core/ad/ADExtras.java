package com.tz.sdk.core.ad;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 广告位额外参数
 */
public abstract class ADExtras<T> {
    /**
     * 额外参数
     */
    public HashMap<String, Object> mExtras;

    /**
     * The map is created lazily, so mExtras stays null until a non-empty key or a non-null map is
     * added.
     */
    private void checkIfNull() {
        if(this.mExtras == null) {
            mExtras = new HashMap<>();
        }
    }

    /**
     * 添加额外参数
     * @param key 参数名称
     * @param value 参数值
     * @return 泛型
     */
    public T with(@NonNull String key, Object value) {
        // Null or empty keys are dropped silently. Null values are stored as they are.
        if(!TextUtils.isEmpty(key)) {
            checkIfNull();
            mExtras.put(key, value);
        }

        //noinspection unchecked
        return (T) this;
    }

    /**
     * 添加额外参数
     * @param extras 额外参数
     * @return 泛型
     */
    public T with(@NonNull HashMap<String, Object> extras) {
        // Entries with the same key overwrite earlier ones.
        if(extras != null) {
            checkIfNull();
            mExtras.putAll(extras);
        }

        //noinspection unchecked
        return (T) this;
    }
}

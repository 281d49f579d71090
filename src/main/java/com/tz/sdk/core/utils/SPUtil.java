package com.tz.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

/**
 * {@link android.content.SharedPreferences} 的扩展类。
 *
 */
public class SPUtil {


    /**
     * Public and mutable, so callers may swap the backing file after construction.
     */
    public SharedPreferences preferences;

    /**
     * Created lazily on first write and reused, so pending edits from every writer through this
     * instance share one editor.
     */
    public SharedPreferences.Editor editor;

    public SPUtil(Context context) {
        // Single-argument instances always use the fixed file "tzsdk".
        preferences = context.getSharedPreferences("tzsdk", Context.MODE_PRIVATE);
    }

    public SPUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * 弱引用。
     */
    public static WeakReference<SPUtil> sharedInstance;

    /**
     * 获取 {@link SPUtil} 实例。
     *
     * @param context 上下文（必须的）
     * @return 返回 {@link SPUtil} 实例
     */
    public static SPUtil get(@NonNull Context context) {
        // The cached instance lives only while someone holds a strong reference; after collection
        // a fresh one is built, which is cheap because the platform caches the preferences object.
        if (sharedInstance != null) {
            SPUtil util = sharedInstance.get();

            if (util != null) {
                return util;
            }
        }

        // The check and replace are unsynchronized, so concurrent callers may each get a distinct
        // instance over the same file.
        SPUtil util = new SPUtil(context);
        sharedInstance = new WeakReference<>(util);
        return util;
    }

    /**
     * 创建一个新的 {@link SPUtil} 实例。
     *
     * @param context 上下文（必须的）
     * @param name    偏好文件名称（必须的）
     * @return 返回新的 {@link SPUtil} 实例
     */
    public static SPUtil get(@NonNull Context context, @NonNull String name) {
        // Named files are never cached; every call returns a new wrapper.
        return new SPUtil(context, name);
    }

    /**
     * 清空偏好文件，但文件本身还在。
     */
    public void clear() {
        if (editor == null) {
            editor = preferences.edit();
        }

        // apply() writes asynchronously; a read right after clear sees the cleared state in memory
        // but the disk write may still be pending.
        editor.clear().apply();
    }

    /**
     * 获取当前偏好文件中所以的键值对。
     */
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    /**
     * 获取偏好文件中指定的一个布尔值。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code false}
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * 获取偏好文件中指定的一个布尔值。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 获取偏好文件中指定的一个浮点数。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code -1}
     */
    public float getFloat(String key) {
        // -1 cannot be told apart from a stored -1; pass an explicit default when that matters.
        return getFloat(key, -1);
    }

    /**
     * 获取偏好文件中指定的一个浮点数。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    /**
     * 获取偏好文件中指定的一个整数。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code -1}
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    /**
     * 获取偏好文件中指定的一个整数。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * 获取偏好文件中指定的一个长整数。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code -1}
     */
    public long getLong(String key) {
        return getLong(key, -1);
    }

    /**
     * 获取偏好文件中指定的一个长整数。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * 获取偏好文件中指定的一个字符串。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code null}
     */
    public String getString(String key) {
        // Returns null for absent keys, so callers must null-check.
        return getString(key, null);
    }

    /**
     * 获取偏好文件中指定的一个字符串。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * 获取偏好文件中指定的一组字符串。
     *
     * @param key 键（必须的）
     * @return 存在与指定的键关联的值，则返回该值；否则，返回 {@code null}
     */
    public Set<String> getStringSet(String key) {
        return getStringSet(key, null);
    }

    /**
     * 获取偏好文件中指定的一组字符串。
     *
     * @param key          键（必须的）
     * @param defaultValue 若指定的键不存在指定的值，则返回该值
     * @return 存在与指定的键关联的值，则返回该值；否则，返回参数 {@code defaultValue}
     */
    public Set<String> getStringSet(String key, @Nullable Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    /**
     * 向偏好文件中插入一个键值对。
     *
     * @param key   键（必须的）
     * @param value 值（必须的）
     * @param <T>   值的类型
     */
    public <T> void put(String key, T value) {
        if (editor == null) {
            editor = preferences.edit();
        }

        SharedPreferences.Editor e;

        // The type check order matters only for readability; each boxed type maps to exactly one
        // editor method.
        if (value instanceof Integer) {
            e = editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            e = editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            e = editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            e = editor.putLong(key, (long) value);
        } else if (value instanceof String) {
            e = editor.putString(key, (String) value);
        } else if (value instanceof Set) {
            // The element type is unchecked; a Set holding non-String elements is stored anyway
            // and fails later on read.
            e = editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type, including null and Double, is silently ignored and nothing is
            // written.
            return;
        }

        e.apply();
    }

    /**
     * 从偏好文件中移除一个键值对。
     *
     * @param key 键（必须的）
     */
    public void remove(String key) {
        if (editor == null) {
            editor = preferences.edit();
        }

        // Removing an absent key is a no-op and still commits.
        editor.remove(key).apply();
    }
}

package com.tz.sdk.core.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 反射工具类
 */
public final class ClassUtil {

    /**
     * @return the value of the first field of obj's class (or its superclasses) declared with the
     * given type, private ones included; null when there is none
     */
    public static <T> T getFieldObjectByClass(Object obj, Class<T> type) {
        for (Class<?> c = obj == null ? null : obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // isAssignableFrom also matches fields of a subtype; static fields are skipped as
                // they belong to no instance.
                if (type.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        return type.cast(field.get(obj));
                    } catch (IllegalAccessException e) {
                        // An unreadable field is logged and the search goes on to the next match.
                        LogUtil.debug("TZSDK_ClassUtil_getFieldObjectByClass", e.getLocalizedMessage(), true);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies each instance field of base's class and its superclasses into sub, an instance of a
     * subclass of that class.
     */
    public static void copyFieldValueToSubClass(Object base, Object sub) {
        // Stops before Object, which has no instance fields to copy.
        for (Class<?> c = base.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // An IllegalArgumentException means sub does not hold this field; it is
                    // skipped and the rest still copied.
                    field.set(sub, field.get(base));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    LogUtil.debug("TZSDK_ClassUtil_copyFieldValueToSubClass", e.getLocalizedMessage(), true);
                }
            }
        }
    }
}

package com.tz.sdk.core.ad;

/**
 * 广告来源. RANDOM stays first: ADLoader draws a real source from the constants after it. The key
 * is the class name of the source's module, under which ADEngine keeps it.
 */
public enum ADSource {
    RANDOM("random", "随机", "0"),
    /**
     * key must equal the module's class name exactly, since ADEngine finds the module by it.
     */
    CORAL("com.tz.sdk.module.Coral", "珊瑚", "1");

    public final String key;
    public final String name;
    public final String code;

    ADSource(String key, String name, String code) {
        this.key = key;
        this.name = name;
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

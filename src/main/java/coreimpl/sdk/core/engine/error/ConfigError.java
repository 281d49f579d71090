package coreimpl.sdk.core.engine.error;

import com.tz.sdk.core.ad.ADError;

/**
 * The engine's config lacks the AppKey, AppSecret or AppChannel (code 30).
 */
public final class ConfigError extends ADError {

    public ConfigError(int code, String description) {
        // A null description falls back to the text naming the three required keys.
        super(code, description != null ? description
                : "配置错误: 缺少 AppKey、AppSecret 或 AppChannel (TZ_APP_KEY, TZ_APP_SECRET, TZ_APP_CHANNEL)");
    }
}

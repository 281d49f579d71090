package com.tz.sdk.core.auth;

import android.support.v4.content.FileProvider;

/**
 * 核心自定义 FileProvider
 */
public class CoreFileProvider extends FileProvider {
}

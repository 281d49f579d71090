/*
 * The single callback every ad load listener shares: failure as an ADError.
 */
package com.tz.sdk.core.loader;

import com.tz.sdk.core.ad.ADError;

/**
 * 广告加载监听器
 */
public interface IADLoaderListener {
    void onAdFailed(ADError error);
}

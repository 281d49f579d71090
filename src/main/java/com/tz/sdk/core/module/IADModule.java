/*
 * Contract for one ad source's module: init takes the engine config and answers with an
 * ADModuleError, loadAd requests count ads of a type and size, and buildView renders one loaded
 * model into a container.
 */
package com.tz.sdk.core.module;

import android.content.Context;

import com.tz.sdk.core.ad.ADModel;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.engine.ADEngineConfig;
import com.tz.sdk.core.loader.IADLoaderListener;
import com.tz.sdk.core.ui.ADContainer;

import java.util.HashMap;

/**
 * 广告模块: one per ADSource, created by ADEngine from the source's key.
 */
public interface IADModule<M extends ADModel, L extends IADLoaderListener> {
    ADModuleError init(Context context, ADEngineConfig config);

    void onConfigChanged(ADEngineConfig config);

    /**
     * Results and failures of the load reach the caller only through listener.
     */
    void loadAd(Context context, ADType adType, int count, int width, int height,
                boolean reward, boolean allowAutoNetworkSwitch, HashMap<String, Object> extras, L listener);

    void buildView(M ad, ADContainer container, L listener);
}

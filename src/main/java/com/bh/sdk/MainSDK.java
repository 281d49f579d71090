package com.bh.sdk;

import android.content.Context;
import android.util.Log;

import com.bh.sdk.request.AdConfigRequester;
import com.bh.sdk.util.AdLoader;

/**
 * Entry point of the SDK: the app starts it once with its ids; the loaders fetch slot configs
 * through adRequester and adLoader.
 */
public final class MainSDK {
    /**
     * Created when the class loads; getInstance never returns null.
     */
    private static final MainSDK INSTANCE = new MainSDK();

    public Context context;
    public String appId;
    public String appKey;
    public boolean debug;
    public final AdConfigRequester adRequester = new AdConfigRequester();
    public final AdLoader adLoader = new AdLoader();

    public static MainSDK getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context ctx, String appId, String appKey, boolean debug) {
        // The application context is kept so the singleton holds on to no activity.
        this.context = ctx.getApplicationContext();
        this.appId = appId;
        this.appKey = appKey;
        this.debug = debug;
    }

    /**
     * An ad event of a slot (codes: 0 show, 1 complete, 2 click, 3 skip, 4 fail, 5 close, 6 video
     * start, 7 deep link, 8 cached).
     */
    public void reportEvent(String slotId, int adType, int adId, int event) {
        // Only logs. The event codes are the ones listed above.
        Log.d(SdkConfig.LOG_TAG, "event " + event + " slot " + slotId + " adType " + adType + " adId " + adId);
    }
}

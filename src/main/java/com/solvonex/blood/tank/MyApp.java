/*
 * Application subclass that enables MultiDex first, then starts three SDKs with the application
 * context when the process starts.
 */
package com.solvonex.blood.tank;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.bh.sdk.MainSDK;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", null, 0, null);
        MainSDK.getInstance().initSdk(getApplicationContext(), "YOUR_SDK_APP_ID", "YOUR_SDK_APP_KEY", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing in attachBaseContext lets classes from secondary dex files load before
        // onCreate sets up the SDKs.
        MultiDex.install(this);
    }
}

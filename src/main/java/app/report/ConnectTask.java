/*
 * Sends the request held by a ConnectManager to a report server chosen by testMode. The base URL
 * is read from application manifest meta-data through the context held statically by
 * ReporterEngine, with a built-in address as fallback; the request then appends its own api path
 * to that base. Nothing is sent while the manager holds no request.
 */
package app.report;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tz.sdk.core.report.ReporterEngine;

public class ConnectTask implements Runnable {
    public final ConnectManager manager;
    public final boolean testMode;
    
    public ConnectTask(ConnectManager manager, boolean testMode) {
        this.manager = manager;
        this.testMode = testMode;
    }
    
    @Override
    public void run() {
        if (manager.request != null)
            manager.request.connect(testMode ? server("TZ_REPORT_TEST_SERVER", "https://staging.service.example/api") : server("TZ_REPORT_SERVER", "https://api.service.example"));
    }
    
    /**
     * The report server's base URL is the manifest meta-data under key; the built-in address is
     * used when it is absent.
     */
    public static String server(String key, String builtIn) {
        Context context = ReporterEngine.context;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String url = metaData == null ? null : metaData.getString(key);
            // A missing meta-data bundle and a null or empty string under the key both count as
            // absent.
            return TextUtils.isEmpty(url) ? builtIn : url;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // A null context or package manager is caught here too, so lookup failures of either
            // kind fall back to the built-in address.
            return builtIn;
        }
    }
}

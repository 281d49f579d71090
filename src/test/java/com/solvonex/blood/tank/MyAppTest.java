/*
 * The Robolectric application is built as MyApp, and its startup is checked from outside. Log
 * output shows that MultiDex and Umeng's configuration ran. Bugly's static context is a MyApp, and
 * MainSDK's singleton holds this application and the configured app id.
 */
package com.solvonex.blood.tank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bh.sdk.MainSDK;
import com.tencent.bugly.Bugly;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    @Test
    public void startsMultiDexBuglyUmengAndTheAdSdk() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Only the presence of log lines under the tag is checked, not their content.
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
        assertTrue(Bugly.applicationContext instanceof MyApp); // kept from the first start
        // Umeng's common package runs, and declines to start without its native umeng-asms part.
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        // The SDK keeps the very application instance, not a copy or another context.
        assertSame(app, MainSDK.getInstance().context);
        assertEquals("YOUR_SDK_APP_ID", MainSDK.getInstance().appId);
    }
}

/*
 * Robolectric test that clicking InstallConfirmListener shows the helper's progress dialog and
 * writes temp.apk into the cache dir. The test waits while that work finishes, then checks that
 * the progress has closed and a confirm dialog has replaced it. Its positive button must start the
 * installer with a content Uri the app itself can open.
 */
package com.teltavik.Alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.bh.sdk.activity.AppDetailActivityTest;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InstallConfirmListenerTest {

    @Test
    public void clickPreparesTheApkThenAsksToInstallIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MobileSecurePayHelper helper = new MobileSecurePayHelper(activity);
        new InstallConfirmListener(helper).onClick(null, 0);
        Dialog progress = helper.mProgress;
        assertTrue(progress.isShowing());
        // Polls up to 200 times, 10 ms apart, running queued main-looper tasks each time, until a
        // newer dialog replaces the progress as the latest.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == progress; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        assertNotSame(progress, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(activity.getCacheDir(), "temp.apk").exists());
        // Cleared before the click, because the install Uri is resolved through FileProvider,
        // whose cached roots may point at an earlier test's data dir.
        AppDetailActivityTest.forgetFileProviderRoots();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so anything the click posted runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", install.getData().getScheme());
        assertNotNull(activity.getContentResolver().openInputStream(install.getData())); // the installer can read it
    }
}

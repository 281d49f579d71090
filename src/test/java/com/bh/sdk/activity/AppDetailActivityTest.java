/*
 * Robolectric test that an apk already in the download cache goes straight to the installer when
 * the activity's download control is clicked. The installer gets an ACTION_VIEW intent whose
 * content Uri the app's own resolver reads back byte for byte. forgetFileProviderRoots is public
 * so other tests can clear FileProvider's static cache before they resolve a Uri.
 */
package com.bh.sdk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.ViewGroup;

import com.bh.sdk.util.DownloadHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

/** A house ad's app, already downloaded, is handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest {
    /** FileProvider keeps each authority's roots for good, but every test here has its own data dir. */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // Reads FileProvider's private static sCache by reflection; getDeclaredField throws
        // NoSuchFieldException if the support library names the field otherwise.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aDownloadedApkReachesTheInstallerThroughTheFileProvider() throws Exception {
        // Cleared first, so the authority resolves against this test's data dir and not against
        // roots cached by an earlier test.
        forgetFileProviderRoots();
        String url = "http://127.0.0.1/app.apk";
        AppDetailActivity activity = Robolectric.buildActivity(AppDetailActivity.class,
                new Intent().putExtra("adID", 7).putExtra("apkUrl", url)).setup().get();
        byte[] apk = "an apk".getBytes("UTF-8");
        // Written at the path DownloadHelper uses for this url, so the click finds the file and
        // skips the download.
        Files.write(Paths.get(DownloadHelper.getCachePath(activity, url)), apk);
        // The content view's first child is the activity's root layout, and its child at index 2
        // is the control clicked below.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(2).performClick(); // download: the file is there already
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] read = new byte[apk.length];
        // readFully throws EOFException if the provider serves fewer bytes than were written.
        new DataInputStream(activity.getContentResolver().openInputStream(install.getData())).readFully(read);
        assertArrayEquals(apk, read);
    }
}

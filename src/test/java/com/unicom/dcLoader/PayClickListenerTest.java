/*
 * Robolectric test: it builds and starts MainActivity, fires the pay listener directly with a null
 * view, and expects the latest toast to report a failed payment carrying the unpaid result.
 */
package com.unicom.dcLoader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayClickListenerTest {

    @Test
    public void clickPaysAndTheUnpaidResultReachesTheActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        new PayClickListener(activity).onClick(null);
        assertEquals("支付失败：unpaid: the Unicom pay SDK is a stand-in", ShadowToast.getTextOfLatestToast());
    }
}

package com.solvonex.jifei;

import com.solvonex.haopu.MyGameCanvas;

/**
 * The billing record: sms_RMS[i] is 1 once billing point i has been bought (granted by a reward
 * ad). Point 0 is the full version. It is saved in the game's save row (columns sms_RMS0..4).
 */
public class BillingResult {
	public static int[] sms_RMS = new int[5];

	public static void saveRMS() {
		// Writes all five points, not just the one that changed.
		for (int i = 0; i < sms_RMS.length; i++)
			MyGameCanvas.me.updateData(1, "sms_RMS" + i, "" + sms_RMS[i]);
	}

	public void BillingSuccess(int i) {
		// i must be 0 to 4. The purchase is saved at once.
		sms_RMS[i] = 1;
		saveRMS();
	}
}

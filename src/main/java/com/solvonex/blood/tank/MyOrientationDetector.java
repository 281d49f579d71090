/*
 * Sensor listener that keeps the game in landscape. It switches between normal and reversed
 * landscape as the device turns, and requests normal landscape when the angle is unknown.
 */
package com.solvonex.blood.tank;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;

public class MyOrientationDetector extends OrientationEventListener {
	public MyOrientationDetector(Context context, int rate) {
		super(context, rate);
	}

	public MyOrientationDetector(Context context) {
		super(context);
	}

	@Override
	public void onOrientationChanged(int orientation) {

		Log.i("MyOrientationDetector", "onOrientationChanged:" + orientation);
		// Relies on MainActivity.activity, which onCreate assigns before enabling this detector.
		Display display = MainActivity.activity.getWindowManager()
				.getDefaultDisplay();

		int type = display.getOrientation();
		if (orientation == ORIENTATION_UNKNOWN) {
			MainActivity.activity
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			return;
		}
		// 将角度归为 0/90/180/270 四个方向
		int currType = 0;
		// Each band spans ±10 degrees with its edges excluded: 85 snaps to 90, while 80, 45 or 100
		// fall between bands and change nothing.
		if (orientation > 350 || orientation < 10) {
			currType = 0;
		} else if (orientation > 80 && orientation < 100) {
			currType = 90;
		} else if (orientation > 170 && orientation < 190) {
			currType = 180;
		} else if (orientation > 260 && orientation < 280) {
			currType = 270;
		} else {
			return;
		}

		// Only 90 and 270 act; near 0 or 180 the orientation is kept. Example: 85 requests reverse
		// landscape, and 275 requests landscape.
		if (currType != 0) {
			if (currType == 90) {
				MainActivity.activity
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
			} else if (currType == 270) {
				MainActivity.activity
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}

	}
}

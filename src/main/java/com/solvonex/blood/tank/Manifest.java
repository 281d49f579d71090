/*
 * Holds the name of the app's custom broadcast permission as a constant.
 */
package com.solvonex.blood.tank;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String KW_SDK_BROADCAST = "com.solvonex.blood.tank.permission.KW_SDK_BROADCAST";
	}
}

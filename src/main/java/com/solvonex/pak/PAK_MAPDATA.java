/*
 * Two byte ids, 0 and 1, index the names "m1" and "mission" in FILESNAME; neither name has a file
 * extension.
 */
package com.solvonex.pak;

public final class PAK_MAPDATA {
	public static final byte BIN_M1 = 0;
	public static final byte BIN_MISSION = 1;

	public static final String[] FILESNAME = new String[] { "m1", "mission",};
}

/*
 * Five int ids, 0 to 4, index the .mp3 names in FILESNAME, so MUSIC_MISSION2 gives "mission2.mp3".
 */
package com.solvonex.pak;

public class PAK_MUSIC{//PAK格式定义常量的全名
	public static final int MUSIC_MENU = 0;
	public static final int MUSIC_MISSION1 = 1;
	public static final int MUSIC_MISSION2 = 2;
	public static final int MUSIC_MISSION3 = 3;
	public static final int MUSIC_MISSION4 = 4;
	public static final String[] FILESNAME = new String[]{
		"menu.mp3","mission1.mp3","mission2.mp3","mission3.mp3","mission4.mp3",};
}

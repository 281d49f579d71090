package com.solvonex.save_load;

/**
 * Columns of myGameTable (one row, id 1): every value the game saves with updateData, and the
 * billing record. TYPE carries each column's start value as its DEFAULT, so a new row holds a
 * new game.
 */
public class MySQL {
	public static final String[] NAME;
	public static final String[] TYPE;

	static {
		java.util.ArrayList<String> n = new java.util.ArrayList<String>();
		java.util.ArrayList<String> t = new java.util.ArrayList<String>();
		// The single save row is found by id 1.
		add(n, t, "id", "INTEGER PRIMARY KEY");
		add(n, t, "Money", 0);
		add(n, t, "TeachStep", 0);
		add(n, t, "isFirstPlayGame", 0);
		add(n, t, "CurSpeedLv", 0);
		add(n, t, "CurAttackLv", 0);
		add(n, t, "is_music", 1);
		add(n, t, "is_sound", 1);
		// 0 to 90 makes 91 columns, matching Mission's length. Mission 0 starts open.
		for (int i = 0; i <= 90; i++)
			add(n, t, "Mission" + i, i == 0 ? 1 : 0);
		for (int i = 0; i < 6; i++)
			add(n, t, "BigMission" + i, i == 0 ? 1 : 0);
		for (int i = 0; i < 90; i++)
			add(n, t, "LoseNum" + i, 0);
		for (int i = 0; i < 3; i++)
			add(n, t, "ItemNum" + i, i == 0 ? 1 : 0); // one fly item, spent in the tutorial
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 6; j++)
				add(n, t, "isPayItem" + i + j, j == 0 ? 2 : 0);
		for (int i = 0; i < 5; i++)
			add(n, t, "sms_RMS" + i, 0);
		for (int i = 0; i < 5; i++)
			add(n, t, "isFirstPlayBOSS" + i, 0);
		// NAME[i] and TYPE[i] describe the same column.
		NAME = n.toArray(new String[0]);
		TYPE = t.toArray(new String[0]);
	}

	private static void add(java.util.ArrayList<String> n, java.util.ArrayList<String> t, String name, Object type) {
		n.add(name);
		// A string is taken as the full type. A number n becomes "INTEGER DEFAULT n", so 1 gives
		// "INTEGER DEFAULT 1".
		t.add(type instanceof String ? (String) type : "INTEGER DEFAULT " + type);
	}
}

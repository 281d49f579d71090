/*
 * Opens the game's SQLite database and creates its only table from the MySQL name and type arrays.
 */
package com.solvonex.save_load;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

	public SQLiteHelper(Context context, String name, int version) {
		super(context, name, null, version);
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE myGameTable(";
		// Pairs NAME[i] with TYPE[i] and puts commas between columns only: names {a, b} with types
		// {INTEGER, TEXT} give CREATE TABLE myGameTable(a INTEGER,b TEXT).
		for (int i = 0; i < MySQL.NAME.length; i++) {
			if (i != MySQL.NAME.length - 1) {
				sql += MySQL.NAME[i] + " ";
				sql += MySQL.TYPE[i] + ",";
			} else {
				sql += MySQL.NAME[i] + " ";
				sql += MySQL.TYPE[i];
			}
		}
		sql += ")";
		db.execSQL(sql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}

package com.solvonex.haopu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solvonex.save_load.MySQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README, "Start"): runs the game for -Dframes frames (default 300) with the
 * taps of -Dtaps, "frame:x,y ..." in the 800x480 screen, printing each state entered, each dialog
 * or toast shown and the saved values that differ from a new game's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void run() {
		GameHost host = new GameHost();
		String taps = " " + System.getProperty("taps", "") + " ";
		int frames = Integer.getInteger("frames", 300), state = -1;
		Object dialog = null, toast = null;
		for (int f = 0; f < frames; f++) {
			int at = taps.indexOf(" " + f + ":");
			if (at >= 0) {
				String[] xy = taps.substring(taps.indexOf(':', at) + 1, taps.indexOf(' ', at + 1)).split(",");
				host.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
				f++;
			} else {
				host.tick(1);
			}
			if (MyGameCanvas.gameStatus != state)
				System.out.println("frame " + f + ": state " + (state = MyGameCanvas.gameStatus));
			if (ShadowAlertDialog.getLatestAlertDialog() != dialog && (dialog = ShadowAlertDialog.getLatestAlertDialog()) != null)
				System.out.println("frame " + f + ": dialog \"" + shadowOf((AlertDialog) dialog).getMessage() + "\"");
			if (ShadowToast.getLatestToast() != toast && (toast = ShadowToast.getLatestToast()) != null)
				System.out.println("frame " + f + ": toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		SQLiteDatabase db = host.activity.openOrCreateDatabase("tank.db", 0, null);
		Cursor c = db.rawQuery("SELECT * FROM myGameTable WHERE id=?", new String[] { "1" });
		c.moveToFirst();
		StringBuilder saved = new StringBuilder("saved:");
		for (int i = 1; i < MySQL.NAME.length; i++)
			if (!MySQL.TYPE[i].endsWith(" " + c.getInt(i)))
				saved.append(' ').append(MySQL.NAME[i]).append('=').append(c.getInt(i));
		System.out.println(saved);
	}
}

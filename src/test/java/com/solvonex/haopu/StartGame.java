package com.solvonex.haopu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;

import com.solvonex.save_load.MySQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command (README, "Start"): runs the game for -Dframes frames (default 300) with the
 * items of -Dtaps, "frame:what ...": a tap, hold or drag in the 800x480 screen, a key (back,
 * menu), an answer to the shown dialog (yes, no) or leaving and returning (leave). It prints each
 * state entered, each dialog or toast shown and the saved values that differ from a new game's.
 * -Dsave=FILE starts from that save, if it exists, and keeps the game's in it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void run() throws Exception {
		// -Dsave, when it exists, replaces this file before GameHost is built.
		File db = RuntimeEnvironment.getApplication().getDatabasePath("tank.db");
		File save = System.getProperty("save") == null ? null : new File(System.getProperty("save"));
		if (save != null && save.exists()) {
			// The copy fails if the databases folder does not exist yet.
			db.getParentFile().mkdirs();
			Files.copy(save.toPath(), db.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		GameHost host = new GameHost();
		Map<Integer, String> items = new HashMap<>();
		// Items without a colon are dropped; a later item for the same frame replaces an earlier
		// one.
		for (String item : System.getProperty("taps", "").trim().split("\\s+"))
			if (item.contains(":"))
				items.put(Integer.valueOf(item.substring(0, item.indexOf(':'))), item.substring(item.indexOf(':') + 1));
		// state starts at -1 so the first frame prints a state.
		int frames = Integer.getInteger("frames", 300), state = -1;
		Object dialog = null, toast = null;
		for (int f = 0; f < frames; f++) {
			String item = items.getOrDefault(f, "");
			AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
			if (item.matches("\\d.*")) { // x,y[>x2,y2][+n]
				String[] n = item.split("[,>+]");
				// Without '>', to is 0 and the drag ends where it starts.
				int hold = item.contains("+") ? Integer.parseInt(n[n.length - 1]) : 0, to = item.contains(">") ? 2 : 0;
				host.drag(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[to]), Integer.parseInt(n[to + 1]), hold);
				// Skips hold + 1 frames more, so "5:100,200+3" makes frame 10 the next one read;
				// items between are never run.
				f += hold + 1;
			} else {
				if (item.equals("back") || item.equals("menu")) {
					int key = item.equals("back") ? KeyEvent.KEYCODE_BACK : KeyEvent.KEYCODE_MENU;
					host.activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
				} else if ((item.equals("yes") || item.equals("no")) && shown != null && shown.isShowing()) {
					keep(db, save); // YES on the exit dialog ends the run
					shown.getButton(item.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
				} else if (item.equals("leave")) {
					host.leave();
				} else if (!item.isEmpty()) {
					System.out.println("frame " + f + ": nothing to do for \"" + item + "\"");
				}
				host.tick(1);
			}
			if (MyGameCanvas.gameStatus != state)
				System.out.println("frame " + f + ": state " + (state = MyGameCanvas.gameStatus));
			// Prints only when a different dialog object becomes the latest.
			if (ShadowAlertDialog.getLatestAlertDialog() != dialog && (dialog = ShadowAlertDialog.getLatestAlertDialog()) != null)
				System.out.println("frame " + f + ": dialog \"" + shadowOf((AlertDialog) dialog).getMessage() + "\"");
			if (ShadowToast.getLatestToast() != toast && (toast = ShadowToast.getLatestToast()) != null)
				System.out.println("frame " + f + ": toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		SQLiteDatabase saved = host.activity.openOrCreateDatabase("tank.db", 0, null);
		Cursor c = saved.rawQuery("SELECT * FROM myGameTable WHERE id=?", new String[] { "1" });
		c.moveToFirst();
		StringBuilder values = new StringBuilder("saved:");
		// Skips column 0 and prints a column unless its TYPE ends in a space and its value.
		for (int i = 1; i < MySQL.NAME.length; i++)
			if (!MySQL.TYPE[i].endsWith(" " + c.getInt(i)))
				values.append(' ').append(MySQL.NAME[i]).append('=').append(c.getInt(i));
		System.out.println(values);
		keep(db, save);
	}

	/** Copies the app's save to FILE of -Dsave, if given. */
	static void keep(File db, File save) throws IOException {
		// A null save does nothing.
		if (save != null)
			Files.copy(db.toPath(), save.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}

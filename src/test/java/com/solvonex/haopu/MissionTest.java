/*
 * Each test gets a new GameHost, which starts MainActivity and a fresh canvas. The test plays by
 * tapping 800x480 screen coordinates, ticking frames, setting static fields of MyGameCanvas and
 * GameEngine, and reading them back. gameStatus values checked here include 7 during play, 3
 * paused, 2 after leaving for the main menu, 78 after a win, 79 after a loss, 81 on mission select
 * and 91 during a boss intro. Saved values are read straight from the app's tank.db.
 */
package com.solvonex.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.Cursor;

import com.solvonex.role.Enemy;
import com.solvonex.role.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A mission chosen with taps, played, won, lost, paused. */
@RunWith(RobolectricTestRunner.class)
public class MissionTest {
	/**
	 * Field initializers run before the constructor body, so the host and its canvas exist before
	 * the statics below are set.
	 */
	GameHost host = new GameHost();

	public MissionTest() {
		// These statics are set on the canvas already built by GameHost.
		MyGameCanvas.isFirstPlayGame = 1;
		MyGameCanvas.TeachStep = 1600;
	}

	/** From the main menu: start, chapter of mission m, mission m. */
	void play(int m) {
		host.tick(MyGameCanvasTest.MENU_SETTLES);
		host.tap(258, 250);
		// Chapter button: column m / 15 % 3, row m / 45. For m = 20, 20 / 15 = 1 gives x = 400,
		// and 20 / 45 = 0 gives y = 150.
		host.tap(150 + 250 * (m / 15 % 3), 150 + 180 * (m / 45));
		// Mission button within the chapter: m % 15 gives the index, % 5 the column and / 5 the
		// row. For m = 7 the tap is at (400, 240).
		host.tap(120 + 140 * (m % 15 % 5), 120 + 120 * (m % 15 / 5));
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(m, MyGameCanvas.CurMission);
	}

	int saved(String column) {
		// The query has no WHERE clause and moveToFirst reads the first row only, which assumes
		// the save keeps one row.
		Cursor c = host.activity.openOrCreateDatabase("tank.db", 0, null).rawQuery("SELECT " + column + " FROM myGameTable", null);
		c.moveToFirst();
		return c.getInt(0);
	}

	@Test
	public void mission0EnemySpawnsMovesAndTakesThePlayersShot() {
		play(0);
		host.tick(100);
		Enemy e = GameEngine.enemys.get(0);
		int x = e.x, y = e.y;
		// Waits up to 200 frames for the enemy to leave its spawn position.
		for (int i = 0; i < 200 && x == e.x && y == e.y; i++)
			host.tick(1);
		assertTrue(x != e.x || y != e.y);
		com.solvonex.role.Sprite s = GameEngine.sprites.get(0);
		// Pixel positions map to grid cells as row = y / 60 - 1 and column = (x + 50) / 60. For x
		// = 400, y = 240 that is cell (3, 7).
		assertNotNull(GameEngine.aStar.search(e.y / 60 - 1, (e.x + 50) / 60, s.y / 60 - 1, (s.x + 50) / 60));
		// The enemy is put 120 px above the player's sprite in the same column, where a shot fired
		// by the button at (735, 415) can reach it.
		e.x = s.x;
		e.y = s.y - 120;
		e.isBingdong = true; // frozen in the line of fire
		for (int i = 0; i < 10 && e.hp == e.hp_max; i++) { // a shot may miss or be dodged
			host.tap(735, 415);
			host.tick(30);
		}
		assertTrue(e.hp < e.hp_max);
	}

	@Test
	public void aNewGameFliesInTheTutorialThenItsFirstClearAddsTheRewardAndOpensTheNextMission() {
		// A new game's save starts with one of item 0.
		assertEquals(1, MyGameCanvas.ItemNum[0]); // a new game's save holds the fly item
		MyGameCanvas.isFirstPlayGame = 0;
		MyGameCanvas.Money = 50;
		host.tick(MyGameCanvasTest.MENU_SETTLES);
		host.tap(258, 250);
		host.tick(1);
		assertEquals(7, MyGameCanvas.gameStatus);
		// The tap below must move TeachStep forward by at least 1000, from 297 to 1297 or more,
		// and use up item 0 in the save.
		MyGameCanvas.TeachStep = 297;
		host.tap(751, 230);
		assertTrue(MyGameCanvas.TeachStep >= 1297);
		assertEquals(0, saved("ItemNum0"));
		// With no enemies left and the dead count at 3, the game ends the mission as won within
		// the 400-frame loop.
		GameEngine.enemys.clear();
		MyGameCanvas.EnemyTankDeadNum = 3;
		for (int i = 0; i < 400 && MyGameCanvas.gameStatus == 7; i++)
			host.tick(1);
		// One frame more lets the win screen settle before its status is read.
		host.tick(1);
		assertEquals(78, MyGameCanvas.gameStatus);
		assertEquals(300, MyGameCanvas.engine.RewardMoney);
		// 50 coins set above plus the 300 reward gives 350, and the same total is saved.
		assertEquals(350, MyGameCanvas.Money);
		assertEquals(350, saved("Money"));
		// Mission1 saved as 1 means the next mission is open.
		assertEquals(1, saved("Mission1"));
		host.tap(510, 375);
		assertEquals(81, MyGameCanvas.gameStatus);
		host.tap(260, 120);
		assertEquals(1, MyGameCanvas.CurMission);
		// Entering mission 1 starts with no sprites; the tutorial's tank is not carried over.
		assertTrue(GameEngine.sprites.isEmpty()); // the tutorial's tank stays behind; a new one is born
	}

	@Test
	public void anAttackStarShortensTheFireCoolingForGood() {
		play(0);
		host.tick(100);
		int base = GameState.TotalCoolingTime[0];
		com.solvonex.role.Sprite s = GameEngine.sprites.get(0);
		// Item type 2660 placed on the player's own position is picked up within two frames.
		GameEngine.items.add(new Item(s.x, s.y, 2660));
		host.tick(2);
		assertEquals(1, MyGameCanvas.CurAttackLv);
		// The cooling time becomes five sixths of itself by integer division. For example, 60
		// becomes 50, and the value stays there.
		assertEquals(base * 5 / 6, GameState.TotalCoolingTime[0]);
	}

	@Test
	public void everyMapBlocksItsCornerTiles() {
		play(0);
		// Only isCanMove is used on this enemy, so its position and type do not matter for the
		// check.
		Enemy e = new Enemy(400, 240, 500);
		// Missions 0 to 89: each map is rebuilt from CurMission, and tiles 0 and 119 must block
		// movement on every map.
		for (int m = 0; m < 90; m++) {
			MyGameCanvas.CurMission = m;
			GameEngine.mapTile.initMapTile();
			assertFalse(e.isCanMove(0) || e.isCanMove(119));
		}
	}

	void yes() {
		// Presses the positive button of the latest dialog, then ticks a frame so the game reacts
		// to the answer.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		host.tick(1);
	}

	void lose() {
		// No lives and no player sprite end the mission as lost within two frames. The tap at
		// (290, 375) then asks to revive, and yes confirms.
		MyGameCanvas.CurLifeNum = 0;
		GameEngine.sprites.clear();
		host.tick(2);
		assertEquals(79, MyGameCanvas.gameStatus);
		host.tap(290, 375);
		yes();
	}

	@Test
	public void reviveCosts1000Then1500AndWithoutCoinsSaysSo() {
		// 2600 - 1000 = 1600 after the first revive and 1600 - 1500 = 100 after the second. The
		// third revive cannot be paid from 100.
		MyGameCanvas.Money = 2600;
		play(0);
		lose();
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(1600, MyGameCanvas.Money);
		lose();
		assertEquals(7, MyGameCanvas.gameStatus);
		assertEquals(100, MyGameCanvas.Money);
		assertEquals(100, saved("Money"));
		lose();
		// The toast is the game's message for too few coins, and the game stays on the lost screen
		// with the money unchanged.
		assertEquals("金币不足!", ShadowToast.getTextOfLatestToast());
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals(100, MyGameCanvas.Money);
		// The other button on the lost screen goes to mission select.
		host.tap(510, 375);
		assertEquals(81, MyGameCanvas.gameStatus);
	}

	@Test
	public void pauseResumesOrLeavesForTheMenuOrMissionSelect() {
		play(0);
		// Each pair is the y of a pause-menu button at x = 400 and the status expected after it:
		// resume, main menu, mission select.
		int[][] ways = { { 170, 7 }, { 240, 2 }, { 310, 81 } };
		for (int[] w : ways) {
			host.tap(770, 30);
			assertEquals(3, MyGameCanvas.gameStatus);
			host.tap(400, w[0]);
			// Leaving for the menu or mission select asks for confirmation; resuming does not.
			if (w[1] != 7)
				yes();
			assertEquals(w[1], MyGameCanvas.gameStatus);
			// From the main menu, the mission is started again so the next round can pause it.
			if (w[1] == 2)
				play(0);
		}
	}

	@Test
	public void aBossIsIntroducedOnce() {
		play(0);
		// Boss types 512 and 513 each trigger an intro, and BossIntroNum counts them as 0 and 1.
		for (int boss = 512; boss <= 513; boss++) {
			GameEngine.enemys.add(new Enemy(400, 240, boss));
			host.tick(1);
			assertEquals(91, MyGameCanvas.gameStatus);
			assertEquals(boss - 512, MyGameCanvas.engine.BossIntroNum);
			// 31 frames pass before the tap at (400, 240) dismisses the intro.
			host.tick(31);
			host.tap(400, 240);
			assertEquals(7, MyGameCanvas.gameStatus);
			// Two more frames stay in play, so the same boss is not introduced a second time.
			host.tick(2);
			assertEquals(7, MyGameCanvas.gameStatus);
		}
		// The first intro is also written to the save.
		assertEquals(1, saved("isFirstPlayBOSS1"));
	}

	@Test
	public void mission1WonWithoutTheFullVersionKeepsMission2Locked() {
		// Mission 1 is unlocked and boss 3 marked as seen, so no intro interrupts the run below.
		MyGameCanvas.Mission[1] = 1;
		MyGameCanvas.isFirstPlayBOSS[3] = 1;
		play(1);
		Enemy boss = new Enemy(400, 240, 515);
		// BOSSBoom is set to 2 on this boss, with which the loop below expects the mission to end
		// as won.
		boss.BOSSBoom = 2;
		GameEngine.enemys.add(boss);
		for (int i = 0; i < 400 && MyGameCanvas.gameStatus == 7; i++)
			host.tick(1);
		host.tick(1);
		assertEquals(78, MyGameCanvas.gameStatus);
		// Winning does not unlock mission 2 in the save.
		assertEquals(0, saved("Mission2"));
		host.tap(510, 375);
		// Tapping the locked mission 2 shows the toast and stays on mission select.
		host.tap(400, 120);
		assertEquals(81, MyGameCanvas.gameStatus);
		assertEquals("未激活正版!", ShadowToast.getTextOfLatestToast());
	}
}

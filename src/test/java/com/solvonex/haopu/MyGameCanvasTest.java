/*
 * Robolectric tests that drive the game through GameHost, whose tick advances frames, tap touches
 * screen coordinates and restart brings the game up again so saved options and purchases are read
 * back. They cover the main menu and its screens, the option toggles, a hidden unlock code, and
 * reward-ad billing against each ad source: none, the Coral (ShanHu) network, a filled baidu slot,
 * and a house ad served by a local HTTP server. gameStatus, sms_RMS and the ad stubs are static,
 * so noAdNetwork empties the ad sources after every test.
 */
package com.solvonex.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import com.bh.sdk.activity.RewardVideoActivity;
import com.bh.sdk.request.AdConfigRequester;
import com.solvonex.blood.tank.MainActivity;
import com.solvonex.jifei.BillingResult;
import com.solvonex.kbz.SoundPlayerUtil;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ep.shanhuad.adpublic.ShanHuAD;
import com.tmsdk.module.coin.CoinManager;
import com.tz.sdk.core.engine.ADEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import adnetworks.AdNetworks;

@RunWith(RobolectricTestRunner.class)
public class MyGameCanvasTest {
	static final int MENU_SETTLES = 120; // frames until the main menu's buttons answer
	static final String PASSWORD_OK = "密码正确，获得大量钱和开启所有装备!";

	@After
	public void noAdNetwork() {
		// Static stubs outlive a test in the same JVM, so a slot filled by one test would
		// otherwise hand an ad to the next.
		AdConfigRequester.slots.clear();
		AdNetworks.clear();
		ShanHuAD.deliver = CoinManager.deliver = false;
	}

	@Test
	public void startsInTheMainMenuWithItsMusic() {
		GameHost host = new GameHost();
		SoundPlayerUtil.closeAllMusic(); // MainActivity.onResume started it before the game
		MyGameCanvas.setST((byte) 4);
		host.restart();
		host.tick(1);
		// Status 2 is the main menu, the screen the back tap returns to in the next test.
		assertEquals(2, MyGameCanvas.gameStatus);
		assertTrue(SoundPlayerUtil.music[0].isPlaying());
		assertFalse(SoundPlayerUtil.music[1].isPlaying());
	}

	@Test
	public void menuButtonsOpenTheirScreensAndBackReturns() {
		GameHost host = new GameHost();
		// Each row is a tap's x, y and the status its screen sets.
		int[][] buttons = { { 267, 289, 5 }, { 267, 329, 6 }, { 750, 430, 4 } }; // help, about, options
		for (int[] b : buttons) {
			host.tick(MENU_SETTLES);
			host.tap(b[0], b[1]);
			assertEquals(b[2], MyGameCanvas.gameStatus);
			// (750, 50) is the back tap on each of these screens, and lastStatus keeps the screen
			// just left.
			host.tap(750, 50);
			assertEquals(2, MyGameCanvas.gameStatus);
			assertEquals(b[2], MyGameCanvas.lastStatus);
		}
		host.tick(MENU_SETTLES);
		host.tap(258, 368); // exit
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("你确定要退出游戏吗？", shadowOf(exit).getMessage().toString());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		host.tick(1);
		// Declining the exit leaves Bill_Num at -1, the same value the billing tests assert.
		assertEquals(-1, MainActivity.Bill_Num);
	}

	@Test
	public void optionTogglesAreSavedAndReadBackByANewCanvas() {
		GameHost host = new GameHost();
		host.tick(MENU_SETTLES);
		host.tap(750, 430);
		host.tap(460, 230); // music
		host.tap(460, 300); // sound
		assertFalse(SoundPlayerUtil.music[0].isPlaying());
		// Set back to true by hand, so only the restart's reload can make them false.
		MyGameCanvas.is_music = MyGameCanvas.is_sound = true;
		host.restart();
		assertFalse(MyGameCanvas.is_music);
		assertFalse(MyGameCanvas.is_sound);
		host.tap(750, 430); // options again (the menu is not settled: nothing opens)
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void aboutsHiddenCodeShowsDialog103AndUnlocks() {
		GameHost host = new GameHost();
		host.tick(MENU_SETTLES);
		host.tap(267, 329);
		// 39 taps on the about screen leave no success toast, and the fortieth shows it.
		for (int i = 0; i < 39; i++)
			host.tap(80, 80);
		assertNotEquals(PASSWORD_OK, ShadowToast.getTextOfLatestToast());
		host.tap(80, 80);
		assertEquals(PASSWORD_OK, ShadowToast.getTextOfLatestToast());
		assertEquals(-1, MainActivity.Bill_Num);
		// Zeroed before the restart, so the values asserted next can only come from what the
		// unlock saved.
		MyGameCanvas.Money = 0;
		BillingResult.sms_RMS[0] = 0;
		host.restart();
		assertEquals(999999, MyGameCanvas.Money);
		assertEquals(1, BillingResult.sms_RMS[0]);
		// Every item of every slot must read as bought after the reload.
		for (int[] slot : MyGameCanvas.isPayItem)
			for (int item : slot)
				assertTrue(item >= 1);
	}

	@Test
	public void rewardBillingWithoutAnAdGrantsNothing() {
		GameHost host = new GameHost();
		// With no ad loaded, each of points 0 to 3 only shows the not-ready toast and records
		// nothing.
		for (int point = 0; point <= 3; point++) {
			ShadowToast.reset();
			MyGameCanvas.me.Dialog(point);
			host.tick(1);
			assertEquals("广告还未准备好", ShadowToast.getTextOfLatestToast());
			assertEquals(0, BillingResult.sms_RMS[point]);
			assertEquals(-1, MainActivity.Bill_Num);
		}
		MyGameCanvas.set_JIFEI((byte) 79, 4); // the revive's point: no ad sells it
		host.tick(1);
		assertEquals("金币不足!", ShadowToast.getTextOfLatestToast());
		// The status set by set_JIFEI stays current after the failed charge.
		assertEquals(79, MyGameCanvas.gameStatus);
	}

	@Test
	public void aShanhuRewardAdFailsWithNoAdThenTheNextStartsLoadIsShownAndRecordsItsPoint() throws Exception {
		// The slot's JSON picks the ad network through its platform field.
		AdConfigRequester.slots.put("YOUR_AD_SLOT_ID", "{\"platform\":\"shanhu\",\"appId\":\"a\",\"codeId\":\"c\"}");
		CoinManager.deliver = true; // the Coral reward ad needs a coin task
		ADEngine.instance = null; // this app starts its own engine
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		GameHost host = new GameHost();
		// Polls up to 250 times, 20 ms apart (about 5 seconds), and stops as soon as the game logs
		// under NickHeHe.
		for (int i = 0; i < 250 && ShadowLog.getLogsForTag("NickHeHe").isEmpty(); i++) {
			Thread.sleep(20); // Coral answers from its own threads
			host.tick(1);
		}
		// ShanHuAD.deliver is still false here; it is set only after this failure has been seen.
		assertEquals("激励视频广告加载失败:onADError, error code: 1, error msg: 错误码 1", ShadowLog.getLogsForTag("NickHeHe").get(0).msg);
		ShanHuAD.deliver = true;
		host = new GameHost(); // the next start's load
		MyGameCanvas.me.Dialog(2);
		// Stops early once point 2 is recorded, again within about 5 seconds.
		for (int i = 0; i < 250 && BillingResult.sms_RMS[2] == 0; i++) {
			Thread.sleep(20);
			host.tick(1);
		}
		assertEquals(1, BillingResult.sms_RMS[2]);
	}

	@Test
	public void aDeliveredRewardAdRecordsItsPointAcrossARestart() {
		AdConfigRequester.slots.put("YOUR_AD_SLOT_ID", "{\"platform\":\"baidu\",\"appId\":\"a\",\"codeId\":\"c\"}");
		AdNetworks.fill("baidu");
		GameHost host = new GameHost();
		MyGameCanvas.me.Dialog(2);
		// The baidu source was filled before the game started, so a single tick after Dialog(2) is
		// enough.
		host.tick(1);
		assertEquals(1, BillingResult.sms_RMS[2]);
		assertEquals(-1, MainActivity.Bill_Num);
		// Cleared in memory only: the restart must bring back 1 from what was saved, while point
		// 0, never bought, stays 0.
		BillingResult.sms_RMS[2] = 0;
		host.restart();
		assertEquals(1, BillingResult.sms_RMS[2]);
		assertEquals(0, BillingResult.sms_RMS[0]);
	}

	@Test
	public void aHouseRewardAdClosedBeforeItsEndIsFollowedByAFreshOne() throws Exception {
		// Port 0 lets the OS pick a free port, and every request gets the same five-byte body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, 5);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("video".getBytes("UTF-8"));
			}
		});
		server.start();
		// Both %d take the same ad ID, so ad 7 plays 7.mp4.
		String slot = "{\"platform\":\"bh\",\"adID\":%d,\"videoUrl\":\"http://127.0.0.1:" + server.getAddress().getPort() + "/%d.mp4\"}";
		try {
			AdConfigRequester.slots.put("YOUR_AD_SLOT_ID", String.format(slot, 7, 7));
			GameHost host = new GameHost();
			Intent shown = showRewardAd(host);
			assertEquals(7, shown.getIntExtra("adID", 0));
			// The slot is swapped before the player closes, so the fresh ad loaded after closing
			// must carry ID 8.
			AdConfigRequester.slots.put("YOUR_AD_SLOT_ID", String.format(slot, 8, 8));
			// Back closes the player before the video ends, and point 2 is still recorded.
			Robolectric.buildActivity(RewardVideoActivity.class, shown).setup().get().onBackPressed();
			assertEquals(1, BillingResult.sms_RMS[2]);
			assertEquals(8, showRewardAd(host).getIntExtra("adID", 0));
		} finally {
			// Stopped in finally, so the server is shut down even when an assertion fails.
			server.stop(0);
		}
	}

	/** Asks for reward point 2 until the loaded ad starts its player. */
	static Intent showRewardAd(GameHost host) throws InterruptedException {
		Intent started = null;
		// Gives up after 250 passes of at least 20 ms and returns null. getNextStartedActivity
		// removes the intent it returns, so each pass sees only activities started since the last
		// one.
		for (int i = 0; i < 250 && started == null; i++) {
			Thread.sleep(20); // the video is fetched on its own thread
			MyGameCanvas.me.Dialog(2);
			host.tick(1);
			started = shadowOf(host.activity).getNextStartedActivity();
		}
		return started;
	}
}

package com.solvonex.haopu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.solvonex.blood.MyGdxGame;
import com.solvonex.blood.tank.MainActivity;
import com.solvonex.jifei.BillingResult;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameFunction;
import com.solvonex.kbz.GameNumber;
import com.solvonex.kbz.SoundPlayerUtil;
import com.solvonex.kbz.Tools;
import com.solvonex.menu.GameAbout;
import com.solvonex.menu.GameHelp;
import com.solvonex.menu.GameMainMenu;
import com.solvonex.menu.GameOption;
import com.solvonex.pak.PAK_IMAGES;
import com.solvonex.role.GameData;
import com.solvonex.role.Sprite;
import com.solvonex.save_load.SQLiteHelper;
import com.wt.ui.MyAnimation;

/**
 * The game's screen state machine. FirstActor creates one and calls paint once a frame. Each
 * frame: the state entered by setST is initialised, touch edges of pointers 0 and 1 go to the
 * state's handlers, the state runs, queues its drawing, and Tools flushes the queue.
 * States handled here: 2 main menu, 4 options, 5 help, 6 about; play: 84 chapters, 81
 * missions, 90 first play, 7 play, 91 boss intro, 3 pause, 78 win, 79 lose.
 */
public class MyGameCanvas implements GameState {
	public static MyGameCanvas me;
	public static GameEngine engine;
	public static SoundPlayerUtil sound;
	public static Context context;

	/**
	 * lastStatus holds whatever gameStatus was before the latest setST.
	 */
	public static byte gameStatus, lastStatus;
	public static int pointMenu = -1, gameTime;
	/** Map tile scale divisor (GameMapTile). */
	public static int zooming = 1;
	public static boolean isCanSave;

	public static int CurMission, CurBigMission = 1, TeachStep, Money, CurUseTime, CurGetStarTime, CurScore,
			CurLifeNum = 2, EnemyTankDeadNum, SoilderDeadNum, EnemyJidiDeadNum, EnemyPaotaiDeadNum, SpriteDeadNum,
			AppearEnemyNum, WinTime, CurAttackLv, CurSpeedLv, isFirstPlayGame, ShopChangeIndex, ItemChangeIndex;
	/** Frames the charged shot takes to cool down. */
	public static int XuLiTime = 100;
	public static boolean is_music = true, is_sound = true, isjihuoShop;

	/** 0 locked, 1 open, 3/4/5 cleared with 1/2/3 stars. */
	public static int[] Mission = new int[91], BigMission = new int[6], LoseNum = new int[90];
	/** Seconds allowed per mission. */
	public static int[] CurTotalTime = new int[90];
	public static int[] ItemNum = new int[3], ItemLv = { 0, 1, 1 }, CoolingTime = new int[5],
			isFirstPlayBOSS = new int[5];
	public static boolean[] isCoolingTime = new boolean[5];
	/** Per part slot (barrel, accessory, tracks, armour, engine) and item: 0 not owned, 1 owned, 2 fitted. */
	public static int[][] isPayItem = new int[5][6], isSelectItem = new int[5][6];
	/** Per item index: the part ids it stands for in each slot (barrel, accessory, tracks, armour, engine). */
	public static int[][] duiyingzhuangbei = {
			{ 0, 1220, 1110, 1000, 1050, 1165 },
			{ 1, 1230, 1120, 1010, 1060, 1170 },
			{ 2, 1240, 1130, 1020, 1070, 1180 },
			{ 3, 1250, 1140, 1030, 1080, 1190 },
			{ 4, 1260, 1150, 1040, 1090, 1200 },
			{ 5, 1270, 1160, 1001, 1100, 1220 } };
	public static int[][] EquipPrice = new int[5][6];

	static {
		java.util.Arrays.fill(CurTotalTime, 180);
		for (int[] p : EquipPrice)
			for (int j = 0; j < p.length; j++)
				p[j] = 1000 * j;
	}

	public int BossNum, Last2ZhenMoney;

	/**
	 * Set by setST and cleared by tick.
	 */
	private static volatile boolean needInit;
	private GameMainMenu mainMenu = new GameMainMenu();
	private GameOption option = new GameOption();
	private GameHelp help = new GameHelp();
	private GameAbout about = new GameAbout();
	private final boolean[] down = new boolean[2];
	private final int[] px = new int[2], py = new int[2];
	private SQLiteDatabase db;

	public MyGameCanvas() {
		me = this;
		engine = new GameEngine();
		for (int i = 2; i <= 6; i++)
			engine.init(i);
		GameData.initData();
		if (sound == null) // MainActivity.onResume, which runs first, may have made and started it
			sound = new SoundPlayerUtil();
		// context must already be set, because openSave opens the database with it.
		openSave();
		isCanSave = true;
		// The menu's init runs on the first tick, not here.
		setST((byte) 2);
		PlayMenuMusic();
	}

	/** One frame, drawn with the stage's begun batch. */
	public void paint(SpriteBatch batch) {
		tick();
		Tools.drawAll(batch);
	}

	/** One frame without the flush: entry work, input, logic, queued drawing, frame count. */
	public void tick() {
		if (needInit) {
			// Cleared before initState. State 90 calls startMission, which calls setST(7), and
			// that must stay armed for the next frame.
			needInit = false;
			initState();
		}
		input();
		runState();
		drawState();
		// Counts frames.
		gameTime++;
	}

	/** Entering a state: the screen's init runs on the next frame (setST may come from the UI thread). */
	public static void setST(byte status) {
		// Setting the current state again still re-runs its init and makes lastStatus equal to it.
		lastStatus = gameStatus;
		gameStatus = status;
		needInit = true;
	}

	void initState() {
		switch (gameStatus) {
		case 90:
			CurMission = 0;
			// Forces the tutorial back to its first step even after it was finished. startMission
			// keeps 200 because it is below 1310.
			TeachStep = 200;
			startMission();
			break;
		case 78:
			// The reward is added and saved once for each entry into the win screen.
			Money += engine.RewardMoney;
			updateData(1, "Money", "" + Money);
			break;
		case 2:
			mainMenu.init();
			break;
		case 4:
			option.init();
			break;
		case 5:
			help.init();
			break;
		case 6:
			about.init();
			break;
		}
	}

	void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case 7:
			// Below 1000, touches go to the tutorial. From 1000 on, including the steps before
			// 1310, they go to play.
			if (TeachStep < 1000)
				engine.pointerPressed_Teach(x, y);
			else
				engine.pointerPressed_PLAY(x, y);
			break;
		case 2:
			mainMenu.pointerPressed_MENU(x, y);
			break;
		case 4:
			option.pointerPressed_Setup(x, y);
			break;
		case 5:
			help.pointerPressed_HELP(x, y);
			break;
		case 6:
			about.pointerPressed_ABOUT(x, y);
			break;
		}
	}

	void pointMove(int x, int y) {
		if (gameStatus == 7) {
			if (TeachStep < 1000)
				engine.pointMove_Teach(x, y);
			else
				engine.pointMove_PLAY(x, y);
		}
	}

	void pointerReleased(int x, int y) {
		// States without a button table pass an empty one.
		int b = GameFunction.getPoint(gameStatus == 84 ? CHAPTERS : gameStatus == 81 ? MISSIONS
				: gameStatus == 3 ? PAUSE : gameStatus == 78 || gameStatus == 79 ? RESULT : new int[0][], x, y);
		switch (gameStatus) {
		case 7:
			if (TeachStep < 1000)
				engine.pointerReleased_Teach(x, y);
			else
				engine.pointerReleased_PLAY(x, y);
			break;
		case 84:
			// 6 is the back button. Chapter 0 is always open; the others need BigMission set.
			// CurBigMission is 1-based.
			if (b == 6)
				setST((byte) 2);
			else if (b >= 0 && (b == 0 || BigMission[b] > 0)) {
				CurBigMission = b + 1;
				setST((byte) 81);
			}
			break;
		case 81:
			// m is computed before b is checked. It is used as an index only once b >= 0 is known.
			int m = (CurBigMission - 1) * 15 + b;
			if (b == 15)
				setST((byte) 84);
			else if (b >= 0 && Mission[m] > 0) {
				CurMission = m;
				startMission();
			} else if (m == 2 && Mission[1] > 1 && BillingResult.sms_RMS[0] < 1)
				Dialog(MainActivity.is_未激活正版);
			break;
		case 91:
			// BossNum counts frames in state 91, so a release before the 31st frame is ignored.
			if (BossNum > 30) {
				isFirstPlayBOSS[engine.BossIntroNum] = 1;
				updateData(1, "isFirstPlayBOSS" + engine.BossIntroNum, "1");
				setST((byte) 7);
			}
			break;
		case 3:
			if (b == 0)
				setST((byte) 7);
			else if (b > 0)
				Dialog(b == 1 ? MainActivity.is_返回主菜单 : MainActivity.is_返回关卡);
			break;
		case 78:
		case 79:
			// On the lose screen, button 0 offers revival. Any other hit, or any hit on the win
			// screen, returns to the mission list.
			if (b == 0 && gameStatus == 79)
				Dialog(MainActivity.is_复活);
			else if (b >= 0) {
				setST((byte) 81);
				PlayMenuMusic();
			}
			break;
		case 2:
			mainMenu.pointerReleased_MENU(x, y);
			break;
		case 4:
			option.pointerReleased_Setup(x, y);
			break;
		case 5:
			help.pointerReleased_HELP(x, y);
			break;
		case 6:
			about.pointerReleased_ABOUT(x, y);
			break;
		}
	}

	void runState() {
		switch (gameStatus) {
		case 7:
			engine.runGame();
			engine.checkGame1();
			engine.checkGame2();
			// The checks may already have left play, through setST. The boss intro runs only if
			// the state is still 7.
			if (gameStatus == 7)
				engine.runBOSSIntro();
			break;
		case 91:
			BossNum++;
			break;
		case 2:
			mainMenu.run();
			break;
		}
	}

	void drawState() {
		// These backgrounds go under every screen of the listed states.
		if (gameStatus == 84 || gameStatus == 81)
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MISSIONBG, 400, 240, 0, 0, 800, 480, 2, 0, 2000, 0);
		else if (gameStatus == 91 || gameStatus == 3 || gameStatus == 78 || gameStatus == 79) {
			engine.drawBG();
			GameDraw.add_ImageRotaScaleAlpha(PAK_IMAGES.IMG_MENGBAN, 400, 240, 0, 0, 800, 480, 2, 0, 2000, 0, 1, 1, 160);
		}
		switch (gameStatus) {
		case 7:
			engine.drawGame();
			break;
		case 84:
			for (int c = 0; c < 6; c++) {
				boolean open = c == 0 || BigMission[c] > 0;
				drawButton(open ? PAK_IMAGES.IMG_BIGMISSIONUI : PAK_IMAGES.IMG_BIGMISSIONUI2, CHAPTERS[c], c + 1, !open);
			}
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 750, 50, 186, 11, 59, 58, 2, 0, 2200, 0);
			break;
		case 81:
			for (int i = 0; i < 15; i++) {
				int m = (CurBigMission - 1) * 15 + i;
				drawButton(PAK_IMAGES.IMG_GUANKAXUANZE, MISSIONS[i], m + 1, Mission[m] == 0);
				// Mission values 3, 4 and 5 draw 1, 2 and 3 stars. Values 0 and 1 draw none.
				for (int s = 0; s < Mission[m] - 2; s++)
					GameDraw.add_ImageRota(PAK_IMAGES.IMG_MISSIONUI, MISSIONS[i][0] + 25 + 25 * s, MISSIONS[i][1] + 90, 0, 0, 24, 24, 2, 0, 2200, 0);
			}
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 750, 50, 186, 11, 59, 58, 2, 0, 2200, 0);
			break;
		case 91:
			int n = engine.BossIntroNum;
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MIDUI, 400, 240, 0, 0, 600, 360, 2, 0, 2100, 0);
			// BossIntroNum picks one of the five bosses, 0 to 4.
			short[][] data = new short[][][] { GameData.data_Enemy_BOSS1, GameData.data_Enemy_BOSS2, GameData.data_Enemy_BOSS3,
					GameData.data_Enemy_BOSS4, GameData.data_Enemy_BOSS5 }[n];
			// Each boss animation is built the first time it is shown and then kept.
			if (bossAnis[n] == null)
				bossAnis[n] = new MyAnimation(BOSS_IMG[n], data);
			GameDraw.renderAnimPic2(bossAnis[n], 0, 400, 330, data, false, 2200, 0);
			break;
		case 3:
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MIDUI, 400, 240, 0, 0, 360, 300, 2, 0, 2100, 0);
			for (int i = 0; i < 3; i++) // resume, main menu, mission select: one row of the sheet each
				GameDraw.add_ImageRota(PAK_IMAGES.IMG_MIDKUANG, PAUSE[i][0] + 120, PAUSE[i][1] + 30, 0, 60 * i, 240, 60, 2, 0, 2200, 0);
			break;
		case 78:
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_WINUI, 400, 220, 0, 0, 500, 360, 2, 0, 2100, 0);
			for (int i = 0; i < 3; i++)
				GameDraw.add_ImageRotaScaleAlpha(PAK_IMAGES.IMG_WINUI2, 300 + 100 * i, 180, 0, 0, 80, 80, 2, 0, 2200, 0, 1, 1,
						i < engine.CurGetStar ? 255 : 60);
			GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, engine.RewardMoney, 360, 250, 2200);
			drawButton(PAK_IMAGES.IMG_WINUI2, RESULT[1], 0, false);
			break;
		case 79:
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_LOSEUI, 400, 220, 0, 0, 500, 360, 2, 0, 2100, 0);
			GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MainActivity.payFuhuoMoney, 360, 200, 2200);
			drawButton(PAK_IMAGES.IMG_LOSEUI2, RESULT[0], 0, false);
			drawButton(PAK_IMAGES.IMG_LOSEUI3, RESULT[1], 0, false);
			break;
		case 2:
			mainMenu.paint();
			mainMenu.drawTanke();
			break;
		case 4:
			option.paint();
			break;
		case 5:
			help.paint();
			break;
		case 6:
			about.paint();
			break;
		}
	}

	/** Chapter buttons (6) and back; mission buttons (15) and back; pause: resume, main menu, mission select; win/lose: revive, on. */
	static final int[][] CHAPTERS = new int[7][], MISSIONS = new int[16][],
			PAUSE = { { 280, 140, 240, 60 }, { 280, 210, 240, 60 }, { 280, 280, 240, 60 } },
			RESULT = { { 200, 340, 180, 70 }, { 420, 340, 180, 70 } };
	static final int[] BOSS_IMG = { PAK_IMAGES.IMG_BOSS1, PAK_IMAGES.IMG_BOSS2, PAK_IMAGES.IMG_BOSS3, PAK_IMAGES.IMG_BOSS4,
			PAK_IMAGES.IMG_BOSS5 };
	private final MyAnimation[] bossAnis = new MyAnimation[5];

	static {
		for (int c = 0; c < 6; c++)
			CHAPTERS[c] = new int[] { 50 + 250 * (c % 3), 80 + 180 * (c / 3), 200, 140 };
		for (int i = 0; i < 15; i++)
			MISSIONS[i] = new int[] { 70 + 140 * (i % 5), 70 + 120 * (i / 5), 100, 100 };
		// Both back buttons share one array, so changing one moves both.
		CHAPTERS[6] = MISSIONS[15] = new int[] { 700, 0, 100, 100 };
	}

	/** A button filling rect r, with its number (if above 0) and a lock (if locked). */
	static void drawButton(int img, int[] r, int num, boolean locked) {
		// The image is centred in the rect.
		GameDraw.add_ImageRota(img, r[0] + r[2] / 2, r[1] + r[3] / 2, 0, 0, r[2], r[3], 2, 0, 2200, 0);
		if (locked)
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_SUO1, r[0] + r[2] / 2, r[1] + r[3] / 2, 0, 0, 60, 60, 2, 0, 2300, 0);
		else if (num > 0)
			GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, num, r[0] + r[2] / 2 - 10, r[1] + r[3] / 2 - 16, 2300);
	}

	/**
	 * Loads CurMission in GameEngine's order and starts play. Until the tutorial's end (1310) is
	 * reached, mission 0 runs it from its first step; other missions start past it. The last
	 * mission's tank is dropped, so the player is born at tile 59.
	 */
	void startMission() {
		// Fifteen missions per chapter. For example, mission 17 is in chapter 2.
		CurBigMission = CurMission / 15 + 1;
		if (TeachStep < 1310)
			TeachStep = CurMission == 0 ? 200 : 1310;
		GameEngine.sprites.clear();
		engine.initGame1();
		engine.initGame2();
		engine.initChubing();
		engine.initBlock();
		engine.initAstar();
		engine.initTarget();
		setST((byte) 7);
		PlayBGMusic();
	}

	/** Touch edges of pointers 0 and 1 in the 800x480 y-down space. */
	void input() {
		for (int p = 0; p < 2; p++) {
			boolean touched = Gdx.input.isTouched(p);
			if (touched) {
				// Screen pixels are scaled into the 800x480 logical space.
				int x = (int) (Gdx.input.getX(p) / MyGdxGame.zoomX);
				int y = (int) (Gdx.input.getY(p) / MyGdxGame.zoomY);
				boolean moved = x != px[p] || y != py[p];
				px[p] = x;
				py[p] = y;
				// The first touched frame is a press even without movement. A move fires only when
				// the logical pixel changes.
				if (!down[p])
					pointerPressed(x, y);
				else if (moved)
					pointMove(x, y);
			} else if (down[p]) {
				// The release is reported at the position stored on the last touched frame.
				pointerReleased(px[p], py[p]);
			}
			// Updated after the handlers, so each frame sees the edges once.
			down[p] = touched;
		}
		Point.isPress0 = down[0];
		Point.isPress1 = down[1];
	}

	/**
	 * Billing point `point`, then state `status`. The game bills through the reward ad of
	 * MainActivity codes 0 to 3; any other point can't be bought and tells of too few coins.
	 */
	public static void set_JIFEI(byte status, int point) {
		// Points 0 to 3 double as MainActivity's dialog codes.
		me.Dialog(point >= 0 && point <= 3 ? point : MainActivity.is_金币不足);
		// The state changes whatever the dialog's outcome.
		setST(status);
	}

	public void Dialog(int id) {
		MainActivity.activity.MessageBill(id);
	}

	public void PRINT(String s) {
		Log.d("MyGameCanvas", s);
	}

	/** Re-applies the fitted parts (a preview sprite: the selected ones) to the player's sprites. */
	public void initEquip() {
		for (Sprite s : GameEngine.sprites) {
			if (s.is_临时)
				s.initEquip_临时();
			else
				s.initEquip();
			s.initShuxing();
		}
	}

	public void PlayMenuMusic() {
		sound.setLooping(0, true);
	}

	public void PlayBGMusic() {
		// From mission 60 on (chapters 5 and 6) track 1 plays. Chapters 1 to 4 play the track with
		// their own number.
		if (CurMission >= 60)
			sound.setLooping(1, true);
		else
			sound.setLooping(CurBigMission, true);
	}

	/** Writes one column of save row `id`. */
	public void updateData(int id, String key, String value) {
		// key goes into the SQL text, so it must be a column from MySQL.NAME. value and id are
		// bound.
		db.execSQL("UPDATE myGameTable SET " + key + "=? WHERE id=?", new Object[] { value, id });
	}

	/** Opens the save (creating row 1 with the start values on first run) and reads every column. */
	private void openSave() {
		db = new SQLiteHelper(context, "tank.db", 1).getWritableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM myGameTable WHERE id=?", new String[] { "1" });
		// No row 1 means a first run. The inserted row takes every column's DEFAULT.
		if (!c.moveToFirst()) {
			c.close();
			db.execSQL("INSERT INTO myGameTable(id) VALUES(?)", new Object[] { 1 });
			c = db.rawQuery("SELECT * FROM myGameTable WHERE id=?", new String[] { "1" });
			c.moveToFirst();
		}
		Money = get(c, "Money");
		TeachStep = get(c, "TeachStep");
		isFirstPlayGame = get(c, "isFirstPlayGame");
		CurSpeedLv = get(c, "CurSpeedLv");
		CurAttackLv = get(c, "CurAttackLv");
		is_music = get(c, "is_music") == 1;
		is_sound = get(c, "is_sound") == 1;
		// Array lengths must match the column counts in MySQL: 91 missions, 90 lose counts.
		for (int i = 0; i < Mission.length; i++)
			Mission[i] = get(c, "Mission" + i);
		for (int i = 0; i < BigMission.length; i++)
			BigMission[i] = get(c, "BigMission" + i);
		for (int i = 0; i < LoseNum.length; i++)
			LoseNum[i] = get(c, "LoseNum" + i);
		for (int i = 0; i < ItemNum.length; i++)
			ItemNum[i] = get(c, "ItemNum" + i);
		for (int i = 0; i < isPayItem.length; i++)
			for (int j = 0; j < isPayItem[i].length; j++)
				isPayItem[i][j] = get(c, "isPayItem" + i + j);
		for (int i = 0; i < isFirstPlayBOSS.length; i++)
			isFirstPlayBOSS[i] = get(c, "isFirstPlayBOSS" + i);
		for (int i = 0; i < BillingResult.sms_RMS.length; i++)
			BillingResult.sms_RMS[i] = get(c, "sms_RMS" + i);
		c.close();
	}

	private static int get(Cursor c, String column) {
		// A missing column throws IllegalArgumentException instead of reading index -1.
		return c.getInt(c.getColumnIndexOrThrow(column));
	}
}

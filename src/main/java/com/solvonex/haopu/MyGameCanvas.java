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
import com.solvonex.kbz.SoundPlayerUtil;
import com.solvonex.kbz.Tools;
import com.solvonex.menu.GameAbout;
import com.solvonex.menu.GameHelp;
import com.solvonex.menu.GameMainMenu;
import com.solvonex.menu.GameOption;
import com.solvonex.role.GameData;
import com.solvonex.role.Sprite;
import com.solvonex.save_load.SQLiteHelper;

/**
 * The game's screen state machine. FirstActor creates one and calls paint once a frame. Each
 * frame: the state entered by setST is initialised, touch edges of pointers 0 and 1 go to the
 * state's handlers, the state runs, queues its drawing, and Tools flushes the queue.
 * States handled here: 2 main menu, 4 options, 5 help, 6 about.
 */
public class MyGameCanvas implements GameState {
	public static MyGameCanvas me;
	public static GameEngine engine;
	public static SoundPlayerUtil sound;
	public static Context context;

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
		openSave();
		isCanSave = true;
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
			needInit = false;
			initState();
		}
		input();
		runState();
		drawState();
		gameTime++;
	}

	/** Entering a state: the screen's init runs on the next frame (setST may come from the UI thread). */
	public static void setST(byte status) {
		lastStatus = gameStatus;
		gameStatus = status;
		needInit = true;
	}

	void initState() {
		switch (gameStatus) {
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
	}

	void pointerReleased(int x, int y) {
		switch (gameStatus) {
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
		case 2:
			mainMenu.run();
			break;
		}
	}

	void drawState() {
		switch (gameStatus) {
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

	/** Touch edges of pointers 0 and 1 in the 800x480 y-down space. */
	void input() {
		for (int p = 0; p < 2; p++) {
			boolean touched = Gdx.input.isTouched(p);
			if (touched) {
				int x = (int) (Gdx.input.getX(p) / MyGdxGame.zoomX);
				int y = (int) (Gdx.input.getY(p) / MyGdxGame.zoomY);
				boolean moved = x != px[p] || y != py[p];
				px[p] = x;
				py[p] = y;
				if (!down[p])
					pointerPressed(x, y);
				else if (moved)
					pointMove(x, y);
			} else if (down[p]) {
				pointerReleased(px[p], py[p]);
			}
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
		me.Dialog(point >= 0 && point <= 3 ? point : MainActivity.is_金币不足);
		setST(status);
	}

	public void Dialog(int id) {
		MainActivity.activity.MessageBill(id);
	}

	public void PRINT(String s) {
		Log.d("MyGameCanvas", s);
	}

	/** Re-applies the fitted parts (a preview sprite: the selected ones) to the player's sprites. */
	public void intiEquip() {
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
		if (CurMission >= 60)
			sound.setLooping(1, true);
		else
			sound.setLooping(CurBigMission, true);
	}

	/** Writes one column of save row `id`. */
	public void updateData(int id, String key, String value) {
		db.execSQL("UPDATE myGameTable SET " + key + "=? WHERE id=?", new Object[] { value, id });
	}

	/** Opens the save (creating row 1 with the start values on first run) and reads every column. */
	private void openSave() {
		db = new SQLiteHelper(context, "tank.db", 1).getWritableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM myGameTable WHERE id=?", new String[] { "1" });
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
		for (int i = 0; i < BillingResult.sms_RMS.length; i++)
			BillingResult.sms_RMS[i] = get(c, "sms_RMS" + i);
		c.close();
	}

	private static int get(Cursor c, String column) {
		return c.getInt(c.getColumnIndexOrThrow(column));
	}
}

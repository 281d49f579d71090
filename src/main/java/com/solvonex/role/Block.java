/*
 * Models one tile-sized map block: the constructors pick its sprite, hit points and draw layer
 * from its numeric type, run() advances its timers once per frame, paint() queues its draw calls,
 * and InjureBlock() applies randomized damage. When damage takes hp to zero the block drops items,
 * coins or enemies, plays hit effects, clears its cell in GameEngine.mapTile.propData and zeroes
 * the hp of a paired half. Blocks that survive a hit may switch to a damaged type through setType,
 * which reruns initBlood. Blocks share the static lists GameEngine.blocks, enemys, items and
 * effect, and pairs are found by being adjacent entries in GameEngine.blocks.
 */
package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Block implements ImageName {
	public int x, y;
	public int hp;
	public int hp_max;
	/**
	 * Every switch in this class keys on this code; change it through setType so hp, hp_max and
	 * the sprite are recomputed.
	 */
	public short type;
	/**
	 * Cleared by runChuanci once ChuanciTime reaches TotalChuanciTime.
	 */
	public boolean isChuancied;
	/**
	 * Only paint() for type 67 reads this: values 1, 2, 3 and 4 choose animation frames 3, 5, 0
	 * and 2, and any other value draws nothing.
	 */
	public int Canguoqiao;
	int ChuanciTime;
	/**
	 * Set by a type_PoHuai 2 hit on a surviving type 53 or 54 block; run() clears it and
	 * LaojiaBeiGongjiTime after 120 frames.
	 */
	boolean isLaojiaBeiGongji;
	int LaojiaBeiGongjiTime;
	/**
	 * Four-value array handed to GameDraw.add_ImageRota; initBlood fills it only for some types,
	 * and imgIndex2 is the second array used by types 61 and 76.
	 */
	int[] imgIndex;
	int[] imgIndex2;
	int img;
	int runTime;
	final int dlevel1 = 1020;
	final int dlevel2 = 1300;
	/**
	 * Starts at 1020 and initBlood raises it to 1300 for many types; most draw calls add y to it
	 * to get the layer value.
	 */
	public int drawLevel = 1020;
	/**
	 * Scaled by screen ratio: with MyScreen.BILI 2.0 a chuanci state lasts 70 run() calls.
	 */
	final int TotalChuanciTime = (int) (35 * MyScreen.BILI);
	/**
	 * initBlood sets this to false for types 39, 40, 61, 62 and 67.
	 */
	public boolean isZidanCanHit = true;
	public int MapIndex;// 地图上的格子索引
	MyAnimation animation;
	/**
	 * Pulsed between 100 and 255 by drawLaojiaBeiGongji.
	 */
	int HomeHitAlpha = 255;
	/**
	 * InjureBlock applies damage only while this is zero or below; it starts at -1.
	 */
	int injureTime = -1;

	/**
	 * Called from InjureBlock when a block is destroyed. On a non-boss level, a roll of
	 * GameRandom.result(100) below 20 adds one Enemy at the block position; the listed types never
	 * spawn one.
	 */
	public void DropEnemy() {
		if (MyGameCanvas.engine.isBOSSguanka()) {// 是打boss关面不在掉落
			return;
		}
		switch (type) {
		case 57:
		case 76:
		case 64:
		case 53:
		case 54:
		case 58:
			return;
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 49:
		case 50:
			// The enemy type is whatever GameRandom.result_3 returns for this array.
			int[] gailvs1 = new int[] { 500, 501, 502, 503, 504, 505, 506, 507, 508, 509, 510 };
			if (GameRandom.result(100) < 20) {
				GameEngine.enemys.add(new Enemy(x, y, GameRandom.result_3(gailvs1)));
			}
			return;
		default:
			if (GameRandom.result(100) < 20) {
				GameEngine.enemys.add(new Enemy(x, y, 511));
			}
			return;
		}
	}

	/**
	 * Canguoqiao stays 0 with this constructor, so a type 67 block built here draws nothing in
	 * paint().
	 */
	public Block(int x, int y, short type, int MapIndex) {
		this.x = x;
		this.y = y;
		this.type = type;
		this.MapIndex = MapIndex;
		// x and y must be assigned first, because types 63 and 64 spawn an Enemy or SpritePaotai
		// at the block position inside initBlood, and type must be set first because the mission
		// bonus there reads this.type.
		initBlood(type);
		initAnimation(type);
	}

	// 初始化所有的方块信息
	public Block(int x, int y, short type, int MapIndex, int Canguoqiao) {
		this.x = x;
		this.y = y;
		this.type = type;
		this.MapIndex = MapIndex;
		this.Canguoqiao = Canguoqiao;
		initBlood(type);
		initAnimation(type);
	}

	/**
	 * Sets img, imgIndex, hp and drawLevel for the given type, then adds a mission bonus and
	 * copies the result into hp_max, so every call leaves the block at full health. Fields that a
	 * case does not assign keep their earlier values; after a setType switch, drawLevel,
	 * isZidanCanHit, img and imgIndex from the old type persist unless the new case overwrites
	 * them. A type with no case starts from hp 0 before the bonus.
	 */
	public void initBlood(short type) {

		switch (type) {
		case 1:
			img = 13;
			imgIndex = null;
			imgIndex = new int[] { 361, 23, 55, 94 };
			drawLevel = 1300;
			hp = 120;
			break;
		case 2:
			img = 9;
			imgIndex = null;
			imgIndex = new int[] { 119, 180, 61, 61 };
			hp = 120;
			break;
		case 3:
			img = 10;
			imgIndex = null;
			imgIndex = new int[] { 180, 187, 60, 51 };
			hp = 40;
			break;
		case 4:
			img = 11;
			imgIndex = null;
			imgIndex = new int[] { 0, 180, 60, 60 };
			hp = 120;
			break;
		case 5:
			img = 12;
			imgIndex = null;
			imgIndex = new int[] { 60, 189, 60, 50 };
			hp = 40;
			break;
		case 6:
			img = 18;
			imgIndex = null;
			imgIndex = new int[] { 239, 180, 62, 59 };
			hp = 400;
			break;
		case 7:
			img = 18;
			imgIndex = null;
			imgIndex = new int[] { 239, 180, 62, 59 };
			hp = 400;
			break;
		case 8:
			img = 3;
			imgIndex = null;
			imgIndex = new int[] { 120, 249, 58, 47 };
			hp = 120;
			break;
		case 9:
			img = 4;
			imgIndex = null;
			imgIndex = new int[] { 181, 257, 58, 40 };
			hp = 40;
			break;
		case 10:
			img = 25;
			imgIndex = null;
			imgIndex = new int[] { 419, 202, 61, 97 };
			hp = 240;
			drawLevel = 1300;
			break;
		case 11:
			img = 26;
			imgIndex = null;
			imgIndex = new int[] { 359, 242, 61, 57 };
			hp = 160;
			break;
		case 12:
			img = 27;
			imgIndex = null;
			imgIndex = new int[] { 419, 0, 61, 119 };
			hp = 240;
			drawLevel = 1300;
			break;
		case 13:
			img = 28;
			imgIndex = null;
			imgIndex = new int[] { 419, 120, 61, 60 };
			hp = 160;
			break;
		case 14:
			img = 32;
			imgIndex = null;
			imgIndex = new int[] { 307, 59, 44, 60 };
			hp = 120;
			break;
		case 15:
			img = 33;
			imgIndex = null;
			imgIndex = new int[] { 365, 74, 46, 44 };
			hp = 40;
			break;
		case 16:
			img = 23;
			imgIndex = null;
			imgIndex = new int[] { 309, 9, 39, 49 };
			hp = 120;
			break;
		case 17:
			img = 24;
			imgIndex = null;
			imgIndex = new int[] { 370, 25, 39, 33 };
			hp = 40;
			break;
		case 18:
			img = 21;
			imgIndex = null;
			imgIndex = new int[] { 243, 142, 54, 96 };
			hp = 240;
			break;
		case 19:
			img = 22;
			imgIndex = null;
			imgIndex = new int[] { 303, 182, 54, 56 };
			hp = 160;
			break;
		case 20:
			img = 38;
			imgIndex = null;
			imgIndex = new int[] { 191, 240, 38, 58 };
			hp = 120;
			break;
		case 21:
			img = 39;
			imgIndex = null;
			imgIndex = new int[] { 251, 120, 41, 59 };
			hp = 120;
			break;
		case 22:
			img = 40;
			imgIndex = null;
			imgIndex = new int[] { 254, 193, 30, 45 };
			hp = 40;
			break;
		case 23:
			img = 41;
			imgIndex = null;
			imgIndex = new int[] { 191, 240, 38, 58 };
			hp = 120;
			break;
		case 24:
			img = 42;
			imgIndex = null;
			imgIndex = new int[] { 251, 256, 38, 42 };
			hp = 40;
			break;
		case 25:
			img = 37;
			imgIndex = null;
			imgIndex = new int[] { 119, 249, 60, 48 };
			hp = 120;
			break;
		case 26:
			img = 36;
			imgIndex = null;
			imgIndex = new int[] { 62, 258, 56, 38 };
			hp = 40;
			break;
		case 27:
			img = 56;
			imgIndex = null;
			imgIndex = new int[] { 3, 360, 46, 60 };
			hp = 120;
			break;
		case 28:
			img = 57;
			imgIndex = null;
			imgIndex = new int[] { 63, 377, 53, 42 };
			hp = 40;
			break;
		case 29:
			img = 54;
			imgIndex = null;
			imgIndex = new int[] { 307, 0, 44, 59 };
			hp = 120;
			break;
		case 30:
			img = 55;
			imgIndex = null;
			imgIndex = new int[] { 306, 74, 45, 45 };
			hp = 40;
			break;
		case 31:
			img = 43;
			imgIndex = null;
			imgIndex = new int[] { 240, 333, 59, 87 };
			hp = 120;
			drawLevel = 1300;
			break;
		case 32:
			img = 44;
			imgIndex = null;
			imgIndex = new int[] { 301, 361, 59, 59 };
			hp = 40;
			drawLevel = 1300;
			break;
		case 33:
			img = 45;
			imgIndex = null;
			imgIndex = new int[] { 120, 330, 60, 90 };
			hp = 120;
			drawLevel = 1300;
			break;
		case 34:
			img = 46;
			imgIndex = null;
			imgIndex = new int[] { 181, 359, 59, 60 };
			hp = 40;
			drawLevel = 1300;
			break;
		case 35:
			img = 47;
			imgIndex = null;
			imgIndex = new int[] { 240, 216, 60, 83 };
			hp = 120;
			drawLevel = 1300;
			break;
		case 36:
			img = 48;
			imgIndex = null;
			imgIndex = new int[] { 299, 240, 61, 60 };
			hp = 40;
			drawLevel = 1300;
			break;
		case 37:
			img = 6;
			imgIndex = null;
			imgIndex = new int[] { 369, 127, 42, 51 };
			hp = 120;
			break;
		case 38:
			img = 7;
			imgIndex = null;
			imgIndex = new int[] { 428, 138, 41, 40 };
			hp = 40;
			break;
		case 39:
			img = 15;
			imgIndex = null;
			imgIndex = new int[] { 180, 60, 60, 60 };
			hp = 30;
			isZidanCanHit = false;
			break;
		case 40:
			img = 17;
			imgIndex = null;
			imgIndex = new int[] { 419, 193, 61, 47 };
			hp = 30;
			isZidanCanHit = false;
			break;
		case 41:
			img = 0;
			imgIndex = null;
			imgIndex = new int[] { 0, 282, 120, 77 };
			hp = 320;
			drawLevel = 1300;
			break;
		case 42:
			hp = 320;
			drawLevel = 1300;
			break;
		case 43:
			img = 1;
			imgIndex = null;
			imgIndex = new int[] { 120, 304, 119, 56 };
			hp = 160;
			drawLevel = 1300;
			break;
		case 44:
			hp = 160;
			drawLevel = 1300;
			break;
		case 45:
			img = 2;
			imgIndex = null;
			imgIndex = new int[] { 239, 262, 121, 95 };
			drawLevel = 1300;
			hp = 999999999;
			break;
		case 46:
			drawLevel = 1300;
			hp = 999999999;
			break;
		case 47:
			img = 31;
			imgIndex = null;
			imgIndex = new int[] { 304, 119, 111, 61 };
			drawLevel = 1300;
			hp = 999999999;
			break;
		case 48:
			drawLevel = 1300;
			hp = 999999999;
			break;
		case 49:
			drawLevel = 1300;
			hp = 999999999;
			break;
		case 50:
			drawLevel = 1300;
			img = 14;
			imgIndex = null;
			imgIndex = new int[] { 366, 240, 47, 117 };
			hp = 999999999;
			break;
		case 53:
			hp = 600;
			drawLevel = 1300;
			break;
		case 54:
			hp = 600;
			drawLevel = 1300;
			break;
		case 57:
			hp = 400;
			drawLevel = 1300;
			break;
		case 58:
			hp = 400;
			drawLevel = 1300;
			break;
		case 61:
			// Type 61 is given two sprite arrays that paint() alternates between.
			img = 159;
			imgIndex = null;
			imgIndex = new int[] { 0, 0, 60, 60 };
			imgIndex2 = null;
			imgIndex2 = new int[] { 60, 0, 60, 60 };
			drawLevel = 1020;
			hp = 999999;
			isZidanCanHit = false;
			break;
		case 62:
			drawLevel = 1020;
			hp = 999999;
			isZidanCanHit = false;
			break;
		case 63:
			hp = 30;
			drawLevel = 1300;
			// Spawns the enemy during construction, so one enemy appears per type 63 block built.
			GameEngine.enemys.add(new Enemy(x, y, 509));
			break;
		case 64:
			hp = 30;
			drawLevel = 1300;
			// The turret is given the map index of the point 30 pixels above the block.
			GameEngine.sprites2.add(new SpritePaotai(x, y, 1010, GameEngine.mapTile.getMapIndex(x, y - 30)));
			break;
		case 65:
			img = 29;
			imgIndex = null;
			imgIndex = new int[] { 0, 253, 59, 107 };
			drawLevel = 1300;
			hp = 240;
			break;
		case 66:
			img = 30;
			imgIndex = null;
			imgIndex = new int[] { 60, 254, 59, 106 };
			drawLevel = 1300;
			hp = 240;
			break;
		case 67:
			isZidanCanHit = false;
			hp = 30;
			drawLevel = 1020;
			break;
		case 68:
			img = 11;
			imgIndex = null;
			imgIndex = new int[] { 119, 180, 61, 60 };
			drawLevel = 1300;
			hp = 120;
			break;
		case 69:
			img = 38;
			imgIndex = null;
			imgIndex = new int[] { 299, 138, 60, 78 };
			drawLevel = 1300;
			hp = 120;
			break;
		case 70:
			img = 51;
			imgIndex = null;
			imgIndex = new int[] { 120, 120, 60, 59 };
			drawLevel = 1300;
			hp = 120;
			break;
		case 71:
			img = 52;
			imgIndex = null;
			imgIndex = new int[] { 300, 144, 58, 94 };
			drawLevel = 1300;
			hp = 120;
			break;
		case 72:
			img = 49;
			imgIndex = null;
			imgIndex = new int[] { 0, 282, 120, 77 };
			drawLevel = 1300;
			hp = 320;
			break;
		case 73:
			drawLevel = 1300;
			hp = 320;
			break;
		case 74:
			img = 50;
			imgIndex = null;
			imgIndex = new int[] { 120, 240, 119, 60 };
			drawLevel = 1300;
			hp = 160;
			break;
		case 75:
			drawLevel = 1300;
			hp = 160;
			break;
		case 76:
			img = 20;
			imgIndex = null;
			imgIndex = new int[] { 304, 274, 51, 82 };
			imgIndex2 = null;
			imgIndex2 = new int[] { 240, 0, 60, 60 };
			drawLevel = 1300;
			hp = 10;
			break;
		}
		// 血随关卡增加, 按当前(旧)类型判断
		if (this.type != 53 && this.type != 54) {
			// Integer division: at CurMission 30 ordinary blocks gain 30*100/15 = 200 hp and the
			// two halves of 53/54 gain 30*200/15 = 400; at CurMission 7 the gain is 700/15 = 46.
			hp += MyGameCanvas.CurMission * 100 / 15;
		} else {
			hp += MyGameCanvas.CurMission * 200 / 15;
		}
		// Resetting hp_max here means a damage-stage switch through setType also refills hp to the
		// new type's maximum.
		hp_max = hp;
	}

	/**
	 * Only types 53, 57, 62 and 67 get a MyAnimation; setType does not call this, so the animation
	 * is fixed at construction.
	 */
	private void initAnimation(short type) {

		switch (type) {
		case 53:
			animation = new MyAnimation(57, GameData.data_jidi);
			break;
		case 57:
			animation = new MyAnimation(57, GameData.data_jidi);
			break;
		case 62:
			animation = new MyAnimation(109, GameData.data_shandiandimian);
			break;
		case 67:
			animation = new MyAnimation(106, GameData.data_qiao);
			break;
		}
	}

	/**
	 * Queues this block's draw calls for the frame; it changes no game state except drawLevel for
	 * types 39 and 40 and, through drawLaojiaBeiGongji, HomeHitAlpha and drawLevel for type 53.
	 */
	public void paint() {
		int drawDX = 0;
		int rotate = 3;
		// These types are shifted left by half a tile and drawn with rotate 1 instead of 3; with a
		// tileWidth of 60, drawDX is -30.
		if (type == 41 || type == 43 || type == 45 || type == 47 || type == 50 || type == 72 || type == 74) {
			drawDX = -GameEngine.mapTile.tileWidth / 2;
			rotate = 1;
		}
		// GameEngine.zhenpingX is added to every x position, so a nonzero value shifts every block
		// horizontally together.
		switch (type) {
		// These types draw nothing themselves.
		case 42:
		case 44:
		case 46:
		case 48:
		case 49:
		case 73:
		case 75:
			return;
		case 63:
		case 64:
			return;
		case 61:
			// Frames switch every 20*BILI ticks: with BILI 1.0, runTime 0–19 uses imgIndex and
			// 20–39 uses imgIndex2.
			GameDraw.add_ImageRota(img, x + drawDX + GameEngine.zhenpingX, y, (runTime / (int) (20 * MyScreen.BILI)) % 2 == 0 ? imgIndex : imgIndex2, rotate, 0, drawLevel, 0);
			drawYanjiangSide();
			break;
		case 62:
			int[] indexNum = { 0, 1, 2 };
			// Cycles frames 0, 1, 2, advancing one step every 3*BILI ticks.
			GameDraw.renderAnimPic2(animation, indexNum[(runTime / (int) (3 * MyScreen.BILI) % indexNum.length)], x + drawDX + GameEngine.zhenpingX, y - 10, GameData.data_shandiandimian, false, drawLevel, 0);
			break;
		case 57:
			// Plays frames forward and back (0, 5, 7, 8, 7, 5) at 30 pixels right of the block;
			// type 58 draws nothing, so only the 57 half shows this animation.
			int[] indexNum1 = { 0, 5, 7, 8, 7, 5 };
			GameDraw.renderAnimPic2(animation, indexNum1[(runTime / (int) (3 * MyScreen.BILI) % indexNum1.length)], x + drawDX + GameEngine.zhenpingX + 30, y - 10, GameData.data_jidi, false, drawLevel + y, 0);
			drawHp();
			break;
		case 58:
			break;
		case 53:
			// Same ping-pong timing as type 57 but with frames 9–17, followed by the hit flash and
			// the hp bar.
			int[] indexNum2 = { 9, 14, 16, 17, 16, 14 };
			GameDraw.renderAnimPic2(animation, indexNum2[(runTime / (int) (3 * MyScreen.BILI) % indexNum2.length)], x + drawDX + GameEngine.zhenpingX + 30, y - 10, GameData.data_jidi, false, drawLevel + y, 0);
			drawLaojiaBeiGongji();
			drawHp();
			break;
		case 54:
			break;
		case 67:
			switch (Canguoqiao) {
			case 1:
				GameDraw.renderAnimPic2(animation, 3, x + drawDX + GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel + y, 0);
				break;
			case 2:
				GameDraw.renderAnimPic2(animation, 5, x + drawDX + GameEngine.zhenpingX, y, GameData.data_qiao, false, y + drawLevel, 0);
				break;
			case 3:
				GameDraw.renderAnimPic2(animation, 0, x + drawDX + GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel + y, 0);
				break;
			case 4:
				GameDraw.renderAnimPic2(animation, 2, x + drawDX + GameEngine.zhenpingX, y, GameData.data_qiao, false, drawLevel + y, 0);
				break;
			}
			break;
		case 76:
			// The imgIndex2 layer is queued one layer value below the imgIndex layer.
			GameDraw.add_ImageRota(img, x + drawDX + GameEngine.zhenpingX, y, imgIndex, rotate, 0, drawLevel + y, 0);
			GameDraw.add_ImageRota(img, x + drawDX + GameEngine.zhenpingX, y, imgIndex2, rotate, 0, drawLevel + y - 1, 0);
			break;
		default:
			// Types 39 and 40 overwrite drawLevel with 1099 on every paint, replacing the value
			// from initBlood.
			if (type == 39) {
				drawLevel = 1099;
			}
			if (type == 40) {
				drawLevel = 1099;
			}
			// Any exception from the draw call is printed and swallowed, so one failing block does
			// not stop the rest of the frame.
			try {
				GameDraw.add_myImage(img, x + drawDX + GameEngine.zhenpingX, y, 1f, 1f, 0, rotate, 0, drawLevel + y);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
	}

	/**
	 * Runs only during the first 50*BILI ticks of a hit, even though run() keeps the flag set for
	 * 120 ticks. drawLevel serves as the direction flag: at 1300 alpha falls and at 1301 it rises.
	 * With BILI 1.0 alpha goes 255, 230, ... 105, then 80 is clamped to 100 and the direction
	 * flips, taking seven ticks each way. If the window ends while alpha is rising, drawLevel
	 * stays at 1301.
	 */
	public void drawLaojiaBeiGongji() {
		if (isLaojiaBeiGongji && LaojiaBeiGongjiTime <= (int) (50 * MyScreen.BILI)) {
			if (drawLevel == 1300) {
				HomeHitAlpha -= (int) (25 * MyScreen.BILI);
				if (HomeHitAlpha <= 100) {
					HomeHitAlpha = 100;
					drawLevel = 1301;
				}
			} else if (drawLevel == 1301) {
				HomeHitAlpha += (int) (25 * MyScreen.BILI);
				if (HomeHitAlpha >= 255) {
					HomeHitAlpha = 255;
					drawLevel = 1300;
				}
			}
			{
				GameDraw.add_myImage(299, 400, 230, 23, 10, 409, 107, 1f, 1f, 0, 2, 0, drawLevel + y + 20, HomeHitAlpha);
			}
		}
	}

	/**
	 * The fill width is hp*63/hp_max: hp 300 of hp_max 600 gives 31 pixels. The fill is drawn one
	 * pixel lower and at layer +200, above the frame at +190.
	 */
	public void drawHp() {
		GameDraw.add_myImage(294, x, y - GameEngine.mapTile.tileHight - 10 + 1, 3, 26, hp * 63 / hp_max, 9, 1f, 1f, 0, 0, 0, drawLevel + y + 200, 255);
		GameDraw.add_myImage(294, x, y - GameEngine.mapTile.tileHight - 10, 2, 37, 65, 11, 1f, 1f, 0, 0, 0, drawLevel + y + 190, 255);
	}

	/**
	 * Draws edge pieces around a type 61 tile on each side whose neighbouring cell in propData is
	 * not 61, treating MapIndex ±1 as left and right and ±15 as the cells below and above. The
	 * local imgIndex array hides the field of the same name.
	 */
	void drawYanjiangSide() {
		int[][] imgIndex = { { 0, 0, 60, 60 }, { 60 + 1, 0, 60 - 1, 60 }, { 0, 105 + 2, 60 + 1, 20 - 5 }, { 120 + 58, 120 + 58, 60 + 4, 20 - 5 }, { 106, 106 + 11, 16, 60 + 4 }, { 176, 58, 17, 63 } };
		// For MapIndex 1–13 the check at MapIndex-15 is skipped, which keeps that index from going
		// negative.
		if ((MapIndex > 0) && (MapIndex < 14)) {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, imgIndex[4], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, imgIndex[5], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y, imgIndex[3], 2, 0, drawLevel, 0.0F);
		} else if ((MapIndex > 105) && (MapIndex < 119)) {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, imgIndex[4], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, imgIndex[5], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex - 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y - 60, imgIndex[2], 2, 0, drawLevel, 0.0F);
		} else {
			if (GameEngine.mapTile.propData[MapIndex - 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX - 30, y - 30, imgIndex[4], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 1] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX + 30, y - 30, imgIndex[5], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex + 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y, imgIndex[3], 2, 0, drawLevel, 0.0F);
			if (GameEngine.mapTile.propData[MapIndex - 15] != 61)
				GameDraw.add_ImageRota(img, x + GameEngine.zhenpingX, y - 60, imgIndex[2], 2, 0, drawLevel, 0.0F);
		}
	}

	/**
	 * Must be called once per frame. runTime drives the animations and the home block's 60-tick
	 * start-up protection in InjureBlock.
	 */
	public void run() {
		runTime++;
		if (isLaojiaBeiGongji) {
			LaojiaBeiGongjiTime++;
			// Resetting the flag lets a later hit set it again, which replays sound 10 and
			// restarts the flash.
			if (LaojiaBeiGongjiTime >= 120) {
				LaojiaBeiGongjiTime = 0;
				isLaojiaBeiGongji = false;
			}
		}
		runChuanci();
	}

	/**
	 * Counts ChuanciTime up to TotalChuanciTime, then clears isChuancied and resets the counter
	 * for the next time it is set.
	 */
	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}
		}
	}

	/**
	 * Applies one hit from gb. The damage is randomized by ±20%, reduced to zero for protected
	 * cases, and subtracted from hp. Reaching zero triggers drops, effects, cell clearing and
	 * partner handling; otherwise the block may switch to its damaged type or sync hp with its
	 * partner. The whole hit, effects included, is ignored while injureTime is above zero.
	 */
	public void InjureBlock(int hurt, int type_PoHuai, boolean isDouble, GameInterface gb) {
		// This early return makes a partner whose hp was zeroed directly ignore later hits, so
		// drops and map clearing happen once per pair.
		if (hp <= 0) {// 已被摧毁
			return;
		}
		// With hurt 100, ran is 20 and the damage is GameRandom.result(80, 120); any hurt below 5
		// gives ran 0.
		int ran = hurt / 5;
		int injure = GameRandom.result(hurt - ran, hurt + ran);
		// Blocks 57/58 take no damage from type_PoHuai 2. Home halves 53/54 take none from
		// type_PoHuai 1, or from any hit during their first 60 run() ticks.
		if ((type_PoHuai == 2) && ((type == 57) || (type == 58))) {
			injure = 0;
		} else if ((type == 53) || (type == 54)) {// 老家开局一段时间内无敌
			if ((type_PoHuai == 1) || (runTime <= 60)) {
				injure = 0;
			}
		}
		if (injure <= 0) {
			injure = 0;
		}
		if (injureTime <= 0) {
			hp -= injure;
			if (hp <= 0) {// 被摧毁
				DropItem();
				DropEnemy();
				// 按攻击者类型播放命中特效
				switch (gb.type) {
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
				case 2310:
				case 2320:
				case 2340:
				case 2341:
				case 2343:
				case 2344:
				case 2345:
				case 2350:
				case 2361:
				case 2362:
				case 2380:
				case 2420:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 4, drawLevel + y + 10);
					break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
				case 2430:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 23, drawLevel + y + 10);
					break;
				case 2039:
				case 2040:
				case 2390:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 21, drawLevel + y + 10);
					break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 22, drawLevel + y + 10);
					break;
				case 2110:
				case 2140:
					if (type == 57) {
						GameEngine.effect.addEffect(x + 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else if (type == 58) {
						GameEngine.effect.addEffect(x - 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else {
						GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
					}
					break;
				case 2280:
				case 2290:
					if (type == 53) {
						GameEngine.effect.addEffect(x + 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else if (type == 54) {
						GameEngine.effect.addEffect(x - 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else {
						GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
					}
					break;
				case 2410:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 25, drawLevel + y + 10);
					break;
				default:
					break;
				}
				switch (type) {
				case 53:// 老家左半
					// Zeroes every home half in the list, not only the adjacent one.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block mp = GameEngine.blocks.get(i);
						if (mp.type == 53 || mp.type == 54) {
							mp.hp = 0;
						}
					}
					GameEngine.effect.addEffect(x + 60, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				case 54:// 老家右半
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						Block mp = GameEngine.blocks.get(i);
						if (mp.type == 53 || mp.type == 54) {
							mp.hp = 0;
						}
					}
					GameEngine.effect.addEffect(x - 60, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				case 57:
					// Relies on the 58 half being the very next entry in GameEngine.blocks.
					// Because the partner's hp is zeroed directly, EnemyJidiDeadNum rises once per
					// pair.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i + 1).type == 58) {
								GameEngine.blocks.get(i + 1).hp = 0;
							}
						}
					}
					MyGameCanvas.EnemyJidiDeadNum++;
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex + 1] = -1;
					GameEngine.effect.addEffect(x + 60, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				case 58:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i - 1).type == 57) {
								GameEngine.blocks.get(i - 1).hp = 0;
							}
						}
					}
					MyGameCanvas.EnemyJidiDeadNum++;
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex - 1] = -1;
					GameEngine.effect.addEffect(x - 60, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				case 41:
				case 43:
				case 72:
				case 74:// 两格宽方块的左半
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex + 1] = -1;
					GameEngine.effect.addEffect(x + 60, y - 30, (byte) 7, drawLevel + y + 100);
					// hp is already zero or below here; this sets it to exactly 0.
					hp = 0;
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							// The right half must have this type plus one (41 pairs with 42) and
							// sit right after this block in GameEngine.blocks.
							if (GameEngine.blocks.get(i + 1).type == type + 1) {
								GameEngine.blocks.get(i + 1).hp = 0;
								break;
							}
						}
					}
					break;
				case 42:
				case 44:
				case 73:
				case 75:// 两格宽方块的右半
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.mapTile.propData[MapIndex - 1] = -1;
					GameEngine.effect.addEffect(x - 60, y - 30, (byte) 7, drawLevel + y + 100);
					hp = 0;
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i - 1).type == type - 1) {
								GameEngine.blocks.get(i - 1).hp = 0;
								break;
							}
						}
					}
					break;
				case 76:// 摧毁后变成类型39
					// This block is not removed; it becomes a type 39 block in the same cell.
					// setType refills hp through initBlood, and DropItem and DropEnemy both return
					// early for type 76, so nothing drops.
					GameEngine.mapTile.propData[MapIndex] = 39;
					setType((byte) 39);
					GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				default:
					GameEngine.mapTile.propData[MapIndex] = -1;
					GameEngine.effect.addEffect(x, y - 30, (byte) 7, drawLevel + y + 100);
					break;
				}
			} else {// 受攻击但未被摧毁
				switch (gb.type) {
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
				case 2310:
				case 2320:
				case 2340:
				case 2341:
				case 2343:
				case 2344:
				case 2345:
				case 2350:
				case 2361:
				case 2362:
				case 2380:
				case 2420:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 4, drawLevel + y + 10);
					break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
				case 2430:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 23, drawLevel + y + 10);
					break;
				case 2039:
				case 2040:
				case 2390:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 21, drawLevel + y + 10);
					break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 22, drawLevel + y + 10);
					break;
				case 2110:
				case 2140:
					if (type == 57) {
						GameEngine.effect.addEffect(x + 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else if (type == 58) {
						GameEngine.effect.addEffect(x - 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else {
						GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
					}
					break;
				case 2280:
				case 2290:
					if (type == 53) {
						GameEngine.effect.addEffect(x + 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else if (type == 54) {
						GameEngine.effect.addEffect(x - 30, y - 30, (byte) 4, drawLevel + y + 10);
					} else {
						GameEngine.effect.addEffect(x, y - 30, (byte) 4, drawLevel + y + 10);
					}
					break;
				case 2410:
					GameEngine.effect.addEffect(gb.x, gb.y, (byte) 25, drawLevel + y + 10);
					break;
				default:
					break;
				}
				// Damage stages: each type listed first moves to the next type code once hp falls
				// below half of hp_max, and its propData cell is raised by one to match. For
				// example, a type 2 block with hp_max 120 hit down to 59 (below 60) becomes type 3
				// with a fresh hp of 40 plus the mission bonus.
				switch (type) {
				case 2:
				case 4:
				case 8:
				case 10:
				case 12:
				case 14:
				case 16:
				case 18:
				case 21:
				case 23:
				case 25:
				case 27:
				case 29:
				case 31:
				case 33:
				case 35:
				case 37:// 血量低于一半时换成受损外观
					if (hp < hp_max / 2) {
						setType((byte) (type + 1));
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 1);
					}
					break;
				case 41:
				case 72:
					// The partner is looked up by type+1 before this block's own setType, because
					// the search needs the unchanged type; both halves then move up two codes
					// (41/42 to 43/44) and both cells rise by 2.
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 2);
						GameEngine.mapTile.propData[MapIndex + 1] = (short) (GameEngine.mapTile.propData[MapIndex + 1] + 2);
						for (int i = 0; i < GameEngine.blocks.size(); i++) {
							if (GameEngine.blocks.get(i) == this) {
								if (GameEngine.blocks.get(i + 1).type == type + 1) {
									GameEngine.blocks.get(i + 1).setType((byte) (GameEngine.blocks.get(i + 1).type + 2));
									break;
								}
							}
						}
						setType((byte) (type + 2));
					}
					break;
				case 42:
				case 73:
					if (hp < hp_max / 2) {
						GameEngine.mapTile.propData[MapIndex] = (short) (GameEngine.mapTile.propData[MapIndex] + 2);
						GameEngine.mapTile.propData[MapIndex - 1] = (short) (GameEngine.mapTile.propData[MapIndex - 1] + 2);
						for (int i = 0; i < GameEngine.blocks.size(); i++) {
							if (GameEngine.blocks.get(i) == this) {
								if (GameEngine.blocks.get(i - 1).type == type - 1) {
									System.out.println(GameEngine.blocks.get(i - 1).type);
									GameEngine.blocks.get(i - 1).setType((byte) (GameEngine.blocks.get(i - 1).type + 2));
									break;
								}
							}
						}
						setType((byte) (type + 2));
					}
					break;
				case 53:// 老家两半血量同步
					// Copies this half's hp to the 54 half that follows it in the list, so both
					// halves always show the same health.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i + 1).type == 54) {
								GameEngine.blocks.get(i + 1).hp = hp;
							}
						}
					}
					// While the flag is set, further hits neither replay sound 10 nor restart the
					// flash.
					if (!isLaojiaBeiGongji) {
						if (type_PoHuai == 2) {
							isLaojiaBeiGongji = true;
							SoundPlayerUtil.playSound(10);
						}
					}
					break;
				case 54:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i - 1).type == 53) {
								GameEngine.blocks.get(i - 1).hp = hp;
							}
						}
					}
					if (!isLaojiaBeiGongji) {
						if (type_PoHuai == 2) {
							System.out.println(isLaojiaBeiGongji);
							isLaojiaBeiGongji = true;
							SoundPlayerUtil.playSound(10);
						}
					}
					break;
				case 57:
					// Keeps the 58 half's hp equal to this half's so both report the same health.
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i + 1).type == 58) {
								GameEngine.blocks.get(i + 1).hp = hp;
							}
						}
					}
					break;
				case 58:
					for (int i = 0; i < GameEngine.blocks.size(); i++) {
						if (GameEngine.blocks.get(i) == this) {
							if (GameEngine.blocks.get(i - 1).type == 57) {
								GameEngine.blocks.get(i - 1).hp = hp;
							}
						}
					}
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Spawns width*hight/600 coin items (type 2650) at random points inside the rectangle; a 120
	 * by 60 area gives 12 coins, each worth DropMoneyNum().
	 */
	void dropMoney(int x1, int y1, int width, int hight) {
		int num = width * hight / 600;// 120*60/600
		for (int i = 0; i < num; i++) {
			int x2 = GameRandom.result(x1, x1 + width);
			int y2 = GameRandom.result(y1, y1 + hight);
			GameEngine.items.add(new Item(x2, y2, 2650, DropMoneyNum()));
		}
	}

	void dropMoney1(int x1, int y1, int width, int hight) {
		// Same as dropMoney with a divisor of 1600: a 60 by 60 area gives 3600/1600 = 2 coins.
		int num = width * hight / 1600;// 60*60/1600
		for (int i = 0; i < num; i++) {
			int x2 = GameRandom.result(x1, x1 + width);
			int y2 = GameRandom.result(y1, y1 + hight);
			GameEngine.items.add(new Item(x2, y2, 2650, DropMoneyNum()));
		}
	}

	/**
	 * Coin value by 15-mission bands: a mission up to 14 rolls around 8, and mission 20 uses
	 * num[1] = 9, giving GameRandom.result(7, 12). Missions above 89 give coins worth 0.
	 */
	int DropMoneyNum() {
		int[] num = { 8, 9, 10, 13, 16, 16 };
		if (MyGameCanvas.CurMission <= 14) {
			return GameRandom.result(num[0] - 2, num[0] + 3);
		} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
			return GameRandom.result(num[1] - 2, num[1] + 3);
		} else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44) {
			return GameRandom.result(num[2] - 2, num[2] + 3);
		} else if (MyGameCanvas.CurMission > 44 && MyGameCanvas.CurMission <= 59) {
			return GameRandom.result(num[3] - 2, num[3] + 3);
		} else if (MyGameCanvas.CurMission > 59 && MyGameCanvas.CurMission <= 74) {
			return GameRandom.result(num[4] - 2, num[4] + 3);
		} else if (MyGameCanvas.CurMission > 74 && MyGameCanvas.CurMission <= 89) {
			return GameRandom.result(num[5] - 2, num[5] + 3);
		} else {
			return 0;
		}
	}

	/**
	 * Rolls GameRandom.result(100) once and checks it against the inclusive ranges in each row.
	 * The ranges do not overlap, so at most one row fires, and rolls in the gaps (3–19, for
	 * example) drop nothing.
	 */
	public void DropItem() {
		if (type == 76) {
			return;
		}
		// {随机数下限, 随机数上限, 掉落物类型}
		int[][] dropTable = { { 0, 2, 2550 }, { 20, 20, 2590 }, { 30, 33, 2580 },
				{ 40, 45, 2570 }, { 50, 55, 2610 }, { 60, 64, 2660 },
				{ 70, 89, 2650 }, { 90, 93, 2670 } };
		if (MyGameCanvas.engine.isBOSSguanka()) {// boss关不掉落2550
			// On boss levels the first row is removed, so rolls 0–2 also drop nothing.
			dropTable = new int[][] { { 20, 20, 2590 }, { 30, 33, 2580 }, { 40, 45, 2570 }, { 50, 55, 2610 }, { 60, 64, 2660 }, { 70, 89, 2650 }, { 90, 93, 2670 } };
		}
		int ran = GameRandom.result(100);
		for (int i = 0; i < dropTable.length; i++) {
			if (ran >= dropTable[i][0] && ran <= dropTable[i][1]) {
				// A roll of 70–89 drops two coins through dropMoney1 instead of a single item.
				if (dropTable[i][2] == 2650) {
					dropMoney1(x - 30, y - 60, 60, 60);
				} else {
					GameEngine.items.add(new Item(x, y, dropTable[i][2]));
				}
			}
		}
		// Types 57 and 58 also drop 12 coins over the same area whichever half is destroyed: 57
		// spans x-30 to x+90, and 58 spans x-90 to x+30.
		if (type == 57) {
			dropMoney(x - 30, y - 60, 120, 60);
		} else if (type == 58) {
			dropMoney(x - 90, y - 60, 120, 60);
		}
	}

	/**
	 * initBlood runs before the field is updated, so its mission bonus still reads the old type;
	 * setting the same type again does not refill hp. Type codes must fit in a byte.
	 */
	public void setType(byte bt) {
		if (type != bt) {
			initBlood(bt);
		}
		type = bt;
	}
}

/*
 * Keeps a list of short-lived visual effects for a tank game, and advances and draws each one once
 * per drawEffect call. Callers add an effect with a position, a type code and up to two parameters
 * through addEffect. addEffect stores a plain int array in EffectV and builds the MyAnimation that
 * the type needs in a per-type field. drawEffect walks the list from the end, switches on the type
 * code and draws through GameDraw or GameNumber. It moves the per-effect counters held in the
 * array and removes the record when they run out. Along the way several effects change shared
 * GameEngine and MyGameCanvas state: they damage enemies, spawn enemies, bosses or the player
 * tank, clear nearby blocks and props, or swap the player's tank parts.
 */
package com.solvonex.haopu;

import com.badlogic.gdx.Gdx;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameNumber;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.solvonex.pak.PAK_SOUND;
import com.solvonex.role.Block;
import com.solvonex.role.Enemy;
import com.solvonex.role.GameData;
import com.solvonex.role.Sprite;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Vector;

/**
 * Implements ImageName so image ids such as IMG_FEIJI can be used unqualified.
 */
public class GameEffect implements ImageName {
	/**
	 * Effect type codes kept in slot 2 of each record. drawEffect dispatches on them and
	 * initEffect uses them to choose which animation to build. The values are not contiguous, and
	 * each must stay unique because each is a switch label.
	 */
	public static final byte Effect_持续加血 = 9;
	public static final byte Effect_持续掉血 = 8;
	public static final byte EFFECT_OPEN_SHOT = 1;
	public static final byte EFFECT_全屏轰炸 = 3;
	public static final byte EFFECT_攻击特效1 = 4;
	/**
	 * Has no case in initEffect because its drawing uses a plain image rather than a MyAnimation.
	 */
	public static final byte EFFECT_飞机 = 2;
	public static final byte EFFECT_地雷爆炸 = 5;
	public static final byte EFFECT_生成主坦克 = 6;
	public static final byte EFFECT_坦克爆炸 = 7;
	public static final byte EFFECT_全屏冰冻 = 11;
	public static final byte EFFECT_变身坦克 = 17;
	public static final byte EFFECT_变回原坦克 = 31;
	public static final byte EFFECT_变身神之坦克 = 30;
	public static final byte EFFECT_坦克来回切换 = 33;
	public static final byte EFFECT_普通掉血量 = 34;
	public static final byte EFFECT_普通加血量 = 36;
	public static final byte EFFECT_暴击掉血量 = 35;
	public static final byte EFFECT_加命 = 16;
	public static final byte EFFECT_小人人倒下 = 12;
	public static final byte EFFECT_爆血浆 = 13;
	public static final byte EFFECT_警告 = 14;
	public static final byte EFFECT_MISS = 15;
	public static final byte EFFECT_生成BOSS1 = 27;
	public static final byte EFFECT_生成BOSS2 = 28;
	public static final byte EFFECT_生成BOSS3 = 29;
	public static final byte EFFECT_生成BOSS4 = 18;
	public static final byte EFFECT_生成BOSS5 = 19;
	public static final byte EFFECT_BOSS烟雾 = 20;
	public static final byte EFFECT_生成敌人坦克 = 10;
	public static final byte EFFECT_生成敌人坦克2 = 32;
	public static final byte EFFECT_浅蓝色子弹攻击特效 = 21;
	public static final byte EFFECT_深蓝色子弹攻击特效 = 22;
	public static final byte EFFECT_红子弹攻击特效 = 23;
	public static final byte EFFECT_绿子弹攻击特效 = 24;
	public static final byte EFFECT_紫子弹攻击特效 = 25;
	public static final byte EFFECT_BOSS爆炸 = 26;
	public static final byte EFFECT_BOSS爆炸大 = 37;
	public static final byte EFFECT_BOSS烟雾2 = 38;
	public static final byte EFFECT_弱化攻击字 = 39;
	public static final byte EFFECT_岩浆小爆炸 = 40;
	public static final byte EFFECT_道具变烟雾消失 = 41;
	public static final byte EFFECT_盾解锁 = 42;
	public static final byte EFFECT_冰解锁 = 43;
	/**
	 * One animation per effect type, rebuilt by initEffect each time an effect of that type is
	 * added. Every live effect of one type therefore draws through the newest instance.
	 */
	private MyAnimation animationEFFECT_BOSS烟雾0;
	private MyAnimation animationEFFECT_BOSS烟雾20;
	private MyAnimation animationEFFECT_BOSS爆炸0;
	private MyAnimation animationEFFECT_BOSS爆炸大0;
	private MyAnimation animationEFFECT_全屏轰炸0;
	private MyAnimation animationEFFECT_变身坦克0;
	private MyAnimation animationEFFECT_变身神之坦克0;
	private MyAnimation animationEFFECT_地雷爆炸0;
	private MyAnimation animationEFFECT_坦克爆炸0;
	private MyAnimation animationEFFECT_小人人倒下0;
	private MyAnimation animationEFFECT_岩浆小爆炸0;
	private MyAnimation animationEFFECT_攻击特效10;
	private MyAnimation animationEFFECT_浅蓝色子弹攻击特效0;
	private MyAnimation animationEFFECT_深蓝色子弹攻击特效0;
	private MyAnimation animationEFFECT_爆血浆0;
	private MyAnimation animationEFFECT_生成BOSS10;
	private MyAnimation animationEFFECT_生成BOSS20;
	private MyAnimation animationEFFECT_生成BOSS30;
	private MyAnimation animationEFFECT_生成BOSS40;
	private MyAnimation animationEFFECT_生成BOSS50;
	private MyAnimation animationEFFECT_生成BOSS51;
	private MyAnimation animationEFFECT_生成主坦克0;
	private MyAnimation animationEFFECT_生成主坦克1;
	private MyAnimation animationEFFECT_生成敌人坦克0;
	private MyAnimation animationEFFECT_生成敌人坦克20;
	private MyAnimation animationEFFECT_紫子弹攻击特效0;
	private MyAnimation animationEFFECT_红子弹攻击特效0;
	private MyAnimation animationEFFECT_绿子弹攻击特效0;
	private MyAnimation animationEFFECT_道具变烟雾消失0;
	private MyAnimation animationEffect_持续加血0;
	private int imgIndex;

	/**
	 * Each record is an int array: 0 is x, 1 is y, 2 is the type code, 3 is the first parameter
	 * and 4 the second. The remaining zero slots are counters whose meaning differs by type.
	 * drawEffect relies on removing records by index.
	 */
	Vector<int[]> EffectV = new Vector<int[]>();

	/**
	 * 添加
	 * 
	 * @param x
	 * @param y
	 * @param flag
	 */
	public void addEffect(int x, int y, byte flag) {
		// Ten slots, with the counters starting at zero. Slots 3 and 4 are zero here, so types
		// that read them as a draw layer or a shown number receive zero.
		EffectV.addElement(new int[] { x, y, flag, 0, 0, 0, 0, 0, 0, 0 });
		initEffect(flag);
	}

	/**
	 * 添加 有参数
	 * 
	 * @param x
	 * @param y
	 * @param flag
	 * @param ps
	 */
	public void addEffect(int x, int y, byte flag, int ps) {
		// Slot 3 carries ps, which most types use as the draw layer; for example, boss landings
		// pass 1300 for the tank explosions they add.
		EffectV.addElement(new int[] { x, y, flag, ps, 0, 0, 0, 0, 0, 0 });
		initEffect(flag);
	}

	/**
	 * 添加 有参数
	 * 
	 * @param x
	 * @param y
	 * @param flag
	 * @param ps
	 * @param ps2
	 */
	public void addEffect(int x, int y, byte flag, int ps, int ps2) {
		// Thirteen slots rather than ten; drawEffect reads slots up to 9 only.
		EffectV.addElement(new int[] { x, y, flag, ps, ps2, 0, 0, 0, 0, 0, 0, 0, 0 });
		initEffect(flag);
	}

	/**
	 * Builds the MyAnimation for the type just added, passing the first number to MyAnimation
	 * together with the frame data from GameData. Types without a case here, such as the plane,
	 * warning, damage numbers and the tank reverting, draw without an animation field. Calling
	 * this for a type replaces the field that existing effects of that type are still drawing.
	 */
	private void initEffect(byte flag) {
		switch (flag) {
		case EFFECT_全屏轰炸: {

			animationEFFECT_全屏轰炸0 = new MyAnimation(46, GameData.data_flyboom);
			break;

		}
		case EFFECT_道具变烟雾消失: {
			animationEFFECT_道具变烟雾消失0 = new MyAnimation(8, GameData.data_bianshenyan);
			break;
		}
		case EFFECT_攻击特效1: {

			animationEFFECT_攻击特效10 = new MyAnimation(7, GameData.data_attacktexiao1);
			break;
		}

		case EFFECT_坦克爆炸: {
			animationEFFECT_坦克爆炸0 = new MyAnimation(132, GameData.data_tankebaozha);
			break;
		}
		case EFFECT_岩浆小爆炸: {
			animationEFFECT_岩浆小爆炸0 = new MyAnimation(160, GameData.data_yanjiangbaozha);
			break;
		}

		case Effect_持续加血: {
			animationEffect_持续加血0 = new MyAnimation(56, GameData.data_Bullet_jiaxue);
			break;
		}
		case EFFECT_地雷爆炸: {
			animationEFFECT_地雷爆炸0 = new MyAnimation(37, GameData.data_Bullet_dilei);
			break;
		}

		case EFFECT_生成敌人坦克: {
			animationEFFECT_生成敌人坦克0 = new MyAnimation(133, GameData.data_tankechusheng);
			break;
		}
		case EFFECT_生成敌人坦克2: {
			animationEFFECT_生成敌人坦克20 = new MyAnimation(14, GameData.data_born);

			break;
		}

		case EFFECT_小人人倒下: {
			animationEFFECT_小人人倒下0 = new MyAnimation(43, GameData.data_Enemy_小人人);
			break;
		}
		// The player spawn has two phases and needs both animations.
		case EFFECT_生成主坦克: {
			animationEFFECT_生成主坦克0 = new MyAnimation(133, GameData.data_tankechusheng);
			animationEFFECT_生成主坦克1 = new MyAnimation(14, GameData.data_born);
			break;
		}
		case EFFECT_爆血浆: {
			animationEFFECT_爆血浆0 = new MyAnimation(157, GameData.data_xuejiang);
			break;
		}
		case EFFECT_变身坦克: {
			animationEFFECT_变身坦克0 = new MyAnimation(8, GameData.data_bianshenyan);
			break;
		}
		case EFFECT_变身神之坦克: {
			animationEFFECT_变身神之坦克0 = new MyAnimation(8, GameData.data_bianshenyan);

			break;
		}
		case EFFECT_生成BOSS4: {
			animationEFFECT_生成BOSS40 = new MyAnimation(20, GameData.data_Enemy_BOSS4);

			break;
		}
		// Boss 5 is drawn as two overlaid frames, so it gets two separate animations.
		case EFFECT_生成BOSS5: {
			animationEFFECT_生成BOSS50 = new MyAnimation(21, GameData.data_Enemy_BOSS5);
			animationEFFECT_生成BOSS51 = new MyAnimation(21, GameData.data_Enemy_BOSS5);
			break;
		}
		case EFFECT_BOSS烟雾: {
			animationEFFECT_BOSS烟雾0 = new MyAnimation(25, GameData.data_bossyanwu);

			break;
		}
		case EFFECT_生成BOSS1: {
			animationEFFECT_生成BOSS10 = new MyAnimation(15, GameData.data_Enemy_BOSS1);

			break;
		}
		case EFFECT_生成BOSS2: {
			animationEFFECT_生成BOSS20 = new MyAnimation(17, GameData.data_Enemy_BOSS2);
			break;
		}
		case EFFECT_生成BOSS3: {
			animationEFFECT_生成BOSS30 = new MyAnimation(18, GameData.data_Enemy_BOSS3);

			break;
		}
		case EFFECT_浅蓝色子弹攻击特效: {
			animationEFFECT_浅蓝色子弹攻击特效0 = new MyAnimation(3, GameData.data_attacklightblue);
			break;
		}
		case EFFECT_深蓝色子弹攻击特效: {
			animationEFFECT_深蓝色子弹攻击特效0 = new MyAnimation(1, GameData.data_attackdarkblue);

			break;
		}
		case EFFECT_红子弹攻击特效: {
			animationEFFECT_红子弹攻击特效0 = new MyAnimation(6, GameData.data_attackred);

			break;
		}
		case EFFECT_绿子弹攻击特效: {
			animationEFFECT_绿子弹攻击特效0 = new MyAnimation(2, GameData.data_attackgreen);
			break;
		}
		case EFFECT_紫子弹攻击特效: {
			animationEFFECT_紫子弹攻击特效0 = new MyAnimation(5, GameData.data_attackpurple);

			break;
		}

		case EFFECT_BOSS爆炸大: {
			animationEFFECT_BOSS爆炸大0 = new MyAnimation(24, GameData.data_bossboomda);
			break;
		}
		case EFFECT_BOSS爆炸: {
			animationEFFECT_BOSS爆炸0 = new MyAnimation(24, GameData.data_bossboomda);

			break;
		}
		case EFFECT_BOSS烟雾2: {
			animationEFFECT_BOSS烟雾20 = new MyAnimation(25, GameData.data_bossyanwu);
			break;
		}
		}
	}

	/**
	 * Call once per frame. Each counter advances by one per call, so effect speed follows the
	 * frame rate and is scaled in places by MyScreen.BILI. The loop runs from the last index down,
	 * so removeElementAt(i) does not shift any record still to be visited. Records added during
	 * the loop go to the end and are first drawn on the next call.
	 */
	public void drawEffect() {
		for (int i = EffectV.size() - 1; i >= 0; i--) {
			int[] EffectT = EffectV.elementAt(i);
			int flag = EffectT[2];
			switch (flag) {
			case EFFECT_飞机: {
				// 飞机从上往下飞过屏幕, 进入屏幕后震屏并连续投弹
				int y = EffectT[4] - 300;
				GameDraw.add_myImage(IMG_FEIJI, EffectT[0], y, 2, 1900);
				if (y >= 240) {
					GameEngine.zhenpingX = GameRandom.result(-3, 4);
					// Slot 5 counts every frame. While on screen, every fifth frame spawns a
					// bombing effect at a random point and vibrates the device for 100 ms.
					if (EffectT[5] % 5 == 1) {
						Gdx.input.vibrate(100);
						addEffect(GameRandom.result(80, 720), GameRandom.result(80, 400), EFFECT_全屏轰炸);
					}
					// Slot 3 counts frames spent on screen and drives the damage schedule below.
					// When the plane is added with a parameter, that value is the starting count.
					EffectT[3]++;
				}
				EffectT[5]++;
				EffectT[4] += (int) (21 / MyScreen.BILI);
				// 轰炸过程中分几次伤害所有敌人
				if (EffectT[3] == 10 || EffectT[3] == 12 || EffectT[3] == 14 || EffectT[3] == 16 || EffectT[3] == 18) {
					// Five hits in total, on on-screen counts 10 to 18, each dealing hp_max / 15 +
					// 300. An enemy with hp_max 3000 takes 500 per hit.
					for (int j = 0; j < GameEngine.enemys.size(); j++) {
						Enemy enemy = GameEngine.enemys.get(j);
						// Each enemy call is wrapped, so an exception from one enemy does not stop
						// the others from being hit.
						try {
							enemy.InjureEnemy(enemy.hp_max / 15 + 300, 2, true, null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				if (y >= 780) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_全屏轰炸: {
				byte[] frameIndex = { 0, 1, 2, 3 };
				// The counter in slot 4 picks a frame every (int)(3 * BILI) calls, and removal at
				// length * step - 2 keeps the index inside frameIndex. With BILI 1 the step is 3,
				// counters 0 to 9 are drawn, and the last index is 9 / 3 = 3.
				GameDraw.renderAnimPic2(animationEFFECT_全屏轰炸0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_flyboom, false, 1700, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_坦克爆炸: {
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				// Slot 3 is the draw layer passed to renderAnimPic2.
				int frameTime = (int) (2 * MyScreen.BILI);
				// 教学步骤中放慢并置于最上层
				if (MyGameCanvas.TeachStep == 480) {
					EffectT[3] = 8000;
					frameTime = (int) (4 * MyScreen.BILI);
				}
				GameDraw.renderAnimPic2(animationEFFECT_坦克爆炸0, frameIndex[EffectT[4] / frameTime], EffectT[0],
						EffectT[1], GameData.data_tankebaozha, false, EffectT[3], 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * frameTime - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_道具变烟雾消失: {

				byte[] frameIndex = { 0, 1, 2, 3 };
				// Uses slot 5 as its counter with a step of (int)(5 * BILI), so with BILI 1 it
				// lasts 18 frames; slot 3 is the layer.
				GameDraw.renderAnimPic2(animationEFFECT_道具变烟雾消失0, frameIndex[EffectT[5] / (int) (5 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_bianshenyan, false, EffectT[3], 0);
				EffectT[5]++;
				if (EffectT[5] >= frameIndex.length * (int) (5 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_普通掉血量: {

				// Slot 6 falls by one each frame, shrinking the drawn scale from 1.3 toward 0.5.
				// Slot 5 is the alpha offset added to 255, slot 4 the number shown and slot 3 the
				// layer. With BILI 1 the scale reaches the -0.8 floor on the ninth frame, while
				// alpha is still 135, so size rather than fade normally ends this effect.
				float scale = ((EffectT[6] / 10f));
				if (scale <= -0.8f) {
					scale = -0.8f;
				}
				GameNumber.drawNumberScaleAlpha(96, EffectT[4], EffectT[0], EffectT[1] - 20, 18, -2, 2, EffectT[3], 32,
						0, scale + 1.3f, scale + 1.3f, EffectT[5] + 255);
				EffectT[6] -= 1;
				EffectT[1] -= 1;
				EffectT[5] -= (int) (15 / MyScreen.BILI);
				if (EffectT[5] <= -255) {
					EffectT[5] = -255;
				}
				if (EffectT[5] <= -255 || scale <= -0.8f) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_暴击掉血量: {

				// Three phases are held in slot 7. Phase 0 shrinks slot 6 by one per frame down to
				// -10, phase 1 grows it back to 1, and phase 2 fades alpha by (int)(15 / BILI) per
				// frame until the -255 floor removes the record. The drawn scale is slot 6 / 10 +
				// 1, so the number pops from 1.0 down to 0 and back to 1.1 before fading, and
				// unlike the normal damage number it does not rise.
				float scale = ((EffectT[6] / 10f));

				GameNumber.drawNumberScaleAlpha(94, EffectT[4], EffectT[0], EffectT[1] - 20, 23, -2, 2, EffectT[3], 32,
						0, scale + 1f, scale + 1f, EffectT[5] + 255);
				EffectT[1] -= 0;
				if (EffectT[7] == 0) {
					EffectT[6] -= 1;
					if (EffectT[6] <= -10) {
						EffectT[6] = -10;
						EffectT[7] = 1;
					}
				} else if (EffectT[7] == 1) {
					EffectT[6] += 1;
					if (EffectT[6] >= 1) {
						EffectT[6] = 1;
						EffectT[7] = 2;
					}
				} else if (EffectT[7] == 2) {
					EffectT[5] -= (int) (15 / MyScreen.BILI);
				}
				if (EffectT[5] <= -255) {
					EffectT[5] = -255;
				}
				if (EffectT[5] <= -255) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_生成BOSS2: {
				// Boss 2 drop: slot 5 climbs by (int)(30 / BILI) per frame and the boss is drawn
				// at y + slot5 - 1500. It therefore falls from 1500 above its spot, taking 50
				// frames with BILI 1. Meanwhile image 16 at the landing point grows with slot 7 /
				// 20, up to 1.1.
				float scale = EffectT[7] / 20f;
				if (scale >= 1.1f) {
					scale = 1.1f;
				}
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS20, 0, EffectT[0], EffectT[1] + EffectT[5] - 1500,
						GameData.data_Enemy_BOSS2, false, 1800, 0);
				GameDraw.add_ImageRotaScaleAlpha(16, EffectT[0], EffectT[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0, scale, scale, 255);
				EffectT[7] += 1;
				EffectT[5] += (int) (30 / MyScreen.BILI);
				// Once the boss has landed, slot 5 is pinned at 1500 and slot 6 counts landed
				// frames.
				if (EffectT[5] >= 1500) {
					EffectT[6]++;

					// 爆炸 炸掉附近的东西
					if (EffectT[6] == 2) {
						// On the second landed frame only, smoke goes 40 below the landing point.
						// Blocks within 150 of it (measured 30 above each block's y) that
						// mapTile.isBOSSBoomBlock accepts get hp 0 and a tank explosion on layer
						// 1300, and matching prop cells in propData are set to -1.
						addEffect(EffectT[0], EffectT[1] + 40, EFFECT_BOSS烟雾);

						for (int j = 0; j < GameEngine.blocks.size(); j++) {
							Block b = GameEngine.blocks.get(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], b.x, b.y - 30) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(b.x, b.y - 30)) {
								b.hp = 0;
								GameEngine.effect.addEffect(b.x, b.y - 30, EFFECT_坦克爆炸, 1300);
							}
						}
						for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
							int[] xy = GameEngine.getXYMidMid(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], xy[0], xy[1]) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
								GameEngine.mapTile.propData[j] = -1;
							}
						}
					}
					// After (int)(BILI * 20) landed frames, 20 with BILI 1, an Enemy of type 513
					// is added and the record is removed. Slot 5 is written after removal, which
					// only touches the detached array.
					if (EffectT[6] >= (int) (MyScreen.BILI * 20)) {
						Enemy e = new Enemy(EffectT[0], EffectT[1], 513);
						GameEngine.enemys.add(e);
						EffectV.removeElementAt(i);
					}
					EffectT[5] = 1500;
				}
				break;
			}
			// Same drop, landing clear-out and timing as boss 2; this one draws frame 11 and
			// spawns type 512.
			case EFFECT_生成BOSS1: {
				float scale = EffectT[7] / 20f;
				if (scale >= 1.1f) {
					scale = 1.1f;
				}
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS10, 11, EffectT[0], EffectT[1] + EffectT[5] - 1500,
						GameData.data_Enemy_BOSS1, false, 1800, 0);
				GameDraw.add_ImageRotaScaleAlpha(16, EffectT[0], EffectT[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0, scale, scale, 255);
				EffectT[7] += 1;
				EffectT[5] += (int) (30 / MyScreen.BILI);
				if (EffectT[5] >= 1500) {
					EffectT[6]++;
					// 爆炸 炸掉附近的东西
					if (EffectT[6] == 2) {
						addEffect(EffectT[0], EffectT[1] + 40, EFFECT_BOSS烟雾);
						for (int j = 0; j < GameEngine.blocks.size(); j++) {
							Block b = GameEngine.blocks.get(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], b.x, b.y - 30) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(b.x, b.y - 30)) {
								b.hp = 0;
								GameEngine.effect.addEffect(b.x, b.y - 30, EFFECT_坦克爆炸, 1300);
							}
						}
						for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
							int[] xy = GameEngine.getXYMidMid(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], xy[0], xy[1]) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
								GameEngine.mapTile.propData[j] = -1;
							}
						}
					}
					if (EffectT[6] >= (int) (MyScreen.BILI * 20)) {
						Enemy e = new Enemy(EffectT[0], EffectT[1], 512);
						GameEngine.enemys.add(e);
						EffectV.removeElementAt(i);
					}
					EffectT[5] = 1500;
				}
				break;
			}
			// Same sequence as boss 2, spawning type 514.
			case EFFECT_生成BOSS3: {
				float scale = EffectT[7] / 20f;
				if (scale >= 1.1f) {
					scale = 1.1f;
				}
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS30, 0, EffectT[0], EffectT[1] + EffectT[5] - 1500,
						GameData.data_Enemy_BOSS3, false, 1800, 0);
				GameDraw.add_ImageRotaScaleAlpha(16, EffectT[0], EffectT[1] - 5, 4, 119, 121, 91, 2, 0, 1100, 0, scale, scale, 255);
				EffectT[7] += 1;
				EffectT[5] += (int) (30 / MyScreen.BILI);
				if (EffectT[5] >= 1500) {
					EffectT[6]++;
					// 爆炸 炸掉附近的东西
					if (EffectT[6] == 2) {
						addEffect(EffectT[0], EffectT[1] + 40, EFFECT_BOSS烟雾);
						for (int j = 0; j < GameEngine.blocks.size(); j++) {
							Block b = GameEngine.blocks.get(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], b.x, b.y - 30) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(b.x, b.y - 30)) {
								b.hp = 0;
								GameEngine.effect.addEffect(b.x, b.y - 30, EFFECT_坦克爆炸, 1300);
							}
						}
						for (int j = 0; j < GameEngine.mapTile.propData.length; j++) {
							int[] xy = GameEngine.getXYMidMid(j);
							if (M3DMath.GetDistance(EffectT[0], EffectT[1], xy[0], xy[1]) <= 150 && GameEngine.mapTile.isBOSSBoomBlock(xy[0], xy[1])) {
								GameEngine.mapTile.propData[j] = -1;
							}
						}
					}
					if (EffectT[6] >= (int) (MyScreen.BILI * 20)) {
						Enemy e = new Enemy(EffectT[0], EffectT[1], 514);
						GameEngine.enemys.add(e);
						EffectV.removeElementAt(i);
					}
					EffectT[5] = 1500;
				}
				break;
			}
			case EFFECT_BOSS爆炸大: {
				// One-shot explosion with the bombing's timing, 4 frames of step (int)(3 * BILI),
				// on layer 1851.
				byte[] frameIndex = { 0, 1, 2, 3 };
				GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸大0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_bossboomda, false, 1851, 0, 1, 1, 255);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_BOSS烟雾2: {
				// Six-frame smoke on layer 1300, lasting 16 frames with BILI 1.
				byte[] frameIndex = { 0, 1, 2, 3, 4, 5 };
				GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾20, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_bossyanwu, false, 1300, 0, 1, 1, 255);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {

					EffectV.removeElementAt(i);
				}
				break;
			}

			case EFFECT_BOSS烟雾: {
				// Same smoke on layer 1100; this is the one that boss landings add.
				byte[] frameIndex = { 0, 1, 2, 3, 4, 5 };
				GameDraw.renderAnimPic2(animationEFFECT_BOSS烟雾0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_bossyanwu, false, 1100, 0, 1, 1, 255);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_BOSS爆炸: {
				// Five frames of the large boss explosion data on layer 1850, lasting 13 frames
				// with BILI 1.
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_BOSS爆炸0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_bossboomda, false, 1850, 0, 1, 1, 255);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_紫子弹攻击特效: {
				// Bullet hit effects share one shape: five frames of step (int)(2 * BILI) on layer
				// 1800, removed at 5 * step - 2, which is 8 frames with BILI 1.
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_紫子弹攻击特效0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_attackpurple, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_绿子弹攻击特效: {
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_绿子弹攻击特效0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_attackgreen, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_红子弹攻击特效: {
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_红子弹攻击特效0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_attackred, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_深蓝色子弹攻击特效: {

				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_深蓝色子弹攻击特效0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_attackdarkblue, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_浅蓝色子弹攻击特效: {

				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_浅蓝色子弹攻击特效0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)],
						EffectT[0], EffectT[1], GameData.data_attacklightblue, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_警告: {

				// Warning banner, ended by a fixed 60-frame count in slot 4 that is not scaled by
				// BILI; at the end GameEngine.isBOSS is set.
				int RotateAngle = 0;
				int TransX = 0;
				int TransY = 0;
				float ScaleX = 1f;
				// Slot 8 runs from 0 to 10, so the bar opens vertically to full height over 10
				// frames; the sound plays only on the first frame.
				float ScaleY = EffectT[8] / (10f);
				int x = EffectT[0];
				int y = EffectT[1];
				// Source rectangles in image 149: row 0 is the bar, rows 1 and 2 are the two side
				// pieces, and row 3 is drawn 120 beyond each side piece.
				int[][] koukouITT = { { 32, 219, 390, 147 }, { 31, 25, 151, 145 }, { 193, 27, 152, 143 },
						{ 390, 62, 92, 80 } };
				int alpha = 255 + EffectT[5];

				GameDraw.add_ImageRotaScaleAlpha(149, x + TransX, y + TransY, koukouITT[0], 2, RotateAngle, 1800, 0,
						ScaleX, ScaleY, alpha);
				// From the 12th frame the side pieces slide in: slot 6 rises and slot 7 falls by
				// (int)(30 / BILI), and both clamp at 420. The left pieces move from 500 left of x
				// to 80 left, and the right pieces from 500 right to 80 right.
				if (EffectT[4] > 10) {
					GameDraw.add_ImageRotaScaleAlpha(149, x + TransX + EffectT[6] - 500, y + TransY - 0, koukouITT[1], 2,
							RotateAngle, 1800, 0, 1, 1, alpha);
					GameDraw.add_ImageRotaScaleAlpha(149, x + TransX + EffectT[6] - 500 - 120, y + TransY - 0,
							koukouITT[3], 2, RotateAngle, 1800, 0, 1, 1, alpha);
					GameDraw.add_ImageRotaScaleAlpha(149, x + TransX + EffectT[7] + 500, y + TransY - 0, koukouITT[2],
							2, RotateAngle, 1800, 0, 1, 1, alpha);
					GameDraw.add_ImageRotaScaleAlpha(149, x + TransX + EffectT[7] + 500 + 120, y + TransY - 0,
							koukouITT[3], 2, RotateAngle, 1800, 0, 1, 1, alpha);
					EffectT[6] += (int) (30 / MyScreen.BILI);
					if (EffectT[6] >= 420) {
						EffectT[6] = 420;
					}
					EffectT[7] -= (int) (30 / MyScreen.BILI);
					if (EffectT[7] <= -420) {
						EffectT[7] = -420;
					}
				}

				// Once the left piece has stopped, slot 5 bounces between 0 and 255 in steps of
				// 45, with slot 9 holding the direction. Slot 5 is added to 255 as the alpha of
				// every piece.
				if (EffectT[6] == 420) {
					if (EffectT[9] == 0) {
						EffectT[5] -= 45;
					}
					if (EffectT[5] <= (0)) {
						EffectT[5] = 0;
						EffectT[9] = 1;
					}
					if (EffectT[9] == 1) {
						EffectT[5] += 45;
					}
					if (EffectT[5] >= (255)) {
						EffectT[5] = 255;
						EffectT[9] = 0;
					}
				}
				if (EffectT[8] == 0) {
					SoundPlayerUtil.playSound(PAK_SOUND.SOUND_WARNNING);
				}
				EffectT[8]++;
				if (EffectT[8] >= 10) {
					EffectT[8] = 10;
				}
				EffectT[4]++;
				if (EffectT[4] >= 60) {
					GameEngine.isBOSS = true;
					EffectV.removeElementAt(i);
				}

				break;
			}
			case EFFECT_MISS: {

				// The MISS text on image 83 rises 1 px per frame and fades by (int)(12 / BILI), so
				// with BILI 1 it is gone after 22 frames. Slot 3 is the layer.
				GameDraw.add_ImageRotaScaleAlpha(83, EffectT[0], EffectT[1], 0, 2, 60, 26, 2, 0, EffectT[3], 0, 1, 1, EffectT[4] + 255);
				EffectT[1] -= 1;
				EffectT[4] -= (int) (12 / MyScreen.BILI);
				if (EffectT[4] <= -255) {
					EffectT[4] = -255;
				}
				if (EffectT[4] <= -255) {
					EffectV.removeElementAt(i);
				}
				break;
			}

			case EFFECT_加命: {

				// Same rise and fade as MISS, using image 102.
				GameDraw.add_ImageRotaScaleAlpha(102, EffectT[0], EffectT[1], 1, 5, 87, 39, 2, 0, EffectT[3], 0, 1, 1, EffectT[4] + 255);
				EffectT[1] -= 1;
				EffectT[4] -= (int) (12 / MyScreen.BILI);
				if (EffectT[4] <= -255) {
					EffectT[4] = -255;
				}
				if (EffectT[4] <= -255) {
					EffectV.removeElementAt(i);
				}
				break;
			}

			case EFFECT_爆血浆: {
				// Holds frame 6 for the last nine steps. The fade in slot 5 starts once the
				// counter reaches 7 steps, which is 21 with BILI 1, and removal at 43 comes before
				// alpha reaches zero.
				byte[] frameIndex = { 0, 1, 2, 3, 4, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6 };
				GameDraw.renderAnimPic2(animationEFFECT_爆血浆0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_xuejiang, false, 1100, 0, 1, 1, (255 + (EffectT[5])));
				EffectT[4]++;
				if (EffectT[4] >= (int) (3 * MyScreen.BILI) * 7) {
					EffectT[5] -= (int) (8 / MyScreen.BILI);
				}
				if (EffectT[5] <= -255) {
					EffectT[5] = -255;
				}
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}

				break;
			}
			case EFFECT_小人人倒下: {
				byte[] frameIndex = null;
				// Slot 3 picks the fall direction. Values -1 and 0 use frames 24/25 and drop the
				// figure 5 px via slot 6, 1 uses 28/29, and 2 and 3 use 26/27, with 2 passing true
				// as the boolean argument of renderAnimPic2.
				if (EffectT[3] == -1 || EffectT[3] == 0) {
					frameIndex = new byte[] { 24, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25, 25 };
					EffectT[6] = 5;
				} else if (EffectT[3] == 1) {
					frameIndex = new byte[] { 28, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29, 29 };
				} else if (EffectT[3] == 2) {
					frameIndex = new byte[] { 26, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27 };
				} else if (EffectT[3] == 3) {
					frameIndex = new byte[] { 26, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27, 27 };
				}

				GameDraw.renderAnimPic2(animationEFFECT_小人人倒下0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)], EffectT[0],
						EffectT[1] + EffectT[6], GameData.data_Enemy_小人人, (EffectT[3] == 2), 1100, 0, 1, 1,
						(255 + (EffectT[5])));
				EffectT[4]++;
				// The fade starts after 5 steps, 15 frames with BILI 1, and the effect ends at 43.
				if (EffectT[4] >= (int) (3 * MyScreen.BILI) * 5) {
					EffectT[5] -= (int) (8 / MyScreen.BILI);
				}
				if (EffectT[5] <= -255) {
					EffectT[5] = -255;
				}
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_全屏冰冻: {
				// Four 400 by 240 draws of image 107 tile an 800 by 480 area, each quadrant with a
				// different value in the argument before the layer. Slot 4 fades by (int)(5 /
				// BILI), lasting 51 frames with BILI 1.
				GameDraw.add_ImageRotaScaleAlpha(107, 0, 0, 0, 0, 400, 240, 0, 0, 1800, 0, 1, 1, EffectT[4]
						+ 255);
				GameDraw.add_ImageRotaScaleAlpha(107, 0, 240, 0, 0, 400, 240, 0, 2, 1800, 0, 1, 1, EffectT[4]
						+ 255);
				GameDraw.add_ImageRotaScaleAlpha(107, 400, 0, 0, 0, 400, 240, 0, 1, 1800, 0, 1, 1, EffectT[4]
						+ 255);
				GameDraw.add_ImageRotaScaleAlpha(107, 400, 240, 0, 0, 400, 240, 0, 3, 1800, 0, 1, 1, EffectT[4]
						+ 255);
				EffectT[4] -= (int) (5 / MyScreen.BILI);
				if (EffectT[4] <= -255) {
					EffectT[4] = -255;
				}
				if (EffectT[4] <= -255) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_生成敌人坦克2: {
				// Slot 3 here is the enemy type to spawn. The enemy is added three counts before
				// removal, at 7 * step - 5 (9 with BILI 1). It is placed at the position getXY
				// returns for the map cell index under the effect's point.
				byte[] frameIndex = { 0, 1, 2, 3, 4, 5, 6 };
				GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克20, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_born, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] == frameIndex.length * (int) (2 * MyScreen.BILI) - 5) {
					int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(EffectT[0], EffectT[1]));
					Enemy e = new Enemy(xy[0], xy[1], EffectT[3]);
					GameEngine.enemys.add(e);
				}
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);

					// Counts one more spawned enemy, capped at the length of the Curchubing table.
					MyGameCanvas.AppearEnemyNum++;
					if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
						MyGameCanvas.AppearEnemyNum = GameEngine.Curchubing.length;
					}
				}
				break;
			}
			case EFFECT_生成敌人坦克: {
				// Takes the enemy type from the next Curchubing row instead of a parameter. When
				// the table is exhausted, the record is dropped and drawEffect returns at once, so
				// records at lower indices are not drawn or advanced in this call.
				if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
					EffectV.removeElementAt(i);
					return;
				}
				byte[] frameIndex = { 0, 1, 2, 3, 4, 5, 6 };
				GameDraw.renderAnimPic2(animationEFFECT_生成敌人坦克0, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_born, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] == frameIndex.length * (int) (2 * MyScreen.BILI) - 5) {
					int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(EffectT[0], EffectT[1]));

					Enemy e = new Enemy(xy[0], xy[1], GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0]);
					GameEngine.enemys.add(e);
					// Type 516 always comes with a 517 at the same spot, as boss 5 below also
					// does.
					if (GameEngine.Curchubing[MyGameCanvas.AppearEnemyNum][0] == 516) {
						Enemy e2 = new Enemy(xy[0], xy[1], 517);
						GameEngine.enemys.add(e2);

					}
				}
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
					MyGameCanvas.AppearEnemyNum++;
					if (MyGameCanvas.AppearEnemyNum >= GameEngine.Curchubing.length) {
						MyGameCanvas.AppearEnemyNum = GameEngine.Curchubing.length;
					}
				}
				break;
			}
			case EFFECT_生成BOSS4: {
				// Boss 4 slides in horizontally, drawn at x + slot5 + 300, while slot 5 falls by
				// (int)(3 / BILI) to -300; it enters from 300 to the right over 100 frames with
				// BILI 1. Slot 6 then steps through the offsets to settle 15 left. At 11 * step -
				// 3 (30) an Enemy of type 515 is added at the last offset, -15.
				int[] frameIndex = { 0, -5, -9, -12, -14, -15, -15, -15, -15, -15, -15 };
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS40, 0, EffectT[0] + EffectT[5] + 300
						+ frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1], GameData.data_Enemy_BOSS4, false, 1800,
						0);
				EffectT[5] -= (int) (3 / MyScreen.BILI);
				if (EffectT[5] <= -300) {
					EffectT[5] = -300;
					EffectT[6]++;
					if (EffectT[6] >= ((frameIndex.length * (int) (3 * MyScreen.BILI)) - 3)) {
						Enemy e = new Enemy(EffectT[0] + frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1],
								515);
						GameEngine.enemys.add(e);
						EffectV.removeElementAt(i);
					}
				}
				break;
			}
			case EFFECT_生成BOSS5: {
				int[] frameIndex = { 0, -5, -9, -12, -14, -15, -15, -15, -15, -15, -15 };
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS50, 11, EffectT[0] + EffectT[5] + 300
						+ frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1], GameData.data_Enemy_BOSS5, false, 1800,
						0);
				GameDraw.renderAnimPic2(animationEFFECT_生成BOSS51, 18, EffectT[0] + EffectT[5] + 300
						+ frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1], GameData.data_Enemy_BOSS5, false, 1800,
						0);
				// Unlike boss 4, the slide step here is a fixed 3 per frame and is not scaled by
				// BILI.
				EffectT[5] -= 3;
				if (EffectT[5] <= -300) {
					EffectT[5] = -300;
					EffectT[6]++;
					if (EffectT[6] >= ((frameIndex.length * (int) (3 * MyScreen.BILI)) - 3)) {
						// Types 516 and 517 are added together at the same point.
						Enemy e = new Enemy(EffectT[0] + frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1],
								516);
						GameEngine.enemys.add(e);
						GameEngine.enemys.add(new Enemy(EffectT[0] + frameIndex[EffectT[6] / (int) (3 * MyScreen.BILI)], EffectT[1],
								517));

						EffectV.removeElementAt(i);
					}
				}
				break;
			}
			case EFFECT_变身坦克: {
				byte[] frameIndex = { 0, 1, 2, 3 };
				// Smoke plays over the tank for 4 frames of step (int)(5 * BILI). At the end only
				// the first sprite in GameEngine.sprites takes the type in slot 4, also stored as
				// lastStatus, and has its transform flags reset and alpha set to 255. With no
				// sprite present, the smoke still ends normally.
				GameDraw.renderAnimPic2(animationEFFECT_变身坦克0, frameIndex[EffectT[5] / (int) (5 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_bianshenyan, false, EffectT[3], 0);
				EffectT[5]++;
				if (EffectT[5] >= frameIndex.length * (int) (5 * MyScreen.BILI) - 2) {
					if (GameEngine.sprites.size() > 0) {
						Sprite sp = GameEngine.sprites.get(0);
						sp.lastStatus = EffectT[4];
						sp.setType(EffectT[4]);
						sp.is_变身 = true;
						sp.Time_变身 = 0;
						sp.is_变身ing = false;
						sp.alpha = 255;
					}

					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_变身神之坦克: {
				// Sets isTeachToMaxStar on every frame it runs. Image 147 is drawn 35 left of x on
				// the layer in slot 3, and the smoke on layer 8000.
				MyGameCanvas.engine.isTeachToMaxStar = true;
				byte[] frameIndex = { 0, 1, 2, 3 };
				GameDraw.add_ImageRotaScaleAlpha(147, EffectT[0] - 35, EffectT[1], 12, 12, 88, 439, 1, 0, EffectT[3], 0,
						1, 1, 255);
				GameDraw.renderAnimPic2(animationEFFECT_变身神之坦克0, frameIndex[EffectT[5] / (int) (5 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_bianshenyan, false, 8000, 0);
				EffectT[5]++;
				if (EffectT[5] >= frameIndex.length * (int) (5 * MyScreen.BILI) - 2) {
					MyGameCanvas.engine.isTeachToMaxStar = true;
					// For each sprite, the current part ids held in Sprite's static Cur fields are
					// saved to the engine's Last fields, and then parts 1270, 1040, 1100, 1160 and
					// 1220 are fitted. 变回原坦克 reads those Last fields back, so it relies on this
					// having run first.
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite sp = GameEngine.sprites.get(j);
						sp.setType(1000);
						MyGameCanvas.engine.LastPaoguan = Sprite.CurPaoguan;
						MyGameCanvas.engine.LastLvdai = Sprite.CurLvdai;
						MyGameCanvas.engine.LastZhuangjia = Sprite.CurZhuangjia;
						MyGameCanvas.engine.LastPeijian = Sprite.CurPeijian;
						MyGameCanvas.engine.LastYinqing = Sprite.CurYinqing;

						sp.ChangePaoguan(1270);
						sp.ChangeLvdai(1040);
						sp.ChangeZhuangjia(1100);
						sp.ChangePeijian(1160);
						sp.ChangeYinqing(1220);
						sp.initShuxing();
						sp.ToMaxXingXing();
						sp.hp = 999999;
						sp.hp_max = 999999;
						// drawLevel is lowered by 5000 only when it is above 5000, which keeps it
						// positive.
						if (sp.drawLevel > 5000) {
							sp.drawLevel -= 5000;
						}
					}
					MyGameCanvas.TeachStep = 1410;
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_变回原坦克: {
				// Draws nothing itself. On its second frame it adds a tank explosion 30 above on
				// layer 3000. After 18 frames with BILI 1 it restores the parts saved by 变身神之坦克,
				// resets stars to minimum and lowers drawLevel by 2000 when above 2000.
				MyGameCanvas.engine.isTeachToMaxStar = false;
				byte[] frameIndex = { 0, 1, 2, 3 };
				if (EffectT[5] == 1) {
					GameEngine.effect.addEffect(EffectT[0], EffectT[1] - 30, EFFECT_坦克爆炸, 3000);
				}
				EffectT[5]++;
				if (EffectT[5] >= frameIndex.length * (int) (5 * MyScreen.BILI) - 2) {
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite sp = GameEngine.sprites.get(j);
						sp.setType(1000);
						sp.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
						sp.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
						sp.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
						sp.ChangePeijian(MyGameCanvas.engine.LastPeijian);
						sp.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
						sp.initShuxing();
						sp.ToMinXingXing();
						sp.hp = 999999;
						sp.hp_max = 999999;
						if (sp.drawLevel > 2000) {
							sp.drawLevel -= 2000;
						}
					}

					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_生成主坦克: {

				// Phase one runs while slot 4 is at most (int)(30 * BILI). Slot 4 is incremented
				// before drawing, so with BILI 1 indices 0 to 15 of the looping 24-entry table are
				// used. Phase two then plays the birth animation on slot 3.
				if (EffectT[4] <= (int) (30 * MyScreen.BILI)) {
					EffectT[4]++;
					byte[] frameIndex = new byte[] { 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5, 0, 1, 2, 3, 4, 5 };
					GameDraw.renderAnimPic2(animationEFFECT_生成主坦克0, frameIndex[(EffectT[4] / (int) (2 * MyScreen.BILI))],
							EffectT[0], EffectT[1], animationEFFECT_生成主坦克0.data, false, 1800, 0);
				} else {
					EffectT[3]++;
					byte[] frameIndex = { 0, 1, 2, 3, 4, 5, 6 };
					GameDraw.renderAnimPic2(animationEFFECT_生成主坦克1, frameIndex[EffectT[3] / (int) (2 * MyScreen.BILI)],
							EffectT[0], EffectT[1], GameData.data_born, false, 1800, 0);
					// At 7 * step - 5, the player Sprite of type 1000 is added at the cell
					// position and one life is used, floored at zero; removal follows at 7 * step
					// - 2.
					if (EffectT[3] == (frameIndex.length * (int) (2 * MyScreen.BILI)) - 5) {
						int[] xy = GameEngine.getXY(GameEngine.mapTile.getMapIndex(EffectT[0], EffectT[1]));
						Sprite t = new Sprite(xy[0], xy[1], 1000, 0);
						GameEngine.sprites.add(t);
						MyGameCanvas.CurLifeNum--;
						if (MyGameCanvas.CurLifeNum <= 0) {
							MyGameCanvas.CurLifeNum = 0;
						}
					}

					if (EffectT[3] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
						EffectV.removeElementAt(i);
					}
				}
				break;
			}
			case EFFECT_地雷爆炸: {
				// Plays frames 27 to 30 of the mine data, lasting 6 frames with BILI 1.
				byte[] frameIndex = { 27, 28, 29, 30 };
				GameDraw.renderAnimPic2(animationEFFECT_地雷爆炸0, frameIndex[(EffectT[4] / (int) (2 * MyScreen.BILI))], EffectT[0],
						EffectT[1], GameData.data_Bullet_dilei, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_攻击特效1: {
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_攻击特效10, frameIndex[EffectT[4] / (int) (2 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_attacktexiao1, false, 1800, 0);
				EffectT[4]++;
				if (EffectT[4] >= frameIndex.length * (int) (2 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_弱化攻击字: {
				// Only the first rectangle of image 150 is drawn. The text rises 1 px per frame
				// and fades by (int)(6 / BILI), lasting 43 frames with BILI 1.
				int[][] shuziArray = { { 0, 0, 70, 22 }, { 70, 0, 26, 31 } };

				GameDraw.add_ImageRotaScaleAlpha(150, EffectT[0], EffectT[1], shuziArray[0], 2, 0, EffectT[3], 0, 1, 1,
						255 + EffectT[4]);

				EffectT[1] -= 1;
				EffectT[4] -= (int) (6 / MyScreen.BILI);
				if (EffectT[4] <= -255) {
					EffectT[4] = -255;
				}
				if (EffectT[4] <= -255) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case EFFECT_岩浆小爆炸: {
				byte[] frameIndex = { 0, 1, 2, 3, 4 };
				GameDraw.renderAnimPic2(animationEFFECT_岩浆小爆炸0, frameIndex[EffectT[4] / (int) (3 * MyScreen.BILI)], EffectT[0],
						EffectT[1], GameData.data_yanjiangbaozha, false, EffectT[3], 0, 1, 1, 255);
				EffectT[4]++;

				// Damages every player sprite, with no distance check, each time the counter
				// reaches one less than a multiple of (int)(13 * BILI). With BILI 1 the effect
				// ends at 13, so this fires once, at counter 12.
				if (EffectT[4] % ((int) (13 * MyScreen.BILI)) == ((int) (13 * MyScreen.BILI)) - 1) {
					for (int j = 0; j < GameEngine.sprites.size(); j++) {
						Sprite t = GameEngine.sprites.get(j);
						t.InjureSprite(10, 40, true, null);
					}
				}
				if (EffectT[4] >= frameIndex.length * (int) (3 * MyScreen.BILI) - 2) {
					EffectV.removeElementAt(i);
				}
				break;
			}
			case Effect_持续加血: {

				// On the first frame the start y is kept in slot 7, so the heal animation stays in
				// place while slot 1 and the number in slot 4 rise. Slot 5 fades the number by
				// (int)(15 / BILI), ending the effect after 17 frames with BILI 1.
				if (EffectT[5] == 0) {
					EffectT[7] = EffectT[1];
				}

				byte[] frameIndex = new byte[] { 4, 5, 6, 7, 4, 5, 6, 7, 4, 5, 6, 7, 4, 5, 6, 7, 4, 5, 6, 7, 4, 5, 6, 7, 4, 5,
						6, 7 };
				GameDraw.renderAnimPic2(animationEffect_持续加血0, frameIndex[(EffectT[6] / (int) (6 * MyScreen.BILI))], EffectT[0],
						EffectT[7], GameData.data_Bullet_jiaxue, false, EffectT[3], 0);

				EffectT[6]++;
				GameNumber.drawNumberScaleAlpha(93, EffectT[4], EffectT[0] - 30, EffectT[1] - 20, 18, -2, 2, EffectT[3],
						32, 0, 1, 1, EffectT[5] + 255);
				EffectT[1] += -1;
				EffectT[5] -= (int) (15 / MyScreen.BILI);
				if (EffectT[5] <= -255) {
					EffectT[5] = -255;
				}
				if (EffectT[5] <= -255) {

					EffectV.removeElementAt(i);
				}

				break;
			}
			}
		}
	}


}

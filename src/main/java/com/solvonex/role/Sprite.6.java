package com.solvonex.role;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.GameState;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameHit;
import com.wt.ui.ImageName;

import java.util.Iterator;

public class Sprite extends GameInterface implements ImageName {

    int peijianSpeed;//配件的移动速度
    public static int CurYinqing;
    public static int CurLvdai;
    int[][] shuxing;//0，1,2,3,4,5,6,隐身形态也加5 攻击，间隔，移动速度,硬度，命中，血量，照明,间隔性,无视硬度
    int[][] shuxing_临时;
    int init_attack;//坦克本体的攻击力
    int init_speedX;
    int init_speedY;
    int lvdaiSpeed;// 履带的移动速度

	public boolean is_变身ing;//用于标注是否正处于变身状态

	public boolean is_临时;//判断是否是临时用的坦克。

    public int drawLevel = 1100;// 用于是fx出现的层次

    int CitieTime;//磁铁时间
    int Time_浮游炮;
    int AttackLv;
    int SpeedLv;
    int SecondJiange;
    byte ADDspeed; //用于间隔性的加速
    boolean isCanZhuangtuiEnemy;
    boolean isYinshen;
    int YinshenTime;
	boolean is_浮游炮;//是用多出来的两个炮台的技能，加入后该状态为true
	boolean is_激光炮弹;//用于是否时激光放出
	boolean is_变身神之坦克;//处理变身神之坦克的标示
    public int Attacksudu; //攻击速度
    public int alpha = 255;//透明度;

    /**
     * Only acts while isCanZhuangtuiEnemy is set. The enemy is knocked back along the sprite's
     * MoveStatus, then turned to face the opposite way.
     */
    public void zhuangtuiEnemy(Enemy enemy) {
        if (isCanZhuangtuiEnemy) {
            enemy.isJitui = true;
            enemy.Jituifangxiang(MoveStatus);
            // 按角色的移动方向设置敌人被击退后的状态
            switch (MoveStatus) {
                case 0:
                case 62:
                case 69:
                    enemy.curstu = 63;
                    enemy.MoveStatus = 1;
                    break;
                case 1:
                case 64:
                case 70:
                    enemy.curstu = 61;
                    enemy.MoveStatus = 0;
                    break;
                case 2:
                case 66:
                case 71:
                    enemy.curstu = 67;
                    enemy.MoveStatus = 3;
                    break;
                case 3:
                case 68:
                case 72:
                    enemy.curstu = 65;
                    enemy.MoveStatus = 2;
                    break;

            }

        }
    }

    // 角色和道具之间的碰撞
    public void CheckItem() {
        Iterator it = GameEngine.items.iterator();
        while (it.hasNext()) {
            Item item = (Item) (it.next());
            // Both boxes hang from the entity's point: the item box is 40x40 spanning x-20..x+20
            // and y-40..y, and the sprite box is 58x58 spanning x-29..x+29 and y-58..y.
            if (GameHit.hit2(item.x - 20, item.y - 40, 40, 40
                    , x - 29, y - 58, 58, 58) && !item.isAlreadyHit) {
                // 处理道具
                switch (item.type) {
                    // The transform items (2500 to 2540) differ only in the last effect argument,
                    // 1020 to 1060. alpha 0 hides the tank while the transform runs. A charge that
                    // is still pending is fired first and cleared, so it is not lost across the
                    // transform.
                    case 2500:
                        alpha = 0;
                        is_变身ing = true;
                        //技能释放时先释放技能，到下一次才能变身
						if (MyGameCanvas.engine.isXuli > 0) {
							this.FaZidan();
							MyGameCanvas.engine.isXuli = 0;
						}
                        MyGameCanvas.sound.playSound(2);//播放声音
                        GameEngine.effect.addEffect(x, y,
                                (byte) 17, drawLevel + y + 10, 1020);
                        break;
                    case 2510:
                        alpha = 0;
                        is_变身ing = true;
                        //技能释放时先释放技能，到下一次才能变身
						if (MyGameCanvas.engine.isXuli > 0) {
							this.FaZidan();
							MyGameCanvas.engine.isXuli = 0;
						}
                        MyGameCanvas.sound.playSound(2);//播放声音
                        GameEngine.effect.addEffect(x, y,
                                (byte) 17, drawLevel + y + 10, 1030);
                        break;
                    case 2520:
                        alpha = 0;
                        is_变身ing = true;
                        //技能释放时先释放技能，到下一次才能变身
						if (MyGameCanvas.engine.isXuli > 0) {
							this.FaZidan();
							MyGameCanvas.engine.isXuli = 0;
						}

                        MyGameCanvas.sound.playSound(2);//播放声音
                        GameEngine.effect.addEffect(x, y,
                                (byte) 17, drawLevel + y + 10, 1040);
                        break;
                    case 2530:
                        alpha = 0;
                        is_变身ing = true;
                        //技能释放时先释放技能，到下一次才能变身
						if (MyGameCanvas.engine.isXuli > 0) {
							this.FaZidan();
							MyGameCanvas.engine.isXuli = 0;
						}
                        MyGameCanvas.sound.playSound(2);//播放声音
                        GameEngine.effect.addEffect(x, y,
                                (byte) 17, drawLevel + y + 10, 1050);
                        break;
                    case 2540:
                        alpha = 0;
                        is_变身ing = true;
                        //技能释放时先释放技能，到下一次才能变身
						if (MyGameCanvas.engine.isXuli > 0) {
							this.FaZidan();
							MyGameCanvas.engine.isXuli = 0;
						}

                        MyGameCanvas.sound.playSound(2);//播放声音
                        GameEngine.effect.addEffect(x, y,
                                (byte) 17, drawLevel + y + 10, 1060);
                        break;
					// This only sets the flag. The 2542 pickup starts no effect of its own.
					case 2542:
						if (!is_变身神之坦克) {
							is_变身神之坦克 = true;
						}
						MyGameCanvas.sound.playSound(2);//播放声音
						break;
                    case 2550:
                        GameEngine.isEatDingshi = true;
                        MyGameCanvas.sound.playSound(4);
                        break;
                    case 2570:
                        MyGameCanvas.sound.playSound(4);
                        // Speed level is capped at 4. Past the cap the pickup only plays the sound
                        // and is consumed without isQianghua.
                        if (SpeedLv < 4) {
                            item.isQianghua = true;
                            SpeedLv++;
                            MyGameCanvas.CurSpeedLv++;
                            // Persisted under the key "CurSpeedLv", so the saved value follows the
                            // global counter, not the local SpeedLv.
                            MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv + "");
                            switch (SpeedLv) {
                                case 0:
                                    speedX = init_speedX + lvdaiSpeed
                                            + peijianSpeed;
                                    speedY = init_speedY + lvdaiSpeed
                                            + peijianSpeed;
                                    break;
                                case 1:
                                    // The level values are floors: a speed already above 5, 6 or 7
                                    // is kept. speedY follows the check on speedX only.
                                    if (speedX < 5) {
                                        speedX = 5;
                                        speedY = 5;
                                    }
                                    break;
                                case 2:
                                    if (speedX < 6) {
                                        speedX = 6;
                                        speedY = 6;
                                    }
                                    break;
                                case 3:
                                    if (speedX < 7) {
                                        speedX = 7;
                                        speedY = 7;
                                    }
                                    break;
                                case 4:
                                    if (speedX < 7) {
                                        speedX = 7;
                                        speedY = 7;
                                    }
                                    // Reaching level 4 also starts invisibility, with its timer
                                    // reset to 0.
                                    isYinshen = true;
                                    YinshenTime = 0;
                                    break;
                            }

                        }
                        break;
                    case 2580:
                        MyGameCanvas.sound.playSound(4);
                        // Heals a third of hp_max using integer division, clamped to hp_max. For
                        // example, hp_max 100 gives +33, so hp 80 becomes 113 and is clamped to
                        // 100. The effect shows the full 33 even when clamped.
                        hp += (int) (hp_max / 3);
                        if (hp >= hp_max) {
                            hp = hp_max;
                        }

                        GameEngine.effect.addEffect(x, y,
                                (byte) 9, drawLevel + y + 10, hp_max / 3);
                        break;
                    case 2590:
                        MyGameCanvas.sound.playSound(4);
                        // Lives are only raised while below 2, so this pickup never takes
                        // CurLifeNum past 2.
                        if (MyGameCanvas.CurLifeNum < 2) {
                            MyGameCanvas.CurLifeNum++;
                        }
                        GameEngine.effect.addEffect(x, y - 30,
                                (byte) 16, drawLevel + y + 10);
                        break;
                    case 2600:
                        MyGameCanvas.sound.playSound(4);
                        break;
                    case 2610:
                        MyGameCanvas.sound.playSound(4);
                        isYinshen = true;
                        YinshenTime = 0;
                        break;
                    case 2620:
                        MyGameCanvas.sound.playSound(4);
                        is_激光炮弹 = true;
                        break;
                    case 2630:
                        MyGameCanvas.sound.playSound(5);
                        break;
                    case 2650:
                        MyGameCanvas.sound.playSound(5);
                        // Engines 1190 and 1220 double the coin value, for example a MoneyNum of
                        // 15 pays 30.
                        if (CurYinqing == 1190 || CurYinqing == 1220) {
                            MyGameCanvas.Money += item.MoneyNum * 2;
                        } else {
                            MyGameCanvas.Money += item.MoneyNum;
                        }
                        break;
                    case 2660:
                        MyGameCanvas.sound.playSound(4);

                        // Attack level is capped at 4, the same way as the speed level. eatStar
                        // must run after AttackLv++ because it reads the new level.
                        if (AttackLv < 4) {
                            item.isQianghua = true;
                            AttackLv++;
                            MyGameCanvas.CurAttackLv++;
                            MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv + "");
                            eatStar();
                        }
                        break;
                    case 2670:
                        MyGameCanvas.sound.playSound(4);
                        // Magnet time is reset to 400, not added to any time already left.
                        CitieTime = 400;
                        break;

                }
                // Every touched item is marked, even a type that no case handles.
                item.isAlreadyHit = true;
                break;
            }
        }
    }


    /**
     * Recomputes attack, fire interval and extra shot timing for the current AttackLv. Attack
     * always restarts from attackNow, so calling this repeatedly does not compound. attackNow is
     * init_attack plus column 0 (attack) of rows 0 to 4 of shuxing.
     */
    void eatStar() {
        int attackNow = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
        switch (AttackLv) {
            case 0:
                SecondJiange = 0;
                ADDspeed = 0;
                attack = attackNow;
                // Base cooling is (40 - Attacksudu) * BILI, truncated to int. For example,
                // Attacksudu 10 and BILI 1 give 30.
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                break;
            case 1:
                SecondJiange = 0;
                ADDspeed = 6;
                attack = attackNow;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                // Level 1 fires faster: 30 * 5 / 6 = 25.
                GameState.TotalCoolingTime[0] = GameState.TotalCoolingTime[0] * 5 / 6;
                break;
            case 2:
                SecondJiange = 40;
                ADDspeed = 0;
                // From level 2 on, SecondJiange 40 adds a second shot, and attack per shot drops
                // to 70%, so 100 becomes 70.
                attack = attackNow * 7 / 10;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                break;
            case 3:
                SecondJiange = 40;
                ADDspeed = 4;
                // Level 3 uses 65% attack (100 becomes 65) and cooling * 13 / 14. For example, 30
                // * 13 = 390, and 390 / 14 = 27 after truncation.
                attack = attackNow * 13 / 20;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
				GameState.TotalCoolingTime[0] = GameState.TotalCoolingTime[0] * 13 / 14;
                break;
            case 4:
                SecondJiange = 40;
                ADDspeed = 4;
				attack = attackNow * 13 / 20;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
				GameState.TotalCoolingTime[0] = GameState.TotalCoolingTime[0] * 13 / 14;
				// Level 4 keeps the level 3 numbers and adds the floating turrets, whose timer
				// restarts at 0.
				is_浮游炮 = true;
				Time_浮游炮 = 0;
                break;
        }
    }


    /**
     * Jumps straight to attack level 4 without eating stars. The cooling factor here is 7 / 8, so
     * 30 becomes 26. Nothing is written through updateData, only the global CurAttackLv.
     */
    public void ToMaxXingXing() {
        int attackNow = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
        this.AttackLv = 4;
        MyGameCanvas.CurAttackLv = 4;
        SecondJiange = 40;
        ADDspeed = 4;
        attack = attackNow * 13 / 20;
        GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
        GameState.TotalCoolingTime[0] = GameState.TotalCoolingTime[0] * 7 / 8;
        is_浮游炮 = true;
        Time_浮游炮 = 0;
    }

    /**
     * Resets to level 0: full attack, base cooling, no second shot, no floating turrets.
     */
    public void ToMinXingXing() {
        int attackNow = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
        this.AttackLv = 0;
        MyGameCanvas.CurAttackLv = 0;
        SecondJiange = 0;
        ADDspeed = 0;
        attack = attackNow;
        GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
		is_浮游炮 = false;
		Time_浮游炮 = 0;
    }

    /**
     * CurLvdai is static, so all Sprite instances share the current track. An id not listed below
     * still becomes CurLvdai but leaves the motions, lvdaiSpeed and row 2 as they were.
     */
    public void ChangeLvdai(int lvdainame) {
        if (CurLvdai != lvdainame) {
            CurLvdai = lvdainame;
        }
        // Row 2 of the attribute table holds the track's bonuses. The columns follow the shuxing
        // field comment: attack, interval, move speed, hardness, hit, hp, light, interval rate,
        // ignore hardness. A temporary tank writes shuxing_临时 so the owned tank's shuxing stays
        // untouched.
        switch (CurLvdai) {
            // Track 1000 clears all nine columns, so no bonus from an earlier track carries over.
            case 1000:
                motion_履带1 = GameData.motion_Sprite_履带1_kind1;
                motion_履带2 = GameData.motion_Sprite_履带2_kind1;
                lvdaiSpeed = 0;
                if (is_临时) {
                    shuxing_临时[2][0] = 0;
                    shuxing_临时[2][1] = 0;
                    shuxing_临时[2][2] = 0;
                    shuxing_临时[2][3] = 0;
                    shuxing_临时[2][4] = 0;
                    shuxing_临时[2][5] = 0;
                    shuxing_临时[2][6] = 0;
					shuxing_临时[2][7] = 0;
					shuxing_临时[2][8] = 0;
                } else {
                    shuxing[2][0] = 0;
                    shuxing[2][1] = 0;
                    shuxing[2][2] = 0;
                    shuxing[2][3] = 0;
                    shuxing[2][4] = 0;
                    shuxing[2][5] = 0;
                    shuxing[2][6] = 0;
					shuxing[2][7] = 0;
					shuxing[2][8] = 0;
                }

                break;
            case 1001:

                motion_履带1 = GameData.motion_Sprite_履带1_kind1;
                motion_履带2 = GameData.motion_Sprite_履带2_kind1;
                lvdaiSpeed = 1;
                if (is_临时) {
                    shuxing_临时[2][0] = 2;
                    shuxing_临时[2][1] = 1;
                    shuxing_临时[2][2] = 2;
                    shuxing_临时[2][3] = 4;
                    shuxing_临时[2][4] = 1;
                    shuxing_临时[2][5] = 15;
                    shuxing_临时[2][6] = 0;
					shuxing_临时[2][7] = 4;
					shuxing_临时[2][8] = 1;
                } else {
                    shuxing[2][0] = 2;
                    shuxing[2][1] = 1;
                    shuxing[2][2] = 2;
                    shuxing[2][3] = 4;
                    shuxing[2][4] = 1;
                    shuxing[2][5] = 15;
                    shuxing[2][6] = 0;
					shuxing[2][7] = 4;
					shuxing[2][8] = 1;
                }
                break;
            case 1010:

                motion_履带1 = GameData.motion_Sprite_履带1_闪避;
                motion_履带2 = GameData.motion_Sprite_履带2_闪避;
                lvdaiSpeed = 1;
                if (is_临时) {
                    shuxing_临时[2][0] = 4;
                    shuxing_临时[2][1] = 2;
                    shuxing_临时[2][2] = 4;
                    shuxing_临时[2][3] = 6;
                    shuxing_临时[2][4] = 1;
                    shuxing_临时[2][5] = 25;
                    shuxing_临时[2][6] = 1;
					shuxing_临时[2][7] = 10;
					shuxing_临时[2][8] = 1;
                } else {
                    shuxing[2][0] = 4;
                    shuxing[2][1] = 2;
                    shuxing[2][2] = 4;
                    shuxing[2][3] = 6;
                    shuxing[2][4] = 1;
                    shuxing[2][5] = 25;
                    shuxing[2][6] = 1;
					shuxing[2][7] = 10;
					shuxing[2][8] = 1;
                }
                break;
            case 1020:

                motion_履带1 = GameData.motion_Sprite_履带1_雷霆;
                motion_履带2 = GameData.motion_Sprite_履带2_雷霆;
                lvdaiSpeed = 1;
                if (is_临时) {
                    shuxing_临时[2][0] = 6;
                    shuxing_临时[2][1] = 3;
                    shuxing_临时[2][2] = 6;
                    shuxing_临时[2][3] = 8;
                    shuxing_临时[2][4] = 2;
                    shuxing_临时[2][5] = 45;
                    shuxing_临时[2][6] = 2;
					shuxing_临时[2][7] = 6;
					shuxing_临时[2][8] = 1;
                } else {
                    shuxing[2][0] = 6;
                    shuxing[2][1] = 3;
                    shuxing[2][2] = 6;
                    shuxing[2][3] = 8;
                    shuxing[2][4] = 2;
                    shuxing[2][5] = 45;
                    shuxing[2][6] = 2;
					shuxing[2][7] = 6;
					shuxing[2][8] = 1;
                }
                break;
            case 1030:

                motion_履带1 = GameData.motion_Sprite_履带1_雷火;
                motion_履带2 = GameData.motion_Sprite_履带2_雷火;
                lvdaiSpeed = 1;
                if (is_临时) {
                    shuxing_临时[2][0] = 8;
                    shuxing_临时[2][1] = 4;
                    shuxing_临时[2][2] = 8;
                    shuxing_临时[2][3] = 10;
                    shuxing_临时[2][4] = 3;
                    shuxing_临时[2][5] = 55;
                    shuxing_临时[2][6] = 2;
					shuxing_临时[2][7] = 8;
					shuxing_临时[2][8] = 2;
                } else {
                    shuxing[2][0] = 8;
                    shuxing[2][1] = 4;
                    shuxing[2][2] = 8;
                    shuxing[2][3] = 10;
                    shuxing[2][4] = 3;
                    shuxing[2][5] = 55;
                    shuxing[2][6] = 2;
					shuxing[2][7] = 8;
					shuxing[2][8] = 2;
                }
                break;

            // Track 1040 is the only one with lvdaiSpeed 2. Its row 2 differs from 1030 only in
            // interval (5), hp (70) and interval rate (10).
            case 1040:
                motion_履带1 = GameData.motion_Sprite_履带1_神;
                motion_履带2 = GameData.motion_Sprite_履带2_神;

                lvdaiSpeed = 2;

                if (is_临时) {
                    shuxing_临时[2][0] = 8;
                    shuxing_临时[2][1] = 5;
                    shuxing_临时[2][2] = 8;
                    shuxing_临时[2][3] = 10;
                    shuxing_临时[2][4] = 3;
                    shuxing_临时[2][5] = 70;
                    shuxing_临时[2][6] = 2;
					shuxing_临时[2][7] = 10;
					shuxing_临时[2][8] = 2;
                } else {
                    shuxing[2][0] = 8;
                    shuxing[2][1] = 5;
                    shuxing[2][2] = 8;
                    shuxing[2][3] = 10;
                    shuxing[2][4] = 3;
                    shuxing[2][5] = 70;
                    shuxing[2][6] = 2;
					shuxing[2][7] = 10;
					shuxing[2][8] = 2;
                }
                break;
        }
    }


}

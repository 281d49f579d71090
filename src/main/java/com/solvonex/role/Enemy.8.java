package com.solvonex.role;

import com.badlogic.gdx.Gdx;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;

public class Enemy extends GameInterface implements ImageName {
	int zidanNum, color = -1, Lastyanse, HurtbianseTime, BianseTime, ExistTime, GuangjianTime,
			JiansuguangquanTime, FanxiangguangquanTime, JituiX, JituiY, JTfangxiang, JituiTime;
	int ChongciCD, ChuanciTime, BOSSBoomTime, DianSlowTime, TotalDianSlowTime,
			BeiGongjiTime, isInCenter, Speed_帧变数;
	public int curstu, BOSSBoom, Time_定时;
	int Speed_帧变数_小人人;
	byte ADDspeed;
	public boolean is_定时, isChuancied, isDianSlow, isJitui;
	boolean isbianse, isHurtbianse, isBeiGongji, IsChongciCD;
	boolean isGuangjian1, isGuangjian2, isfanxiangGuangquan, isJiansuGuangquan;
	final int TotalChuanciTime, TotalTime_定时;
	final int totalBianseTime;
	boolean isBaxin1, isBaxin2, isBaxin3;
	int BaxinTime1, BaxinTime2, BaxinTime3, AttackStyle;
	int TotalJiange;

	void runDianSlow() {
		if (isDianSlow) {
			role_帧变速 = 15;
			Speed_帧变数 = 2;
			if (type == 511) {
				Speed_帧变数 = Speed_帧变数_小人人 * 2;//小人人变图的速度自动*2 没错
			}
			DianSlowTime++;
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				TotalDianSlowTime = TotalDianSlowTime / 2;//时间缩短一半
			}
			if (DianSlowTime >= TotalDianSlowTime) {
				DianSlowTime = 0;
				isDianSlow = false;
				role_帧变速 = (int) (MyScreen.BILI * 7);
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	/**
	 * Keeps the position inside 40..760 by 60..480.
	 */
	void ToSide() {
		if (y >= 480) {
			y = 480;
		}
		if (y <= 60) {
			y = 60;
		}
		if (x >= 760) {
			x = 760;
		}
		if (x <= 40) {
			x = 40;
		}
	}

	/**
	 * A tighter box, 70..730 by 60..420, than ToSide.
	 */
	void ToSide2() {
		if (y >= 480 - 60) {
			y = 480 - 60;
		}
		if (y <= 60) {
			y = 60;
		}
		if (x >= 800 - 70) {
			x = 800 - 70;
		}
		if (x <= 70) {
			x = 70;
		}
	}

	void runJitui() {
		if (isJitui) {
			JituiTime++;
			// A huge frame divisor effectively freezes the normal animation while the knockback
			// cycles its own poses below.
			Speed_帧变数 = 9999999;
			y += JituiY; //使用到了方向
			x += JituiX;
			ToSide();
			int curJitui[] = {61, 67, 63, 65};
			// Each pose is held for BILI*57 frames, then the index wraps over the four poses. With
			// BILI at 1, frames 0-56 show 61 and frames 57-113 show 67.
			setStatus(curJitui[JituiTime / (int) (MyScreen.BILI * 57) % curJitui.length]);

			// Movement stops after 36 frames, but the knockback state itself lasts until frame 66.
			if (JituiTime >= 36) {
				JituiX = 0;
				JituiY = 0;
			}
			// Any blocking tile whose 60x60 box overlaps the enemy's 50x50 box cancels the
			// remaining push for this frame and all later frames.
			for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
				int[] xy=GameEngine.getXYMidMid(i);
				int xx=xy[0];
				int yy=xy[1];
				if (!isCanMove(i) && GameHit.hit2((x - 25), (y - 55), 50, 50,
						(xx  - 30), (yy  - 30), 60, 60)) {
					JituiX = 0;
					JituiY = 0;
				}
			}
			if (JituiTime >= 66) {
				isJitui = false;
				JituiX = 0;
				JituiY = 0;
				JituiTime = 0;
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
				// curstu is put back so the enemy resumes the pose it had before the knockback.
				setStatus(curstu);//恢复
			}
		}
	}

	/**
	 * Takes either a plain direction 0-3 or a status code and turns it into a 5-pixel step per
	 * frame. For any other value, the previous JituiX and JituiY stay as they were.
	 */
	public int Jituifangxiang(int f) {
		// 按方向设置击退位移
		switch (f) {
		case 0:
		case 62:
		case 69:
			JituiX = 0;
			JituiY = -5;
			break;
		case 1:
		case 64:
		case 70:
			JituiX = 0;
			JituiY = 5;
			break;
		case 2:
		case 66:
		case 71:
			JituiX = -5;
			JituiY = 0;
			break;
		case 3:
		case 68:
		case 72:
			JituiX = 5;
			JituiY = 0;
			break;
		}
		// The push is cleared at once if the enemy already touches a blocking tile, so it never
		// starts inside a wall.
		for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {
			int[] xy=GameEngine.getXYMidMid(i);
			int xx=xy[0];
			int yy=xy[1];
			if (!isCanMove(i) && GameHit.hit2((x - 25), (y - 55), 50, 50,
					(xx - 30), (yy - 30), 60, 60)) {
				JituiX = 0;
				JituiY = 0;
			}
		}
		JTfangxiang = f;
		return f;
	}

	void runChuanci() {
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}
		}
	}

	void rundingshi() {
		if (is_定时) {
			Time_定时++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			if (Time_定时 >= TotalTime_定时) {
				Time_定时 = 0;
				is_定时 = false;
				role_帧变速 = (int) (MyScreen.BILI * 7);
				Speed_帧变数 = 1;
				if (type == 511) {
					Speed_帧变数 = Speed_帧变数_小人人;
				}
			}
		}
	}

	void runBOSSBOOM() {
		// The blast points are rebuilt from the current position on every call, so they follow the
		// enemy.
		int[][] boombaodian = {{x, y + 30}, {x - 15, y + 15}, {x - 30, y}
		, {x - 15, y - 30}, {x, y - 30}, {x + 15, y - 15}, {x + 30, y}, {x + 15, y + 15}, {x, y}};

		if (BOSSBoom == 1) {
			BOSSBoomTime++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			TotalJiange = 9999999;
			// The walking and attack poses are folded back to one standing pose per facing.
			switch (curStatus) {
			case 61:
			case 62:
			case 69:
				setStatus(61);
				break;
			case 63:
			case 64:
			case 70:
				setStatus(63);
				break;
			case 65:
			case 66:
			case 71:
				setStatus(65);
				break;
			case 67:
			case 68:
			case 72:
				setStatus(67);
				break;
			}
			if (BOSSBoomTime % (int) (MyScreen.BILI * 15) == 5) {
				Gdx.input.vibrate(100);
				GameEngine.effect.addEffect(boombaodian[BOSSBoomTime / 25][0],
						boombaodian[BOSSBoomTime / 25][1], (byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60),
						(byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60),
						(byte) 26);
				GameEngine.effect.addEffect(
						GameRandom.result(x - 60, x + 60),
						GameRandom.result(y - 60, y + 60),
						(byte) 26);
			}

			// Phase 1 ends when the quotient reaches length-2, which is 7. Phase 2 then runs until
			// it reaches 8, so the drop happens exactly once, when BOSSBoom becomes 3.
			if ((BOSSBoomTime / (int) (MyScreen.BILI * 15)) == boombaodian.length - 2) {
				GameEngine.effect.addEffect(x, y, (byte) 37);
				BOSSBoom = 2;
			}
		}
		if (BOSSBoom == 2) {
			BOSSBoomTime++;
			if (BOSSBoomTime / (int) (MyScreen.BILI * 15) >= boombaodian.length - 1) {
				BOSSBoom = 3;
				if (type == 512 || type == 513 || type == 514) {
					dropMoneyAndXunZhang(x - 60, y - 60, 120, 120);
				}
				if (type == 515 || type == 516) {
					// These types drop at a fixed screen area, not at the enemy's position.
					dropMoneyAndXunZhang(340, 220, 120, 120);
				}
			}
		}
	}

	void runChongci() {
		if (IsChongciCD) {
			ChongciCD++;
			if (ChongciCD >= (int) (MyScreen.BILI * 120)) {
				ChongciCD = 0;
				IsChongciCD = false;
			}
		}
	}

	void runBeiGongji() {
		if (isBeiGongji) {
			BeiGongjiTime++;
			if (BeiGongjiTime >= (int) (MyScreen.BILI * 300)) {
				BeiGongjiTime = 0;
				isBeiGongji = false;
			}
		}
	}

	void runJiansuGuangQuan() {
		if (isJiansuGuangquan) {
			JiansuguangquanTime++;
			if (JiansuguangquanTime == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					sprite.isJiansu = true;
				}
			}
			if (JiansuguangquanTime >= (int) (MyScreen.BILI * 40)) {
				JiansuguangquanTime = 0;
				isJiansuGuangquan = false;
				zidanNum = 0;
				if (is20_50()) {
					AttackStyle = 160;
					Gongji2();
				} else if (is0_20()) {
					AttackStyle = 0;
				}
			}
		}
	}

	void runFanxiangguangquan() {
		if (isfanxiangGuangquan) {
			FanxiangguangquanTime++;
			if (FanxiangguangquanTime == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					sprite.isfanxiang = true;
				}
			}
			if (FanxiangguangquanTime >= (int) (MyScreen.BILI * 40)) {
				FanxiangguangquanTime = 0;
				isfanxiangGuangquan = false;
				AttackStyle = 10;
				zidanNum = 0;
				if (is20_50()) {
					AttackStyle = 30;
				}
			}
		}
	}

	void runGuangjian() {
		if (isGuangjian1) {
			GuangjianTime++;
			if ((GuangjianTime % (int) (MyScreen.BILI * 7)) == 1) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					int distan = M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y);
					if (distan <= 140) {
						sprite.InjureSprite(14, 0, false, this);
					}
				}
			}
			if (GuangjianTime >= (int) (MyScreen.BILI * 120)) {
				GuangjianTime = 0;
				isGuangjian1 = false;
				AttackStyle = 280;
			}
		}

		if (isGuangjian2) {
			GuangjianTime++;
			if ((GuangjianTime % (int) (MyScreen.BILI * 7)) == 1) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					int distan = M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y);
					if (distan <= 140) {
						sprite.InjureSprite(10, 0, false, this);
					}
				}
			}
			if (GuangjianTime >= (int) (MyScreen.BILI * 120)) {
				GuangjianTime = 0;
				isGuangjian2 = false;
				AttackStyle = 280;
			}
		}
	}

	void runbianse() {
		if (type == 512 || type == 513 || type == 514 || type == 515
				|| type == 516 || type == 517) {
			if (isbianse) {
				int bianseZhzhou[][] = {{512, 40}, {513, 40}, {514, 40}
				, {515, 20}, {516, 20},};

				role_帧变速 = 9999999;
				Speed_帧变数 = 9999999;
				BianseTime--;
				int xianSHI_向波[] = {totalBianseTime - 1, totalBianseTime - totalBianseTime, totalBianseTime - 40, totalBianseTime - 60};
				for (int i = 0; i < bianseZhzhou.length; i++) {
					if (type == bianseZhzhou[i][0]) {
						for (int j = 0; j < xianSHI_向波.length; j++) {
							if (BianseTime == xianSHI_向波[j]) {
								GameEngine.effect.addEffect(x,
										y + bianseZhzhou[i][1], (byte) 38);
							}
						}
					}
				}
				// The tint alternates with the parity of ExistTime/BianseTime. Since BianseTime
				// counts down, the flashing gets faster.
				if ((ExistTime / BianseTime % 2) == 0) {
					color = -573163;
				} else if ((ExistTime / BianseTime % 2) == 1) {
					color = -1;
				}
				// BianseTime is clamped to 20, which ends the effect, keeps the tinted color and
				// raises the speed by one.
				if (BianseTime <= 20) {
					BianseTime = 20;
					isbianse = false;
					color = -573163;
					role_帧变速 = 10;
					Speed_帧变数 = 1;
					speedX++;
					speedY++;
				}
			}
		}
	}

	void runHurtBianse() {
		if (isHurtbianse) {
			// The color is saved only on the first frame, so the flash returns to the color from
			// before the hit, even a bianse tint.
			if (HurtbianseTime == 0) {
				Lastyanse = color;
			}
			HurtbianseTime++;
			// With BILI*3 = 3, frames 3-5 are flashed, 6-8 are restored and frame 9 ends the
			// effect.
			if (HurtbianseTime / (int) (MyScreen.BILI * 3) % 2 == 1) {
				color = -24242;
			} else if (HurtbianseTime / (int) (MyScreen.BILI * 3) % 2 == 0) {
				color = Lastyanse;
			}
			if (HurtbianseTime >= (int) (MyScreen.BILI * 9)) {
				// This runs again on the last frame, so the effect never ends on the flash color.
				color = Lastyanse;//必加，如果是最后一刻怎么办。。。。
				isHurtbianse = false;
				HurtbianseTime = 0;
			}
		}
	}

	void runBaxin() {
		if (isBaxin1) {
			BaxinTime1++;
			if (BaxinTime1 >= (int) (MyScreen.BILI * 35)) {
				isBaxin1 = false;
				BaxinTime1 = 0;
				// Twelve bullets land at random points inside the 50..750 x 50..430 field.
				for (int i = 0; i < 12; i++) {
					GameEngine.bullets.add(new Bullet(
							GameRandom.result(50, 750),
							GameRandom.result(50, 430),
							2331, 180, false, -1, ADDspeed, 50,
							double_attack, double_attack_gailv, mingzhonglv));
				}
				if (is50_80()) {
					AttackStyle = 0;
				}
			}
		}
		if (isBaxin2) {
			BaxinTime2++;
			// The remainder 5 fires once per period at every sprite. After five periods the stage
			// ends.
			if (BaxinTime2 % (int) (MyScreen.BILI * 27) == 5) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y - 30,
							2331, 180, false, -1, ADDspeed, (0),
							double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (BaxinTime2 >= (int) (MyScreen.BILI * 27) * 5) {
				isBaxin2 = false;
				BaxinTime2 = 0;
				if (is80_100()) {
					AttackStyle = 0;
				} else if (is50_80()) {
					AttackStyle = 120;
				}
			}
		}
		if (isBaxin3) {
			BaxinTime3++;
			// == rather than >= fires the volley exactly once in this stage.
			if (BaxinTime3 == (int) (MyScreen.BILI * 35)) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y - 30,
							2332, 600, false, -1, ADDspeed,
							(0), double_attack, double_attack_gailv, mingzhonglv));
				}
				// Below 20, stage 3 also starts stage 2, and at its end it chains into stage 1.
				if (is0_20()) {
					isBaxin2 = true;
				}
			}
			if (BaxinTime3 >= (int) (MyScreen.BILI * 132)) {
				isBaxin3 = false;
				BaxinTime3 = 0;
				if (is20_50()) {
					AttackStyle = 0;
				} else if (is0_20()) {
					isBaxin1 = true;
					AttackStyle = 170;
				}
			}
		}
	}

	void runSpriteBoom(){
		if (type == 512 || type == 513 || type == 514) {
			// The blast only hits during the first frames of existence, so it kills the sprites
			// standing near the spawn point.
			if (ExistTime <= 2) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					int distan=M3DMath.GetDistance(x, y, sprite.x, sprite.y-30);
					if (distan<=120) {
						sprite.InjureSprite(9999, 0, false, this);
					}
				}
			}
		}
	}
	
	/**
	 * isInCenter is used as a countdown. Values just under 2000 or 1000 tick down by one per
	 * frame, and once past their window they reset to 0, or to 100 for tanks.
	 */
	void runIsInCenterMove() {
		if (isInCenter > 2000 - (int) (MyScreen.BILI * 40) && isInCenter <= 2000) {
			isInCenter--;
			if (isInCenter <= 2000 - (int) (MyScreen.BILI * 40)) {
				isInCenter = 0;
			}
		} else if (isInCenter > 1000 - (int) (MyScreen.BILI * 66) && isInCenter <= 1000) {
			isInCenter--;
			if (isInCenter <= 1000 - (int) (MyScreen.BILI * 66)) {
				if (isTank()) {
					isInCenter = 100;
				} else {
					isInCenter = 0;
				}
			}
		}
		
		// Once no sprites remain and BILI*80 frames have passed, the move is cut short. Tanks are
		// capped at 100 instead of 0.
		if (GameEngine.sprites.size() <= 0 && ExistTime >= (int) (MyScreen.BILI * 80)) {
			if (isTank() && isInCenter > 100) {
				isInCenter = 100;
			} else if (!isTank()) {
				isInCenter = 0;
			}
		}
		
	}
}

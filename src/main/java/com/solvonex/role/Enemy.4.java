package com.solvonex.role;

import com.solvonex.Math.GameMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;


public class Enemy extends GameInterface implements ImageName {
	Sprite spr;
	boolean isAtk = false;
	private MyAnimation enemy;

	int alpha = 255;
	int drawLevel = 1100;
	int color = -1;
	/**
	 * The bar is visible while ShowBloodTime is below this. The start value of 1000 keeps it
	 * hidden until ShowBloodTime is reset below the limit.
	 */
	int TotalShowBloodTime = (int) (MyScreen.BILI * 80.0F);
	int ShowBloodTime = 1000;

	boolean isDibu;
	int AlphaDibu;

	int CurZidan;
	int X_子弹偏移;
	int Y_子弹偏移;
	public int Jiangetime;
	boolean isCanAttack;
	int AttackStyle;
	public boolean isBingdong;
	int BingdongTime, AttackTime,AttackJiange;
	MyAnimation BingdongAni;
	
	int DianSlowTime;
	public boolean isDianSlow;
	MyAnimation DianAni;
	
	public boolean isChixuDiaoXue;
	int ChixuDiaoXueTime;
	MyAnimation ChixudiaoxueAni;
	
	MyAnimation fanxiangAni;
	int FanxiangguangquanTime;
	boolean isfanxiangGuangquan;
	
	MyAnimation JiansuAni;
	int JiansuguangquanTime;
	boolean isJiansuGuangquan;
	
	MyAnimation GuangjianAni;
	int GuangjianTime;
	boolean isGuangjian1;
	boolean isGuangjian2;
	
	public boolean is_定时;
	public int Time_定时;

	@Override
	public void paint() {
		// drawLevel + y makes lower sprites draw over higher ones. The overlays use the same
		// depth, so they sort with their enemy.
		GameDraw.renderAnimPic2(enemy, curIndex, x, y, data, isLeft, drawLevel + y, 0.0F, 1.0F, 1.0F, alpha, color);
		drawTouying();
		drawLvdaiyin();
		drawChixudiaoxue();
		drawBingdong();
		drawDianSlow();
		drawDingshi();
		drawfanxiangGuangquan();
		drawJiansuGuangquan();
		drawGuangjian();
		drawJingying();
		drawHp();
	}

	// shadow under the enemy
	void drawTouying() {
		if (isTank()) {
			// Tanks and type 509 share the large shadow, type 511 gets a small one, and the other
			// types get no shadow.
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		} else if (type == 509) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		} else if (type == 511) {
			GameDraw.add_myImage(392, x, y - 5, 2, 2, 25, 26, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		}
	}

	public void drawChixudiaoxue() {
		if (isChixuDiaoXue) {
			// The frame index is time / (BILI*3) % 3 + 8. For example, with BILI = 1 and time 7,
			// this gives 7/3 = 2, 2 % 3 = 2, and 2 + 8 = frame 10. The (int) cast must be at least
			// 1, so BILI*3 must not fall below 1.
			GameDraw.renderAnimPic2(ChixudiaoxueAni, ChixuDiaoXueTime / (int) (MyScreen.BILI * 3.0F) % 3 + 8, x, y,
					GameData.data_Bullet_jiaxue, false, y + drawLevel, 0.0F);
		}
	}

	public void drawBingdong() {
		if (isBingdong) {
			GameDraw.renderAnimPic2(BingdongAni, BingdongTime / (int) (MyScreen.BILI * 6.0F) % 5, x, y,
					GameData.data_bingdongxiaoguo, false, y + drawLevel, 0.0F);
		}
	}

	public void drawDianSlow() {
		if (isDianSlow) {
			GameDraw.renderAnimPic2(DianAni, DianSlowTime / (int) (MyScreen.BILI * 3.0F) % 4, x, y,
					GameData.data_Bullet_dian, false, y + drawLevel, 0.0F);
		}
	}

	public void drawDingshi() {
		if (is_定时) {
			GameDraw.renderAnimPic2(DianAni, Time_定时 / (int) (MyScreen.BILI * 3.0F) % 4, x, y,
					GameData.data_Bullet_dian, false, y + drawLevel, 0.0F);
		}
	}

	public void drawfanxiangGuangquan() {
		if (isfanxiangGuangquan) {
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangguangquanTime / (int) (MyScreen.BILI * 3.0F) % 5, x, y - 30,
					GameData.data_fanxiang, false, y + drawLevel, 0.0F);
		}
	}

	public void drawJiansuGuangquan() {
		if (isJiansuGuangquan) {
			// The slow ring is drawn only for the first 57 ticks of its timer, even if
			// isJiansuGuangquan stays set.
			if (JiansuguangquanTime <= 57) {
				GameDraw.renderAnimPic2(JiansuAni, JiansuguangquanTime / (int) (MyScreen.BILI * 3.0F) % 5, x, y - 30,
						GameData.data_jiansu, false, drawLevel + y, 0.0F);
			}
		}
	}

	public void drawGuangjian() {
		if (isGuangjian1 || isGuangjian2) {
			GameDraw.renderAnimPic2(GuangjianAni, GuangjianTime / (int) (MyScreen.BILI * 3.0F) % 4, x, y - 30,
					GameData.data_Bullet_boss3_guangjian, false, y + drawLevel, 0.0F);
		}
	}

	// marks the elite enemy of a mission: { type, mission, ... }
	void drawJingying() {
		// Each row holds an enemy type and a mission number. The marker shows only for that type
		// on that mission, while gameStatus is 7.
		int[][] jingying = { { 502, 5, 880, 160 }, { 505, 3, 880, 240 }, { 504, 16, 1600, 360 },
				{ 508, 18, 2000, 360 }, { 510, 10, 1200, 360 } };
		if (MyGameCanvas.gameStatus == 7) {
			for (int i = 0; i < jingying.length; i++) {
				if (type == jingying[i][0] && jingying[i][1] == MyGameCanvas.CurMission) {
					// AlphaDibu steps by 10 every paint, bouncing between 100 and 255.
					if (isDibu) {
						AlphaDibu -= 10;
						if (AlphaDibu <= 100) {
							AlphaDibu = 100;
							isDibu = false;
						}
					} else {
						AlphaDibu += 10;
						if (AlphaDibu >= 255) {
							AlphaDibu = 255;
							isDibu = true;
						}
					}
					GameDraw.add_myImage(297, x, y - 20, 13.0F, 13.0F, 85.0F, 70, 2, 0, y + 1070);
				}
			}
		}
	}

	public void Kouxue(Sprite spr) {
		switch (type) {
		case 500:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			
			break;
		case 501:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 502:
			if ((curIndex == 5 || curIndex == 13 )){
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 503:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 504:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 505:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 506:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 507:
			if ((curIndex == 3 || curIndex == 9 || curIndex == 15)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 508:
			if ((curIndex == 5 || curIndex == 14 || curIndex == 23)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
			} 
			}else {
					isAtk = true;
			}
			break;
		case 509:
			if ((curIndex == 1 || curIndex == 5 || curIndex == 9 )){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 510:
			if ((curIndex == 8 || curIndex == 18 || curIndex == 28 )){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		// Type 511 has no projectile. On each listed frame it injures every sprite in
		// GameEngine.sprites with its own attack value.
		case 511:
			if ((curIndex == 1 || curIndex == 5 || curIndex == 9 )){
				if (isAtk) {
					for (Sprite sp : GameEngine.sprites) {
						sp.InjureSprite(attack, 0, false, this);
					}
					isAtk = false;
				} 
			}else {
				isAtk = true;
			}
			break;
		case 512:
			if ((curIndex == 3 || curIndex == 14 || curIndex == 25 
			|| curIndex == 10 || curIndex == 21 || curIndex == 32)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 513:
			if ((curIndex == 3 || curIndex == 6 || curIndex == 20 || curIndex == 23
		|| curIndex == 37|| curIndex == 40|| curIndex == 14 || curIndex == 31 || curIndex == 48 )){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 514:
			if ((curIndex == 10 || curIndex == 23 || curIndex == 36 ||curIndex== 46
			|| curIndex == 50 || curIndex == 54 )){
				if (isAtk) {
					FaZidan4side();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 515:
			if ((curIndex == 1 || curIndex == 10 )){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 516:
			if (( curIndex == 9 || curIndex == 27 || curIndex ==31)){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		case 517:
			if (( curIndex == 19 )){
				if (isAtk) {
					FaZidan();
					isAtk = false;
				}
			}else {
				isAtk = true;
			}
			break;
		}
		switch (type) {
		}

	}

	/**
	 * Maps a facing status and its alternate (62/69, 64/70, 66/71, 68/72) to the x,y offset pair
	 * stored in columns 2-3, 4-5, 6-7 or 8-9 of the row. Any other status yields {0, 0}.
	 */
	int[] zidanXYPainyi(int curStatus, int[] zidanPianyi1) {
		int[] zidanXYPainyi = new int[2];
		switch (curStatus) {
		case 62:
		case 69:
			zidanXYPainyi[0] = zidanPianyi1[2];
			zidanXYPainyi[1] = zidanPianyi1[3];
			break;
		case 64:
		case 70:
			zidanXYPainyi[0] = zidanPianyi1[4];
			zidanXYPainyi[1] = zidanPianyi1[5];
			break;
		case 66:
		case 71:
			zidanXYPainyi[0] = zidanPianyi1[6];
			zidanXYPainyi[1] = zidanPianyi1[7];
			break;
		case 68:
		case 72:
			zidanXYPainyi[0] = zidanPianyi1[8];
			zidanXYPainyi[1] = zidanPianyi1[9];
			break;
		}
		return zidanXYPainyi;
	}

	/**
	 * Same status mapping as zidanXYPainyi, but reads the speed pairs from columns 11-18.
	 */
	int[] BOSSzidanXYspeed(int curStatus, int[] zidanPianyi2) {
		int[] bosszidanXYspeed = new int[2];
		switch (curStatus) {
		case 62:
		case 69:
			bosszidanXYspeed[0] = zidanPianyi2[11];
			bosszidanXYspeed[1] = zidanPianyi2[12];
			break;
		case 64:
		case 70:
			bosszidanXYspeed[0] = zidanPianyi2[13];
			bosszidanXYspeed[1] = zidanPianyi2[14];
			break;
		case 66:
		case 71:
			bosszidanXYspeed[0] = zidanPianyi2[15];
			bosszidanXYspeed[1] = zidanPianyi2[16];
			break;
		case 68:
		case 72:
			bosszidanXYspeed[0] = zidanPianyi2[17];
			bosszidanXYspeed[1] = zidanPianyi2[18];
			break;
		}
		return bosszidanXYspeed;
	}

	/**
	 * The loop does not stop at a match, so if several rows share this type, the last one sets the
	 * bullet, and each match plays its sound.
	 */
	void zidanTypeAndPianyiAndYinxiao() {
		for (int j = 0; j < zidanPianyi1.length; j++) {
			if (zidanPianyi1[j][0] == type) {
				MyGameCanvas.sound.playSound(zidanPianyi1[j][10]);
				CurZidan = zidanPianyi1[j][1];
				X_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[j])[0];
				Y_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[j])[1];
				
			}
		}
	}

	int BOSSzidanXSpeed, BOSSzidanYSpeed;

	/**
	 * Unlike the single-type lookup, this stops at the first row matching both the type and the
	 * requested bullet type. If no row matches, the offsets and speeds keep their previous values.
	 */
	void zidanTypeAndPianyiAndYinxiao2(int zidanType) {
		for (int j = 0; j < zidanPianyi2.length; j++) {
			if (zidanPianyi2[j][0] == type) {
				if (zidanType == zidanPianyi2[j][1]) {
					MyGameCanvas.sound.playSound(zidanPianyi2[j][10]);
					X_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi2[j])[0];
					Y_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi2[j])[1];

					BOSSzidanXSpeed = BOSSzidanXYspeed(curStatus,
							zidanPianyi2[j])[0];
					BOSSzidanYSpeed = BOSSzidanXYspeed(curStatus,
							zidanPianyi2[j])[1];
					return;
				}
			}
		}
	}



	public void drawHp() {
		// Boss types get a fixed bar at the top of the screen instead of the one above their head.
		// The width is multiplied before dividing so that integer division does not cut it to 0.
		// For example, 342 * 50 / 200 = 85. hp_max must not be zero.
		if (this.type == 512 || this.type == 513 || this.type == 514
				|| this.type == 515 || this.type == 516) {
			int[][] data_blood = { { 2, 1, 459, 60 }, { 10, 104, 342, 14 } };
			GameDraw.add_myImage(295, 170, 10, data_blood[0][0],
					data_blood[0][1], data_blood[0][2], data_blood[0][3], 1.0F, 1.0F,
					0.0F, 0, 0, 1980, 255);
			GameDraw.add_myImage(295, 275, 40, data_blood[1][0],
					data_blood[1][1], data_blood[1][2] * hp / hp_max,
					data_blood[1][3], 1.0F, 1.0F, 0.0F, 0, 0, 1990, 255);
		} else {
			if (ShowBloodTime < TotalShowBloodTime) {
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth/ 2 + 1, y - GameEngine.mapTile.tileHight
						- 10 + 1, 3, 26, 63 * hp / hp_max, 9, 1.0F, 1.0F, 0.0F, 0, 0,
						drawLevel + y + 200, 255);
				GameDraw.add_myImage(294, x - GameEngine.mapTile.tileWidth/ 2, y - GameEngine.mapTile.tileHight - 10, 2,
						37, 65, 11, 1.0F, 1.0F, 0.0F, 0, 0, drawLevel + y + 190, 255);
			}
		}
	}


	public void checkAttack() {
		switch (type) {
		case 500:
			
			break;
		case 501:
			break;
		case 502:
			break;
		case 503:
			break;
		case 504:
			break;
		case 505:
			break;
		case 506:
			break;
		case 507:
			break;
		case 508:
			break;
		case 509:
		
			// fire at the first sprite in the same column or row of the 15-wide tile grid
			if (isCanAttack && !isBingdong && !is_定时) {
				int heroLocal = GameEngine.mapTile.getMapIndex(x,y-GameEngine.mapTile.tileHight/2);
				for (Sprite tt : GameEngine.sprites) {
					int tLocal = GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2);
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) >
							GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
									&& (GameEngine.mapTile
											.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
											- GameEngine.mapTile
													.getMapIndex(x, y-GameEngine.mapTile.tileHight/2))%15==0){
						setStatus(62);
						// Each enemy type lists the animation frames that release a shot. isAtk
						// latches, so a shot fires once when curIndex reaches a listed frame, even
						// if that frame is shown for several ticks. isAtk is set again only once
						// curIndex moves to an unlisted frame. Without the latch, a frame held for
						// three ticks would fire three times.
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) <
							GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
									&& (GameEngine.mapTile
											.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
											- GameEngine.mapTile
													.getMapIndex(x, y-GameEngine.mapTile.tileHight/2))%15==0){
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) >
					GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
							&& tLocal/15  == heroLocal/15){
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) <
					GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
							&& tLocal/15  == heroLocal/15){
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
				}

			}
		
			break;
		case 510:
			// Same column and row rules as type 509, but the target must also be closer than 240
			// by GameMath.distance.
			if (isCanAttack && !isBingdong && !is_定时) {
				for (Sprite tt : GameEngine.sprites) {
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) >
							GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
									&& (GameEngine.mapTile
											.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
											- GameEngine.mapTile
													.getMapIndex(x, y-GameEngine.mapTile.tileHight/2))%15==0
													&&GameMath.distance(this, tt) < 240){
						setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) <
							GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
									&& (GameEngine.mapTile
											.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
											- GameEngine.mapTile
													.getMapIndex(x, y-GameEngine.mapTile.tileHight/2))%15==0
													&&GameMath.distance(this, tt) < 240){
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) >
					GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
					&&GameEngine.mapTile
							.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)/15  == GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2)/15
											&&GameMath.distance(this, tt) < 240){
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) <
					GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
					&&GameEngine.mapTile
							.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)/15  == GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2)/15
											&&GameMath.distance(this, tt) < 240){
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break ;
						
					}
					
					
				}
			}
			break;
		case 511:
			if (!isBingdong && !is_定时) {
				if(isNear()){
					
					// Aims only on the tick where AttackTime % AttackJiange equals AttackJiange -
					// 20. This tick comes 20 ticks before each interval ends, which presumably
					// leaves the attack animation time to reach its firing frames. AttackJiange
					// must not be zero.
					if (AttackTime % AttackJiange == (AttackJiange - 20)) {
						// There is no break in this loop, so the last sprite in the list decides
						// the facing status. The angle bands cover all of 0 to 360: 45-135 gives
						// 62, 225-315 gives 64, 135-225 gives 66, and the rest gives 68.
						for (int i = 0; i < GameEngine.sprites.size(); i++) {
							Sprite tt = GameEngine.sprites.get(i);
							if(GameMath.getAngel(x, y-5, tt.x, tt.y-30) >= 45 && GameMath.getAngel(x, y-5, tt.x, tt.y-30) < 135){
								setStatus(62);
							}else if(GameMath.getAngel(x, y-5, tt.x, tt.y-30) >= 225 && GameMath.getAngel(x, y-5, tt.x, tt.y-30) < 315){
								setStatus(64);
							}else if(GameMath.getAngel(x, y-5, tt.x, tt.y-30) >= 135 && GameMath.getAngel(x, y-5, tt.x, tt.y-30) < 225){
								setStatus(66);
							}else if(GameMath.getAngel(x, y-5, tt.x, tt.y-30) >= 315 || GameMath.getAngel(x, y-5, tt.x, tt.y-30) < 45){
								setStatus(68);
							}
						}
				
					}
				}
			}
			break;
		case 512:
			break;
		case 513:
			break;
		case 514:
			break;
		case 515:
			break;
		case 516:
			break;
		case 517:
			break;
		}
		// Types 515, 516 and 517 never go through AttackStyle.
		if (this.type != 515 && this.type != 516 && this.type != 517) {
			AttackStyle(AttackStyle);
		}
		// Shots are only released in the attack statuses, and never while frozen.
		if(curStatus==10||curStatus==62||curStatus==64||curStatus==66||curStatus==68||curStatus==69||curStatus==70||curStatus==71||curStatus==72) {
			if (!isBingdong) {
				Kouxue(spr);
			}
		}
		CheckSpriteStopMove();
		CheckBlock();

	}


}

/*
 * A turret sprite that sits on one map tile, marks that tile in GameEngine.mapTile.propData with
 * 64 while it stands and sets it to -1 when destroyed. Each frame run() advances the animation,
 * refreshes the hit boxes, ticks the pierce-flag timer and then the attack-interval timer.
 * checkAttack() uses the interval flag to scan enemies in its tile row or column, switches to one
 * of four attack statuses, and fires a bullet on set animation frames through Kouxue and FaZidan.
 * InjureSprite applies randomized damage, shows a hit effect chosen by the attacker's type, and on
 * death switches to status 19.
 */
package com.solvonex.role;

import android.graphics.Color;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameMap;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.MyAnimation;

public class SpritePaotai extends GameInterface {
	public int Jiangetime;
	byte ADDspeed;
	private MyAnimation animation;
	int ChuanciTime;
	boolean isAtk, isCanAttack;
	Enemy eny;
	/**
	 * Base depth; paint() adds y so sprites lower on screen draw over higher ones.
	 */
	int drawLevel = 1100;
	int slowIndex = 0;
	
	int RoadLine;

	public SpritePaotai(int x, int y, int Type, int mapIndex) {
		this.x = x;
		this.y = y;
		curStatus = 61;
		type = Type;
		this.mapIndex = mapIndex;
		initData(type); 
		initProp(Type);
		// The tile is taken half a tile above the sprite's anchor; checkAttack and InjureSprite
		// use the same offset so they hit the same cell.
		int index = GameEngine.mapTile.getMapIndex(x, y
				- GameEngine.mapTile.tileHight / 2);
		GameEngine.mapTile.propData[index] = 64;
	}

	@Override
	public void init() {
	}

	@Override
	public void initData(int sc) {
		// Only type 1010 sets frame speed, image and motion tables; any other type keeps the
		// inherited values.
		if (sc == 1010) {
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Sprite_炮台;
			motion = GameData.motion_Sprite_炮台;
		}
		animation = new MyAnimation(imgIndex, data);
	}

	@Override
	public void initProp(int sc) {
		if (sc == 1010) {
			speedX = 0;
			speedY = 0;
			attack = 120;
			hp = 400;
			AtkDistance=800;
		}
		hp_max = hp;
		
	}

	@Override
	public void move() {
		// Each motion row is laid out as [status, next status, frame indices...], so frame slot i
		// is read at index + 2.
		int n = getStatusNum(curStatus, motion);
		if(n==-1){
			return;
		}
		curIndex = motion[n][index + 2];
		slowIndex++;
		// The frame advances once every role_帧变速 ticks; slowIndex restarts after 10000 to keep the
		// counter bounded.
		if (slowIndex <= 10000) {
			if (slowIndex % role_帧变速 == 0) {
				index++;
			}
		} else {
			slowIndex = 0;
		}
		// index equal to length - 2 means the last frame has been passed. Example: row {62, 61, 0,
		// 1, 2} plays frames 0, 1, 2, then switches to status 61; a row whose two leading values
		// match loops instead.
		if (index == motion[n].length - 2) {
			if (motion[n][0] != motion[n][1]) {
				setStatus(motion[n][1]);
			} else {
				index = 0;
			}
		}
		if (hp >= hp_max) {
			hp = hp_max;
		}

	}

	float Scale = 1.0f;

	@Override
	public void paint() {
		GameDraw.renderAnimPic2(animation, curIndex, x, y, data, isLeft, drawLevel + y, 0, Scale,
				Scale, 255);
	}

	@Override
	public void run() {
		move();
		getBox();
		runChuanci();
		runAttackJiange();
	}

	/**
	 * Set by a type-2230 hit so that attacker's effect is added once; runChuanci clears it after
	 * TotalChuanciTime ticks, for example 35 ticks when BILI is 1.
	 */
	public boolean isChuancied;
	final int TotalChuanciTime = (int) (35 * MyScreen.BILI);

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
	 * BILI must keep this at 1 or more, since runAttackJiange takes a modulo by it; with BILI 1 a
	 * shot is allowed every 66 ticks.
	 */
	final int TotalJiange = (int) (66 * MyScreen.BILI);

	void runAttackJiange() {
		Jiangetime++;
		if (Jiangetime % TotalJiange == 0) {
			isCanAttack = true;
		}
	}

	public void fanzhuan() {
		if (type == 1010) {
			// Statuses 67 and 68 are drawn mirrored; every other status faces the default way.
			if (curStatus == 67 || curStatus == 68) {
				isLeft = true;
			} else {
				isLeft = false;
			}
		}
	}
	public void checkAttack() {
		// 如果在攻击间隔允许的时间内
		if (type == 1010) {
			if (isCanAttack) {
				int myIndex = GameEngine.mapTile.getMapIndex(x, y
						- GameEngine.mapTile.tileHight / 2);
				// The tile index is read as rows of 15 cells, and the first enemy in list order
				// that shares the turret's row or column wins. Example: turret at 47 and enemy at
				// 17 differ by 30, a multiple of 15, so it fires up (62); an enemy at 45 is in the
				// same row (45/15 = 47/15 = 3) and to the left (66).
				for (Enemy e : GameEngine.enemys) {
					int enIndex = GameEngine.mapTile.getMapIndex(e.x, e.y
							- GameEngine.mapTile.tileHight / 2);
					if (myIndex > enIndex && (myIndex - enIndex) % 15 == 0) {// 上
						setStatus(62);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (myIndex < enIndex
							&& (myIndex - enIndex) % 15 == 0) {// 下
						setStatus(64);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (myIndex > enIndex && myIndex / 15 == enIndex / 15) {// 左
						setStatus(66);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					} else if (myIndex < enIndex && myIndex / 15 == enIndex / 15) {// 右
						setStatus(68);
						isCanAttack = false;
						Jiangetime = 0;
						break;
					}
				}
				
			}}
			// Runs on every call, not only when a shot was just allowed, so an attack animation
			// already playing keeps releasing bullets.
			if(curStatus == 62||curStatus == 64||curStatus == 66||curStatus == 68){
				Kouxue(eny);
			}
	}
	

	public void Kouxue(Enemy e) {
		if (type == 1010) {
			// Frames 1, 5 and 9 release a bullet. A frame lasts several ticks, so isAtk latches to
			// give one bullet per visit, and any other frame re-arms it.
			if (curIndex == 1 || curIndex == 5 || curIndex == 9) {
				if(isAtk){
					FaZidan();
					isAtk=false;
				}
			}else{
				isAtk=true;
			}
		}

	}

	void FaZidan() {
		int bulletType = 0;
		// A turret of any type other than 1010 fires bullet type 0 with no sound.
		if (type == 1010) {
			MyGameCanvas.sound.playSound(0);
			bulletType = 2010;
		}

		switch (curStatus) {
		// Spawn points follow the facing: up starts 70 px above the anchor, down at the anchor,
		// left and right 30 px to the side and 30 px up.
		case 62:
			GameEngine.bullets.add(new Bullet(x, y - 10 - 60,
					bulletType, attack, false, curStatus, ADDspeed, 0,
					double_attack, double_attack_gailv, 100));
			break;
		case 64:
			GameEngine.bullets.add(new Bullet(x, y,
					bulletType, attack, false, curStatus, ADDspeed, 0,
					double_attack, double_attack_gailv, 100));
			break;
		case 66:
			GameEngine.bullets.add(new Bullet(x - 30, y-30,
					bulletType, attack, false, curStatus, ADDspeed, 0,
					double_attack, double_attack_gailv, 100));
			break;
		case 68:
			GameEngine.bullets.add(new Bullet(x + 30, y-30, bulletType, attack,
					false, curStatus, ADDspeed, 0,
					double_attack, double_attack_gailv, 100));
			break;
		}

	}

	public void InjureSprite(int hpValue, int type, boolean is_isCritical,
			GameInterface mang) {
		if (injureTime > 0) {
			return;
		}
		if(curStatus==19){
			return;
		}
		// Hits are ignored while the invulnerability timer runs, after death (status 19 or hp at
		// or below 0) and in status 8.
		if (curStatus == 8 || hp <= 0) {
			return;
		}
		// Damage is spread about ±20 %: a hit of 100 gives hpX 20, so GameRandom.result is asked
		// for a value between 80 and 120.
		int hpX = hpValue / 5;
		int HpV = GameRandom.result(hpValue - hpX, hpValue + hpX);

		if (HpV <= 0)
			HpV = 0;
		if(injureTime>0){
			return;
		}
		hp -= HpV;
		if (hp <= 0) {// 炮台被摧毁
			int index = GameEngine.mapTile.getMapIndex(x, y
					- GameEngine.mapTile.tileHight / 2);
			// Undoes the constructor's 64 marker so the tile reads as free again.
			GameEngine.mapTile.propData[index] =  -1;
			// The effect is drawn at the attacker's position: attacker type 2250 uses effect 5,
			// the other listed types effect 4, and an unlisted type adds none.
			switch (mang.type) {

			case 508:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2200:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2210:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2220:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2230:
				if (!isChuancied) {
					isChuancied = true;
					GameEngine.effect.addEffect(mang.x, mang.y,
							(byte) 4, drawLevel + y+10);
				}

				break;
			case 2240:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2250:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 5, drawLevel + y+10);
				break;
			case 2260:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			}
			setStatus(19);
			MyGameCanvas.SpriteDeadNum++;
			// A second grid, GameMap.mapData, is also cleared, here at 30 px above the anchor.
			GameMap.mapData[GameEngine.map.getMapIndex(x, y-30)] = -1;
		} else {
			switch (mang.type) {

			case 508:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2200:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2210:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2220:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2230:
				if (!isChuancied) {
					isChuancied = true;
					GameEngine.effect.addEffect(mang.x, mang.y,
							(byte) 4, drawLevel + y+10);
				}

				break;
			case 2240:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
			case 2250:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 5, drawLevel + y+10);
				break;
			case 2260:
				GameEngine.effect.addEffect(mang.x, mang.y,
						(byte) 4, drawLevel + y+10);
				break;
				
			}
		}

	}

	@Override
	public int getStatusNum(int status, short[][] m) {
		if(m==null){
			return -1;
		}
		for (int i = 0; i < m.length; i++) {
			if (m[i][0] == status) {
				return i;
			}

		}
		return -1;
	}

	@Override
	public void setStatus(int status) {
		// Restarting at frame 0 and reloading the data keeps the new status from reading a frame
		// slot beyond its motion row.
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
		fanzhuan();
	}

	public void setType(byte type) {
		// The frame index is reset only on a real type change, so setting the same type keeps the
		// current animation position.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	/**
	 * Debug outline, red for the attack box and yellow for the body box, both shifted by RoadLine.
	 */
	public void drawHitArea(int mapX, int mapY) {
		int ox = mapX + attackBox[0];
		int oy = mapY + attackBox[1];
		GameDraw.add_Rect(ox, oy + RoadLine, attackBox[2], attackBox[3], false,
				1, Color.RED, 1000);
		GameDraw.add_Rect(mapX + coxBox[0], mapY + coxBox[1] + RoadLine,
				coxBox[2], coxBox[3], false, 1, Color.YELLOW, 1000);
	}

	public void getBox() {
		rx = 18;// 单位是像素
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;

		try {
			// Both boxes come from the current frame in data[1]; if hitArea throws, the error is
			// printed and the boxes from the previous frame stay in use.
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

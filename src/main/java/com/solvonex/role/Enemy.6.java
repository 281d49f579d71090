package com.solvonex.role;
import com.solvonex.Math.GameMath;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {

	byte ADDspeed;

	int AttackStyle;

	private MyAnimation enemy;

	int isInCenter;

	public void FaZidan4side() {
		// Type 514 picks its bullet pattern from its current health band, and AttackStyle picks
		// within that band. Combinations not listed fire nothing.
		if (type == 514) {
			if (is80_100()) {
				if (AttackStyle == 200) {
					// The 80-100 band fires at a fixed 300 damage instead of attack. The four
					// shots start above, at, left of and right of the enemy, with direction codes
					// 62, 64, 66 and 68.
					GameEngine.bullets.add(new Bullet(x, y - 30 - 40, 2340, 300, false,
							62, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x, y, 2340, 300, false, 64,
							ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2340, 300, false,
							66, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2340, 300, false,
							68, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
				} else if (AttackStyle == 210) {
					// These eight direction steps form a ring, with diagonals scaled so every shot
					// moves about 10 px per step. Smaller rings later use about 7 and 5.
					int[][] xy = { { 0, -10 }, { 7, -7 }, { 10, 0 }, { 7, 7 },
							{ 0, 10 }, { -7, 7 }, { -10, 0 }, { -7, -7 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0,
								double_attack, double_attack_gailv, mingzhonglv));
					}
				}
			} else if (is50_80()) {
				if (AttackStyle == 200) {
					GameEngine.bullets.add(new Bullet(x, y - 30 - 40, 2340, attack, false,
							62, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x, y, 2340, attack, false, 64,
							ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2340, attack, false,
							66, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2340, attack, false,
							68, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				} else if (AttackStyle == 210) {
					int[][] xy = { { 0, -10 }, { 7, -7 }, { 10, 0 }, { 7, 7 },
							{ 0, 10 }, { -7, 7 }, { -10, 0 }, { -7, -7 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0,
								double_attack, double_attack_gailv, mingzhonglv));
					}
				} else if (AttackStyle == 220) {
					GameEngine.bullets.add(new Bullet(x, y - 30 - 40, 2341, attack, false,
							62, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x, y, 2341, attack, false, 64,
							ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2341, attack, false,
							66, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
					GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2341, attack, false,
							68, ADDspeed, 0, double_attack,
							double_attack_gailv, mingzhonglv));
				}
			} else if (is20_50()) {
				if (AttackStyle == 210) {
					int[][] xy = { { 0, -10 }, { 7, -7 }, { 10, 0 }, { 7, 7 },
							{ 0, 10 }, { -7, 7 }, { -10, 0 }, { -7, -7 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2343, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0,
								double_attack, double_attack_gailv, mingzhonglv));
					}
				} else if (AttackStyle == 230) {
					int[][] xy = { { 0, -7 }, { 5, -5 }, { 7, 0 }, { 5, 5 },
							{ 0, 7 }, { -5, 5 }, { -7, 0 }, { -5, -5 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2344, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
					}
				}
			} else if (is0_20()) {
				if (AttackStyle == 230) {
					int[][] xy = { { 0, -7 }, { 5, -5 }, { 7, 0 }, { 5, 5 },
							{ 0, 7 }, { -5, 5 }, { -7, 0 }, { -5, -5 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2344, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0,
								double_attack, double_attack_gailv, mingzhonglv));
					}
				} else if (AttackStyle == 260) {
					int[][] xy = { { 0, -5 }, { 5, 0 }, { 0, 5 }, { -5, 0 } };
					for (int i = 0; i < xy.length; i++) {
						GameEngine.bullets.add(new Bullet(x, y, 2345, attack, false,
								xy[i][0], xy[i][1], ADDspeed, 0,
								double_attack, double_attack_gailv, mingzhonglv));
					}
				}
			}
		} else if (type == 502) {
			GameEngine.bullets.add(new Bullet(x, y - 30 - 40, 2200, attack, false, 62,
					ADDspeed, 0, double_attack,
					double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet(x, y, 2200, attack, false, 64, ADDspeed,
					0, double_attack,
					double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet(x - 30, y - 40, 2200, attack, false, 66,
					ADDspeed, 0, double_attack,
					double_attack_gailv, mingzhonglv));
			GameEngine.bullets.add(new Bullet(x + 30, y - 40, 2200, attack, false, 68,
					ADDspeed, 0, double_attack,
					double_attack_gailv, mingzhonglv));
		}
	}

	/**
	 * Steps twice the normal speed along the current MoveStatus: 0 down, 1 up, 2 right, 3 left.
	 */
	void Diaotouyidong() {
		switch (MoveStatus) {
		case 0:
			y += speedY * 2;
			break;
		case 1:
			y -= speedY * 2;
			break;
		case 2:
			x += speedX * 2;
			break;
		case 3:
			x -= speedX * 2;
			break;
		}
	}

	void StopOrDiaotou(Sprite sprite) {
		if (sprite == null)
			return;
		int value = GameRandom.result(100);
		int i;
		int jvli = 80;
		for (i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite2 = (Sprite) GameEngine.sprites.get(i);
			if ((sprite2.x <= 80 || sprite2.x >= 800 - 400 || sprite2.y <= 50
					|| sprite2.y >= 800 - 50)
					&& !isTank()) {
				jvli = 50;
			}
		}
		// Type 514 turns toward a sprite only 20% of the time. Other types use jvli: 80%, or 50%
		// when some sprite is near an edge and this enemy is not a tank.
		if (value < (type == 514 ? 20 : jvli)) {
			// isInCenter at 500 or more makes CheckSpriteStopMove skip collision handling. Setting
			// it here keeps the same contact from retriggering every frame, and something else has
			// to lower it again.
			this.isInCenter = 1000;
			for (i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite2 = (Sprite) GameEngine.sprites.get(i);

				// The angle from this enemy to each sprite, both offset 30 up, picks one of four
				// 90-degree sectors. The step and facing follow that sector. Exact boundaries such
				// as 45 or 135 match no branch, so no step is taken.
				if (GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) > 45
						&& GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) < 135) {
					y += speedY * 2;
					setStatus(61);
				} else if (GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) > 225
						&& GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) < 315) {
					y -= speedY * 2;
					setStatus(63);
				} else if (GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) > 135
						&& GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) < 225) {
					x += speedX * 2;
					setStatus(65);
				} else if (GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) > 315
						|| GameMath.getAngel(x, y - 30, sprite2.x, sprite2.y - 30) < 45) {
					x -= speedX * 2;
					setStatus(67);
				}
			}

		} else {
			this.isInCenter = 2000;
			// On the other branch the enemy reverses: it is pushed back one double step and
			// MoveStatus flips 0<->1 and 2<->3. The push only happens while the sprite is within
			// 40 px ahead, so an enemy already clear of it just turns.
			switch (MoveStatus) {
			case 0:
				if (sprite.y - y <= 40) {
					y += speedY * 2;
				}
				setStatus(63);
				MoveStatus = 1;
				break;
			case 1:
				if (sprite.y - y >= -40) {
					y -= speedY * 2;
				}
				setStatus(61);
				MoveStatus = 0;
				break;
			case 2:
				if (sprite.x - x <= 40) {
					x += speedX * 2;
				}
				setStatus(67);
				MoveStatus = 3;
				break;
			case 3:
				if (sprite.x - x >= -40) {
					x -= speedX * 2;
				}
				setStatus(65);
				MoveStatus = 2;
				break;
			}
		}
	}

	/**
	 * Against a turret the enemy always reverses, with no random choice and no distance check.
	 */
	void StopOrDiaotouPT(SpritePaotai st) {
		switch (MoveStatus) {
		case 0:
			y += speedY * 2;
			setStatus(63);
			MoveStatus = 1;
			break;
		case 1:
			y -= speedY * 2;
			setStatus(61);
			MoveStatus = 0;
			break;
		case 2:
			x += speedX * 2;
			setStatus(67);
			MoveStatus = 3;
			break;
		case 3:
			x -= speedX * 2;
			setStatus(65);
			MoveStatus = 2;
			break;

		}
	}

	public void CheckSpriteStopMove() {
		// Only MoveStatus 0-3 run the checks. Any other value skips collision handling entirely.
		int[] st = new int[] { 0, 1, 2, 3 };
		for (int i = 0; i < st.length; i++) {
			if (MoveStatus == st[i]) {
				// The default box {halfW, H, W, H} is anchored at the bottom-centre, as sprites
				// are. Types 512-514 use a 116 px box centred on (x, y).
				int[] enemyRect = new int[] { 56 / 2, 56, 56, 56 };
				if (type == 512 || type == 513 || type == 514) {
					enemyRect = new int[] { 58, 58, 116, 116 };
				}

				for (int j = 0; j < GameEngine.sprites.size(); j++) {
					Sprite sprite = (Sprite) GameEngine.sprites.get(j);

					if (GameHit.hit2(x - enemyRect[0], y - enemyRect[1],
							enemyRect[2], enemyRect[3], sprite.x - 56 / 2,
							sprite.y - 56, 56, 56) && this.isInCenter < 500) {
						StopOrDiaotou(sprite);
					}
				}

				for (int j = 0; j < GameEngine.sprites2.size(); j++) {
					SpritePaotai st2 = (SpritePaotai) GameEngine.sprites2.get(j);

					if (GameHit.hit2(x - enemyRect[0], y - enemyRect[1],
							enemyRect[2], enemyRect[3], st2.x - 30,
							st2.y - 60, 60, 60) && this.isInCenter < 500) {
						StopOrDiaotouPT(st2);
					}
				}
			}
		}

	}

	public void CheckEnemyGoBack() {
		if (this.type == 516 || this.type == 517) {

		} else {
			// enumy/hgh pass {dx, w, dy, h} in the order hit2 reads them: offset x, offset y,
			// width, height. Indices 0 and 2 are offsets, 1 and 3 are sizes.
			int[] enumy = new int[] { 58 / 2, 58, 58, 58 };
			int[] hgh = new int[] { 58 / 2, 58, 58, 58 };

			if (this.type == 512 || type == 513 || this.type == 514) {
				enumy = new int[] { 60, 120, 60, 120 };
			}

			switch (this.MoveStatus) {
			case 0:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						// hgh is never reset inside the loop. Once a large enemy is seen, every
						// later enemy in this pass is tested with the large box.
						hgh = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - hgh[0], st.y - hgh[2],
									hgh[1], hgh[3], x - enumy[0], y - enumy[2],
									enumy[1], enumy[3])) {
						// Rows are 60 px counted from half a tile down. This enemy reverses only
						// when it sits exactly one row past the other enemy, so only the rear one
						// of two touching enemies turns back.
						int ui = (st.y - GameEngine.mapTile.tileHight / 2) / 60;
						if ((y - GameEngine.mapTile.tileHight / 2) / 60
								- ui == 1) {
							setStatus(63);
							MoveStatus = 1;
							y += speedY * 2;
						}
						// The loop stops at the first overlapping enemy, whether or not it turned,
						// so at most one reversal happens per call.
						break;
					}
				}
				break;
			case 1:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						hgh = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - hgh[0], st.y - hgh[2],
									hgh[1], hgh[3], x - enumy[0], y - enumy[2],
									enumy[1], enumy[3])) {
						int ui = (st.y - GameEngine.mapTile.tileHight / 2) / 60;
						if ((y - GameEngine.mapTile.tileHight / 2) / 60
								- ui == -1) {
							setStatus(61);
							MoveStatus = 0;
							y -= speedY * 2;
						}
						break;
					}
				}
				break;
			case 2:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						hgh = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - hgh[0], st.y - hgh[2],
									hgh[1], hgh[3], x - enumy[0], y - enumy[2],
									enumy[1], enumy[3])) {
						// Columns use a 50 px shift instead of the tile-based offset used for
						// rows. Only the enemy one column behind turns back.
						int ui = (st.x + 50) / 60;
						if ((x + 50) / 60 - ui == 1) {
							setStatus(67);
							MoveStatus = 3;
							x += speedX * 2;
						}
						break;
					}
				}
				break;
			case 3:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						hgh = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - hgh[0], st.y - hgh[2],
									hgh[1], hgh[3], x - enumy[0], y - enumy[2],
									enumy[1], enumy[3])) {
						int ui = (st.x + 50) / 60;
						if ((x + 50) / 60 - ui == -1) {
							setStatus(65);
							MoveStatus = 2;
							x -= speedX * 2;
						}
						break;
					}
				}
				break;
			}
		}
	}

	public void CheckBlock() {

		if (this.type == 512 || this.type == 513 || type == 514) {
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block sy = (Block) GameEngine.blocks.get(i);
				// Large types 512-514 destroy any block they overlap by dealing 9999 damage, then
				// are clamped to the area inside the tile border, 60 px beyond it. Downward travel
				// is capped at y = 360.
				if (GameHit.hit2(x - 57, y - 57, 114, 114, sy.x
						- 28, sy.y - 56, 56, 56)) {
					sy.InjureBlock(9999, 0, false, this);
				}
			}
			switch (MoveStatus) {
			case 0:
				if (y < GameEngine.mapTile.tileHight + 60) {
					y = GameEngine.mapTile.tileHight + 60;
				}
				break;
			case 1:
				if (y > 360) {
					y = 360;
				}
				break;
			case 2:
				if (x < GameEngine.mapTile.tileWidth + 60) {
					x = GameEngine.mapTile.tileWidth + 60;
				}
				break;
			case 3:
				if (x > 800 - GameEngine.mapTile.tileWidth - 60) {
					x = 800 - GameEngine.mapTile.tileWidth - 60;
				}
				break;
			}
		} else if (this.type == 515 || this.type == 516 || this.type == 517
				|| this.type == 509) {

		} else {
			switch (MoveStatus) {
			case 0:
				// Both probe points lie 4 px in from the tile edges, so a block touching only a
				// corner is ignored. When blocked or out of bounds, the enemy snaps to its cell's
				// coordinate and picks a new direction.
				if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y
						- GameEngine.mapTile.tileHight - 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y
								- GameEngine.mapTile.tileHight - 2)
						|| y < GameEngine.mapTile.tileHight) {
					y = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y - 30))[1];
					initFangxiang();
				}
				break;
			case 1:
				if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 + 4, y + 2)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 - 4, y + 2)
						|| y > 480) {
					y = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y - 30))[1];
					initFangxiang();
				}
				break;
			case 2:
				if (GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 - 2, y
						- GameEngine.mapTile.tileHight + 4)
						|| GameEngine.mapTile.isBlock(x - GameEngine.mapTile.tileWidth / 2 - 2, y - 4)
						|| x < GameEngine.mapTile.tileWidth / 2 + 10) {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y - 30))[0];
					initFangxiang();
				}
				break;
			case 3:
				if (GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 + 2, y
						- GameEngine.mapTile.tileHight + 4)
						|| GameEngine.mapTile.isBlock(x + GameEngine.mapTile.tileWidth / 2 + 2, y - 4)
						|| x > 800 - GameEngine.mapTile.tileWidth / 2 - 10) {
					x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y - 30))[0];
					initFangxiang();
				}
				break;
			}
		}
	}

	/**
	 * Returns the bullet damage for bullet id atkid on the current mission. Ids not found in
	 * zidanAtk return 0. A Dizeng row whose mission equals CurMission and that lists atkid
	 * overrides the scaled base value.
	 */
	int BOSSAtk(int atkid) {
		for (int n = 0; n < zidanAtk.length; n++) {
			if (atkid == zidanAtk[n][0]) {
				for (int i = 0; i < Dizeng.length; i++) {
					if (Dizeng[i][0] == MyGameCanvas.CurMission && atkid == Dizeng[i][1]) {
						return Dizeng[i][2];
					} else if (Dizeng[i][0] == MyGameCanvas.CurMission && atkid == Dizeng[i][3]) {
						return Dizeng[i][4];
					} else if (Dizeng[i][0] == MyGameCanvas.CurMission && atkid == Dizeng[i][5]) {
						return Dizeng[i][6];
					}

				}

				// Base damage grows by CurMission/50 of itself, computed in float and truncated.
				// Example: base 100 on mission 25 gives 100 * 1.5 = 150.
				return (int) (zidanAtk[n][1] * (MyGameCanvas.CurMission / 5.0F / 5.0F / 2.0F + 1.0F));
			}
		}
		return 0;

	}

	/**
	 * Each row is {mission, id, damage, id, damage, id, damage}. It holds fixed damage values for
	 * three bullet ids on that exact mission only; other missions use the formula in BOSSAtk.
	 */
	public static final int[][] Dizeng = { { 7, 2350, 200, 2360, 210, 2370, 210 },
			{ 22, 2350, 250, 2360, 240, 2370, 240 }, { 37, 2350, 300, 2360, 270, 2370, 270 },
			{ 52, 2350, 350, 2360, 300, 2370, 300 } };
}

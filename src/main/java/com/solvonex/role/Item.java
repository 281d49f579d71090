/*
 * Dropped pickup that animates, fades and is removed by moving to status 19. run() is called once
 * per frame: it counts ExistTime, steps the animation frame through move(), then checks in turn
 * for sinking in water tiles, being collected, expiring and being pulled toward sprites. Each
 * status change goes through setStatus(), which reruns initData() and so rebuilds the animation
 * for the item type.
 */
package com.solvonex.role;

import com.solvonex.Math.GameMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.wt.ui.MyAnimation;

public class Item extends GameInterface {
	int drawLevel = 1050;
	int alpha = 255;
	float scale = 1;
	int slowIndex = 0;
	/**
	 * TotalExistTime is the frame count before fading starts, scaled by MyScreen.BILI; alphaSub is
	 * the alpha lost per frame once it has passed.
	 */
	public int ExistTime, alphaSub = 2,
			TotalExistTime = (int) (MyScreen.BILI * 600);
	public boolean isQianghua;// 是否强化
	public boolean isAlreadyHit;// 是否已经吃了
	public boolean isBeixi;// 是否被吸
	int MoneyNum;// 钱数
	int MoveX, MoveY;
	private MyAnimation animation;

	public Item(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		curStatus = 21;
		initData(type);
	}

	/**
	 * 金币专用
	 */
	public Item(int x, int y, int type, int Money) {
		this.x = x;
		this.y = y;
		this.type = type;
		// From the mission value 3 upward, every coin is worth 1 whatever amount was passed in.
		if (MyGameCanvas.Mission[MyGameCanvas.CurMission] >= 3) {
			MoneyNum = 1;
		} else {
			MoneyNum = Money;// 钱数
		}
		curStatus = 21;
		initData(type);
		// Runs after initData(), so it replaces the 1400 that initData() gives type 2650.
		drawLevel = y + 1100;
	}

	@Override
	public void initData(int type) { // 道具数据
		// An unlisted type keeps the earlier data, motion and imgIndex, but a new MyAnimation is
		// still built from them below.
		switch (type) {
		case 2510: // 变身激光坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身激光坦克;
			break;
		case 2520: // 变身穿刺坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身穿刺坦克;
			break;
		case 2530: // 变身双发坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身双发坦克;
			break;

		case 2560: // 防御罩
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_防御罩;
			break;
		case 2570: // 加速
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加速;
			break;
		case 2500: // 变身十字坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身十字坦克;
			break;
		case 2540: // 变身火焰坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身火焰坦克;
			break;
		case 2542: // 变身神之坦克
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_变身神之坦克;
			break;

		case 2590: // 加命
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加命;
			break;
		case 2580: // 加血
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_加血;
			break;
		case 2550: // 定时
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_定时;
			break;
		case 2600: // 铁墙
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_铁墙;
			break;
		case 2610: // 隐身
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_隐身;
			break;
		case 2640: // 浮游炮
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_浮游炮;
			break;
		case 2650: // 金币
			drawLevel = 1400;
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 31;
			data = GameData.data_dropgold;
			motion = GameData.motion_Item_金币;
			break;
		case 2660: // 星星
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_星星;
			break;
		case 2670: // 磁铁
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_磁铁;
			break;
		case 2630: // 勋章
			role_帧变速 = (int) (10 * MyScreen.BILI);
			imgIndex = 53;
			data = GameData.data_item;
			motion = GameData.motion_Item_勋章;
			break;
		}
		animation = new MyAnimation(imgIndex, data);
	}

	@Override
	public void move() { // 道具的索引时间控制
		int n = getStatusNum(curStatus, motion);
		if (n == -1) {
			return;
		}
		curIndex = motion[n][index + 2];

		// The frame advances once every role_帧变速 calls: with BILI 1 that is every 10 frames.
		// slowIndex restarts after 10000.
		slowIndex++;
		if (slowIndex <= 10000) {
			if (slowIndex % (role_帧变速) == 0) {
				index++;
			}
		} else {
			slowIndex = 0;
		}
		if (index == motion[n].length - 2) {
			if (motion[n][0] == motion[n][1]) {
				index = 0;
			} else {
				{
					setStatus(motion[n][1]);
				}
			}
		}
	}

	@Override
	public void paint() {
		GameDraw.renderAnimPic2(animation, curIndex, x, y, data, isLeft,
				drawLevel + y, 0, scale, scale, alpha);
		// 对于部分道具的扫光制作
		if (data == GameData.data_item) {
			// Sweep overlay cycling frames 192 to 207, one step per (int)(13 * BILI) frames and
			// drawn one level above the item: with BILI 1, ExistTime 26 shows frame 194.
			GameDraw.renderAnimPic2(animation,
					192 + (ExistTime / (int) (13 * MyScreen.BILI)) % 16, x, y,
					data, isLeft, drawLevel + y + 1, 0, scale, scale, alpha);
		}
		switch (type) {
		case 2660: // 星星
			if (isQianghua) {
				// Each row describes an image rectangle. Star uses row 0 and speed-up uses row 1
				// when isQianghua is set.
				int[][] xiuxian = {{0,  2, 68, 24}, {1, 32, 68, 23}};
				GameDraw.add_ImageRota(72, x, y, xiuxian[0], 2, 0, drawLevel + y + 2, 0);
			}
			break;

		case 2570: // 加速
			if (isQianghua) {
				int[][] xiuxian = {{0,  2, 68, 24}, {1, 32, 68, 23}};
				GameDraw.add_ImageRota(72, x, y, xiuxian[1], 2, 0, drawLevel + y + 2, 0);
			}
			break;
		}
	}

	@Override
	public void run() {
		ExistTime++;
		move();
		runInRiverDisappear();
		runAlreadyHit();
		runDisappear();
		runBeiXi();
	}

	void runInRiverDisappear() {// 在河里消失
		if (type == 2650 && !isAlreadyHit) {
			// Samples the tile 20 pixels above the coin; a negative index means no tile there, so
			// nothing happens.
			int index = GameEngine.mapTile.getMapIndex(x, y - 20);
			if (index < 0)
				return;
			short pro = GameEngine.mapTile.propData[index];
			if (pro == 49 || pro == 50
					|| pro == 45
					|| pro == 46
					|| pro == 47
					|| pro == 48
					|| pro == 39
					|| pro == 76
					|| pro == 54 || pro == 53) {
				setStatus(19);
				alpha = 0;
			}
		}
	}

	void runAlreadyHit() { // 道具被玩家吃掉
		if (isAlreadyHit) {
			isBeixi = false;
			// The flight spans time frames; scale and alpha shrink over time + 10 frames.
			int time = (int) (20 * MyScreen.BILI);
			drawLevel = 1500;
			if (type == 2650) {
				// Alpha is still 255 only on the first collected frame, so the per-frame step
				// toward the fixed point is fixed once. With BILI 1, a coin at x 130 moves (430 -
				// 130) / 20 = 15 per frame, and alpha drops 255 / 30 = 8 per frame.
				if (alpha == 255) {
					MoveX = (430 - x) / time;
					MoveY = (30 - y) / time;
				}
				x += MoveX;
				y += MoveY;
				scale -= 1f / (time + 10);
				alpha -= 255 / (time + 10);
			} else if (type == 2630) {
				if (alpha == 255) {
					MoveX = (580 - x) / time;
					MoveY = (30 - y) / time;
				}
				x += MoveX;
				y += MoveY;
				scale -= 1f / (time + 10);
				alpha -= 255 / (time + 10);
			} else if (type == 2590) {
				if (alpha == 255) {
					MoveX = (690 - x) / time;
					MoveY = (30 - y) / time;
				}
				x += MoveX;
				y += MoveY;
				scale -= 1f / (time + 10);
				alpha -= 255 / (time + 10);
			} else {
				// Other items rise one pixel and lose 16 alpha per frame, so they end after 16
				// frames.
				y -= 1;
				alpha -= 16;
			}
			if (alpha <= 0 || scale <= 0) {
				alpha = 0;
				scale = 0;
				setStatus(19);
			}
		}
	}

	public void runDisappear() {
		// In mission 0 the limit is raised so far that items do not fade in normal play.
		if (MyGameCanvas.CurMission == 0)
			TotalExistTime = 9999999;
		if (ExistTime >= TotalExistTime) {
			alpha -= alphaSub;
			// Blinks by toggling scale between 1 and nearly 0 every (int)(6 * BILI) frames while
			// alpha falls by alphaSub. With alphaSub 2 the fade takes 128 frames.
			if (ExistTime / (int) (6 * MyScreen.BILI) % 2 == 0) {
				scale = 1;
			} else if (ExistTime / (int) (6 * MyScreen.BILI) % 2 == 1) {
				scale = 0.0001f;
			}
			if (alpha <= 0) {
				alpha = 0;
				setStatus(19);
			}
		}
	}


	public void runBeiXi() { // 道具被吸动画
		if (isBeixi) {
			int Speed = (int) (10 / MyScreen.BILI);
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite tank = GameEngine.sprites.get(i);
				// Moves Speed toward each sprite in turn, aiming from y - 20 to the sprite's y -
				// 30. The x step is applied before the y angle is computed, and the compound
				// assignment truncates to int.
				x += Speed
						* Math.cos(GameMath.getRad(x, y - 20, tank.x, tank.y - 30));
				y += Speed
						* Math.sin(GameMath.getRad(x, y - 20, tank.x, tank.y - 30));
			}
		}
	}

	@Override
	public int getStatusNum(int curStatus, short[][] motion) {
		// Returns the first row whose [0] equals the status, or -1 for a null table or no match.
		if (motion == null) {
			return -1;
		}
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == curStatus) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void setStatus(int status) {
		// Sets nextStatus and curStatus together, so move() sees no pending change. The frame
		// restarts at 0.
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
	}

	public void setType(byte type) {
		// initData() gets the new type as its argument, so this.type can be assigned afterwards.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	@Override
	public void init() {
	}

	@Override
	public void initProp(int type) {
	}
}

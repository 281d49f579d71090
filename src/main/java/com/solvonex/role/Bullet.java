/*
 * Models one projectile whose integer type code selects its look, speed, draw layer, cancellation
 * life and collision rules. The constructors run initRota, initData, initProp and initLife in that
 * order. Each frame, run() advances timers, then move() moves and animates the bullet, then
 * type-specific extras run and the hit boxes are refreshed. checkAttack() applies damage and
 * paint() draws. All of it works through shared static lists in GameEngine: it reads sprites,
 * sprites2, enemys and blocks, and spawner types add new Bullet objects to GameEngine.bullets.
 * Types below 2200 damage enemies, types from 2200 damage the player and turrets, and a bullet
 * marks itself finished with setStatus(19).
 */
package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.MyAnimation;

/**
 * 子弹类
 */
public class Bullet extends GameInterface {
	/**
	 * Base draw layer. initProp replaces it for several type groups, and most paint calls add y to
	 * it, so a bullet lower on screen gets a larger layer value.
	 */
	public int drawLevel = 1300; // 绘图层级
	/**
	 * How many cancellations the bullet can take. HitZidan subtracts one per cancellation, and
	 * initLife raises it to 3 or 30 for some types.
	 */
	public int LifeNum = 1; // 子弹生命值
	/**
	 * Draw scale used by the default paint branch. paint sets it to 1.2 for some types, and
	 * runbazi varies it for the target types.
	 */
	float scale = 1f;
	private MyAnimation animation;
	/**
	 * Passed as the source argument to InjureBlock. checkAttack sets it to 1 in branches that
	 * damage enemies and to 2 in branches that damage the player.
	 */
	int WhichZidan;// 哪种类型的子弹击中敌人 或者块
	static final int minTime = 30;
	int time;
	int X_子弹偏移;
	/**
	 * Per-frame step for direction-driven movement, scaled by 1/MyScreen.BILI in initProp. Types
	 * that initProp does not list keep 0. HitSide also uses it as its edge margin.
	 */
	int Speed; // 子弹移动速度
	int yDown = GameRandom.result(100, 400);
	/**
	 * Only drawHitArea reads it, adding it to y.
	 */
	int RoadLine;// 绘制判定区时的纵向偏移
	/**
	 * runTime counts frames since creation and is incremented first in run(). Sandantime counts
	 * frames since a spawner stopped and drives its firing period and lifetime.
	 */
	int runTime, Sandantime; // 子弹运行时间计时

	// 激光炮弹专用
	float ScaleX_激光炮弹 = 0.8f;
	/**
	 * Fixed x and y draw scales that paint uses for types 2150 to 2180.
	 */
	float ScaleY_激光炮弹 = 2f;
	/**
	 * Spawn position, recorded in both constructors.
	 */
	int InitX, InitY;
	/**
	 * Extra speed added to Speed for direction movement. Every spawner passes it on to the child
	 * bullets it creates, and initProp zeroes it for the stationary beam and fire groups.
	 */
	byte ADDspeed;
	/**
	 * Serves several purposes. For fire and laser types it is the ID of the sprite or enemy the
	 * bullet snaps to in paint. Elsewhere specific values pick a variant: 20 in runSecond, 30 in
	 * move for 2360, and 50 in initData for 2331.
	 */
	int IndexZiDan;
	Enemy emy;
	int Y_子弹偏移;
	/**
	 * Tick counter that advances the animation index once every role_帧变速 ticks.
	 */
	int slowIndex = 0;// 控制动画播放速度的计数
	/**
	 * Bound that initSpeedX applies to the horizontal tracking speed, in both directions.
	 */
	static final int maxSpeedX = 10;
	/**
	 * Latched true on the first frame a spawner's stop condition holds. After that its speed stays
	 * zero and Sandantime counts up.
	 */
	boolean isStop;// 停下后开始计时发射的子弹用
	/**
	 * Set true by the enemy fire methods on any frame that is not one of the damaging fire frames.
	 */
	boolean isAtk;
	int a;

	/**
	 * 位置
	 * 
	 * @param x
	 * @param y
	 * @param type
	 *            对应data类型
	 * @param attack
	 */
	public Bullet(int x, int y, int type, int attack, boolean isLeft, int MoveStatus_, byte Add_speed, int indexZiDan,
			int double_attack_, int double_attack_gailv_, int mingzhonglv_) {
		// Builds a direction-driven bullet whose MoveStatus picks its heading. The init calls need
		// this order: initRota and initData read MoveStatus and the type, initProp may overwrite
		// the ADDspeed stored above, and initLife reads the type. curStatus 21 must match a row in
		// the type's motion table, or move() returns early every frame.
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = type;
		this.attack = attack;
		this.isLeft = isLeft;
		MoveStatus = MoveStatus_;
		curStatus = 21; // 初始化状态都是运行状态
		ADDspeed = Add_speed; // 子弹附加速度
		IndexZiDan = indexZiDan;
		double_attack = double_attack_;
		double_attack_gailv = double_attack_gailv_;
		mingzhonglv = mingzhonglv_;
		initRota(type, MoveStatus_);// 子弹旋转角度
		initData(type);
		initProp(type);
		initLife();

	}

	/**
	 * Builds a velocity-driven bullet; this is how spawners create their children. speedX and
	 * speedY are assigned after the init calls, and the velocity-moving types in move() add them
	 * each frame. For example, (-1, 2) drifts one unit left and two down per frame.
	 */
	public Bullet(int x, int y, int type, int attack, boolean isLeft, int speedX, int speedY, byte Add_speed,
			int indexZiDan, int double_attack_, int double_attack_gailv_, int mingzhonglv_) {
		this.x = x;
		this.y = y;
		InitX = x;
		InitY = y;
		this.type = type;
		this.attack = attack;
		this.isLeft = isLeft;
		ADDspeed = Add_speed; // 子弹附加速度
		IndexZiDan = indexZiDan;
		double_attack = double_attack_;
		double_attack_gailv = double_attack_gailv_;
		mingzhonglv = mingzhonglv_;
		curStatus = 21; // 初始化状态都是运行状态
		initRota(type, MoveStatus);// 子弹旋转角度
		initData(type);
		initProp(type);
		initLife();
		this.speedX = speedX;
		this.speedY = speedY;
	}

	/**
	 * Sets rota from the type and heading. Each type group has its own base orientation, so the
	 * same heading gives different angles: heading 0 gives 180 for 2010 but -90 for 2020. A status
	 * outside a group's cases leaves rota unchanged. Unlisted types reset it to 0, and 2170/2180
	 * are fixed at 90 whatever the heading.
	 */
	public void initRota(int type2, int newStatus) {// 此方法只适用于直线带方向子弹
		switch (type2) {
		case 2010:
		case 2270:
			switch (newStatus) {
			case 0:
			case 62:
				rota = 180;
				break;
			case 1:
			case 64:
				rota = 0;
				break;
			case 2:
			case 66:
				rota = -90;
				break;
			case 3:
			case 68:
				rota = 90;
				break;
			}
			break;
		case 2020:
		case 2030:
			switch (newStatus) {
			case 0:
			case 62:
			case 69:
				rota = -90;
				break;
			case 1:
			case 64:
			case 70:
				rota = 90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 0;
				break;
			case 3:
			case 68:
			case 72:
				rota = 180;
				break;
			}
			break;
		case 2040:
		case 2050:
		case 2070:
		case 2130:
		case 2190:
		case 2240:
		case 2260:
		case 2320:
		case 2330:
			switch (newStatus) {
			case 0:
			case 62:
			case 69:
				rota = 90;
				break;
			case 1:
			case 64:
			case 70:
				rota = -90;
				break;
			case 2:
			case 66:
			case 71:
				rota = 180;
				break;
			case 3:
			case 68:
			case 72:
				rota = 0;
				break;
			}
			break;
		case 2090:
		case 2100:
		case 2120:
		case 2210:
		case 2220:
		case 2230:
			switch (newStatus) {
			case 0:
			case 62:
				rota = 0;
				break;
			case 1:
			case 64:
				rota = 180;
				break;
			case 2:
			case 66:
				rota = 90;
				break;
			case 3:
			case 68:
				rota = -90;
				break;
			}
			break;
		case 2170:
		case 2180:
			rota = 90;
			break;
		default:
			rota = 0;
		}
	}

	@Override
	public void init() {
	}

	/**
	 * 初始化子弹数据
	 * 
	 * @param type
	 *            子弹类型
	 */
	@Override
	public void initData(int type) {
		// Loads the animation source for the type: frame slowdown role_帧变速 (7 scaled by
		// MyScreen.BILI), image index, data and motion table. It then builds a new MyAnimation
		// from imgIndex and data. setStatus calls it again, so the motion choices that depend on
		// MoveStatus or IndexZiDan are re-evaluated on every status change. A type with no case
		// keeps the fields set before but still gets a fresh animation.
		switch (type) {
		case 2200:
		case 2000: // 小子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 154;
			data = GameData.data_Bullet_xiaoyuandan;
			motion = GameData.motion_小子弹;
			break;
		case 2270:
		case 2010: // 炮台子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 130;
			data = GameData.data_Bullet_paotaizidan;
			motion = GameData.motion_炮台子弹;
			break;
		case 2020: // 红色小圆子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_红小圆子弹;
			break;
		case 2030: // 加血子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 56;
			data = GameData.data_Bullet_jiaxue;
			motion = GameData.motion_加血子弹;
			break;
		case 2039: // 冰冻小子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰小子弹;
			break;
		case 2040: // 冰冻子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 51;
			data = GameData.data_Bullet_ice;
			motion = GameData.motion_冰子弹;
			break;
		case 2050: // 电小子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电小子弹;
			break;
		case 2060: // 电大子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 30;
			data = GameData.data_Bullet_dian;
			motion = GameData.motion_电大子弹;
			break;
		case 2070: // 击退小子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退小子弹;
			break;
		case 2080: // 击退大子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 65;
			data = GameData.data_Bullet_jitui;
			motion = GameData.motion_击退大子弹;
			break;
		case 2090: // 神小子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 111;
			data = GameData.data_Bullet_shenxiaozidan;
			motion = GameData.motion_神小子弹;
			break;
		case 2100: // 神大子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 110;
			data = GameData.data_Bullet_shendazidan;
			motion = GameData.motion_神大子弹;
			break;

		case 2110: // 激光穿刺 主角用
		case 2290: // enemy激光穿刺
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Bullet_jiguang;
			// 激光方向动作
			switch (MoveStatus) {
			// For the laser types, direction pairs 61/62, 63/64, 65/66 and 67/68 pick the 上, 下, 左
			// and 右 motion tables. Any other MoveStatus leaves motion as it was.
			case 61:
			case 62:
				motion = GameData.motion_激光上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_激光下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_激光左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_激光右;
				break;
			}
			break;
		case 2120: // 穿刺导弹，主角用
		case 2230: // 穿刺导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Bullet_chuancidaodan;
			motion = GameData.motion_穿刺导弹;
			break;
		case 2130: // 大子弹2
		case 2240: // 大子弹2
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Bullet_dazidan2;
			motion = GameData.motion_大子弹2;
			break;
		case 2140:// 火焰
		case 2280:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			// 火焰方向动作
			switch (MoveStatus) {
			case 61:
			case 62:
				motion = GameData.motion_火焰上;
				break;
			case 63:
			case 64:
				motion = GameData.motion_火焰下;
				break;
			case 65:
			case 66:
				motion = GameData.motion_火焰左;
				break;
			case 67:
			case 68:
				motion = GameData.motion_火焰右;
				break;
			}
			break;
		case 2190: // 浮游炮弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 47;
			data = GameData.data_Bullet_fuyoupao;
			motion = GameData.motion_浮游炮弹;
			break;
		case 2210: // 大子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 35;
			data = GameData.data_Bullet_dazidan;
			motion = GameData.motion_大子弹;
			break;
		case 2220: // 导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 33;
			data = GameData.data_Bullet_daodan;
			motion = GameData.motion_导弹;
			break;
		case 2250: // 地雷
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 37;
			data = GameData.data_Bullet_dilei;
			motion = GameData.motion_地雷;
			break;
		case 2260: // 双发子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 38;
			data = GameData.data_Bullet_shuangfa;
			motion = GameData.motion_双发;
			break;
		/**
		 * 2300-2400 BOSS子弹
		 * 
		 */
		case 2301:
		case 2302:
		case 2303:
		case 2311:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_BOSS1_子弹1原子弹;
			break;
		case 2310:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			// Same per-direction motion pick, but each pair also accepts one of 69 to 72.
			switch (MoveStatus) {
			case 61:
			case 62:
			case 69:
				motion = GameData.motion_BOSS1_子弹2导弹上;
				break;
			case 63:
			case 64:
			case 70:
				motion = GameData.motion_BOSS1_子弹2导弹下;
				break;
			case 65:
			case 66:
			case 71:
				motion = GameData.motion_BOSS1_子弹2导弹左;
				break;
			case 67:
			case 68:
			case 72:
				motion = GameData.motion_BOSS1_子弹2导弹右;
				break;
			}
			break;
		case 2312:
		case 2360:
		case 2380:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_散弹;
			break;
		case 2320:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹1;
			break;
		case 2330:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_BOSS2_子弹2;
			break;
		case 2331: // 小靶心子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 153;
			data = GameData.data_Bullet_boss3_xiaobaxin;
			motion = GameData.motion_BOSS3_小靶心子弹;
			// IndexZiDan 50 swaps in the full-screen variant of the small target motion.
			if (IndexZiDan == 50) {
				motion = GameData.motion_BOSS3_小靶心子弹全屏;
			}
			break;
		case 2332: // 大靶心子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 28;
			data = GameData.data_Bullet_boss3_dabaxin;
			motion = GameData.motion_BOSS3_大靶心子弹;
			break;
		case 2340:
		case 2341:
		case 2343:
		case 2344:
		case 2345:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 18;
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_BOSS3_子弹;
			break;
		case 2350:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_导弹;
			break;
		case 2361:
		case 2362:
		case 2370:
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_BOSS4_炸弹;
			break;
		case 2390: // 蓝火焰弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_蓝火焰弹;
			break;
		case 2400: // BOSS5激光
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 22;
			data = GameData.data_Bullet_boss5_jiguang;
			motion = GameData.motion_BOSS5_激光;
			break;
		case 2410: // BOSS5三颗散弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_三颗散弹;
			break;
		case 2420: // BOSS5导弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_导弹;
			break;
		case 2430: // BOSS5红子弹
			role_帧变速 = (int) (7 * MyScreen.BILI);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_BOSS5_红子弹;
			break;
		}
		animation = new MyAnimation(imgIndex, data);
	}

	/**
	 * 根据子弹类型 设置速度和绘图层级
	 * 
	 * @param type
	 */
	@Override
	public void initProp(int type) {
		// Sets movement speed and draw layer by type. Speeds are divided by MyScreen.BILI: with
		// BILI 1 the straight group moves 10 per frame plus ADDspeed, and with BILI 2 it moves 5.
		// The beam, fire and stationary groups get Speed 0, and some also zero ADDspeed so the
		// default movement in move() leaves them in place. Types with no case keep Speed 0 and
		// drawLevel 1300.
		switch (type) {
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
		case 2130:
		case 2200:
		case 2210:
		case 2220:
		case 2240:
		case 2260:
		case 2270:
		case 2310:
		case 2320:
		case 2340:
			// 直线移动基础子弹
			Speed = (int) (10.0f / MyScreen.BILI);
			break;
		case 2110: // 激光穿刺 主角用
		case 2140: // 火焰
		case 2280:
		case 2290: // 激光穿刺 Enemy用
			Speed = 0;
			ADDspeed = 0;
			// 1800 is the highest layer this class assigns.
			drawLevel = 1800;
			break;
		case 2120:
		case 2190:
		case 2230:
		case 2350:
		case 2360:
		case 2361:
		case 2362:
		case 2370:
		case 2380:
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			drawLevel = 1450;
			Speed = (int) (15.0f / MyScreen.BILI);
			break;
		case 2150:
		case 2160:
		case 2170:
		case 2180:
		case 2330:
		case 2400:
			Speed = 0;
			ADDspeed = 0;
			drawLevel = 1500;
			break;
		case 2250: // 地雷
		case 2343:
		case 2344:
		case 2345:
			drawLevel = 1050;
			Speed = 0;
			break;
		case 2331:
		case 2332:
			drawLevel = 1500;
			Speed = 0;
			break;
		case 2341:
			Speed = (int) (7.0f / MyScreen.BILI);
			break;
		}
	}

	/**
	 * 子弹的生命值，对消时减少
	 */
	public void initLife() {
		// Gives some types extra cancellation life: 3 for the listed bullet types and 30 for both
		// fire types. All other types keep 1.
		switch (type) {
		case 2030:
		case 2040:
			LifeNum = 3;
			break;
		case 2060:
		case 2080:
		case 2100:
			LifeNum = 3;
			break;
		case 2140: // 火焰
		case 2280:
			LifeNum = 30;
			break;
		}
	}

	/**
	 * Each of the four direction tests accepts a basic status (0 to 3), a paired status (62, 64,
	 * 66, 68) and an extended one (69 to 72). move, drawJiguang and the collision helpers switch
	 * on the same groups.
	 */
	public boolean isMoveUp() {
		return MoveStatus == 0 || MoveStatus == 62 || MoveStatus == 69;
	}

	public boolean isMoveDown() {
		return MoveStatus == 1 || MoveStatus == 64 || MoveStatus == 70;
	}

	public boolean isMoveLeft() {
		return MoveStatus == 2 || MoveStatus == 66 || MoveStatus == 71;
	}

	public boolean isMoveRight() {
		return MoveStatus == 3 || MoveStatus == 68 || MoveStatus == 72;
	}

	/** 子弹移动控制 **/
	@Override
	public void move() {
		// Advances the animation and position by one frame. A motion row holds the status, the
		// next status, then frame numbers, so curIndex reads column index + 2. index grows once
		// every role_帧变速 ticks: with a row of length 5 and role_帧变速 7, the frames in columns 2 to
		// 4 each show for 7 ticks. If the current status has no row, nothing moves.
		int nums = getStatusNum(curStatus, motion);
		if (nums == -1)
			return;
		// 动作播放逻辑
		curIndex = motion[nums][index + 2]; // 当前帧
		slowIndex += 1;
		// Resetting keeps the counter bounded. The reset tick itself does not advance index.
		if (slowIndex > 10000) { // 计数过大时归零
			slowIndex = 0;
		} else if (slowIndex % role_帧变速 == 0) {
			index++;
		}
		// Spawner types move by speedX/speedY and then run their firing routine. The velocity
		// group only moves by speedX/speedY. Every other type moves Speed + ADDspeed along its
		// MoveStatus direction, and a status outside the four groups leaves it in place.
		switch (type) {
		case 2311:
			x += speedX;
			y += speedY;
			Eightzidan();
			break;
		case 2370:
			x += speedX;
			y += speedY;
			Shizidan1();
			break;
		case 2410:
			x += speedX;
			y += speedY;
			Eightzidan2();// 停下后向8个方向发射
			break;
		case 2345:
			x += speedX;
			y += speedY;
			Shizidan2();
			break;
		case 2360:
			x += speedX;
			y += speedY;
			// IndexZiDan 30 selects the three-shot pattern; any other value selects the widening
			// fan.
			if (IndexZiDan == 30) {
				Sandan2();
			} else {
				Sandan1();
			}
			break;
		case 2301:
		case 2302:
		case 2303:
		case 2343:
		case 2344:
		case 2361:
		case 2362:
		case 2380:
		case 2390:
		case 2420:
		case 2430:
			// 按给定的速度移动
			x += speedX;
			y += speedY;
			break;
		default:
			switch (MoveStatus) {
			case 1:
			case 64:
			case 70:
				y += Speed + ADDspeed;
				break;
			case 2:
			case 66:
			case 71:
				x -= Speed + ADDspeed;
				break;
			case 3:
			case 68:
			case 72:
				x += Speed + ADDspeed;
				break;
			case 0:
			case 62:
			case 69:
				y -= Speed + ADDspeed;
				break;

			}
			break;
		}

		// 动画播放结束
		if (index == motion[nums].length - 2) {
			if (motion[nums][0] == motion[nums][1]) {
				index = 0;// 初始帧和结束帧相同 动画循环播放
			} else {
				setStatus(motion[nums][1]);/** 跳转到下一个状态 **/
			}
		}
	}

	/** 散弹发射 **/
	void Sandan1() {
		// Once y reaches 110 the spawner stops falling; speedX is left as is. It then fires a fan
		// of 2361 bullets at a third of its attack once per period of (int)(27 * BILI) frames, on
		// the tick where Sandantime mod period is 3, and dies after LineZhong periods. Example
		// with BILI 1 and CurBigMission 2: the period is 27, and the fan uses rows (0,2), (-1,2),
		// (1,2), (-2,2), (2,2). Volleys come at ticks 3, 30 and 57, and death at tick 81.
		if (y >= 110) {
			speedY = 0;// 停下
			Sandantime++;
			// Lifetime in periods grows with the current mission number.
			int LineZhong = 1 + MyGameCanvas.CurBigMission;
			int[][] areaType = {
			// x y
					{ 0, 2 },
					{ -1, 2 }, { 1, 2 },
					{ -2, 2 }, { 2, 2 },
					{ -3, 2 }, { 3, 2 },
					{ -4, 2 }, { 4, 2 }
			};
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3) {
				// The fan has CurBigMission + 3 rows, taken from the centre of the table outwards
				// in left/right pairs.
				for (int i = 0; i < MyGameCanvas.CurBigMission + 3; i++) {
					if (i >= areaType.length - 1) {// 超出边界
						i = areaType.length - 1;
					}
					GameEngine.bullets.add(new Bullet(x, y, 2361, attack / 3, false, areaType[i][0],
							areaType[i][1], ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * LineZhong) {
				setStatus(19);// 死掉
			}
		}
	}

	/** 三弹发射 **/
	void Sandan2() {
		// Same scheme as Sandan1, but it stops at y 120, always fires three 2361 bullets at
		// (-1,2), (0,2) and (1,2), and lives 3 + CurBigMission periods. With BILI 1 and mission 2
		// it fires at ticks 3, 30, 57, 84 and 111 and dies at 135.
		if (y >= 120) {
			speedY = 0;// 停下
			Sandantime++;
			int LineZhong = 3 + MyGameCanvas.CurBigMission;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3) {
				GameEngine.bullets.add(
						new Bullet(x, y, 2361, attack / 3, false, -1, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(
						new Bullet(x, y, 2361, attack / 3, false, 0, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(
						new Bullet(x, y, 2361, attack / 3, false, 1, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			}
			
			if (Sandantime >= (int) (27 * MyScreen.BILI) * LineZhong) {
				setStatus(19);// 死掉
			}
		}
	}

	/**
	 * Falls until its y reaches s.y - 40 for any sprite, then latches isStop. From then on it
	 * fires a cross of four 2380 bullets at a third of its attack once per period. It dies after
	 * CurBigMission periods; with mission 0 the limit is 0, so it dies on its first stopped frame,
	 * before the tick-3 volley.
	 */
	void Shizidan1() {
		if (!isStop) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (y >= s.y - 40) {
					isStop = true;
					speedY = 0;// 停下
				}
			}
		}
		if (isStop) {
			Sandantime++;
			// 向上下左右四个方向发射
			if (Sandantime % (int) (27 * MyScreen.BILI) == 3) {
				GameEngine.bullets.add(new Bullet(x, y, 2380, attack / 3, false, 0, 2, ADDspeed, 0,
						double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y, 2380, attack / 3, false, 0, -2, ADDspeed, 0,
						double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y, 2380, attack / 3, false, -2, 0, ADDspeed, 0,
						double_attack, double_attack_gailv, mingzhonglv));
				GameEngine.bullets.add(new Bullet(x, y, 2380, attack / 3, false, 2, 0, ADDspeed, 0,
						double_attack, double_attack_gailv, mingzhonglv));
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * MyGameCanvas.CurBigMission) {
				setStatus(19);// 死掉
			}
		}
	}

	/**
	 * Never stops or ends itself here. Once per period of (int)(27 * BILI) frames, on the tick
	 * where the remainder equals (int)(17 * BILI) - 2, it fires a cross of four 2380 bullets at
	 * full attack. With BILI 1 that is ticks 15, 42, 69 and so on.
	 */
	void Shizidan2() {
		Sandantime++;
		// 向上下左右四个方向发射
		if (Sandantime % (int) (27 * MyScreen.BILI) == (int) (17 * MyScreen.BILI) - 2) {
			GameEngine.bullets
					.add(new Bullet(x, y, 2380, attack, false, 0, 2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets
					.add(new Bullet(x, y, 2380, attack, false, 0, -2, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets
					.add(new Bullet(x, y, 2380, attack, false, -2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
			GameEngine.bullets
					.add(new Bullet(x, y, 2380, attack, false, 2, 0, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
		}
	}

	/**
	 * Stops once runTime reaches 3. It then fires one ring of eight 2380 bullets at full attack on
	 * Sandantime 5 and dies when Sandantime reaches one period. With BILI 1 that is a single
	 * volley, then death at tick 27.
	 */
	void Eightzidan() {
		if (!isStop) {
			if (runTime >= 3) {
				isStop = true;
				speedX = 0;// 停下
				speedY = 0;// 停下
			}
		}
		if (isStop) {
			Sandantime++;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 5) {
				// Axis directions use speed 3 and diagonals 2 per axis, so diagonal children move
				// about 2.83 per frame, close to the axis speed.
				int[][] areaType = {
				// 方向
						{ 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 }, { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 }, };
				for (int i = 0; i < areaType.length; i++) {
					GameEngine.bullets.add(new Bullet(x, y, 2380, attack, false, areaType[i][0], areaType[i][1],
							ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * 1) {
				setStatus(19);// 死掉
			}
		}
	}

	/**
	 * Same ring as Eightzidan, but the stop test is y reaching 300 and the children carry a third
	 * of the attack.
	 */
	void Eightzidan2() {
		if (!isStop) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (y >= 300) {
					isStop = true;
					speedY = 0;// 停下
					speedX = 0; // 停下
				}
			}
		}
		if (isStop) {
			Sandantime++;
			if (Sandantime % (int) (27 * MyScreen.BILI) == 5) {
				/** 方向 **/
				int[][] areaType = {
				// 方向
						{ 0, 3 }, { 0, -3 }, { -3, 0 }, { 3, 0 }, { 2, 2 }, { 2, -2 }, { -2, 2 }, { -2, -2 }, };
				for (int i = 0; i < areaType.length; i++) {
					GameEngine.bullets.add(new Bullet(x, y, 2380, attack / 3, false,
							areaType[i][0], areaType[i][1], ADDspeed, 0, double_attack, double_attack_gailv,
							mingzhonglv));
				}
			}
			if (Sandantime >= (int) (27 * MyScreen.BILI) * 1) {
				setStatus(19);// 死掉
			}
		}
	}

	@Override
	public void paint() {
		// Picks per-type draw offsets and scale, then draws. Fire 2140 and lasers 2110/2290 first
		// move x, y onto the sprite or enemy whose ID equals IndexZiDan, so they track their
		// owner; with no match they stay put. The fire and laser draws use drawLevel alone, while
		// the other branches add y. The mine (2250) draws at scale 1.5 and drops to 1.3 on every
		// other block of (int)(6 * BILI) frames of runTime, so it pulses. drawJiguang runs last.
		switch (type) {
		case 2130: // 大子弹2
		case 2240:
			// 上下移动时横向偏移
			if (isMoveUp() || isMoveDown()) {
				// The offsets are fields and only some branches assign them, so they keep their
				// last value when no branch does.
				X_子弹偏移 = 10;
			}
			break;
		case 2110:// 激光穿刺 主角用
		case 2290:// 激光穿刺 Enemy用
			if (isMoveUp() || isMoveDown()) {
				X_子弹偏移 = -30;
			}
			break;
		case 2330:
			if (isMoveDown()) {
				// Frame 51 of the downward beam uses a smaller shift than its other frames.
				if (curIndex == 51) {
					X_子弹偏移 = -20;
				} else {
					X_子弹偏移 = -30;
				}
			} else if (isMoveUp()) {
				X_子弹偏移 = -30;
			}
			break;
		case 2341:
		case 2344:
		case 2345:
			this.scale = 1.2f;
			break;
		case 2100: // 神大子弹
			if (isMoveLeft()) {
				// Per-frame vertical shifts for the big 神 bullet in horizontal flight; for
				// example, frame 2 moving left is drawn 9 lower.
				if (curIndex == 1) {
					Y_子弹偏移 = 6;
				} else if (curIndex == 2) {
					Y_子弹偏移 = 9;
				} else if (curIndex == 3) {
					Y_子弹偏移 = 3;
				} else {
					Y_子弹偏移 = 0;
				}
			} else if (isMoveRight()) {
				if (curIndex == 3) {
					Y_子弹偏移 = 10;
				} else if (curIndex == 2) {
					Y_子弹偏移 = 10;
				} else {
					Y_子弹偏移 = 0;
				}
			}
			break;
		case 2020: // 红色小圆子弹
			if (isMoveUp()) {
				if (curIndex == 12) {
					X_子弹偏移 = 2;
				} else {
					X_子弹偏移 = 0;
				}
			} else if (isMoveRight()) {
				if (curIndex == 12) {
					Y_子弹偏移 = -2;
				} else {
					Y_子弹偏移 = 0;
				}
			} else if (isMoveDown()) {
				if (curIndex == 12) {
					X_子弹偏移 = 3;
				} else {
					X_子弹偏移 = 0;
				}
			}
			break;
		}
		// 火焰
		if (type == 2280) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel, rota,
					1.0f, 1.0f, 255);
			// 火焰 跟随精灵
		} else if (type == 2140) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (s.ID == IndexZiDan) {
					x = s.x;
					y = s.y;
				}
			}
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1.0f, 1.0f, 255);
			// 激光 跟随精灵
		} else if (type == 2110) {
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (s.ID == IndexZiDan) {
					x = s.x;
					y = s.y;
				}
			}

			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2290) {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy e = GameEngine.enemys.get(i);
				if (e.ID == IndexZiDan) {
					x = e.x;
					y = e.y;
				}
			}
			// 激光 跟随敌人
			GameDraw.renderAnimPic2(animation, curIndex, x, y, data, false, drawLevel, rota, 1.0f, 1.0f, 255);
		} else if (type == 2150 || type == 2160 || type == 2170 || type == 2180) {
			// The laser-shell types use their own fixed scales and add y to the layer.
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota,
					ScaleX_激光炮弹, ScaleY_激光炮弹, 255);
		} else if (type == 2360) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota,
					1.5f, 1.5f, 255);

		} else if (type == 2370) {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota,
					1.5f, 1.5f, 255);
		} else if (type == 2250) {
			// 地雷 缩放闪动
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota,
					1.5f - (runTime / (int) (6 * MyScreen.BILI) % 2 == 0 ? 0 : 0.2f),
					1.5f - (runTime / (int) (6 * MyScreen.BILI) % 2 != 0 ? 0.2f : 0), 255);
		} else {
			GameDraw.renderAnimPic2(animation, curIndex, x + X_子弹偏移, y + Y_子弹偏移, data, false, drawLevel + y, rota,
					this.scale, this.scale, 255);
		}
		// 画激光
		drawJiguang();
	}

	/** 激光 **/
	public void drawJiguang() {
		// For type 2330, on the frames listed in isFire, it tiles a region of image imgIndex_
		// along the heading. Tiles are placed every 30 units from 0 to 780, 27 copies in all,
		// starting at x, y plus a per-heading shake correction. The second entry of an isFire row
		// picks the pointInfo rectangle to draw. Tiles go on layer drawLevel + y - 5, five below
		// the bullet's own value.
		if (type == 2330) {
			int zhendongxiuzheng = 0;
			int zhendongxiuzheng2 = 0;
			int imgIndex_, isFire[][], pointInfo[][];
			if (type == 2290 || type == 2110) {
				imgIndex_ = 40;
				isFire = new int[][] { { 30, 3, 1 }, { 31, 2, 0 }, { 32, 3, 1 }, };
				pointInfo = new int[][] { { 146, 214, 36, 12 }, { 135, 259, 46, 29 }, { 90, 214, 32, 9 },
						{ 81, 266, 32, 14 }, };
				switch (MoveStatus) {
				case 0:
				case 62:
				case 69:
					zhendongxiuzheng = 0;
					zhendongxiuzheng2 = 10;
					break;
				case 1:
				case 64:
				case 70:
					zhendongxiuzheng = 2;
					zhendongxiuzheng2 = -13;
					break;
				case 2:
				case 66:
				case 71:
					zhendongxiuzheng = 20;
					zhendongxiuzheng2 = 2;
					break;
				case 3:
				case 68:
				case 72:
					x += Speed;// 往右走
					zhendongxiuzheng = 5;
					zhendongxiuzheng2 = 0;
					break;
				}
			} else if (type == 2330) {
				imgIndex_ = 17;
				pointInfo = new int[][] { { 120, 313, 67, 25 }, { 18, 288, 80, 48 }, { 551, 408, 32, 12 },
						{ 330, 404, 32, 22 } };
				isFire = new int[][] { { 51, 3, 1 }, { 52, 2, 0 }, { 53, 3, 1 } };
				switch (MoveStatus) {
				case 0:
				case 62:
				case 69:
					zhendongxiuzheng = 12;
					zhendongxiuzheng2 = 10;
					break;
				case 1:
				case 64:
				case 70:
					zhendongxiuzheng = 18;
					zhendongxiuzheng2 = -13;
					break;
				case 2:
				case 66:
				case 71:
					zhendongxiuzheng = 30;
					zhendongxiuzheng2 = 5;
					break;
				case 3:
				case 68:
				case 72:
					// initProp gives 2330 Speed 0, so this step leaves x unchanged for that type.
					x += Speed;// 往右走
					zhendongxiuzheng = 5;
					zhendongxiuzheng2 = 0;
					break;
				}
			} else {
				imgIndex_ = 0;
				pointInfo = null;
				isFire = null;
			}
			for (int i = 0; i < isFire.length; i++) {
				if (curIndex == isFire[i][0]) {
					// 沿发射方向铺满全屏
					for (int num = 0; num < 800; num += 30) {
						int offsetX = 0, offsetY = 0, movedistance = num;

						switch (MoveStatus) {
						case 0:
						case 62:
						case 69:
							offsetY = -movedistance;
							break;
						case 1:
						case 64:
						case 70:
							offsetY = movedistance;
							break;
						case 2:
						case 66:
						case 71:
							offsetX = -movedistance;
							break;
						case 3:
						case 68:
						case 72:
							offsetX = movedistance;
							break;
						}

						GameDraw.add_ImageRota(imgIndex_,
								x + zhendongxiuzheng + offsetX, y + zhendongxiuzheng2 + offsetY, pointInfo[isFire[i][1]],
								2, 0, drawLevel + y - 5
								, rota);
					}
				}
			}

		}
	}

	@Override
	public void run() {
		// Per-frame update. runTime is incremented first, so the "runTime <= 3" checks in the hit
		// methods cover the first three frames. getBox comes last so the hit boxes match the frame
		// move() just picked.
		runTime++;
		runSecond();
		move();
		// 靶心动画
		runbazi();
		// 地雷超时自爆
		runDileiZidongBaozha();
		getBox();
	}

	/**
	 * IndexZiDan 20 puts the bullet on layer 900 for its first five frames and 1500 after that.
	 */
	void runSecond() {
		if (IndexZiDan == 20) {
			if (runTime <= 5) {
				drawLevel = 900;
			} else {
				drawLevel = 1500;
			}
		}
	}

	/** 靶心动画控制 **/
	void runbazi() {
		// For both target types, while frame 0 shows, scale alternates between 0.95 and 1 every
		// (int)(7 * BILI) frames. paint applies it through its default branch.
		if (this.type == 2331 || this.type == 2332) {
			if (curIndex == 0) {
				// 第零帧 缩放跳动
				if ((runTime / (int) (MyScreen.BILI * 7)) % 2 == 0) {
					scale = 0.95f;
				} else {
					scale = 1;
				}
			} else {
				scale = 1;
			}
		}
	}

	/**
	 * The mine explodes by itself once runTime reaches (int)(270 * BILI) frames, 270 with BILI 1.
	 * Checking for status 19 first stops the effect from being added again on later frames while
	 * the bullet stays in that status.
	 */
	void runDileiZidongBaozha() {
		if (type == 2250) {
			if (runTime >= (int) (270 * MyScreen.BILI)) {
				if (curStatus != 19) {// 没有死亡
					GameEngine.effect.addEffect(x, y, (byte) 5, drawLevel + y + 10);
					setStatus(19);
				}
			}
		}
	}

	/**
	 * 打击判定，
	 */
	public void checkAttack() {
		// Runs the collision routines that fit the type. Order matters: cancellation runs before
		// damage, and WhichZidan is set before HitBlock reads it (1 in enemy-damaging branches, 2
		// in player-damaging ones). A type with no case does nothing here.
		switch (type) {
		case 2000:
		case 2010:
		case 2020:
		case 2030:
		case 2039:
		case 2040:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2130:
		case 2190:
			HitZidan(); // 子弹对消
			HitEnemy(); // 触碰敌人
			WhichZidan = 1;
			HitBlock(); // 触碰块
			HitSide(); // 触碰屏幕边缘
			break;
		case 2100:
		case 2120:
			WhichZidan = 1;
			HitZidan(); // 子弹对消
			HitEnemy(); // 触碰敌人
			HitBlock(); // 触碰块
			HitSide();
			break;
		case 2110: // 激光穿刺 主角用
			WhichZidan = 1;
			Chuanci2();
			SpriteJiguangChuanciBlock(); // 主角激光穿透块
			break;
		case 2140: // 火焰
			WhichZidan = 1;
			SpriteHuoyanHitEnemy();
			SpriteHuoyanHitBlock();
			break;
		case 2200:
		case 2210:
		case 2220:
		case 2240:
		case 2260:
		case 2270:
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
		case 2390:
		case 2410:
		case 2420:
		case 2430:
			HitZidan(); // 子弹对消
			// HitSprite and HitSprite2 can both call setStatus(19) in the same frame, and HitBlock
			// and HitSide still run afterwards.
			HitSprite(); // 触碰玩家
			HitSprite2(); // 触碰炮台
			WhichZidan = 2;
			HitBlock(); // 触碰块
			HitSide();
			break;
		case 2230: // 穿刺导弹
			HitZidan(); // 子弹对消
			HitSprite(); // 触碰玩家
			HitSprite2(); // 触碰炮台
			WhichZidan = 2;
			HitBlock(); // 触碰块
			HitSide();
			break;
		case 2250: // 地雷
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			break;
		case 2280: // 火焰
			WhichZidan = 2;
			EnemyHuoyanHitSprite();
			EnemyHuoyanHitBlock();
			break;
		case 2290:
		case 2330:
		case 2400:
			WhichZidan = 2;
			Chuanci(); // 穿刺玩家
			EnemyJiguangChuanciBlock(); // Enemy激光穿透块
			break;
		case 2301:
		case 2302:
		case 2303:
			WhichZidan = 2;
			HitSprite();
			HitSprite2();
			HitSide();
			HitBlock();
			break;
		case 2331:
		case 2332:
			WhichZidan = 2;
			baxinSprite(); // 打击主角
			break;
		case 2370:
			WhichZidan = 2;
			HitSprite(); // 触碰玩家
			HitSprite2(); // 触碰炮台
			HitSide();
			break;
		}
	}

	/** 判断能否对消 **/
	boolean isCanDuixiao() {
		// The beam, fire, target, mine and some spawner types never cancel or get cancelled.
		// HitZidan requires both bullets to pass this test.
		return ((type != 2110) && (type != 2150) && (type != 2160) && (type != 2170) && (type != 2180)
				&& (type != 2280) && (type != 2290) && (type != 2330) && (type != 2331) && (type != 2332)
				&& (type != 2360) && (type != 2370)
				&& (type != 2250) // 地雷
		);
	}

	/**
	 * 玩家子弹与敌人子弹对消
	 */
	void HitZidan() {
		// Cancels this bullet against the first overlapping bullet from the other side of the 2200
		// line. It plays its effect, loses one LifeNum and stops scanning. Only this bullet is
		// changed here, and same-side overlaps are ignored.
		Bullet bullet;
		int i;
		for (i = 0; i < GameEngine.bullets.size(); i++) {
			bullet = GameEngine.bullets.get(i);
			if (isCanDuixiao() && bullet.isCanDuixiao()) {
				if (bullet != this) {
					if (GameHit.hit_hit(this, bullet)) {
						if ((type < 2200) && (bullet.type >= 2200)) {
							zidanTexiao(type);
							LifeNum--;
							break;
						} else if ((type >= 2200) && (bullet.type < 2200)) {
							zidanTexiao(type);
							LifeNum--;
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Chooses the effect id by type, with 4 for all other types. Every effect is added at
	 * drawLevel + 10.
	 */
	public void zidanTexiao(int type) {
		switch (type) {
		case 2020:
		case 2030:
		case 2070:
		case 2080:
		case 2430:
			GameEngine.effect.addEffect(x, y, (byte) 23, drawLevel + 10);
			break;
		case 2039:
		case 2040:
		case 2390:
			GameEngine.effect.addEffect(x, y, (byte) 21, drawLevel + 10);
			break;
		case 2050:
		case 2060:
		case 2120:// 穿刺导弹
		case 2230:// 穿刺导弹
			GameEngine.effect.addEffect(x, y, (byte) 22, drawLevel + 10);
			break;
		case 2100:
		case 2410:
			GameEngine.effect.addEffect(x, y, (byte) 25, drawLevel + 10);
			break;
		case 2330:
			GameEngine.effect.addEffect(x, y, (byte) 24, drawLevel + 10);
			break;
		default:
			GameEngine.effect.addEffect(x, y, (byte) 4, drawLevel + 10);
			break;
		}
	}

	/**
	 * 玩家子弹打击敌人
	 */
	void HitEnemy() {
		// The bullet box is a centred 12x12 square (x-6 to x+6), grown to 56x56 for the first
		// three frames. The enemy box depends on enemy.type; the default is 60 wide and 60 tall,
		// ending at enemy.y. The loop does not stop after a hit, so one bullet can damage several
		// overlapping enemies in one frame.
		int[] pox, pox2;
		pox = new int[] { 6, 6, 12, 12 };
		if (runTime <= 3) {
			// 刚发射时判定区加大
			pox = new int[] { 28, 28, 56, 56 };
		}
		Enemy enemy;
		int i;
		for (i = 0; i < GameEngine.enemys.size(); i++) {
			enemy = GameEngine.enemys.get(i);
			switch (enemy.type) {
			case 512:
			case 513:
			case 514:
				pox2 = new int[] { 60, 60, 120, 120 };
				break;
			case 515:
				pox2 = new int[] { 70, 51, 140, 70 };
				break;
			case 516:
				pox2 = new int[] { 160, 70, 320, 100 };
				break;
			default:
				pox2 = new int[] { 30, 60, 60, 60 };
			}
			if (GameHit.hit2(x - pox[0]
					, y - pox[1]
					, pox[2]
					, pox[3]
					, enemy.x - pox2[0]
					, enemy.y - pox2[1]
					, pox2[2]
					, pox2[3]
			)) {
				// 击退专用
				if (type == 2080 && enemy.type != 509
						&& enemy.type != 512
						&& enemy.type != 513
						&& enemy.type != 514
						&& enemy.type != 515
						&& enemy.type != 516
						&& enemy.type != 517) {
					/** 子弹击退效果：根据方向 **/
					enemy.isJitui = true;
					// The knockback bullet (2080) turns the enemy to face opposite its own flight.
					// For example, a bullet moving right (3/68/72) sets curstu 65 and MoveStatus
					// 2. The enemy types listed above are exempt.
					enemy.Jituifangxiang(MoveStatus);
					switch (MoveStatus) {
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
					case 0:
					case 62:
					case 69:
						enemy.curstu = 63;
						enemy.MoveStatus = 1;
						break;
					}
				}

				// 2120 and 2100 pierce: they stay alive and skip enemies already flagged
				// isChuancied. 2130 deals 1.5 times its attack, so 20 becomes 30.
				switch (type) {
				case 2120: // 穿刺导弹
				case 2100: // 神大子弹
					if (!enemy.isChuancied) {// 不会触发多次穿刺
						enemy.InjureEnemy(attack, 0, false, this);
					}
					break;
				case 2130: // 大子弹2
					enemy.InjureEnemy(attack * 3 / 2, 0, false, this);
					setStatus(19);// 死掉
					break;

				default:
					enemy.InjureEnemy(attack, 0, false, this);
					setStatus(19);// 死掉
					break;
				}
			}
		}
	}

	/**
	 * 敌人子弹打击玩家
	 */
	void HitSprite() {
		// The player box is centred on s.x, x2*2 wide and y2 tall above s.y. If any sprite is
		// invincible, the larger 112x83 box applies to every sprite for this call. The mine uses
		// its own 30x25 box and a 40-tall player box, and deals a flat 120 damage.
		int[] pox3;
		int x2 = 30;
		int y2 = 60;
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite s = GameEngine.sprites.get(i);
			if (s.is_无敌) {
				x2 = 56;
				y2 = 83;
			}
		}
		pox3 = new int[] { 6, 6, 12, 12 };// 默认子弹判定区

		if (type == 2340 || type == 2341 || type == 2343 || type == 2344) {
			pox3 = new int[] { 25, 25, 50, 50 };
		}
		// Checked after the big-bullet size, so the spawn-frame box wins for those types too.
		if (runTime <= 3) {
			// 刚发射时判定区加大
			pox3 = new int[] { 28, 28, 56, 56 };
		}

		if (type == 2250) {
			// 地雷
			pox3 = new int[] { 15, 25, 30, 25 };
			y2 = 40;
		}
		Sprite s;
		int z;
		for (z = 0; z < GameEngine.sprites.size(); z++) {
			s = GameEngine.sprites.get(z);
			if (GameHit.hit2(x - pox3[0]
					, y - pox3[1]
					, pox3[2]
					, pox3[3]
					, s.x - x2
					, s.y - y2
					, x2 * 2, y2)
			) {
				// Hidden sprites take no damage, and the bullet carries on. The piercing missile
				// 2230 also stays alive after a hit.
				if (!s.isYinshen) {// 隐身不受到伤害
					if (type == 2250) {// 地雷
						s.InjureSprite(120, 0, false, this);
						setStatus(19);// 死掉
					} else if (type == 2230) {// 穿刺导弹
						if (!s.isChuancied) {// 不会触发多次穿刺
							s.InjureSprite(attack, 0, false, this);
						}
					} else {
						s.InjureSprite(attack, 0, false, this);
						setStatus(19);// 死掉
					}
				}
			}
		}

	}

	/**
	 * 敌人子弹打击玩家炮台
	 */
	void HitSprite2() {
		// Turret test with a fixed 12x12 bullet box and a turret box 60 wide and y2 tall above
		// sp.y; the mine uses 40. Each overlapping turret takes the full attack.
		int y2 = 60;
		if (type == 2250) {
			y2 = 40;
		}
		for (int i = 0; i < GameEngine.sprites2.size(); i++) {
			SpritePaotai sp = GameEngine.sprites2.get(i);
			if (GameHit.hit2(x - 6
					, y - 6
					, 12
					, 12
					, sp.x - 30
					, sp.y - y2
					, 60
					, y2)
			) {
				sp.InjureSprite(attack, 0, false, this);
				setStatus(19);// 死掉
			}
		}
	}

	/** Enemy激光穿刺玩家 **/
	void Chuanci() {
		// Enemy beam damage. The beam is a strip 2*Chuanci thick (12, or 30 for 2400 and 2330, or
		// 60 in the first three frames). It runs from the bullet to the edge in its heading: 800
		// to the right, back to 0 on the left, 480 down, or up to 0. Right, left and down hits
		// deal attack/3; upward hits on sprites deal attack/5, so an attack of 30 gives 10 or 6.
		// Targets flagged isChuancied are skipped, and so are hidden sprites.
		int Chuanci = 6;
		if (type != 2290) {
			switch (type) {
			case 2400:
			case 2330:
				Chuanci = 15;
				break;
			}
		}
		if (runTime <= 3) {
			Chuanci = 30;
		}
		switch (MoveStatus) {// 移动方向
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (GameHit.hit2(x, y - 30 - Chuanci, 800, Chuanci * 2, s.x - 30, s.y - 60, 60, 60)) {
					if (!s.isChuancied && !s.isYinshen) {// 不会触发多次穿刺
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (int i = 0; i < GameEngine.sprites2.size(); i++) {
				SpritePaotai sp = GameEngine.sprites2.get(i);
				if (GameHit.hit2(x, y - 30 - Chuanci, 800, Chuanci * 2, sp.x - 30, sp.y - 60, 60, 60)) {
					if (!sp.isChuancied) {
						sp.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (GameHit.hit2(0, y - 30 - Chuanci, x, Chuanci * 2, s.x - 30, s.y - 60, 60, 60)) {
					if (!s.isChuancied && !s.isYinshen) {// 不会触发多次穿刺
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (int i = 0; i < GameEngine.sprites2.size(); i++) {
				SpritePaotai sp = GameEngine.sprites2.get(i);
				if (GameHit.hit2(0, y - 30 - Chuanci, x, Chuanci * 2, sp.x - 30, sp.y - 60, 60, 60)) {
					if (!sp.isChuancied) {
						sp.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (GameHit.hit2(x - Chuanci, y, Chuanci * 2, 480, s.x - 30, s.y - 60, 60, 60)) {
					if (!s.isChuancied && !s.isYinshen) {// 不会触发多次穿刺
						s.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			for (int i = 0; i < GameEngine.sprites2.size(); i++) {
				SpritePaotai sp = GameEngine.sprites2.get(i);
				if (GameHit.hit2(x - Chuanci, y, Chuanci * 2, 480, sp.x - 30, sp.y - 60, 60, 60)) {
					if (!sp.isChuancied) {
						sp.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			break;

		case 0:
		case 62:
		case 69:
			// 往上穿刺
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite s = GameEngine.sprites.get(i);
				if (GameHit.hit2(x - Chuanci, 0, Chuanci * 2, y, s.x - 30, s.y - 60, 60, 60)) {
					if (!s.isChuancied && !s.isYinshen) {// 不会触发多次穿刺
						s.InjureSprite(attack / 5, 0, false, this);
					}
				}
			}
			for (int i = 0; i < GameEngine.sprites2.size(); i++) {
				SpritePaotai sp = GameEngine.sprites2.get(i);
				if (GameHit.hit2(x - Chuanci, 0, Chuanci * 2, y, sp.x - 30, sp.y - 60, 60, 60)) {
					if (!sp.isChuancied) {
						sp.InjureSprite(attack / 3, 0, false, this);
					}
				}
			}
			break;
		}
	}

	/** 主角激光穿刺敌人 **/
	void Chuanci2() {
		// The player beam works like Chuanci but uses a fixed 12-thick strip and deals full attack
		// to enemies. Each strip also reaches 60 behind the bullet: right starts at x-60, left
		// reaches x+60, down starts at y-60, and up reaches y+60.
		switch (MoveStatus) {// 移动方向
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy e = GameEngine.enemys.get(i);
				if (GameHit.hit2(x - 60, y - 30 - 6, 800, 6 * 2, e.x - 30, e.y - 60, 60, 60)) {
					if (!e.isChuancied) {// 不会触发多次穿刺
						e.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy e = GameEngine.enemys.get(i);
				if (GameHit.hit2(0, y - 30 - 6, x + 60, 6 * 2, e.x - 30, e.y - 60, 60, 60)) {
					if (!e.isChuancied) {// 不会触发多次穿刺
						e.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy e = GameEngine.enemys.get(i);
				if (GameHit.hit2(x - 6, y - 60, 6 * 2, 480, e.x - 30, e.y - 60, 60, 60)) {
					if (!e.isChuancied) {// 不会触发多次穿刺
						e.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		// 往上判断
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy e = GameEngine.enemys.get(i);
				if (GameHit.hit2(x - 6, 0, 6 * 2, y + 60, e.x - 30, e.y - 60, 60, 60)) {
					if (!e.isChuancied) {// 不会触发多次穿刺
						e.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			break;
		}
	}

	/** Enemy激光穿刺块 **/
	void EnemyJiguangChuanciBlock() {
		// Block version of Chuanci, with the same strip sizes but no spawn-frame widening. It
		// deals attack/5 per frame to blocks whose type is above 0, that allow bullet hits, and
		// that are not flagged isChuancied.
		int Chuanci = 6;
		if (type != 2290) {
			switch (type) {
			case 2400:
			case 2330:
				Chuanci = 15;
				break;
			}
		}
		switch (MoveStatus) {// 移动方向
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - Chuanci, 800, Chuanci * 2, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - Chuanci, x, Chuanci * 2, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - Chuanci, y, Chuanci * 2, 480, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		// 往上判断
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - Chuanci, 0, Chuanci * 2, y, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		}
	}

	/** 主角激光穿刺块 **/
	void SpriteJiguangChuanciBlock() {
		// Same block scan for the player beam, with a fixed 12-thick strip and no backward reach.
		switch (MoveStatus) {// 移动方向
		case 3:
		case 68:
		case 72:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x, y - 30 - 6, 800, 6 * 2, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 2:
		case 66:
		case 71:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(0, y - 30 - 6, x, 6 * 2, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		case 1:
		case 64:
		case 70:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - 6, y, 6 * 2, 480, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		// 往上判断
		case 0:
		case 62:
		case 69:
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (GameHit.hit2(x - 6, 0, 6 * 2, y, block.x - 30, block.y - 60, 60, 60)) {
					if (!block.isChuancied && block.type > 0 && block.isZidanCanHit) {
						block.InjureBlock(attack / 5, WhichZidan, false, this);
					}
				}
			}
			break;
		}
	}

	/** 敌人火焰 打击玩家 **/
	void EnemyHuoyanHitSprite() {
		// Enemy fire only hurts on the odd frames 27 to 41; on any other frame it only sets isAtk.
		// The flame box is 170 long and 50 wide, offset from the bullet position in its heading.
		// Damage is attack / (int)(5 * BILI), so an attack of 50 with BILI 1 deals 10 per damaging
		// frame.
		if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37
				|| curIndex == 39 || curIndex == 41) {
			Sprite s;
			int i;
			for (i = 0; i < GameEngine.sprites.size(); i++) {
				s = GameEngine.sprites.get(i);
				if (isMoveUp() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 25, y - 60 - 170, 50, 170)
						&& !s.isYinshen) {
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				} else if (isMoveDown() && GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 25, y - 10, 50, 170)
						&& !s.isYinshen) {
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				} else if (isMoveLeft()
						&& GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x - 30 - 170, y - 30 - 25, 170, 50)
						&& !s.isYinshen) {
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				} else if (isMoveRight()
						&& GameHit.hit2(s.x - 30, s.y - 60, 60, 60, x + 30, y - 30 - 25, 170, 50)
						&& !s.isYinshen) {
					s.InjureSprite(attack / (int) (5 * MyScreen.BILI), 0, false, this);
				}
			}
		} else {
			isAtk = true;
		}
	}

	/** 玩家火焰 打击敌人 **/
	void SpriteHuoyanHitEnemy() {
		// Player fire reaches out from each sprite's own position, not the bullet's. Its box is
		// 150 ahead (210 tall upward, and 180 wide to the left including the sprite) and 40 or 50
		// across. The frame test sits inside the enemy loop, so on a non-damaging frame every
		// enemy is skipped. Damage per frame is attack / (int)(5 * BILI).
		Enemy e;
		int i;
		for (i = 0; i < GameEngine.enemys.size(); i++) {
			e = GameEngine.enemys.get(i);
			if (!(curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37
					|| curIndex == 39 || curIndex == 41))
				continue;
			Sprite s;
			int z;
			for (z = 0; z < GameEngine.sprites.size(); z++) {
				s = GameEngine.sprites.get(z);
				if (isMoveUp()) {
					if (GameHit.hit2(s.x - 20, s.y - 60 - 150, 20 * 2, 150 + 60, e.x - 30, e.y - 60, 60, 60)) {
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
				} else if (isMoveDown()) {
					if (GameHit.hit2(s.x - 20, s.y, 20 * 2, 150, e.x - 30, e.y - 60, 60, 60)) {
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
				} else if (isMoveLeft()) {
					if (GameHit.hit2(s.x - 30 - 150, s.y - 30 - 25, 180, 50, e.x - 30, e.y - 60, 60, 60)) {
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
				} else if (isMoveRight()) {
					if (GameHit.hit2(s.x + 30, s.y - 30 - 25, 150, 50, e.x - 30, e.y - 60, 60, 60)) {
						e.InjureEnemy(attack / (int) (5 * MyScreen.BILI), 0, false, this);
					}
				}
			}
		}
	}

	/** 敌人火焰 打击块 **/
	void EnemyHuoyanHitBlock() {
		// Same frames and flame boxes as EnemyHuoyanHitSprite, applied to blocks. It skips block
		// types 57 and 58 as well as blocks that cannot be hit.
		if (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35 || curIndex == 37
				|| curIndex == 39 || curIndex == 41) {
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block block = GameEngine.blocks.get(i);
				if (!block.isChuancied && block.type > 0 && block.isZidanCanHit && block.type != 57
						&& block.type != 58) {
					if (isMoveUp()
							&& GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x - 25, y - 60 - 170, 50, 170)) {
						block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					} else if (isMoveDown()
							&& GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x - 25, y - 10, 50, 170)) {
						block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					} else if (isMoveLeft()
							&& GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x - 30 - 170, y - 30 - 25, 170, 50)) {
						block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					} else if (isMoveRight()
							&& GameHit.hit2(block.x - 30, block.y - 60, 60, 60, x + 30, y - 30 - 25, 170, 50)) {
						block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
					}
				}
			}
		} else {
			isAtk = true;
		}
	}

	/** 玩家火焰 打击块 **/
	void SpriteHuoyanHitBlock() {
		// Same player flame boxes applied to blocks, skipping block types 53 and 54.
		Sprite s;
		int z;
		for (int i = 0; i < GameEngine.blocks.size(); i++) {
			Block block = GameEngine.blocks.get(i);
			if (!block.isChuancied && block.type > 0 && block.isZidanCanHit && block.type != 53 && block.type != 54
					&& (curIndex == 27 || curIndex == 29 || curIndex == 31 || curIndex == 33 || curIndex == 35
							|| curIndex == 37 || curIndex == 39 || curIndex == 41)) {
				for (z = 0; z < GameEngine.sprites.size(); z++) {
					s = GameEngine.sprites.get(z);
					if (isMoveUp()) {
						if (GameHit.hit2(s.x - 20, s.y - 60 - 150, 20 * 2, 150 + 60, block.x - 30, block.y - 60, 60,
								60)) {
							block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
					} else if (isMoveDown()) {
						if (GameHit.hit2(s.x - 20, s.y, 20 * 2, 150, block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
					} else if (isMoveLeft()) {
						if (GameHit.hit2(s.x - 30 - 150, s.y - 30 - 25, 180, 50, block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
					} else if (isMoveRight()) {
						if (GameHit.hit2(s.x + 30, s.y - 30 - 25, 150, 50, block.x - 30, block.y - 60, 60, 60)) {
							block.InjureBlock(attack / (int) (5 * MyScreen.BILI), WhichZidan, false, this);
						}
					}
				}
			}
		}
	}

	/**
	 * 子弹打击块
	 */
	public void HitBlock() {
		// Damages only the first hittable block whose 60x60 box overlaps the bullet box, then
		// returns. The bullet box is 12x12, or 20x20 for the listed boss types. Every type except
		// the piercing 2120 and 2100 dies on that hit.
		int pox4 = 6;// 默认子弹判定区
		if (type == 2301 || type == 2302 || type == 2303 || type == 2310 || type == 2320 || type == 2340 || type == 2341
				|| type == 2350 || type == 2361 || type == 2362 || type == 2420 || type == 2430 || type == 2410
				|| type == 2390) {
			pox4 = 10;
		}
		Block block;
		int i;
		for (i = 0; i < GameEngine.blocks.size(); i++) {
			block = GameEngine.blocks.get(i);
			if (block.type > 0)
				if (block.isZidanCanHit) {
					if (GameHit.hit2(x - pox4
							, y - pox4
							, pox4 * 2
							, pox4 * 2
							, block.x - 30
							, block.y - 60
							, 60
							, 60
					)) {
						block.InjureBlock(attack, WhichZidan, false, this);
						if (!(type == 2120 || type == 2100)) {
							setStatus(19);// 死掉
						}
						return;
					}
				}
		}
	}

	/**
	 * 屏幕边缘判定
	 **/
	public void HitSide() {
		// Ends the bullet with its effect when it comes within Speed + 1 of any edge of an 800x480
		// area. With Speed 10 that means y below 11 or above 469, or x below 11 or above 789. The
		// four tests are separate, so at a corner the effect plays twice.
		if (y < Speed + 1) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (y > 480 - Speed - 1) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (x < Speed + 1) {
			zidanTexiao(type);
			setStatus(19);
		}
		if (x > 800 - Speed - 1) {
			zidanTexiao(type);
			setStatus(19);
		}
	}

	/** 靶心打击玩家 **/
	public void baxinSprite() {
		// Targets only deal damage while frame 2 shows, through a box centred on the bullet: 70x50
		// for the small one, 150x90 for the large one. Damage is attack divided by role_帧变速, so
		// with role_帧变速 7 an attack of 70 deals 10 on each tick that frame shows.
		int x_ = 35;// 小靶心
		int y_ = 25;
		if (type == 2332) {
			x_ = 75;// 大靶心
			y_ = 45;
		}
		if (curIndex == 2) {
			Sprite s;
			int i;
			for (i = 0; i < GameEngine.sprites.size(); i++) {
				s = GameEngine.sprites.get(i);
				if (GameHit.hit2(
						x - x_,
						y - y_,
						x_ * 2,
						y_ * 2,
						s.x - 30
						, s.y - 60
						, 60
						, 60
				)) {
					s.InjureSprite(attack / role_帧变速, 0, false, this);
				}
			}
		}
	}

	/** 跟踪X速度，限制在-10到10之间 **/
	public int initSpeedX(int x_, int _x, int TrackingIn) {
		// Horizontal tracking speed: the distance divided by TrackingIn, clamped to ±maxSpeedX.
		// From 100 to 400 with TrackingIn 20 gives 15, clamped to 10; the reverse gives -10.
		// Integer division truncates towards zero, and TrackingIn must not be 0.
		int SpeedX_ = (_x - x_) / TrackingIn;
		int speedX_;
		if (SpeedX_ <= maxSpeedX) {
			speedX_ = SpeedX_;
		} else {
			speedX_ = maxSpeedX;
		}
		if (speedX_ < -maxSpeedX) {
			speedX_ = -maxSpeedX;
		}
		return speedX_;
	}

	/** 跟踪Y速度 **/
	public int initSpeedy(int y_, int _y, int time, int accel) {
		// This solves y = v*t - g*t^2/2 for the start speed v, with accel as the per-frame
		// acceleration. For example, t = 30, g = 1 and dy = 300 give (900 - 600) / 60 = 5.
		return (time * time * accel - 2 * (_y - y_)) / (2 * time);
	}

	/** 跟踪时间 **/
	public int initTime(int y_, int _y) {
		// Flight time is 30 frames for a vertical distance under 300 either way, and a tenth of
		// the distance otherwise: 200 gives 30 and 600 gives 60. Both branches give 30 at exactly
		// 300, so the result has no jump there.
		int time = _y - y_;
		return Math.abs(time / 30) < 10 ? minTime : Math.abs(time) / 10;
	}

	/**
	 * Finds the motion row whose first entry equals the status. It returns -1 for a null table or
	 * no match, which makes move() skip the frame.
	 */
	@Override
	public int getStatusNum(int status, short[][] ss) {
		if (ss == null)
			return -1;
		for (int i = 0; i < ss.length; i++)
			if (ss[i][0] == status)
				return i;
		return -1;
	}

	/**
	 * Switching status restarts the animation at index 0 and reruns initData, which rebuilds the
	 * animation and reloads the motion for the type.
	 */
	@Override
	public void setStatus(int st) {
		nextStatus = st;
		index = 0;
		curStatus = st;
		initData(type);
	}

	/**
	 * Only a changed type resets index and reloads data. initData receives the new type before the
	 * field is updated.
	 */
	public void setType(byte type) {
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}

	// 绘制判定区
	public void drawHitArea(int x, int y) {
		// Outlines both boxes from getBox at x, y, shifted by RoadLine, on layer 1000 in two
		// different colour values.
		GameDraw.add_Rect(x + attackBox[0], RoadLine + y + attackBox[1],
				attackBox[2], attackBox[3], false, 1,
				-65536, 1000);
		GameDraw.add_Rect(x + coxBox[0], RoadLine + y + coxBox[1],
				coxBox[2], coxBox[3], false, 1,
				-256, 1000);
	}

	/**
	 * Sets fixed box extents, then rebuilds the attack and body boxes from data[1] for the current
	 * frame, passing !isLeft for the facing. An exception is printed and leaves the boxes as they
	 * were.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

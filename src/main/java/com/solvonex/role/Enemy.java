/*
 * Runs one enemy unit or boss, chosen by a type code from 500 to 517. The constructor picks a
 * starting facing from the neighbouring map cells, then loads animation data (initData),
 * mission-scaled stats (initProp) and a movement group (TankeMoveStyle). run() advances the
 * timers, calls move() and runAttackJiange() except during a listed set of tutorial steps, and
 * then updates every status effect. checkAttack() picks attack animations and steps the
 * AttackStyle state machine; Kouxue() then fires FaZidan() on fixed animation frames, which adds
 * Bullet objects to GameEngine.bullets. InjureEnemy() applies damage, moves bosses through hp
 * stages and handles death drops, while sprites, enemies, bullets and map tiles are shared through
 * static members of GameEngine and MyGameCanvas.
 */
package com.solvonex.role;

import com.badlogic.gdx.Gdx;
import com.solvonex.Math.GameMath;
import com.solvonex.Math.M3DMath;
import com.solvonex.Math.Node;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.DBdate;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.ArrayList;

public class Enemy extends GameInterface implements ImageName {
	/**
	 * Normal-unit bullet table, one row per enemy type. Column 1 is the bullet frame id copied
	 * into CurZidan. Columns 2–9 are x/y offset pairs that zidanXYPainyi picks by attack status,
	 * and column 10 is the sound id passed to playSound. For example, type 504 firing in status 66
	 * reads columns 6–7 and spawns its bullet at (x-30, y-45).
	 */
	public static final int zidanPianyi1[][]={//敌人的子弹偏移
		{500,2200,0,-70,0,0,-30,-40,30,-40,0},
		{501,2210,0,-70,0,-30,0,-40,30,-40,0},
		{503,2220,0,-70,0,-30,0,-40,30,-40,0},
		{504,2230,0,-70,0,0,-30,-45,30,-50,0},
		{505,2240,0,-70,0,0,-30,-40,30,-40,0},
		{506,2200,0,-70,0,0,-30,-40,30,-40,0},
		{507,2260,0,-70,0,0,-30,-40,30,-40,0},
		{509,2270,0,-70,0,0,-30,-40,30,-40,0},
		{508,2280,0,0,0,0,0,0,0,0,14},//火焰
		{510,2290,0,0,0,0,0,0,0,0,8}//激光
	};
	/**
	 * Boss bullet table, keyed by boss type in column 0 and bullet id in column 1. Columns 2–10
	 * follow the zidanPianyi1 layout. Columns 11–18 are x/y speed pairs that BOSSzidanXYspeed
	 * picks by status. For type 512 in status 66, the rows for 2301, 2302 and 2303 give speeds
	 * (-5,3), (-7,0) and (-5,-3), which is what fans out the three-bullet volley built in FaZidan.
	 */
	public static final int zidanPianyi2[][]={//boss的子弹偏移
		{512,2301,0,-70,0,0,-30,-40,30,-40,0,-3,-5,3,5,-5,3,5,-3},//竖，斜上，斜下
		{512,2302,0,-70,0,0,-30,-40,30,-40,0,0,-7,0,7,-7,0,7,0},
		{512,2303,0,-70,0,0,-30,-40,30,-40,0,3,-5,-3,5,-5,-3,5,3},
		{512,2310,0,-70,0,0,-30,-50,30,-50,0,0,0,0,0,0,0,0,0},//闪电
		{512,2311,0,-70,0,0,-30,-40,30,-40,0,0,-3,0,3,-3,0,3,0},
		{513,2330,-18,-140,-18,60,-180,-60,73,-55,8,0,0,0,0,0,0,0,0},
		{515,2350,5,0,5,0,18,20,-18,20,0,0,0,0,0,0,0,0,0},
		{516,2430,0,30,0,30,0,30,0,30,0,0,6, 0,6,0,6, 0,6,},
		{516,2410,0,0,  0,0,0, -40,0,-40,0,0,0, 0,0,0,0, 0,0}//电
	};
	/**
	 * Base damage per bullet id, read by BOSSAtk. Before it is used, the value is scaled by
	 * CurMission/50+1, so 2301 (200) does 300 at mission 25. Ids missing from this table give 0.
	 */
	public static final int zidanAtk[][]={//帧号，攻击力
		{2301,200},
		{2302,200},
		{2303,200},
		{2310,180},
		{2311,50},
		{2330,400},
		{2331,180},
		{2332,600},//炸弹
		{2340,300},
		{2343,300},
		{2345,300},
		{2350,200},
		{2360,210},
		{2370,210},
		{2430,100},
		{2400,10000},
		{2410,600},
		{2420,80}
	};
	/**
	 * Fixed boss bullet damage for four exact missions. Each row is {mission, id, damage, id,
	 * damage, id, damage}. When CurMission equals column 0, BOSSAtk returns the listed value
	 * instead of the scaled base. At mission 22, bullet 2360 does 240 instead of
	 * 210*(22/50+1)=302.
	 */
	public static final int Dizeng[][]={//任务数，穿刺，激光，火焰
		{7,2350,200,2360,210,2370,210},
		{22,2350, 250, 2360,240,2370,240},
		{37,2350, 300, 2360,270,2370,270},
		{52,2350, 350, 2360,300,2370,300},
	};
	byte ADDspeed;//移动速度1倍,二倍，三倍
	/**
	 * Column 16 of the DBdate row. runAttackJiange (default branch and 514) and the 511 branch of
	 * checkAttack use it as the modulus for AttackTime, so it has to be non-zero for those types.
	 */
	int AttackJiange;
	/**
	 * State key for the AttackStyle(int) machine, with 0 meaning idle; FaZidan and isDingdian read
	 * it too. Types 515–517 skip that machine and use the ranges 0–9, 10–19 and 20–29 as phase
	 * counters inside runAttackJiange.
	 */
	int AttackStyle;//攻击方式
	int AttackTime;//攻击时间间隔
	int Lastyanse;
	/**
	 * Shared counter in runXiaobaxin. It grows while any sprite stands still (MoveStatus -1) and
	 * is reset to 0 by any sprite that moves.
	 */
	int StaySameplaceTime;
	// IsChongciCD: 冲刺CD
	boolean IsChongciCD;
	/**
	 * Counts up in runChongci while IsChongciCD is set, and clears the flag after 120*BILI ticks.
	 */
	int ChongciCD;
	/**
	 * One-shot latch for Kouxue. A firing frame consumes it and any other frame re-arms it, so a
	 * frame that stays on screen for several ticks fires only once.
	 */
	boolean isAtk;
	public int Jiangetime;//定时器闪烁时间间隔
	/**
	 * Stop-timer effect. While it is set, rundingshi freezes animation and movement, checkAttack
	 * skips the 509–511 attack triggers, and drawDingshi draws the electric overlay.
	 */
	public boolean is_定时;
	public int Time_定时;
	// ExistTime: 存在的总时间
	// ExistTime: 怪物存在时间
	int ExistTime;//定时器存在时间
	/**
	 * Counts up in runBingdong until it reaches TotalBingdongTime, then it is reset to 0.
	 */
	int BingdongTime;//冰冻时间	
	int DianSlowTime;

	int HurtbianseTime;//受伤变色时间
	// iszhixian: 表示有没有只顾一条线不转弯
	byte iszhixian;//直线运动方向
	// TargetX: 玩家所在格子的行
	// TargetY: 玩家所在格子的列
	int TargetX, TargetY;//目标点坐标
	int ChuanciTime;//穿刺变身时间
	int specialAttackGailv;//魔龙的变身,火焰,激光的释放几率
	/**
	 * Ticks since isBeiGongji was set; runBeiGongji clears the flag after 300*BILI ticks.
	 */
	int BeiGongjiTime;//被攻击
	/**
	 * Set by InjureEnemy when the enemy is hit from outside its isNear range. The boss move
	 * routines treat it like isNear, so a boss that is shot from afar still reacts.
	 */
	boolean isBeiGongji;
	/**
	 * Turret and laser firing gate. runAttackJiange sets it when Jiangetime reaches a multiple of
	 * TotalJiange, and checkAttack clears it and zeroes Jiangetime as soon as a shot is aimed.
	 */
	boolean isCanAttack;
	/**移动到格子中心后的后续状态(100,110,120,310,320)*/
	int isInCenter;//进入画面中心时间
	int BOSSzidanXSpeed, BOSSzidanYSpeed;//boss子弹速度
	int JTfangxiang;//精英怪移动方向
	/**
	 * Death-explosion stage: 1 is the burst sequence, 2 the final wait, and 3 means done, after
	 * the coin drop. runBOSSBOOM advances it; other classes can set it because it is public.
	 */
	public int BOSSBoom;//boss定时爆炸
	int BOSSBoomTime;
	int runTime;
	/**
	 * Direction flag for the pulsing elite marker in drawJingying: true while AlphaDibu falls
	 * toward 100, false while it rises toward 255.
	 */
	boolean isDibu;//是否还在地面	
	int FanxiangguangquanTime;//反向光圈
	int JiansuguangquanTime;//减速光圈
	int ChixuDiaoXueTime;//持续掉血时间
	/**
	 * Negative tag derived from MyGameCanvas.gameTime. Type 510 hands it to its bullets in
	 * FaZidan.
	 */
	public int ID;
	// 攻击间隔
	int TotalJiange = (int) (MyScreen.BILI * 67.0F);
	public int curstu;
	private MyAnimation enemy;
	int JituiTime;
	int JituiX;
	int JituiY;
	int RoadLine;
	int lvdaiTime;
	/**移动风格(0为随机移动,10,20,30,40为冲刺,50为追向玩家)*/
	int moveStyle;
	Sprite spr;
	int zidanNum;

	public boolean isBingdong;
	public boolean isDianSlow;
	boolean isHurtbianse;
	//血量降到80%、50%、20%时的阶段标记
	int isReach80Or50Or20;
	boolean isJiansuGuangquan;//减速光圈
	boolean isfanxiangGuangquan;//反向光圈
	public boolean isChixuDiaoXue;//持续掉血
	public boolean isJitui;//是否可以继续微推
	boolean isbianse;//是否变色
	boolean isGuangjian1, isGuangjian2;//斜射光箭
	int GuangjianTime;
	boolean isBaxin1,isBaxin2,isBaxin3;// BOSS1
	int BaxinTime1,BaxinTime2,BaxinTime3; //时间
	public boolean isChuancied;

	int alpha = 255;
	/**
	 * Base layer value. Draw calls add y to it, so draw order follows y; 511 sits lower at 1050
	 * and the 515–517 bosses higher at 1310.
	 */
	int drawLevel = 1100;
	/**
	 * Tint passed to renderAnimPic2; -1 is the default. runbianse and runHurtBianse change it, and
	 * runHurtBianse restores the value it saved in Lastyanse.
	 */
	int color = -1;
	/**
	 * The bar is visible while ShowBloodTime is below this. The start value of 1000 keeps it
	 * hidden until ShowBloodTime is reset below the limit.
	 */
	// 血条显示时长
	int TotalShowBloodTime = (int) (MyScreen.BILI * 80.0F);
	int ShowBloodTime = 1000;
	/**
	 * Length of the bleed effect in ticks; unlike the other durations it is not scaled by BILI.
	 */
	final int TotalChixuDiaoXueTime = 100;
	int TotalBingdongTime = (int) (MyScreen.BILI * 160.0F);
	int TotalDianSlowTime = (int) (MyScreen.BILI * 200.0F);
	final int TotalChuanciTime = (int) (MyScreen.BILI * 15.0F);
	final int TotalTime_定时 = (int) (MyScreen.BILI * 200.0F);
	int Speed_帧变数_小人人 = 4;
	final int Speed_帧变数_坦克 = 1;
	/**
	 * Movement runs only on ticks where slowIndex is divisible by this value. The freeze,
	 * stop-timer and knockback effects set it to 9999999, which stops movement in practice, and
	 * the electric slow sets 2, which halves speed.
	 */
	int Speed_帧变数 = 1;
	/**
	 * Tick counter shared by animation and movement pacing. move() wraps it to 0 once it passes
	 * 10000.
	 */
	int slowIndex = 0;
	/**
	 * Overlay animations for status effects. Each one is drawn only while its flag is set, and the
	 * frame comes from the matching timer.
	 */
	MyAnimation ChixudiaoxueAni = new MyAnimation(56, GameData.data_Bullet_jiaxue);
	MyAnimation BingdongAni = new MyAnimation(11, GameData.data_bingdongxiaoguo);
	MyAnimation DianAni = new MyAnimation(30, GameData.data_Bullet_dian);
	MyAnimation fanxiangAni = new MyAnimation(45, GameData.data_fanxiang);
	MyAnimation JiansuAni = new MyAnimation(54, GameData.data_jiansu);
	MyAnimation GuangjianAni = new MyAnimation(19, GameData.data_Bullet_boss3_guangjian);
	int AlphaDibu = 255;
	int XXX = 0;
	int YYY = 0;
	int CurZidan = 0;
	int X_子弹偏移 = 0;
	int Y_子弹偏移 = 0;
	/**
	 * Pixels of knockback per tick. Jituifangxiang applies its sign by direction.
	 */
	final int PerJitui = 5;
	final int totalBianseTime = (int) (MyScreen.BILI * 90.0F);
	/**
	 * Counts down from totalBianseTime while the boss flashes at 50% hp; runbianse stops at 20.
	 */
	int BianseTime = totalBianseTime;

	/**
	 * Field order matters here: type has to be set before initFangxiang, which branches on it and
	 * calls setStatus, which calls initData(type). initProp then reads DBdate by type, and
	 * TankeMoveStyle needs type too.
	 */
	public Enemy(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		ID = -MyGameCanvas.gameTime - 10000;
		initFangxiang();
		initData(type);//初始化控制动作的数据
		initProp(type);//初始化属性	
		TankeMoveStyle(type);
	}

	/**
	 * Picks a random passable neighbour cell of the spawn tile and starts walking toward it. The
	 * map is read as 15 columns wide, so -15/+15 are the cells above and below and -1/+1 the cells
	 * to the sides. Neighbours that are off the top or bottom row are left out of the choice.
	 */
	public void initFangxiang() {
		// Type 509 keeps its default status and MoveStatus.
		if(type==509) return;
		// This local curIndex hides the animation-frame field of the same name; here it holds a
		// map cell index.
		int curIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
		// Indices 0–14 are the top row, so the cell above is not offered.
		if (curIndex <= 14) {
			short p2 = GameEngine.mapTile.propData[curIndex + 15];
			short p3 = GameEngine.mapTile.propData[curIndex - 1];
			short p4 = GameEngine.mapTile.propData[curIndex + 1];
			short a[] = { p2, p3, p4};
			int radom = GameRandom.result_3(a);
			while (isBlock(radom)) {
				radom = GameRandom.result_3(a);
				MyGameCanvas.me.PRINT("出兵时敌人方向1");
			}	
			if (radom == p2) {
				setStatus(63);
				MoveStatus = 1;
			} else if (radom == p3) {
				setStatus(65);
				MoveStatus = 2;
			} else if (radom == p4) {
				setStatus(67);
				MoveStatus = 3;
			}
		} else if (curIndex >= 105) {
			short p1 = GameEngine.mapTile.propData[curIndex - 15];
			short p3 = GameEngine.mapTile.propData[curIndex - 1];
			short p4 = GameEngine.mapTile.propData[curIndex + 1];
			short a[] = { p1, p3, p4};
			int radom = GameRandom.result_3(a);
			while (isBlock(radom)) {
				radom = GameRandom.result_3(a);
				MyGameCanvas.me.PRINT("出兵时敌人方向2");
			}

			if (radom == p1) {
				setStatus(61);
				MoveStatus = 0;
			} else if (radom == p3) {
				setStatus(65);
				MoveStatus = 2;
			} else if (radom == p4) {
				setStatus(67);
				MoveStatus = 3;
			}
		} else {
			// Middle rows offer all four neighbours. The pick is matched by prop value, not by
			// position, so if two neighbours hold the same value, the earlier branch wins.
			short p1 = GameEngine.mapTile.propData[curIndex - 15];
			short p2 = GameEngine.mapTile.propData[curIndex + 15];
			short p3 = GameEngine.mapTile.propData[curIndex - 1];
			short p4 = GameEngine.mapTile.propData[curIndex + 1];
			short a[] = { p1, p2, p3, p4};
			int radom = GameRandom.result_3(a);
			while (isBlock(radom)) {
				radom = GameRandom.result_3(a);
				MyGameCanvas.me.PRINT("出兵时敌人方向3");
			}
			if (radom == p1) {
				setStatus(61);
				MoveStatus = 0;
			} else if (radom == p2) {
				setStatus(63);
				MoveStatus = 1;
			} else if (radom == p3) {
				setStatus(65);
				MoveStatus = 2;
			} else if (radom == p4) {
				setStatus(67);
				MoveStatus = 3;
			}
		}

		// Bosses ignore the random pick and get a fixed status and MoveStatus. These are assigned
		// directly, without setStatus, so index and animation data are not reloaded here.
		if(type==515||type==516||type==517){
			
			curStatus=67;
			MoveStatus=2;			
		}else if(type==512||type==513||type==514){
			
			curStatus=63;
			MoveStatus=1;				
		}
	}

	/**
	 * Chooses the frame pace role_帧变速, the image and motion tables for the type, and then rebuilds
	 * the MyAnimation. Because setStatus calls this on every status change, each change resets
	 * role_帧变速 to the type's base. That is why the freeze and stop-timer effects write their huge
	 * values again on every tick.
	 */
	@Override
	public void initData(int e) {
		switch (e) {
		case 500:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 32;
			data = GameData.data_Enemy_绿;
			motion = GameData.motion_Enemy_1;
			break;
		case 501:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 35;
			data = GameData.data_Enemy_蓝;
			motion = GameData.motion_Enemy_蓝;
			break;
		case 502:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 34;
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;
		case 503:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 33;
			data = GameData.data_Enemy_导弹;
			motion = GameData.motion_Enemy_导弹;
			break;
		case 504:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 42;
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 505:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 36;
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
		case 506:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 37;
			data = GameData.data_Enemy_地雷;
			motion = GameData.motion_Enemy_地雷;
			break;
		case 507:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 38;
			data = GameData.data_Enemy_双发;
			motion = GameData.motion_Enemy_双发;
			break;
		case 508:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
		case 509:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 41;
			data = GameData.data_Enemy_炮台;
			motion = GameData.motion_Enemy_炮台;
			break;
		case 510:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 40;
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_Enemy_激光;
			break;
		case 511:
			role_帧变速 = (int) (1 * MyScreen.BILI * 7);
			imgIndex = 43;
			data = GameData.data_Enemy_小人人;
			motion = GameData.motion_Enemy_小人人;
			drawLevel = 1050;
			Speed_帧变数 = Speed_帧变数_小人人;
			break;
		case 512:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			// Boss 512 paces its 69–72 attack animations at 6*BILI instead of 4*BILI, while 514
			// speeds them up to 3*BILI. These cases work because curStatus is already set when
			// setStatus calls this.
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (1 * MyScreen.BILI * 6);
				break;
			}
			imgIndex = 15;
			data = GameData.data_Enemy_BOSS1;
			motion = GameData.motion_Enemy_BOSS1;
			specialAttackGailv = 50;
			break;
		case 513:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			imgIndex = 17;
			data = GameData.data_Enemy_BOSS2;
			motion = GameData.motion_Enemy_BOSS2;
			specialAttackGailv = 50;
			break;
		case 514:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			switch (curStatus) {
			case 69:
			case 70:
			case 71:
			case 72:
				role_帧变速 = (int) (1 * MyScreen.BILI * 3);
				break;
			}
			imgIndex = 18;
			data = GameData.data_Enemy_BOSS3;
			motion = GameData.motion_Enemy_BOSS3;
			break;
		case 515:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			imgIndex = 20;
			data = GameData.data_Enemy_BOSS4;
			motion = GameData.motion_Enemy_BOSS4;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		case 516:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_主;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		case 517:
			role_帧变速 = (int) (1 * MyScreen.BILI * 4);
			imgIndex = 21;
			data = GameData.data_Enemy_BOSS5;
			motion = GameData.motion_Enemy_BOSS5_分支;
			specialAttackGailv = 50;
			drawLevel = 1310;
			break;
		}
		// A new MyAnimation is built on every call, that is on every setStatus.
		enemy = new MyAnimation(imgIndex, data);
	}

	/**
	 * Loads base stats from DBdate.enemyDataBase row type-500: column 2 speed, 4 attack, 6 hp, 8
	 * defend, 10 dodge, 12 hit rate, 14 crit bonus, 15 crit chance and 16 attack interval. The
	 * mission adjustments then run in a fixed order: TankBlood adds hp, BOSSBlood overrides boss
	 * hp, TankAtk scales attack, and JingYing overrides hp and attack for elites, so the later
	 * steps win.
	 */
	@Override
	public void initProp(int e) {
		int [][] a=DBdate.enemyDataBase;
		// The speed is divided by BILI, so a larger BILI means smaller steps per move but more
		// ticks per timed phase.
		speedX = (int) (a[e - 500][2] / MyScreen.BILI);
		speedY = (int) (DBdate.enemyDataBase[e - 500][2] / MyScreen.BILI);
		attack =a[e - 500][4];
		hp = a[e - 500][6];
		hp_max = a[e - 500][6];
		AttackJiange = a[e - 500][16];
		mingzhonglv = a[e - 500][12];
		defend = a[e - 500][8];
		double_attack = a[e - 500][14];// 暴击
		double_attack_gailv = a[e - 500][15];// 暴击概率
		shanbilv = a[e - 500][10];// 闪避率
		TankBlood();
		BOSSBlood();
		TankAtk();
		JingYing();
		// Dodge is switched off for the early missions, up to 7.
		if (MyGameCanvas.CurMission <= 7)
			shanbilv = 0;
		// hp_max follows the adjusted hp, so every hp-band test and hp bar starts from 100%.
		hp_max=hp;
		
	}
	/**
	 * Adds mission-scaled hp to normal units from rows {type, mission step, hp per step}. Integer
	 * division makes the bonus grow in steps: type 503 at mission 47 gets 47/15=3 steps of 400,
	 * that is +1200.
	 */
	void TankBlood(){
		int [][] t ={
			{500,10,35},
			{501,10,55},
			{505,10,110},
			{509,15,200},
			{502,15,150},
			{507,15,200},
			{504,15,220},
			{506,15,200},
			{510,15,300},
			{508,15,350},
			{503,15,400}
		};
		for (int i = 0; i < t.length; i++) {
			if (type == t[i][0])
				hp += MyGameCanvas.CurMission / t[i][1] * t[i][2];
		}
		// During the first-mission tutorial (TeachStep below 1500), types 500 and 501 get three
		// times their base hp, which replaces the bonus above.
		if(type==500||type==501){			
			if(MyGameCanvas.TeachStep<1500)
				if(MyGameCanvas.CurMission==1)
					hp =DBdate.enemyDataBase[type-500][6]*3;
		}
	}
	/**
	 * Sets boss hp for the exact mission in rows {type, mission, hp}. Type 516 and its 517 part
	 * share the mission-59 value.
	 */
	void BOSSBlood(){
		int [][] b={
		{515,1,30000},
		{515,7,3000},
		{512,14,4000},
		{515,22,6000},
		{513,29,8000},
		{515,37,10000},
		{514,44,12000},
		{515,52,14000},
		{516,59,16000},
		{517,59,16000},
		};
		for (int i = 0; i < b.length; i++) {
			if (type == b[i][0]&&MyGameCanvas.CurMission == b[i][1]){
				hp = b[i][2];
			}
						
		}
		// From mission 75 on, every boss type gets (CurMission-75)*4000+80000 hp, so mission 80
		// gives 100000.
		if(MyGameCanvas.CurMission>=75){
			if(type==512||type==513||type==514||type==515||type==516||type==517)
				hp=(MyGameCanvas.CurMission-75)*4000+80000;
		}
	}
	/**
	 * Scales attack by 1+CurMission/25 for tanks and 509. At mission 10 that is ×1.4, so a base of
	 * 50 becomes 70.
	 */
	void TankAtk(){
		if(isTank()||type==509){
			attack=(int)(attack*(1+MyGameCanvas.CurMission/5.0f/5.0f));
		}
	}
	/**
	 * Rows are {type, mission, hp, attack}. A unit of that type on that exact mission becomes the
	 * elite and gets fixed values. drawJingying matches the same type/mission pairs to draw its
	 * marker.
	 */
	void JingYing(){
		int [][]j={
				{502,5,880,240},
				{505,3,880,360},
				{504,16,1600,480},
				{508,18,2000,480},
				{510,10,1200,480},
		};
		for (int i = 0; i < j.length; i++) {
			if (type == j[i][0] && j[i][1] == MyGameCanvas.CurMission) {
				hp =j[i][2];
				attack =j[i][3];
			}
		}
	}

	/**
	 * The four band tests split hp with integer arithmetic and never overlap. With hp_max 1000
	 * they cover 801–1000, 501–800, 201–500 and 1–200. hp at or below 0, or above hp_max, fails
	 * all four, so band-driven code does nothing then.
	 */
	boolean is80_100() {// 在血量80%-100%之间
		if (hp > hp_max * 4 / 5 && hp <= hp_max)
			return true;
		return false;
	}

	boolean is50_80() {// 在血量50%-80%之间
		if (hp > hp_max / 2 && hp <= hp_max * 4 / 5)
			return true;
		return false;
	}

	boolean is20_50() {// 在血量20%-50%之间
		if (hp > hp_max / 5 && hp <= hp_max / 2)
			return true;
		return false;
	}

	boolean is0_20() {// 在血量0%-20%之间
		if (hp > 0 && hp <= hp_max / 5)
			return true;
		return false;
	}

	/**
	 * True for every type outside 509 and 511–517, which is the set that isDingdian, CheckBlock,
	 * drawTouying and the damage logic treat as tanks.
	 */
	public boolean isTank() {
		if (type != 509&&type!=511&&type!=512&&type!=513&&type!=514&&type!=515&&type!=516&&type!=517)
			return true;
		return false;
	}	

	/**
	 * When this returns true, the caller's move routine sets MoveStatus -1 and returns, so the
	 * enemy stands still. This covers the listed fixed-position attack styles, the recoil window
	 * 501–1000, the boss bombing phases, the slow ring, 508/510 in attack statuses, and 513 in
	 * statuses 69–72.
	 */
	boolean isDingdian() {
		int k = AttackStyle;
		if(k==20||k==30||k==60||k==100||k==102||k==120||k==130||k==140||k==150||k==160||k==170||k==240||k==280)
			return true;
		if (isInCenter > 500 && isInCenter <= 1000)
			return true;
		if (isBaxin1|| isBaxin2||isBaxin3)
			return true;
		if(isJiansuGuangquan)//减速光圈
			return true;
		if((type==510||type==508)&&
				(curStatus==62||curStatus==64||curStatus==66||curStatus==68))
			return true;
		if(type==513&&(curStatus==69||curStatus==70||curStatus==71||curStatus==72))
			return true;
		return false;
	}

	/**
	 * Assigns a movement group to each normal unit. 1000 and 4000 chase through state 110 when
	 * hit, 2000, 3000 and 5000 through 120, and 3000, 4000 and 5000 also start a chase when a
	 * sprite comes close. Other types keep 0.
	 */
	public void TankeMoveStyle(int tankeType) {
		switch (tankeType) {
		case 500:
		case 504:
		case 509:
			moveStyle = 1000;
			break;
		case 501:
		case 502:
		case 505:
			moveStyle = 2000;
			break;
		case 503:
		case 507:
			moveStyle = 4000;
			break;
		case 506:
			moveStyle = 3000;
			break;
		case 508:
		case 510:
			moveStyle = 5000;
			break;
		}
	}

	/*
	 * Enemy movement logic: per-type move routines for the green enemies and bosses,
	 * the random walk on the map grid, and helpers for facing and proximity checks.
	 */
	@Override
	public void move() {
		// Looks up the motion row for curStatus. Column 0 is the status id, column 1 the status
		// that follows, and the rest are frame numbers; an unknown status stops the update here.
		int status = getStatusNum(curStatus, motion);
		if (status==-1) {
			return;
		}
		// curIndex is read before index advances, so the frame shown is the one reached on the
		// previous tick.
		curIndex = motion[status][2+index];
		// index advances once every role_帧变速 ticks. The tick on which slowIndex wraps back to 0
		// does not advance it.
		slowIndex++;//用于帧变速
		if (slowIndex>10000) {
			slowIndex=0;
		}else{
			if (slowIndex%role_帧变速==0) {
				index++;
			}
		}
		// Per-type steering runs first and only sets MoveStatus; Zoudong then applies the step.
		switch(type){
		case 508:
		case 510:
		case 501:
		case 502:
		case 503:
		case 504:
		case 505:
		case 506:
		case 507:
		case 509:
		case 500:
			ENEMY_绿move();break;
		case 512:
			BOSS1move();break;
		case 513:
			BOSS2move();break;
		case 514:
			BOSS3move();break;
		case 515:
			BOSS4move();break;
		case 516:
			BOSS5move();break;
		case 517:
			BOSS5_分支move();
		default:break;
		}
		Zoudong();
		// index equal to length-2 means every frame column has been shown. For a row {62, 61, a,
		// b, c}, index 3 switches to status 61, and a row whose next status is itself loops back
		// to frame 0.
		if (index == motion[status].length - 2) {
			if (motion[status][0] == motion[status][1]) {
				index = 0;
			} else {
				setStatus(motion[status][1]);
			}
		}
		// A dead enemy stops its attack state machine.
		if (hp<=0) {
			AttackStyle = 0;
		}
	}
	
	/**
	 * Moves one speed step by MoveStatus: 0 decreases y, 1 increases y, 2 decreases x and 3
	 * increases x. Any other value, such as -1, leaves x and y unchanged.
	 */
	public void Zoudong(){
		if (slowIndex%Speed_帧变数!=0) {
			return;
		}
		switch (MoveStatus) {
		case 0:
			y-=speedY;
			break;
		case 1:
			y+=speedY;
			break;
		case 2:
			x-=speedX;
			break;
		case 3:
			x+=speedX;
			break;

		default:
			break;
		}
	}
	
	/**
	 * Returns true once any sprite lies within the type's range: 100 for 511, 400, 300 and 700 for
	 * bosses 512–514, and 160 otherwise. The sprite is measured 30 above its y; bosses 512–514 use
	 * their own y as is, while other types also shift their own y up by 30.
	 */
	boolean isNear(){
		int range=160;
		switch (type) {
		case 511:
			range = 100;
			break;
		case 512:
			range = 400;
			break;
		case 513:
			range = 300;
			break;
		case 514:
			range = 700;
			is50_80();
			break;
		default:range = 160;
			break;
		}
		for(int i=0; i<GameEngine.sprites.size(); i++)
		{
			Sprite sprite = GameEngine.sprites.get(i);
			if (type==512||type==513||type==514) {
				if (M3DMath.GetDistance(sprite.x, sprite.y-30, this.x, this.y)<=range) {
					return true;
				}
			}else{
				if(M3DMath.GetDistance(sprite.x, sprite.y-30, this.x, this.y-30)<=range)
					return true;
			}
		}
		return false;
	} 
	
	/**
	 * Normal-unit steering. First, groups 3000–5000 look ahead: a sprite within 120 whose angle
	 * from the enemy falls in the window for the current MoveStatus switches to A* chase mode 320.
	 * Then the isInCenter state picks random walking, re-centering or path following.
	 */
	public void ENEMY_绿move() {
		if (moveStyle==3000||moveStyle==4000||moveStyle==5000) {
			switch (MoveStatus) {
			case 0:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)<=225||GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)>=315) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
							isInCenter = 320;
					}
				}
				break;
			case 1:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)<=45||GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)>=135) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
							isInCenter = 320;
					}
				}
				break;
			case 2:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)<=315&&GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)>=45) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
						isInCenter = 320;
					}
				}
				break;
			case 3:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)<=135||GameMath.getAngle(x, y-30, sprite.x, sprite.y-30)>=225) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
						isInCenter = 320;
					}
				}
				break;

			default:
				break;
			}
		}
		// The check comes after the look-ahead, so a stationary enemy can still switch into chase
		// mode on this tick.
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		switch (isInCenter) {
		case 0:
				// Grid points lie where (x+20)%60 and y%60 are both 0, for example x=100, y=120.
				// Re-centering starts only when both coordinates are off-grid; if one of them is
				// aligned, moveRandom is called, and it only acts at a full grid point.
				if ((x+20)%60!=0&&y%60!=0){//防止穿越的机制  先让他走到格子的正中间
					isInCenter = 100;
				}else
					moveRandom();
			break;
		case 100:
			moveToCenter();
			break;
		case 110:
			moveToCenter();
			break;
		case 120:
			moveToCenter();
			break;
		case 300:
			break;
		case 310:
			moveAstar2();
			break;
		case 320:
			moveAstarSizhui();
			break;

		default:
			break;
		}
	}
	
	/**
	 * Boss 512 steering, repeated for each hp band. If no sprite is near and it has not been shot,
	 * it wanders; otherwise it chases until lined up, then dashes if the dash cooldown is clear,
	 * or wanders while on cooldown. In the top band the dash also needs an idle AttackStyle, and
	 * in the lowest band the cooldown branch also starts AttackStyle 200.
	 */
	public void BOSS1move() {
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		// The turn-back countdown window (1001–2000) pauses all steering.
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (is80_100()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
				// isYiXian turns the boss and sets moveStyle whenever it returns true. Calling it
				// in both conditions repeats that turn, which has no further effect because the
				// move helpers skip setStatus when the direction is unchanged.
				if (!isYiXian()) {
					MoveStyle(50);
				}else if(isYiXian()){
					if (!IsChongciCD&&AttackStyle==0) {
						MoveStyle(moveStyle);
					}else if (IsChongciCD) {
						MoveStyle(0);
					}
				}
			}
		}else if (is50_80()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
				if (!isYiXian()) {
					MoveStyle(50);
				}else if(isYiXian()){
					if (!IsChongciCD) {
						MoveStyle(moveStyle);
					}else if (IsChongciCD) {
						MoveStyle(0);
					}
				}
			}	
		}else if (is20_50()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
				if (!isYiXian()) {
					MoveStyle(50);
				}else if(isYiXian()){
					if (!IsChongciCD) {
						MoveStyle(moveStyle);
					}else if (IsChongciCD) {
						MoveStyle(0);
					}
				}
			}	
		}else if (is0_20()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
				if (!isYiXian()) {
					MoveStyle(50);
				}else if(isYiXian()){
					if (!IsChongciCD) {
						MoveStyle(moveStyle);
					}else if (IsChongciCD) {
						MoveStyle(0);
						AttackStyle = 200;
					}
				}
			}	
		}
	}
	
	/**
	 * Boss 513 steering: it drops bombs on sprites that stand still, and otherwise wanders or
	 * chases. A chase that starts while idle triggers AttackStyle 100, or 160 in the lowest band;
	 * in the top band it also starts the dash cooldown.
	 */
	public void BOSS2move() {
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		runXiaobaxin();
		if (is80_100()) {
			if (!(isNear()||isBeiGongji)) {
				MoveStyle(0);
			}else if (IsChongciCD) {
				MoveStyle(0);
			}else if ((isNear()||isBeiGongji)&&!IsChongciCD) {
				MoveStyle(50);
				if(AttackStyle==0) {
					AttackStyle = 100;IsChongciCD = true;
				}
			}
		// AttackStyle 2 is what case 100 leaves behind in the top band. It is turned into 102 here
		// so the next volley follows the 102 branch.
		if (AttackStyle==2) {
			AttackStyle=102;
		}	
		}else if (is50_80()) {
			if (!(isNear()||isBeiGongji)) {
				MoveStyle(0);
			}else if (IsChongciCD) {
				MoveStyle(0);
			}else if ((isNear()||isBeiGongji)&&!IsChongciCD) {
				MoveStyle(50);
				if(AttackStyle==0)
					AttackStyle = 100;
			}
		}else if (is20_50()) {
			if (!(isNear()||isBeiGongji)) {
				MoveStyle(0);
			}else if (IsChongciCD) {
				MoveStyle(0);
			}else if ((isNear()||isBeiGongji)&&!IsChongciCD) {
				MoveStyle(50);
				if(AttackStyle==0)
					AttackStyle = 100;
			}
		}else if (is0_20()) {
			if (!(isNear()||isBeiGongji)) {
				MoveStyle(0);
			}else if (IsChongciCD) {
				MoveStyle(0);
			}else if ((isNear()||isBeiGongji)&&!IsChongciCD) {
				MoveStyle(50);
				if(AttackStyle==0)
					AttackStyle = 100*1+60;
			}
		}
	}
	
	/**
	 * Boss 514 steering. In the top band it only chases a nearby or attacking sprite; below 80% it
	 * always chases. Below 50% it starts sword style 250 only from a walking status, on ticks
	 * where ExistTime%100 is 50.
	 */
	public void BOSS3move() {
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (is80_100()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
				MoveStyle(50);
				if(AttackStyle==0)
					AttackStyle = 200;
			}
		}else if (is50_80()) {
				MoveStyle(50);
				if(AttackStyle==0)
					AttackStyle = 200;
		}else if (is20_50()) {
			MoveStyle(50);
			if(AttackStyle==0&&(curStatus==61||curStatus==63||
					curStatus==65||curStatus==67))
				if(ExistTime%100==50)
					AttackStyle = 250;
		}else if (is0_20()) {
			MoveStyle(50);
			if(AttackStyle==0&&(curStatus==61||curStatus==63||
					curStatus==65||curStatus==67))
				if(ExistTime%100==50)
					AttackStyle = 250;
		}
	}
	
	/**
	 * Boss 515 bounces between x 100 and 700. Every 480*BILI ticks it stores its direction and
	 * stops, and 120 ticks later it resumes. With BILI 1 it pauses at ExistTime 480 and moves
	 * again at 600.
	 */
	public void BOSS4move() {
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (x<=100) {
			moveRight(this);
		}
		if (x>=700) {
			moveLeft(this);
		}
		if (ExistTime%((int)(60*8*MyScreen.BILI))==0) {
			LastMoveStatus = MoveStatus;
			MoveStatus = -1;
		}
		if (ExistTime%((int)(60*8*MyScreen.BILI))==120) {
			if (LastMoveStatus!=-1&&MoveStatus==-1) {
				MoveStatus = LastMoveStatus;
			}
		}
	}
	
	/**
	 * Boss 516 bounces between x 200 and 600. The speed divisor is written onto every 516 and 517
	 * in GameEngine.enemys, so the main body and its parts stop together while 516 is in status
	 * 64, frozen or flashing, and all move again otherwise.
	 */
	public void BOSS5move() {
		if (x<=200) {
			MoveStatus = 3;
		}else if (x>=600) {
			MoveStatus = 2;
		}
		if (curStatus==64||isBingdong||isbianse) {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.get(i);
				if (enemy.type==516||enemy.type==517) {
					enemy.Speed_帧变数 = 999999;
				}
			}
		}else{
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.get(i);
				if (enemy.type==516||enemy.type==517) {
					enemy.Speed_帧变数 = 1;
				}
			}
		}
	}
	
	/**
	 * Each 517 part copies x and hp from the 516 in the list every tick, so it follows the main
	 * body and shows the same health. If there are several 516 enemies, the last one in the list
	 * wins.
	 */
	public void BOSS5_分支move() {
		if (isDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (x<=200) {
			MoveStatus = 3;
		}else if (x>=600) {
			MoveStatus = 2;
		}
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			Enemy enemy = GameEngine.enemys.get(i);
			if (enemy.type==516) {
				this.x = enemy.x;
				this.hp = enemy.hp;
			}
		}
	}
	
	/**
	 * The counter is shared by all sprites. With BILI 1, a 2331 bomb falls on a sprite after it
	 * has stood still for 90 ticks and then every 100 ticks; any moving sprite resets the count.
	 */
	public void runXiaobaxin(){
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite = GameEngine.sprites.get(i);
			if (sprite.MoveStatus==-1) {
				StaySameplaceTime++;
				if (StaySameplaceTime%((int)(100*MyScreen.BILI))==((int)(100*MyScreen.BILI))-10) {
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y-30, 2331, 100, false, -1, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}else StaySameplaceTime = 0;
		}
	}
	
	/**
	 * Sets the mirror flag from curStatus. For 504, 513 and 514 it is set on statuses 65, 66 and
	 * 71; for every other type on 67, 68 and 72.
	 */
	public void fanzhuan() {
		if 	(type==504||type==513||type==514){
			if	(curStatus==65||curStatus==66||curStatus==71)
				 isLeft = true;
			else isLeft = false;
		}else{
			
			if(curStatus==67||curStatus==68||curStatus==72)
				isLeft=true;
			else isLeft=false;
		}
	}
	
	/**
	 * Passable prop codes are -1, 59, 60, 51, 61 and 62. isBlock applies the same list to a prop
	 * value instead of a cell index.
	 */
	public boolean isCanMove(int mapIndex) {
		return 	GameEngine.mapTile.propData[mapIndex] == -1 ||GameEngine.mapTile.propData[mapIndex] == 59 || GameEngine.mapTile.propData[mapIndex] == 60 || 
			 	GameEngine.mapTile.propData[mapIndex] == 51||GameEngine.mapTile.propData[mapIndex] == 61 || GameEngine.mapTile.propData[mapIndex] == 62;
	}
	
	/*
	 * the method of random move  执行随机移动
	 */
	public void moveRandom(){
		// Turrets never wander.
		if (type==509) {
			return;
		}
		switch (type) {
		case 514:
		case 513:
		case 512:	
		// Bosses 512–514 pick a new direction once every 140*BILI ticks, at phase 50.
		if (ExistTime%((int)(140*MyScreen.BILI))==50) {
			moveRandom2();
		}
			break;

		default:
		// Normal units only decide at exact grid points, so they always turn from a tile center.
		if ((x+20)%60==0&&y%60==0)
		if (iszhixian==0) {
			int ran = GameRandom.result(100);
			int enemyMapIndex = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			// dang is the roll threshold for turning. With 50, a roll of 50 or more turns; when
			// the next cell in the current direction is blocked or off the edge, dang becomes 0
			// and any non-negative roll turns.
			int dang = 50;
			switch (MoveStatus) {
			case 0:if (enemyMapIndex>14) {
						if (!isCanMove(enemyMapIndex-15)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			case 1:if (enemyMapIndex<105) {
						if (!isCanMove(enemyMapIndex+15)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			case 2:
					if (enemyMapIndex%15>1) {
						if (!isCanMove(enemyMapIndex-1)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			case 3:
					if (enemyMapIndex%15<13) {
						if (!isCanMove(enemyMapIndex+1)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			default:
				break;
			}
			if (ran>=dang) {
				iszhixian = 2;
			}
		}
		
		// The decided turn is carried out right away at the same grid point, and iszhixian returns
		// to 0.
		if ((x+20)%60==0&&y%60==0)
		if (iszhixian==2) {
			iszhixian = 0;
			moveRandom2();
		}
		
		break;
		}			
	}
	
	/**
	 * Picks a passable neighbour at random and turns toward it. The draw uses repeated entries as
	 * weights: on the top row, down appears five times against one left and one right, so it is
	 * picked most often, and edge columns favour moving back toward the middle in the same way.
	 * The draw is retried until the chosen cell is passable.
	 */
	public void moveRandom2(){
		int i = 0;
		while (i<GameEngine.mapTile.propData.length) {
			int	enemyMapIndex = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			int x1 = enemyMapIndex-1;int x2 = enemyMapIndex+1;int x3;
			if(enemyMapIndex<=14){
				x3 = enemyMapIndex+1*15;
				int[] ranar = new int[]{x1,x2,x3,x3,x3,x3,x3};
				int lefta = GameRandom.result_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					lefta = GameRandom.result_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveDown(this);
			}else 
			if (enemyMapIndex>=105) {
				x3 = enemyMapIndex-1*15;
				int[] ranar = new int[]{x1,x2,x3,x3,x3,x3,x3};
				int lefta = GameRandom.result_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					lefta = GameRandom.result_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
			}else if (enemyMapIndex%15<=1) {
				// Columns 0–1 weight moving right five to one against left.
				x3 = enemyMapIndex-1*15;
				int x4 = enemyMapIndex+1*15;
				int[] ranar = new int[]{x1,x2,x2,x2,x2,x2,x3,x4};
				int lefta = GameRandom.result_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					lefta = GameRandom.result_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
				else if (lefta == x4) moveDown(this);
			}else if (enemyMapIndex%15>=13) {
				x3 = enemyMapIndex-1*15;
				int x4 = enemyMapIndex+1*15;
				int[] ranar = new int[]{x1,x2,x1,x1,x1,x1,x3,x4};
				int lefta = GameRandom.result_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					lefta = GameRandom.result_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
				else if (lefta == x4) moveDown(this);
			}else{
			x3 = enemyMapIndex-1*15;
			int x4 = enemyMapIndex+1*15;
			int[] ranar = new int[]{x1,x2,x3,x4};
			int lefta = GameRandom.result_3(ranar);
			while (!isCanMove(lefta)) {
				MyGameCanvas.me.PRINT("随机方向33333");
				lefta = GameRandom.result_3(ranar);
			}
			if (lefta == x1) moveLeft(this);
			else if (lefta == x2)moveRight(this);
			else if (lefta == x3) moveUp(this);
			else if (lefta == x4) moveDown(this);
			}
			i++;
		}	
	}

	/**移动到所在格子的中心*/
	public void moveToCenter() {
		// Picks the next axis step toward the center of the current cell, horizontal first, then
		// vertical. The vertical target is the cell's mid-point plus tileHight/2. The step itself
		// is applied later in the tick by Zoudong.
		int curX=x;
		int curY=y;
		int[] XY=GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2));
		if(curX>XY[0]){

			moveLeft(this);
			if (x <= XY[0]) {
				x = XY[0];
			}
		}else if(curX<XY[0]){
			moveRight(this);
			if (x >= XY[0]) {
				x = XY[0];
			}
		}else if(curX==XY[0]){
			if(curY>XY[1]+GameEngine.mapTile.tileHight/2){
				moveUp(this);
				if (y<=XY[1]+GameEngine.mapTile.tileHight/2) {
					y=XY[1]+GameEngine.mapTile.tileHight/2;
				}
			}else if(curY<XY[1]+GameEngine.mapTile.tileHight/2){
				moveDown(this);
				if (y>=XY[1]+GameEngine.mapTile.tileHight/2) {
					y=XY[1]+GameEngine.mapTile.tileHight/2;
				}
			}
		}
		// Once exactly centered, the pending state decides what follows: 100 returns to random
		// walking, 110 records a path target and starts A* mode 310, and 120 starts chase mode
		// 320.
		if(x==XY[0]) {
			if (y== XY[1]+GameEngine.mapTile.tileHight/2) {
				if (isInCenter == 100) {
					isInCenter = 0;
				} else if (isInCenter == 110) {
					isInCenter = 310;//继续贴身A*跟踪
					// Every sprite overwrites the target, so the last one in the list is used. Row
					// is (s.y-tileHight/2)/60 and column is (s.x+50)/60; a sprite at x=160 is in
					// column 3.
					for (int i = 0; i < GameEngine.sprites.size(); i++) {
						Sprite s = GameEngine.sprites.get(i);
						TargetX = (s.y - GameEngine.mapTile.tileHight / 2) / 60;
						TargetY = (s.x + 50) / 60;
					}
				}else if (isInCenter == 120) {
					isInCenter = 320;//继续贴身A*跟踪//四灵
				}
			}
		}

	}

	/**A* 四灵贴身跟踪*/
	public void moveAstarSizhui(){
		// Replans only at grid points and only toward sprite 0. The grid cell is computed as in
		// moveToCenter, as row and column.
		if((x+20)%60==0 &&y%60==0){

			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite s=GameEngine.sprites.get(i);
				if(i==0){
					int startY=(y-GameEngine.mapTile.tileHight/2)/60;
					int startX=(x+50)/60;
					int endY=(s.y-GameEngine.mapTile.tileHight/2)/60;
					int endX=(s.x+50)/60;
					ArrayList<Node> arr=GameEngine.aStar.search(startY,startX, endY, endX);
					// With no path the enemy falls back to random walking.
					if(arr == null){
						isInCenter=0;
						moveRandom();
					}else{
						stepAlongPathSizhui(GameEngine.AstarMap,startY,startX,endY,endX,arr,this);
					}
				}
			}
		}
	}
	/**
	 * A*路径寻路
	 * 沿路径移向目标格子(TargetX行,TargetY列)
	 * */
	public void moveAstar2(){
		// Same as moveAstarSizhui, but heads for the fixed cell stored in TargetX/TargetY instead
		// of following sprite 0.
		if((x+20)%60==0 &&y%60==0){

			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite s=GameEngine.sprites.get(i);
				if(i==0){
					int startY=(y-GameEngine.mapTile.tileHight/2)/60;
					int startX=(x+50)/60;
					ArrayList<Node> arr=GameEngine.aStar.search(startY,startX, TargetX, TargetY);
					if(arr == null){
						isInCenter=0;
						moveRandom();
					}else{
						stepAlongPath(GameEngine.AstarMap,startY,startX,TargetX,TargetY,arr,this);
					}
				}
			}
		}
	}


	/****
	 * 
	 *@param map 地图(未找寻前的地图)
	 *@param startY 起始点(行)
	 *@param startX 起始点(列)
	 *@param endY   终点(行)
	 *@param endX	 终点(列)
	 *@param arr 路径
	 */
	private void stepAlongPath(int[][] map, int startY, int startX, int endY,
                       int endX, ArrayList<Node> arr,Enemy e) {
		// Scans the path for nodes next to the start cell and turns toward each one found, so the
		// last adjacent node in the list sets the direction. initAstar is called after every turn
		// so the next search starts from a fresh grid.
		for(Node n:arr){
			if(n.getCol() == startX && (startY-n.getRow()==1)){//当前节点 的y-路径节点中的y==1,说明上移
				moveUp(e);
				e.MoveStatus=0;
				e.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}else if (n.getCol() == startX && (startY-n.getRow()==-1)) {//当前节点 的y-路径节点中的y==-1,说明下移
				moveDown(e);
				e.MoveStatus=1;
				e.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}else if(n.getCol()-startX==-1 && (startY == n.getRow())){//说明左移
				moveLeft(e);
				e.MoveStatus=2;
				e.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}else if (n.getCol()-startX == 1 && (startY == n.getRow())) {///说明右移
				moveRight(e);
				e.MoveStatus=3;
				e.fanzhuan();
				MyGameCanvas.engine.initAstar();
			}
			// In mode 310, reaching the stored cell hands control back to random walking.
			if(startX == endX && endY == startY){//说明到达了目标
				if(isInCenter==310){
					isInCenter=0;
				}
			}
		}
	}
	/****
	 *四灵追杀并保持一定的距离(如一屏内)
	 *@param map 地图(未找寻前的地图)
	 *@param startY 起始点(行)
	 *@param startX 起始点(列)
	 *@param endY   终点(行)
	 *@param endX	 终点(列)
	 *@param arr 路径
	 */
	private void stepAlongPathSizhui(int[][] map, int startY, int startX, int endY,
							 int endX, ArrayList<Node> arr,Enemy e) {
		// Like stepAlongPath, but when the target is one or two cells away in a straight line in
		// the step direction, MoveStatus is set to -1 after the turn. The enemy then faces the
		// target and holds that distance.
		for(Node n:arr){
			if(n.getCol() == startX && (startY-n.getRow()==1)){//当前节点 的y-路径节点中的y==1,说明上移
				// The explicit MoveStatus written after moveUp replaces the one moveUp set.
				if (startX==endX && ((startY-endY==1 ||startY-endY==2))) {
					moveUp(e);
					e.MoveStatus=-1;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveUp(e);
					e.MoveStatus=0;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}else if (n.getCol() == startX && (startY-n.getRow()==-1)) {//当前节点 的y-路径节点中的y==-1,说明下移
				if (startX==endX && ((endY-startY==1 ||endY-startY==2))) {
					moveDown(e);
					e.MoveStatus=-1;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveDown(e);
					e.MoveStatus=1;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}else if(n.getCol()-startX==-1 && (startY == n.getRow())){//说明左移
				if (startY==endY && ((startX-endX==1 ||startX-endX==2))) {
					moveLeft(e);
					e.MoveStatus=-1;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveLeft(e);
					e.MoveStatus=2;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}else if (n.getCol()-startX == 1 && (startY == n.getRow())) {///说明右移
				if (startY==endY && ((endX-startX==1 ||endX-startX==2))) {
					moveRight(e);
					e.MoveStatus=-1;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}else{
					moveRight(e);
					e.MoveStatus=3;
					e.fanzhuan();
					MyGameCanvas.engine.initAstar();
				}
			}
			// For group 4000, any sprite 300 or more away ends the chase: state 100 makes it
			// re-center and then wander.
			if (moveStyle==4000) {//说明当前风格是四灵
				for(int j=0;j<GameEngine.sprites.size();j++){
					Sprite s=GameEngine.sprites.get(j);
					if (M3DMath.GetDistance(x, y-30,s.x, s.y-30)>=300) {
						isInCenter=100;
					}
				}
			}
		}
	}
	/**
	 * setStatus is skipped when the enemy already faces up, in walk (61) or in either attack (62,
	 * 69), so a running attack animation is not restarted. MoveStatus and the mirror flag are set
	 * on this object, not on e.
	 */
	public void moveUp(Enemy e){
		if (e.curStatus!=61 && e.curStatus!=62 && e.curStatus!=69) {
			e.setStatus(61);
		}
		MoveStatus=0;
		fanzhuan();
	}

	public void moveDown( Enemy e){
		if (e.curStatus!=63 && e.curStatus!=64 && e.curStatus!=70) {
			e.setStatus(63);
		}
		MoveStatus=1;
		fanzhuan();
	}
	public void moveLeft( Enemy e){
		if (e.curStatus!=65 && e.curStatus!=66 && e.curStatus!=71) {
			e.setStatus(65);
		}
		MoveStatus=2;
		fanzhuan();
	}
	public void moveRight( Enemy e){
		if (e.curStatus!=67 && e.curStatus!=68 && e.curStatus!=72) {
			e.setStatus(67);
		}
		MoveStatus=3;
		fanzhuan();
	}


	/**
	 * Boss chase: it closes horizontally while within 120 vertically of a sprite, and then the
	 * vertical checks can override that direction. If no rule applies it falls back to moveRandom,
	 * which for bosses only acts on its timer.
	 */
	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			if(x - s.x >=120 && Math.abs(y-(s.y-30))<=120){
				moveLeft(this);
			}else if(x - s.x <=-120 && Math.abs(y-(s.y-30))<=120){
				moveRight(this);
			}
			if(y - s.y >=120  && Math.abs(x-s.x) <=90){
				moveUp(this);
			}else if(y - s.y <=-120 && Math.abs(x-s.x) <=90){
				moveDown(this);
			}else if (x - s.x >=120 && y-s.y >= 90) {
				moveLeft(this);
				if (y-s.y <= 90) {
					y=s.y+90;
					moveUp(this);
				}
			}else if (x - s.x >= 120 && y-s.y<= -150) {
				moveLeft(this);
				if (y-s.y >= -150) {
					y=s.y-150;
					moveDown(this);
				}
			}else if (x - s.x <= -120 && y-s.y>= 90) {
				moveRight(this);
				if (y-s.y <= 90) {
					y=s.y+90;
					moveUp(this);
				}
			}else if (x - s.x <= -120 && y-s.y<= -150) {
				moveRight(this);
				if (y-s.y >= -150) {
					y=s.y-150;
					moveDown(this);
				}
			}else{
				moveRandom();
			}
		}
	}

	/**
	 * Follow-up attack after a 512 dash, chosen by hp band: 20 in the top band, 30 for 50–80%, and
	 * 40 below 50%.
	 */
	public void chongcihoufazidan(){
		if (type==512 && is80_100()) {
			AttackStyle=20;
		}else if (type==512 && is50_80()) {
			AttackStyle=30;
		}else if (type==512 && is20_50()) {
			AttackStyle=40;
		}else if (type==512 && is0_20()) {
			AttackStyle=40;
		}
	}

	/**按当前的移动风格冲刺,参数不参与判断*/
	public void Chongci(int moveStyle){
		// Pushes the boss 3 px per call along the dash direction stored in moveStyle by isYiXian.
		// When the distance test to a sprite holds, it starts the cooldown, sets the follow-up
		// attack and stops.
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			switch (this.moveStyle) {
				case 10:
					y-=3;
					if (y-s.y<=800) {
						IsChongciCD=true;
						chongcihoufazidan();
						MoveStatus=-1;
					}
					break;
				case 20:
					y+=3;
					if (y-s.y>=-800) {
						IsChongciCD=true;
						chongcihoufazidan();
						MoveStatus=-1;
					}
					break;
				case 30:
					x-=3;
					if (x-s.x<=800) {
						IsChongciCD=true;
						chongcihoufazidan();
						MoveStatus=-1;
					}
					break;
				case 40:
					x+=3;
					if (x-s.x>=-800) {
						IsChongciCD=true;
						chongcihoufazidan();
						MoveStatus=-1;
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Attack-phase transitions wait for this, so a volley only ends once the attack animation has
	 * returned to walking.
	 */
	boolean isMoving(){
		if ( curStatus==61 || curStatus==63 ||curStatus==65 || curStatus==67) {
			return true;
		}
		return false;
	}
	/**
	 * Switches a walking status to the matching first attack status 62/64/66/68. From any other
	 * status it does nothing, so a trigger tick that lands during another animation is lost.
	 */
	public void Gongji1(){
		switch (curStatus) {
			case 61:
				setStatus(62);
				break;
			case 63:
				setStatus(64);
				break;
			case 65:
				setStatus(66);
				break;
			case 67:
				setStatus(68);
				break;
			default:
				break;
		}
	}
	/**
	 * Switches a walking status to the matching second attack status 69–72; like Gongji1, it does
	 * nothing when not walking.
	 */
	public void Gongji2(){
		switch (curStatus) {
			case 61:
				setStatus(69);
				break;
			case 63:
				setStatus(70);
				break;
			case 65:
				setStatus(71);
				break;
			case 67:
				setStatus(72);
				break;
			default:
				break;
		}
	}

	/**
	 * Checks each sprite for the boss lining up with it along an axis; the thresholds differ (40
	 * versus -100 vertically, and 70 with the sprite's y shifted by 30 horizontally). For the
	 * first sprite that lines up, it turns the boss that way, stores dash code 10, 20, 30 or 40 in
	 * moveStyle and returns true.
	 */
	public boolean isYiXian(){
		//上方
		//下方
		//左侧
		//右侧
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			if(Math.abs(x-s.x)<=70 && y-s.y >=40){//在上方直线距离的范围内
				moveUp(this);
				moveStyle=10;
				return true;
			}else if(Math.abs(x-s.x)<=70 && y-s.y <=-100){//在下方直线距离的范围内
				moveDown(this);
				moveStyle=20;
				return true;
			}
			if(Math.abs(y-(s.y-30)) <=70 && x-s.x >=70){//在左侧直线距离的范围内
				moveLeft(this);
				moveStyle=30;
				return true;
			}else if(Math.abs(y-(s.y-30)) <=70 && x-s.x <=-70){	//右侧
				moveRight(this);
				moveStyle=40;
				return true;
			}
		}
		return false;
	}

	/**
	 * Steering dispatch: 0 wanders, 10–40 dash (Chongci reads this.moveStyle, not the argument),
	 * and 50 chases.
	 */
	public void MoveStyle(int moveStyle){
		switch (moveStyle) {
			case 0:
				moveRandom();
				break;
			case 10:
			case 20:
			case 30:
			case 40:
				Chongci(moveStyle);
				break;

			case 50:
				BOSSMoveToSprite();
				break;
			default:
				break;
		}
	}

	/**按攻击风格出招,并在条件满足时切换到下一种攻击风格*/
	public void AttackStyle(int attackStyle) {
		// One step of the boss attack state machine. Cases fire through Gongji1/Gongji2 on fixed
		// ExistTime phases, and the Kouxue frame triggers then spawn the bullets. At the end of a
		// cycle a case writes the next AttackStyle, often chosen by hp band; cases 120–160 and
		// 240–250 only raise flags that runBaxin and runGuangjian time out.
		switch (attackStyle) {
			case 0://无攻击
				break;
			// Case 10 keeps attacking every 100*BILI ticks (phase 70) while a sprite is near, and
			// goes idle once none is.
			case 10:
				if (isNear()) {
					if (ExistTime%(int) (MyScreen.BILI * 100.0F)==70) {
						Gongji2();
					}
				}else{
					AttackStyle=0;
				}
				break;
			// With BILI 1: a second attack at ExistTime%27==5 for four cycles; then on the next
			// tick with ExistTime%27==26 the count resets and the boss moves to case 10.
			case 20:
				if (ExistTime%(int) (MyScreen.BILI * 27.0F)==5) {
					if (zidanNum<4) {
						zidanNum++;
						Gongji2();
					}
				}
				if (zidanNum>=4) {
					if (ExistTime%(int) (MyScreen.BILI * 27.0F)==((int) (MyScreen.BILI * 27.0F)-1)) {
						zidanNum=0;
						AttackStyle=10;
					}
				}
				break;
			// A single first attack on the 40*BILI cycle, then idle at the end of that cycle.
			case 30:
				if (ExistTime%(int) (MyScreen.BILI * 40.0F)==2) {
					zidanNum++;
					Gongji1();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 40.0F)==((int) (MyScreen.BILI * 40.0F)-1)) {
						zidanNum=0;
						AttackStyle=0;
					}
				}
				break;
			// A first attack every 20*BILI ticks. At the end of a cycle it goes to case 60 between
			// 20% and 80% or to 20 below 20%; in the top band it stays in 40.
			case 40:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==0) {
					zidanNum++;
					Gongji1();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 20.0F)==((int) (MyScreen.BILI * 20.0F)-1)) {
						zidanNum=0;
						if (is50_80()) {
							AttackStyle=60;
						}else if(is20_50()){
							AttackStyle=60;
						}else if(is0_20()){
							AttackStyle=20;
						}
					}
				}
				break;
			// Starts the reversing ring once; runFanxiangguangquan ends it and picks the next
			// style.
			case 60:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1 && !isfanxiangGuangquan ) {
					isfanxiangGuangquan=true;
					Gongji2();
				}
				break;

			// Boss 513 bomb volley. After a cycle ends while walking, the next style depends on
			// the band: 2 (which BOSS2move turns into 102), 130 or 170. Every existing 2330 bullet
			// is then switched to status 19.
			case 100:
				if (ExistTime%(int) (MyScreen.BILI * 27.0F)==1 ) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 27.0F)==((int) (MyScreen.BILI * 27.0F)-1) && isMoving()) {
						zidanNum=0;
						if (is80_100()) {
							AttackStyle=2;
						}else if(is50_80()){
							AttackStyle=130;
							Gongji2();
						}else if(is20_50()){
							AttackStyle=170;
							Gongji2();
						}
						for(int i=0;i<GameEngine.bullets.size();i++){
							Bullet b = GameEngine.bullets.get(i);
							if (b.type==2330) {
								b.setStatus(19);
							}
						}
					}
				}
				break;
			// Same as case 100, but it always continues with 130, the bombing on sprites.
			case 102:
				if (ExistTime%(int) (MyScreen.BILI * 27.0F)==0) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 27.0F)==((int) (MyScreen.BILI * 27.0F)-1) && isMoving()) {
						zidanNum=0;
						AttackStyle=130;
						Gongji2();
						for(int i=0;i<GameEngine.bullets.size();i++){
							Bullet b = GameEngine.bullets.get(i);
							if (b.type==2330) {
								b.setStatus(19);
							}
						}
					}
				}
				break;

			// Cases 120, 130 and 160 only raise a flag; runBaxin handles timing, drops and the
			// next style.
			case 120:
				isBaxin1=true;
				break;

			case 130:
				isBaxin2=true;
				break;

			case 160:
				isBaxin3=true;
				break;


			// Starts the slowing ring once; runJiansuGuangQuan ends it and picks the next style.
			case 170:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1 && !isJiansuGuangquan) {
					isJiansuGuangquan=true;
					Gongji2();
				}
				break;

			// Once no sprite is near and the boss is not provoked, it switches to the 210 ring
			// (top band) or 220 (50–80%). Otherwise it keeps making first attacks at phase
			// 80*BILI-5.
			case 200:
				if (!isNear() && !isBeiGongji) {
					if ( is80_100()) {
						AttackStyle=210;
					}else if(is50_80()){
						AttackStyle=220;
					}
				}else{
					if (ExistTime%(int) (MyScreen.BILI * 80.0F)==((int) (MyScreen.BILI * 80.0F)-5)) {
						Gongji1();
					}
				}
				break;

			case 210:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					// The phase uses a period of 20 and the target is its last tick, 20*BILI-1,
					// so the switch lines up with the cycle boundary.
					if (ExistTime%(int) (MyScreen.BILI * 20.0F)==((int) (MyScreen.BILI * 20.0F)-1)) {
						zidanNum=0;
						AttackStyle=0;

						AttackStyle=240;
					}
				}
				break;

			// Four-side 2341 volley, which continues into the 210 ring once a cycle ends while
			// walking.
			case 220:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 20.0F)==((int) (MyScreen.BILI * 20.0F)-1) && isMoving()) {
						zidanNum=0;
						AttackStyle=210;
					}
				}

				break;

			// The end test compares ExistTime%(80*BILI) with 27*BILI-1 while walking.
			case 230:
				if (ExistTime%(int) (MyScreen.BILI * 80.0F)==1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 80.0F)==((int) (MyScreen.BILI * 27.0F)-1) && isMoving()) {
						zidanNum=0;
						AttackStyle=0;
					}
				}
				break;

			// Cases 240 and 250 raise the sword flags; runGuangjian deals damage for 120*BILI
			// ticks and then sets 280.
			case 240://光剑
				isGuangjian1=true;
				break;

			case 250://光剑
				isGuangjian2=true;
				break;

			// Ends as soon as a shot has been fired and the boss is walking again.
			case 260:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1 && isMoving()) {
					zidanNum=0;
					AttackStyle=0;
				}
				break;

			// zidanNum acts as a plain tick counter here. After 120*BILI ticks the boss goes idle
			// (50–80%) or into the 230 ring (below 50%).
			case 280:
				zidanNum++;
				if (zidanNum>= (int) (MyScreen.BILI * 120.0F)) {
					zidanNum=0;
					if (is50_80()) {
						AttackStyle=0;
					}else if(is20_50()){
						AttackStyle=230;
					}else if(is0_20()){
						AttackStyle=230;
					}
				}

				break;

			default:
				break;
		}
	}

	@Override
	public void paint() {
		// The body is drawn with layer drawLevel+y; the overlays below use nearby layer values so
		// they follow the same y ordering.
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
		// Bosses 512–517 get no shadow.
		if (isTank()) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		} else if (type == 509) {
			GameDraw.add_myImage(390, x, y - 20, 16, 5, 60, 52, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		} else if (type == 511) {
			GameDraw.add_myImage(392, x, y - 5, 2, 2, 25, 26, 1.0F, 1.0F, 0.0F, 2, 0, drawLevel + y - 1, 255);
		}
	}

	public void drawChixudiaoxue() {
		if (isChixuDiaoXue) {
			// Cycles frames 8, 9 and 10, each held 3*BILI ticks. With BILI 1, time 7 gives 7/3%3+8
			// = frame 10.
			GameDraw.renderAnimPic2(ChixudiaoxueAni, ChixuDiaoXueTime / (int) (MyScreen.BILI * 3.0F) % 3 + 8, x, y,
					GameData.data_Bullet_jiaxue, false, y + drawLevel, 0.0F);
		}
	}

	public void drawBingdong() {
		if (isBingdong) {
			// Five ice frames, each held 6*BILI ticks.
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
		// The stop-timer effect reuses the electric animation, keyed on its own timer.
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
			// Only the first 57 ticks of the ring are drawn.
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
		int[][] jingying = { { 502, 5, 880, 160 }, { 505, 3, 880, 240 }, { 504, 16, 1600, 360 },
				{ 508, 18, 2000, 360 }, { 510, 10, 1200, 360 } };
		// Only shown while MyGameCanvas.gameStatus is 7, and only columns 0–1 of the table are
		// read.
		if (MyGameCanvas.gameStatus == 7) {
			for (int i = 0; i < jingying.length; i++) {
				if (type == jingying[i][0] && jingying[i][1] == MyGameCanvas.CurMission) {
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
		// Fires on listed animation frames for the type, once per frame thanks to the isAtk latch.
		// Example: type 500 in status 62 with role_帧变速 7 shows frame 3 for seven ticks and fires
		// one bullet. 502 and 514 use the four-side volley, and 511 hits directly.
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
		// The soldier's melee damages every sprite with no range check here; checkAttack only
		// starts its attack statuses while isNear holds.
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
	 * Maps an attack status to the offset pair in a table row: 62/69 read columns 2–3, 64/70 read
	 * 4–5, 66/71 read 6–7 and 68/72 read 8–9. Any other status gives {0,0}.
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
	 * Same mapping for boss speed pairs, columns 11–18; any other status gives {0,0}.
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

	void zidanTypeAndPianyiAndYinxiao() {
		// Every matching row plays its sound and overwrites the bullet id and offsets; each type
		// appears once in zidanPianyi1.
		for (int j = 0; j < zidanPianyi1.length; j++) {
			if (zidanPianyi1[j][0] == type) {
				MyGameCanvas.sound.playSound(zidanPianyi1[j][10]);
				CurZidan = zidanPianyi1[j][1];
				X_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[j])[0];
				Y_子弹偏移 = zidanXYPainyi(curStatus, zidanPianyi1[j])[1];
				
			}
		}
	}

	void zidanTypeAndPianyiAndYinxiao2(int zidanType) {
		// Stops at the first row matching both type and bullet id. Without a match, the offsets
		// and speeds keep their previous values, which is why FaZidan sets Y_子弹偏移 by hand for ids
		// like 2370 that have no row.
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



	/**
	 * Bosses 512–516 draw a fixed bar at the top of the screen, 342*hp/hp_max wide, so half hp
	 * gives 171. Other types draw a small bar above the unit, 63*hp/hp_max wide, only for
	 * TotalShowBloodTime ticks after InjureEnemy resets ShowBloodTime.
	 */
	public void drawHp() {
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


	/**
	 * Starts attacks that depend on the type, then steps the AttackStyle machine, fires Kouxue
	 * during attack statuses, and resolves contact and blocking. Only 509, 510 and 511 start
	 * attacks here; other normal units get their attacks from runAttackJiange.
	 */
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
					// Same column means the cell indices differ by a multiple of 15. With the
					// turret in cell 52, a sprite in cell 22 (difference -30) gives status 62 and
					// one in cell 67 gives 64. Same row means equal index/15, so a sprite in cell
					// 48 gives 66.
					if (GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2) >
							GameEngine.mapTile.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
									&& (GameEngine.mapTile
											.getMapIndex(tt.x, tt.y-GameEngine.mapTile.tileHight/2)
											- GameEngine.mapTile
													.getMapIndex(x, y-GameEngine.mapTile.tileHight/2))%15==0){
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
			// Same aiming as the turret, but only at sprites closer than 240.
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
					
					// Fires 20 ticks before the AttackTime cycle wraps. The attack facing comes
					// from the quadrant of the angle to each sprite, so the last sprite in the
					// list decides.
					if (AttackTime % AttackJiange == (AttackJiange - 20)) {
						for (int i = 0; i < GameEngine.sprites.size(); i++) {
							Sprite tt = GameEngine.sprites.get(i);
							if(GameMath.getAngle(x, y-5, tt.x, tt.y-30) >= 45 && GameMath.getAngle(x, y-5, tt.x, tt.y-30) < 135){
								setStatus(62);
							}else if(GameMath.getAngle(x, y-5, tt.x, tt.y-30) >= 225 && GameMath.getAngle(x, y-5, tt.x, tt.y-30) < 315){
								setStatus(64);
							}else if(GameMath.getAngle(x, y-5, tt.x, tt.y-30) >= 135 && GameMath.getAngle(x, y-5, tt.x, tt.y-30) < 225){
								setStatus(66);
							}else if(GameMath.getAngle(x, y-5, tt.x, tt.y-30) >= 315 || GameMath.getAngle(x, y-5, tt.x, tt.y-30) < 45){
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
		// 515–517 run their attack timing inside runAttackJiange instead.
		if (this.type != 515 && this.type != 516 && this.type != 517) {
			AttackStyle(AttackStyle);
		}
		// While frozen the animation is stopped, so no frame trigger fires.
		if(curStatus==10||curStatus==62||curStatus==64||curStatus==66||curStatus==68||curStatus==69||curStatus==70||curStatus==71||curStatus==72) {
			if (!isBingdong) {
				Kouxue(spr);
			}
		}
		// Contact handling runs after the attack trigger, so a reversal on this tick can change
		// the status again.
		CheckSpriteStopMove();
		CheckBlock();

	}

    public void FaZidan() {
    	
         // The first switch picks CurZidan and the spawn offsets for the type and hp band; the
         // second switch spawns the bullets. CurZidan keeps its last value when no branch assigns
         // it.
         switch(type){        	
         case 500:
         case 501:
         case 503:
         case 504:
         case 505:
         case 506:
         case 507:
         case 509:
         case 510:
        	zidanTypeAndPianyiAndYinxiao();         	
        	break;
         case 508:
        	 zidanTypeAndPianyiAndYinxiao();
        	 break;
         // Boss 512 picks by band and style: 2302 for the triple spread, 2310 for a single shot in
         // the facing direction, and 2311.
         case 512: {	 
        	if(is80_100()){
        	 if(AttackStyle==10){
        	  CurZidan= 2302;
        	}else if(AttackStyle==20){
              CurZidan= 2310;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	}	
        	}else if(is50_80()){
        	  CurZidan= 2302;
        	}else if(is20_50()){
        	 if(AttackStyle==40){
        	  CurZidan= 2302;
        	 }else if(AttackStyle==30){
              CurZidan= 2311;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	 }	
        	}else if(is0_20()){
        	 if(AttackStyle==40){
        	  CurZidan= 2302;
        	 }else if(AttackStyle==30){
              CurZidan= 2311;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);              
        	 }	
        	}
        	if(AttackStyle==60){
        		if(!isfanxiangGuangquan){isfanxiangGuangquan=true;}
        	}
        	break;
         }
         case 513 :{
        	 if(AttackStyle==100||AttackStyle==102){
        	  CurZidan= 2330;
          	  zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	 }
        	 if(AttackStyle==170){
        		if(!isJiansuGuangquan){isJiansuGuangquan=true;}
        	 }
        	 break;
         }
         // Boss 515 picks by band and by the AttackStyle ranges that runAttackJiange maintains. In
         // 20–50%, 0–9 give 2370, 10–19 give 2360 and 21–30 give 2350. Below 20%, styles 0–9 give
         // 2360 while ExistTime%180 is between 40 and 140, and 2370 otherwise.
         case 515: {  if(is80_100()){
        	  CurZidan= 2350;
        	  zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	}else if(is50_80()){
        	   SoundPlayerUtil.playSound(0);
        	   CurZidan= 2370; 
        	   Y_子弹偏移=60;
        	}else if(is20_50()){
        		if(AttackStyle<10){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2370;
        			Y_子弹偏移=60;
        		}else if(AttackStyle>=10&&AttackStyle<20){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2360;
        			Y_子弹偏移=60;
        		}else if(AttackStyle>20&&AttackStyle<=30){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2350;
        			Y_子弹偏移=0;
        		}
        	}else if(is0_20()){
        		
         		if(AttackStyle<10){
        		if(ExistTime%180>=40&&ExistTime%180<=140){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2360;
        			Y_子弹偏移=60;
        		}else {
        			SoundPlayerUtil.playSound(0);
       	         CurZidan= 2370; 
       	         Y_子弹偏移=60;
        		}
        		}else if(AttackStyle>=10&&AttackStyle<20){ 
        		   SoundPlayerUtil.playSound(0);
           		   CurZidan= 2360;
           		   Y_子弹偏移=60;
       		}else if(AttackStyle>20&&AttackStyle<=30){
       			SoundPlayerUtil.playSound(0);
       			CurZidan= 2350;           		   
       			Y_子弹偏移=0;
       		}
       		}
        	// At tutorial step 460, bullet 2400 replaces the band choice.
        	if(MyGameCanvas.TeachStep==460){
            	SoundPlayerUtil.playSound(9);
        		CurZidan=2400;            	
        		Y_子弹偏移=0;
        	}
          break;
          }
         // Boss 516 picks its bullet from its current attack status within each band. When no
         // status matches, CurZidan keeps its previous value.
         case 516 :{
        	 if(is80_100()){
               	  SoundPlayerUtil.playSound(0);        		  
               	  CurZidan= 2430;        
               	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	 }else if(is50_80()){
         		if(curStatus==66){
                	  CurZidan= 2430; 
                  }else if(curStatus==69){
                	  CurZidan= 2410;
                  }  
         		SoundPlayerUtil.playSound(0);
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
         	}else if(is20_50()){
         		if(curStatus==64){
            	  CurZidan= 2400; 
              }else if(curStatus==66){
            	  CurZidan= 2430;
              }else if(curStatus==71){
            	  SoundPlayerUtil.playSound(0);
            	  CurZidan= 2360;
            	  Y_子弹偏移=40;
              }
         		SoundPlayerUtil.playSound(0);
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

         	}else if(is0_20()){         		
           	if(curStatus==64){
           		SoundPlayerUtil.playSound(9);
           		CurZidan= 2400; 
             }else if(curStatus==66){
            	 SoundPlayerUtil.playSound(0);
            	  CurZidan= 2430;  
             }else if(curStatus==68){
            	 SoundPlayerUtil.playSound(0);
             	  CurZidan= 2360;
             	  Y_子弹偏移=40;
            	 }
         		zidanTypeAndPianyiAndYinxiao2(CurZidan); 
         	}   
        	break;}
         case 517:{
        	 
        	if(is80_100()){
              	  SoundPlayerUtil.playSound(0);          		  
              	  CurZidan= 2420;        
              	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	}else if(is50_80()){
             	  SoundPlayerUtil.playSound(0);
             	  CurZidan= 2370; 
             	  Y_子弹偏移=40;
                 	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	}else if(is20_50()){
         		SoundPlayerUtil.playSound(0);
         		CurZidan= 2370; 
         		Y_子弹偏移=40;
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	}else if(is0_20()){
        	if(AttackStyle>=10&&AttackStyle<20){
        		 SoundPlayerUtil.playSound(0);
    	      	  CurZidan= 2420; 
    	         zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	} else if(AttackStyle>=20&&AttackStyle<30){
        		 SoundPlayerUtil.playSound(0);
        		 CurZidan= 2370; 
        		 Y_子弹偏移=40;
          	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	}
        	}   
        	break;}
         default:
        	 break;
         }
          // Normal units fire one bullet in the direction of curStatus with their own attack; only
          // 510 tags it with its ID.
          switch(type){      
         case 500:
         case 501:
         case 503:
         case 504:
         case 505:
         case 506:
         case 507:
         case 509:
         case 510:{
        	 // type 510 passes its own ID on to the bullet
        	 int ownerId = type==510 ? ID : 0;
        	 GameEngine.bullets.add(
        			 new Bullet(
        					 x+X_子弹偏移,y+Y_子弹偏移,
        					 CurZidan,
        					 attack,false,curStatus,ADDspeed,ownerId,double_attack,double_attack_gailv,mingzhonglv
        					 ));
        	 break;
         }
           case 508:{
           	 GameEngine.bullets.add(
           			 new Bullet(
           					 x+X_子弹偏移,y+Y_子弹偏移,
           					 CurZidan,
           					 attack,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv
           					 )); 
           	 break;
           }
            // Style 60 is the reversing ring and spawns no bullet.
            case 512:{
            	if(AttackStyle==60)return;
            	switch(CurZidan){
        			// The 2302 choice spawns 2301, 2302 and 2303 at the same point. The table
        			// lookup before each spawn loads that bullet's speed pair, and all three use
        			// BOSSAtk(2302).
        			case 2302:
        				zidanTypeAndPianyiAndYinxiao2(2301);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2301,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				 zidanTypeAndPianyiAndYinxiao2(2302);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2302,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				 zidanTypeAndPianyiAndYinxiao2(2303);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2303,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				break;
        			case 2310:
                           GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
                        		   CurZidan,
		                			BOSSAtk(CurZidan),false,
		                			curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	    		break;
        			case 2311:{     
        		    GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
       			    2311,BOSSAtk(CurZidan),false,BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));                     
           		    break;   
        			}
        			}
        		  break;
              }
            case 513:{       
           	 if(AttackStyle==170)return;  
           	 if((AttackStyle==100||AttackStyle==102)&&CurZidan==2330){
           		 GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
           				 CurZidan,BOSSAtk(CurZidan),false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
           	 }
              break;
                   }
            case 515:
            {
               // 2400 and 2350 use fixed status 64 as their direction. 2400 spawns 100 below y.
               if(CurZidan==2400){
	        	 GameEngine.bullets.add(new Bullet(
	        			 x+X_子弹偏移,y+170-10-60,
	        			 CurZidan,BOSSAtk(CurZidan),false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }else if(CurZidan==2350){
            	   GameEngine.bullets.add(new Bullet(
            			   x+X_子弹偏移,y+Y_子弹偏移,
            			   CurZidan,BOSSAtk(CurZidan),false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }else if(hp>0 && hp<hp_max/5 && x%180>=50&& x%180<=140 && AttackStyle<10){
            	   // Low-hp style 0–9 passes 30 where other calls pass 0. The two ints before
            	   // ADDspeed sit in the slot that 512 fills with BOSSzidanXSpeed and
            	   // BOSSzidanYSpeed.
            	   GameEngine.bullets.add(new Bullet(x +X_子弹偏移,y-10-60+Y_子弹偏移, 
     					   CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
               }else{
            	   GameEngine.bullets.add(new Bullet(x +X_子弹偏移,y-10-60+Y_子弹偏移, 
  					   CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }
               break;
            }
            // 2430 spawns three bullets 20 px apart with the same (0,6) values, 2410 spreads with
            // -2, 0 and 2, and 2360 spawns only when hp is below 50%.
            case 516: {
        	switch(CurZidan){
        	case 2430:
    	        GameEngine.bullets.add(new Bullet(x+X_子弹偏移-20, y-10-60+100, 
    					   CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
    		    GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+100,
    			       CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
    	        GameEngine.bullets.add(new Bullet(x+X_子弹偏移+20, y-10-60+100,
    			       CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        		break;
        	 case 2400:
	        	 GameEngine.bullets.add(new Bullet(
	        			 x+X_子弹偏移,y+170-10-60,
	        			 CurZidan,BOSSAtk(CurZidan),false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
	        	 break;
        	case 2410:
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移-20, y-10-60+100,
        			      CurZidan,BOSSAtk(CurZidan),false,-2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+100,
        			       CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移+20, y-10-60+100,
        			       CurZidan,BOSSAtk(CurZidan),false,2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	    		break;
        	case 2360:
	                       if(is0_20()){
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+Y_子弹偏移,
        			     CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
	                       }else if(is20_50()){
	                           GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+Y_子弹偏移,
	        			           CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
	                       }
        	            break;
        	 }
        	break;
         }
            // The 517 part fires pairs 100 px to each side of its x.
            case 517:{
            	 switch(CurZidan){
        			case 2370:
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移-100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移+100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 	break;    	
        			case 2420:
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移-100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移+100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 break;        	
        			}
            	 break;
              }
            default:
            	break;
        }
    }

	public void FaZidan4side() {
		// Boss 514 volleys by band and AttackStyle: 200 sends four 2340 bullets in the four
		// facings, 210 an eight-way 2343 ring with steps of 10, 230 an eight-way 2344 ring with
		// steps of 7, and 260 four 2345 bullets. In the top band, style 200 uses a fixed attack of
		// 300; the other bands pass the attack field.
		if (type == 514) {
			if (is80_100()) {
				if (AttackStyle == 200) {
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
					// Eight speed pairs at 45° steps, with 7 standing for 10/√2 on the diagonals.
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
			// Type 502 fires four 2200 bullets: at (x, y-70) facing 62, at (x, y) facing 64, and
			// at (x∓30, y-40) facing 66/68.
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

	void Diaotouyidong() {
		// Steps back twice the speed against the current MoveStatus.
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
		// Reaction to touching a sprite. With a roll below the threshold it recoils (isInCenter
		// 1000, standing still until runIsInCenterMove releases it); otherwise it turns around
		// (isInCenter 2000).
		if (sprite == null)
			return;
		int value = GameRandom.result(100);
		int i;
		// The recoil threshold is 80, or 50 when any sprite is near a screen edge and this enemy
		// is not a tank; 514 always uses 20.
		int jvli = 80;
		for (i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite2 = (Sprite) GameEngine.sprites.get(i);
			if ((sprite2.x <= 80 || sprite2.x >= 800 - 400 || sprite2.y <= 50
					|| sprite2.y >= 800 - 50)
					&& !isTank()) {
				jvli = 50;
			}
		}
		if (value < (type == 514 ? 20 : jvli)) {
			this.isInCenter = 1000;
			for (i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite2 = (Sprite) GameEngine.sprites.get(i);

				if (GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) > 45
						&& GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) < 135) {
					y += speedY * 2;
					setStatus(61);
				} else if (GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) > 225
						&& GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) < 315) {
					y -= speedY * 2;
					setStatus(63);
				} else if (GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) > 135
						&& GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) < 225) {
					x += speedX * 2;
					setStatus(65);
				} else if (GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) > 315
						|| GameMath.getAngle(x, y - 30, sprite2.x, sprite2.y - 30) < 45) {
					x -= speedX * 2;
					setStatus(67);
				}
			}

		} else {
			// Turn-back reverses MoveStatus with the matching walking status, and steps back first
			// if within 40 px on that axis.
			this.isInCenter = 2000;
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

	void StopOrDiaotouPT(SpritePaotai st) {
		// Contact with a turret sprite always turns the enemy around, without a roll.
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
		// The loop only checks that MoveStatus is 0–3. The enemy box starts at (x-28, y-56) and is
		// 56 square, or (x-58, y-58) and 116 square for 512–514, tested against each sprite's box
		// at (x-28, y-56). Enemies already recoiling or turning (isInCenter 500 or more) are
		// skipped.
		int[] st = new int[] { 0, 1, 2, 3 };
		for (int i = 0; i < st.length; i++) {
			if (MoveStatus == st[i]) {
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
		// 516 and 517 never turn on contact. Others reverse when they overlap an enemy in the
		// neighbouring row or column ahead of their movement.
		if (this.type == 516 || this.type == 517) {

		} else {
			// ownBox/otherBox pass {dx, w, dy, h} in the order hit2 reads them: offset x, offset y,
			// width, height. Indices 0 and 2 are offsets, 1 and 3 are sizes.
			int[] ownBox = new int[] { 58 / 2, 58, 58, 58 };
			int[] otherBox = new int[] { 58 / 2, 58, 58, 58 };

			if (this.type == 512 || type == 513 || this.type == 514) {
				ownBox = new int[] { 60, 120, 60, 120 };
			}

			switch (this.MoveStatus) {
			case 0:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						// otherBox is never reset inside the loop. Once a large enemy is seen, every
						// later enemy in this pass is tested with the large box.
						otherBox = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - otherBox[0], st.y - otherBox[2],
									otherBox[1], otherBox[3], x - ownBox[0], y - ownBox[2],
									ownBox[1], ownBox[3])) {
						// Rows use (y-tileHight/2)/60, as in the path code. The loop stops at the
						// first overlap even when that enemy is not in the neighbouring row.
						int otherRow = (st.y - GameEngine.mapTile.tileHight / 2) / 60;
						if ((y - GameEngine.mapTile.tileHight / 2) / 60
								- otherRow == 1) {
							setStatus(63);
							MoveStatus = 1;
							y += speedY * 2;
						}
						break;
					}
				}
				break;
			case 1:
				for (Enemy st : GameEngine.enemys) {
					if (st.type == 512 || st.type == 513 || st.type == 514) {
						otherBox = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - otherBox[0], st.y - otherBox[2],
									otherBox[1], otherBox[3], x - ownBox[0], y - ownBox[2],
									ownBox[1], ownBox[3])) {
						int otherRow = (st.y - GameEngine.mapTile.tileHight / 2) / 60;
						if ((y - GameEngine.mapTile.tileHight / 2) / 60
								- otherRow == -1) {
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
						otherBox = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - otherBox[0], st.y - otherBox[2],
									otherBox[1], otherBox[3], x - ownBox[0], y - ownBox[2],
									ownBox[1], ownBox[3])) {
						int otherCol = (st.x + 50) / 60;
						if ((x + 50) / 60 - otherCol == 1) {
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
						otherBox = new int[] { 60, 120, 60, 120 };
					}
					if (st != this
							&& GameHit.hit2(st.x - otherBox[0], st.y - otherBox[2],
									otherBox[1], otherBox[3], x - ownBox[0], y - ownBox[2],
									ownBox[1], ownBox[3])) {
						int otherCol = (st.x + 50) / 60;
						if ((x + 50) / 60 - otherCol == -1) {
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

		// Bosses 512–514 destroy any Block overlapping their 114 px box with 9999 damage and are
		// clamped to a fixed area instead of being blocked by tiles.
		if (this.type == 512 || this.type == 513 || type == 514) {
			for (int i = 0; i < GameEngine.blocks.size(); i++) {
				Block sy = (Block) GameEngine.blocks.get(i);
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
			// Normal units probe two points 2 px past their leading edge, 4 px in from the
			// corners. When a probe hits a blocked tile or the enemy leaves the field, the
			// coordinate is snapped to GameEngine.getXY of the current cell and initFangxiang
			// picks a new direction.
			switch (MoveStatus) {
			case 0:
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

	int BOSSAtk(int atkid) {
		// Damage for a boss bullet. The Dizeng override applies on missions 7, 22, 37 and 52;
		// otherwise the base is scaled. At mission 7, 2350 does 200 instead of 200*(1+7/50)=228.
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

				return (int) (zidanAtk[n][1] * (MyGameCanvas.CurMission / 5.0F / 5.0F / 2.0F + 1.0F));
			}
		}
		return 0;

	}

    @Override
    public void run() {

        // 移动的帧数
        runTime++;
        ExistTime++;

        // During these tutorial steps, movement and attack timing pause while positions, boxes and
        // effect timers keep updating.
        if (MyGameCanvas.TeachStep != 250 && MyGameCanvas.TeachStep != 260
                && MyGameCanvas.TeachStep != 270 && MyGameCanvas.TeachStep != 280
                && MyGameCanvas.TeachStep != 286 && MyGameCanvas.TeachStep != 290
                && MyGameCanvas.TeachStep != 300 && MyGameCanvas.TeachStep != 292
                && MyGameCanvas.TeachStep != 294 && MyGameCanvas.TeachStep != 295
                && MyGameCanvas.TeachStep != 310
                && MyGameCanvas.TeachStep != 400 && MyGameCanvas.TeachStep != 410
                && MyGameCanvas.TeachStep != 420 && MyGameCanvas.TeachStep != 430
                && MyGameCanvas.TeachStep != 442 && MyGameCanvas.TeachStep != 452
                && MyGameCanvas.TeachStep != 450 && MyGameCanvas.TeachStep != 1450
                && MyGameCanvas.TeachStep != 454 && MyGameCanvas.TeachStep != 480) {
            // 攻击间隔，攻击移动相关
            this.move();
            runAttackJiange();
        }

        // Countdown release and the hit boxes are updated after moving, so getBox reflects the
        // frame chosen on this tick.
        runIsInCenterMove();
        getBox();
        // 血条
        runHp();
        // 埋地雷
        runMaidilei();

        {

            runChixudiaoxue();
            runBingdong();

            runDianSlow();
            {
                runJitui();
                runChuanci();
                rundingshi();
                runBOSSBOOM();
                runChongci();
                runBeiGongji();
            }
            runJiansuGuangQuan();
            runFanxiangguangquan();

            {
                // 光剑
                runGuangjian();

            }
            runbianse();
            runHurtBianse();
            runBaxin();
            runSpriteBoom();
        }

    }


    public void runAttackJiange() {
        // 攻击间隔处理
        AttackTime++;
        Jiangetime++;

        // AttackTime paces normal units; Jiangetime gates turret and laser shots.
        switch (type) {
            case 510:
                // The laser reloads every 200*BILI ticks and the turret every 80*BILI; checkAttack
                // consumes isCanAttack.
                TotalJiange = (int) (MyScreen.BILI * 200);
                if (Jiangetime % TotalJiange == 0) {
                    isCanAttack = true;
                }
                break;
            case 509:
                TotalJiange = (int) (MyScreen.BILI * 80);
                if (Jiangetime % TotalJiange == 0) {
                    isCanAttack = true;
                }

                break;

            case 516: {

                // Boss 516 phases. Top band: an attack every 160*BILI ticks at phase 40. In the
                // lower bands, AttackStyle 0–9 counts cycles in steps of 2, so after five 120*BILI
                // cycles it reaches 10 and the center attack begins. Every change is copied to the
                // 517 parts.
                if (is80_100()) {
                    int TotalTime = (int) (MyScreen.BILI * 160);
                    if (ExistTime % TotalTime == 40) {
                        setStatus(66);
                    }
                } else if (is50_80()) {
                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        // The boss slides to x 400 at twice its speed and starts the attack status
                        // on arrival. When frame 13 shows, it returns to counting and heads right,
                        // and the 517 parts do the same.
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }

                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    }
                } else if (is20_50()) {
                    // Stage 30 is set by InjureEnemy at 50%. The boss slides to center and attacks
                    // in 64; at frame 13 it moves to stage 40 with AttackStyle 30 for the held
                    // attack below.
                    if (isReach80Or50Or20 == 30
                            || (isReach80Or50Or20 == 40 && AttackStyle >= 10 && AttackStyle < 20)) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        }

                        if (curIndex == 13) {
                            isReach80Or50Or20 = 40;
                            AttackStyle = 30;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 30;
                                    e.isReach80Or50Or20 = 40;
                                }
                            }
                        }
                    } else if (isReach80Or50Or20 == 40 && AttackStyle == 30) {
                        // Held at x 400 in status 71 until frame 13, then back to counting.
                        x = 400;
                        if (curStatus != 71) {
                            setStatus(71);
                            curIndex = 0;
                        }
                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    } else if (isReach80Or50Or20 == 40 && AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    }
                } else if (is0_20()) {
                    // Below 20%, counting runs twice (status 68, then 66) before the center attack
                    // in 64.
                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(68);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 20 && AttackStyle < 30) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        }

                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    }
                }

            }

            break;

            // The 517 part mirrors 516's phases. In the top band its offset is TotalTime/2+40, so
            // with BILI 1 it attacks at 120 of each 160-tick cycle while 516 attacks at 40.
            case 517: {

                if (is80_100()) {
                    int TotalTime = (int) (MyScreen.BILI * 160);
                    if (ExistTime % TotalTime == TotalTime / 2 + 40) {
                        setStatus(64);
                    }
                } else if (is50_80()) {
                    int TotalTime = (int) (MyScreen.BILI * 120);
                    if (ExistTime % TotalTime == 0 && AttackStyle < 10) {
                        setStatus(66);
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }
                    }
                } else if (is20_50()) {
                    // Here the trigger depends on x being a multiple of 120*BILI rather than on
                    // time.
                    if (isReach80Or50Or20 == 40 && x % (int) (MyScreen.BILI * 120) == 0 && AttackStyle < 10) {
                        setStatus(66);
                    } else if (isReach80Or50Or20 == 40 && AttackStyle == 30) {
                        x = 400;
                        if (curStatus != 69) {
                            setStatus(69);
                        }
                    } else if (isReach80Or50Or20 == 30
                            || (isReach80Or50Or20 == 40 && AttackStyle >= 10 && AttackStyle < 20)) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }
                    }
                } else if (is0_20()) {
                    // The break leaves the whole 517 case, so the slide below is skipped on that
                    // tick.
                    if (ExistTime % (int) (MyScreen.BILI * 67) == ((int) (MyScreen.BILI * 67)) - 7) {
                        if (AttackStyle >= 10 && AttackStyle < 20) {
                            setStatus(64);
                            break;
                        }
                    }
                    if (AttackStyle >= 20 && AttackStyle < 30) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 66) {
                                    setStatus(66);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 66) {
                                    setStatus(66);
                                }
                            }
                        }

                    }
                }

            }

            break;

            case 511:
            case 512:
            case 513:
                break;

            case 514: {

                int TotalTime = AttackJiange;
                if (is80_100()) {
                    int phase = AttackTime % TotalTime;
                } else if (is50_80()) {
                    int phase = AttackTime % TotalTime;
                } else if (is20_50()) {
                    int phase = AttackTime % TotalTime;
                } else if (is0_20()) {
                    int phase = AttackTime % TotalTime;
                }

            }
            break;

            case 515: {

                // Boss 515 phases. In the top band it attacks in status 64 every 80*BILI ticks;
                // for 50–80% it alternates 64 at phase 60 and 70 at phase 0 of a 120*BILI cycle.
                if (is80_100()) {

                    int TotalTime = (int) (MyScreen.BILI * 80);
                    if (ExistTime % TotalTime == 40) {
                        setStatus(64);
                    }

                } else if (is50_80()) {

                    int TotalTime = (int) (MyScreen.BILI * 120);
                    if (ExistTime % TotalTime == 60) {
                        setStatus(64);
                    }
                    if (ExistTime % TotalTime == 0) {
                        setStatus(70);
                    }
                } else if (is20_50()) {

                    // Below 50%, a sprite within 200 switches to close range (21) and one beyond
                    // 200 cancels it. Each sprite is tested in turn, so the last one decides.
                    for (int i = 0; i < GameEngine.sprites.size(); i++) {
                        Sprite sprite = GameEngine.sprites.get(i);
                        if (GameMath.distance(sprite, this) <= 200) {
                            if (AttackStyle < 20) {
                                AttackStyle = 21;
                            }
                        }
                        if (GameMath.distance(sprite, this) > 200) {
                            if (AttackStyle >= 20) {
                                AttackStyle = 0;
                            }
                        }
                    }

                    // Styles 0–9 count up at phase 60 as in 516. At 10 the boss slides to center
                    // in status 70, and frame 20 or later ends the attack.
                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(64);
                        }
                        if (ExistTime % TotalTime == 0) {
                            if (AttackStyle < 10) {
                                setStatus(70);
                            }
                        }

                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        }

                        if (curIndex >= 20) {
                            AttackStyle = 0;
                        }

                    } else if (AttackStyle >= 20 && AttackStyle < 30) {

                        // 720/26 is integer division, so the period is (int)(BILI*27).
                        int TotalTime = (int) (MyScreen.BILI * (720 / 26));

                        if (ExistTime % TotalTime == 10) {
                            setStatus(64);
                        }

                    }

                } else if (is0_20()) {

                    for (int i = 0; i < GameEngine.sprites.size(); i++) {
                        Sprite sprite = GameEngine.sprites.get(i);
                        if (GameMath.distance(sprite, this) <= 200) {
                            if (AttackStyle < 20) {
                                AttackStyle = 21;
                            }
                        }
                        if (GameMath.distance(sprite, this) > 200) {
                            if (AttackStyle >= 20) {
                                AttackStyle = 0;
                            }
                        }
                    }

                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(70);
                        }
                        if (ExistTime % TotalTime == 0) {
                            if (AttackStyle < 10) {
                                setStatus(70);
                            }
                        }

                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        }

                        if (curIndex >= 20) {
                            AttackStyle = 0;
                        }

                    } else if (AttackStyle >= 20 && AttackStyle < 30) {

                        int TotalTime = (int) (MyScreen.BILI * (720 / 26));

                        if (ExistTime % TotalTime == 10) {
                            setStatus(64);
                        }

                    }
                }
            }
            break;

            default:

                // Covers 500–508 and unknown types. With AttackJiange 100, a walking unit switches
                // to its attack status at AttackTime 85, 185 and so on.
                switch (curStatus) {

                    // 攻击间隔到达前 15 帧切换到下一个动作
                    case 61:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(62);
                            break;
                        }
                        break;
                    case 63:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(64);
                            break;
                        }
                        break;
                    case 65:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(66);
                            break;
                        }
                        break;
                    case 67:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(68);
                            break;
                        }
                        break;
                }

                break;

        }
    }

    void runHp() {
        // Counts up to the display limit and then stops, which hides the small hp bar.
        if (ShowBloodTime < TotalShowBloodTime) {
            ShowBloodTime++;
        }
    }

    void runMaidilei() {

        // Type 506 lays a 2250 mine at a grid point when a roll from GameRandom.result(100) is
        // below 8 and no other mine lies within 20 px.
        if (type == 506) {
            if ((x + 20) % 60 == 0) {
                if (y % 60 == 0) {
                    boolean isAdd = true;
                    for (int i = 0; i < GameEngine.bullets.size(); i++) {
                        Bullet bullet = GameEngine.bullets.get(i);
                        if (bullet.type == 2250) {
                            if (M3DMath.GetDistance(x, y, bullet.x, bullet.y) <= 20) {
                                isAdd = false;
                            }
                        }
                    }
                    if (GameRandom.result(100) < 8) {
                        if (isAdd) {
                            GameEngine.bullets.add(new Bullet(x, y, 2250, attack, false, 62, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
                        }
                    }
                }
            }
        }

    }

    void runChixudiaoxue() {
        // With BILI 1 the bleed hits at ticks 6, 13, …, 97, which is 14 times, and ends at tick
        // 100. Each hit also heals every sprite by 3, capped at hp_max.
        if (isChixuDiaoXue) {
            ChixuDiaoXueTime++;
            if (ChixuDiaoXueTime % ((int) (MyScreen.BILI * 7)) == ((int) (MyScreen.BILI * 7)) - 1) {
                // GI is this enemy, so the normal hit/crit/dodge formula applies with attack 1
                // against its own defend.
                InjureEnemy(1, 8, true, this);
                for (Sprite sprite : GameEngine.sprites) {
                    GameEngine.effect.addEffect(sprite.x, sprite.y, (byte) 9, sprite.drawLevel + y + 10);
                    sprite.hp += 3;
                    if (sprite.hp >= sprite.hp_max) {
                        sprite.hp = sprite.hp_max;
                    }
                }
            }
            if (ChixuDiaoXueTime >= TotalChixuDiaoXueTime) {
                ChixuDiaoXueTime = 0;
                isChixuDiaoXue = false;
            }
        }
    }

    void runBingdong() {
        {
            if (isBingdong) {
                // The freeze length grows with the item level in MyGameCanvas.ItemLv[1] and is
                // halved for bosses. At level 3, a boss stays frozen 320/2=160 ticks at BILI 1. It
                // is recomputed every tick.
                switch (MyGameCanvas.ItemLv[1]) {
                    case 1:
                        TotalBingdongTime = (int) (MyScreen.BILI * 160);
                        break;
                    case 2:
                        TotalBingdongTime = (int) (MyScreen.BILI * 240);
                        break;
                    case 3:
                        TotalBingdongTime = (int) (MyScreen.BILI * 320);
                        break;
                    case 4:
                        TotalBingdongTime = (int) (MyScreen.BILI * 400);
                        break;
                    case 5:
                        TotalBingdongTime = (int) (MyScreen.BILI * 480);
                        break;
                }

                if (type == 512
                        || type == 513
                        || type == 514
                        || type == 515
                        || type == 516
                        || type == 517) {
                    TotalBingdongTime = TotalBingdongTime / 2;
                }

                // Written every tick because any setStatus would restore the type's base pace
                // through initData.
                this.role_帧变速 = 9999999;
                Speed_帧变数 = 9999999;

                BingdongTime++;
                if (BingdongTime >= TotalBingdongTime) {
                    BingdongTime = 0;
                    isBingdong = false;
                    // On thaw the frame pace is set to 10; the next setStatus restores the type's
                    // own value.
                    role_帧变速 = 10;
                    Speed_帧变数 = 1;
                    if (type == 511) {
                        Speed_帧变数 = Speed_帧变数_小人人;
                    }
                }
            }
        }
    }

	void runDianSlow() {
		// Each tick the slow sets a frame pace of 15 and moves only every second tick. It lasts
		// 200*BILI ticks, halved for bosses.
		if (isDianSlow) {
			role_帧变速 = 15;
			Speed_帧变数 = 2;
			if (type == 511) {
				Speed_帧变数 = Speed_帧变数_小人人 * 2;//小人人变图的速度自动*2 没错
			}
			DianSlowTime++;
			int totalDianSlow = TotalDianSlowTime;
			if (type == 512 || type == 513 || type == 514 || type == 515
					|| type == 516 || type == 517) {
				totalDianSlow = TotalDianSlowTime / 2;//时间缩短一半
			}
			if (DianSlowTime >= totalDianSlow) {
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

	void ToSide() {
		// Clamps x to 40–760 and y to 60–480.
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

	void ToSide2() {
		// Tighter clamp: x 70–730, y 60–420.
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
		// Knockback runs 66 ticks. The push applies for the first 36 (up to 36*5=180 px), and
		// stops early when the 50 px box touches an impassable cell.
		if (isJitui) {
			JituiTime++;
			Speed_帧变数 = 9999999;
			y += JituiY; //使用到了方向
			x += JituiX;
			ToSide();
			int curJitui[] = {61, 67, 63, 65};
			// setStatus every tick resets index, so each status shows its first frame. With BILI 1
			// the sequence is 61 until tick 56, then 67.
			setStatus(curJitui[JituiTime / (int) (MyScreen.BILI * 57) % curJitui.length]);

			if (JituiTime >= 36) {
				JituiX = 0;
				JituiY = 0;
			}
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
				// Restores the status saved in curstu and the normal movement pace.
				setStatus(curstu);//恢复
			}
		}
	}

	/**
	 * Sets the knockback step from a direction, either MoveStatus 0–3 or the attack statuses that
	 * face the same way. It zeroes the push if the enemy already overlaps an impassable cell,
	 * stores the direction and returns it unchanged.
	 */
	public int Jituifangxiang(int f) {
		// 按方向设置击退位移
		switch (f) {
		case 0:
		case 62:
		case 69:
			JituiX = 0;
			JituiY = -PerJitui;
			break;
		case 1:
		case 64:
		case 70:
			JituiX = 0;
			JituiY = PerJitui;
			break;
		case 2:
		case 66:
		case 71:
			JituiX = -PerJitui;
			JituiY = 0;
			break;
		case 3:
		case 68:
		case 72:
			JituiX = PerJitui;
			JituiY = 0;
			break;
		}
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
		// Limits the pierce effect in InjureEnemy to once per 15*BILI ticks.
		if (isChuancied) {
			ChuanciTime++;
			if (ChuanciTime >= TotalChuanciTime) {
				isChuancied = false;
				ChuanciTime = 0;
			}
		}
	}

	void rundingshi() {
		// Stop-timer: freezes movement and animation for 200*BILI ticks, then restores the default
		// pace.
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
		// Burst points around the boss, rebuilt from the current x and y on every call.
		int[][] boombaodian = {{x, y + 30}, {x - 15, y + 15}, {x - 30, y}
		, {x - 15, y - 30}, {x, y - 30}, {x + 15, y - 15}, {x + 30, y}, {x + 15, y + 15}, {x, y}};

		// Stage 1 freezes the boss and returns attack statuses to walking. Every 15*BILI ticks
		// (phase 5) it vibrates and adds four explosions: one at a burst point indexed by
		// BOSSBoomTime/25 and three within ±60 px. With BILI 1 that is seven bursts, at ticks 5 to
		// 95.
		if (BOSSBoom == 1) {
			BOSSBoomTime++;
			Speed_帧变数 = 9999999;
			role_帧变速 = 9999999;
			TotalJiange = 9999999;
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

			// When BOSSBoomTime/(15*BILI) reaches 7 (tick 105 at BILI 1), the big explosion plays
			// and stage 2 begins.
			if ((BOSSBoomTime / (int) (MyScreen.BILI * 15)) == boombaodian.length - 2) {
				GameEngine.effect.addEffect(x, y, (byte) 37);
				BOSSBoom = 2;
			}
		}
		// Stage 2 waits one more period, then drops coins: 24 coins from a 120 px square around
		// 512–514, or a fixed area for 515 and 516.
		if (BOSSBoom == 2) {
			BOSSBoomTime++;
			if (BOSSBoomTime / (int) (MyScreen.BILI * 15) >= boombaodian.length - 1) {
				BOSSBoom = 3;
				if (type == 512 || type == 513 || type == 514) {
					dropMoneyAndXunZhang(x - 60, y - 60, 120, 120);
				}
				if (type == 515 || type == 516) {
					dropMoneyAndXunZhang(340, 220, 120, 120);
				}
			}
		}
	}

	void runChongci() {
		// Dash cooldown lasts 120*BILI ticks.
		if (IsChongciCD) {
			ChongciCD++;
			if (ChongciCD >= (int) (MyScreen.BILI * 120)) {
				ChongciCD = 0;
				IsChongciCD = false;
			}
		}
	}

	void runBeiGongji() {
		// Provocation lasts 300*BILI ticks.
		if (isBeiGongji) {
			BeiGongjiTime++;
			if (BeiGongjiTime >= (int) (MyScreen.BILI * 300)) {
				BeiGongjiTime = 0;
				isBeiGongji = false;
			}
		}
	}

	void runJiansuGuangQuan() {
		// At tick 5 every sprite gets isJiansu. The ring ends after 40*BILI ticks: 20–50%
		// continues with bombing style 160, below 20% goes idle, and other bands keep their style.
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
		// At tick 5 every sprite gets isfanxiang. The ring ends after 40*BILI ticks and returns to
		// style 10, or 30 in the 20–50% band.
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
		// Sword: every 7*BILI ticks (phase 1), sprites within 140 take 14 damage (10 for the
		// second sword). With BILI 1 that is 17 hits over 120 ticks, then style 280. InjureEnemy
		// ignores damage while either sword is active.
		if (isGuangjian1) {
			GuangjianTime++;
			if ((GuangjianTime % (int) (MyScreen.BILI * 7)) == 1) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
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
					if (M3DMath.GetDistance(sprite.x, sprite.y - 30, x, y) <= 140) {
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
		// At 50% the boss flashes while frozen and immune to damage. BianseTime counts down from
		// 90*BILI, and with BILI 1 shock-wave effects play at 89, 50 and 30. At 20 the boss keeps
		// the tint and moves 1 faster.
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
				// The tint alternates with the parity of ExistTime/BianseTime, and the countdown
				// stops at 20 before it reaches zero.
				if ((ExistTime / BianseTime % 2) == 0) {
					color = -573163;
				} else if ((ExistTime / BianseTime % 2) == 1) {
					color = -1;
				}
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
		// With BILI 1 the damage tint shows on ticks 3–5 and the saved colour on 6–8, and the
		// effect ends at 9.
		if (isHurtbianse) {
			if (HurtbianseTime == 0) {
				Lastyanse = color;
			}
			HurtbianseTime++;
			if (HurtbianseTime / (int) (MyScreen.BILI * 3) % 2 == 1) {
				color = -24242;
			} else if (HurtbianseTime / (int) (MyScreen.BILI * 3) % 2 == 0) {
				color = Lastyanse;
			}
			if (HurtbianseTime >= (int) (MyScreen.BILI * 9)) {
				color = Lastyanse;//必加，如果是最后一刻怎么办。。。。
				isHurtbianse = false;
				HurtbianseTime = 0;
			}
		}
	}

	void runBaxin() {
		// First bombing: after 35*BILI ticks, twelve 2331 bombs fall at random points in (50–750,
		// 50–430).
		if (isBaxin1) {
			BaxinTime1++;
			if (BaxinTime1 >= (int) (MyScreen.BILI * 35)) {
				isBaxin1 = false;
				BaxinTime1 = 0;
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
		// Second bombing: a 2331 bomb on each sprite every 27*BILI ticks (phase 5), five rounds.
		// With BILI 1 that is ticks 5, 32, 59, 86 and 113, ending at 135 and continuing with idle
		// (top band) or style 120.
		if (isBaxin2) {
			BaxinTime2++;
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
		// Third bombing: at 35*BILI ticks a 600-damage 2332 bomb falls on each sprite, and below
		// 20% the second bombing starts too. At 132*BILI it ends: idle in the 20–50% band, or the
		// first bombing plus slow ring 170 below 20%.
		if (isBaxin3) {
			BaxinTime3++;
			if (BaxinTime3 == (int) (MyScreen.BILI * 35)) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y - 30,
							2332, 600, false, -1, ADDspeed,
							(0), double_attack, double_attack_gailv, mingzhonglv));
				}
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
		// Bosses 512–514 crush any sprite within 120 during their first two ticks.
		if (type == 512 || type == 513 || type == 514) {
			if (ExistTime <= 2) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.get(i);
					if (M3DMath.GetDistance(x, y, sprite.x, sprite.y-30)<=120) {
						sprite.InjureSprite(9999, 0, false, this);
					}
				}
			}
		}
	}
	
	void runIsInCenterMove() {
		// The turn-back window counts down 40*BILI ticks, then returns to random walking.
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
		
		// With no sprites left after 80*BILI ticks, tanks give up their chase and re-center, and
		// other types wander.
		if (GameEngine.sprites.size() <= 0 && ExistTime >= (int) (MyScreen.BILI * 80)) {
			if (isTank() && isInCenter > 100) {
				isInCenter = 100;
			} else if (!isTank()) {
				isInCenter = 0;
			}
		}
		
	}

	/**
	 * Ignores damage while injureTime is positive or the enemy is dying or dead.
	 */
	public void InjureEnemy(int attack_val,int BulletType,boolean isLeiTrap,GameInterface GI) {//受到伤害处理
		if(injureTime>0)return;
		if(curStatus==19||curStatus==8||hp<=0)return;
		int val=0;
		// With no source the damage is random within ±20% of attack_val; 9999 gives a value
		// between 7999 and 11999.
		if(GI==null){//leiTrap
			int injureDelt=attack_val/5;
			val=GameRandom.result(attack_val-injureDelt, attack_val+injureDelt);
		}else{//命中*(基础伤害+暴击伤害)*(1-闪避)
			// Example: attack 100 against defend 100 gives a base of 100*100/200 = 50. A crit with
			// double_attack 50 adds 25, giving 75. A failed hit roll or a successful dodge roll
			// turns the result into 0.
			val=(int) ((ZeroOrOne(GameRandom.result(100), GI.mingzhonglv))*( (float)attack_val*attack_val/(defend+attack_val)+(float)attack_val*attack_val/(defend+attack_val)*GI.double_attack/100.0F*ZeroOrOne(GameRandom.result(100), GI.double_attack_gailv))*(1-ZeroOrOne(GameRandom.result(100), shanbilv)));
		}
		// Swords and the 50% flash make the boss immune.
		if(isGuangjian1||isGuangjian2||isbianse)val=0;
		if(MyGameCanvas.TeachStep==290)val=9999;
		
		if(val>0)isHurtbianse=true;
		// A hit from outside isNear provokes the boss unless its dash is on cooldown.
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite S=GameEngine.sprites.get(i);
			if(!isNear()){
				if(!IsChongciCD){
					if(!isBeiGongji){
						isBeiGongji=true;
					}
				}
			}
		}
			
		// A wandering tank (state 0) that is hit starts chasing: groups 1000 and 4000 via 110
		// (path to the recorded cell), the others via 120 (chase).
		if(isTank()==false){
			
		}else{
			if(isInCenter==0){
				if(moveStyle==1000||moveStyle==4000){
					isInCenter=110;
				}else if(moveStyle==2000||moveStyle==3000||moveStyle==5000){
					isInCenter=120;
				}
			}
		}
		if(injureTime<=0){
			hp-=val;
			
			if(MyGameCanvas.TeachStep==1440||MyGameCanvas.TeachStep==442){
				if(hp<=hp_max/3){
					hp=hp_max/3;
					MyGameCanvas.TeachStep=1442;
				}
			}
			if(MyGameCanvas.TeachStep==1442||(MyGameCanvas.TeachStep>=450&&MyGameCanvas.TeachStep<=500)||MyGameCanvas.TeachStep==1450){
				if(hp<=1){
					hp=1;
					if(MyGameCanvas.TeachStep!=452){
						MyGameCanvas.TeachStep=450;
						MyGameCanvas.TeachStep=1450;
					}
				}
			}
			// Boss stages advance at most one step per hit, and each step resets AttackStyle.
			// Reaching 50% also starts the flash.
			if(type==512||type==513||type==514||type==515){
				
				if(isReach80Or50Or20==0&&hp>0&&hp<=(hp_max*4/5)){
					isReach80Or50Or20=10;
					AttackStyle=0;
				}else if(isReach80Or50Or20<=20&&hp>0&&hp<=(hp_max/2)){
					isReach80Or50Or20=30;
					AttackStyle=0;
					if(!isbianse)isbianse=true;
				}else if(isReach80Or50Or20<=40&&hp>0&&hp<=(hp_max/5)){
					isReach80Or50Or20=50;
					AttackStyle=0;
				}
			}
			// Boss 516 applies the same damage to every 517 part and moves their stage along with
			// its own.
			if(type==516){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy E=GameEngine.enemys.get(i);
					if(E.type==517){
						E.hp-=val;
							if(isReach80Or50Or20==0&&hp>0&&hp<=(hp_max*4/5)){
								isReach80Or50Or20=10;
								AttackStyle=0;
								E.isReach80Or50Or20=10;
								E.AttackStyle=0;
							}else if(isReach80Or50Or20<=20&&hp>0&&hp<=(hp_max/2)){
								isReach80Or50Or20=30;
								AttackStyle=0;
								if(!isbianse)isbianse=true;
								E.isReach80Or50Or20=10;
								E.AttackStyle=0;
								E.isbianse=true;
							}else if(isReach80Or50Or20<=40&&hp>0&&hp<=(hp_max/5)){
								isReach80Or50Or20=50;
								E.isReach80Or50Or20=50;
								AttackStyle=0;
								E.AttackStyle=0;
							}
					}

				}
				
			}
			
			// The number effect depends on val against attack_val*(1-defend/100). Integer division
			// makes that attack_val for defend below 100: with attack 100, 90 damage shows effect
			// 34 and 120 shows 35.
			if(val<=0){//未命中
				GameEngine.effect.addEffect(x, y-30, (byte) 15, drawLevel+y+10);
			}else if(val<=(1-defend/100)*attack_val&&val>0&&type!=511){
				GameEngine.effect.addEffect(x, y-30, (byte) 34, drawLevel+y+10,val);
			}else if(val>attack_val*(1-defend/100)&&type!=511){
				GameEngine.effect.addEffect(x, y-30, (byte) 35, drawLevel+y+10,val);
				
			}
			ShowBloodTime=0;

			// On death: drop items, count kills, and for 509 clear its map cell to -1 so the tile
			// becomes passable.
			if(hp<=0){
				DropItem();
				
				if(type==509){
					GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y-30)]=-1;
					MyGameCanvas.EnemyPaotaiDeadNum++;
		    		MyGameCanvas.sound.playSound(20);
				}else if(type==511){
					MyGameCanvas.SoilderDeadNum++;
				}else{
					MyGameCanvas.EnemyTankDeadNum++;
					GameEngine.IsZhengping=0;
					MyGameCanvas.sound.playSound(20);
				}
			
				// Hit effect chosen by the attacking bullet's type, followed by the death effect.
				if(isLeiTrap==false){
				switch(GI.type){
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2370:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 4, drawLevel+y+10);
					;break;
				case 2020:
				case 2030:
				case 2070:
				case 2080:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 23, drawLevel+y+10);
					;break;
				case 2039:
				case 2040:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 21, drawLevel+y+10);
					;break;
				case 2050:
				case 2060:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 22, drawLevel+y+10);
				break;
				case 2100:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 25, drawLevel+y+10);
					}
					;break;
				case 2110:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					}
					;break;
				case 2120:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 22, drawLevel+y+10);
					}
					;break;
				case 2140:
					GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					;break;
				default:
					break;
				}
				GameEngine.effect.addEffect(x, y-30, (byte) 7, drawLevel+y+100);
				}
				if(isLeiTrap){
					switch(BulletType){
					case 2:
						GameEngine.effect.addEffect(x, y-30, (byte) 7, drawLevel+y+100);
						;break;
					case 8:
						GameEngine.effect.addEffect(x, y, (byte) 7, drawLevel+y+100);
						;break;
					default:
						break;
					}
				}
				
				// Killing 516 also kills every 517 part through a source-less 9999 hit.
				if(type==516){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy E=GameEngine.enemys.get(i);
					if(E.type==517){
						E.InjureEnemy(9999, 0, true, null);
					}
					
				}
				}
				
				// Score is hp_max*10/55, so 550 hp gives 100 points.
				MyGameCanvas.CurScore+=(hp_max*10/55);
				setStatus(19) ;
			} else if (isLeiTrap==false){
				
				// Non-lethal hits apply the bullet's status: 2030 bleed, 2040 freeze, 2060
				// electric slow, and 2100–2120 the pierce window.
				switch(GI.type){
				case 2000:
				case 2010:
				case 2090:
				case 2130:
				case 2190:
				case 2370:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 4, drawLevel+y+10);
					;break;
				case 2020:
				case 2070:
				case 2080:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 23, drawLevel+y+10);
					;break;
				case 2030:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 23, drawLevel+y+10);
					isChixuDiaoXue=true;
					;break;
				case 2039:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 21, drawLevel+y+10);
					;break;
				case 2040:
					isBingdong=true;
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 21, drawLevel+y+10);
					;break;
				case 2050:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 22, drawLevel+10);
					;break;
				case 2060:
					GameEngine.effect.addEffect(GI.x, GI.y, (byte) 22, drawLevel+10);
					isDianSlow=true;
					;break;
				case 2100:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 25, drawLevel+y+10);
					}
					;break;
				case 2110:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					}
					;break;
				case 2120:
					if(!isChuancied){
						isChuancied=true;
						GameEngine.effect.addEffect(x, y-30, (byte) 22, drawLevel+y+10);
					}
					;break;
				case 2140:
					GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					;break;
				default:
					break;
				}
			}
		} 
	}

	/**
	 * 掉落道具判定
	 */
	public void DropItem(){
		if(type==511||type==512||type==513||type==514||type==515||type==516||type==517)return;//这些类型不掉落道具

		// Rows are {roll min, roll max, item id, gate}; an item drops when the roll falls in the
		// range and the gate value in MyGameCanvas.Mission is above 1. Rolls 44–59 drop nothing.
		int[][]itemProb = {
				{0,9,2500,MyGameCanvas.Mission[5]},
				{10,13,2520,MyGameCanvas.Mission[16]},
				{20,27,2530,MyGameCanvas.Mission[3]},
				{30,35,2540,MyGameCanvas.Mission[18]},
				{40,43,2510,MyGameCanvas.Mission[10]},
				
				{60,69,2542,MyGameCanvas.Mission[0]},
		};
		if(MyGameCanvas.CurMission==1){
			itemProb = new int[][]{
					{0,9,2500,MyGameCanvas.Mission[5]},
					{10,13,2520,MyGameCanvas.Mission[16]},
					{20,27,2530,MyGameCanvas.Mission[3]},
					{30,35,2540,MyGameCanvas.Mission[18]},
					{40,43,2510,MyGameCanvas.Mission[10]},
			};
		}
		if(MyGameCanvas.CurMission>=8){
			itemProb = new int[][]{
					{0,9,2500,MyGameCanvas.Mission[5]},
					{10,13,2520,MyGameCanvas.Mission[16]},
					{20,27,2530,MyGameCanvas.Mission[3]},
					{30,35,2540,MyGameCanvas.Mission[18]},
					{40,43,2510,MyGameCanvas.Mission[10]},
					
					{60,60,2542,MyGameCanvas.Mission[0]},
			};
		}
		// Mission 0 forces roll 99, which matches no row.
		int dropProb = GameRandom.result(100);
		if(MyGameCanvas.CurMission==0){
			dropProb = 99;
		}
		for(int i=0; i<itemProb.length; i++){
			if(dropProb>=itemProb[i][0] && dropProb <= itemProb[i][1]){
				if(itemProb[i][3]>1)
					GameEngine.items.add(new Item(x, y, itemProb[i][2]));
			}
		}
		// Also drops 60*60/700 = 5 coins.
		dropMoneyAndXunZhang1(x-30, y-60, 60, 60);
	}
	/**
	 * Coin count is area/600, so 120×120 gives 24 coins at random points inside the box.
	 */
	void dropMoneyAndXunZhang(int i_x,int i_y,int i_w,int i_h){
		int c = (i_w*i_h/600);
		GameRandom.result(100);
		for(int i=0;i<c;i++){
			int drop_x=GameRandom.result(i_x,i_x+i_w);
			int drop_y=GameRandom.result(i_y,i_y+i_h);
			GameEngine.items.add(new Item(drop_x, drop_y, 2650, DropMoneyNum()));
		}
	}
	
	/**
	 * Same as above, but with area/700.
	 */
	void dropMoneyAndXunZhang1(int i_x,int i_y,int i_w,int i_h){
		int c = (i_w*i_h/700);
		for(int i=0;i<c;i++){
			int drop_x=GameRandom.result(i_x,i_x+i_w);
			int drop_y=GameRandom.result(i_y,i_y+i_h);
			GameEngine.items.add(new Item(drop_x, drop_y, 2650, DropMoneyNum()));
		}
	}
	
	/**
	 * Coin value by 15-mission tier: a base from MoneyNum, drawn from base-2 to base+3. Mission 30
	 * uses base 10, that is GameRandom.result(8, 13). Missions above 89 give 0.
	 */
	int DropMoneyNum(){
		int[] MoneyNum={8,9,10,13,16,16};
		if(MyGameCanvas.CurMission<=14){
			return GameRandom.result(MoneyNum[0]-2, MoneyNum[0]+3);
		}else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29){
			return GameRandom.result(MoneyNum[1]-2, MoneyNum[1]+3);
		}else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44){
			return GameRandom.result(MoneyNum[2]-2, MoneyNum[2]+3);
		}else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59){
			return GameRandom.result(MoneyNum[3]-2, MoneyNum[3]+3);
		}else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74){
			return GameRandom.result(MoneyNum[4]-2, MoneyNum[4]+3);
		}else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89){
			return GameRandom.result(MoneyNum[5]-2, MoneyNum[5]+3);
		}	
	
		return 0;
	}

	/**
	 * Finds the motion row whose column 0 equals the status. It returns -1 for a null table (and
	 * prints the type) or an unknown status, and move() then skips the update.
	 */
	@Override
	public int getStatusNum(int cur_status , short[][] statusArray){
		if (statusArray == null){
			System.out.println("type:" + type);
			return -1;
		}
		for (int i = 0; i < statusArray.length; i++){
			if (statusArray[i][0] == cur_status){
				return i;
			}
		}
		return -1;
	}

	public void drawLvdaiyin() {
		
	}

	/**
	 * Only 508 and 510 use this. Whenever a walking status is set, MoveStatus follows it. A
	 * chasing enemy (320) that is off-grid in x but aligned in y drops to 120 so it re-centers
	 * first.
	 */
	public void ToMove(int cur){
		if(type!=508&&type!=510){
			return ;
		}
		switch(cur){
		case 61:
			MoveStatus=0;
			if(isInCenter==320){
				if((x+20)%60!=0&&y%60==0){
					isInCenter=120;
				}
			}
			break;
		case 63:
			MoveStatus=1;
			if(isInCenter==320){
				if((x+20)%60!=0&&y%60==0){
					isInCenter=120;
				}
			}
			break;
		case 65:
			MoveStatus=2;
			if(isInCenter==320){
				if((x+20)%60!=0&&y%60==0){
					isInCenter=120;
				}
			}
			break;
		case 67:
			MoveStatus=3;
			if(isInCenter==320){
				if((x+20)%60!=0&&y%60==0){
					isInCenter=120;

				}
			}
			break;
	}
	}
	 
	/**
	 * Every status change goes through here: index restarts at 0, initData rebuilds the animation
	 * and resets the frame pace, the mirror flag is updated, and 508/510 get their MoveStatus.
	 */
	@Override
	public void setStatus(int cur_status){
		this.nextStatus = cur_status;
		this.index = 0;
		
		this.curStatus = cur_status;
		initData(type);
		
        fanzhuan();
        
     	ToMove(curStatus);
		
	}
	@Override
	public void init() {
		
	}

	/**
	 * A changed type restarts the animation and reloads stats, which also refills hp to the new
	 * type's maximum.
	 */
	@Override
	public void setType(int cur_type ){

		if (this.type != cur_type){
			this.index = 0;
			this.type = cur_type;
			initProp(cur_type);
			initData(cur_type);
		}
		this.type = cur_type;
		
	}
	
	/**
	 * Outlines attackBox in red and coxBox in yellow, shifted by the camera offset and RoadLine.
	 */
	public void drawHitArea(int CamOffX , int CamOffY) {
		GameDraw.add_Rect(CamOffX + attackBox[0], CamOffY + attackBox[1] + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(CamOffX + coxBox[0], CamOffY + coxBox[1]+ RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}
	
	/**
	 * Rebuilds both hit boxes from frame table data[1] at the current frame, using !isLeft as the
	 * facing flag. If the lookup throws, the error is printed and the boxes keep their previous
	 * values.
	 */
	public void getBox(){
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea2(data[1],curIndex,true,!isLeft);
			coxBox = hitArea2(data[1],curIndex,false,!isLeft);				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each frame has 8 shorts: the body rectangle (x1,y1,x2,y2) first and the attack rectangle in
	 * the next four. The result is {x, y2, width, height}. For x1=-10, x2=30, left gives x -10,
	 * and the other facing mirrors it to -(−10+40) = -30, so the box spans -30..10.
	 */
	public int[] hitArea2(short[] data ,int index ,boolean attack, boolean left){
		int m;
		if (attack == false){
			m = 0;
		}else {
			m = 4;
		}
		int[] aarArea = new int[4];
		aarArea[0] = data[m+index*8+0] + (left?0:Math.abs(data[m+index*8+0] - data[m+index*8+2]));
		aarArea[1] = data[m+index*8+3];
		aarArea[2] = Math.abs(data[m+index*8+0] - data[m+index*8+2]);
		aarArea[3] = Math.abs(data[m+index*8+1] - data[m+index*8+3]);
		if (left == false){
			aarArea[0] = -aarArea[0];
		}
		return aarArea;
	}
	
	/**
	 * Returns 1 when the roll is at or below the threshold: roll 37 against 40 gives 1.
	 */
	int ZeroOrOne(int val,int standard){
		if(val<=standard)return 1;
		else return 0;
	}
	
	/**
	 * Returns true for prop codes outside the passable list -1, 59, 60, 51, 61 and 62;
	 * initFangxiang retries its pick while this holds.
	 */
	boolean isBlock(int propType){
		if (propType == -1){
			return false;
		}
		return (propType != -1 && propType != 59 && propType != 60 && propType != 51 && propType !=61 && propType != 62);			
	}
}

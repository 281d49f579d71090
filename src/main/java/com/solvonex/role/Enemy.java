package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.DBdate;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
	/**
	 * Each row is keyed by enemy type in column 0 and bullet frame in column 1. The rest are
	 * offsets read elsewhere; a nonzero last column appears only on the flame and laser rows.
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
	 * Boss rows carry eight extra values after the common eleven. The row comments tag them as
	 * vertical, up-slant and down-slant.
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
	 * This is a lookup from bullet frame number to attack power. Frames missing here get no entry.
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
	 * Column 0 is a mission number, followed by frame and value pairs for the pierce, laser and
	 * flame bullets.
	 */
	public static final int Dizeng[][]={//任务数，穿刺，激光，火焰
		{7,2350,200,2360,210,2370,210},
		{22,2350, 250, 2360,240,2370,240},
		{37,2350, 300, 2360,270,2370,270},
		{52,2350, 350, 2360,300,2370,300},
	};
	byte ADDspeed;//移动速度1倍,二倍，三倍
	int AttackJiange;
	int AttackStyle;//攻击方式
	int AttackTime;//攻击时间间隔
	int Lastyanse;
	int StaySameplaceTime;
	boolean IsChongciCD;
	int ChongciCD;
	boolean isAtk;
	public int Jiangetime;//定时器闪烁时间间隔
	public int Time_定时;
	int ExistTime;//定时器存在时间
	int BingdongTime;//冰冻时间	
	int DianSlowTime;

	int HurtbianseTime;//受伤变色时间
	byte iszhixian;//直线运动方向
	int TargetX, TargetY;//目标点坐标
	int ChuanciTime;//穿刺变身时间
	int specialAttackGailv;//魔龙的变身,火焰,激光的释放几率
	int BeiGongjiTime;//被攻击
	boolean isBeiGongji;
	boolean isCanAttack;
	int isInCenter;//进入画面中心时间
	int BOSSzidanXSpeed, BOSSzidanYSpeed;//boss子弹速度
	int JTfangxiang;//精英怪移动方向
	public int BOSSBoom;//boss定时爆炸
	int BOSSBoomTime;
	int runTime;
	boolean isDibu;//是否还在地面	
	int FanxiangguangquanTime;//反向光圈
	int JiansuguangquanTime;//减速光圈
	int ChixuDiaoXueTime;//持续掉血时间
	public int ID;
	int TotalJiange = (int) (MyScreen.BILI * 67.0F);
	public int curstu;
	private MyAnimation enemy;
	int JituiTime;
	int JituiX;
	int JituiY;
	int RoadLine;
	int lvdaiTime;
	int moveStyle;
	Sprite spr;
	int zidanNum;

	public boolean isBingdong;
	public boolean isDianSlow;
	boolean isHurtbianse;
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
	int drawLevel = 1100;
	int color = -1;
	int TotalShowBloodTime = (int) (MyScreen.BILI * 80.0F);
	int ShowBloodTime = 1000;
	final int TotalChixuDiaoXueTime = 100;
	int TotalBingdongTime = (int) (MyScreen.BILI * 160.0F);
	int TotalDianSlowTime = (int) (MyScreen.BILI * 200.0F);
	final int TotalChuanciTime = (int) (MyScreen.BILI * 15.0F);
	final int TotalTime_定时 = (int) (MyScreen.BILI * 200.0F);
	int Speed_帧变数_小人人 = 4;
	final int Speed_帧变数_坦克 = 1;
	int Speed_帧变数 = 1;
	int slowIndex = 0;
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
	final int PerJitui = 5;
	final int totalBianseTime = (int) (MyScreen.BILI * 90.0F);
	int BianseTime = totalBianseTime;

	public Enemy(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
		// The negative ID is built from the game clock, so it stays below zero while gameTime is
		// non-negative and 10000 or more below any such clock value.
		ID = -MyGameCanvas.gameTime - 10000;
		// Order matters. initFangxiang needs x, y and type already set, and it sets curStatus,
		// which initData reads for types 512 and 514 to pick the frame speed.
		initFangxiang();
		initData(type);//初始化控制动作的数据
		// initProp runs after initData. The whole blood and attack chain inside it must finish
		// before hp_max is copied from hp.
		initProp(type);//初始化属性	
		TankeMoveStyle(type);
	}

	public void initFangxiang() {
		if(type==509) return;
		// The map is taken as 15 tiles per row, so +15 and -15 are the tiles below and above.
		// Index 14 or less is the top row, which has no tile above. Index 105 or more is treated
		// as the bottom row, which has no tile below.
		int curIndex = GameEngine.mapTile.getMapIndex(x, y - GameEngine.mapTile.tileHight / 2);
		if (curIndex <= 14) {
			short p2 = GameEngine.mapTile.propData[curIndex + 15];
			short p3 = GameEngine.mapTile.propData[curIndex - 1];
			short p4 = GameEngine.mapTile.propData[curIndex + 1];
			short a[] = { p2, p3, p4};
			int radom = GameRandom.restlt_3(a);
			// The loop redraws until the picked neighbour is not blocked, so it only ends if at
			// least one candidate is passable.
			while (isBlock(radom)) {
				radom = GameRandom.restlt_3(a);
				MyGameCanvas.me.PRINT("出兵时敌人方向1");
			}	
			// Values are compared, not positions. If two neighbours hold the same prop value, the
			// earlier branch wins.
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
			int radom = GameRandom.restlt_3(a);
			while (isBlock(radom)) {
				radom = GameRandom.restlt_3(a);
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
			short p1 = GameEngine.mapTile.propData[curIndex - 15];
			short p2 = GameEngine.mapTile.propData[curIndex + 15];
			short p3 = GameEngine.mapTile.propData[curIndex - 1];
			short p4 = GameEngine.mapTile.propData[curIndex + 1];
			short a[] = { p1, p2, p3, p4};
			int radom = GameRandom.restlt_3(a);
			while (isBlock(radom)) {
				radom = GameRandom.restlt_3(a);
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

		// Bosses ignore the random pick and always start with a fixed status and move direction.
		if(type==515||type==516||type==517){
			
			curStatus=67;
			MoveStatus=2;			
		}else if(type==512||type==513||type==514){
			
			curStatus=63;
			MoveStatus=1;				
		}
	}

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
		enemy = new MyAnimation(imgIndex, data);
	}

	@Override
	public void initProp(int e) {
		int [][] a=DBdate.enemyDataBase;
		// Rows are indexed by type - 500, so type must lie in the table's range. Both speeds come
		// from column 2 scaled by 1/BILI.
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
		// Order of the steps: TankBlood adds to the base hp, then BOSSBlood and JingYing may
		// replace hp outright, so the later calls win.
		TankBlood();
		BOSSBlood();
		TankAtk();
		JingYing();
		// Evasion is forced off for mission 7 and below, after all other stats are set.
		if (MyGameCanvas.CurMission <= 7)
			shanbilv = 0;
		// hp_max is reset to the final hp so the percentage checks below measure against the
		// adjusted value.
		hp_max=hp;
		
	}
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
				hp += (int)(MyGameCanvas.CurMission / t[i][1]) * t[i][2];
		}
		if(type==500||type==501){			
			// On mission 1 before the teaching step reaches 1500, the two weakest types get triple
			// base hp, replacing the step bonus.
			if(MyGameCanvas.TeachStep<1500)
				if(MyGameCanvas.CurMission==1)
					hp =DBdate.enemyDataBase[type-500][6]*3;
		}
	}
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
		// Only an exact mission match applies. Type 515 has its own value on each listed mission.
		for (int i = 0; i < b.length; i++) {
			if (type == b[i][0]&&MyGameCanvas.CurMission == b[i][1]){
				hp = b[i][2];
			}
						
		}
		// From mission 75 on, every boss uses a linear formula that overrides the table. Mission
		// 80 gives (80 - 75) * 4000 + 80000 = 100000.
		if(MyGameCanvas.CurMission>=75){
			if(type==512||type==513||type==514||type==515||type==516||type==517)
				hp=(MyGameCanvas.CurMission-75)*4000+80000;
		}
	}
	void TankAtk(){
		if(isTank()||type==509){
			// The multiplier is 1 + mission / 25 in float. On mission 10 attack becomes attack *
			// 1.4, truncated to int.
			attack=(int)(attack*(1+MyGameCanvas.CurMission/5.0f/5.0f));
		}
	}
	void JingYing(){
		int [][]j={
				{502,5,880,240},
				{505,3,880,360},
				{504,16,1600,480},
				{508,18,2000,480},
				{510,10,1200,480},
		};
		for (int i = 0; i < j.length; i++) {
			// An elite entry replaces both hp and attack, but only on its one listed mission.
			if (type == j[i][0] && j[i][1] == MyGameCanvas.CurMission) {
				hp =j[i][2];
				attack =j[i][3];
			}
		}
	}

	boolean is80_100() {// 在血量80%-100%之间
		// The bounds use integer division, so with hp_max 99 the cut is 79. Together with the
		// other three checks each hp above 0 falls in exactly one band; hp of 0 or less falls in
		// none.
		if (hp > (int) (hp_max * 4 / 5) && hp <= hp_max)
			return true;
		return false;
	}

	boolean is50_80() {// 在血量50%-80%之间
		if (hp > (int) (hp_max / 2) && hp <= (int) (hp_max * 4 / 5))
			return true;
		return false;
	}

	boolean is20_50() {// 在血量20%-50%之间
		if (hp > (int) (hp_max / 5) && hp <= (int) (hp_max / 2))
			return true;
		return false;
	}

	boolean is0_20() {// 在血量0%-20%之间
		if (hp > 0 && hp <= (int) (hp_max / 5))
			return true;
		return false;
	}

	public boolean isTank() {
		// Any type not in this list counts as a tank, including values outside 500 to 517.
		if (type != 509&&type!=511&&type!=512&&type!=513&&type!=514&&type!=515&&type!=516&&type!=517)
			return true;
		return false;
	}	

	boolean idDingdian() {
		int k = AttackStyle;
		// Returns true when any one of the listed attack styles, centre timer window, Baxin flag,
		// slow ring, or certain statuses for types 508, 510 and 513 applies.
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
	 * Types with no case here keep moveStyle at its default of 0.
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
}

/*
 * Runs one level of a tile-based tank game. runGame is the per-tick update, drawGame queues each
 * frame's images, and the pointer methods turn touches on a fixed 800x480 layout into joystick
 * movement and skill use. Each tick steps the tutorial through MyGameCanvas.TeachStep, spawns the
 * player and enemies from tiles in mapTile.propData, checks goals and defeat, runs every entity
 * and drops the dead ones. World state lives in static Vectors and fields shared with the entity
 * classes. initTarget reads Curchubing and blocks, so initChubing and initBlock must run before
 * it, and init(2) must precede init(3).
 */
package com.solvonex.haopu;

import com.badlogic.gdx.Gdx;
import com.solvonex.Math.AStar;
import com.solvonex.Math.GameMath;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.blood.tank.MainActivity;
import com.solvonex.jifei.BillingResult;
import com.solvonex.kbz.DBdate;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameFunction;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameMap;
import com.solvonex.kbz.GameMapTile;
import com.solvonex.kbz.GameNumber;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.GameRocker;
import com.solvonex.kbz.SoundPlayerUtil;
import com.solvonex.kbz.Tools;
import com.solvonex.pak.PAK_SOUND;
import com.solvonex.role.Block;
import com.solvonex.role.Bullet;
import com.solvonex.role.Enemy;
import com.solvonex.role.GameData;
import com.solvonex.role.GameRole;
import com.solvonex.role.Item;
import com.solvonex.role.JiasuGuangquan;
import com.solvonex.role.Lvdaiyin;
import com.solvonex.role.Sprite;
import com.solvonex.role.SpritePaotai;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Vector;

/**
 * Fields marked static are reached by other classes without a reference. The constructor replaces
 * the static entity Vectors, so building another GameEngine drops whatever those lists held.
 */
public class GameEngine extends Tools implements ImageName{
	/**
	 * Spawn list for the current mission, filled by initChubing with one single-element row per
	 * enemy holding its type. Its length is the number of enemies the mission releases. It is
	 * compared with MyGameCanvas.AppearEnemyNum for spawning, goals and the remaining-count
	 * display.
	 */
	public static int[][] Curchubing;
	/**
	 * Shot type codes kept at index 2 of the records built by addToVector; moveShot handles
	 * FIRE_SKILL3 apart from the others.
	 */
	public static final byte FIRE_FIRE1=28;
	public static final byte FIRE_SKILL2=29;
	public static final byte FIRE_SKILL3=30;
	public static final byte FIRE_SKILL4=31;
	public static final byte FIRE_SKILL5=32;
	public static final byte FIRE_SKILL6=33;
	/**
	 * Pathfinder built by initAstar over AstarMap.
	 */
	public static AStar aStar;
	public static Vector<Block> blocks;
	public static Vector<Bullet> bullets;
	/**
	 * Shared effect manager. Each entry of its EffectV is an int array with the effect type at
	 * index 2, which Effect_出兵NUM and the TeachStep 480 wait loop scan.
	 */
	public static GameEffect effect;
	public static Vector<Enemy> enemys;
	/**
	 * Passed to map.init by initBlock.
	 */
	public static int gameRank;
	/**
	 * While true, runChubing queues the boss spawn effect for the mission at its next 40*BILI tick
	 * boundary and then clears it.
	 */
	public static boolean isBOSS;
	/**
	 * Starts the enemy freeze handled by runDingshi, which clears it after 200*BILI ticks.
	 */
	public static boolean isEatDingshi;
	public static Vector<Item> items;
	public static Vector<JiasuGuangquan> jiasuguangquans;
	public static Vector<Lvdaiyin> lvdaiyins;
	public static GameMap map;
	public static GameMapTile mapTile;
	public static GameRole role;
	public static Vector<Sprite> sprites;
	public static Vector<SpritePaotai> sprites2;//炮塔
	/**
	 * Horizontal shake offset set by RunZhenPing and added to the background x in drawBG.
	 */
	public static int zhenpingX;
	/**
	 * A pathfinding grid of 8 rows by 15 columns, filled from mapTile.propData in initAstar. Open
	 * tiles are -1 (empty, as propData stores them, or a spawn or lava tile); others block.
	 */
	public static int [][] AstarMap=new int[8][15];
	/**
	 * Shake counter. RunZhenPing shakes and counts up while it is below 10, so setting it to 0
	 * gives ten shaken ticks; the start value 100 means no shake.
	 */
	public static int IsZhengping=100;
	/**
	 * Ticks since initGame1. Its remainders time the player respawn (every 60), the enemy spawn
	 * checks (every 10), the warning and the boss spawns.
	 */
	int ChubingTime;
	int[][] CurChubing;
	public int CurGetStar;
	int CurMissionScore;
	int CurMissionTime;
	/**
	 * Which of the five countdown images drawDaojishi shows; runDaojishi advances it.
	 */
	public int DaojishiImageIndex;
	float DaojishiScale;
	int DaojishiTime;
	int EatDingshiTime;
	/**
	 * Each ...GuangquanBigOrSmall flag and its ...GuangquanScale alpha pulse a skill button
	 * highlight. While the flag is 0 the alpha rises by 8 per drawn frame up to 255, then the flag
	 * turns 1 and the alpha falls back to 50.
	 */
	int FlyGuangquanBigOrSmall;
	int FlyGuangquanScale;
	/**
	 * Letterbox bar offsets: JuqingBlackY1 runs from 0 to 60 and JuqingBlackY2 from 0 to -60, one
	 * pixel per call of JuqingBlackYchuxian or JuqingBlackYtuihui.
	 */
	int JuqingBlackY1,JuqingBlackY2;
	public int LastLvdai,LastPaoguan,LastPeijian,LastYinqing,LastZhuangjia;
	int NotimeScale;
	public int RewardMoney;
	int RunGameTime;
	/**
	 * Scale of the goal panel in drawTarget, ending at 0.6 once the panel has moved to the corner.
	 */
	float ScaleTarget;
	int SnowGuangquanBigOrSmall;
	int SnowGuangquanScale;
	int Speedjiaoxue600X;
	int Speedjiaoxue600Y;
	/**
	 * Goal kind chosen per mission by initTarget; isGetTarget tests it and drawTarget picks the
	 * panel layout from it.
	 */
	int Target;
	int TargetIndex;
	int WudiGuangquanBigOrSmall;
	int WudiGuangquanScale;
	int XuliGuangquanBigOrSmall;
	int XuliGuangquanScale;
	/**
	 * Alpha of the glow over the full charge bar, swung between 50 and 255 by runXuliTiao.
	 */
	int XuliTiaoGuangquanScale;
	/**
	 * Point where a joystick touch began, or 0,0 when the press started outside the joystick ring;
	 * cannotMove reads it.
	 */
	int YaoganPressX,YaoganPressY;
	MyAnimation ani220,ani230,ani470,ani490,ani492,ani494;
	public boolean isDaojishi;
	int isTargetBigOrMove;
	/**
	 * Frames the goal panel has held at full size before it starts moving.
	 */
	int isTargetBigOrMoveTime;
	public boolean isTeachToMaxStar;
	public byte isXuli;//0未蓄力，1蓄力中，2、3蓄满后光圈闪烁
	int jiaoxue1500Time;
	int jiaoxue286Time;
	int jiaoxue295Time;
	int jiaoxue470Time;
	int jiaoxue480Time;
	int jiaoxue600Time;
	int tishiteachTime;
	/**
	 * One flag per goal line, set to 1 once that line is met; drawTarget then uses the image rect
	 * 16 entries further on.
	 */
	int[] TargetColor={0,0,0};
	/**
	 * Required counts per goal line, filled by initTarget; only the entries the current Target
	 * reads are refreshed.
	 */
	int[] TargetNum={0,0,0};
	/**
	 * Index 0 to 4 of the boss whose introduction runBOSSIntro starts, -1 before any.
	 */
	public int BossIntroNum=-1;
	float Scalejiaoxue600=0f;
	int jiaoxue600X=400;
	int jiaoxue600Y=240;
	float Scalejiaoxue1500=1f;
	/**
	 * Ticks needed to fill the charge bar, 160*BILI; drawXuliTiao scales the bar width by it.
	 */
	public int TotalXuliTiaoTime=(int)(MyScreen.BILI*160);
	public int XuliTiaoTime=0;
	int LifeNum=2;
	int TargetX=400;
	int TargetY=240;
	/**
	 * Hit circles (centre and radius) of the joystick and the on-screen buttons. The press tests
	 * further down use the same numbers as literals, so changing only these fields moves nothing.
	 */
	final int YaoGanYuanxinX;
	final int YaoGanYuanxinY;
	final int banjing;
	final int AttackQuanX;
	final int AttackQuanY;
	final int Attackbanjing;
	final int XuliQuanX;
	final int XuliQuanY;
	final int XuliQuanBanjing;
	final int FlyQuanX;
	final int FlyQuanY;
	final int FlyQuanBanjing;
	final int SnowQuanX;
	final int SnowQuanY;
	final int SnowQuanBanjing;
	final int WudiQuanX;
	final int WudiQuanY;
	final int WudiQuanBanjing;
	/**
	 * Joystick knob position, put back at the centre 106,374 whenever movement is released.
	 */
	int YaoGanX;
	int YaoGanY;
	/**
	 * Ticks per round in Round.
	 */
	int ChubingTime20s;
	/**
	 * Minimum ticks a tutorial hint stays up before pointerReleased_Teach lets a tap move on,
	 * 10*BILI.
	 */
	final int TotaltishiteachTime;
	/**
	 * Shot records laid out by addToVector and advanced by moveShot.
	 */
	public Vector<int[]> roleShot;
	public GameEngine(){
		YaoGanYuanxinX=106;
		YaoGanYuanxinY=374;
		banjing=106;
		AttackQuanX=735;
		AttackQuanY=415;
		Attackbanjing=58;
		XuliQuanX=665;
		XuliQuanY=345;
		XuliQuanBanjing=38;
		FlyQuanX=751;
		FlyQuanY=230;
		FlyQuanBanjing=45;
		SnowQuanX=745;
		SnowQuanY=320;
		SnowQuanBanjing=38;
		WudiQuanX=640;
		WudiQuanY=425;
		WudiQuanBanjing=38;
		YaoGanX=106;
		YaoGanY=374;
		ChubingTime20s=1200;
		TotaltishiteachTime=(int)(MyScreen.BILI*10);
		roleShot=new Vector<int[]>();
		sprites=new Vector<Sprite>();
		sprites2=new Vector<SpritePaotai>();
		enemys=new Vector<Enemy>();
		bullets=new Vector<Bullet>();
		items=new Vector<Item>();
		blocks=new Vector<Block>();
		lvdaiyins=new Vector<Lvdaiyin>();
		jiasuguangquans=new Vector<JiasuGuangquan>();
	}
	/**
	 * Staged setup chosen by number: 2 creates the player role, 3 initialises it and needs 2
	 * first, 4 sets up the joystick, 5 the effect manager and 6 the tile data and map. Other
	 * values do nothing.
	 */
	void init(int what){
		switch(what){
		case 2:
			role=new GameRole(this);
			break;
		case 3:
			role.init();
			break;
		case 4:
			GameRocker.initGameRocker();
			break;
		case 5:
			effect=new GameEffect();
			break;
		case 6:
			mapTile=new GameMapTile();
			map=new GameMap(this);
			break;
		}
	}
	/**
	 * Resets per-level counters and empties the effect list and every static entity Vector except
	 * sprites before a level starts. DBdate.initEnemy runs first.
	 */
	public void initGame1(){
		DBdate.initEnemy();
		effect.EffectV.clear();
		items.clear();
		blocks.clear();
		sprites2.clear();
		enemys.clear();
		bullets.clear();
		lvdaiyins.clear();
		jiasuguangquans.clear();
		MyGameCanvas.CurGetStarTime=0;
		// The clock starts from the mission's total time and runScoreAndUseTime counts it down
		// once per second.
		MyGameCanvas.CurUseTime=MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];
		MyGameCanvas.CurScore=0;
		MyGameCanvas.CurLifeNum=2;
		MyGameCanvas.EnemyTankDeadNum=0;
		MyGameCanvas.SoilderDeadNum=0;
		MyGameCanvas.EnemyJidiDeadNum=0;
		MyGameCanvas.EnemyPaotaiDeadNum=0;
		ChubingTime=0;
		isDaojishi=false;
		DaojishiTime=0;
		DaojishiScale=0f;
		DaojishiImageIndex=0;
		MyGameCanvas.WinTime=0;
		isEatDingshi=false;
		EatDingshiTime=0;
		NotimeScale=255;
		isBOSS=false;
		TargetX=400;
		TargetY=240;
		ScaleTarget=0f;
		isTargetBigOrMove=0;
		isTargetBigOrMoveTime=0;
		isXuli=0;
		MyGameCanvas.isjihuoShop=false;
		// The revive price is set only when saving is allowed; otherwise it keeps its previous
		// value.
		if(MyGameCanvas.isCanSave)
			MainActivity.payFuhuoMoney=1000;
	}
	/**
	 * Rebuilds the tutorial marker animations and clears the cooldowns of skill slots 2 to 4.
	 * Slots 0 and 1 keep their values.
	 */
	public void initGame2(){
		MyGameCanvas.CoolingTime[2]=0;
		MyGameCanvas.CoolingTime[3]=0;
		MyGameCanvas.CoolingTime[4]=0;
		ani220=null;
		ani230=null;
		ani470=null;
		ani490=null;
		ani492=null;
		ani494=null;
		ani220=new MyAnimation(133,GameData.data_tankechusheng);
		ani230=new MyAnimation(133,GameData.data_tankechusheng);
		ani470=new MyAnimation(30,GameData.data_Bullet_dian);
		ani490=new MyAnimation(30,GameData.data_Bullet_dian);
		ani492=new MyAnimation(30,GameData.data_Bullet_dian);
		ani494=new MyAnimation(30,GameData.data_Bullet_dian);
	}
	/**
	 * Counts blocks of type GameMapTile.TILE_敌窝左下 only, which initTarget uses as the number of
	 * bases. Target_摧毁敌人基地 also checks TILE_敌窝右下.
	 */
	int EnemyJidiNum(){
		int num=0;
		for(int i=0;i<blocks.size();i++){
			if(blocks.get(i).type==GameMapTile.TILE_敌窝左下)
				num++;
		}
		return num;
	}
	/**
	 * Starts an introduction for a boss not yet shown: type 512 maps to slot 0 of isFirstPlayBOSS
	 * and 516 to slot 4, and a slot at 0 or below counts as not shown. It sets BossIntroNum,
	 * clears BossNum and switches the canvas to state 91. With several such bosses present, the
	 * last one in the list sets BossIntroNum.
	 */
	void runBOSSIntro(){
		for(int i=0;i<enemys.size();i++){
			Enemy e=enemys.get(i);
			if(e.type==512&&MyGameCanvas.isFirstPlayBOSS[0]<=0){
				BossIntroNum=0;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST((byte)91);
			}
			else if(e.type==513&&MyGameCanvas.isFirstPlayBOSS[1]<=0){
				BossIntroNum=1;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST((byte)91);
			}
			else if(e.type==514&&MyGameCanvas.isFirstPlayBOSS[2]<=0){
				BossIntroNum=2;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST((byte)91);
			}
			else if(e.type==515&&MyGameCanvas.isFirstPlayBOSS[3]<=0){
				BossIntroNum=3;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST((byte)91);
			}
			else if(e.type==516&&MyGameCanvas.isFirstPlayBOSS[4]<=0){
				BossIntroNum=4;
				MyGameCanvas.me.BossNum=0;
				MyGameCanvas.setST((byte)91);
			}
		}
	}
	/**
	 * Picks Target and TargetNum for the current mission and clears TargetColor. After the switch,
	 * missions 60 to 74 are overridden to Target 1 and 75 to 89 to Target 9. The counts come from
	 * Curchubing and blocks, so both must be built first.
	 */
	public void initTarget(){
		//关卡号，坦克数，士兵数
		int[][]guankaSolider={{8,10,5},{12,8,4},{15,10,5},
				{27,16,8},{30,14,7},{38,16,4},{41,14,6},{50,16,4},{54,20,8}};
		for(int i=0;i<TargetColor.length;i++)
			TargetColor[i]=0;
		switch(MyGameCanvas.CurMission){
		case 0:case 6:case 16:case 24:case 32:case 42:case 45:
			Target=1;
			TargetNum[0]=Curchubing.length;
			break;
		case 1:
			// Mission 1 becomes a count-kills goal only when the tutorial is done (TeachStep 1500
			// or more) and sms_RMS[0] is at least 1; otherwise it is a boss goal.
			if(MyGameCanvas.TeachStep>=1500&&BillingResult.sms_RMS[0]>=1){
				Target=1;
				TargetNum[0]=Curchubing.length;
			}
			else{
				Target=9;
			}
			break;
		case 2:case 11:
			Target=2;
			TargetNum[0]=EnemyJidiNum();
			break;
		case 3:case 19:case 31:case 47:case 57:
			Target=6;
			TargetNum[0]=EnemyJidiNum();
			break;
		case 4:case 9:case 13:case 21:case 26:case 39:case 49:
			Target=5;
			TargetNum[0]=EnemyPaotaiNum();
			break;
		case 5:case 28:case 43:case 53:case 58:
			Target=10;
			TargetNum[0]=Curchubing.length;
			TargetNum[1]=EnemyJidiNum();
			break;
		case 7:case 14:case 22:case 29:case 37:case 44:case 52:case 59:
			Target=9;
			break;
		case 8:case 15:case 30:case 38:case 54:
			Target=7;
			// Looks the mission up in guankaSolider. For mission 8 the row is {8,10,5}, so
			// TargetNum becomes {10,5}.
			for(int i=0;i<guankaSolider.length;i++){
				if(guankaSolider[i][0]==MyGameCanvas.CurMission){
					TargetNum[0]=guankaSolider[i][1];
					TargetNum[1]=guankaSolider[i][2];
				}
			}
			break;
		case 10:case 20:case 36:
			Target=4;
			TargetNum[0]=Curchubing.length;
			break;
		case 12:case 27:case 41:case 50:
			Target=8;
			// For mission 27 the row {27,16,8} gives TargetNum {16,8}.
			for(int i=0;i<guankaSolider.length;i++){
				if(guankaSolider[i][0]==MyGameCanvas.CurMission){
					TargetNum[0]=guankaSolider[i][1];
					TargetNum[1]=guankaSolider[i][2];
				}
			}
			break;
		case 17:case 18:case 25:case 35:case 40:case 46:case 48:
			Target=11;
			TargetNum[0]=Curchubing.length;
			break;
		case 23:case 34:case 55:
			Target=12;
			TargetNum[0]=EnemyPaotaiNum();
			break;
		case 33:case 51:case 56:
			Target=13;
			TargetNum[0]=Curchubing.length;
			TargetNum[1]=EnemyJidiNum();
			break;
		}
		if(MyGameCanvas.CurMission>=60&&MyGameCanvas.CurMission<75){
			Target=1;
			TargetNum[0]=Curchubing.length;
		}
		if(MyGameCanvas.CurMission>=75&&MyGameCanvas.CurMission<=89){
			Target=9;
		}
		int mubiao[][]={
				{307,9,122,81},{305,101,123,27},{305,141,122,55},{303,207,124,28},{304,249,129,56},
				{303,314,125,55},{304,381,127,76},{446,13,127,76},{443,99,123,79},{442,193,125,27},
				{18,9,118,76},{17,100,117,22},{16,141,118,49},{15,207,119,22},{15,249,125,50},
				{15,313,119,50},{14,380,124,72},{157,12,125,72},{154,98,120,75},{152,192,123,23},{520,263,131,108},
				};
		int mubiaoshuzi[][]={
				{24,12,121,51},{26,72,122,49},{25,134,122,26},{26,175,124,74},{28,265,122,49},
				{27,321,123,76},{24,403,118,99},{152,409,130,94},{303,443,125,27},{162,13,125,100},
				{165,129,124,77},{165,229,122,78},{312,17,113,101},{444,12,119,48},{444,67,119,48},
				{443,123,120,25},{442,163,121,71},{440,254,119,48},{441,311,119,75},{443,403,116,96},
				{575,388,128,93},{730,431,124,25},
				{578,10,123,98},{582,126,120,74},{581,226,120,75},{728,13,111,100},{868,32,131,127},
		};
		// Picks TargetIndex per mission; missions 60 and above match no case and keep the previous
		// value.
		switch(MyGameCanvas.CurMission){
		case 0:case 6:case 12:case 18:case 24:case 27:case 30:case 38:case 41:case 43:case 50:case 56:
			TargetIndex=3;
			break;
		case 1:case 7:case 14:case 22:case 29:case 37:case 44:case 52:case 59:
			TargetIndex=9;
			break;
		case 2:case 5:case 11:case 19:case 28:case 34:case 47:
			TargetIndex=1;
			break;
		case 3:case 23:case 31:case 54:
			TargetIndex=7;
			break;
		case 4:case 9:case 13:case 21:case 26:case 39:case 49:case 55:case 58:
			TargetIndex=5;
			break;
		case 8:case 42:case 51:
			TargetIndex=0;
			break;
		case 10:case 16:case 36:case 53:
			TargetIndex=8;
			break;
		case 15:case 33:case 57:
			TargetIndex=6;
			break;
		case 17:case 25:case 35:case 40:case 46:case 48:
			TargetIndex=2;
			break;
		case 20:case 32:case 45:
			TargetIndex=4;
			break;
		}
	}
	/**
	 * Loads the tile data, builds the map for gameRank, then creates a Block at the bottom-centre
	 * point of each tile whose code is listed. Unlisted codes get no Block. These include -1 and
	 * the codes 51, 59 and 60 that runChubing reads as spawn tiles.
	 */
	public void initBlock(){
		mapTile.initMapTile();
		map.init(gameRank);
		for(int i=0;i<mapTile.propData.length;i++){
			int x=getXY(i)[0];
			int y=getXY(i)[1];
			switch(mapTile.propData[i]){
			case 1:case 2:case 3:case 4:case 5:case 6:case 7:case 8:case 9:case 10:
			case 11:case 12:case 13:case 14:case 15:case 16:case 17:case 18:case 19:case 20:
			case 21:case 22:case 23:case 24:case 25:case 26:case 27:case 28:case 29:case 30:
			case 31:case 32:case 33:case 34:case 35:case 36:case 37:case 38:case 39:case 40:
			case 41:case 42:case 43:case 44:case 45:case 46:case 47:case 48:case 49:case 50:
			case 53:case 54:case 57:case 58:
			case 61:case 62:case 63:case 64:case 65:case 66:
			case 68:case 69:case 70:case 71:case 72:case 73:case 74:case 75:case 76:
				blocks.add(new Block(x,y,mapTile.propData[i],i));
				break;
			case 67://两侧是否挨着39决定朝向
				// Code 67 takes direction 3 when neither horizontal neighbour is 39, and direction
				// 1 otherwise.
				if(mapTile.propData[i-1]!=39&&mapTile.propData[i+1]!=39){
					blocks.add(new Block(x,y,mapTile.propData[i],i,3));
					break;
				}
				blocks.add(new Block(x,y,mapTile.propData[i],i,1));
				break;
			}
		}
	}
	public void initChubing(){
		if(MyGameCanvas.CurMission<=14)
			Curchubing=initCurguankaEnemy1_15(MyGameCanvas.CurMission);
		else if(MyGameCanvas.CurMission>14&&MyGameCanvas.CurMission<=29)
			Curchubing=initCurguankaEnemy16_30(MyGameCanvas.CurMission);
		else if(MyGameCanvas.CurMission>29&&MyGameCanvas.CurMission<=44)
			Curchubing=initCurguankaEnemy31_45(MyGameCanvas.CurMission);
		else if(MyGameCanvas.CurMission>44&&MyGameCanvas.CurMission<=59)
			Curchubing=initCurguankaEnemy45_60(MyGameCanvas.CurMission);
		else if(MyGameCanvas.CurMission>59&&MyGameCanvas.CurMission<=74){
			Curchubing=initCurguankaEnemy61_75(MyGameCanvas.CurMission);
		}
		else if(MyGameCanvas.CurMission>74&&MyGameCanvas.CurMission<=89){
			Curchubing=initCurguankaEnemy76_90(MyGameCanvas.CurMission);
		}
		MyGameCanvas.AppearEnemyNum=0;
	}
	/**
	 * Copies row i, column j of the grid from propData[i*15+j]; j%15 equals j because j stays
	 * below 15. For example, row 2, column 4 reads propData[34]. The new AStar is built from the
	 * finished grid.
	 */
	public void initAstar(){
		for(int i=0;i<AstarMap.length;i++){
			for(int j=0;j<AstarMap[i].length;j++){
				AstarMap[i][j]=mapTile.propData[i*15+j%15];
				if(AstarMap[i][j]==59||AstarMap[i][j]==60||AstarMap[i][j]==51
						||AstarMap[i][j]==61||AstarMap[i][j]==62)
					AstarMap[i][j]=-1;
			}
		}
		aStar=new AStar(AstarMap);
	}
	/**
	 * Order per tick: the tutorial, spawning and the win/lose checks read the world as the
	 * previous tick left it. runRole then moves everything and RoleDead removes what died, so
	 * those removals show up in the next tick's checks. Cooldowns, clocks, charge, freeze, release
	 * and shake follow.
	 */
	public void runGame(){
		runTeachPlay();
		runChubing();
		WinorLose();
		runRole();
		RoleDead();
		runCoolingTime();
		runScoreAndUseTime();
		runXuliTiao();
		runDingshi();
		runSongkai();
		RunZhenPing();
	}
	/**
	 * Advances the tutorial state in MyGameCanvas.TeachStep. Steps that only count tishiteachTime
	 * wait for a tap, which pointerReleased_Teach accepts once the count passes
	 * TotaltishiteachTime. The other steps advance when a game condition holds, such as a sprite
	 * reaching a tile or the enemies being cleared.
	 */
	public void runTeachPlay(){
		switch(MyGameCanvas.TeachStep){
		case 299:
			break;
		case 300:
			tishiteachTime++;
			break;
		case 200:
			// The first hint appears once the player tank exists.
			if(sprites.size()>0){
				MyGameCanvas.TeachStep=202;
			}
			break;
		case 202:
			tishiteachTime++;
			break;
		case 210:
			tishiteachTime++;
			break;
		case 220:
		{
			// The sprite's 56x56 box above its foot point must touch a 6x6 square at the centre of
			// tile 67 for the step to pass.
			int []xyB220=getXYMidMid(67);
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				if(GameHit.hit2(s.x-28,s.y-56,56,56,xyB220[0]-3, xyB220[1]-3, 6, 6))
					MyGameCanvas.TeachStep=230;
			}
			break;
		}
		case 230:
		{
			int []xyB230=getXYMidMid(40);
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				// The second target, at tile 40, uses a narrower 20-pixel box, and the sprite's
				// movement stops on arrival.
				if(GameHit.hit2(s.x-10,s.y-56,20,56,xyB230[0]-3, xyB230[1]-3, 6, 6)){
					MyGameCanvas.TeachStep=240;
					s.MoveStatus=-1;
				}
			}
			break;
		}
		case 240:
			if(enemys.size()>0){
				MyGameCanvas.TeachStep=250;
			}
			break;
		case 250:
			tishiteachTime++;
			break;
		case 260:
		case 297:
		case 1442:
			break;
		case 270:
			// Waits until no bullet remains.
			if(bullets.size()<=0){
				MyGameCanvas.TeachStep=280;
			}
			break;
		case 280:
			tishiteachTime++;
			break;
		case 282:
			for(int i=0;i<bullets.size();i++){
				Bullet b=bullets.get(i);
				// Moves on when a bullet of type 2040 reaches status 19; step 1282 then waits for
				// three tank kills before going to 283.
				if(b.type==2040&&b.curStatus==19)
					MyGameCanvas.TeachStep=1282;
			}
			break;
		case 283:
		{
			// Pairs of tile index and item type. All five items are added in one pass, on a tick
			// where gameTime modulo 40*BILI is 5, and the step moves to 284 after the fifth.
			int itemofXY[][]={{33,2500},{35,2540},{37,2510},{39,2520},{41,2530}};
			if(MyGameCanvas.gameTime%(int)(MyScreen.BILI*40)==5){
				for(int i=0;i<itemofXY.length;i++){
					int xy[]=getXY(itemofXY[i][0]);
					items.add(new Item(xy[0],xy[1], itemofXY[i][1]));
					if(i==itemofXY.length-1)
						MyGameCanvas.TeachStep=284;
				}
			}
			break;
		}
		case 284:
			tishiteachTime++;
			break;
		case 285:
			tishiteachTime++;
			break;
		case 286:
		{
			// Tiles for six enemy spawn effects. With T = 7*BILI, a spawn fires at ticks 2, T+2,
			// 2T+2 and so on, using entry jiaoxue286Time/T; when BILI is 1 they land on ticks 2,
			// 9, 16, 23, 30 and 37. The step ends once at least five enemies exist and the count
			// reaches 6T+10, which is 52 for T=7.
			int j286jindu[]={31,61,93,100,83,60};
			int j286Time=(int)(MyScreen.BILI*7);
			jiaoxue286Time++;
			if(jiaoxue286Time%j286Time==2&&jiaoxue286Time<j286jindu.length*j286Time){
				int xy[]=getXYMidMid(j286jindu[jiaoxue286Time/j286Time]);
				effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成敌人坦克2, 500);
			}
			if(enemys.size()>=j286jindu.length-1&&jiaoxue286Time>=j286Time*j286jindu.length+10){
				MyGameCanvas.TeachStep=1286;
			}
			break;
		}
		case 295:
		{
			int j295jindu[]={31,34,39,61,93,100,83,60,67,70,41,71};
			int j295Time=(int)(MyScreen.BILI*7);
			jiaoxue295Time++;
			// Spawns run only while at most six enemies exist. One effect is queued per sprite
			// more than 120 pixels away, so a tile can get one effect per sprite. The step ends
			// with at least six enemies once 6T+5 ticks have passed.
			if(jiaoxue295Time%j295Time==2&&jiaoxue295Time<j295jindu.length*j295Time&&enemys.size()<=6){
				int xy[]=getXYMidMid(j295jindu[jiaoxue295Time/j295Time]);
				for(int j=0;j<sprites.size();j++){
					Sprite u=sprites.get(j);
					if(M3DMath.GetDistance(xy[0], xy[1], u.x, u.y-30)>120)
					effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成敌人坦克2, 500);
				}
			}
			if(enemys.size()>=6&&jiaoxue295Time>=j295Time*6+5){
				MyGameCanvas.TeachStep=1295;
			}
			break;
		}
		case 400:
			tishiteachTime++;
			break;
		case 410:
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				// Adding 5000 to drawLevel also marks the sprite as changed, so the transformation
				// effect is queued once per sprite.
				if(s.drawLevel<5000){
					s.drawLevel+=5000;
					effect.addEffect(s.x, s.y, GameEffect.EFFECT_变身神之坦克, 4000);
				}
			}
			break;
		case 420:
			tishiteachTime++;
			break;
		case 430:
			tishiteachTime++;
			break;
		case 442:
			tishiteachTime++;
			break;
		case 444:
			tishiteachTime++;
			break;
		case 450:case 1450:
			tishiteachTime++;
			JuqingBlackYchuxian();
			// Ten ticks of bar slide, then the hint at step 452.
			if(tishiteachTime>=10){
				MyGameCanvas.TeachStep=452;
				tishiteachTime=0;
			}
			break;
		case 452:
			tishiteachTime++;
			break;
		case 454:
			tishiteachTime++;
			JuqingBlackYchuxian();
			if(tishiteachTime>=10){
				MyGameCanvas.TeachStep=460;
				tishiteachTime=0;
			}
			break;
		case 460:
			JuqingBlackYchuxian();
			for(int i=0;i<enemys.size();i++){
				Enemy e=enemys.get(i);
				// Boss type 515 is held still in status 70 until a bullet of type 2400 reaches
				// status 10.
				if(e.type==515){
					e.speedX=0;
					if(e.curStatus!=70)
						e.setStatus(70);
					for(int j=0;j<bullets.size();j++){
						Bullet b=bullets.get(j);
						if(b.type==2400&&b.curStatus==10)
							MyGameCanvas.TeachStep=470;
					}
				}
			}
			break;
		case 470:
			JuqingBlackYchuxian();
			for(int i=0;i<enemys.size();i++){
				Enemy e=enemys.get(i);
				if(e.type==515)
					e.setStatus(70);
			}
			// One burst effect at a random point every 10*BILI ticks; after ten bursts the step
			// moves to 480.
			if(MyGameCanvas.gameTime%(int)(MyScreen.BILI*10)==0){
				effect.addEffect(GameRandom.result(80, 720), GameRandom.result(200, 430), GameEffect.EFFECT_全屏轰炸);
				jiaoxue470Time++;
				if(jiaoxue470Time>=10){
					jiaoxue470Time=0;
					MyGameCanvas.TeachStep=480;
				}
			}
			break;
		case 480:
			//等待所有类型3的特效结束
			for(int i=0;i<effect.EffectV.size();i++){
				if(effect.EffectV.get(i)[2]==GameEffect.EFFECT_全屏轰炸)
					return;
			}
			// This count starts only once no burst effect is left. At 5*BILI ticks, every block
			// with isZidanCanHit is destroyed and its tile set to -1. At 30*BILI each sprite gets
			// 2000 added to drawLevel with the change-back effect, and at 100*BILI the step moves
			// to 490.
			jiaoxue480Time++;
			if(jiaoxue480Time==(int)(MyScreen.BILI*5)){
				for(int i=0;i<blocks.size();i++){
					Block s=blocks.get(i);
					if(s.isZidanCanHit){
						s.hp=0;
						mapTile.propData[s.MapIndex]=-1;
						effect.addEffect(s.x, s.y-30, GameEffect.EFFECT_坦克爆炸,s.drawLevel+s.y+100);
					}
				}
			}
			if(jiaoxue480Time==(int)(MyScreen.BILI*30)){
				for(int i=0;i<sprites.size();i++){
					Sprite s=sprites.get(i);
					if(s.drawLevel<2000){
						s.drawLevel+=2000;
						effect.addEffect(s.x, s.y, GameEffect.EFFECT_变回原坦克, 4000);
					}
				}
			}
			if(jiaoxue480Time>=(int)(MyScreen.BILI*100))
				MyGameCanvas.TeachStep=490;
			break;
		case 490:case 492:case 494:
			tishiteachTime++;
			JuqingBlackYchuxian();
			for(int i=0;i<enemys.size();i++){
				Enemy e=enemys.get(i);
				if(e.type==515){
					e.setStatus(70);
				}
			}
			break;
		case 500:
			JuqingBlackYtuihui();
			// Finishes the tutorial and stores the step through updateData.
			MyGameCanvas.TeachStep=1500;
			MyGameCanvas.me.updateData(1, "TeachStep", "" + MyGameCanvas.TeachStep);
			break;
		case 600:
		{
			int rect[][]={{17,16,300,183},
					{6,258,300,183},{19,662,300,160},
					{13,461,300,160},{363,60,80,100}};
			jiaoxue600Time++;
			// The first phase grows the picture by 0.05 per tick up to scale 1. Reaching 90*BILI
			// ticks jumps the count to 100, which ends the phase.
			if(jiaoxue600Time<100){
				Scalejiaoxue600+=0.05f;
				if(Scalejiaoxue600>=1f){Scalejiaoxue600=1f;}
				if(jiaoxue600Time>=(int)(MyScreen.BILI*90))
					jiaoxue600Time=100;
				break;
			}
			if(jiaoxue600Time>=100){
				// At tick 101 the per-tick step toward 640,425 is fixed. From the start 400,240
				// that is (640-400)/30 = 8 and (425-240)/30 = 6 after integer division. The scale
				// then drops by 1/30 per tick, so after about 30 ticks the picture sits near
				// 640,420 at scale 0 and the step moves to 610.
				if(jiaoxue600Time==101){
					Speedjiaoxue600X=(640-jiaoxue600X)/30;
					Speedjiaoxue600Y=(425-jiaoxue600Y)/30;
				}
				if(jiaoxue600Time>101){
					jiaoxue600X+=Speedjiaoxue600X;
					jiaoxue600Y+=Speedjiaoxue600Y;
					Scalejiaoxue600-=(1f/30);
					if(Scalejiaoxue600<=0){
						MyGameCanvas.TeachStep=610;
					}
				}
			}
			break;
		}
		case 1250:
			if(enemys.size()<=0){
				MyGameCanvas.TeachStep=280;
			}
			break;
		case 1282:
			if(MyGameCanvas.EnemyTankDeadNum>=3)
				MyGameCanvas.TeachStep=283;
			break;
		case 1284:
			tishiteachTime++;
			for(int j=0;j<sprites.size();j++){
				Sprite u=sprites.get(j);
				if(u.type!=1000&&tishiteachTime>=20){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=285;
					for(int i=0;i<items.size();i++){
						Item it=items.get(i);
						if(it.type==2500||it.type==2540||it.type==2510
								||it.type==2520||it.type==2530){
							it.ExistTime=9999999;
							it.alphaSub=50;
							effect.addEffect(it.x,it.y,GameEffect.EFFECT_道具变烟雾消失,1800);
						}
					}
				}
			}
			break;
		case 1286:
			// Counts enemies other than types 509 and 511. When none remain, each sprite's Time_变身
			// is pushed close to 9999999 and the next spawn lesson starts at 295.
			if(enemys.size()-EnemyPaotaiNum()-SoilderNum()<=0){
				for(int j=0;j<sprites.size();j++){
					Sprite u=sprites.get(j);
					u.Time_变身=9999999-30;
				}
				MyGameCanvas.TeachStep=295;
				jiaoxue295Time=0;
			}
			break;
		case 1295:
			jiaoxue295Time++;
			// Waits 100*BILI ticks and for at most five enemies.
			if(jiaoxue295Time>=(int)(MyScreen.BILI*100)&&enemys.size()<=5){
				MyGameCanvas.TeachStep=297;
			}
			break;
		case 1297:
			if(enemys.size()<=0){
				MyGameCanvas.TeachStep=1310;
			}
			break;
		case 1310:
			// In mission 1, two tank kills stop the sprites and show hint 400.
			if(MyGameCanvas.EnemyTankDeadNum>=2&&MyGameCanvas.CurMission==1){
				MyGameCanvas.TeachStep=400;
				for(int i=0;i<sprites.size();i++){
					Sprite s=sprites.get(i);
					s.MoveStatus=-1;
				}
			}
			break;
		case 1410:
			if(MyGameCanvas.EnemyTankDeadNum>=Curchubing.length&&MyGameCanvas.CurMission==1){
				MyGameCanvas.TeachStep=420;
			}
			break;
		case 1500:
			if(MyGameCanvas.CurMission==1){
				JuqingBlackYtuihui();
			}
			else if(MyGameCanvas.CurMission==2){
				jiaoxue1500Time++;
				// Toggles the hint scale every 10*BILI ticks: with a period P, ticks 0 to P-1 give
				// 1.0 and P to 2P-1 give 0.9. After 150*BILI ticks the step becomes 1600 and is
				// saved.
				if((jiaoxue1500Time)/(int)(MyScreen.BILI*10)%2==0)
					Scalejiaoxue1500=1.0f;
				else if((jiaoxue1500Time)/(int)(MyScreen.BILI*10)%2==1)
					Scalejiaoxue1500=0.9f;
				if(jiaoxue1500Time>=(int)(MyScreen.BILI*150)){
					MyGameCanvas.TeachStep=1600;
					MyGameCanvas.me.updateData(1, "TeachStep", "" + MyGameCanvas.TeachStep);
				}
			}
			break;
		}
	}
	/**
	 * Slides the bars in by one pixel per call and clamps them, so 60 calls show them fully;
	 * drawHeiBuTiao draws from these offsets.
	 */
	void JuqingBlackYchuxian(){
		JuqingBlackY1++;
		JuqingBlackY2--;
		if(JuqingBlackY1>=60)
			JuqingBlackY1=60;
		if(JuqingBlackY2<=-60)
			JuqingBlackY2=-60;
	}
	void JuqingBlackYtuihui(){
		JuqingBlackY1--;
		JuqingBlackY2++;
		if(JuqingBlackY1<=0)
			JuqingBlackY1=0;
		if(JuqingBlackY2>=0)
			JuqingBlackY2=0;
	}
	/**
	 * Counts enemies of type 511. runChubing and step 1286 subtract this and EnemyPaotaiNum from
	 * the enemy total.
	 */
	public int SoilderNum(){
		int num=0;
		for(int i=0;i<enemys.size();i++){
			Enemy s=enemys.get(i);
			if(s.type==511)
				num++;
		}
		return num;
	}
	/**
	 * Counts enemies of type 509; initTarget uses it as a goal count and Target_摧毁敌人所有炮台 compares
	 * it with 0.
	 */
	public int EnemyPaotaiNum(){
		int num=0;
		for(int i=0;i<enemys.size();i++){
			Enemy s=enemys.get(i);
			if(s.type==509)
				num++;
		}
		return num;
	}
	/**
	 * True in mission 0 during the listed tutorial steps, when runChubing releases no regular
	 * enemies.
	 */
	boolean isjiaoxuebuchubing(){
		return MyGameCanvas.CurMission==0&&(MyGameCanvas.TeachStep==200||MyGameCanvas.TeachStep==202||MyGameCanvas.TeachStep==210
		||MyGameCanvas.TeachStep==220||MyGameCanvas.TeachStep==230||MyGameCanvas.TeachStep==250||MyGameCanvas.TeachStep==260
		||MyGameCanvas.TeachStep==1250
		||MyGameCanvas.TeachStep==270||MyGameCanvas.TeachStep==280||MyGameCanvas.TeachStep==290||MyGameCanvas.TeachStep==294
		||MyGameCanvas.TeachStep==300||MyGameCanvas.TeachStep==310||MyGameCanvas.TeachStep==400||MyGameCanvas.TeachStep==410
		||MyGameCanvas.TeachStep==420||MyGameCanvas.TeachStep==430||MyGameCanvas.TeachStep==442||MyGameCanvas.TeachStep==452
		||MyGameCanvas.TeachStep==450);
	}
	/**
	 * Counts queued enemy spawn effects, so runChubing can cap them at five before the enemies
	 * exist.
	 */
	int Effect_出兵NUM(){
		int num=0;
		for(int i=0;i<effect.EffectV.size();i++){
			int s[]=effect.EffectV.get(i);
			if(s[2]==GameEffect.EFFECT_生成敌人坦克)
				num++;
		}
		return num;
	}
	/**
	 * Each tick this respawns the player when no sprite is left, releases regular enemies, and
	 * shows the warning and the boss spawn in boss missions. A return in the enemy part ends the
	 * whole method for that tick, which also skips the warning and boss checks.
	 */
	public void runChubing(){
		ChubingTime++;
		// Every 60 ticks (at remainder 5), with lives left and no sprite, the player spawn effect
		// is queued at the first tile coded 59.
		if(ChubingTime%60==5&&MyGameCanvas.CurLifeNum>0&&sprites.size()<=0){
			for(int i=0;i<mapTile.propData.length;i++){
				if(mapTile.propData[i]==59){
					int xy[]=getXYMidMid(i);
					for(int j=0;j<enemys.size();j++){
						Enemy s=enemys.get(j);
						// Enemies that are not tanks and not types 511, 509, 515, 516 or 517 push
						// the spawn point elsewhere when within 150 pixels. Tanks and those types
						// within 80 pixels are killed instead. Each later enemy is measured
						// against the point as moved so far.
						if(!s.isTank()&&s.type!=511&&s.type!=509&&s.type!=515&&s.type!=516&&s.type!=517){
							if(M3DMath.GetDistance(s.x, s.y-30, xy[0],xy[1])<=150){
								//离得太近则另找一个空位置
								int index=GameRandom.result(120);
								while(true)
								{
									// A candidate must be an empty tile (-1) more than 200 pixels
									// from the point s.x-60, s.y-60, in rows 1 to 6 and columns 2
									// to 12 of the 15-wide grid. The loop keeps drawing random
									// indices until one fits.
									if(mapTile.propData[index]==-1&&M3DMath.GetDistance(s.x-60, s.y-60, getXYMidMid(index)[0], getXYMidMid(index)[1])>200
											&&index/15>0&&index/15<7&&index%15>1&&index%15<13){
										xy=getXYMidMid(index);
										break;
									}
									MyGameCanvas.me.PRINT("敌人出兵循环");
									index=GameRandom.result(120);
								}
							}
						}
						else
						{
							if(M3DMath.GetDistance(s.x, s.y-30, xy[0],xy[1])<=80){
								s.InjureEnemy(9999, 2, true, null);
							}
						}
					}
					effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成主坦克);
					break;
				}
			}
		}
		// Regular enemies appear only outside the tutorial pause, while some remain unreleased.
		// Fewer than four enemies other than types 509 and 511 may be active, and fewer than five
		// spawn effects may be queued.
		if(!isjiaoxuebuchubing()&&MyGameCanvas.AppearEnemyNum<Curchubing.length&&enemys.size()-EnemyPaotaiNum()-SoilderNum()<4&&Effect_出兵NUM()<5){
		// isHaveChubingdian must be true, because the loop below draws random indices until it
		// hits a tile coded 60 and would not end without one.
		if(ChubingTime%(10)==5&&isHaveChubingdian()){
			int enemyDian=GameRandom.result(120);
			while(true){
				if(mapTile.propData[enemyDian]==60)
					break;
				MyGameCanvas.me.PRINT("敌人出兵循环2222");
				enemyDian=GameRandom.result(120);
			}
			for(int i=0;i<enemys.size();i++){
				Enemy e=enemys.get(i);
				// The spawn is dropped for this tick when an enemy is within 40 pixels or a sprite
				// within 100 pixels of the chosen tile. Otherwise the tile index travels with the
				// effect.
				if(M3DMath.GetDistance(e.x, e.y-30, getXYMidMid(enemyDian)[0], getXYMidMid(enemyDian)[1])<=40){
					return;
				}
			}
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				if(M3DMath.GetDistance(s.x, s.y-30, getXYMidMid(enemyDian)[0], getXYMidMid(enemyDian)[1])<=100){
					return;
				}
			}
			int xy[]=getXYMidMid(enemyDian);
			effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成敌人坦克, enemyDian);
		}
		}
		switch(MyGameCanvas.CurMission){
		case 7:case 14:case 22:case 29:case 37:case 44:case 52:case 59:
		case 75:case 76:case 77:case 78:case 79:case 80:case 81:case 82:
		case 83:case 84:case 85:case 86:case 87:case 88:case 89:
			// In these missions the warning effect is queued once, at tick 2*(40*BILI).
			if(ChubingTime==(int)(MyScreen.BILI*40)*2){
				effect.addEffect(400, 240, GameEffect.EFFECT_警告);
			}
			break;
		case 1:
			if(MyGameCanvas.TeachStep<1500)
			if(MyGameCanvas.TeachStep==440){
				effect.addEffect(400, 240, GameEffect.EFFECT_警告);
				MyGameCanvas.TeachStep=1440;
			}
			break;
		}
		// Boss spawns are checked on ticks where ChubingTime modulo 40*BILI is 5, and only while
		// isBOSS is true. EFFECT_生成BOSS1 to BOSS3 go to the top-left point of every tile coded 51,
		// while BOSS4 and BOSS5 go to the fixed point 690,100.
		if(ChubingTime%(int)(MyScreen.BILI*40)==5){
			if(isBOSS){
				switch(MyGameCanvas.CurMission){
				case 1:case 7:case 22:case 37:case 52:
				case 75:case 77:case 81:case 87:
					effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS4);
					break;
				case 14:
				case 76:case 84:case 85:
					for(int i=0;i<mapTile.propData.length;i++){
						if(mapTile.propData[i]==51){
							int xy[]=getXY3(i);
							effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成BOSS1);
						}
					}
					break;
				case 29:
				case 78:case 79:
					for(int i=0;i<mapTile.propData.length;i++){
						if(mapTile.propData[i]==51){
							int xy[]=getXY3(i);
							effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成BOSS2);
						}
					}
					break;
				case 44:
				case 80:case 82:case 86:case 88:
					for(int i=0;i<mapTile.propData.length;i++){
						if(mapTile.propData[i]==51){
							int xy[]=getXY3(i);
							effect.addEffect(xy[0], xy[1], GameEffect.EFFECT_生成BOSS3);
						}
					}
					break;
				case 59:
				case 83:case 89:
					effect.addEffect(690, 100, GameEffect.EFFECT_生成BOSS5);
					break;
				}
				isBOSS=false;
			}
		}
	}
	/**
	 * True for missions 1, 2, 3, 4, 7, 14, 22, 29, 37, 44, 52 and 59; Diaoxiaoren drops nothing in
	 * these.
	 */
	public boolean isBOSSguanka(){
		return MyGameCanvas.CurMission==1||MyGameCanvas.CurMission==7||MyGameCanvas.CurMission==14||MyGameCanvas.CurMission==22||
				MyGameCanvas.CurMission==29||MyGameCanvas.CurMission==37||MyGameCanvas.CurMission==44||MyGameCanvas.CurMission==52||
				MyGameCanvas.CurMission==59||
				MyGameCanvas.CurMission==2||MyGameCanvas.CurMission==3||MyGameCanvas.CurMission==4;
	}
	boolean isHaveChubingdian(){
		for(int i=0;i<mapTile.propData.length;i++){
			if(mapTile.propData[i]==60){
				return true;
			}
		}
		return false;
	}
	/**
	 * Kills every enemy and ends bullets of type 2200 or more with a hit effect. It also marks the
	 * spawn list as fully released, so runChubing adds no more; runDaojishi calls it at each
	 * countdown step.
	 */
	void AllEnemyDead(){
		for(int i=0;i<enemys.size();i++){
			Enemy enemy=enemys.get(i);
			enemy.InjureEnemy(9999, 2, true, null);
		}
		for(int j=0;j<bullets.size();j++){
			Bullet b=bullets.get(j);
			if(b.type>=2200){
				effect.addEffect(b.x, b.y, GameEffect.EFFECT_攻击特效1,b.drawLevel+10);
				b.setStatus(19);
			}
		}
		MyGameCanvas.AppearEnemyNum=Curchubing.length;
	}
	/**
	 * True once the whole spawn list has been released and no enemy is left.
	 */
	boolean Target_击败所有敌人(){
		return MyGameCanvas.AppearEnemyNum>=Curchubing.length&&enemys.size()<=0;
	}
	boolean Target_击败规定个数敌人(int tankNum,int soldierNum){
		return MyGameCanvas.EnemyTankDeadNum>=tankNum&&MyGameCanvas.SoilderDeadNum>=soldierNum;
	}
	/**
	 * True once an enemy of the given type has BOSSBoom equal to 2. RoleDead holds a dying boss at
	 * 1 and removes it only at 3, so the boss is still in the list while the value is 2.
	 */
	boolean Target_击败BOSS(int type){
		for(int i=0;i<enemys.size();i++){
			Enemy e=enemys.get(i);
			if(e.type==type)
			if(e.BOSSBoom==2)
				return true;
		}
		return false;
	}
	boolean Target_摧毁敌人基地(){
		for(int i=0;i<blocks.size();i++){
			Block b=blocks.get(i);
			if(b.type==GameMapTile.TILE_敌窝左下||b.type==GameMapTile.TILE_敌窝右下)
				return false;
		}
		return true;
	}
	boolean Target_摧毁敌人所有炮台(){
		return EnemyPaotaiNum()<=0;
	}
	boolean is_我方基地被摧毁(){
		for(int i=0;i<blocks.size();i++){
			Block a=blocks.get(i);
			if(a.type==GameMapTile.TILE_老家左下&&a.hp<=0)
				return true;
		}
		return false;
	}
	boolean is_超时(){
		return MyGameCanvas.CurUseTime<=0;
	}
	boolean is_没命(){
		// Defeat by lives needs both no lives left and no sprite still on the field.
		return MyGameCanvas.CurLifeNum<=0&&sprites.size()<=0;
	}
	/**
	 * Tests the current Target against the kill counters and sets the matching TargetColor flags.
	 * Kinds 7 and 8 need EnemyTankDeadNum and SoilderDeadNum together; for mission 8 those are 10
	 * and 5. Kind 9 picks the boss type from the mission, and kinds 10, 11 and 13 compare tank
	 * kills with the full spawn list length.
	 */
	boolean isGetTarget(){
		switch(Target){
		case 1:
			if(MyGameCanvas.EnemyTankDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 2:
			if(MyGameCanvas.EnemyJidiDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 4:
			if(MyGameCanvas.EnemyTankDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 5:
			if(MyGameCanvas.EnemyPaotaiDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 6:
			if(MyGameCanvas.EnemyJidiDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 7:
		case 8:
			if(MyGameCanvas.EnemyTankDeadNum>=TargetNum[0])
				TargetColor[0]=1;
			if(MyGameCanvas.SoilderDeadNum>=TargetNum[1])
				TargetColor[1]=1;
			if(MyGameCanvas.EnemyTankDeadNum>=TargetNum[0]&&MyGameCanvas.SoilderDeadNum>=TargetNum[1])
				return true;
			break;
		case 9:
			switch(MyGameCanvas.CurMission){
			case 7:case 22:case 37:case 52:
			case 75:case 77:case 81:case 87:
				return Target_击败BOSS(515);
			case 14:
			case 76:case 84:case 85:
				return Target_击败BOSS(512);
			case 29:
			case 78:case 79:return Target_击败BOSS(513);
			case 44:
			case 80:case 82:case 86:case 88:return Target_击败BOSS(514);
			case 59:
			case 83:case 89:
				return Target_击败BOSS(516);
			case 1:
				if(MyGameCanvas.TeachStep<1500||BillingResult.sms_RMS[0]<1)
					return Target_击败BOSS(515);
				else
					return Target_击败BOSS(515);
			default:
				return false;
			}
		case 10:
		case 13:
			if(MyGameCanvas.EnemyTankDeadNum>=Curchubing.length)
				TargetColor[0]=1;
			if(MyGameCanvas.EnemyJidiDeadNum>=TargetNum[1])
				TargetColor[1]=1;
			if(MyGameCanvas.EnemyTankDeadNum>=Curchubing.length&&MyGameCanvas.EnemyJidiDeadNum>=TargetNum[1])
				return true;
			break;
		case 11:
			if(MyGameCanvas.EnemyTankDeadNum>=Curchubing.length){
				TargetColor[0]=1;
				return true;
			}
			break;
		case 12:
			if(MyGameCanvas.EnemyPaotaiDeadNum>=TargetNum[0]){
				TargetColor[0]=1;
				return true;
			}
			break;
		}
		return false;
	}
	/**
	 * Defeat comes from no lives and no sprite, from a TILE_老家左下 block at hp 0 or below, or from
	 * the clock reaching 0 in the listed missions.
	 */
	boolean LoseCondition(){
		if(is_没命()){
			return true;
		}
		if(is_我方基地被摧毁())
			return true;
		switch(MyGameCanvas.CurMission){//超时即失败的关卡
		case 3:case 10:case 12:case 27:case 31:case 33:case 36:case 41:case 47:case 20:case 19:
		case 50:case 51:case 56:case 57:
			if(is_超时()){
				return true;
			}
			break;
		}
		return false;
	}
	/**
	 * Both checks run every tick; the countdown advances only once TeachStep is 1300 or more.
	 */
	public void WinorLose(){
		Win();
		Lose();
		if(MyGameCanvas.TeachStep>=1300)
		runDaojishi();
	}
	void Win(){
		// isDaojishi stays true through the countdown, so rewards are granted once per clear. For
		// the first clear of mission 0, the win waits until ItemNum[0] is 0.
		if(isGetTarget()&&!isDaojishi){
			if(MyGameCanvas.CurMission==0&&MyGameCanvas.Mission[MyGameCanvas.CurMission]==1&&MyGameCanvas.ItemNum[0]!=0)
				return;
			getScoreStarAndOpenNextMission();
			isDaojishi=true;
		}
	}
	/**
	 * Unlocks the next mission, scores 1 to 3 stars and sets RewardMoney from the Reward row
	 * CurMission/15. A Mission value of 1 means unlocked. A clear stores CurGetStar+2, so 3, 4 or
	 * 5 for 1, 2 or 3 stars.
	 */
	void getScoreStarAndOpenNextMission(){
		int Reward[][]={{180,240,300},{180,240,300},{240,320,400},{240,320,400},{300,400,500},{300,400,500}};
		//开启下一关
		if(MyGameCanvas.CurMission<89&&MyGameCanvas.Mission[MyGameCanvas.CurMission+1]<1){
			MyGameCanvas.Mission[MyGameCanvas.CurMission+1]=1;
			MyGameCanvas.me.updateData(1, "Mission"+(MyGameCanvas.CurMission+1), ""+MyGameCanvas.Mission[MyGameCanvas.CurMission+1]);
			// Clearing the last mission of a group of 15 also unlocks the next big mission;
			// clearing mission 29 unlocks Mission[30] and BigMission[2].
			if((MyGameCanvas.CurMission+1)%15==0){
				if((MyGameCanvas.CurMission+1)/15>=5)
					MyGameCanvas.CurMission=74;
				MyGameCanvas.BigMission[(MyGameCanvas.CurMission+1)/15]=1;
				MyGameCanvas.me.updateData(1, "BigMission"+(MyGameCanvas.CurMission+1)/15, ""+MyGameCanvas.BigMission[(MyGameCanvas.CurMission+1)/15]);
			}
		}
		// One star for clearing, and one more with at least one life left.
		CurGetStar=1;
		if(MyGameCanvas.CurLifeNum>=1)
			CurGetStar++;
		int starTime[]={30,30,30,30,30,30,35,60,45,50,60,40,50,50,70,45,55,45,55,40,70,50,100,45,80,100,40,90,110,135,
				70,30,60,50,40,50,70,90,70,35,60,55,70,100,120,65,45,35,60,45,70,65,100,85,95,55,75,15,110,170,55,60,
				60,60,75,75,60,70,60,60,60,70,70,60,80,120,125,130,135,140,145,150,155,160,165,170,175,180,185,190,
				20,20,20};
		if(MyGameCanvas.CurGetStarTime<=starTime[MyGameCanvas.CurMission])//用时达标多得一星
			CurGetStar++;
		// Missions 0 and 89 give three stars whatever the run.
		if(MyGameCanvas.CurMission==0||MyGameCanvas.CurMission==89)
			CurGetStar=3;
		// The first clear (value 1) pays the full table amount. Replays pay a tenth, plus a bonus
		// only when the star count improves. For example, mission 60 at 1 star replayed for 3
		// stars pays 300/10 + 500*2/5 = 230. At a stored 5 (3 stars) the mission value never
		// changes again.
		switch(MyGameCanvas.Mission[MyGameCanvas.CurMission]){
		case 1:
			RewardMoney=Reward[MyGameCanvas.CurMission/15][CurGetStar-1];
			MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
			break;
		case 3:
			switch(CurGetStar){
			case 1:{RewardMoney=Reward[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
			}break;
			case 2:case 3:{RewardMoney=Reward[MyGameCanvas.CurMission/15][0]/10+(Reward[MyGameCanvas.CurMission/15][2]*(CurGetStar-1))/5;
				MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
			}break;
			}
			break;
		// From a stored 4 (2 stars), a replay of 1 or 2 stars pays a tenth of the table. A 3-star
		// replay of mission 20 pays 240/10 + 300*1/5 = 84 and stores 5.
		case 4:
			switch(CurGetStar){
			case 1:case 2:{RewardMoney=Reward[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
			}break;
			case 3:{RewardMoney=Reward[MyGameCanvas.CurMission/15][1]/10+(Reward[MyGameCanvas.CurMission/15][2]*(CurGetStar-2))/5;
					MyGameCanvas.Mission[MyGameCanvas.CurMission]=CurGetStar+2;
			}break;
			}
			break;
		case 5:
			switch(CurGetStar){
			case 1:case 2:case 3:{RewardMoney=Reward[MyGameCanvas.CurMission/15][CurGetStar-1]/10;
			}break;
			}
			break;
		}
		// In mission 1 without sms_RMS[0], the mission is stored as 4 and mission 2 is locked
		// again.
		if(MyGameCanvas.CurMission==1&&BillingResult.sms_RMS[0]<=0){
			MyGameCanvas.Mission[MyGameCanvas.CurMission]=4;
			MyGameCanvas.Mission[MyGameCanvas.CurMission+1]=0;
			MyGameCanvas.me.updateData(1, "Mission"+(MyGameCanvas.CurMission+1), ""+MyGameCanvas.Mission[MyGameCanvas.CurMission+1]);
		}
		MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
		MyGameCanvas.me.updateData(1, "Mission"+(MyGameCanvas.CurMission), ""+MyGameCanvas.Mission[MyGameCanvas.CurMission]);
	}
	/**
	 * On defeat this counts the loss for the mission and saves it with Money. It then switches the
	 * canvas to state 79 and plays the lose sound.
	 */
	void Lose(){
		if(LoseCondition()){
				MyGameCanvas.LoseNum[MyGameCanvas.CurMission]++;
				MyGameCanvas.me.updateData(1, "LoseNum"+(MyGameCanvas.CurMission), ""+MyGameCanvas.LoseNum[MyGameCanvas.CurMission]);
				MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
				MyGameCanvas.setST((byte)79);
				SoundPlayerUtil.closeAllSoundAndMusic();
				SoundPlayerUtil.playSound(PAK_SOUND.SOUND_LOSE);
		}
	}
	/**
	 * Plays the five-image countdown after a win. Each image grows by 0.06 per tick and reaches 1
	 * on the 17th tick, since 16 steps give 0.96. About 25 ticks later the next image starts again
	 * at scale 0. The win sound plays as the last image starts; after it the sprites stop and the
	 * canvas moves to state 78. Every image change also calls AllEnemyDead.
	 */
	void runDaojishi(){
		if(isDaojishi){
			TargetColor[0]=1;
			TargetColor[1]=1;
			TargetColor[2]=1;
			int dao[][]={{25,20,61,92},{122,21,66,91},{227,20,61,93},{338,18,62,92},{447,20,39,90}};
			DaojishiScale+=0.06f;
			if(DaojishiScale>=1f){
				DaojishiScale=1f;
				DaojishiTime++;
				if(DaojishiTime>=25){
					if(DaojishiImageIndex<dao.length-1){
						if(DaojishiImageIndex==dao.length-2){
							SoundPlayerUtil.closeAllSoundAndMusic();
							SoundPlayerUtil.playSound(PAK_SOUND.SOUND_WIN);
						}
						DaojishiImageIndex++;
					}
					else if(DaojishiImageIndex==dao.length-1){
						isDaojishi=false;
						for(int i=0;i<sprites.size();i++){
							Sprite s=sprites.get(i);
							s.MoveStatus=-1;
						}
						MyGameCanvas.setST((byte)78);
						MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
					}
					DaojishiTime=0;
					DaojishiScale=0;
					AllEnemyDead();
				}
			}
		}
	}
	/**
	 * Runs every entity once per tick. Bullets are walked by index, which lets a run add bullets
	 * to the list during the pass. The for-each loops over Vector would throw
	 * ConcurrentModificationException if a run changed their list.
	 */
	void runRole(){
		for(Sprite s:sprites){
			s.run();
		}
		for(SpritePaotai s2:sprites2){
			s2.run();
		}
		for(Enemy s:enemys){
			s.run();
		}
		for(Item s:items){
			s.run();
		}
		for(int i=0;i<bullets.size();i++){
			Bullet s=bullets.get(i);
			s.run();
		}
		for(Block b:blocks){
			b.run();
		}
		for(Lvdaiyin b:lvdaiyins){
			b.run();
		}
		for(JiasuGuangquan b:jiasuguangquans){
			b.run();
		}
	}
	/**
	 * May drop an enemy of type 511 on the tile containing the point 30 pixels above a dead
	 * non-boss enemy's foot. It does so when rand is below shu: 30 normally, 90 in the listed
	 * missions, and 0 in mission 0 and wherever isBOSSguanka is true.
	 */
	void Diaoxiaoren(Enemy enemy,int x,int y){
		if(enemy.type!=511&&
				enemy.type!=512&&enemy.type!=513&&enemy.type!=514&&enemy.type!=515&&enemy.type!=516&&enemy.type!=517){
			int rand=GameRandom.result(100);
			int shu=30;
			if(MyGameCanvas.CurMission==8||MyGameCanvas.CurMission==12||MyGameCanvas.CurMission==15||MyGameCanvas.CurMission==27
					||MyGameCanvas.CurMission==30||MyGameCanvas.CurMission==38||MyGameCanvas.CurMission==41||MyGameCanvas.CurMission==50
					||MyGameCanvas.CurMission==54)
				shu=90;
			if(MyGameCanvas.CurMission==0)
				shu=0;
			if(rand<(isBOSSguanka()?0:shu)){
				int w=mapTile.getMapIndex(x,y-30);
				int xy[]=getXYMidMid(w);
				enemys.add(new Enemy(xy[0], xy[1], 511));
			}
		}
	}
	/**
	 * Removes finished entities: sprites and towers at status 19 or hp 0 or below, and bullets at
	 * status 19, off the 800x480 screen or out of LifeNum. Items go at status 19, blocks at hp 0,
	 * and trails and rings once faded to alpha 0.
	 */
	void RoleDead(){
		for(int i=0;i<sprites.size();i++){
			Sprite s=sprites.get(i);
			if(s.curStatus==19||s.hp<=0)
			{
				sprites.remove(i);
			}
		}
		
		for(int i=0;i<sprites2.size();i++){
			SpritePaotai s2=sprites2.get(i);
			if(s2.curStatus==19||s2.hp<=0){
				sprites2.remove(i);
			}
		}
		for(int i=0;i<enemys.size();i++){
			Enemy s=enemys.get(i);
			if(s.curStatus==19||s.hp<=0){
				Diaoxiaoren(s, s.x, s.y);
				// A dead boss stays in the list: BOSSBoom moves from 0 to 1, and the boss is
				// removed only at 3, so Target_击败BOSS can still see the value 2.
				if(s.type==512||s.type==513||s.type==514||s.type==515||s.type==516||s.type==517){
					if(s.BOSSBoom==0||s.BOSSBoom==1)
						s.BOSSBoom=1;
					else if(s.BOSSBoom==3)
						enemys.remove(i);
				}
				else{
					enemys.remove(i);
				}
			}
		}
		for(int i=0;i<bullets.size();i++){
			Bullet s=bullets.get(i);
			if(s.curStatus==19||s.x>800||s.x<0||s.y>480||s.y<0||s.LifeNum<=0)
				bullets.remove(i);
		}
		for(int i=0;i<items.size();i++){
			Item k=items.get(i);
			if(k.curStatus==19)
				items.remove(i);
		}
		for(int i=0;i<blocks.size();i++){
			Block b=blocks.get(i);
			if(b.hp<=0){
				blocks.remove(i);
			}
		}
		for(int i=0;i<lvdaiyins.size();i++){
			Lvdaiyin b=lvdaiyins.get(i);
			if(b.Alpha<=0)
				lvdaiyins.remove(i);
		}
		for(int i=0;i<jiasuguangquans.size();i++){
			JiasuGuangquan b=jiasuguangquans.get(i);
			if(b.Alpha<=0)
				jiasuguangquans.remove(i);
		}
	}
	/**
	 * Counts each active cooldown slot down by one per tick and clears its flag at 0. Slot 0 is
	 * set by PressAttack, 1 by PressFly, 2 by PressIce, 3 by PressWudi and 4 by PressXuli.
	 */
	public void runCoolingTime(){
		for(int i=0;i<MyGameCanvas.isCoolingTime.length;i++){
			if(MyGameCanvas.isCoolingTime[i]){
				MyGameCanvas.CoolingTime[i]--;
				if(MyGameCanvas.CoolingTime[i]<=0){
					MyGameCanvas.CoolingTime[i]=0;
					MyGameCanvas.isCoolingTime[i]=false;
				}
			}
		}
	}
	/**
	 * Once per LimitFPS ticks, at remainder 10 and not during the countdown, this advances the
	 * star clock and lowers the remaining time; with LimitFPS 60 that happens on ticks 10, 70 and
	 * 130. With 9 down to 2 seconds left, the warning fades by 3 alpha per tick, from 255 to 0 in
	 * 85 ticks.
	 */
	public void runScoreAndUseTime(){
		RunGameTime++;
		if(RunGameTime%(MyScreen.LimitFPS)==10&&!isDaojishi){//每秒计时一次
			MyGameCanvas.CurGetStarTime++;
			MyGameCanvas.CurUseTime--;
			if(MyGameCanvas.CurUseTime<=0)
				MyGameCanvas.CurUseTime=0;
		}
		if(MyGameCanvas.CurUseTime<=9&&MyGameCanvas.CurUseTime>=2){
			NotimeScale-=3;
			if(NotimeScale<=0)
				NotimeScale=0;
		}
	}
	/**
	 * Charging runs only while sprites exist, all of them have type 1000 and Sprite.CurPaoguan is
	 * not 1220; otherwise isXuli resets to 0. In state 1, XuliTiaoTime fills up to
	 * TotalXuliTiaoTime. States 2 and 3 then swing the glow alpha between 255 and 50 by 10 per
	 * tick.
	 */
	void runXuliTiao(){
		for(int j=0;j<sprites.size();j++){
			Sprite s=sprites.get(j);
			if(Sprite.CurPaoguan==1220){
				isXuli=0;
				return;
			}
			else if(s.type!=1000)
			{
				isXuli=0;
				return;
			}
		}
		if(sprites.size()<=0)
			isXuli=0;
		
		switch(isXuli){
		case 0:
			XuliTiaoTime=0;
			break;
		case 1:
			XuliTiaoTime++;
			if(XuliTiaoTime>=TotalXuliTiaoTime){
				XuliTiaoTime=TotalXuliTiaoTime;
				isXuli=2;
			}
			break;
		case 2:
			XuliTiaoGuangquanScale+=10;
			if(XuliTiaoGuangquanScale>=255){
				XuliTiaoGuangquanScale=255;
				isXuli=3;
			}
			break;
		case 3:
			XuliTiaoGuangquanScale-=10;
			if(XuliTiaoGuangquanScale<=50){
				XuliTiaoGuangquanScale=50;
				isXuli=2;
			}
			break;
		}
	}
	/**
	 * While active, every enemy not yet frozen is marked and set to the status paired with its
	 * facing: 62 or 69 to 61, 64 or 70 to 63, 66 or 71 to 65, 68 or 72 to 67. Enemies that arrive
	 * later are caught on the next tick. After 200*BILI ticks, each frozen enemy's Time_定时 is set
	 * to 9999 and the period ends.
	 */
	public void runDingshi(){
		if(isEatDingshi){
			EatDingshiTime++;
			for(int i=0;i<enemys.size();i++){
				Enemy s=enemys.get(i);
				if(!s.is_定时){
					s.is_定时=true;
					s.Time_定时=0;
					switch(s.curStatus){
					case 62:case 69:
						s.setStatus(61);
						break;
					case 64:case 70:
						s.setStatus(63);
						break;
					case 66:case 71:
						s.setStatus(65);
						break;
					case 68:case 72:
						s.setStatus(67);
						break;
					}
				}
			}
			if(EatDingshiTime>=(int)(MyScreen.BILI*200)){
				for(int i=0;i<enemys.size();i++){
					Enemy s=enemys.get(i);
					if(s.is_定时){
						s.Time_定时=9999;
					}
				}
				EatDingshiTime=0;
				isEatDingshi=false;
			}
		}
	}
	/**
	 * With no touch and neither Point press flag set, the knob returns to the centre and the
	 * sprites stop.
	 */
	public void runSongkai(){
		if(!Gdx.input.isTouched()&&!Point.isPress0&&!Point.isPress1){
			YaoGanX=106;
			YaoGanY=374;
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				s.MoveStatus=-1;
			}
		}
	}
	/**
	 * Sets a random horizontal offset from GameRandom.result(-3, 3+1) on each tick while the
	 * counter is below 10, and 0 otherwise.
	 */
	void RunZhenPing(){
		if(IsZhengping<10){
			IsZhengping++;
			zhenpingX=GameRandom.result(-3, 3+1);
		}
		else
			zhenpingX=0;
	}
	
	public void drawGame(){
		drawBG();
		drawTeachPlay();
		drawRole();
		drawUI();
		drawDaojishi();
		effect.drawEffect();
	}
	private void drawUI() {
		drawMengban();
		drawScoreAndTime();
		drawMoneyAndNum();
		drawStop();
		drawTarget();
		drawYaoganAndAttackQuan();
	}
	void drawBG(){
		// The background image id is the mission number plus 300, drawn 50 pixels left plus the
		// shake offset.
		GameDraw.add_myImage(MyGameCanvas.CurMission+300, zhenpingX-50, 0, 0, 1000);
	}
	/**
	 * Draws the overlay for the current tutorial step, with image rects for the pointer in
	 * Teach步骤1 and for the hint text in Teach步骤1_2. gameTime/3 indexes mov = {0,1,2,3,4,2}, so the
	 * pointer's y offset changes every three frames.
	 */
	public void drawTeachPlay(){
		int[][] Teach步骤1={{32,236,43,64},{385,347,95,94},{3,7,432,137},{513,148,19,16}};
		int[][] Teach步骤1_2={{8,10,294,24},{8,51,266,50},{7,114,222,53},{48,295,177,23},{2,179,303,51},
				{10,242,323,50},{7,329,309,52},{7,394,235,55},{336,11,264,57},{336,78,275,25},
				{366,110,171,27},{367,145,216,25},{358,189,242,51},{428,258,88,22},{345,294,289,52},
				{322,352,231,51},{309,409,336,57},{8,327,261,56},{570,380,230,50},{579,112,208,23},
				{578,254,208,24},};
		int mov[]={0,1,2,3,4,2};
		switch(MyGameCanvas.TeachStep){
		case 202:
			GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			break;
		case 210:
			GameDraw.add_ImageRota(135, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 100, mov[MyGameCanvas.gameTime/3%mov.length]+270, Teach步骤1[0], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[0], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 220:
		{
			int[] xyB220=getXYMidMid(67);
			GameDraw.renderAnimPic2(ani220, MyGameCanvas.gameTime/5%6, xyB220[0], xyB220[1], GameData.data_tankechusheng, false, 1200,0f);
			break;
		}
		case 230:
		{
			int[] xyB230=getXYMidMid(40);
			GameDraw.renderAnimPic2(ani230, MyGameCanvas.gameTime/5%6, xyB230[0], xyB230[1], GameData.data_tankechusheng, false, 1200,0f);
			break;
		}
		case 250:
			GameDraw.add_ImageRota(136, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 730, mov[MyGameCanvas.gameTime/3%mov.length]+330, Teach步骤1[0], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[1], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 280:
			GameDraw.add_ImageRota(137, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 660, mov[MyGameCanvas.gameTime/3%mov.length]+280, Teach步骤1[0], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[2], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 284:
			GameDraw.add_ImageRota(141, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[19], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 285:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[20], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 297:
			GameDraw.add_ImageRota(138, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 750, mov[MyGameCanvas.gameTime/3%mov.length]+170, Teach步骤1[0], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[12], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 299:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[13], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 300:
		case 310:
			GameDraw.add_ImageRota(139, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			break;
		case 400:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 750, (MyGameCanvas.gameTime/10%2)*4+400, Teach步骤1[1], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 438, 272, Teach步骤1_2[5], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 420:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[4], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 430:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[3], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 442:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[14], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 450:case 500:
			drawHeiBuTiao();
			break;
		case 452:
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 2000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 2100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[15], 2, 0, 2200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 2200, 0f);
			break;
		case 460:case 470:
			drawHeiBuTiao();
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				GameDraw.renderAnimPic2(ani470, MyGameCanvas.gameTime/3%4, s.x,s.y, GameData.data_Bullet_dian, 
						false, s.drawLevel+s.y+300,0f);
			}
			break;
		case 480:
			drawHeiBuTiao();
			break;
		case 490:
			drawHeiBuTiao();
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				GameDraw.renderAnimPic2(ani490, MyGameCanvas.gameTime/3%4, s.x,s.y, GameData.data_Bullet_dian, 
						false, s.drawLevel+s.y+300,0f);
			}
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 4100, 0f);
			GameDraw.add_ImageRota(148, 445, 272, Teach步骤1_2[16], 2, 0, 4200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 4200, 0f);
			break;
		case 492:
			drawHeiBuTiao();
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				GameDraw.renderAnimPic2(ani492, MyGameCanvas.gameTime/3%4, s.x,s.y, GameData.data_Bullet_dian, 
						false, s.drawLevel+s.y+300,0f);
			}
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 4100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[17], 2, 0, 4200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 4200, 0f);
			break;
		case 494:
			drawHeiBuTiao();
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				GameDraw.renderAnimPic2(ani494, MyGameCanvas.gameTime/3%4, s.x,s.y, GameData.data_Bullet_dian, 
						false, s.drawLevel+s.y+300,0f);
			}
			GameDraw.add_ImageRota(145, 0, 0, 0, 0, 800, 480, 0, 0, 4000, 0f);
			GameDraw.add_ImageRota(146, 400, 240, Teach步骤1[2], 2, 0, 4100, 0f);
			GameDraw.add_ImageRota(148, 435, 272, Teach步骤1_2[18], 2, 0, 4200, 0f);
			GameDraw.add_ImageRota(146, 590, MyGameCanvas.gameTime/5%3+290, Teach步骤1[3], 2, 0, 4200, 0f);
			break;
		case 600:
		{
			int rect[][]={{17,16,300,183},
					{6,258,300,183},{19,662,300,160},
					{13,461,300,160},{363,60,80,100}};
			GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, rect[1], 2, 0, 4100, 0f, Scalejiaoxue600, Scalejiaoxue600, 255);
			if(jiaoxue600Time<=(int)(MyScreen.BILI*60)){
				GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, rect[0], 2, 0, 4100, 0f, Scalejiaoxue600, Scalejiaoxue600, 255);
				GameDraw.add_ImageRotaScaleAlpha(113, jiaoxue600X, jiaoxue600Y, rect[4], 2, 0, 4100, 0f, Scalejiaoxue600, Scalejiaoxue600, 255);
			}
			break;
		}
		}
	}
	/**
	 * The top bar's y is JuqingBlackY1-60: hidden at -60 and fully in at 0. The bottom bar sits at
	 * 480 plus JuqingBlackY2.
	 */
	void drawHeiBuTiao(){
		GameDraw.add_ImageRota(12, 0, JuqingBlackY1-60, 0, 0, 800, 64, 0, 0, 9000, 0f);
		GameDraw.add_ImageRota(12, 0, JuqingBlackY2+480, 0, 0, 800, 64, 0, 0, 9000, 0f);
	}
	void drawRole(){
		for(int i=0;i<sprites.size();i++){
			Sprite s=sprites.get(i);
			s.paint();
		}
		for(int i=0;i<sprites2.size();i++){
			SpritePaotai s2=sprites2.get(i);
			s2.paint();
		}
		for(int i=0;i<enemys.size();i++){
			Enemy s=enemys.get(i);
			s.paint();
		}
		for(int i=0;i<bullets.size();i++){
			Bullet s=bullets.get(i);
			s.paint();
		}
		for(int i=0;i<items.size();i++){
			Item s=items.get(i);
			s.paint();
		}
		for(int i=0;i<blocks.size();i++){
			Block b=blocks.get(i);
			b.paint();
		}
		for(int i=0;i<lvdaiyins.size();i++){
			Lvdaiyin b=lvdaiyins.get(i);
			b.paint();
		}
		for(int i=0;i<jiasuguangquans.size();i++){
			JiasuGuangquan b=jiasuguangquans.get(i);
			b.paint();
		}
	}
	/**
	 * Four copies of image 105 with flip codes 0 to 3 cover the screen quadrants. Side panels are
	 * picked by CurBigMission, and for missions 60 to 89 by the mission number.
	 */
	void drawMengban(){
		GameDraw.add_ImageRota(105, 0, 0, 0, 0, 400, 240, 0, 0, 1800, 0f);
		GameDraw.add_ImageRota(105, 400, 0, 0, 0, 400, 240, 0, 1, 1800, 0f);
		GameDraw.add_ImageRota(105, 0, 240, 0, 0, 400, 240, 0, 2, 1800, 0f);
		GameDraw.add_ImageRota(105, 400, 240, 0, 0, 400, 240, 0, 3, 1800, 0f);
		int BigMap[][]={{5,1,117,511},{155,1,68,511},{277,1,116,511},{409,1,77,511}};
		int BigMap2[][]={{8,1,92,511},{133,1,59,511},{239,1,119,511},{395,1,70,511}};
		switch(MyGameCanvas.CurBigMission){
		case 1:
			GameDraw.add_myImage(98, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(98, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 2:
			GameDraw.add_myImage(99, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(99, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 3:
			GameDraw.add_myImage(100, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(100, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 4:
			GameDraw.add_myImage(101, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(101, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		}
		switch(MyGameCanvas.CurMission){
		case 66:case 67:case 68:case 69:case 77:case 83:case 84:case 88:
			GameDraw.add_myImage(100, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(100, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 63:case 64:case 65:case 72:case 76:case 81:case 82:case 87:
			GameDraw.add_myImage(99, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(99, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 60:case 61:case 62:case 70:case 71:case 75:case 78:case 79:
			GameDraw.add_myImage(98, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(98, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		case 73:case 74:case 80:case 85:case 86:case 89:
			GameDraw.add_myImage(101, 0, 0, 1.0f, 1.0f, 0f, 0, 1, 1800);
			GameDraw.add_myImage(101, 800, 0, 1.0f, 1.0f, 0f, 5, 0, 1800);
			break;
		}
	}
	/**
	 * The time switches to the yellow digit set at 10 or less. At exactly 10 the warning blinks
	 * every 7 frames, and from 9 to 2 it fades with NotimeScale.
	 */
	void drawScoreAndTime(){
		GameDraw.add_myImage(111, 40, 30, 1f, 1f, 0f, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurScore, 80f, 20f,1900);
		GameDraw.add_myImage(113, 190, 30, 1f, 1f, 0f, 2, 0, 1900);
		if(MyGameCanvas.CurUseTime>10)
			GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurUseTime, 235f, 20f, 1900);
		else
			GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.CurUseTime, 235f, 20f, 1900);
		if(MyGameCanvas.CurUseTime==10&&RunGameTime/7%2==0)
			GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0f, 1f, 1f, NotimeScale);
		if(MyGameCanvas.CurUseTime<=9&&MyGameCanvas.CurUseTime>=2)
			GameDraw.add_ImageRotaScaleAlpha(88, 400, 240, 0, 0, 512, 128, 2, 0, 1900, 0f, 1f, 1f, NotimeScale);
	}
	void drawMoneyAndNum(){
		GameDraw.add_myImage(115, 340, 30, 1f, 1f, 0f, 2, 0, 1900);
		// Remaining enemies are shown as Curchubing.length minus AppearEnemyNum.
		GameNumber.draw_numToTextures(GameNumber.num_B20AND32Img, Curchubing.length-MyGameCanvas.AppearEnemyNum, 370f, 20f, 1900);
		GameDraw.add_myImage(114, 430, 30, 1f, 1f, 0f, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.Money, 460f, 20f,1900);
		GameDraw.add_myImage(108, 690, 30, 1f, 1f, 0f, 2, 0, 1900);
		GameNumber.draw_numToTextures(GameNumber.num_W20AND32Img, MyGameCanvas.CurLifeNum, 680f, 20f,1900);
	}
	void drawStop(){
		GameDraw.add_myImage(112, 750, 30, 1f, 1f, 0f, 2, 0, 1900);
	}
	/**
	 * Animates the goal panel while drawing. ScaleTarget reaches 1 on the first frame and holds
	 * for 40 frames, then the panel moves 16 right and 6 up per frame while shrinking by 0.02.
	 * From 400,240 it reaches x 730 after 21 frames, and y 120 and scale 0.6 after about 20. Met
	 * goal lines use the rect 16 entries later in mubiaoshuzi, such as 0 to 16 or 13 to 29.
	 */
	public void drawTarget(){
		int mubiaoshuzi[][]={
				{24,12,121,51},{26,72,122,49},{25,134,122,26},{26,175,124,74},{28,265,122,49},
				{27,321,123,76},{24,403,118,99},{152,409,130,94},{303,443,125,27},{162,13,125,100},
				{165,129,124,77},{165,229,122,78},{153,410,128,24},{153,434,118,24},{154,457,116,22},
				{163,480,109,23},{444,12,119,48},{444,67,119,48},{443,123,120,25},{442,163,121,71},
				{440,254,119,48},{441,311,119,75},{443,403,116,96},{575,388,128,93},{730,431,124,25},
				{578,10,123,98},{582,126,120,74},{581,226,120,75},{576,389,126,22},{576,413,117,22},
				{577,434,115,24},{586,459,107,21},
				{0,0,130,126},{0,139,234,227},
		};
		//先放大，停留后移到右上角并缩小
		if(isTargetBigOrMove==0){
			ScaleTarget+=1f;
			if(ScaleTarget>=1){
				ScaleTarget=1;
				isTargetBigOrMoveTime++;
				if(isTargetBigOrMoveTime>=40)
				{
					isTargetBigOrMove=1;
				}
			}
		}
		else if(isTargetBigOrMove==1){
			TargetX+=16;
			TargetY-=6;
			ScaleTarget+=- 0.02f;
			if(TargetX>=730)
				TargetX=730;
			if(TargetY<=120)
				TargetY=120;
			if(ScaleTarget<=0.6f)
				ScaleTarget=0.6f;
		}
		GameDraw.add_ImageRotaScaleAlpha(134, TargetX, TargetY, mubiaoshuzi[33], 2, 0,1900, 0f, ScaleTarget,ScaleTarget, 255);
		switch(Target){
		case 1:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?0:16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX+15-30, TargetY+15, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15, 12, -3, 2, 1910,16, 0);
			break;
		case 2:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]!=0?17:1], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15, 12, -3, 2, 1910,16, 0);
			break;
		case 4:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?3:19], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX-15+3, TargetY+5, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15+3, TargetY+5, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+30, 12, -3, 2, 1910,16, 0);
			break;
		case 5:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?4:20], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyPaotaiDeadNum, TargetX-15, TargetY+15, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15, 12, -3, 2, 1910,16, 0);
			break;
		case 6:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]!=0?21:5], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+4, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+4, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+30, 12, -3, 2, 1910,16, 0);
			break;
		case 7:
			GameDraw.add_myImage(391, TargetX, TargetY-30, mubiaoshuzi[TargetColor[2]==0?(12):(28)], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?(13):(29)], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX+10, TargetY+2, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+10+30, TargetY+2, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+30, mubiaoshuzi[TargetColor[1]==0?(14):(30)], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.SoilderDeadNum, TargetX+10, TargetY+2+30, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX+10+30, TargetY+2+30, 12, -3, 2, 1910,16, 0);
			break;
		case 8:
			GameDraw.add_myImage(391, TargetX, TargetY-30, mubiaoshuzi[TargetColor[2]==0?(12):(28)], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?(13):(29)], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX+10, TargetY+2, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+10+30, TargetY+2, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+30, mubiaoshuzi[TargetColor[1]==0?(14):(30)], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.SoilderDeadNum, TargetX+10, TargetY+2+30, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX+10+30, TargetY+2+30, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+2+30+20, mubiaoshuzi[TargetColor[2]!=0?(31):(15)], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+2+30+20, 12, -3, 2, 1910,16, 0);
			break;
		case 9:
			GameDraw.add_myImage(391, TargetX, TargetY, mubiaoshuzi[TargetColor[0]==0?8:24], 2, 0, 1910);
			break;
		case 10:
			GameDraw.add_myImage(391, TargetX, TargetY-20, mubiaoshuzi[TargetColor[0]==0?0:16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX-15, TargetY+15-20, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15-20, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+30, mubiaoshuzi[TargetColor[1]==0?1:17], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15+30, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX+15, TargetY+15+30, 12, -3, 2, 1910,16, 0);
			break;
		case 11:
			GameDraw.add_myImage(391, TargetX, TargetY-20, 		mubiaoshuzi[18], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY-20+40, 		mubiaoshuzi[TargetColor[0]==0?0:16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX-15, TargetY-20+40+15, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY-20+40+15, 12, -3, 2, 1910,16, 0);
			break;
		case 12:
			GameDraw.add_myImage(391, TargetX, TargetY-20, 		mubiaoshuzi[18], 2, 0, 1910);
			GameDraw.add_myImage(391, TargetX, TargetY-20+40, 		mubiaoshuzi[TargetColor[0]!=0?20:4], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyPaotaiDeadNum, TargetX-15, TargetY-20+40+15, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY-20+40+15, 12, -3, 2, 1910,16, 0);
			break;
		case 13:
			GameDraw.add_myImage(391, TargetX, TargetY-20, mubiaoshuzi[TargetColor[0]==0?0:16], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyTankDeadNum, TargetX-15, TargetY+15-20, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[0], TargetX+15, TargetY+15-20, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+30, mubiaoshuzi[TargetColor[1]==0?1:17], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.EnemyJidiDeadNum, TargetX-15, TargetY+15+30, 12, -3, 2, 1910,16, 0);
			GameNumber.drawNumber(99, TargetNum[1], TargetX+15, TargetY+15+30, 12, -3, 2, 1910,16, 0);
			GameDraw.add_myImage(391, TargetX, TargetY+30+30, mubiaoshuzi[TargetColor[2]!=0?31:15], 2, 0, 1910);
			GameNumber.drawNumber(99, MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission], TargetX, TargetY+30+30+5, 12, -3, 2, 1910,16, 0);
			break;
		}
	}
	/**
	 * The snow and shield buttons appear only when ItemNum[1] or ItemNum[2] is at least 1000, the
	 * same thresholds PressIce and PressWudi test.
	 */
	void drawYaoganAndAttackQuan(){
		GameDraw.add_myImage(125, Tools.setOffX+106, Tools.setOffY+374, 1f, 1f, 0f, 2, 0, 1900);
		GameDraw.add_myImage(126, Tools.setOffX+YaoGanX, Tools.setOffY+YaoGanY, 1f, 1f, 0f, 2, 0, 1900);
		GameDraw.add_myImage(102, Tools.setOffX+735, Tools.setOffY+415, 1f, 1f, 0f, 2, 0, 1900);
		drawXuliQuanquan();
		drawXuliTiao();
		drawFeiji();
		if(MyGameCanvas.ItemNum[1]>=1000)
			drawSnow();
		if(MyGameCanvas.ItemNum[2]>=1000)
			drawHudun();
	}
	
	/**
	 * Shown in tutorial steps 280 to 999 and above 1250. The cooldown overlay is
	 * CoolingTime[4]*72/TotalCoolingTime[4] pixels tall, so 36 at half the cooldown. The glow
	 * pulses only off cooldown while isXuli is above 0.
	 */
	void drawXuliQuanquan(){
		if((MyGameCanvas.TeachStep>=280&&MyGameCanvas.TeachStep<1000)||MyGameCanvas.TeachStep>1250){
			GameDraw.add_myImage(119, Tools.setOffX+665, Tools.setOffY+345, 1f, 1f, 0f, 2, 0, 1900);
			if(MyGameCanvas.isCoolingTime[4])
				GameDraw.add_myImage(120, Tools.setOffX+665-36, Tools.setOffY+345-36, 923, 182, 72, MyGameCanvas.CoolingTime[4]*72/MyGameCanvas.TotalCoolingTime[4], 1f, 1f, 0f, 0, 0, 1900, 255);
			if(!MyGameCanvas.isCoolingTime[4]&&isXuli>0){
				if(XuliGuangquanBigOrSmall==0){
					XuliGuangquanScale+=8;
				}
				if(XuliGuangquanScale>=255){
					XuliGuangquanScale=255;
					XuliGuangquanBigOrSmall=1;
				}
				if(XuliGuangquanBigOrSmall==1){
					XuliGuangquanScale-=8;
				}
				if(XuliGuangquanScale<=50){
					XuliGuangquanScale=50;
					XuliGuangquanBigOrSmall=0;
				}
				GameDraw.add_myImage(110, Tools.setOffX+665, Tools.setOffY+345, 1f, 1f, 0f, 2, 0, 1900, XuliGuangquanScale);
			}
		}
	}
	void drawXuliTiao(){
		GameDraw.add_myImage(121, 300, 440, 1f, 1f, 0f, 0, 0, 1900);
		// The bar width is XuliTiaoTime*227/TotalXuliTiaoTime, so 113 pixels at half charge.
		GameDraw.add_myImage(123, 306, 446, 421, 243, (XuliTiaoTime*227)/TotalXuliTiaoTime, 14,1f, 1f, 0f, 0, 0, 1900, 255);
		if(isXuli==2||isXuli==3){
			GameDraw.add_myImage(122, 298, 437, 1f, 1f, 0f, 0, 0, 1900, XuliTiaoGuangquanScale);
		}
	}
	void drawFeiji(){
		GameDraw.add_myImage(106, Tools.setOffX+751, Tools.setOffY+230, 1f, 1f, 0f, 2, 0, 1900);
		// The overlay height is CoolingTime[1]*90/TotalCoolingTime[1]; the glow pulses once the
		// cooldown ends while ItemNum[0] is above 0.
		GameDraw.add_myImage(107, Tools.setOffX+751-45, Tools.setOffY+230-45, 322, 1, 90, MyGameCanvas.CoolingTime[1]*90/MyGameCanvas.TotalCoolingTime[1], 1f, 1f, 0f, 0, 0, 1900, 255);
		GameNumber.draw_numToTextures(GameNumber.num_Y20AND32Img, MyGameCanvas.ItemNum[0], Tools.setOffX+751+40-40, Tools.setOffY+230+30-20, 1910);
		if(MyGameCanvas.CoolingTime[1]<=0&&MyGameCanvas.ItemNum[0]>0){
			if(FlyGuangquanBigOrSmall==0){
				FlyGuangquanScale+=8;
			}
			if(FlyGuangquanScale>=255){
				FlyGuangquanScale=255;
				FlyGuangquanBigOrSmall=1;
			}
			if(FlyGuangquanBigOrSmall==1){
				FlyGuangquanScale-=8;
			}
			if(FlyGuangquanScale<=50){
				FlyGuangquanScale=50;
				FlyGuangquanBigOrSmall=0;
			}

			GameDraw.add_myImage(109, Tools.setOffX+751, Tools.setOffY+230, 1f, 1f, 0f, 2, 0, 1900, FlyGuangquanScale);
		}
	}
	void drawSnow(){
		GameDraw.add_myImage(117, Tools.setOffX+745, Tools.setOffY+320, 1f, 1f, 0f, 2, 0, 1900);
		GameDraw.add_myImage(118, Tools.setOffX+745-36, Tools.setOffY+320-36, 772, 183, 73, MyGameCanvas.CoolingTime[2]*72/MyGameCanvas.TotalCoolingTime[2], 1f, 1f, 0f, 0, 0, 1900, 255);
		if(MyGameCanvas.CoolingTime[2]<=0&&MyGameCanvas.ItemNum[1]>=1000){
			if(SnowGuangquanBigOrSmall==0){
				SnowGuangquanScale+=8;
			}
			if(SnowGuangquanScale>=255){
				SnowGuangquanScale=255;
				SnowGuangquanBigOrSmall=1;
			}
			if(SnowGuangquanBigOrSmall==1){
				SnowGuangquanScale-=8;
			}
			if(SnowGuangquanScale<=50){
				SnowGuangquanScale=50;
				SnowGuangquanBigOrSmall=0;
			}
			GameDraw.add_myImage(110, Tools.setOffX+745, Tools.setOffY+320, 1f, 1f, 0f, 2, 0, 1900, SnowGuangquanScale);
		}
		if(MyGameCanvas.ItemNum[1]==0){
			GameDraw.add_myImage(118, Tools.setOffX+745, Tools.setOffY+320, 1f, 1f, 0f, 2, 0, 1910);
			GameDraw.add_myImage(116, Tools.setOffX+745, Tools.setOffY+320, 1f, 1f, 0f, 2, 0, 1910);
		}
	}
	void drawHudun(){
		GameDraw.add_myImage(104, Tools.setOffX+640, Tools.setOffY+425, 1f, 1f, 0f, 2, 0, 1900);
		GameDraw.add_myImage(105, Tools.setOffX+640-35, Tools.setOffY+425-35, 849, 184, 73, MyGameCanvas.CoolingTime[3]*71/MyGameCanvas.TotalCoolingTime[3], 1f, 1f, 0f, 0, 0, 1900, 255);
		if(MyGameCanvas.CoolingTime[3]<=0&&MyGameCanvas.ItemNum[2]>=1000){
			if(WudiGuangquanBigOrSmall==0){
				WudiGuangquanScale+=8;
			}
			if(WudiGuangquanScale>=255){
				WudiGuangquanScale=255;
				WudiGuangquanBigOrSmall=1;
			}
			if(WudiGuangquanBigOrSmall==1){
				WudiGuangquanScale-=8;
			}
			if(WudiGuangquanScale<=50){
				WudiGuangquanScale=50;
				WudiGuangquanBigOrSmall=0;
			}
			GameDraw.add_myImage(110, Tools.setOffX+640, Tools.setOffY+425, 1f, 1f, 0f, 2, 0, 1900, WudiGuangquanScale);
		}
		if(MyGameCanvas.ItemNum[2]==0){
			GameDraw.add_myImage(105, Tools.setOffX+640, Tools.setOffY+425, 1f, 1f, 0f, 2, 0, 1910);
			GameDraw.add_myImage(116, Tools.setOffX+640, Tools.setOffY+425, 1f, 1f, 0f, 2, 0, 1910);
		}
	}
	/**
	 * Uses its own five rects, indexed by the same DaojishiImageIndex that runDaojishi advances.
	 */
	void drawDaojishi(){
		if(isDaojishi){
			int dao[][]={{5,5,139,157},{153,6,140,150},{299,4,145,158},{446,5,144,155},{615,6,108,155}};
			GameDraw.add_ImageRotaScaleAlpha(29, Tools.setOffX+400, Tools.setOffY+240, dao[DaojishiImageIndex],
					2, 0, 1900, 0f, DaojishiScale,DaojishiScale , 255);
		}
	}
	/**
	 * Runs attack checks for sprites of type 1000; checkGame2 covers the other sprites, towers,
	 * enemies and bullets.
	 */
	public void checkGame1(){
		for(Sprite s:sprites){
			if(s.type==1000)
				s.checkAttack();
		}
	}
	public void checkGame2(){
		for(Sprite s:sprites){
			if(s.type!=1000)
			s.checkAttack();
		}
		for(SpritePaotai obj:sprites2){
			obj.checkAttack();
		}
		for(int i=0;i<enemys.size();i++){
			Enemy obj=enemys.get(i);
			obj.checkAttack();
		}
		for(Bullet bullet:bullets){
			bullet.checkAttack();
		}
	}
	/**
	 * Turns a tile index into its bottom-centre point: the column is the index modulo mapSize[0]
	 * and the row is the index divided by it, with x shifted 50 left. With 15 columns, tile 34 is
	 * column 4, row 2, at x 4*tileWidth-50+tileWidth/2 and y 2*tileHight+tileHight.
	 */
	public static int []getXY(int wNUM){
		return new int[]{wNUM%mapTile.mapSize[0]*mapTile.tileWidth-50+mapTile.tileWidth/2,wNUM/mapTile.mapSize[0]*mapTile.tileHight+0+mapTile.tileHight};
	}
	/**
	 * Same column math, with y at the middle of the tile.
	 */
	public static int []getXYMidMid(int wNUM){
		return new int[]{wNUM%mapTile.mapSize[0]*mapTile.tileWidth-50+mapTile.tileWidth/2,wNUM/mapTile.mapSize[0]*mapTile.tileHight+0+mapTile.tileHight/2};
	}
	/**
	 * Top-left corner of the tile, with the same 50-pixel x shift.
	 */
	public static int[] getXY3(int index){
		int x=index%mapTile.mapSize[0]*mapTile.tileWidth-50;
		int y=index/mapTile.mapSize[0]*mapTile.tileHight+0;
		return new int[]{x,y};
	}
	/**
	 * A press first records whether it began on the joystick, then steers, fires and tries each
	 * skill at the same point. pointMenu records whether it hit the top-right pause square.
	 */
	public void pointerPressed_PLAY(int x,int y){
		GetYaoganPressPoint(x,y);
		PressCircle(x,y); 
		PressAttack(x,y);
		PressFly(x, y);
		PressIce(x, y);
		PressWudi(x, y);
		PressXuli(x, y);
		MyGameCanvas.pointMenu=GameFunction.getPoint(new int[][]{{740,0,60,60}},x,y);
	}
	/**
	 * While any finger is still down, a release outside the joystick ring stops the sprites; with
	 * no finger down they stop anyway. A release on the top-right 60x60 square saves Money and
	 * switches to state 3.
	 */
	public void pointerReleased_PLAY(int x,int y){
		if(((Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1))||(!Gdx.input.isTouched(0)&&Gdx.input.isTouched(1))||(Gdx.input.isTouched(0)&&Gdx.input.isTouched(1)))){
			if(!M3DMath.bInCircle(x, y, 106, 374, 106)){
				for(int i=0;i<sprites.size();i++){
					Sprite s=sprites.get(i);
					s.MoveStatus=-1;
					YaoGanX=106;
					YaoGanY=374;
				}
			}
		}
		if(!Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1)){
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				s.MoveStatus=-1;
				YaoGanX=106;
				YaoGanY=374;
			}
		}
		int[][] stopRect={{740,0,60,60}};
		MyGameCanvas.pointMenu=-1;
		if(GameFunction.getPoint(stopRect,x,y)==0){
			MyGameCanvas.me.updateData(1, "Money", ""+MyGameCanvas.Money);
			MyGameCanvas.setST((byte)3);
		}
	}
	public void pointMove_PLAY(int x,int y){
		PressCircle(x,y);
		PressAttack(x,y);
		cannotMove(x,y);
	}
	/**
	 * 0,0 marks a press outside the ring. That point is about 389 pixels from 106,374, outside the
	 * 206 radius that cannotMove tests.
	 */
	void GetYaoganPressPoint(int x,int y){
		if(M3DMath.bInCircle(x, y, 106, 374, 106)){
			YaoganPressX=x;
			YaoganPressY=y;
		}
		else
		{
			YaoganPressX=0;
			YaoganPressY=0;
		}
	}
	/**
	 * A drag that began on the joystick and leaves the 206 circle stops the sprites. With exactly
	 * one finger down, moving beyond 156 pixels also stops them.
	 */
	void cannotMove(int x,int y){
		if(M3DMath.bInCircle(YaoganPressX, YaoganPressY, 106, 374, 206)){
			{
				if(M3DMath.bInCircle(x, y, 106, 374, 206)==false){
					YaoganPressX=0;
					YaoganPressY=0;
					for(int i=0;i<sprites.size();i++){
						Sprite s=sprites.get(i);
						s.MoveStatus=-1;
						YaoGanX=106;
						YaoGanY=374;
					}
				}
			}
		}
		if(((Gdx.input.isTouched(0)&&!Gdx.input.isTouched(1))||(!Gdx.input.isTouched(0)&&Gdx.input.isTouched(1)))){
			if(!M3DMath.bInCircle(x, y, 106, 374, 156)){
				for(int i=0;i<sprites.size();i++){
					Sprite s=sprites.get(i);
					s.MoveStatus=-1;
					YaoGanX=106;
					YaoGanY=374;
				}
			}
		}
	}
	/**
	 * True if any sprite is reversed; PressCircle then swaps up with down and left with right.
	 */
	public boolean isSpriteFanxiang(){
		for(int i=0;i<sprites.size();i++){
			Sprite s=sprites.get(i);
			if(s.isfanxiang)
				return true;
		}
		return false;
	}
	/**
	 * Four 90-degree sectors of GameMath.getAngle around 106,374 within radius 206, wider than the
	 * 106 ring that is drawn. Up covers 45 to 135, left 135 to 225, down 225 to 315, and right
	 * above 315 or below 45. The exact angles 45, 135, 225 and 315 match none of them.
	 */
	public boolean isPressUp(int x,int y){
		if(M3DMath.bInCircle(x, y, 106, 374, 206)&&GameMath.getAngle(106, 374, x, y)>45&&GameMath.getAngle(106, 374, x, y)<135)
			return true;
		return false;
	}
	public boolean isPressDown(int x,int y){
		if(M3DMath.bInCircle(x, y, 106, 374, 206)&&GameMath.getAngle(106, 374, x, y)>225&&GameMath.getAngle(106, 374, x, y)<315)
			return true;
		return false;
	}	
	public boolean isPressLeft(int x,int y){
		if(M3DMath.bInCircle(x, y, 106, 374, 206)&&GameMath.getAngle(106, 374, x, y)>135&&GameMath.getAngle(106, 374, x, y)<225)
			return true;
		return false;
	}
	public boolean isPressRight(int x,int y){
		if(M3DMath.bInCircle(x, y, 106, 374, 206)&&(GameMath.getAngle(106, 374, x, y)>315||GameMath.getAngle(106, 374, x, y)<45))
			return true;
		return false;
	}
	public boolean isPressAttack(int x, int y){
		if(M3DMath.bInCircle(x, y, 735, 415, 58))
			return true;
		return false;
		
	}
	public boolean isPressFly(int x, int y){
		if(M3DMath.bInCircle(x, y, 751, 230, 45))
			return true;
		return false;
		
	}
	public boolean isPressIce(int x, int y){
		if(M3DMath.bInCircle(x, y, 745, 320, 38))
			return true;
		return false;
	}
	public boolean isPressWudi(int x, int y){
		if(M3DMath.bInCircle(x, y, 640, 425, 38))
			return true;
		return false;
	}
	public boolean isPressXuli(int x, int y){
		if(M3DMath.bInCircle(x, y, 665, 345, 38))
			return true;
		return false;
		
	}

	/**
	 * The knob follows the touch inside radius 106 and is clamped to the ring between 106 and 206.
	 * A touch at 306,374 is 200 away, giving x (306-106)*106/200+106 = 212 and y 374.
	 */
	public void PressCircle(int x,int y){
		if((isPressUp(x,y)&&!isSpriteFanxiang())||(isPressDown(x,y)&&isSpriteFanxiang())){
			for(Sprite s:sprites){
				s.moveUp();
			}
		}
		if((isPressDown(x,y)&&!isSpriteFanxiang())||(isPressUp(x,y)&&isSpriteFanxiang())){
			for(Sprite s:sprites){
				s.moveDown();
			}
		}
		if((isPressLeft(x,y)&&!isSpriteFanxiang())||(isPressRight(x,y)&&isSpriteFanxiang())){
			for(Sprite s:sprites){
				s.moveLeft();
			}
		}
		if((isPressRight(x,y)&&!isSpriteFanxiang())||(isPressLeft(x,y)&&isSpriteFanxiang())){
			for(Sprite s:sprites){
				s.moveRight();
			}
		}
		if(M3DMath.bInCircle(x, y, 106, 374, 206)){
			if(M3DMath.bInCircle(x, y, 106, 374, 106))
			{
				YaoGanX=x;
				YaoGanY=y;
			}
			else{//超出摇杆圈时把摇杆头限制在圈边上
				YaoGanX=(x-106)*106/M3DMath.GetDistance(x, y,106,374)+106;
				YaoGanY=(y-374)*106/M3DMath.GetDistance(x, y,106,374)+374;
			}
		}
	}
	/**
	 * Fires only while slot 0 is off cooldown. A sprite in status 61 or 62 goes to 62, and
	 * likewise to 64, 66 and 68 for the other pairs. Each firing sprite restarts the slot 0
	 * cooldown.
	 */
	public void PressAttack(int x,int y){
		if(isPressAttack(x,y)&&!MyGameCanvas.isCoolingTime[0]){
			for(Sprite s:sprites){
				switch(s.curStatus){
				case 61:case 62:s.setStatus(62);s.Jiangetime=0; MyGameCanvas.isCoolingTime[0]=true;MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0]; break;
				case 63:case 64:s.setStatus(64);s.Jiangetime=0; MyGameCanvas.isCoolingTime[0]=true;MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0]; break;
				case 65:case 66:s.setStatus(66);s.Jiangetime=0; MyGameCanvas.isCoolingTime[0]=true;MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0]; break;
				case 67:case 68:s.setStatus(68);s.Jiangetime=0; MyGameCanvas.isCoolingTime[0]=true;MyGameCanvas.CoolingTime[0]=MyGameCanvas.TotalCoolingTime[0]; break;
				}
			}
		}
	}
	/**
	 * Same status change as PressAttack without touching any cooldown; PressXuli uses it to
	 * release a charge.
	 */
	public void PressAttack2(int x,int y){
		for(Sprite s:sprites){
			switch(s.curStatus){
			case 61:case 62:s.setStatus(62);s.Jiangetime=0;break;
			case 63:case 64:s.setStatus(64);s.Jiangetime=0;break;
			case 65:case 66:s.setStatus(66);s.Jiangetime=0;break;
			case 67:case 68:s.setStatus(68);s.Jiangetime=0;break;
			}
		}
	}
	void XuliAttack(int x,int y,Sprite s){
		switch(s.curStatus){
		case 61:case 62:s.setStatus(62);s.Jiangetime=0;break;
		case 63:case 64:s.setStatus(64);s.Jiangetime=0;break;
		case 65:case 66:s.setStatus(66);s.Jiangetime=0;break;
		case 67:case 68:s.setStatus(68);s.Jiangetime=0;break;
		}
	}
	/**
	 * In mission 0 the plane stays blocked until TeachStep is 297 or above 1297, and using it at
	 * 297 advances to 1297. Each use spends one ItemNum[0], saves the count and starts the slot 1
	 * cooldown.
	 */
	public void PressFly(int x,int y){
		if(MyGameCanvas.isCoolingTime[1])
			return;
		if(MyGameCanvas.CurMission==0&&(MyGameCanvas.TeachStep<=1297&&MyGameCanvas.TeachStep!=297))
			return;
		if(isPressFly(x,y)&&MyGameCanvas.ItemNum[0]>0){
			SoundPlayerUtil.playSound(PAK_SOUND.SOUND_QUANPINGHONGZHA);
			MyGameCanvas.ItemNum[0]--;
			MyGameCanvas.me.updateData(1, "ItemNum0", ""+MyGameCanvas.ItemNum[0]);
			effect.addEffect(400,240,GameEffect.EFFECT_飞机);
			MyGameCanvas.isCoolingTime[1]=true;
			MyGameCanvas.CoolingTime[1]=MyGameCanvas.TotalCoolingTime[1];
			if(MyGameCanvas.TeachStep==297)
				MyGameCanvas.TeachStep=1297;
			
		}
	}
	/**
	 * Needs ItemNum[1] at 1000 or more. The count is not reduced, and each enemy is marked frozen.
	 */
	public void PressIce(int x,int y){
		if(MyGameCanvas.isCoolingTime[2]||MyGameCanvas.ItemNum[1]<1000)
			return;
		if(isPressIce(x,y)){
			effect.addEffect(400, 240, GameEffect.EFFECT_全屏冰冻);
			SoundPlayerUtil.playSound(PAK_SOUND.SOUND_QUANPINGICE);
			MyGameCanvas.isCoolingTime[2]=true;
			MyGameCanvas.CoolingTime[2]=MyGameCanvas.TotalCoolingTime[2];
			for(int i=0;i<enemys.size();i++){
				Enemy e=enemys.get(i);
				if(!e.isBingdong)
				{
					e.isBingdong=true;
				}
			}
		}

	}
	/**
	 * Same gating with ItemNum[2]; each sprite gets is_无敌.
	 */
	public void PressWudi(int x,int y){
		if(MyGameCanvas.isCoolingTime[3]||MyGameCanvas.ItemNum[2]<1000)
			return;
		if(isPressWudi(x,y)){
			SoundPlayerUtil.playSound(PAK_SOUND.SOUND_WUDIDUN);
			MyGameCanvas.isCoolingTime[3]=true;
			MyGameCanvas.CoolingTime[3]=MyGameCanvas.TotalCoolingTime[3];
			for(int i=0;i<sprites.size();i++){
				Sprite s=sprites.get(i);
				if(!s.is_无敌){
					s.is_无敌=true;
				}
			}
		}
	}
	/**
	 * A tap on the button off cooldown starts charging when isXuli is 0. A tap while charging or
	 * charged fires through PressAttack2 and starts the slot 4 cooldown. Taps are ignored at
	 * TeachStep 1250.
	 */
	public void PressXuli(int x,int y){
		if(MyGameCanvas.TeachStep==1250)
			return;
		if(!MyGameCanvas.isCoolingTime[4]&&isPressXuli(x,y)&&isXuli==0){
			isXuli=1;
		}
		else if(!MyGameCanvas.isCoolingTime[4]&&isPressXuli(x,y)&&isXuli>0){
			PressAttack2(x,y);
			MyGameCanvas.isCoolingTime[4]=true;
			MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
		}
	}
	/**
	 * Tick for a round: ChubingTime20s*round + 720, plus twice GameRandom.result(100). Round 2
	 * gives 3120 plus the random part.
	 */
	int Round(int round){
		return ChubingTime20s*round+720+GameRandom.result(100)*2;
	}
	/**
	 * Returns the spawn list for missions 0 to 14, one enemy type per row. Missions 7 and 14 get
	 * an empty list, and other mission numbers give null. Mission 1 uses the short list only after
	 * the tutorial and when sms_RMS[0] is at least 1.
	 */
	public int[][] initCurguankaEnemy1_15(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 0:
			guanka=new int[][]{{500},{500},{500}};
			break;
		case 1:
			guanka=MyGameCanvas.TeachStep>=1500&&BillingResult.sms_RMS[0]>=1
					?new int[][]{{500},{500},{501},{500},{501}}
					:new int[][]{{500},{500},{501},{500},{501},{500},{500},{501},{500},{501},{500},
					{500},{501},{500},{501}};
			break;
		case 2:
			guanka=new int[][]{{500},{500},{501},{501},{501},{501}};
			break;
		case 3:
			guanka=new int[][]{{500},{500},{501},{501},{501},{505}};
			break;
		case 4:
			guanka=new int[][]{{500},{500},{505},{501},{505},{505}};
			break;
		case 5:
			guanka=new int[][]{{500},{501},{505},{502},{505},{500},{501}};
			break;
		case 6:
			guanka=new int[][]{{507},{500},{500},{505},{501},{502},{502},{505},{501},{505}};
			break;
		case 7:
			guanka=new int[0][];
			break;
		case 8:
			guanka=new int[][]{{505},{501},{500},{505},{502},{502},{501},{507},{507},{505}};
			break;
		case 9:
			guanka=new int[][]{{500},{502},{505},{501},{501},{500},{507},{502},{505},{505}};
			break;
		case 10:
			guanka=new int[][]{{500},{501},{501},{500},{505},{505},{502},{501},{510},{502},{505},{500},
					{507}};
			break;
		case 11:
			guanka=new int[][]{{500},{500},{506},{502},{505},{502},{501},{501},{501},{505},{507},{507}};
			break;
		case 12:
			guanka=new int[][]{{500},{501},{501},{507},{505},{502},{502},{506}};
			break;
		case 13:
			guanka=new int[][]{{500},{501},{507},{505},{507},{502},{502},{506}};
			break;
		case 14:
			guanka=new int[0][];
			break;
		}
		return guanka;
	}
	/**
	 * Spawn lists for missions 15 to 29; 22 and 29 get an empty list.
	 */
	public int[][] initCurguankaEnemy16_30(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 15:
			guanka=new int[][]{{502},{500},{505},{500},{506},{501},{502},{501},{505},{507}};
			break;
		case 16:
			guanka=new int[][]{{505},{500},{505},{507},{500},{504},{501},{507},{501},{502},{502},{506}};
			break;
		case 17:
			guanka=new int[][]{{505},{500},{500},{504},{507},{506},{505},{501},{507},{501},{502},{504}};
			break;
		case 18:
			guanka=new int[][]{{500},{505},{500},{502},{501},{508},{506},{504},{507},{505}};
			break;
		case 19:
			guanka=new int[][]{{505},{501},{507},{500},{506},{502},{504},{500},{510}};
			break;
		case 20:
			guanka=new int[][]{{505},{500},{500},{502},{500},{504},{502},{505},{507},{506},{507},{510},
					{501},{501}};
			break;
		case 21:
			guanka=new int[][]{{500},{504},{501},{505},{501},{505},{507},{502},{506},{500},{510}};
			break;
		case 22:
			guanka=new int[0][];
			break;
		case 23:
			guanka=new int[][]{{505},{500},{500},{501},{506},{507},{505},{503},{502},{501},{510},{502},
					{504}};
			break;
		case 24:
		{
			//此表未赋给guanka，会继续使用下一关的配置
			int [][]guanka24={{500},{510},{500},{505},{503},{502},{506},{501},{502},{505},{501},{506},
					{507},{507},{504}};
		}
		case 25:
			guanka=new int[][]{{505},{500},{502},{501},{502},{504},{506},{510},{505},{500},{507},{503}};
			break;
		case 26:
			guanka=new int[][]{{501},{502},{505},{507},{504},{500},{501},{505},{503},{506},{501},{502},
					{504},{505},{506},{510},{502},{500},{500},{508}};
			break;
		case 27:
			guanka=new int[][]{{502},{500},{505},{506},{501},{502},{507},{504},{503},{501},{505},{506},
					{507},{508},{510},{500}};
			break;
		case 28:
			guanka=new int[][]{{501},{500},{505},{503},{507},{502},{500},{507},{508},{505},{502},{506},
					{501},{502},{510},{504}};
			break;
		case 29:
			guanka=new int[0][];
			break;
		}
		return guanka;
	}
	public int[][] initCurguankaEnemy31_45(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 30:
			guanka=new int[][]{{500},{502},{501},{505},{506},{500},{507},{504},{505},{501},{505},{501},
					{502},{502}};
			break;
		case 31:
			guanka=new int[][]{{505},{500},{507},{501},{502},{500},{502},{501},{505},{510}};
			break;
		case 32:
			guanka=new int[][]{{501},{503},{500},{500},{510},{506},{505},{501},{504},{500},{505},{502},
					{501},{500},{500},{501}};
			break;
		case 33:
			guanka=new int[][]{{502},{501},{505},{500},{504},{507},{505},{500},{501},{508}};
			break;
		case 34:
			guanka=new int[][]{{505},{500},{507},{501},{504},{500},{506},{505},{501},{501},{507},{503},
					{510}};
			break;
		case 35:
			guanka=new int[][]{{502},{500},{504},{506},{501},{508},{501},{500},{505},{507},{501},{507},
					{500},{505},{503},{505}};
			break;
		case 36:
			guanka=new int[][]{{502},{500},{510},{501},{505},{506},{502},{507},{501},{500},{503},{505},
					{504},{505},{502},{502}};
			break;
		case 37:
			guanka=new int[0][];
			break;
		case 38:
			guanka=new int[][]{{505},{501},{500},{505},{502},{501},{500},{507},{505},{504},{502},{508},
					{501},{500},{503},{510}};
			break;
		case 39:
			guanka=new int[][]{{505},{502},{501},{500},{502},{505},{501},{504},{508},{506},{501},{500},
					{507},{510},{505},{506}};
			break;
		case 40:
			guanka=new int[][]{{505},{500},{502},{504},{507},{510},{501},{501},{508},{500},{505},{503}};
			break;
		case 41:
			guanka=new int[][]{{502},{507},{501},{500},{505},{504},{503},{510},{503},{501},{500},{505},
					{502},{508}};
			break;
		case 42:
			guanka=new int[][]{{505},{510},{501},{500},{507},{502},{503},{510},{501},{502},{507},{505},
					{507},{504},{508},{506},{510},{500},{502},{506}};
			break;
		case 43:
			guanka=new int[][]{{505},{502},{504},{502},{502},{501},{500},{503},{507},{504},{508},{506},
					{510},{510},{507},{503},{500},{508},{502},{505},{502},{501},{505}};
			break;
		case 44:
			guanka=new int[0][];
			break;
		}
		return guanka;
	}
	public int[][] initCurguankaEnemy45_60(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 45:
			guanka=new int[][]{{502},{501},{500},{507},{505},{506},{503},{505},{502},{501},{500},{510},
					{508},{505},{501},{500}};
			break;
		case 46:
			guanka=new int[][]{{505},{502},{503},{500},{501},{504},{506},{505},{502},{501},{500},{508}};
			break;
		case 47:
			guanka=new int[][]{{502},{505},{506},{500},{507},{506},{501},{506},{506},{500},{504},{508},
					{506}};
			break;
		case 48:
			guanka=new int[][]{{503},{505},{500},{510},{501},{507},{502},{501},{504},{502},{502},{506},
					{507},{505},{500},{508}};
			break;
		case 49:
			guanka=new int[][]{{502},{500},{504},{501},{503},{505},{502},{506},{501},{505},{502},{510},
					{508},{507},{500}};
			break;
		case 50:
			guanka=new int[][]{{504},{502},{500},{506},{507},{510},{505},{501},{503},{504},{501},{505},
					{502},{508},{500},{510}};
			break;
		case 51:
			guanka=new int[][]{{500},{507},{504},{505},{503},{506},{500},{502},{504},{510},{508},{501},
					{506},{506}};
			break;
		case 52:
			guanka=new int[0][];
			break;
		case 53:
			guanka=new int[][]{{502},{502},{500},{501},{503},{506},{505},{505},{507},{502},{504},{506},
					{508},{510},{510},{508}};
			break;
		case 54:
			guanka=new int[][]{{500},{504},{504},{503},{502},{506},{501},{501},{507},{500},{510},{502},
					{503},{507},{510},{505},{505},{508},{510},{508}};
			break;
		case 55:
			guanka=new int[][]{{501},{504},{503},{500},{505},{502},{502},{504},{507},{500},{506},{506},
					{504},{505},{507},{508},{507},{510},{503},{510}};
			break;
		case 56:
			guanka=new int[][]{{506},{500},{505},{507},{504},{504},{506},{507},{503},{506},{501},{508},
					{505},{504},{510},{508},{502},{508},{502},{510}};
			break;
		case 57:
			guanka=new int[][]{{502},{502},{501},{506},{504},{503},{500},{503},{508},{506},{502},{504},
					{507},{507},{510},{505},{508},{510},{508},{506}};
			break;
		case 58:
			guanka=new int[][]{{501},{501},{502},{505},{504},{506},{500},{502},{503},{510},{507},{510},
					{508},{502},{506},{503},{503},{506},{506},{505},{504},{504},{510},{508},{508}};
			break;
		case 59:
			guanka=new int[0][];
			break;
		}
		return guanka;
	}
	public int[][] initCurguankaEnemy61_75(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 60:
			guanka=new int[][]{{500},{500},{501},{501},{501},{505},{505},{502},{504},{503},{508},{510}};
			break;
		case 61:
			guanka=new int[][]{{500},{501},{501},{505},{502},{508},{505},{507},{504},{502},{506},{503},
					{510},{502},{502},{502}};
			break;
		case 62:
			guanka=new int[][]{{500},{507},{501},{502},{504},{505},{503},{506},{502},{504},{507},{510},
					{506},{505},{508},{502},{500},{507}};
			break;
		case 63:
			guanka=new int[][]{{500},{500},{505},{505},{506},{506},{510},{508},{503},{507},{504},{506},
					{507},{508},{507},{506},{501},{501}};
			break;
		case 64:
			guanka=new int[][]{{501},{506},{508},{507},{504},{507},{501},{505},{503},{508},{507},{503},
					{506},{502},{502},{504},{502},{506},{502},{505},{506}};
			break;
		case 65:
			guanka=new int[][]{{500},{507},{504},{506},{503},{506},{507},{506},{508},{503},{506},{500},
					{501},{502},{504},{507},{507},{506},{504},{504}};
			break;
		case 66:
			guanka=new int[][]{{502},{504},{507},{506},{502},{510},{505},{504},{506},{508},{502},{510},
					{502},{505},{507},{506},{504},{506},{504},{507}};
			break;
		case 67:
			guanka=new int[][]{{500},{500},{505},{510},{503},{507},{510},{510},{501},{505},{507},{510},
					{503},{507},{510},{510},{503},{501},{507},{510},{501},{507},{507}};
			break;
		case 68:
			guanka=new int[][]{{500},{500},{508},{501},{505},{503},{507},{507},{508},{510},{503},{507},
					{506},{507},{501},{508},{508},{505},{510},{505},{501},{508},{501}};
			break;
		case 69:
			guanka=new int[][]{{500},{500},{502},{508},{505},{503},{503},{507},{507},{504},{505},{502},
					{504},{503},{504},{510},{502},{505},{504},{510},{503},{504},{510},{500}};
			break;
		case 70:
			guanka=new int[][]{{506},{502},{510},{508},{502},{510},{504},{506},{510},{502},{505},{503},
					{503},{502},{506},{505},{508},{504},{502},{510},{502},{506},{504},{508}};
			break;
		case 71:
			guanka=new int[][]{{508},{506},{507},{504},{505},{503},{506},{510},{504},{505},{507},{507},
					{506},{505},{504},{505},{508},{507},{506},{506},{503},{505},{510},{508},{504},
					{503},{505}};
			break;
		case 72:
			guanka=new int[][]{{501},{502},{508},{510},{506},{504},{503},{507},{510},{508},{501},{504},
					{502},{503},{506},{505},{508},{506},{505},{502},{504},{507},{503},{506},{504},
					{510},{508},{503}};
			break;
		case 73:
			guanka=new int[][]{{505},{502},{508},{504},{510},{503},{508},{506},{507},{508},{506},{503},
					{507},{508},{504},{506},{504},{503},{501},{501},{506},{504},{510},{503}};
			break;
		case 74:
			guanka=new int[][]{{502},{501},{508},{503},{505},{508},{503},{506},{510},{503},{501},{504},
					{504},{503},{508},{503},{505},{508},{506},{502},{510},{502},{506},{508},{506},
					{510},{504},{504},{503}};
			break;
		}
		return guanka;
	}
	/**
	 * Missions 75 to 89 share the same three-enemy list.
	 */
	public int[][] initCurguankaEnemy76_90(int curmission) {
		int [][]guanka=null;
		switch(curmission){
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
			guanka=new int [][]{{502},{501},{500}};
			break;
		}
		return guanka;
	}
	/**
	 * Only step 297 reacts to a press, by trying the plane.
	 */
	public void pointerPressed_Teach(int x,int y){
		switch(MyGameCanvas.TeachStep){
		case 297:
			PressFly(x, y);
			break;
		}
		MyGameCanvas.pointMenu=GameFunction.getPoint(new int[0][],x,y);
	}
	/**
	 * Any release on the 800x480 screen advances a hint step whose tishiteachTime has passed
	 * TotaltishiteachTime, resetting the count; steps 260 and 310 advance at once. Leaving 490
	 * also sets boss 515 to status 19. At 494 every release moves the boss to x 400 and sets it to
	 * status 19.
	 */
	public void pointerReleased_Teach(int x,int y){
		int[][] fullScreen={{0,0,800,480}};
		MyGameCanvas.pointMenu=-1;
		if(GameFunction.getPoint(fullScreen,x,y)==0)
		{
			switch(MyGameCanvas.TeachStep){
			case 202:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=210;
				}
				break;
			case 210:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=220;
				}
				break;
			case 250:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=1250;
				}
				break;
			case 260:
				MyGameCanvas.TeachStep=270;
				break;
			case 280:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=1282;
				}
				break;
			case 284:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=1284;
				}
				break;
			case 285:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=286;
					jiaoxue286Time=0;
				}
				break;
			case 300:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=1310;
					MyGameCanvas.me.updateData(1, "TeachStep", ""+MyGameCanvas.TeachStep);
				}
				break;
			case 310:
				MyGameCanvas.TeachStep=1310;
				break;
			case 400:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=410;
				}
				break;
			case 420:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=430;
				}
				break;
			case 430:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=440;
				}
				break;
			case 442:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=1442;
				}
				break;
			case 452:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=454;
				}
				break;
			case 490:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=500;
					for(int i=0;i<enemys.size();i++){
						Enemy e=enemys.get(i);
						if(e.type==515)
						{
							e.setStatus(19);
						}
					}
				}
				break;
			case 492:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=494;
				}
				break;
			case 494:
				if(tishiteachTime>TotaltishiteachTime){
					tishiteachTime=0;
					MyGameCanvas.TeachStep=500;
				}
				for(int i=0;i<enemys.size();i++){
					Enemy e=enemys.get(i);
					if(e.type==515){
						e.x=400;
						e.setStatus(19);
					}
				}
				break;
			}
			
		}
		
	}
	/**
	 * Steering is allowed only in the two steering lessons, 220 and 230.
	 */
	public void pointMove_Teach(int x,int y){
		switch(MyGameCanvas.TeachStep){
		case 220:
		case 230:
			PressCircle(x,y);
			break;
		}
	}
	public void drawPrePlay(){
		drawGame();
	}
	/**
	 * Index 3 stores -1 for reversed and 1 otherwise. moveShot adds indices 4 and 5 to the
	 * position each tick and uses index 8 as the age, which starts at the length argument.
	 */
	public void addToVector(int s_x,int s_y, int type,boolean isfanxiang,
			int it_mix, int it_mix_speed,int it_max,int lifeMax,int length,
			Vector<int[]>data,int lv,int speedIndex){
		data.addElement(new int[]{s_x,			//0
				s_y,				//1
				type,				//2
				isfanxiang?-1:1,	//3
				it_mix,				//4
				it_mix_speed,		//5
				it_max,				//6
				lifeMax,			//7
				length,				//8
				lv,                             //9
				0,  				//10
				speedIndex,				//11
		 });
	}
	/**
	 * Walks from the newest record and removes the first one aged 30 or more, then stops.
	 */
	public void drawShot(Vector<int[]> vector){
		int []show;
		for(int i=vector.size()-1;i>=0;i--){
			show=vector.elementAt(i);
			if(show[8]>=30){
				vector.removeElementAt(i);
				break;
			}
			int select=show[3];
			switch(show[2]){
			
			}
		}
	}
	/**
	 * Positions move only once the age is above 0. Other types are removed when the age reaches
	 * exactly 30; FIRE_SKILL3 records move but never age.
	 */
	public void moveShot(Vector<int[]> vector){
		int []add;
		for(int i=vector.size()-1;i>=0;i--){
			add=vector.elementAt(i);
			if(add[2]!=FIRE_SKILL3){
				if(add[8]>0){
					add[0]+=add[4];
					add[1]+=add[5];
				}
				add[8]++;
				if(add[8]==30){
					vector.removeElementAt(i);
				}
			}
			else
			{
				if(add[8]>0){
					add[0]+=add[4];
					add[1]+=add[5];
				}

			}
		}
	}
	public void initPixMap(){
		
	}
	public void initTeach(){
		
	}
	public void runPrePlay(){
		
	}
}

/*
 * Models one tank: the player's type 1000 tank, drawn from separately animated parts, or a
 * transformed type 1020 to 1060, drawn from a single motion table. The Change methods choose part
 * motion tables and write one slot row of shuxing, or of shuxing_临时 when is_临时 is set. initShuxing
 * then adds those rows onto the init_ bases, so new stats take hold only after it runs. Each frame
 * run() moves, animates and ticks the timed states, checkAttack turns attacking statuses into
 * Bullets in GameEngine.bullets, and paint() queues draw calls ordered by drawLevel plus y. The
 * five Cur equipment IDs are static, so every Sprite shares them.
 */
package com.solvonex.role;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.GameState;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameHit;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

import java.util.Iterator;

/**
 * This class does not declare x, y, hp, attack, type, curStatus, MoveStatus, index, the motion_
 * tables or the index_ and curIndex_ counters, so it inherits them. For type 1000 each part keeps
 * its own frame counter (index_X) and resolved frame (curIndex_X). The transformed types use only
 * index and curIndex.
 */
public class Sprite extends GameInterface implements ImageName {

	//精灵装备与属性 被别的类所调用
	// CurPaoguan: 当前炮管
	public static int CurPaoguan; //炮管
	// CurLvdai: 当前履带
	// CurLvdai: 武器ID
	public static int CurLvdai;   //履带
	// CurZhuangjia: 当前装甲
	public static int CurZhuangjia;//装甲
	// CurPeijian: 当前配件
	public static int CurPeijian; //配件
	/*
	 * Shared by all sprites; drawXuli reads it to choose a shorter charge frame time for engines
	 * 1180 and 1220.
	 */
	// CurYinqing: 当前引擎
	public static int CurYinqing; //引擎

	
	// Is_换装: 是否在换装和换成什么状态
	public short Is_换装;
	/**
	 * Slide and fade offsets for the Is_换装 animation. runHuanzhuang keeps the X values between 0
	 * and ±90 and the Alpha values between -255 and 0. drawZhuTanke adds them to the x and alpha
	 * of the track, barrel and accessory parts only in side-facing statuses 65 to 68, so the up
	 * and down layout does not show the slide.
	 */
	int Lvdai_换装_X;
	int Paoguan_换装_X;
	int Peijian_换装_X;
	int Lvdai_换装_Alpha;
	int Paoguan_换装_Alpha;
	int Peijian_换装_Alpha;
	
	/**
	 * Gate for zhuangtuiEnemy. ChangeYinqing sets it false for engines 1165, 1170 and 1190 and
	 * leaves it unchanged for 1180, 1200 and 1220.
	 */
	boolean isCanZhuangtuiEnemy;
	// isfanxiang: 是否向后反
	public boolean isfanxiang;
	/**
	 * Set when CheckBlock or Diaotouyidong pushes the tank back, and cleared at the start of every
	 * step in move(). runJiasuPeijian adds JiasuGuangquan objects only while it is false.
	 */
	public boolean isZhuangqiang;
	// FanxiangTime: 反向时间
	int FanxiangTime;
	/**
	 * Vertical shift added to both rectangles in drawHitArea.
	 */
	int RoadLine;
	/**
	 * Taken from gameTime at construction, so two sprites built on the same tick share an ID.
	 * FaZidan2 passes it to Bullet only for bullet types 2110 and 2140; other bullets get 0 in
	 * that argument.
	 */
	public int ID;
	/** runTime用于计时移动状态的帧画动画|lvdaiTime用于计时履带印 **/
	public int runTime;
	/**
	 * Second stat set, filled only by init_临时_Shuxing from shuxing_临时. A temporary loadout can be
	 * totalled here without touching hp, attack or the other live stats.
	 */
	public int Attacksudu_临时;
	public int hp_临时;
	public int hp_max_临时;
	public int huifuli_临时;
	public int double_attack_gailv_临时;
	public int double_attack_临时;
	public int defend_临时;
	public int attack_临时;
	public int shanbilv_临时;
	public int mingzhonglv_临时;
	
	/**
	 * Damage used by FaZidan. runXuli overwrites it on every run() with attack plus the charge
	 * bonus, so this initial copy matters only before the first frame.
	 */
	int CurAtk = attack;
	// SnowJiansu: 下雪的减速
	public int SnowJiansu;
	/**
	 * Percentage taken off shot damage. runShandianDimian sets it to 49 on the first frame on a
	 * prop 62 tile and to 50 after that. Every FaZidan variant fires attack -
	 * attack*InShandianTime/100, so with CurAtk 120 and a value of 50 a shot carries 120 - 60 =
	 * 60. Leaving the tile resets it to 0.
	 */
	int InShandianTime;
	/**
	 * Frames spent on a prop 61 tile without immune tracks. drawYanjiangBaozha spawns an effect
	 * whenever this count leaves remainder 5 modulo (int)(13*BILI).
	 */
	int InYanjiangTime;
	/**
	 * Origin offsets that FaZidan fills as {status, dx, dy}. Only entries 1 and 2 are read, as the
	 * bullet start relative to x and y. FaZidan sets all four to null before choosing new ones.
	 */
	int[] Uppianyi;
	int[] Downpianyi;
	int[] Leftpianyi;
	int[] Rightpianyi;
	
	// Attacksudu: 攻击速度
	public int Attacksudu; //控制攻速的  
	
	/**
	 * Base stats written by init() and not changed afterwards. initShuxing and init_临时_Shuxing add
	 * the slot rows to these values rather than to the live ones, so running them again after an
	 * equipment change does not stack bonuses.
	 */
	int init_hp;
	int init_hp_max;
	// init_attack: 坦克本体的攻击力
	int init_attack;
	int init_defend;
	int init_double_attack_gailv;
	int init_double_attack;
	int init_mingzhonglv;
	int init_shanbilv;
	int init_huifuli;
	int init_speedX;
	int init_speedY;
	int init_Attacksudu;
	
	// lvdaiSpeed: 履带的移动速度
	int lvdaiSpeed;
	/**
	 * Counter for runLvdaiyin, which adds a Lvdaiyin on every even value while MoveStatus is one
	 * of the four directions.
	 */
	int lvdaiTime;
	// peijianSpeed: 配件的移动速度
	int peijianSpeed;
	/**
	 * Counter for runJiasuPeijian. It advances only while the 圈圈 accessory flag is set and the
	 * tank is not blocked.
	 */
	int quanquanTime;
	
	// shuxing: 0，1,2,3,4,5,6,隐身形态也加5 攻击，间隔，移动速度,硬度，命中，血量，照明,间隔性,无视硬度
	//载入 参数表[] [ 项目 ]
	int [][] shuxing = {{0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			          		       };
	/**
	 * Same layout as shuxing. Row 0 is written by ChangePaoguan, row 1 by ChangePeijian, row 2 by
	 * ChangeLvdai, row 3 by ChangeZhuangjia and row 4 by ChangeYinqing. Column c of every row is
	 * summed into the same stat. Example: barrel 1230 puts 15 in [0][0], accessory 1150 puts 14 in
	 * [1][0], track 1001 puts 2 in [2][0], and armour 1050 and engine 1165 put 0, so attack = 40 +
	 * 15 + 14 + 2 = 71.
	 */
	int [][] shuxing_临时 = {{0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
   		       };

	/**
	 * drawJiasuHuoyan sets these three just before drawing, by MoveStatus, so they only hold the
	 * last frame's values.
	 */
	int rotahuoyan;
	int X_火焰偏移;
	int Y_火焰偏移;
	/**
	 * Skill interval counter. The firing flashes in drawZhuTanke read its first 18 ticks.
	 */
	// Jiangetime: 技能间隔
	public int Jiangetime;//间隔时间
	/**
	 * Speed level 0 to 4, copied from MyGameCanvas.CurSpeedLv by initLv and raised by item 2570.
	 * Level 4 also sets isYinshen, and it is the only level at which an attacking status does not
	 * clear isYinshen in runYinshen.
	 */
	int SpeedLv; //控制移动速度
	/**
	 * Frames since creation. runYinshen clears isYinshen while this is at most 10, and
	 * InjureSprite turns all damage to 0 while it is at most 60.
	 */
	public int ExistTime;
	// angel_浮游炮: 浮游炮的角度
	float angel_浮游炮;
	/**
	 * runJianShang clears the 吸收伤害 state only after this many ticks. Apart from that, only
	 * ChangeYinqing switches the flag off, by choosing an engine other than 1170 or 1220.
	 */
	final int TotalTime_吸收伤害 = 90000000;
	// Time_吸收伤害: 吸收伤害的持续时间
	int Time_吸收伤害;
	/**
	 * Set by ChangeYinqing for engines 1170 and 1220. While it is true InjureSprite cuts damage to
	 * 4/5, but drawJianShang draws the overlay only for engine 1220.
	 */
	boolean is_吸收伤害;
	/**
	 * Ticks since the 2542 item was taken. It drives both the overlay and the part swap in
	 * draw变身神之坦克 and the restore in runBianshen神之坦克.
	 */
	int Time_变身神之坦克;
	// is_变身神之坦克: 处理变身神之坦克的标示
	boolean is_变身神之坦克;
	
	/**
	 * Scale passed to every part draw in drawZhuTanke and drawXuli. Transformed types are always
	 * drawn at 1.0.
	 */
	float Scale =1;//图片缩放的比例
	/**
	 * Base drawing level. Each part adds the sprite's y to it, and effect layers add a further 100
	 * or 200 on top.
	 */
	// drawLevel: 绘制层
	// drawLevel: 用于是fx出现的层次
	public  int  drawLevel = 1100;
	// alpha: 透明度;
	public int  alpha = 255;
	/**
	 * ARGB value passed as the last argument to most part draws. runHurtBianse swaps it to a fixed
	 * value and back, using Lastyanse to remember the original.
	 */
	int color = 0xffffffff;
	
	// isDibu: 底部阴影
	boolean isDibu;
	/**
	 * Pixel gap between the main bullet and the second one fired at AttackLv 2 and above. eatStar
	 * sets it to 0 for levels 0 and 1 and to 40 for levels 2 to 4. The second bullet starts behind
	 * the first along the firing line; facing up, the pair leaves from y-70 and y-30.
	 */
	int SecondJiange;
	//能力类成员变量
	// ADDspeed: 额外速度
	// ADDspeed: 用于间隔性的加速
	byte ADDspeed; //增加速度的  
	/**
	 * Length of the isChuancied state. runChuanci counts ChuanciTime up to it and then clears the
	 * flag, which lets InjureSprite play the 穿刺 effects again.
	 */
	final int TotalChuanciTime = (int)(MyScreen.BILI*10);//穿刺的时间
	public boolean isChuancied;
	int ChuanciTime;
	
	/**
	 * While set, runjiansu takes 2 off both speeds on its second tick and adds them back after
	 * 120*BILI ticks.
	 */
	public boolean isJiansu;
	int JiansuTime;
	/**
	 * Colour saved on the first tick of the post-damage flash, so runHurtBianse can put it back.
	 */
	int Lastyanse;
	/**
	 * Attack level 0 to 4. eatStar turns it into attack, cooldown, ADDspeed and SecondJiange, and
	 * drawAttackLv draws one mark per level. FaZidan, FaZidan2 and FaZidan4side add a second
	 * bullet from level 2.
	 */
	int AttackLv;
	/**
	 * Fraction applied to the normal-attack cooldown by runHuoyanGongjiJiange on every frame.
	 * eatStar and the ToMax and ToMin methods set it together with TotalCoolingTime[0], because
	 * that slot is rebuilt from these two fields each frame.
	 */
	int CoolingFenzi = 1;
	int CoolingFenmu = 1;
	
	Enemy eny;
	
	// is_临时: 判断是否是临时用的坦克。
	//为真时写入 shuxing_临时，否则写入 shuxing
	public boolean is_临时;
	/**
	 * While set, runBianshen counts Time_变身 and returns the tank to type 1000 after TotalTime_变身
	 * ticks.
	 */
	public boolean is_变身;
	/**
	 * Duration of the is_变身 state. runBianshen replaces it with 9999999 in mission 0.
	 */
	int TotalTime_变身=(int)(MyScreen.BILI*480);//变身时间
	//变身
	// is_变身ing: 用于标注是否正处于变身状态
	public boolean is_变身ing;
	
	// Time_无敌: 无敌时间
	int Time_无敌;
	// TotalTime_无敌: 总计无敌时间
	int TotalTime_无敌=180;
	/**
	 * While set, InjureSprite turns damage to 0 and drawWudi shows WudiAni. runWudi clears it
	 * after TotalTime_无敌 ticks.
	 */
	public boolean is_无敌;
	
	/**
	 * Animation handle that initData rebuilds from imgIndex and data on every setStatus and
	 * setType. Every part of a type 1000 tank, and the single frame of a transformed type, is
	 * drawn through it.
	 */
	private MyAnimation role;
	/**
	 * runFuyoupao clears is_浮游炮 only after this many ticks. Apart from that, only ToMinXingXing
	 * switches it off.
	 */
	final int TotalTime_浮游炮 = 90000000;
	// Time_浮游炮: 浮游炮时间
	int Time_浮游炮;
	// is_浮游炮: 是用多出来的两个炮台的技能，加入后该状态为true
	boolean is_浮游炮;
	
	// huixueTime: 回血时间控制
	int huixueTime;
	/**
	 * Set true by ChangeZhuangjia for armour 1090 and 1100, and false for the other four armours
	 * it handles.
	 */
	boolean isHuixue;
	final int PenzhangWucha = 15;
	/**
	 * Latch used by Kouxue. A shot fires only when the trigger condition holds and isAtk is true,
	 * and isAtk stays false until a tick where the condition fails. A trigger that lasts several
	 * ticks therefore fires once.
	 */
	boolean isAtk;
	  
	
	//受伤变色
	boolean isHurtbianse;
	/**
	 * Ticks into the current post-damage flash. runHurtBianse ends it at 9*BILI.
	 */
	int HurtbianseTime;
	
	// is_激光炮弹: 用于是否时激光放出
	boolean is_激光炮弹;

	/**
	 * Frame divider for move(). Part counters advance only when it is a multiple of role_帧变速, and
	 * it wraps to 0 after 10000, skipping the advance on that call.
	 */
	int slowIndex;
	
	/**
	 * Accessory flags set by ChangePeijian. drawZhuTanke draws the 尾翼 pair, the 尾翼上的翅膀 pair and
	 * the 炮台上的命中 part only when the matching flag is on. The 圈圈 flag enables runJiasuPeijian and
	 * drawJiasuHuoyan.
	 */
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	// isEquip_peijian_圈圈_速度增幅: 装备了圈圈的时候，这个值为true
	boolean isEquip_peijian_圈圈_速度增幅;

	
	
	
	//武器和装甲的动画
	MyAnimation XuliAni = new MyAnimation(161, GameData.data_Sprite_zhutanke);
	/**
	 * Looping overlay that drawXuli switches to once the eight XuliAni frames have played.
	 */
	MyAnimation XulihouAni =new MyAnimation(158, GameData.data_xuliguangquan);
	// JianShangAni: 吸收伤害类
	MyAnimation JianShangAni =new MyAnimation(155, GameData.data_xixuehuzhao);
	// WudiAni: 无敌
	MyAnimation WudiAni =new MyAnimation(44, GameData.data_fangyuzhao);
	// FuyoupaoAni: 浮游炮
	MyAnimation FuyoupaoAni =new MyAnimation(47, GameData.data_Bullet_fuyoupao);
	// fanxiangAni: 反向
	MyAnimation fanxiangAni =new MyAnimation(156, GameData.data_xuanyun);
	/**
	 * Drawn by drawCitie while CitieTime is positive.
	 */
	MyAnimation CitieAni =new MyAnimation(27, GameData.data_citie);
	/**
	 * Alpha of the base marker drawn by drawDibu, kept between 100 and 255.
	 */
	int  AlphaDibu = 255;
	/**
	 * Ticks into the is_变身 state, counted by runBianshen.
	 */
	public int Time_变身;
	/**
	 * Longest isYinshen period. runYinshen ends the state when YinshenTime reaches it, after
	 * blinking from 200*BILI onward.
	 */
	final int TotalTinshentime = (int)(MyScreen.BILI*240);
	/**
	 * Overlay drawn by draw变身神之坦克 for the first 4*(int)(5*BILI) ticks.
	 */
	MyAnimation Ani变身神之坦克 = new MyAnimation(8, GameData.data_bianshenyan);
	/**
	 * Drawn by drawJiasuHuoyan, which uses only its frames 2 and 3.
	 */
	MyAnimation JiasuAni = new MyAnimation(55, GameData.data_jiasu);//加速
	final int TotalJiange = 6;
	/**
	 * While set, runYinshen holds alpha at 50, blinking near the end.
	 */
	boolean isYinshen;
	int YinshenTime;
	public int kaishiGongji = (int)(MyScreen.BILI*40);
	// CitieTime: 持续时间
	// CitieTime: 磁铁时间
	int CitieTime ;
	/**
	 * Bullet type last chosen by FaZidan, starting at 2000. FaZidan4side also tests it with
	 * isXiaozidan, so its second volley depends on the type FaZidan last chose.
	 */
	int CurZidan;
	
	

	
	/**
	 * Starts in status 67. init writes the base stats, initData loads the art for type, and
	 * initProp equips and totals stats for type 1000. The order matters because initProp's
	 * initShuxing adds slot rows onto the init_ values that init just wrote. In gameStatus 78 the
	 * tank draws at level 2300.
	 */
	public Sprite(int x,int y,int type){
		this.x = x;
		this.y = y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 67;
		this.type = type;
		CurZidan = 2000;
		init();
		
		initData(type);
		
		this.initProp(type);
		if (MyGameCanvas.gameStatus == 78) {
			drawLevel = 2300;
		}
		
		// With isTeachToMaxStar set in gameStatus 7, the tank becomes type 1000 with the parts
		// saved in engine's Last fields. The Change calls only write table rows, so initShuxing
		// must follow them before ToMinXingXing drops the attack level to 0.
		if (MyGameCanvas.engine.isTeachToMaxStar&&MyGameCanvas.gameStatus==7) {
			this.setType(1000);
			this.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			this.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			this.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			this.ChangePeijian(MyGameCanvas.engine.LastPeijian);
			this.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			this.initShuxing();
			this.ToMinXingXing();
			if (drawLevel>2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}
	
	/**
	 * Variant with a map index. It starts in status 61 and, unlike the other constructor, calls
	 * initLv to apply the speed and attack levels stored on MyGameCanvas. initLv must follow
	 * initProp: its level 0 branch rebuilds speed from lvdaiSpeed and peijianSpeed, and the other
	 * levels compare against the speedX that initShuxing produced.
	 */
	public Sprite(int x,int y,int type,int mapIndex){
		this.x = x;
		this.y = y;
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 61;
		this.type = type;
		this.mapIndex = mapIndex;
		CurZidan = 2000;
		init();
		
		initData(type);
		
		this.initProp(type);
		this.initLv();
		// Same restore as in the other constructor. ToMinXingXing here resets the AttackLv that
		// initLv has just applied back to 0.
		if (MyGameCanvas.engine.isTeachToMaxStar&&MyGameCanvas.gameStatus==7) {
			this.setType(1000);
			this.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			this.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			this.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			this.ChangePeijian(MyGameCanvas.engine.LastPeijian);
			this.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			this.initShuxing();
			this.ToMinXingXing();
			if (drawLevel>2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}
	
	/**
	 * Recomputes each live stat as its init_ base plus the matching column of all five slot rows,
	 * then sets hp to hp_max, so calling it mid-fight also refills health. Speeds add lvdaiSpeed
	 * and peijianSpeed. The normal-attack cooldown is (40 - Attacksudu) * BILI. Example: base 12
	 * plus barrel 1230 (1), accessory 1150 (4) and track 1001 (1) gives 18, so with BILI 1 the
	 * cooldown is 22 ticks.
	 */
	public void initShuxing(){ //在 初始化完值得时候 呼叫此函数
		attack = init_attack+shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0]; //最终机器的最终数值
		double_attack_gailv = init_double_attack_gailv+shuxing[0][1]+shuxing[1][1]+shuxing[2][1]+shuxing[3][1]+shuxing[4][1];
		double_attack = init_double_attack+shuxing[0][2]+shuxing[1][2]+shuxing[2][2]+shuxing[3][2]+shuxing[4][2];
		defend = init_defend+shuxing[0][3]+shuxing[1][3]+shuxing[2][3]+shuxing[3][3]+shuxing[4][3];
		mingzhonglv  = init_mingzhonglv+shuxing[0][4]+shuxing[1][4]+shuxing[2][4]+shuxing[3][4]+shuxing[4][4];
		hp_max = init_hp_max+shuxing[0][5]+shuxing[1][5]+shuxing[2][5]+shuxing[3][5]+shuxing[4][5];
		hp = hp_max;
		huifuli = init_huifuli+shuxing[0][6]+shuxing[1][6]+shuxing[2][6]+shuxing[3][6]+shuxing[4][6];
		shanbilv = init_shanbilv+shuxing[0][7]+shuxing[1][7]+shuxing[2][7]+shuxing[3][7]+shuxing[4][7];
		
		Attacksudu = init_Attacksudu+shuxing[0][8]+shuxing[1][8]+shuxing[2][8]+shuxing[3][8]+shuxing[4][8];
	 
		speedX = init_speedX+lvdaiSpeed+peijianSpeed;;//移动值
		speedY = init_speedY+lvdaiSpeed+peijianSpeed;;
		// 攻速越高，冷却时间越短
		GameState.TotalCoolingTime[0] = (int)((40-Attacksudu)*MyScreen.BILI);
	}
	
	/**
	 * Totals shuxing_临时 the same way initShuxing totals shuxing, but only into the 临时 fields. It
	 * adds no speed bonus and leaves every cooldown alone, so the live tank is not affected.
	 */
	public void init_临时_Shuxing(){
		attack_临时 = init_attack+shuxing_临时[0][0]+shuxing_临时[1][0]+shuxing_临时[2][0]+shuxing_临时[3][0]+shuxing_临时[4][0]; //最终机器的最终数值
		double_attack_gailv_临时 = init_double_attack_gailv+shuxing_临时[0][1]+shuxing_临时[1][1]+shuxing_临时[2][1]+shuxing_临时[3][1]+shuxing_临时[4][1];
		double_attack_临时 = init_double_attack+shuxing_临时[0][2]+shuxing_临时[1][2]+shuxing_临时[2][2]+shuxing_临时[3][2]+shuxing_临时[4][2];
		defend_临时 = init_defend+shuxing_临时[0][3]+shuxing_临时[1][3]+shuxing_临时[2][3]+shuxing_临时[3][3]+shuxing_临时[4][3];
		mingzhonglv_临时  = init_mingzhonglv+shuxing_临时[0][4]+shuxing_临时[1][4]+shuxing_临时[2][4]+shuxing_临时[3][4]+shuxing_临时[4][4];
		hp_max_临时 = init_hp_max+shuxing_临时[0][5]+shuxing_临时[1][5]+shuxing_临时[2][5]+shuxing_临时[3][5]+shuxing_临时[4][5];
		hp_临时 = hp_max_临时;
		huifuli_临时 = init_huifuli+shuxing_临时[0][6]+shuxing_临时[1][6]+shuxing_临时[2][6]+shuxing_临时[3][6]+shuxing_临时[4][6];
		shanbilv_临时 = init_shanbilv+shuxing_临时[0][7]+shuxing_临时[1][7]+shuxing_临时[2][7]+shuxing_临时[3][7]+shuxing_临时[4][7];
		
		Attacksudu_临时 = init_Attacksudu+shuxing_临时[0][8]+shuxing_临时[1][8]+shuxing_临时[2][8]+shuxing_临时[3][8]+shuxing_临时[4][8];
	}
	
	
	/**
	 * Resets base and live stats to the defaults. In mission 1 with TeachStep below 1500, hp is
	 * multiplied by 10 (300 becomes 3000); in mission 0 with TeachStep below 1310, it is
	 * multiplied by 100 (30000). The two conditions need different missions, so at most one
	 * applies. Both the init_ and live values are scaled, so initShuxing keeps the larger base.
	 */
	@Override
	public void init() {
		// 近战攻击力  双击攻击力 双击几率  防御力  命中率   闪避攻击  生命值  回复力 移动x y
		hp = 300;
		attack = 40;
		double_attack_gailv = 10;
		double_attack = 50;
		defend = 10;
		mingzhonglv = 90;
		hp_max = 300;
		huifuli = 0;
		shanbilv = 5;
		// Speeds are divided by BILI while durations elsewhere are multiplied by it. With BILI 1
		// the base speed is 4; with BILI 2 it would be 2.
		speedX = (int)(4/MyScreen.BILI);
		speedY = (int)(4/MyScreen.BILI);
		Attacksudu = 12;
		
		init_hp = 300;
		init_hp_max = 300;
		init_attack = 40;
		init_defend = 10;
		init_double_attack_gailv = 10;
		init_double_attack = 50;
		init_mingzhonglv = 90;
		init_shanbilv = 5;
		init_huifuli = 0;
		init_speedX = (int)(4/MyScreen.BILI);
		init_speedY = (int)(4/MyScreen.BILI);
		init_Attacksudu = 12;
		
		if (MyGameCanvas.TeachStep<1500&&MyGameCanvas.CurMission==1) {
			hp*=10;
			hp_max*=10;
			init_hp*=10;
			init_hp_max*=10;
		}
		
		if (MyGameCanvas.TeachStep<1310&&MyGameCanvas.CurMission==0) {
			hp*=100;
			hp_max*=100;
			init_hp*=100;
			init_hp_max*=100;
		}
	}
	
	/**
	 * Chooses the image, frame data and motion tables for type, then rebuilds role. An unlisted
	 * type keeps the previous imgIndex and data. For type 1000 only the 阴影, 尾翼 and 炮台上的命中 tables
	 * are set here. The track, armour and barrel tables come from the Change methods; until those
	 * run, getStatusNum finds no row for those parts and move() returns early.
	 */
	@Override
	public void initData(int type) {
		switch (type) {
		case 1000:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 161;
			data = GameData.data_Sprite_zhutanke;
			motion_阴影 = GameData.motion_Sprite_阴影;
			motion_尾翼1 = GameData.motion_Sprite_尾翼1;
			motion_尾翼1上的翅膀 = GameData.motion_Sprite_尾翼1上的翅膀;
			motion_尾翼2 = GameData.motion_Sprite_尾翼2;
			motion_尾翼2上的翅膀 = GameData.motion_Sprite_尾翼2上的翅膀;
			motion_炮台上的命中 = GameData.motion_Sprite_炮台上的命中;
			motion_开火 = GameData.motion_Sprite_开火;
			break;
		case 1020:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 34;
			data = GameData.data_Enemy_十字;
			motion = GameData.motion_Enemy_十字;
			break;
		case 1030:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 40;
			data = GameData.data_Enemy_激光;
			motion = GameData.motion_sprite_激光;
			break;
			
			case 1060:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 39;
			data = GameData.data_Enemy_火焰;
			motion = GameData.motion_Enemy_火焰;
			break;
			
			case 1040:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 42;
			data = GameData.data_Enemy_穿刺导弹;
			motion = GameData.motion_Enemy_穿刺导弹;
			break;
		case 1050:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 36;
			data = GameData.data_Enemy_深蓝;
			motion = GameData.motion_Enemy_深蓝;
			break;
			
		}
		
		role = new MyAnimation(imgIndex, data);
	}
	
	/**
	 * Applies the parts marked 2 in MyGameCanvas.isPayItem for all five slots. It only writes
	 * motion tables, flags and slot rows, so callers follow it with initShuxing, as initProp does.
	 */
	public void initEquip(){ //初始化 5种部件
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}
	
	
	
	/**
	 * For each item index i whose isPayItem entry is 2, the first duiyingzhuangbei row with i in
	 * column 0 supplies the part ID. If several items in the slot are marked, the last one wins
	 * because each call overwrites the previous one. If none is marked, the slot keeps its current
	 * part.
	 */
	void init_炮管(){
		// Slot order in isPayItem differs from the column order in duiyingzhuangbei: slot 0 barrel
		// column 1, slot 1 accessory column 2, slot 2 tracks column 3, slot 3 armour column 4,
		// slot 4 engine column 5.
		for (int i = 0; i <MyGameCanvas.isPayItem[0].length; i++) {
			if (MyGameCanvas.isPayItem[0][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}
	/**
	 * Tracks: isPayItem row 2 and duiyingzhuangbei column 3, otherwise the same as init_炮管.
	 */
	void init_履带(){
		for (int i = 0; i <MyGameCanvas.isPayItem[2].length; i++) {
			if (MyGameCanvas.isPayItem[2][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangeLvdai(MyGameCanvas.duiyingzhuangbei[j][3]);
						break;
					}
				}
			}
		}
	}
	/**
	 * Armour: isPayItem row 3 and duiyingzhuangbei column 4.
	 */
	void init_装甲(){
		for (int i = 0; i <MyGameCanvas.isPayItem[3].length; i++) {
			if (MyGameCanvas.isPayItem[3][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[j][4]);
						break;
					}
				}
			}
		}
	}
	
	
	/**
	 * Accessory: isPayItem row 1 and duiyingzhuangbei column 2.
	 */
	void init_配件(){
		for (int i = 0; i <MyGameCanvas.isPayItem[1].length; i++) {
			if (MyGameCanvas.isPayItem[1][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangePeijian(MyGameCanvas.duiyingzhuangbei[j][2]);//配件
						break;
					}
				}
			}
		}
	}
	
	
	/**
	 * Engine: isPayItem row 4 and duiyingzhuangbei column 5.
	 */
	void init_引擎(){
		for (int i = 0; i <MyGameCanvas.isPayItem[4].length; i++) {
			if (MyGameCanvas.isPayItem[4][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangeYinqing(MyGameCanvas.duiyingzhuangbei[j][5]);
						break;
					}
				}
			}
		}
	}
	
	//选择  
	public void initEquip_临时(){//初始化 5种部件
		
		// Same lookups as initEquip, but driven by isSelectItem entries equal to 1. The Change
		// methods write shuxing_临时 only when is_临时 is true; without that flag these calls
		// overwrite the live slot rows. The static Cur IDs change either way.
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}
	
	
	/**
	 * Barrel from isSelectItem row 0. As in init_炮管, the last marked item wins.
	 */
	void init_炮管_临时(){
		for (int i = 0; i <MyGameCanvas.isSelectItem[0].length; i++) {
			if (MyGameCanvas.isSelectItem[0][i]==1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}
	/**
	 * Tracks from isSelectItem row 2 and duiyingzhuangbei column 3.
	 */
	void init_履带_临时(){
		for (int i = 0; i <MyGameCanvas.isSelectItem[2].length; i++) {
			if (MyGameCanvas.isSelectItem[2][i]==1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangeLvdai(MyGameCanvas.duiyingzhuangbei[j][3]);
						break;
					}
				}
			}
		}
	}
	/**
	 * Armour from isSelectItem row 3 and duiyingzhuangbei column 4.
	 */
	void init_装甲_临时(){
		for (int i = 0; i <MyGameCanvas.isSelectItem[3].length; i++) {
			if (MyGameCanvas.isSelectItem[3][i]==1) {
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangeZhuangjia(MyGameCanvas.duiyingzhuangbei[j][4]);
						break;
					}
				}
			}
		}
	}

   /**
    * Accessory from isSelectItem row 1 and duiyingzhuangbei column 2.
    */
   void init_配件_临时() {
      for(int i = 0; i < MyGameCanvas.isSelectItem[1].length; ++i) {
         if (MyGameCanvas.isSelectItem[1][i] == 1) {
            for(int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; ++j) {
               if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
                  this.ChangePeijian(MyGameCanvas.duiyingzhuangbei[j][2]);
                  break;
               }
            }
         }
      }

   }

   /**
    * Engine from isSelectItem row 4 and duiyingzhuangbei column 5.
    */
   void init_引擎_临时() {
      for(int i = 0; i < MyGameCanvas.isSelectItem[4].length; ++i) {
         if (MyGameCanvas.isSelectItem[4][i] == 1) {
            for(int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; ++j) {
               if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
                  this.ChangeYinqing(MyGameCanvas.duiyingzhuangbei[j][5]);
                  break;
               }
            }
         }
      }

   }

   /**
    * Only type 1000 gets equipment, computed stats and AtkDistance 800. Other types keep the
    * init() defaults.
    */
   @Override
   public void initProp(int index) {
      if (index == 1000) {
         this.initEquip();
         this.initShuxing();
         this.AtkDistance = 800;
      }

   }

   /**
    * Copies the speed and attack levels from MyGameCanvas. Level 0 rebuilds speed from the base
    * plus the track and accessory bonuses. Levels 1 to 4 only raise speed to a floor of 5, 6, 7 or
    * 7 divided by BILI, so a tank that is already faster keeps its speed; for example, BILI 1,
    * speedX 4 and level 2 give 6. Level 4 also sets isYinshen. eatStar then applies the attack
    * level.
    */
   public void initLv() {
      this.SpeedLv = MyGameCanvas.CurSpeedLv;
      this.AttackLv = MyGameCanvas.CurAttackLv;
      switch(this.SpeedLv) {
      case 0:
         this.speedX = this.init_speedX + this.lvdaiSpeed + this.peijianSpeed;
         this.speedY = this.init_speedY + this.lvdaiSpeed + this.peijianSpeed;
         break;
      case 1:
         if ((float)this.speedX < 5.0F / MyScreen.BILI) {
            this.speedX = (int)(5.0F / MyScreen.BILI);
            this.speedY = (int)(5.0F / MyScreen.BILI);
         }
         break;
      case 2:
         if ((float)this.speedX < 6.0F / MyScreen.BILI) {
            this.speedX = (int)(6.0F / MyScreen.BILI);
            this.speedY = (int)(6.0F / MyScreen.BILI);
         }
         break;
      case 3:
         if ((float)this.speedX < 7.0F / MyScreen.BILI) {
            this.speedX = (int)(7.0F / MyScreen.BILI);
            this.speedY = (int)(7.0F / MyScreen.BILI);
         }
         break;
      case 4:
         if ((float)this.speedX < 7.0F / MyScreen.BILI) {
            this.speedX = (int)(7.0F / MyScreen.BILI);
            this.speedY = (int)(7.0F / MyScreen.BILI);
         }

         this.isYinshen = true;
         this.YinshenTime = 0;
      }

      this.eatStar();
   }

   /**
    * Loops or chains each part's animation. A motion row is {status, next status, frames...}, so
    * it holds length - 2 frames. When a counter reaches that count, the row either loops (next
    * equals status, so the counter returns to 0) or calls setStatus(next), which resets every
    * counter. Example: the row {61, 61, a, b, c} has 3 frames and loops when its counter reaches
    * 3. Type 1000 checks all its parts; the listed transformed types check only index.
    */
   void NextStatus() {
      if (this.type != 1000) {
         if (this.type == 1020 || this.type == 1030 || this.type == 1040 || this.type == 1050 || this.type == 1060) {
            if (this.index == this.motion[this.getStatusNum(this.curStatus, this.motion)].length - 2) {
               if (this.motion[this.getStatusNum(this.curStatus, this.motion)][0] == this.motion[this.getStatusNum(this.curStatus, this.motion)][1]) {
                  this.index = 0;
               } else {
                  this.setStatus(this.motion[this.getStatusNum(this.curStatus, this.motion)][1]);
               }
            }
         }
      } else {
         if (this.index_阴影 == this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)].length - 2) {
            if (this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][0] == this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][1]) {
               this.index_阴影 = 0;
            } else {
               this.setStatus(this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][1]);
            }
         }

         if (this.index_履带1 == this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)].length - 2) {
            if (this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][0] == this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][1]) {
               this.index_履带1 = 0;
            } else {
               this.setStatus(this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][1]);
            }
         }

         if (this.index_履带2 == this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)].length - 2) {
            if (this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][0] == this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][1]) {
               this.index_履带2 = 0;
            } else {
               this.setStatus(this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][1]);
            }
         }

         if (this.index_履带中间的横板 == this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)].length - 2) {
            if (this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][0] == this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][1]) {
               this.index_履带中间的横板 = 0;
            } else {
               this.setStatus(this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][1]);
            }
         }

         if (this.index_盖在履带上的板子1 == this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)].length - 2) {
            if (this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][0] == this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][1]) {
               this.index_盖在履带上的板子1 = 0;
            } else {
               this.setStatus(this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][1]);
            }
         }

         if (this.index_盖在履带上的板子2 == this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)].length - 2) {
            if (this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][0] == this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][1]) {
               this.index_盖在履带上的板子2 = 0;
            } else {
               this.setStatus(this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][1]);
            }
         }

         if (this.index_炮管 == this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)].length - 2) {
            if (this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][0] == this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][1]) {
               this.index_炮管 = 0;
            } else {
               this.setStatus(this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][1]);
            }
         }

         if (this.index_尾翼1 == this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)].length - 2) {
            if (this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][0] == this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][1]) {
               this.index_尾翼1 = 0;
            } else {
               this.setStatus(this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][1]);
            }
         }

         if (this.index_尾翼1上的翅膀 == this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)].length - 2) {
            if (this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][0] == this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][1]) {
               this.index_尾翼1上的翅膀 = 0;
            } else {
               this.setStatus(this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][1]);
            }
         }

         if (this.index_尾翼2 == this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)].length - 2) {
            if (this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][0] == this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][1]) {
               this.index_尾翼2 = 0;
            } else {
               this.setStatus(this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][1]);
            }
         }

         if (this.index_尾翼2上的翅膀 == this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)].length - 2) {
            if (this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][0] == this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][1]) {
               this.index_尾翼2上的翅膀 = 0;
            } else {
               this.setStatus(this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][1]);
            }
         }

         if (this.index_炮台 == this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)].length - 2) {
            if (this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][0] == this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][1]) {
               this.index_炮台 = 0;
            } else {
               this.setStatus(this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][1]);
            }
         }

         if (this.index_炮台上的命中 == this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)].length - 2) {
            if (this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][0] == this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][1]) {
               this.index_炮台上的命中 = 0;
            } else {
               this.setStatus(this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][1]);
            }
         }
      }

   }

   /**
    * Sets isLeft, the horizontal mirror. Types 1000 and 1040 mirror when facing left (65, 66),
    * while types 1030, 1050 and 1060 mirror when facing right (67, 68). Type 1020 and any other
    * type keep their current value.
    */
   public void fanzhuan() {
      switch(this.type) {
      case 1000:
      case 1040:
         if (this.curStatus == 65 || this.curStatus == 66) {
            this.isLeft = true;
         } else {
            this.isLeft = false;
         }
         break;
      case 1030:
      case 1050:
      case 1060:
         if (this.curStatus == 67 || this.curStatus == 68) {
            this.isLeft = true;
         } else {
            this.isLeft = false;
         }
      }

   }

   /**
    * For types 1060 and 1030, scans the motion table row by row and returns the first column j
    * above 1 whose entry equals index. For other types, or when nothing matches, it returns 0. The
    * move methods write the result back into index after setStatus, which would otherwise reset it
    * to 0.
    */
   int curIndex() {
      int tempIndex = 0;
      int j;
      int temp;
      if (this.type == 1060) {
         for(temp = 0; temp < GameData.motion_Enemy_火焰.length; ++temp) {
            for(j = 0; j < GameData.motion_Enemy_火焰[temp].length; ++j) {
               if (GameData.motion_Enemy_火焰[temp][j] == this.index && j > 1) {
                  return j;
               }
            }
         }
      } else if (this.type == 1030) {
         for(temp = 0; temp < GameData.motion_sprite_激光.length; ++temp) {
            for(j = 0; j < GameData.motion_sprite_激光[temp].length; ++j) {
               if (GameData.motion_sprite_激光[temp][j] == this.index && j > 1) {
                  return j;
               }
            }
         }
      }

      return tempIndex;
   }

   /**
    * Statuses come in pairs per direction: 61/62 up, 63/64 down, 65/66 left and 67/68 right, where
    * the even one is the attacking status that checkAttack fires from. From an attacking status of
    * another direction the tank turns to 62 and keeps its frame position through curIndex; from a
    * plain status of another direction it turns to 61. When it already faces up, the status stays.
    * MoveStatus 0 makes move() step upward.
    */
   public void moveUp() {
      if (this.MoveStatus != 0) {
         this.MoveStatus = 0;
      }

      switch(this.curStatus) {
      case 61:
      default:
         break;
      case 64:
      case 66:
      case 68:
         int i = this.curIndex();
         this.setStatus(62);
         this.index = i;
         break;
      case 63:
      case 65:
      case 67:
         this.setStatus(61);
      }

   }

   /**
    * MoveStatus 1. Plain statuses of other directions become 63, and attacking ones become 64 with
    * the frame position kept. 63 and 64 are left as they are.
    */
   public void moveDown() {
      if (this.MoveStatus != 1) {
         this.MoveStatus = 1;
      }

      switch(this.curStatus) {
      case 61:
      case 65:
      case 67:
         this.setStatus(63);
         break;
      case 62:
      case 66:
      case 68:
         int i = this.curIndex();
         this.setStatus(64);
         this.index = i;
         return;
      case 63:
      case 64:
      }

   }

   /**
    * MoveStatus 2. Other directions turn into 65, or into 66 from an attacking status, in the same
    * way.
    */
   public void moveLeft() {
      if (this.MoveStatus != 2) {
         this.MoveStatus = 2;
      }

      switch(this.curStatus) {
      case 61:
      case 63:
      case 67:
         this.setStatus(65);
         break;
      case 62:
      case 64:
      case 68:
         int i = this.curIndex();
         this.setStatus(66);
         this.index = i;
         return;
      case 65:
      case 66:
      }

   }

   /**
    * MoveStatus 3. Other directions turn into 67, or into 68 from an attacking status, in the same
    * way.
    */
   public void moveRight() {
      if (this.MoveStatus != 3) {
         this.MoveStatus = 3;
      }

      switch(this.curStatus) {
      case 61:
      case 63:
      case 65:
         this.setStatus(67);
         break;
      case 62:
      case 64:
      case 66:
         int i = this.curIndex();
         this.setStatus(68);
         this.index = i;
         return;
      case 67:
      case 68:
      }

   }

   /**
    * First resolves each part's current frame from its motion row, whose entries from position 2
    * onward are frames. If any part has no row for curStatus, the whole update stops there,
    * movement included. Every role_帧变速 calls, all counters then advance together; with role_帧变速 7
    * they step on calls 7, 14, 21 and so on. Finally the position moves by speed plus SnowJiansu,
    * which is 0 or negative, and NextStatus handles the end of each animation.
    */
   @Override
   public void move() {
      if (this.type != 1000) {
         if (this.type == 1020 || this.type == 1030 || this.type == 1040 || this.type == 1050 || this.type == 1060) {
            if (this.getStatusNum(this.curStatus, this.motion) == -1) {
               return;
            }

            this.curIndex = this.motion[this.getStatusNum(this.curStatus, this.motion)][this.index + 2];
         }
      } else {
         if (this.getStatusNum(this.curStatus, this.motion_阴影) == -1) {
            return;
         }

         this.curIndex_阴影 = this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][this.index_阴影 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带1) == -1) {
            return;
         }

         this.curIndex_履带1 = this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][this.index_履带1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带2) == -1) {
            return;
         }

         this.curIndex_履带2 = this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][this.index_履带2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带中间的横板) == -1) {
            return;
         }

         this.curIndex_履带中间的横板 = this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][this.index_履带中间的横板 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1) == -1) {
            return;
         }

         this.curIndex_盖在履带上的板子1 = this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][this.index_盖在履带上的板子1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2) == -1) {
            return;
         }

         this.curIndex_盖在履带上的板子2 = this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][this.index_盖在履带上的板子2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮管) == -1) {
            return;
         }

         this.curIndex_炮管 = this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][this.index_炮管 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼1) == -1) {
            return;
         }

         this.curIndex_尾翼1 = this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][this.index_尾翼1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀) == -1) {
            return;
         }

         this.curIndex_尾翼1上的翅膀 = this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][this.index_尾翼1上的翅膀 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼2) == -1) {
            return;
         }

         this.curIndex_尾翼2 = this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][this.index_尾翼2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀) == -1) {
            return;
         }

         this.curIndex_尾翼2上的翅膀 = this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][this.index_尾翼2上的翅膀 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮台) == -1) {
            return;
         }

         this.curIndex_炮台 = this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][this.index_炮台 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮台上的命中) == -1) {
            return;
         }

         this.curIndex_炮台上的命中 = this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][this.index_炮台上的命中 + 2];
      }

      ++this.slowIndex;
      if (this.slowIndex > 10000) {
         this.slowIndex = 0;
      } else if (this.slowIndex % this.role_帧变速 == 0) {
         ++this.index;
         ++this.index_阴影;
         ++this.index_履带1;
         ++this.index_履带2;
         ++this.index_履带中间的横板;
         ++this.index_盖在履带上的板子1;
         ++this.index_盖在履带上的板子2;
         ++this.index_炮管;
         ++this.index_尾翼1;
         ++this.index_尾翼1上的翅膀;
         ++this.index_尾翼2;
         ++this.index_尾翼2上的翅膀;
         ++this.index_炮台;
         ++this.index_炮台上的命中;
      }

      // Corner assist. After a step, if the tile at one front corner is a block but a point 15
      // pixels further in is passable, the cross-axis coordinate snaps to the cell under the
      // centre. A tank that overlaps a wall edge slightly is thus lined up with the open lane.
      // Moving up snaps with getXY; the other directions use getXYMidMid.
      switch(this.MoveStatus) {
      case 0:
         this.y -= this.speedY + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2 + 15, this.y - GameEngine.mapTile.tileHight)) {
            this.x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2 - 15, this.y - GameEngine.mapTile.tileHight)) {
            this.x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }
         break;
      case 1:
         this.y += this.speedY + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2 + 15, this.y)) {
            this.x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2 - 15, this.y)) {
            this.x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }
         break;
      case 2:
         this.x -= this.speedX + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight + 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }

         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2, this.y - 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }
         break;
      case 3:
         this.x += this.speedX + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight + 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2, this.y - 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }
      }

      this.NextStatus();
      // Clamps hp on every frame, so healing from runHuixue or an item cannot leave it above
      // hp_max for longer than one frame.
      if (this.hp >= this.hp_max) {
         this.hp = this.hp_max;
      }

   }

    /**
     * Draws the body first: the separate parts for type 1000, or one frame at scale 1 for the
     * listed transformed types. Each overlay method then checks its own flag. The hp bar and
     * attack-level marks appear only in gameStatus 7 and are hidden while is_变身ing is set.
     * drawFuyoupao also advances the orbit angle and spawns bullets, so paint changes game state.
     */
    @Override
    public void paint() {
        switch (type) {
        case 1000:
            drawZhuTanke();
            break;
        default:
            break;
        }
        switch (type) {
        case 1020:
        case 1030:
        case 1040:
        case 1050:
        case 1060:
            GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft, drawLevel + y, 0, 1.0f, 1.0f, alpha, color);
            break;

        default:
            break;
        }
        drawJianShang();
        drawWudi();
        drawFuyoupao();

        drawfanxiang();
        drawInShandian();
        drawYanjiangBaozha();
        drawCitie();
        drawTouying();
        drawDibu();
        draw变身神之坦克();

        if (MyGameCanvas.gameStatus == 7) {
            if (!is_变身ing) {
                drawHp();
                drawAttackLv();
            }
        }
    }

    /**
     * Queues the type 1000 tank's parts. Statuses 61 to 64 use one layout and 65 to 68 another,
     * with a different part order and the 换装 offsets; any other status draws nothing. Each part is
     * queued at drawLevel + y. The local variables shadow the fields of the same name and are
     * reloaded from the fields before every call.
     */
    public void drawZhuTanke() {
        switch (curStatus) {

        case 61:
        case 62:
        case 63:
        case 64:
            MyAnimation animation = role;
            int frame = curIndex_阴影;
            int x = Sprite.this.x;
            int y = Sprite.this.y;
            short[][] spriteData = data;
            boolean isLeft = Sprite.this.isLeft;
            int level = drawLevel + Sprite.this.y;
            float scaleX = Scale;
            float scaleY = Scale;

            int alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带中间的横板;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带2;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_炮管;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_炮台;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼1;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼1上的翅膀;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼2;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼2上的翅膀;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_炮台上的命中_命中增幅) {
                animation = role;
                frame = curIndex_炮台上的命中;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            // Three-frame overlay for the upward statuses: 750 + runTime/7 % 3, so runTime 20
            // gives 2 and frame 752. It is drawn without the colour argument.
            if (curStatus == 62 || curStatus == 61) {
                animation = role;
                frame = 750 + runTime / 7 % 3;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = drawLevel + Sprite.this.y;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
            }
            // Firing flash for the first 18 Jiangetime ticks of an upward attack. Jiangetime/6 % 3
            // gives 0 for 0-5, 1 for 6-11 and 2 for 12-17, so frames 169, 170 and 171 are drawn
            // 200 levels above the body.
            if (curStatus == 62) {
                if (Jiangetime < 18) {
                    animation = role;
                    frame = 169 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            // Downward firing flash, frames 173 to 175 by the same rule.
            if (curStatus == 64) {
                if (Jiangetime < 18) {
                    animation = role;
                    frame = 173 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            // The charge overlay and the JiasuAni overlay are queued after the body in both
            // layouts.
            drawXuli();
            // 加速火焰最后画
            drawJiasuHuoyan();
            break;
        case 65:
        case 66:
        case 67:
        case 68:
            animation = role;
            frame = curIndex_阴影;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = y + drawLevel;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带1;
            x = Sprite.this.x + Lvdai_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Lvdai_换装_Alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带中间的横板;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带2;
            x = Sprite.this.x + Lvdai_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Lvdai_换装_Alpha, color);
            animation = role;
            frame = curIndex_炮管;
            x = Sprite.this.x + Paoguan_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Paoguan_换装_Alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子2;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);

            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼1;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼1上的翅膀;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            animation = role;
            frame = curIndex_炮台;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼2;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼2上的翅膀;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_炮台上的命中_命中增幅) {
                animation = role;
                frame = curIndex_炮台上的命中;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            // 三帧循环的动画
            animation = role;
            // Side-layout overlay: runTime/10 % 3 picks 747, 748 or 749; for example, runTime 25
            // gives 748.
            frame = 747 + runTime / 10 % 3;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
            // The side firing flash uses frames 165 to 167 for both left and right, and isLeft
            // mirrors it.
            if (curStatus == 66 || curStatus == 68) {
                if (Jiangetime < 18) {
                    animation = role;
                    frame = 165 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            drawXuli();
            // 加速火焰最后画
            drawJiasuHuoyan();
            break;
        default:
            break;

        }
    }

    /**
     * Charge overlay, shown while engine.isXuli is positive and the tank is in a plain status.
     * Each of the eight charge frames lasts dt units of XuliTiaoTime: with BILI 1 and dt 4 the
     * build-up spans 32, and XuliTiaoTime 10 picks indexs[2]. After that the seven-frame ring
     * loops on gameTime. The status guard is what guarantees that indexs is set.
     */
    public void drawXuli() {
        if (MyGameCanvas.engine.isXuli > 0 && (curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67)) {
            int indexs[] = null;
            int endIndexs[] = { 0, 1, 2, 3, 4, 5, 6 };
            int dt = (int) (4 * MyScreen.BILI);
            if (CurYinqing == 1180 || CurYinqing == 1220) {
                dt = (int) (3 * MyScreen.BILI);
            }
            switch (curStatus) {
            case 61:
                indexs = new int[] { 730, 731, 732, 733, 734, 735, 736, 737 };
                break;
            case 63:
                indexs = new int[] { 739, 740, 741, 742, 743, 744, 745, 746 };
                break;
            case 65:
                indexs = new int[] { 721, 722, 723, 724, 725, 726, 727, 728 };
                break;
            case 67:
                indexs = new int[] { 721, 722, 723, 724, 725, 726, 727, 728 };
                break;
            default:
                break;
            }
            if (MyGameCanvas.engine.XuliTiaoTime < (indexs.length * dt)) {
                MyAnimation animation = XuliAni;
                int frame = indexs[MyGameCanvas.engine.XuliTiaoTime / dt];
                int x = Sprite.this.x;
                int y = Sprite.this.y;
                short[][] data_Sprite_zhutanke = GameData.data_Sprite_zhutanke;
                boolean isLeft = Sprite.this.isLeft;
                int level = drawLevel + Sprite.this.y + 100;
                float scaleX = Scale;
                float scaleY = Scale;

                GameDraw.renderAnimPic2(animation, frame, x, y, data_Sprite_zhutanke, isLeft, level, 0, scaleX, scaleY, 255);
            } else {
                MyAnimation animation = XulihouAni;
                int frame = endIndexs[MyGameCanvas.gameTime / dt % endIndexs.length];
                int x = Sprite.this.x;
                int y = Sprite.this.y;
                short[][] data_xuliguangquan = GameData.data_xuliguangquan;
                boolean isLeft = Sprite.this.isLeft;
                int level = drawLevel + Sprite.this.y + 100;
                float scaleX = Scale;
                float scaleY = Scale;

                GameDraw.renderAnimPic2(animation, frame, x, y, data_xuliguangquan, isLeft, level, 0, scaleX, scaleY, 255);
            }
        }
    }

	/**
	 * Sets SnowJiansu, which move() adds to the step. It is skipped in gameStatus 34 or when there
	 * is no map data. temp is the layer-0 tile value at (x, y-30) minus 78. The penalty applies
	 * only when imgIndex_layer0 is 52 and temp is not 10: -2 for tanks at speedX 5/BILI or more,
	 * and -1 otherwise. With BILI 1, a tank at speedX 6 moving up then steps 4 per frame.
	 */
	void runSnowJiansu(){
		if(MyGameCanvas.gameStatus == 34)
			return;
		if(GameEngine.mapTile.mapData == null)
			return;
		int temp = (GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x, y-30)]-77)-1;
		if(GameEngine.mapTile.imgIndex_layer0 != 52
				|| temp == 10)
			SnowJiansu = 0;
		else if(speedX >= 5f/MyScreen.BILI)
			SnowJiansu = -2;
		else
			SnowJiansu = -1;
	}
	
	/**
	 * Adds a Lvdaiyin at the current spot on every second call while MoveStatus is a direction and
	 * the tank is not in the is_变身ing state.
	 */
	public void runLvdaiyin(){
		if(!is_变身ing){
			lvdaiTime++;
			if(MoveStatus == 0 || MoveStatus == 1 || MoveStatus == 2 || MoveStatus == 3)
				if(lvdaiTime%2 == 0){
					GameEngine.lvdaiyins.add(new Lvdaiyin(x, y, MoveStatus));
				}
		}
	}
	/**
	 * Overlay for the 吸收伤害 state, drawn only with engine 1220. The frame is
	 * Time_吸收伤害/(int)(5*BILI) % 5, so it ranges from 0 to 4. For the down and sideways facings, a
	 * table keyed by that frame nudges the overlay by a few pixels, and it is rotated by 180, 90
	 * or -90 to match the facing.
	 */
	void drawJianShang(){
		if(is_吸收伤害 && CurYinqing == 1220){
			switch (curStatus) {
			case 61:
			case 62:
				GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害/(int)(5*MyScreen.BILI)%5, x ,  y , GameData.data_xixuehuzhao, false, drawLevel + y + 100, 1f,1.1f,1.1f, 255);
				break;		
			case 63:
			case 64:
				int [][] PosDiff1 = {{0,-3,-20},{1,2,6},{2,0,-2},{3,-4,-1},{4,-3,4},{5,-5,0}};
				for (int i = 0; i < PosDiff1.length; i++) {
					if(Time_吸收伤害/(int)(5*MyScreen.BILI)%5 == PosDiff1[i][0])
					GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害/(int)(5*MyScreen.BILI)%5, x+PosDiff1[i][1] ,  y+PosDiff1[i][2] , GameData.data_xixuehuzhao, false, drawLevel + y+100, 180,1.1f,1.1f, 255);
				}
				break;
			case 65:
			case 66:		
				int [][] PosDiff2 = {{0,10,-10},{1,-1,5},{2,5,0},{3,2,-2},{4,-2,2},{5,0,0}};
				for (int i = 0; i < PosDiff2.length; i++) {
					if(Time_吸收伤害/(int)(5*MyScreen.BILI)%5 == PosDiff2[i][0])
					GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害/(int)(5*MyScreen.BILI)%5, x+PosDiff2[i][1] ,  y+PosDiff2[i][2] , GameData.data_xixuehuzhao, false, drawLevel + y + 100, 90,1.1f,1.1f, 255);
				}
				break;
			case 67:
			case 68:
				int [][] PosDiff3 = {{0,-11,-6},{1,6,1},{2,0,-1},{3,-1,0},{4,1,0},{5,25,25}};
				for (int i = 0; i < PosDiff3.length; i++) {
					if(Time_吸收伤害/(int)(5*MyScreen.BILI)%5 == PosDiff3[i][0])
					GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害/(int)(5*MyScreen.BILI)%5, x+PosDiff3[i][1] ,  y+PosDiff3[i][2] , GameData.data_xixuehuzhao, false, drawLevel + y + 100, -90,1.1f,1.1f, 255);
				}
				break;
			}
		}
	}

	
	/**
	 * WudiAni overlay while is_无敌 is set. Before the last 60 ticks it always draws; during them it
	 * draws only when Time_无敌 / (4*BILI) % 2 is non-zero, which makes it flicker. Its frame steps
	 * through 4 images every (int)(4*BILI) ticks.
	 */
	void drawWudi(){
		if(is_无敌){
			//快结束时闪烁
			boolean open = Time_无敌 < TotalTime_无敌-60
				|| Time_无敌/(4*MyScreen.BILI)%2 != 0;	
			if(open){
				GameDraw.renderAnimPic2(WudiAni, Time_无敌/(int)(4*MyScreen.BILI)%4, x ,  y+17-20, GameData.data_fangyuzhao, false, drawLevel + y + 110, 0f, 1f, 1f, 255);
			}
		}
	}

	/**
	 * Four FuyoupaoAni sprites orbit (x, y-30) at radius 40, a quarter turn apart; 1.570, 3.140
	 * and 4.710 approximate a quarter, a half and three quarters of a turn in radians. At angle 0
	 * the offsets come out near (40, 0), (0, -40), (-40, 0) and (0, 40). The angle advances here,
	 * once per paint.
	 */
	void drawFuyoupao(){
		if(is_浮游炮){
			angel_浮游炮 += 7f*MyScreen.BILI;//自转角度
			if(angel_浮游炮>=360) 
				angel_浮游炮 = 0;
			float angel1 = angel_浮游炮*3.1415926f/180;
			float angel_0_Radian = angel1-0.000f;
			float angel_90_Radian = angel1-1.570f;
			float angel_180_Radian = angel1-3.140f;
			float angel_270_Radian = angel1-4.710f;
			int R = 40;//自转半径
			int x0 = (int)(Math.cos(angel_0_Radian) * R);
			int y0 = (int)(Math.sin(angel_0_Radian) * R);
			
			int x90 = (int)(Math.cos(angel_90_Radian) * R);
			int y90 = (int)(Math.sin(angel_90_Radian) * R);

			int x180 = (int)(Math.cos(angel_180_Radian) * R);
			int y180 = (int)(Math.sin(angel_180_Radian) * R);
			
			int x270 = (int)(Math.cos(angel_270_Radian) * R);
			int y270 = (int)(Math.sin(angel_270_Radian) * R);
			
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+x0 ,  y-30+y0 , GameData.data_Bullet_fuyoupao, false,drawLevel + y + 100, 0f, 1f, 1f, 255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+x90,  y-30+y90, GameData.data_Bullet_fuyoupao, false,drawLevel + y + 100, 0f, 1f, 1f, 255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+x180,  y-30+y180, GameData.data_Bullet_fuyoupao, false,drawLevel + y + 100, 0f, 1f, 1f, 255);
			GameDraw.renderAnimPic2(FuyoupaoAni, Time_浮游炮/(int)(5*MyScreen.BILI)%2, x+x270,  y-30+y270, GameData.data_Bullet_fuyoupao, false,drawLevel + y + 100, 0f, 1f, 1f, 255);
			
			// Volley trigger. When Time_浮游炮 mod 30*BILI equals 10 (ticks 10, 40, 70 with BILI 1),
			// each orbiting sprite fires a 2190 bullet in the facing direction, given as the
			// attacking status code. Damage is attack/15, e.g. 10 from an attack of 150.
			if(Time_浮游炮 % (30*MyScreen.BILI) == 10){
				SoundPlayerUtil.playSound(7);
				int realAttack = attack/15;
				switch (curStatus) {
				case 61:
				case 62:
					GameEngine.bullets.add(new Bullet(x+x0, y-30+y0, 2190, realAttack, false,62, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x90, y-30+y90, 2190, realAttack, false,62, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x180, y-30+y180, 2190, realAttack, false,62, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x270, y-30+y270, 2190, realAttack, false,62, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					break;
				case 63:
				case 64:
					GameEngine.bullets.add(new Bullet(x+x0, y-30+y0, 2190, realAttack, false,64, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x90, y-30+y90, 2190, realAttack, false,64, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x180, y-30+y180, 2190, realAttack, false,64, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x270, y-30+y270, 2190, realAttack, false,64, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					break;
				case 65:
				case 66:
					GameEngine.bullets.add(new Bullet(x+x0, y-30+y0, 2190, realAttack, false,66, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x90, y-30+y90, 2190, realAttack, false,66, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x180, y-30+y180, 2190, realAttack, false,66, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x270, y-30+y270, 2190, realAttack, false,66, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					break;
				case 67:
				case 68:
					GameEngine.bullets.add(new Bullet(x+x0, y-30+y0, 2190, realAttack, false,68, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x90, y-30+y90, 2190, realAttack, false,68, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x180, y-30+y180, 2190, realAttack, false,68, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					GameEngine.bullets.add(new Bullet(x+x270, y-30+y270, 2190, realAttack, false,68, ADDspeed, 0, double_attack, double_attack_gailv,mingzhonglv));
					break;
				}
			}
		}
	}
	
	/**
	 * While isfanxiang is set, draws fanxiangAni 60 pixels above the base, five frames on
	 * (int)(3*BILI) steps, plus image 156 half a tile up.
	 */
	void drawfanxiang(){
		if(isfanxiang){
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangTime/(int)(3*MyScreen.BILI)%5, x-0, y-60, GameData.data_xuanyun, false, drawLevel + y + 20, 0f);
			GameDraw.add_ImageRotaScaleAlpha(156, x, y-GameEngine.mapTile.tileHight/2, 166, 61, 43, 43, 2, 0, drawLevel + y + 20, 0, .9f, .9f, 200);
		}
	}
	
	/*被闪电打到*/
	void drawInShandian(){//被闪电打到
		// Only the second rectangle is used, as the source area of image 150. It is drawn 30
		// pixels right and one tile up, bobbing 0 to 5 pixels with runTime, while InShandianTime
		// is positive in gameStatus 7.
		int [][] CollisionRect0 = {{0,0,70,22},{70,0,26,31}};
		if(InShandianTime > 0 && MyGameCanvas.gameStatus == 7){
			GameDraw.add_ImageRota(150, x+30, y-GameEngine.mapTile.tileHight+runTime/(int)(3*MyScreen.BILI)%6, CollisionRect0[1], 2, 0, drawLevel + y + 210, 0);
		}
	}
	/*岩浆爆炸动画*/
	void drawYanjiangBaozha(){
		// With BILI 1 the period is 13, so effect 40 appears on ticks 5, 18, 31 and so on, at a
		// random point in a box 56 wide and 54 tall above the base.
		if(InYanjiangTime>0 && InYanjiangTime%(int)(13f*MyScreen.BILI) == 5){
			GameEngine.effect.addEffect(GameRandom.result(x-28, x+28),GameRandom.result(y-56, y-2), (byte)40, drawLevel + y + 210);
		}
	}
	
	/**
	 * CitieAni overlay, eight frames on (int)(6*BILI) steps, 30 pixels above the base.
	 */
	void drawCitie(){
		if(CitieTime > 0){
			GameDraw.renderAnimPic2(CitieAni, CitieTime/(int)(6f*MyScreen.BILI)%8, x , y-30, GameData.data_citie, false, drawLevel + y + 20, 0f);
		}
	}
	
	/**
	 * Image 390 is drawn under the tank on every frame, one level below the body.
	 */
	void drawTouying(){
		GameDraw.add_myImage(390, x, y-20, 16, 5, 60, 52, 1, 1, 0, 2, 0, drawLevel + y -1, 255);//角色投影
	}
	
	/**
	 * In gameStatus 7, AlphaDibu falls by 10 per paint down to 100 and then rises by 10 up to 255,
	 * with isDibu recording the direction. The image's level is y + 1070 and does not include
	 * drawLevel.
	 */
	void drawDibu(){
		if(MyGameCanvas.gameStatus == 7){
			if(isDibu){
				AlphaDibu -= 10;
				if(AlphaDibu <= 100){
					AlphaDibu = 100;
					isDibu = false;
				}
			}else if(!isDibu){
				AlphaDibu += 10;
				if(AlphaDibu >= 255){
					AlphaDibu = 255;
					isDibu = true;
				}
			}
			GameDraw.add_myImage(296, x, y-20, 13, 13, 85, 70, 1, 1, 0, 2, 0, y + 1070 , AlphaDibu);
		}
	}
	
	/**
	 * For the first 4*(int)(5*BILI) ticks (20 with BILI 1), draws the overlay at level 8000. Two
	 * ticks before that end (18 with BILI 1), every sprite in GameEngine.sprites becomes type 1000
	 * with parts 1270, 1040, 1100, 1160 and 1220 and is re-totalled. Before each sprite's Change
	 * calls, the static Cur IDs are copied into engine's Last fields for runBianshen神之坦克 to
	 * restore.
	 */
	void draw变身神之坦克(){
		if(is_变身神之坦克){
			if(Time_变身神之坦克 < (int)(5*MyScreen.BILI)*4){
				GameDraw.add_ImageRotaScaleAlpha(147, x-35, y, 12, 12, 88, 439, 1, 0, 8000, 0, 1, 1, 255);
				GameDraw.renderAnimPic2(Ani变身神之坦克, Time_变身神之坦克/(int)(5*MyScreen.BILI)%4, x,  y , GameData.data_bianshenyan, false, 8000, 0f);
			}
			if(Time_变身神之坦克 == (int)(5*MyScreen.BILI)*4-2){
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite small = GameEngine.sprites.get(i);
					small.setType(1000);
					//替换装备
					MyGameCanvas.engine.LastPaoguan = CurPaoguan;
					MyGameCanvas.engine.LastLvdai = CurLvdai;
					MyGameCanvas.engine.LastZhuangjia = CurZhuangjia;
					MyGameCanvas.engine.LastPeijian = CurPeijian;
					MyGameCanvas.engine.LastYinqing = CurYinqing;
					small.ChangePaoguan(1270);
					small.ChangeLvdai(1040);
					small.ChangeZhuangjia(1100);
					small.ChangePeijian(1160);
					small.ChangeYinqing(1220);
					/*更新数据*/
							small.initShuxing();
				}
			}
		}
	}
	
	/**
	 * The bar's fill width is hp*63/hp_max, so 150 of 300 gives 31 pixels inside a 65-pixel frame.
	 * The fill sits one pixel in and is queued 10 levels above the frame.
	 */
	void drawHp(){
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2+1, y-GameEngine.mapTile.tileHight-10+1, 3, 1, hp*(65-2)/hp_max, 9, 1, 1, 0, 0, 0, drawLevel + y + 200, 255);//blood
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight-10, 2, 12, 65, 11, 1, 1, 0, 0, 0, drawLevel + y + 190, 255);//kuang
	}
	
	/**
	 * One mark per attack level, 20 pixels apart, centred on x and 75 pixels above the base. Level
	 * 0, or any value above 4, draws none.
	 */
	void drawAttackLv(){
		switch (AttackLv) {
		case 1:
			GameDraw.add_ImageRota(4, x-0, y-75+0, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			break;
		case 2:
			GameDraw.add_ImageRota(4, x-10, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x+10, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			break;
		case 3:
			GameDraw.add_ImageRota(4, x-20, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x+0, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x+20, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			break;
		case 4:
			GameDraw.add_ImageRota(4, x-30, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x-10, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x+10, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			GameDraw.add_ImageRota(4, x+30, y-75, 1, 2, 18, 16, 2, 0, drawLevel + y + 201, 0);
			break;
		}
	}
	/**
	 * 绘制底盘加速火焰特效效果
	 * 根据移动的方向来确定
	 * 其绘制的位置和旋转角度
	 */
	public void drawJiasuHuoyan(){
		//是否装备有圈圈，如果装备才需要火焰效果
		if(isEquip_peijian_圈圈_速度增幅){
			// Drawn only with the 圈圈 accessory. The frame alternates between 2 and 3 every
			// (int)(3*BILI) runTime ticks, and for up and down frame 3 shifts by a few pixels. The
			// offsets put the overlay on the side opposite the travel direction: below when moving
			// up, above when moving down, right when moving left and left when moving right.
			// Moving down draws it 50 levels below the body.
			switch(MoveStatus){
			case 0:
					X_火焰偏移 = 5;
					Y_火焰偏移 = 8; 
					if(runTime/(int)(3*MyScreen.BILI)%2 + 2 == 3){
						X_火焰偏移 = 2;
						Y_火焰偏移 = 6;
					}
					rotahuoyan = 90;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2 + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false,drawLevel + y + 50,rotahuoyan, 1f, 1f, 255);
					break;
			case 1:
					X_火焰偏移 = 5;
					Y_火焰偏移 = -70; 
					if(runTime/(int)(3*MyScreen.BILI)%2 + 2 == 3){
						X_火焰偏移 = 2;
						Y_火焰偏移 = -72;
					}
					rotahuoyan = 270;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2 + 2, x + X_火焰偏移, y + Y_火焰偏移,  GameData.data_jiasu, false,drawLevel + y - 50,rotahuoyan, 1f, 1f, 255);
					
					break;
			case 2:
					X_火焰偏移 = 45;
					Y_火焰偏移 = -25;  
					rotahuoyan = 180;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2 + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false,drawLevel + y + 50,rotahuoyan, 1f, 1f, 255);
					break;
			case 3:
					X_火焰偏移 = -35;
					Y_火焰偏移 = -25;  
					rotahuoyan = 1;
					GameDraw.renderAnimPic2(JiasuAni, runTime/(int)(3*MyScreen.BILI)%2 + 2, x + X_火焰偏移, y + Y_火焰偏移, GameData.data_jiasu, false,drawLevel + y + 50,rotahuoyan, 1f, 1f, 255);
					break;
			}
		}
	}
	
	/**
	 * Only the attacking statuses 62, 64, 66 and 68 reach Kouxue. Enemy, block and item collisions
	 * are checked in every status.
	 */
	public void checkAttack() {
		if(curStatus == 62 || curStatus == 64|| curStatus == 66 || curStatus == 68)
			Kouxue(eny);
		CheckEnemy();
		CheckBlock();
		CheckItem();
	}

	//---------------------------------------------------------------扣血的方法-----------------------------------
	public void Kouxue(Enemy eny){
		// Jiangetime counts attacking ticks. Types 1000 to 1040 fire on the tick where it becomes
		// 2, so another shot needs it to come back to 2. Types 1050 and 1060 fire on particular
		// animation frames (curIndex 3, 9, 15 and 5, 14, 23). isAtk makes each trigger fire once
		// even when a frame lasts several ticks.
		Jiangetime++;
		switch(type){
		case 1000:
			if(Jiangetime == 2){
				if(isAtk){
					FaZidan();
					isAtk = false;
				}
			}else{
				isAtk = true;
			}
			break;
			
		case 1020:
			if(Jiangetime == 2){
				if(isAtk){
					FaZidan4side();
					isAtk = false;
				}
			}else{
				isAtk = true;
			}
			break;
			
		case 1030:
		case 1040:
			if(Jiangetime == 2){
				if(isAtk){
					FaZidan2();
					isAtk = false;
				}
			}else{
				isAtk = true;
			}
			break;
			
		case 1050:
			if(curIndex == 3 || curIndex == 9 || curIndex == 15){
				if(isAtk){
					FaZidan2();
					isAtk = false;
				}
			}else
				isAtk = true;
			break;
			
			case 1060:
			if(curIndex == 5 || curIndex == 14 || curIndex == 23){
				if(isAtk){
					FaZidan2();
					isAtk = false;
				}
			}else
				isAtk = true;
			break;
			
		}
	}

	/**
	 * Fires the type 1000 shot. The barrel picks the sound and the bullet type, with a different
	 * type when charged (engine.isXuli not 0); an unlisted barrel keeps the previous CurZidan. The
	 * bullet type then picks the origin offsets, and curStatus picks which offset is used. Damage
	 * is CurAtk less InShandianTime percent. Small bullet types at AttackLv 2 or more add a second
	 * bullet SecondJiange behind the first, with 20 as its extra argument.
	 */
	public void FaZidan()
	{
		Uppianyi=Downpianyi=Leftpianyi=Rightpianyi=null;
		switch (CurPaoguan) {
		case 1220:
			MyGameCanvas.sound.playSound(0);
			CurZidan=2000;
			break;
		case 1230:
			MyGameCanvas.sound.playSound(0);
			if(MyGameCanvas.engine.isXuli==0)
				CurZidan=2039;
			else
				CurZidan=2040;
			break;
		case 1240:
			MyGameCanvas.sound.playSound(0);
			if(MyGameCanvas.engine.isXuli==0)
				CurZidan=2050;	
			else
				CurZidan=2060;	
			break;
		case 1250:
			MyGameCanvas.sound.playSound(0);
			if(MyGameCanvas.engine.isXuli==0)
				CurZidan=2070;	
			else
				CurZidan=2080;	
			break;
		case 1260:
			MyGameCanvas.sound.playSound(0);
			if(MyGameCanvas.engine.isXuli==0)
				CurZidan=2020;	
			else
				CurZidan=2030;
			break;
		case 1270:
			if(MyGameCanvas.engine.isXuli==0)
			{
				MyGameCanvas.sound.playSound(1);
				CurZidan=2090;	
			}
			else
			{
				MyGameCanvas.sound.playSound(26);
				CurZidan=2100;	
			}
			break;
		default:
			break;
		}
		switch (CurZidan) {
			case 2020:
			Uppianyi=new int[]{62,-10,-70};
			Downpianyi=new int[]{64,-10,0};
			Leftpianyi=new int[]{66,-30,-40};
			Rightpianyi=new int[]{68,30,-40};
			break;
			case 2030:
			Uppianyi=new int[]{62,-15,-70};
			Downpianyi=new int[]{64,-15,0};
			Leftpianyi=new int[]{66,-30,-40};
			Rightpianyi=new int[]{68,30,-40};
			break;
		case 2040:
			Uppianyi=new int[]{62,5,-70};
			Downpianyi=new int[]{64,5,0};
			Leftpianyi=new int[]{66,-30,-40};
			Rightpianyi=new int[]{68,30,-40};
			break;
		case 2000:
		case 2039:
		case 2050:
		case 2060:
		case 2070:
		case 2080:
		case 2090:
		case 2100:
			Uppianyi=new int[]{62,0,-70};
			Downpianyi=new int[]{64,0,0};
			Leftpianyi=new int[]{66,-30,-40};
			Rightpianyi=new int[]{68,30,-40};
			break;
		default:
			break;
		}	
		switch (curStatus) {
		case 62:	
			GameEngine.bullets.add(new Bullet(
					x+Uppianyi[1], y+Uppianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// isXiaozidan lists none of 2030, 2040, 2060, 2080 or 2100, so a charged shot from
			// barrels 1230 to 1270 never gets a second bullet.
			if (isXiaozidan(CurZidan)&&(AttackLv>=2)) {
				GameEngine.bullets.add(new Bullet(
						x+Uppianyi[1], y+Uppianyi[2]+SecondJiange,CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 64:	
			GameEngine.bullets.add(new Bullet(
					x+Downpianyi[1], y+Downpianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));		
			if (isXiaozidan(CurZidan)&&(AttackLv>=2)) {
				GameEngine.bullets.add(new Bullet(
						x+Downpianyi[1], y+Downpianyi[2]-SecondJiange,CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 66:	
			GameEngine.bullets.add(new Bullet(
					x+Leftpianyi[1], y+Leftpianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));				
			if (isXiaozidan(CurZidan)&&(AttackLv>=2)) {
				GameEngine.bullets.add(new Bullet(
						x+Leftpianyi[1]+SecondJiange, y+Leftpianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		case 68:	
			GameEngine.bullets.add(new Bullet(
					x+Rightpianyi[1], y+Rightpianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));			
			if (isXiaozidan(CurZidan) && (AttackLv>=2)) {
				GameEngine.bullets.add(new Bullet(
						x+Rightpianyi[1]-SecondJiange, y+Rightpianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
			break;
		default:
			break;
		}
		// Clearing isXuli and loading CoolingTime[4] with its full total ends the charge. Without
		// this step, the next shot would still pick the charged bullet type.
		if(MyGameCanvas.engine.isXuli>0)
		{
			MyGameCanvas.engine.isXuli=0;			
			MyGameCanvas.isCoolingTime[4]=true;
			MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
		}
	}
	
	/**
	 * Type 1020 fires type 2000 bullets in all four directions at once from fixed offsets, using
	 * attack rather than CurAtk, less InShandianTime percent. Other types fire nothing here.
	 */
	void FaZidan4side()
	{
		if (type==1020) {
			MyGameCanvas.sound.playSound(0);
			GameEngine.bullets.add(new Bullet(
					x, y-10-60,2000, attack-attack*InShandianTime/100, false,62,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(
					x, y,2000, attack-attack*InShandianTime/100, false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(
					x-30, y-40,2000, attack-attack*InShandianTime/100, false,66,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			GameEngine.bullets.add(new Bullet(
					x+30, y-40,2000, attack-attack*InShandianTime/100, false,68,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// The second volley is decided by CurZidan, the field FaZidan last set (2000 at
			// creation, which qualifies), not by the 2000 actually fired here.
			if (isXiaozidan(CurZidan) && (AttackLv>=2)) {
				GameEngine.bullets.add(new Bullet(
						x, y-10-60+SecondJiange,2000, attack-attack*InShandianTime/100, false,62,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(
						x, y-SecondJiange,2000, attack-attack*InShandianTime/100, false,64,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(
						x-30+SecondJiange, y-40,2000, attack-attack*InShandianTime/100, false,66,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
				GameEngine.bullets.add(new Bullet(
						x+30-SecondJiange, y-40,2000, attack-attack*InShandianTime/100, false,68,ADDspeed,20,double_attack,double_attack_gailv,mingzhonglv));
			}
		}
	}
	
	/**
	 * Origin offsets for type 1050: (0, 0) facing up or down, (0, -40) facing sideways, and the
	 * inputs unchanged for any other status.
	 */
	int[] zidanXYPainyi(int x1,int y1)
	{
		int xx=x1,yy=y1;
		switch (curStatus) {
		case 62:
		case 64:
			xx=0;
			yy=0;
			break;
		case 66:
		case 68:
			xx=0;
			yy=-40;
			break;
		default:
			break;
		}
		return new int[]{xx,yy};
	}
	
	/**
	 * Shot for the transformed types. Each type sets the sound and the bullet type; type 1040
	 * lifts side shots by 45 or 50, and type 1050 takes its offsets from zidanXYPainyi. Statuses
	 * 69 to 72 share the branches of 62, 64, 66 and 68. Damage is attack less InShandianTime
	 * percent, and at AttackLv 2 the small types 2120 and 2130 add a second bullet.
	 */
	public void FaZidan2()
	{
			int Zidan2=0;
			int ZiDanPianyi2=0,XiaoZidanPianyi2=0;
			int ID2=0;
			switch (type) {
			case 1030:
				MyGameCanvas.sound.playSound(8);
				Zidan2=2110;				
				break;
			case 1040:
				MyGameCanvas.sound.playSound(0);
				Zidan2=2120;
				switch (curStatus) {
				case 66:
					XiaoZidanPianyi2=-45;
					break;
				case 68:
					XiaoZidanPianyi2=-50;
					break;
				default:
					break;
				}
				break;
			case 1050:
				MyGameCanvas.sound.playSound(0);
				Zidan2=2130;	
				ZiDanPianyi2=0;
				ZiDanPianyi2=zidanXYPainyi(0, 0)[0];
				XiaoZidanPianyi2=zidanXYPainyi(ZiDanPianyi2,0)[1];
				break;
			case 1060:
				MyGameCanvas.sound.playSound(14);
				Zidan2=2140;	
				break;
			default:
				break;
			}
			// Only 2110 and 2140 bullets carry this sprite's ID. setStatus later re-aims every
			// live bullet of those two types when the sprite turns.
			if(Zidan2==2140||Zidan2==2110)
				ID2=ID;
			
			switch (curStatus) {
			case 62:
			case 69:
				GameEngine.bullets.add(new Bullet(
						x+ZiDanPianyi2, y-10-60+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				if (isXiaozidan(Zidan2) && (AttackLv>=2)) {
					GameEngine.bullets.add(new Bullet(
							x+ZiDanPianyi2, y-10-60+XiaoZidanPianyi2+SecondJiange,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				}
				break;
			case 64:
			case 70:
				GameEngine.bullets.add(new Bullet(
						x+ZiDanPianyi2, y+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				if (isXiaozidan(Zidan2)&&(AttackLv>=2)) {
					GameEngine.bullets.add(new Bullet(
							x+ZiDanPianyi2, y+XiaoZidanPianyi2-SecondJiange,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				}
				break;
			case 66:
			case 71:
				GameEngine.bullets.add(new Bullet(
						x-30+ZiDanPianyi2, y+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				if (isXiaozidan(Zidan2)&&(AttackLv>=2)) {
					GameEngine.bullets.add(new Bullet(
							x-30+ZiDanPianyi2+SecondJiange, y+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				}
				break;
			case 68:
			case 72:
				GameEngine.bullets.add(new Bullet(
						x+30+ZiDanPianyi2, y+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				if (isXiaozidan(Zidan2)&&(AttackLv>=2)) {
					GameEngine.bullets.add(new Bullet(
							x+30+ZiDanPianyi2-SecondJiange, y+XiaoZidanPianyi2,Zidan2, attack-attack*InShandianTime/100, false,curStatus,ADDspeed,ID2,double_attack,double_attack_gailv,mingzhonglv));
				}
				break;
			default:
				break;
			}

	}
	
	/**
	 * Undoes one step when enemy e is in the same or the next row (moving up or down) or column
	 * (moving sideways) and within 55 pixels on the other axis, and marks the tank as blocked.
	 * Rows are (y - tileHight/2)/60 and columns are (x + 50)/60. For example, with tileHight/2 at
	 * 30, y 300 and e.y 250 give rows 4 and 3, a difference of 1, so a step up is undone. A null e
	 * is ignored.
	 */
	void Diaotouyidong(Enemy e)
	{
		if (e==null) {
			return;
		}
		switch (MoveStatus) {		
			case 0:
				if (( (y-GameEngine.mapTile.tileHight/2)/60-
						(e.y-GameEngine.mapTile.tileHight/2)/60==1)||	//上下一格
							(( (y-GameEngine.mapTile.tileHight/2)/60-
						(e.y-GameEngine.mapTile.tileHight/2)/60)==0)) {
					if (Math.abs(e.x-x)<=55) {
						y+=speedY;
						isZhuangqiang=true;
					}	
				}	
			break;
			case 1:
				if (( (y-GameEngine.mapTile.tileHight/2)/60-
						(e.y-GameEngine.mapTile.tileHight/2)/60==-1)||	//上下一格
							(( (y-GameEngine.mapTile.tileHight/2)/60-
						(e.y-GameEngine.mapTile.tileHight/2)/60)==0)) {
					if (Math.abs(e.x-x)<=55) {
						y-=speedY;
						isZhuangqiang=true;
					}	
				}
			break;
			case 2:
			// same or neighbouring column
			if (((x+50)/60-
					(e.x+50)/60==1)
					||((x+50)/60-
							(e.x+50)/60==0)
					) {
				if (Math.abs(e.y-y)<=55) {
					x+=speedX;
					isZhuangqiang=true;					
				}	
			}
			break;
			case 3:						
			if (((x+50)/60-
					(e.x+50)/60==-1)
					||((x+50)/60-
							(e.x+50)/60==0)
					) {
          	   if (Math.abs(e.y-y)<=55) {
          		   isZhuangqiang=true;
          		   x-=speedX;
				}	
			}
			break;
		}

	}
	
	/**
	 * Tests the tank's 56x56 box above its base against every enemy. The enemy box defaults to 28
	 * left, 56 up and 56 square; types 512, 513 and 514 use a 116 box and type 511 a 16x27 one. A
	 * 511 not yet in status 19 is killed outright with a sound and effects; any other overlapping
	 * enemy blocks the tank through Diaotouyidong.
	 */
	public void CheckEnemy()
	{
		for (int i=0;i<GameEngine.enemys.size();i++)
		{
			Enemy e=GameEngine.enemys.get(i);
			int ap[]=new int[]{28, 56, 56,56};
			if (e.type==512
					||e.type==514)
				ap=new int[]{58, 58, 116, 116};
			else if(e.type==513)
				ap=new int[]{58, 58,116,116};
			else if(e.type==511)
				ap=new int[]{8, 27, 16,27};
			if (GameHit.hit2(x-28, y-56, 56, 56,  e.x-ap[0], e.y-ap[1], ap[2], ap[3]))//人
			{
				if (e.type==511&&e.curStatus!=19) {
					e.InjureEnemy(9999, 0, true,this);
					e.setStatus(19);
					MyGameCanvas.sound.playSound(19);
					GameEngine.effect.addEffect(e.x,e.y, (byte) 12, MoveStatus);
					GameEngine.effect.addEffect(e.x, e.y, (byte) 13);
				}
				else
					Diaotouyidong(e);
			}
		}
	}
	
	/**
	 * Puts the tank back to its current cell, found at (x, y-30), when it would run into a block.
	 * It probes two points 15 pixels in from each edge, 2 pixels past the front. It also stops at
	 * the play-area limits: the top tile row, y 480, x within tileWidth/2 + 10 of the left edge,
	 * and x 800 - tileWidth/2 - 10 on the right.
	 */
	public void CheckBlock()
	{
    	switch (MoveStatus) {
    	case 0:
    		    if((GameEngine.mapTile.isBlock((x-GameEngine.mapTile.tileWidth/2)+15,y-GameEngine.mapTile.tileHight-2)) ||
                        (GameEngine.mapTile.isBlock((x+GameEngine.mapTile.tileWidth/2)-15,y-GameEngine.mapTile.tileHight-2))||
                        	y<GameEngine.mapTile.tileHight)
                  {
    		    	y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
                      isZhuangqiang=true;
                  }
    		
			break;
		case 1:
				if((GameEngine.mapTile.isBlock((x-GameEngine.mapTile.tileWidth/2)+15,y+2)) ||
                        (GameEngine.mapTile.isBlock((x+GameEngine.mapTile.tileWidth/2)-15,y+2)))
				   {
					y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
					isZhuangqiang=true;
				   }
				   //游戏区域屏幕底部A
					else if(this.y>(480))
				   {
						y=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
						isZhuangqiang=true;
				   }				
			break;
		case 2:
				if((GameEngine.mapTile.isBlock(((x-GameEngine.mapTile.tileWidth/2)-2),y-GameEngine.mapTile.tileHight+15))||
                        (GameEngine.mapTile.isBlock(((x-GameEngine.mapTile.tileWidth/2)-2),y-15))||
                        x<GameEngine.mapTile.tileWidth/2+10)
                            {
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
                              isZhuangqiang=true;
                            }
				break;
		case 3:
				if((GameEngine.mapTile.isBlock(((x+GameEngine.mapTile.tileWidth/2)+2),y-GameEngine.mapTile.tileHight+15))||
                        (GameEngine.mapTile.isBlock(((x+GameEngine.mapTile.tileWidth/2)+2),y-15))||
                        x>(800-GameEngine.mapTile.tileWidth/2-10))
                            {
					x=GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
                              isZhuangqiang=true;
                            }
				break;
		}
    	
	}

    /**
     * Both MoveStatus values 0 to 3 and the status codes for each direction are accepted. The
     * enemy is set to move the opposite way from the tank's direction: a tank moving up (0) sets
     * the enemy to MoveStatus 1 and curstu 63.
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
        // Handles at most one item per frame. The first item not yet hit whose 40x40 box overlaps
        // the tank's 58x58 box is processed and marked isAlreadyHit, and then the loop breaks.
        // Items 2500 to 2540 set alpha to 0, set is_变身ing and pass a target type from 1020 to 1060
        // to effect 17. A pending charge is fired first so that it is not lost.
        Iterator it = GameEngine.items.iterator();
        while (it.hasNext()) {
            Item item = (Item) (it.next());
            if (GameHit.hit2(item.x - 20, item.y - 40, 40, 40
                    , x - 29, y - 58, 58, 58) && !item.isAlreadyHit) {
                // 处理道具
                switch (item.type) {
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
					// Picking up another 2542 while the state is already running does not restart
					// Time_变身神之坦克.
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
                        if (SpeedLv < 4) {
                            item.isQianghua = true;
                            SpeedLv++;
                            MyGameCanvas.CurSpeedLv++;
                            // The raised level is saved under CurSpeedLv through updateData;
                            // InjureSprite writes 0 back on death.
                            MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv + "");
                            switch (SpeedLv) {
                                case 0:
                                    speedX = init_speedX + lvdaiSpeed
                                            + peijianSpeed;
                                    speedY = init_speedY + lvdaiSpeed
                                            + peijianSpeed;
                                    break;
                                case 1:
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
                                    isYinshen = true;
                                    YinshenTime = 0;
                                    break;
                            }

                        }
                        break;
                    case 2580:
                        MyGameCanvas.sound.playSound(4);
                        // Heals a third of hp_max (100 of 300), capped at hp_max. The effect is
                        // given the full third even when the cap cuts the heal.
                        hp += hp_max / 3;
                        if (hp >= hp_max) {
                            hp = hp_max;
                        }

                        GameEngine.effect.addEffect(x, y,
                                (byte) 9, drawLevel + y + 10, hp_max / 3);
                        break;
                    case 2590:
                        MyGameCanvas.sound.playSound(4);
                        // CurLifeNum is raised only while it is below 2.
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
                        // Restarts isYinshen from YinshenTime 0.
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
                        // Engines 1190 and 1220 double MoneyNum.
                        if (CurYinqing == 1190 || CurYinqing == 1220) {
                            MyGameCanvas.Money += item.MoneyNum * 2;
                        } else {
                            MyGameCanvas.Money += item.MoneyNum;
                        }
                        break;
                    case 2660:
                        MyGameCanvas.sound.playSound(4);

                        // The level rises at most to 4, is saved, and is applied through eatStar.
                        // item.isQianghua is set only when a level was actually gained.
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
                        // Starts CitieTime at 400 ticks, which runCitie counts down.
                        CitieTime = 400;
                        break;

                }
                item.isAlreadyHit = true;
                break;
            }
        }
    }


    /**
     * Applies AttackLv. attackNow is rebuilt from the base and the slot rows rather than from the
     * current attack, so repeated calls do not compound. With attackNow 71 and Attacksudu 18 at
     * BILI 1, the base cooldown is 22. Level 1 keeps 71 with cooldown 22*5/6 = 18 and ADDspeed 6.
     * Level 2 gives 71*7/10 = 49 with the second bullet 40 behind. Levels 3 and 4 give 71*13/20 =
     * 46 with cooldown 20, and level 4 also sets is_浮游炮.
     */
    void eatStar() {
        int attackNow = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
        switch (AttackLv) {
            case 0:
                SecondJiange = 0;
                ADDspeed = 0;
                attack = attackNow;
                CoolingFenzi = 1; CoolingFenmu = 1;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                break;
            case 1:
                SecondJiange = 0;
                ADDspeed = 6;
                attack = attackNow;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                GameState.TotalCoolingTime[0] = GameState.TotalCoolingTime[0] * 5 / 6;
                CoolingFenzi = 5; CoolingFenmu = 6;
                break;
            case 2:
                SecondJiange = 40;
                ADDspeed = 0;
                attack = attackNow * 7 / 10;
                CoolingFenzi = 1; CoolingFenmu = 1;
                GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
                break;
            case 3:
                SecondJiange = 40;
                ADDspeed = 4;
                CoolingFenzi = 13; CoolingFenmu = 14;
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
				CoolingFenzi = 13; CoolingFenmu = 14;
				is_浮游炮 = true;
				Time_浮游炮 = 0;
                break;
        }
    }


    /**
     * Jumps straight to the level 4 settings, except that the cooldown factor is 7/8 rather than
     * the 13/14 eatStar uses for level 4.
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
        CoolingFenzi = 7; CoolingFenmu = 8;
        is_浮游炮 = true;
        Time_浮游炮 = 0;
    }

    /**
     * Returns to the level 0 settings, including the level stored on MyGameCanvas, and clears
     * is_浮游炮.
     */
    public void ToMinXingXing() {
        int attackNow = init_attack + shuxing[0][0] + shuxing[1][0] + shuxing[2][0] + shuxing[3][0] + shuxing[4][0];
        this.AttackLv = 0;
        MyGameCanvas.CurAttackLv = 0;
        SecondJiange = 0;
        ADDspeed = 0;
        attack = attackNow;
        GameState.TotalCoolingTime[0] = (int) ((40 - Attacksudu) * MyScreen.BILI);
		CoolingFenzi = 1; CoolingFenmu = 1;
		is_浮游炮 = false;
		Time_浮游炮 = 0;
    }

    /**
     * Sets the static CurLvdai, which every Sprite shares, then the track motion tables,
     * lvdaiSpeed and slot row 2. lvdaiSpeed reaches speedX only at the next initShuxing or level 0
     * initLv. An unlisted ID changes CurLvdai but leaves the tables, speed and row as they were.
     * CurLvdai also sets tile immunity: 1020 to 1040 ignore prop 62 in runShandianDimian, and 1030
     * and 1040 ignore prop 61 in runYanjiang.
     */
    public void ChangeLvdai(int lvdainame) {
        if (CurLvdai != lvdainame) {
            CurLvdai = lvdainame;
        }
        // Row 2 of the attribute table holds the track's bonuses. The columns are those initShuxing
        // reads: attack, crit chance, crit damage, defence, hit rate, max hp, regen, dodge, attack
        // speed. A temporary tank writes shuxing_临时 so the owned tank's shuxing stays
        // untouched.
        switch (CurLvdai) {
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
            // crit chance (5), max hp (70) and dodge (10).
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

  /////////////////////////////////////////////////////////////////////////////////
 public void ChangeZhuangjia(int ZHUANGJIA) {
		// Sets the static CurZhuangjia, the 横板, 盖在履带上的板子 and 炮台 motion tables, isHuixue and slot
		// row 3. Armour 1050 adds nothing, while 1100 adds 528 to hp_max, 40 to attack and 24 to
		// defend. An unlisted ID changes only CurZhuangjia.
		if (CurZhuangjia != ZHUANGJIA) {
			CurZhuangjia = ZHUANGJIA;
		}
		switch (CurZhuangjia) {
		case 1060:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台 = GameData.motion_Sprite_炮台_生命绿;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 2;
				shuxing_临时[3][1] = 1;
				shuxing_临时[3][2] = 1;
				shuxing_临时[3][3] = 1;
				shuxing_临时[3][4] = 1;
				shuxing_临时[3][5] = 248;
				shuxing_临时[3][6] = 1;
				shuxing_临时[3][7] = 1;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 2;
				shuxing[3][1] = 1;
				shuxing[3][2] = 1;
				shuxing[3][3] = 1;
				shuxing[3][4] = 1;
				shuxing[3][5] = 248;
				shuxing[3][6] = 1;
				shuxing[3][7] = 1;
				shuxing[3][8] = 0;
			}
			break;
		case 1050:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台 = GameData.motion_Sprite_炮台_黄;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 0;
				shuxing_临时[3][1] = 0;
				shuxing_临时[3][2] = 0;
				shuxing_临时[3][3] = 0;
				shuxing_临时[3][4] = 0;
				shuxing_临时[3][5] = 0;
				shuxing_临时[3][6] = 0;
				shuxing_临时[3][7] = 0;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 0;
				shuxing[3][1] = 0;
				shuxing[3][2] = 0;
				shuxing[3][3] = 0;
				shuxing[3][4] = 0;
				shuxing[3][5] = 0;
				shuxing[3][6] = 0;
				shuxing[3][7] = 0;
				shuxing[3][8] = 0;
			}
			break;
		case 1070:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台 = GameData.motion_Sprite_炮台_防御白;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 6;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 288;
				shuxing_临时[3][6] = 2;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 6;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 24;
				shuxing[3][4] = 2;
				shuxing[3][5] = 288;
				shuxing[3][6] = 2;
				shuxing[3][7] = 2;
				shuxing[3][8] = 0;
			}
			break;
		case 1080:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台 = GameData.motion_Sprite_炮台_攻击红;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 8;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 338;
				shuxing_临时[3][6] = 3;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 1;
			} else {
				shuxing[3][0] = 40;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 8;
				shuxing[3][4] = 2;
				shuxing[3][5] = 338;
				shuxing[3][6] = 3;
				shuxing[3][7] = 2;
				shuxing[3][8] = 1;
			}
			break;
		case 1090:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台 = GameData.motion_Sprite_炮台_回血蓝;
			isHuixue = true;
			if (is_临时) {
				shuxing_临时[3][0] = 10;
				shuxing_临时[3][1] = 4;
				shuxing_临时[3][2] = 4;
				shuxing_临时[3][3] = 16;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 408;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 6;
				shuxing_临时[3][8] = 1;
			} else {
				shuxing[3][0] = 10;
				shuxing[3][1] = 4;
				shuxing[3][2] = 4;
				shuxing[3][3] = 16;
				shuxing[3][4] = 3;
				shuxing[3][5] = 408;
				shuxing[3][6] = 12;
				shuxing[3][7] = 6;
				shuxing[3][8] = 1;
			}
			break;
		case 1100:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台 = GameData.motion_Sprite_炮台_神;
			isHuixue = true;
			if (is_临时) {
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 6;
				shuxing_临时[3][2] = 5;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 528;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 8;
				shuxing_临时[3][8] = 2;
			} else {
				shuxing[3][0] = 40;
				shuxing[3][1] = 6;
				shuxing[3][2] = 5;
				shuxing[3][3] = 24;
				shuxing[3][4] = 3;
				shuxing[3][5] = 528;
				shuxing[3][6] = 12;
				shuxing[3][7] = 8;
				shuxing[3][8] = 2;
			}
			break;
		}
	}
	
	
	
	/////////////////////////////////////////////////////////////////////////////////

	 public void ChangePeijian(int PEIJIAN) {
	  // Sets the static CurPeijian, the four part flags, peijianSpeed and slot row 1. Every listed
	  // case writes all four flags, so switching accessories never leaves an old part drawn. 1160
	  // turns on all four flags with peijianSpeed 1, and 1110 turns them all off and zeroes the
	  // row.
	  if(CurPeijian!=PEIJIAN){
	   CurPeijian=PEIJIAN;
	  }
		switch (CurPeijian) {
		case 1150:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 14;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 12;
				shuxing_临时[1][3] = 3;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 80;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 4;
			} else {
				shuxing[1][0] = 14;
				shuxing[1][1] = 20;
				shuxing[1][2] = 12;
				shuxing[1][3] = 3;
				shuxing[1][4] = 18;
				shuxing[1][5] = 80;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 4;
			}
			break;
		case 1140:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed = 1;
			if (is_临时) {
				shuxing_临时[1][0] = 18;
				shuxing_临时[1][1] = 12;
				shuxing_临时[1][2] = 6;
				shuxing_临时[1][3] = 2;
				shuxing_临时[1][4] = 8;
				shuxing_临时[1][5] = 60;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 3;
			} else {
				shuxing[1][0] = 18;
				shuxing[1][1] = 12;
				shuxing[1][2] = 6;
				shuxing[1][3] = 2;
				shuxing[1][4] = 8;
				shuxing[1][5] = 60;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 3;
			}
			break;
		case 1130:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 12;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 4;
				shuxing_临时[1][5] = 40;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 2;
				shuxing_临时[1][8] = 2;
			} else {
				shuxing[1][0] = 12;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 1;
				shuxing[1][4] = 4;
				shuxing[1][5] = 40;
				shuxing[1][6] = 0;
				shuxing[1][7] = 2;
				shuxing[1][8] = 2;
			}
			break;
		case 1120:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = true;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 4;
				shuxing_临时[1][1] = 4;
				shuxing_临时[1][2] = 4;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 2;
				shuxing_临时[1][5] = 20;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 1;
				shuxing_临时[1][8] = 5;
			} else {
				shuxing[1][0] = 4;
				shuxing[1][1] = 4;
				shuxing[1][2] = 4;
				shuxing[1][3] = 1;
				shuxing[1][4] = 2;
				shuxing[1][5] = 20;
				shuxing[1][6] = 0;
				shuxing[1][7] = 1;
				shuxing[1][8] = 5;
			}
			break;
		case 1160:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = true;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
		isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed = 1;
			if (is_临时) {
				shuxing_临时[1][0] = 28;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 5;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 100;
				shuxing_临时[1][6] = 1;
				shuxing_临时[1][7] = 5;
				shuxing_临时[1][8] = 5;
			} else {
				shuxing[1][0] = 28;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 5;
				shuxing[1][4] = 18;
				shuxing[1][5] = 100;
				shuxing[1][6] = 1;
				shuxing[1][7] = 5;
				shuxing[1][8] = 5;
			}
			break;
		case 1110:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 0;
				shuxing_临时[1][1] = 0;
				shuxing_临时[1][2] = 0;
				shuxing_临时[1][3] = 0;
				shuxing_临时[1][4] = 0;
				shuxing_临时[1][5] = 0;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 0;
				shuxing_临时[1][8] = 0;
			} else {
				shuxing[1][0] = 0;
				shuxing[1][1] = 0;
				shuxing[1][2] = 0;
				shuxing[1][3] = 0;
				shuxing[1][4] = 0;
				shuxing[1][5] = 0;
				shuxing[1][6] = 0;
				shuxing[1][7] = 0;
				shuxing[1][8] = 0;
			}
			break;
		}
	}

	/**
	 * Sets the static CurYinqing, the 吸收伤害 flag, the cooldown total for slot 4 and slot row 4.
	 * Inside this method the parameter ID hides the field ID. Engines 1180 and 1220 set the slot 4
	 * total to 3/5 of XuLiTime (100 becomes 60) and also shorten the charge in runXuli and
	 * drawXuli. Engine 1190's row is negative, lowering attack by 11 and hp_max by 55; CheckItem
	 * doubles money pickups for it.
	 */
	public void ChangeYinqing(int ID){
		if(CurYinqing!=ID){
			CurYinqing  = ID ;
		}
		switch (CurYinqing) {
		case 1165:{
			is_吸收伤害 = false ;
			isCanZhuangtuiEnemy = false ;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 0;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] =0;
				shuxing_临时[4][3] =0 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 0;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = 0;
				shuxing_临时[4][8] = 0;
			}else {
				shuxing[4][0] = 0;
				shuxing[4][1] = 0;
				shuxing[4][2] =0;
				shuxing[4][3] =0 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = 0;
				shuxing[4][6] = 0;
				shuxing[4][7] = 0;
				shuxing[4][8] = 0;
			}
		};break;
		case 1170:{
			is_吸收伤害 = true ;
			isCanZhuangtuiEnemy = false ;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = 5;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] =2;
				shuxing_临时[4][3] =1 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 15;
				shuxing_临时[4][6] = 1;
				shuxing_临时[4][7] = 2;
				shuxing_临时[4][8] = 1;
			}else {
				shuxing[4][0] = 5;
				shuxing[4][1] = 0;
				shuxing[4][2] =2;
				shuxing[4][3] =1 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = 15;
				shuxing[4][6] = 1;
				shuxing[4][7] = 2;
				shuxing[4][8] = 1;
			}
		};break;
		case 1180:{
			is_吸收伤害 = false ;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 9;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] =4;
				shuxing_临时[4][3] =2 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 35;
				shuxing_临时[4][6] = 2;
				shuxing_临时[4][7] = 4;
				shuxing_临时[4][8] = 1;
			}else {
				shuxing[4][0] = 9;
				shuxing[4][1] = 0;
				shuxing[4][2] =4;
				shuxing[4][3] =2 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = 35;
				shuxing[4][6] = 2;
				shuxing[4][7] = 4;
				shuxing[4][8] = 1;
			}
		};break;
		case 1190:{
			is_吸收伤害 = false ;
			isCanZhuangtuiEnemy = false ;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			if(is_临时){
				shuxing_临时[4][0] = -11;
				shuxing_临时[4][1] = 0;
				shuxing_临时[4][2] =-8;
				shuxing_临时[4][3] =-3 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = -55;
				shuxing_临时[4][6] = 0;
				shuxing_临时[4][7] = -5;
				shuxing_临时[4][8] = -2;
			}else {
				shuxing[4][0] = -11;
				shuxing[4][1] = 0;
				shuxing[4][2] =-8;
				shuxing[4][3] =-3 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = -55;
				shuxing[4][6] = 0;
				shuxing[4][7] = -5;
				shuxing[4][8] = -2;
			}
		};break;
		case 1200:{
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime;
			is_吸收伤害 = false ;
			if(is_临时){
				shuxing_临时[4][0] = 25;
				shuxing_临时[4][1] = 2;
				shuxing_临时[4][2] =12;
				shuxing_临时[4][3] =4 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 75;
				shuxing_临时[4][6] = 4;
				shuxing_临时[4][7] = 8;
				shuxing_临时[4][8] = 2;
			}else {
				shuxing[4][0] = 25;
				shuxing[4][1] = 2;
				shuxing[4][2] =12;
				shuxing[4][3] =4 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = 75;
				shuxing[4][6] = 4;
				shuxing[4][7] = 8;
				shuxing[4][8] = 2;
			}
		};break;
		case 1220:{
			is_吸收伤害 = true ;
			MyGameCanvas.TotalCoolingTime[4] = MyGameCanvas.XuLiTime*3/5;
			if(is_临时){
				shuxing_临时[4][0] = 35;
				shuxing_临时[4][1] = 4;
				shuxing_临时[4][2] =18;
				shuxing_临时[4][3] =6 ;
				shuxing_临时[4][4] = 0;
				shuxing_临时[4][5] = 100;
				shuxing_临时[4][6] = 6;
				shuxing_临时[4][7] = 10;
				shuxing_临时[4][8] = 2;
			}else {
				shuxing[4][0] = 35;
				shuxing[4][1] = 4;
				shuxing[4][2] =18;
				shuxing[4][3] =6 ;
				shuxing[4][4] = 0;
				shuxing[4][5] = 100;
				shuxing[4][6] = 6;
				shuxing[4][7] = 10;
				shuxing[4][8] = 2;
			} 
		};break;
		default:break;
		}
	}
	/**
	 * Sets the static CurPaoguan, which FaZidan reads to pick the bullet type, plus the 炮管 motion
	 * table and slot row 0. Inside this method the parameter ID hides the field ID. Barrel 1270
	 * also doubles the charge bonus in runXuli. An unlisted ID changes only CurPaoguan.
	 */
	public void ChangePaoguan(int ID){
		if(CurPaoguan!=ID){
			CurPaoguan = ID ;
		}
		switch (CurPaoguan) {
		case 1220:{
			motion_炮管 = GameData.motion_Sprite_炮管_单管;
			if(is_临时){
				shuxing_临时[0][0] = 0;
				shuxing_临时[0][1] = 0;
				shuxing_临时[0][2] = 0;
				shuxing_临时[0][3] = 0;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 0;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 0;
			}else {
				shuxing[0][0] = 0;
				shuxing[0][1] = 0;
				shuxing[0][2] = 0;
				shuxing[0][3] = 0;
				shuxing[0][4] = 0;
				shuxing[0][5] = 0;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 0;
			}
		};break;
		case 1230:{
			motion_炮管 = GameData.motion_Sprite_炮管_单管;
			if(is_临时){
				shuxing_临时[0][0] = 15;
				shuxing_临时[0][1] = 0;
				shuxing_临时[0][2] = 4;
				shuxing_临时[0][3] = 1;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 10;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			}else {
				shuxing[0][0] = 15;
				shuxing[0][1] = 0;
				shuxing[0][2] = 4;
				shuxing[0][3] = 1;
				shuxing[0][4] = 0;
				shuxing[0][5] = 10;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			}
		};break;
		case 1240:{
			motion_炮管 = GameData.motion_Sprite_炮管_大口径单管;
			if(is_临时){
				shuxing_临时[0][0] =60;
				shuxing_临时[0][1] = 1;
				shuxing_临时[0][2] =6;
				shuxing_临时[0][3] =1 ;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 20;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			}else {
				shuxing[0][0] = 60;
				shuxing[0][1] = 1;
				shuxing[0][2] =6;
				shuxing[0][3] =1 ;
				shuxing[0][4] = 0;
				shuxing[0][5] = 20;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			} 
		};break;
		case 1250:{
			motion_炮管 = GameData.motion_Sprite_炮管_双管;
			if(is_临时){
				shuxing_临时[0][0] =108;
				shuxing_临时[0][1] = 2;
				shuxing_临时[0][2] =8;
				shuxing_临时[0][3] =2 ;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 30;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 1;
			}else {
				shuxing[0][0] = 108;
				shuxing[0][1] = 2;
				shuxing[0][2] =8;
				shuxing[0][3] =2 ;
				shuxing[0][4] = 0;
				shuxing[0][5] = 30;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 1;
			}
		};break;
		case 1260:{
			motion_炮管 = GameData.motion_Sprite_炮管_回血双管;
			if(is_临时){
				shuxing_临时[0][0] = 154;
				shuxing_临时[0][1] = 4;
				shuxing_临时[0][2] =10;
				shuxing_临时[0][3] =3 ;
				shuxing_临时[0][4] = 0;
				shuxing_临时[0][5] = 40;
				shuxing_临时[0][6] = 0;
				shuxing_临时[0][7] = 0;
				shuxing_临时[0][8] = 2;
			}else {
				shuxing[0][0] = 154;
				shuxing[0][1] = 4;
				shuxing[0][2] =10;
				shuxing[0][3] =3 ;
				shuxing[0][4] = 0;
				shuxing[0][5] = 40;
				shuxing[0][6] = 0;
				shuxing[0][7] = 0;
				shuxing[0][8] = 2;
			}
		};break;
		case 1270:{
			motion_炮管 = GameData.motion_Sprite_炮管_神;
			if(is_临时){
				shuxing_临时[0][0] = 218;
				shuxing_临时[0][1] = 10;
				shuxing_临时[0][2] = 12;
				shuxing_临时[0][3] = 6;
				shuxing_临时[0][4] = 1;
				shuxing_临时[0][5] = 60;
				shuxing_临时[0][6] = 1;
				shuxing_临时[0][7] = 1;
				shuxing_临时[0][8] = 3;
			}else {
				shuxing[0][0] = 218;
				shuxing[0][1] = 10;
				shuxing[0][2] =12;
				shuxing[0][3] =6 ;
				shuxing[0][4] = 1;
				shuxing[0][5] = 60;
				shuxing[0][6] = 1;
				shuxing[0][7] = 1;
				shuxing[0][8] = 3;
			}
		};break;
		default:
			break;
		}
	}

	/**
	 * Per-frame update. move() runs before getBox so that the hit boxes follow the frame just
	 * chosen, and runXuli refreshes CurAtk for any shot fired later in the frame. In gameStatus 78
	 * the TeachStep check and runFuyoupao are both skipped, but everything after them still runs.
	 */
	@Override
	public void run() {
		runTime++ ;
		ExistTime++ ;
		runSnowJiansu();
		move();
		getBox();
		runXuli();
		runChuanci();
		runYinshen();
		runJiasuPeijian();
		runBianshen();
		runBianshen神之坦克();
		runJianShang();
		runWudi();
		runjiaguangpaodan();
		runFanxiang();
		runjiansu();
		if(MyGameCanvas.gameStatus != 78)
		{
			// 教学步骤进行中时，本帧余下的更新全部跳过
			if(MyGameCanvas.CurMission == 1 && 
					MyGameCanvas.TeachStep>=452 && MyGameCanvas.TeachStep<1000){
						return;
					}else{
						runFuyoupao();
					}

		}
		runHurtBianse();
		runHuixue();
		runShandianDimian();
		runYanjiang();
		runHuanzhuang();
		runHuoyanGongjiJiange();
		runCitie();
	}
	/**
	 * While charging, CurAtk grows in a straight line with the charge: attack +
	 * attack*m*XuliTiaoTime/TotalXuliTiaoTime, where m is 2 for barrel 1270 and 1 otherwise.
	 * Example: attack 100 with barrel 1270 at 80 of 160 gives 100 + 200*80/160 = 200, and a full
	 * charge gives 300. The product is formed before the division, so small charges are not
	 * truncated to 0. Engines 1180 and 1220 shorten the total to 2/3.
	 */
	void runXuli(){
		if(MyGameCanvas.engine.isXuli >0){
			if(CurYinqing == 1180 || CurYinqing ==  1220){
				MyGameCanvas.engine.TotalXuliTiaoTime = (int)(160*1f*MyScreen.BILI)*2/3;
			}else{
				MyGameCanvas.engine.TotalXuliTiaoTime = (int)(160*1f*MyScreen.BILI);
			}
			CurAtk = (attack +   attack * (CurPaoguan == 1270?2:1) * MyGameCanvas.engine.XuliTiaoTime/MyGameCanvas.engine.TotalXuliTiaoTime);
		}else {
			CurAtk = attack ;
		}
	}
	/**
	 * Ends isChuancied after TotalChuanciTime ticks, which is (int)(10*BILI).
	 */
	void runChuanci(){
		if(isChuancied){
			ChuanciTime++;
			if(ChuanciTime>=TotalChuanciTime){
				isChuancied = false ;
				ChuanciTime = 0 ;
			}
		}
	}
	/**
	 * Holds alpha at 50 while isYinshen is set. From 200*BILI ticks it blinks, switching every two
	 * ticks by (YinshenTime/2) % 2: 201 gives 100, which is even, so alpha is 255. It ends at
	 * TotalTinshentime, 240*BILI. Below speed level 4, any attacking status ends it at once, and
	 * it is always cleared in the first 10 ticks of life.
	 */
	void runYinshen(){
		if(ExistTime <=10){
			isYinshen = false;
			YinshenTime = 0;
		}
		if(isYinshen){
			alpha = 50 ;
			YinshenTime++;
			if(YinshenTime>=(int)(200*1f*MyScreen.BILI)){
				if((YinshenTime/2)%2 == 0){
					alpha = 255 ;
				}else if((YinshenTime/2)%2 == 1){
					alpha = 50 ;
				}
			}
			if(SpeedLv<4){
				if ((curStatus == 62) || (curStatus ==  64) || (curStatus ==  66) || (curStatus == 68)) {
					YinshenTime=0;
					isYinshen = false ;
					alpha = 255 ;
				}
			}
			if(YinshenTime>=TotalTinshentime){
				YinshenTime = 0 ;
				isYinshen = false ;
				alpha = 255 ;
			}
		}
	}
	/**
	 * Adds a JiasuGuangquan every (int)(4*BILI) ticks while moving and not blocked. In gameStatus
	 * 45 it also adds one with direction 3 every (int)(5*BILI) ticks.
	 */
	void runJiasuPeijian(){
		if(isEquip_peijian_圈圈_速度增幅 && !isZhuangqiang ){
			quanquanTime++;
			if(MoveStatus == 0 || MoveStatus == 1 
					|| MoveStatus == 2|| MoveStatus == 3){
				if(quanquanTime%(int)(4*1f*MyScreen.BILI) ==0){
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x, y,MoveStatus));	
				}
			}
			if(MyGameCanvas.gameStatus == 45){
				if(quanquanTime%(int)(5*1f*MyScreen.BILI) ==0){
					GameEngine.jiasuguangquans.add(new JiasuGuangquan(x, y,3));	
				}
			}
		}
	}
	/**
	 * In the last 15 ticks the type flips every tick between lastStatus and 1000, and at the end
	 * it settles on 1000. In mission 0 the duration becomes 9999999, which keeps the state on.
	 */
	void runBianshen(){
		if(is_变身 ){
			Time_变身++ ;
			if(MyGameCanvas.CurMission == 0) {
				TotalTime_变身 = 9999999 ;
			}
			if(Time_变身 >= TotalTime_变身 - 15){
				if(Time_变身%2 == 0){
					setType(lastStatus);
				}else if(Time_变身%2 == 1){
					setType(1000);
				}
			}
			if(Time_变身>=TotalTime_变身){
				Time_变身 = 0 ;
				is_变身 = false ;
				setType(1000);
			}
		}
	}
	/**
	 * After 480*BILI ticks, restores type 1000 and the parts saved in engine's Last fields, then
	 * re-totals stats; initShuxing also refills hp.
	 */
	void runBianshen神之坦克(){
		if(is_变身神之坦克 ) {
			Time_变身神之坦克++ ;
			if(Time_变身神之坦克>= (int)(480*1f*MyScreen.BILI)){
				is_变身神之坦克 = false ;
				Time_变身神之坦克 = 0 ;
				setType(1000);
				ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
				ChangeLvdai(MyGameCanvas.engine.LastLvdai);
				ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
				ChangePeijian(MyGameCanvas.engine.LastPeijian);
				ChangeYinqing(MyGameCanvas.engine.LastYinqing);
				initShuxing();
			}
		}
	}
	/**
	 * Clears is_吸收伤害 after TotalTime_吸收伤害 ticks.
	 */
	void runJianShang(){
		if(is_吸收伤害){
			Time_吸收伤害++ ;
			if(Time_吸收伤害>=TotalTime_吸收伤害){
				Time_吸收伤害 = 0 ;
				is_吸收伤害 = false ;
			}
		}
	}
	/**
	 * Duration depends on item level 1 to 5; at any other level the previous TotalTime_无敌 is kept,
	 * which is 180 until a level has set it.
	 */
	void runWudi(){
		// ItemLv[2] is read on every tick, so a level change during the effect also changes its
		// remaining time. With BILI 1, level 3 lasts 240 ticks.
		if(is_无敌){
			switch (MyGameCanvas.ItemLv[2]) {
			case 1:{
				TotalTime_无敌 = (int)(120*1f*MyScreen.BILI) ;
			}
				break;
			case 2:{
				TotalTime_无敌 = (int)(160*1f*MyScreen.BILI) ;
			}
				break;
			case 3:{
				TotalTime_无敌 = (int)(240*1f*MyScreen.BILI) ;
			}
				break;
			case 4:{
				TotalTime_无敌 = (int)(360*1f*MyScreen.BILI) ;
			}
				break;
			case 5:{
				TotalTime_无敌 = (int)(520*1f*MyScreen.BILI) ;
			}
				break;
			default:
				break;
			}
			Time_无敌++ ;
			if(Time_无敌>=TotalTime_无敌){
				Time_无敌 = 0 ;
				is_无敌 = false ;
			}
		}
	}
	/**
	 * Fires a single bullet, type 2150 to 2180 depending on facing, with damage 999 from a fixed
	 * offset (110 above the base facing up, 90 below facing down), then clears the flag.
	 */
	void runjiaguangpaodan(){
		if(is_激光炮弹 ){
			switch (curStatus) {
			case 61:
			case 62: {
				GameEngine.bullets.add(new Bullet(x, y - 110,2150, 999,false, 62, ADDspeed,0,
						double_attack,double_attack_gailv,mingzhonglv));
			};break;
			case 63:
			case 64:
			{
				GameEngine.bullets.add(new Bullet(x, y + 90,2160,999, false, 64, ADDspeed,0,
						double_attack,double_attack_gailv,mingzhonglv));
			};break;
			case 65:
			case 66:
			{
				GameEngine.bullets.add(new Bullet(x, y,2170, 999, false, 66,  ADDspeed,0,
						double_attack,double_attack_gailv,mingzhonglv));
			};break;
			case 67 :
			case 68:
			{
				GameEngine.bullets.add(new Bullet(x, y,2180, 999, false, 68,  ADDspeed,0,
						double_attack,double_attack_gailv,mingzhonglv));
			};break;
			default:break;
			}
			is_激光炮弹 = false ;
		}
	};
	/**
	 * Clears isfanxiang after 200*BILI ticks.
	 */
	void runFanxiang(){
		if(isfanxiang){
			FanxiangTime++ ;
			if(FanxiangTime>=(int)(200*1f*MyScreen.BILI)){
				FanxiangTime = 0 ;
				isfanxiang = false ;
			}
		}
	};
	/**
	 * The 2 is added back at the end rather than restoring a saved speed, so the subtraction on
	 * tick 2 and this addition must stay paired if either one changes.
	 */
	void runjiansu(){
		if(isJiansu){
			JiansuTime++ ;
			if(JiansuTime==2){
				speedX-=2 ;
				speedY-=2 ;
			}
			if(JiansuTime>=(int)(120*1f*MyScreen.BILI)){
				speedX+=2 ;
				speedY+=2 ;
				JiansuTime = 0 ;
				isJiansu = false ;
			}
		}

	};

	/**
	 * Clears is_浮游炮 after TotalTime_浮游炮 ticks.
	 */
	void runFuyoupao(){
		if(is_浮游炮){
			Time_浮游炮++;
			if(Time_浮游炮>=TotalTime_浮游炮){
				Time_浮游炮=0;
				is_浮游炮=false;
			}
		}
	}
	
	/**
	 * On each tick where huixueTime mod (int)(20*BILI) is 1 (ticks 1, 21, 41 with BILI 1), hp
	 * gains huifuli and is capped at hp_max. A huifuli of 12 restores 12 hp every 20 ticks.
	 */
	void runHuixue(){//负数减血
		huixueTime++;
	if(huixueTime%(int)(MyScreen.BILI*20)==1){
			hp+=huifuli;
		if(hp>=hp_max){
			hp=hp_max;
		}
		}
	}
	
	/**
	 * Started when damage is above 0. The colour alternates between 0xffffa14e and the saved
	 * colour every (int)(3*BILI) ticks: with BILI 1, ticks 3 to 5 use the fixed value, ticks 6 to
	 * 8 the saved one, and at tick 9 the saved colour is restored and the flag clears.
	 */
	void runHurtBianse(){
		if(isHurtbianse){
			if(HurtbianseTime==0){
				Lastyanse=color;
			}
		HurtbianseTime++;
			if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==1){
				color=0xffffa14e;
			}else if(HurtbianseTime/(int)(MyScreen.BILI*3)%2==0){
				color=Lastyanse;
			}
			if(HurtbianseTime>=(int)(MyScreen.BILI*9)){
				color=Lastyanse;
				isHurtbianse=false;
				HurtbianseTime=0;
			}
		}
	}
	
	
	/**
	 * On a prop 62 cell in gameStatus 7 without tracks 1020 to 1040, InShandianTime rises by 49
	 * per tick and is capped at 50. It reads 49 on the first tick, which spawns effect 39 once,
	 * and 50 after that. Any other cell, status or immune track resets it to 0. The method is
	 * skipped in gameStatus 34 and when there is no prop data.
	 */
	void runShandianDimian(){
		if(MyGameCanvas.gameStatus==34){
			return;
		}
		if(GameEngine.mapTile.propData==null){
			return;
		}
		if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y-30)] == 62&&MyGameCanvas.gameStatus==7){
			if(CurLvdai==1020||CurLvdai==1030||CurLvdai==1040){
				
			}else{
				InShandianTime+=49;
				if(InShandianTime==49){
					GameEngine.effect.addEffect(x, y-60, (byte) 39, drawLevel+y+210);
				}
				if(InShandianTime>=50){
					InShandianTime=50;
				}
				return;
			}
		}
		InShandianTime = 0;
	}
	
	/**
	 * On a prop 61 cell in gameStatus 7, InYanjiangTime counts ticks unless the tracks are 1030 or
	 * 1040. In every other case it resets to 0.
	 */
	void runYanjiang(){
		if(MyGameCanvas.gameStatus==34){
			return;
		}
		if(GameEngine.mapTile.propData==null){
			return;
		}
		if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y-30)] == 61&&MyGameCanvas.gameStatus==7){
			if(CurLvdai==1030||CurLvdai==1040){
				
			}else{
				InYanjiangTime++;
				return;
			}
		}
		InYanjiangTime = 0;
	}
	
	/**
	 * State machine in Is_换装: 1-100 take the barrel off, 101-200 put it on, 201-400 do the same
	 * for the tracks and 401-600 for the accessory, which slides left instead of right. Taking off
	 * moves 20 pixels and 40 alpha per tick; once alpha rests at -255, the counter steps twice and
	 * jumps to the put-on range, calling MyGameCanvas.me.initEquip while the part is hidden.
	 * Starting from 1, alpha reaches -255 on tick 7 (state 2), then tick 8 gives 3 and so 101.
	 */
	void runHuanzhuang() {
		if(Is_换装>=1&&Is_换装<=100){//脱炮管
			Paoguan_换装_X+=20;
			Paoguan_换装_Alpha-=40;
			if(Paoguan_换装_X>=90){
				Paoguan_换装_X=90;
			}
			if(Paoguan_换装_Alpha<=-255){
				Paoguan_换装_Alpha=-255;
			}
			if(Paoguan_换装_Alpha==-255){
				Is_换装++;
				if(Is_换装>=3){
					Is_换装=101;
					MyGameCanvas.me.initEquip();
				}
			}
		}else if(Is_换装>=101&&Is_换装<=200){//穿炮管
			Paoguan_换装_X-=20;
			Paoguan_换装_Alpha+=60;
			if(Paoguan_换装_Alpha>=0){
				Paoguan_换装_Alpha=0;
			}
			if(Paoguan_换装_X<=0){
				Is_换装=0;
				Paoguan_换装_Alpha=0;
				Paoguan_换装_X=0;
			}
		}else if(Is_换装>=201&&Is_换装<=300){//脱履带
			Lvdai_换装_X+=20;
			Lvdai_换装_Alpha-=40;
			if(Lvdai_换装_X>=90){
				Lvdai_换装_X=90;
			}
			if(Lvdai_换装_Alpha<=-255){
				Lvdai_换装_Alpha=-255;
			}
			if(Lvdai_换装_Alpha==-255){
				Is_换装++;
				if(Is_换装>=203){
					Is_换装=301;
					MyGameCanvas.me.initEquip();
				}
			}
		}else if(Is_换装>=301&&Is_换装<=400){//穿履带
			Lvdai_换装_X-=20;
			Lvdai_换装_Alpha+=60;
			if(Lvdai_换装_Alpha>=0){
				Lvdai_换装_Alpha=0;
			}
			if(Lvdai_换装_X<=0){
				Is_换装=0;
				Lvdai_换装_Alpha=0;
				Lvdai_换装_X=0;
			}
		}else if(Is_换装>=401&&Is_换装<=500){//脱炮塔
			Peijian_换装_X-=20;
			Peijian_换装_Alpha-=40;
			if(Peijian_换装_X<=-90){
				Peijian_换装_X=-90;
			}
			if(Peijian_换装_Alpha<=-255){
				Peijian_换装_Alpha=-255;
			}
			if(Peijian_换装_Alpha==-255){
				Is_换装++;
				if(Is_换装>=403){
					Is_换装=501;
					MyGameCanvas.me.initEquip();
				}
			}
		}else if(Is_换装>=501&&Is_换装<=600){//穿炮塔
			Peijian_换装_X+=20;
			Peijian_换装_Alpha+=60;
			if(Peijian_换装_Alpha>=0){
				Peijian_换装_Alpha=0;
			}
			if(Peijian_换装_X>=0){
				Is_换装=0;
				Peijian_换装_Alpha=0;
				Peijian_换装_X=0;
			}
		}
		}
	
	/**
	 * Clears the Is_换装 state and all six offsets, which stops any change animation in progress.
	 */
	public void init_换装(){
		Is_换装 = 0;
		Paoguan_换装_X=0;
		Paoguan_换装_Alpha=0;
		Lvdai_换装_X=0;
		Lvdai_换装_Alpha=0;
		Peijian_换装_Alpha=0;
		Peijian_换装_X=0;
	}
	
	/**
	 * Runs on every frame, so it rebuilds TotalCoolingTime[0] from Attacksudu, CoolingFenzi and
	 * CoolingFenmu, replacing whatever initShuxing or eatStar wrote there directly.
	 */
	void runHuoyanGongjiJiange(){//火炎攻击冷却时间（攻击速度）
		if(type == 1060){
			// Cooldown is based on 40-Attacksudu. With Attacksudu 10 and BILI 1, type 1060 gets
			// 30*6/3 = 60 and other types get 30, scaled by the attack level's cooling factor.
			GameState.TotalCoolingTime [0] = (40-Attacksudu)*(int)(MyScreen.BILI*6) /3;
		}else{
			GameState.TotalCoolingTime [0] = (int)((40-Attacksudu)*(MyScreen.BILI)) * CoolingFenzi / CoolingFenmu;
		}
	}
	
	
	//磁铁时间
	void runCitie(){
		// While CitieTime is positive, every type 2650 item not yet hit within 180 pixels of (x,
		// y-30) is flagged isBeixi. The count drops by one per tick.
		if(CitieTime>0){
			CitieTime--;
			for (int i = 0; i < GameEngine.items.size(); i++) {
				Item it = GameEngine.items.get(i);
				if(it.type == 2650){
					if(M3DMath.GetDistance(x, y-30, it.x, it.y-20) <= 180&&!it.isAlreadyHit){
						it.isBeixi=true;
					}
				}
			}
		}
	}
	
	
	//被攻击
	public void InjureSprite(int injure,int hpping,boolean isBump,GameInterface fromHero){
		// Ignored while injureTime is positive, or once the tank is in status 19 or 8 or has hp at
		// most 0. With no attacker, damage is injure ±20%. With one, damage is hit ×
		// injure²/(defend + injure) × (1 + double_attack/100 × crit) × (1 − dodge), where hit,
		// crit and dodge are 0 or 1 from ZeroOrOne on random rolls against mingzhonglv,
		// double_attack_gailv and shanbilv. Example: injure 100, defend 25 and double_attack 50
		// give 10000/125 = 80, or 120 on a crit, or 0 on a dodge.
		if(injureTime>0){
			return;
		}
		if(curStatus == 19||curStatus == 8||hp<=0){//已经死亡转死亡动画
			return;
		}
			else{
				int trueInjure = 0;
				if(fromHero==null){
					int s=(injure/5);
					trueInjure = GameRandom.result(injure-s, injure+s);//攻击=基础攻击+(+-20%之间随机数)
				}else{
					trueInjure = (int)(ZeroOrOne(GameRandom.result(100),fromHero.mingzhonglv)*(
							(float)injure*injure/(defend+injure)+(float)injure*injure/(defend+injure)*fromHero.double_attack/100.0F
									*ZeroOrOne(GameRandom.result(100),fromHero.double_attack_gailv))
									*(1-ZeroOrOne(GameRandom.result(100),shanbilv)));
				}
				
				// is_吸收伤害 cuts damage to 4/5 (120 becomes 96). is_无敌 and the first 60 ticks of
				// life cut it to 0.
				if(is_吸收伤害){
					trueInjure= trueInjure*4/5;
				}
				
				
				
				if(injureTime>0){
					return;
				}
				if(is_无敌){
					trueInjure = 0;
				}
				if(ExistTime<=60){
					trueInjure=0;
				}
				hp = hp - trueInjure;
				// defend/100 is integer division, so with defend below 100 the threshold is simply
				// injure. Effect 34 is used for hits at or below it, 35 for larger ones such as
				// crits, and 15 for zero damage.
				if(trueInjure<=0){
					GameEngine.effect.addEffect(x,y-30, (byte) 15, drawLevel+y+10);
					trueInjure=0;
				}else if(trueInjure<=(1-defend/100)*injure&&trueInjure>0){
					GameEngine.effect.addEffect(x,y-30, (byte) 34, drawLevel+y+10,trueInjure);
				}else if(trueInjure>injure*(1-defend/100)){
					GameEngine.effect.addEffect(x,y-30, (byte) 35, drawLevel+y+10,trueInjure);
				}
				if(trueInjure>0){
					isHurtbianse = true;
				}
				
				// On death, the speed and attack levels are reset to 0 and saved, an effect chosen
				// by the attacker's type is played unless isBump is set, and then status 19 starts
				// and SpriteDeadNum is counted. Type 1010 also clears the prop value at its cell.
				// Hits the tank survives use a similar attacker-type table in the branch below.
				if (hp <= 0) {
					SoundPlayerUtil.playSound(20);
					MyGameCanvas.CurSpeedLv = 0;
					MyGameCanvas.CurAttackLv = 0;
									MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv+"");
									MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv+"");
					if(type== 1010){
						GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y-30)]=-1;
					}
					
					if(!isBump){
				switch (fromHero.type) {
				case 511:
				case 2280:
				case 2331:
				case 2332:
					GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					break;
				case 2200:
				case 2210:
				case 2220:
				case 2240:
				case 2260:
				case 2270:
				case 2301:
				case 2302:
				case 2303:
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
				case 2420:
					GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 4, drawLevel+y+10);
					break;
				case 2230:
					if(!isChuancied){
						isChuancied = true;
						GameEngine.effect.addEffect(x, y-30, (byte) 22, drawLevel+10);
					}
					break;
				case 2250:
					GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 5, drawLevel+y+10);
				break;
				case 2290:
				case 2400:
					if(!isChuancied){
						isChuancied = true;
						GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
					}
				break;
				case 2330:
					if(!isChuancied){
						isChuancied = true;
						GameEngine.effect.addEffect(x, y-30, (byte) 24, drawLevel+10);
					}
					 
				break;
				case 2390:
					GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 21, drawLevel+10);
				break;
				case 2410:
					GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 25, drawLevel+10);
				break;
				case 2430:
					GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 23, drawLevel+10);
					break;
				}
					}
				GameEngine.effect.addEffect(x, y-30, (byte) 7, drawLevel+y+100);
				setStatus(19);
				MyGameCanvas.SpriteDeadNum++;
				}else{
					if(!isBump){
						switch (fromHero.type) {
						case 511:
						case 2280:
						case 2331:
						case 2332:
							GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
						break;
						case 2200:
						case 2210:
						case 2220:
						case 2240:
						case 2260:
						case 2270:
						case 2301:
						case 2302:
						case 2303:
						case 2310:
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
							GameEngine.effect.addEffect(fromHero.x,fromHero.y, (byte) 4, drawLevel+y+10);
						break;
						case 2230:
						case 2290:
						case 2330:
						case 2400:
							if(!isChuancied){
								isChuancied = true;
								GameEngine.effect.addEffect(x, y-30, (byte) 4, drawLevel+y+10);
							}
						break;
						case 2250:
							GameEngine.effect.addEffect(fromHero.x, fromHero.y, (byte) 5, drawLevel+y+10);
						break;
						}
				}
				}
			}
	}
	/**
	 * Linear search for the motion row whose first entry is num. It returns -1 when status is null
	 * or no row matches, which move() treats as a reason to stop.
	 */
	@Override
	public int getStatusNum(int num,short[][] status){
		if (status == null) {
			return -1;
		}
		for (int j = 0; j < status.length; j++) {
			if (status[j][0] == num) {
				return j;
			}
		}
		return -1;
	}
	
	/**
	 * Resets every frame counter, switches curStatus, rebuilds role and updates isLeft. For types
	 * 1060 and 1030 it also re-aims every live bullet of type 2140 or 2110 to the new status,
	 * whichever sprite fired it.
	 */
	@Override
	public void setStatus(int status){
		nextStatus = status;
		this.initIndex();
		this.curStatus = nextStatus;
		this.initData(type);
		fanzhuan();
		if(type ==1060){
			for(int i=0;i<GameEngine.bullets.size();i++){
				Bullet bu = GameEngine.bullets.get(i);
				if(bu.type==2140){
					bu.MoveStatus = this.curStatus;
					bu.initData(bu.type);
				}
			}
		}else if(type == 1030){
			for(int i=0;i<GameEngine.bullets.size();i++){
				Bullet bu = GameEngine.bullets.get(i);
				if(bu.type==2110){
					bu.MoveStatus = this.curStatus;
					bu.initData(bu.type);
				}
			}
		}
		
	}

	/**
	 * Changes type without touching curStatus. The counters reset and the art reloads, so the new
	 * type needs a motion row for the current status; otherwise move() returns early.
	 */
	@Override
	public void setType(int type){//转换type时执行一次
		this.type = type;
		
		initIndex();
		
		initData(type);
		fanzhuan();

	}
	
	/**
	 * Restarts every part from the first frame of its row.
	 */
	public void initIndex() {
		this.index = 0;
		this.index_阴影 = 0;
		
		this.index_履带1 = 0;
		this.index_履带2 = 0;
		this.index_盖在履带上的板子1 = 0;
		this.index_盖在履带上的板子2 = 0;
		this.index_履带中间的横板 = 0;
		this.index_炮管 = 0;
		
		
		this.index_尾翼1 = 0;
		this.index_尾翼1上的翅膀 = 0;
		this.index_尾翼2 = 0;
		this.index_尾翼2上的翅膀 = 0;
		
		this.index_炮台 = 0;
		this.index_炮台上的命中 = 0;
		this.index_开火 = 0;
	}
	
	/**
	 * Outlines the attack box in red and the collision box in yellow at level 1000, relative to
	 * the camera position.
	 */
	public void drawHitArea(int camerax,int cameray){
		int areaX = camerax + attackBox[0];
		int areaY = cameray + attackBox[1];
		GameDraw.add_Rect(areaX, RoadLine+areaY, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(camerax+coxBox[0], cameray+coxBox[1]+RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}
	
	
	/**
	 * Sets fixed box extents, then asks hitArea for the attack and collision boxes of the current
	 * curIndex frame in data[1], passing isLeft inverted. Any exception is printed and the
	 * previous boxes stay in place.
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
			attackBox = hitArea(data[1], curIndex, true,!isLeft);
			coxBox = hitArea(data[1], curIndex, false,!isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns 1 when result is at most maxNum, so a roll against mingzhonglv 90 succeeds for every
	 * roll up to 90.
	 */
	int ZeroOrOne(int result,int maxNum){//如果输入数字小于等于最大数字则返回1
		if(result<=maxNum){
			return 1;
		}
		return 0;
	}
	
	/**
	 * Bullet types that get a second bullet at AttackLv 2 and above.
	 */
	boolean isXiaozidan(int type){
		return type == 2000||type == 2039
				||type == 2050
				||type == 2070
				||type == 2020
				||type == 2090
				||type == 2130
				||type == 2120;
	}
}

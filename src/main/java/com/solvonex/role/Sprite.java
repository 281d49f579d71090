package com.solvonex.role;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameState;
import com.solvonex.haopu.MyGameCanvas;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName {

	public static int CurPaoguan; //炮管
	public static int CurLvdai;   //履带
	public static int CurZhuangjia;//装甲
	public static int CurPeijian; //配件
	public static int CurYinqing; //引擎

	
	public short Is_换装;
	int Lvdai_换装_X;
	int Paoguan_换装_X;
	int Peijian_换装_X;
	int Lvdai_换装_Alpha;
	int Paoguan_换装_Alpha;
	int Peijian_换装_Alpha;
	
	boolean isCanZhuangtuiEnemy;
	public boolean isfanxiang;
	public boolean isZhuangqiang;
	int FanxiangTime;
	int RoadLine;
	public int ID;
	public int runTime;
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
	 * This copies attack at field initialisation, before the constructor runs init(), so it does
	 * not follow later changes to attack.
	 */
	int CurAtk = attack;
	public int SnowJiansu;
	int InShandianTime;
	int InYanjiangTime;
	int[] Uppianyi;
	int[] Downpianyi;
	int[] Leftpianyi;
	int[] Rightpianyi;
	
	public int Attacksudu; //控制攻速的  
	
	int init_hp;
	int init_hp_max;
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
	
	int lvdaiSpeed;
	int lvdaiTime;
	int peijianSpeed;
	int quanquanTime;
	
	/**
	 * One row per equipment slot and one column per stat, in the order attack, crit chance, crit
	 * damage, defence, hit rate, max hp, regen, dodge, attack speed; initShuxing reads exactly
	 * five rows of nine.
	 */
	int [][] shuxing = {{0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			                   {0,0,0,0,0,0,0,0,0},
			          		       };
	/**
	 * Same layout as shuxing but feeds only init_临时_Shuxing.
	 */
	int [][] shuxing_临时 = {{0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
            {0,0,0,0,0,0,0,0,0},
   		       };

	int rotahuoyan;
	int X_火焰偏移;
	int Y_火焰偏移;
	public int Jiangetime;//间隔时间
	int SpeedLv; //控制移动速度
	public int ExistTime;
	float angel_浮游炮;
	final int TotalTime_吸收伤害 = 90000000;
	int Time_吸收伤害;
	boolean is_吸收伤害;
	int Time_变身神之坦克;
	boolean is_变身神之坦克;
	
	float Scale =1;//图片缩放的比例
	public  int  drawLevel = 1100;
	public int  alpha = 255;
	int color = 0xffffffff;
	
	boolean isDibu;
	int SecondJiange;
	byte ADDspeed; //增加速度的  
	final int TotalChuanciTime = (int)(MyScreen.BILI*10);//穿刺的时间
	public boolean isChuancied;
	int ChuanciTime;
	
	public boolean isJiansu;
	int JiansuTime;
	int Lastyanse;
	int AttackLv;
	
	Enemy eny;
	
	public boolean is_临时;
	public boolean is_变身;
	int TotalTime_变身=(int)(MyScreen.BILI*480);//变身时间
	public boolean is_变身ing;
	
	int Time_无敌;
	int TotalTime_无敌=180;
	public boolean is_无敌;
	
	private MyAnimation role;
	final int TotalTime_浮游炮 = 90000000;
	int Time_浮游炮;
	boolean is_浮游炮;
	
	int huixueTime;
	boolean isHuixue;
	final int PenzhangWucha = 15;
	boolean isAtk;
	  
	
	boolean isHurtbianse;
	int HurtbianseTime;
	
	boolean is_激光炮弹;

	int slowIndex;
	
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_圈圈_速度增幅;

	
	
	
	MyAnimation XuliAni = new MyAnimation(161, GameData.data_Sprite_zhutanke);
	MyAnimation XulihouAni =new MyAnimation(158, GameData.data_xuliguangquan);
	MyAnimation JianShangAni =new MyAnimation(155, GameData.data_xixuehuzhao);
	MyAnimation WudiAni =new MyAnimation(44, GameData.data_fangyuzhao);
	MyAnimation FuyoupaoAni =new MyAnimation(47, GameData.data_Bullet_fuyoupao);
	MyAnimation fanxiangAni =new MyAnimation(156, GameData.data_xuanyun);
	MyAnimation CitieAni =new MyAnimation(27, GameData.data_citie);
	int  AlphaDibu = 255;
	public int Time_变身;
	final int TotalTinshentime = (int)(MyScreen.BILI*240);
	MyAnimation Ani变身神之坦克 = new MyAnimation(8, GameData.data_bianshenyan);
	MyAnimation JiasuAni = new MyAnimation(55, GameData.data_jiasu);//加速
	final int TotalJiange = 6;
	boolean isYinshen;
	int YinshenTime;
	public int kaishiGongji = (int)(MyScreen.BILI*40);
	int CitieTime ;
	int CurZidan;
	
	

	
	/**
	 * Starts in status 67; the four-argument constructor starts in 61 and also calls initLv.
	 */
	public Sprite(int x,int y,int type){
		this.x = x;
		this.y = y;
		// The ID comes from the game clock plus 10000, so two sprites made on the same tick share
		// an ID.
		ID = MyGameCanvas.gameTime+10000;
		curStatus = 67;
		this.type = type;
		CurZidan = 2000;
		// Order matters: init sets base stats, initData then picks art by type, and initProp runs
		// after both.
		init();
		
		initData(type);
		
		this.initProp(type);
		// Status 78 draws the sprite on a higher layer.
		if (MyGameCanvas.gameStatus == 78) {
			drawLevel = 2300;
		}
		
		// In this tutorial state the sprite is rebuilt as type 1000 with the last remembered five
		// parts, and its stats are recomputed after all five are applied so every slot's bonus is
		// counted.
		if (MyGameCanvas.engine.isTeachToMaxStar&&MyGameCanvas.gameStatus==7) {
			this.setType(1000);
			this.ChangePaoguan(MyGameCanvas.engine.LastPaoguan);
			this.ChangeLvdai(MyGameCanvas.engine.LastLvdai);
			this.ChangeZhuangjia(MyGameCanvas.engine.LastZhuangjia);
			this.ChangePeijian(MyGameCanvas.engine.LastPeijian);
			this.ChangeYinqing(MyGameCanvas.engine.LastYinqing);
			this.initShuxing();
			this.ToMinXingXing();
			// Undoes the +2000 layer offset, so a sprite first lifted to 2300 drops back to 300
			// here.
			if (drawLevel>2000) {
				drawLevel = drawLevel - 2000;
			}
		}
	}
	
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
	
	public void initShuxing(){ //在 初始化完值得时候 呼叫此函数
		// Each stat is the base init_ value plus one column of shuxing summed over all five part
		// rows, so a part's effect lives only in its row; e.g. init_attack 40 with row bonuses 5
		// and 10 gives attack 55.
		attack = init_attack+shuxing[0][0]+shuxing[1][0]+shuxing[2][0]+shuxing[3][0]+shuxing[4][0]; //最终机器的最终数值
		double_attack_gailv = init_double_attack_gailv+shuxing[0][1]+shuxing[1][1]+shuxing[2][1]+shuxing[3][1]+shuxing[4][1];
		double_attack = init_double_attack+shuxing[0][2]+shuxing[1][2]+shuxing[2][2]+shuxing[3][2]+shuxing[4][2];
		defend = init_defend+shuxing[0][3]+shuxing[1][3]+shuxing[2][3]+shuxing[3][3]+shuxing[4][3];
		mingzhonglv  = init_mingzhonglv+shuxing[0][4]+shuxing[1][4]+shuxing[2][4]+shuxing[3][4]+shuxing[4][4];
		hp_max = init_hp_max+shuxing[0][5]+shuxing[1][5]+shuxing[2][5]+shuxing[3][5]+shuxing[4][5];
		// Recomputing stats always refills hp to the new hp_max, so calling this mid-battle fully
		// heals the sprite.
		hp = hp_max;
		huifuli = init_huifuli+shuxing[0][6]+shuxing[1][6]+shuxing[2][6]+shuxing[3][6]+shuxing[4][6];
		shanbilv = init_shanbilv+shuxing[0][7]+shuxing[1][7]+shuxing[2][7]+shuxing[3][7]+shuxing[4][7];
		
		Attacksudu = init_Attacksudu+shuxing[0][8]+shuxing[1][8]+shuxing[2][8]+shuxing[3][8]+shuxing[4][8];
	 
		// Movement speed is base plus the track bonus plus the accessory bonus; neither bonus
		// comes from shuxing.
		speedX = init_speedX+lvdaiSpeed+peijianSpeed;;//移动值
		speedY = init_speedY+lvdaiSpeed+peijianSpeed;;
		// 攻速越高，冷却时间越短
		GameState.TotalCoolingTime[0] = (int)((40-Attacksudu)*MyScreen.BILI);
	}
	
	public void init_临时_Shuxing(){
		// Same sums as initShuxing but over shuxing_临时, written into the separate _临时 fields, so
		// previewing a loadout leaves the live stats untouched.
		attack_临时 = init_attack+shuxing_临时[0][0]+shuxing_临时[1][0]+shuxing_临时[2][0]+shuxing_临时[3][0]+shuxing_临时[4][0]; //最终机器的最终数值
		double_attack_gailv_临时 = init_double_attack_gailv+shuxing_临时[0][1]+shuxing_临时[1][1]+shuxing_临时[2][1]+shuxing_临时[3][1]+shuxing_临时[4][1];
		double_attack_临时 = init_double_attack+shuxing_临时[0][2]+shuxing_临时[1][2]+shuxing_临时[2][2]+shuxing_临时[3][2]+shuxing_临时[4][2];
		defend_临时 = init_defend+shuxing_临时[0][3]+shuxing_临时[1][3]+shuxing_临时[2][3]+shuxing_临时[3][3]+shuxing_临时[4][3];
		mingzhonglv_临时  = init_mingzhonglv+shuxing_临时[0][4]+shuxing_临时[1][4]+shuxing_临时[2][4]+shuxing_临时[3][4]+shuxing_临时[4][4];
		hp_max_临时 = init_hp_max+shuxing_临时[0][5]+shuxing_临时[1][5]+shuxing_临时[2][5]+shuxing_临时[3][5]+shuxing_临时[4][5];
		// The preview hp starts full, mirroring initShuxing.
		hp_临时 = hp_max_临时;
		huifuli_临时 = init_huifuli+shuxing_临时[0][6]+shuxing_临时[1][6]+shuxing_临时[2][6]+shuxing_临时[3][6]+shuxing_临时[4][6];
		shanbilv_临时 = init_shanbilv+shuxing_临时[0][7]+shuxing_临时[1][7]+shuxing_临时[2][7]+shuxing_临时[3][7]+shuxing_临时[4][7];
		
		Attacksudu_临时 = init_Attacksudu+shuxing_临时[0][8]+shuxing_临时[1][8]+shuxing_临时[2][8]+shuxing_临时[3][8]+shuxing_临时[4][8];
	}
	
	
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
		
		// Early tutorial steps multiply hp tenfold in mission 1 and a hundredfold in mission 0,
		// scaling both live and init_ values so a later initShuxing keeps the boost.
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
	
	@Override
	public void initData(int type) {
		// An unlisted type leaves imgIndex and data at their previous values, and the animation is
		// still built from them.
		switch (type) {
		case 1000:
			role_帧变速 = (int)(7*MyScreen.BILI);
			imgIndex = 161;
			// Only type 1000 sets the part overlay motions; the other types set a single motion.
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
	
	public void initEquip(){ //初始化 5种部件
		init_炮管();
		init_履带();
		init_装甲();
		init_配件();
		init_引擎();
	}
	
	
	
	void init_炮管(){
		// Slot order in isPayItem differs from the column order in duiyingzhuangbei: slot 0 gans
		// column 1, slot 1 accessory column 2, slot 2 tracks column 3, slot 3 armour column 4,
		// slot 4 engine column 5.
		for (int i = 0; i <MyGameCanvas.isPayItem[0].length; i++) {
			// Every marked entry is applied in turn, so if several are marked the last one wins.
			if (MyGameCanvas.isPayItem[0][i]==2) {//代表这里被选择拉
				for (int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; j++) {
					// Column 0 of duiyingzhuangbei holds the item index; the first matching row is
					// used and a missing match changes nothing.
					if (MyGameCanvas.duiyingzhuangbei[j][0]==i) {
						ChangePaoguan(MyGameCanvas.duiyingzhuangbei[j][1]);
						break;
					}
				}
			}
		}
	}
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
		
		init_炮管_临时();
		init_履带_临时();
		init_装甲_临时();
		init_配件_临时();
		init_引擎_临时();
	}
	
	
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
}

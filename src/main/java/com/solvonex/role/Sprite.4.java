package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

/**
 * Player tank sprite. It draws its equipment effects (shield, orbiting guns, damage absorption,
 * boost flame) and handles firing on attack statuses. The static Cur* fields hold the current
 * equipment IDs and are shared by every Sprite instance.
 */
public class Sprite extends GameInterface implements ImageName {
	//精灵装备与属性 被别的类所调用
	public static int CurLvdai;		//当前履带
	public static int CurZhuangjia; //当前装甲
	public static int CurPeijian;	//当前配件
	public static int CurYinqing;	//当前引擎
	public static int CurPaoguan;	//当前炮管
	
	
	int X_火焰偏移;
	int Y_火焰偏移;
	int rotahuoyan;
	
	//能力类成员变量
	byte ADDspeed;			//额外速度
	int AttackLv;
	public boolean is_无敌;
	int Time_无敌;			//无敌时间
	int TotalTime_无敌;		//总计无敌时间
	boolean is_吸收伤害;
	int Time_吸收伤害;		//吸收伤害的持续时间
	boolean isEquip_peijian_圈圈_速度增幅;	//装备了圈圈的时候，这个值为true
	boolean is_浮游炮;
	int Time_浮游炮;		//浮游炮时间
	float angel_浮游炮;	//浮游炮的角度
	//变身
	public boolean is_变身ing;
	boolean is_变身神之坦克;
	int Time_变身神之坦克;
	
	boolean isDibu; //底部阴影
	int AlphaDibu;
	
	Enemy eny;
	public int Jiangetime;
	public int SnowJiansu;//下雪的减速
	public int drawLevel = 1100;//绘制层
	
	//武器和装甲的动画
	MyAnimation CitieAni;
	MyAnimation JiasuAni;
	MyAnimation fanxiangAni; //反向
	MyAnimation WudiAni; //无敌
	MyAnimation JianShangAni; //吸收伤害类
	MyAnimation FuyoupaoAni; //浮游炮
	MyAnimation Ani变身神之坦克;
	
	/**
	 * Sets the snow slowdown from the tile under a point 30 above the sprite. A faster sprite
	 * (speedX at least 5/BILI) gets -2 instead of -1.
	 */
	void runSnowJiansu(){
		if(MyGameCanvas.gameStatus == 34)
			return;
		if(GameEngine.mapTile.mapData == null)
			return;
		// The tile index is computed before the layer check, so mapData must cover the sprite's
		// position even on maps without snow.
		int temp = (GameEngine.mapTile.mapData[0][GameEngine.mapTile.getMapIndex(x, y-30)]-77)-1;
		// No slowdown unless the base layer image is 52, or when the adjusted tile value is 10.
		if(GameEngine.mapTile.imgIndex_layer0 != 52
				|| temp == 10)
			SnowJiansu = 0;
		else if(speedX >= 5f/MyScreen.BILI)
			SnowJiansu = -2;
		else
			SnowJiansu = -1;
	}
	
	/** runTime用于计时移动状态的帧画动画|lvdaiTime用于计时履带印 **/
	public int runTime;
	int lvdaiTime;
	/**
	 * Drops a track mark every second tick, and only for movement statuses 0 to 3. Nothing is
	 * added while transforming.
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
	void drawJianShang(){
		// Drawn only when damage absorption is active and the 1220 engine is fitted.
		if(is_吸收伤害 && CurYinqing == 1220){
			switch (curStatus) {
			case 61:
			case 62:
				// The frame index is always in 0..4 because of the %5.
				GameDraw.renderAnimPic2(JianShangAni, Time_吸收伤害/(int)(5*MyScreen.BILI)%5, x ,  y , GameData.data_xixuehuzhao, false, drawLevel + y + 100, 1f,1.1f,1.1f, 255);
				break;		
			case 63:
			case 64:
				// Each row is {frame, dx, dy}. Only frames 0..4 can occur, so the row keyed 5
				// never matches.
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
	 * The shield blinks during its last 60 ticks. It shows on every tick before TotalTime-60, and
	 * after that only while the phase of Time/(4*BILI) is odd.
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

	void drawFuyoupao(){
		if(is_浮游炮){
			// The spin speed scales with BILI. The angle snaps back to 0 instead of wrapping the
			// overshoot, so one step per turn is a little short.
			angel_浮游炮 += 7f*MyScreen.BILI;//自转角度
			if(angel_浮游炮>=360) 
				angel_浮游炮 = 0;
			float angel1 = angel_浮游炮*3.1415926f/180;
			// The four guns sit about 90 degrees apart, using rounded radian offsets, on a circle
			// of radius 40 centred 30 above the sprite.
			float angel_0_Radian = angel1-0.000f;
			float angel_90_Radian = angel1-1.570f;
			float angel_180_Radian = angel1-3.140f;
			float angel_270_Radian = angel1-4.710f;
			int R = 40;//自转半径
			// The casts truncate toward zero. For example, cos(0)*40 gives 40, and a value of
			// -0.99 becomes 0.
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
			
			// The guns fire once per 30*BILI ticks, on the tick where the remainder is 10. This is
			// a float remainder, so a fractional BILI can skip or shift shots.
			if(Time_浮游炮 % (30*MyScreen.BILI) == 10){
				SoundPlayerUtil.playSound(7);
				// Each orbiting bullet carries 1/15 of the attack stat in integer division. For
				// example, attack 100 gives 6, and any attack below 15 gives 0.
				int realAttack = attack/15;
				// The bullet direction follows the facing status (62, 64, 66 or 68). Any status
				// outside 61..68 spawns nothing, although the sound has already played.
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
	
	public boolean isfanxiang; //是否向后反
	int FanxiangTime; //反向时间
	void drawfanxiang(){
		if(isfanxiang){
			GameDraw.renderAnimPic2(fanxiangAni, FanxiangTime/(int)(3*MyScreen.BILI)%5, x-0, y-60, GameData.data_xuanyun, false, drawLevel + y + 20, 0f);
			GameDraw.add_ImageRotaScaleAlpha(156, x, y-GameEngine.mapTile.tileHight/2, 166, 61, 43, 43, 2, 0, drawLevel + y + 20, 0, .9f, .9f, 200);
		}
	}
	
	/*被闪电打到*/
	int InShandianTime;
	void drawInShandian(){//被闪电打到
		int [][] CollisionRect0 = {{0,0,70,22},{70,0,26,31}};
		// Drawn only while InShandianTime is positive and gameStatus is 7. Only the second source
		// rectangle is used.
		if(InShandianTime > 0 && MyGameCanvas.gameStatus == 7){
			GameDraw.add_ImageRota(150, x+30, y-GameEngine.mapTile.tileHight+runTime/(int)(3*MyScreen.BILI)%6, CollisionRect0[1], 2, 0, drawLevel + y + 210, 0);
		}
	}
	/*岩浆爆炸动画*/
	int InYanjiangTime;
	void drawYanjiangBaozha(){
		// Spawns one explosion at a random point near the sprite when the timer modulo 13*BILI
		// equals 5.
		if(InYanjiangTime>0 && InYanjiangTime%(int)(13f*MyScreen.BILI) == 5){
			GameEngine.effect.addEffect(GameRandom.result(x-28, x+28),GameRandom.result(y-56, y-2), (byte)40, drawLevel + y + 210);
		}
	}
	
	int CitieTime; //持续时间
	void drawCitie(){
		if(CitieTime > 0){
			GameDraw.renderAnimPic2(CitieAni, CitieTime/(int)(6f*MyScreen.BILI)%8, x , y-30, GameData.data_citie, false, drawLevel + y + 20, 0f);
		}
	}
	
	void drawTouying(){
		GameDraw.add_myImage(390, x, y-20, 16, 5, 60, 52, 1, 1, 0, 2, 0, drawLevel + y -1, 255);//角色投影
	}
	
	/**
	 * The shadow alpha ping-pongs between 100 and 255 in steps of 10, and only while gameStatus is
	 * 7. isDibu is true while fading down.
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
			// The draw layer here is y+1070 rather than drawLevel+y.
			GameDraw.add_myImage(296, x, y-20, 13, 13, 85, 70, 1, 1, 0, 2, 0, y + 1070 , AlphaDibu);
		}
	}
	
	void draw变身神之坦克(){
		if(is_变身神之坦克){
			// The flash shows for 4 animation frames of 5*BILI ticks each.
			if(Time_变身神之坦克 < (int)(5*MyScreen.BILI)*4){
				GameDraw.add_ImageRotaScaleAlpha(147, x-35, y, 12, 12, 88, 439, 1, 0, 8000, 0, 1, 1, 255);
				GameDraw.renderAnimPic2(Ani变身神之坦克, Time_变身神之坦克/(int)(5*MyScreen.BILI)%4, x,  y , GameData.data_bianshenyan, false, 8000, 0f);
			}
			// This fires on the single tick two ticks before the flash ends. An equal check means
			// it runs only if the timer passes through exactly that value.
			if(Time_变身神之坦克 == (int)(5*MyScreen.BILI)*4-2){
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite small = GameEngine.sprites.get(i);
					// Every sprite in the list becomes type 1000 and is given the fixed
					// 1270/1040/1100/1160/1220 gear.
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
	
	void drawHp(){
		// The fill width is hp*63/hp_max. The multiplication is done first so integer division
		// keeps precision; for example, hp 50 of 100 gives 31. An hp_max of 0 throws.
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2+1, y-GameEngine.mapTile.tileHight-10+1, 3, 1, hp*(65-2)/hp_max, 9, 1, 1, 0, 0, 0, drawLevel + y + 200, 255);//blood
		GameDraw.add_myImage(294, x-GameEngine.mapTile.tileWidth/2, y-GameEngine.mapTile.tileHight-10, 2, 12, 65, 11, 1, 1, 0, 0, 0, drawLevel + y + 190, 255);//kuang
	}
	
	void drawAttackLv(){
		// Draws one icon per attack level, spaced 20 apart and centred on x. Any level outside
		// 1..4 draws nothing.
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
			switch(MoveStatus){
			case 0:
					X_火焰偏移 = 5;
					Y_火焰偏移 = 8; 
					// The frame alternates between 2 and 3. Frame 3 uses slightly shifted offsets
					// so the flame hugs the tracks.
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
					// Facing status 1 uses the layer y-50, so the flame draws behind the tank; the
					// other directions use y+50.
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
	 * Firing is attempted only on the even attack statuses 62 to 68. The enemy, block and item
	 * checks run on every call.
	 */
	public void checkAttack() {
		if(curStatus == 62 || curStatus == 64|| curStatus == 66 || curStatus == 68)
			Kouxue(eny);
		CheckEnemy();
		CheckBlock();
		CheckItem();
	}

	//---------------------------------------------------------------扣血的方法-----------------------------------
	boolean isAtk;
	/**
	 * isAtk latches so that each trigger condition fires one shot. A miss re-arms it, and a hit
	 * disarms it until the condition goes false again.
	 */
	public void Kouxue(Enemy eny){
		Jiangetime++;
		switch(type){
		case 1000:
			// For these types the shot fires only on the call where Jiangetime becomes exactly 2.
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
			// Type 1050 fires on animation frames 3, 9 and 15. isAtk stops a repeat while the same
			// frame lasts several ticks.
			if(curIndex == 3 || curIndex == 9 || curIndex == 15){
				if(isAtk){
					FaZidan2();
					isAtk = false;
				}
			}else
				isAtk = true;
			break;
			
			case 1060:
			// Type 1060 fires on frames 5, 14 and 23. Any type not listed never fires.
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
}

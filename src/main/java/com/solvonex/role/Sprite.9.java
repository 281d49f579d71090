package com.solvonex.role;

import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.GameState;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameRandom;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {
	public static int CurLvdai;//武器ID
	 public int Attacksudu;//攻击速度
	
	 public  short Is_换装;//是否在换装和换成什么状态

	 public int ExistTime;
	 int Paoguan_换装_Alpha,Paoguan_换装_X;
	 int Lvdai_换装_Alpha,Lvdai_换装_X;
	 int Peijian_换装_Alpha,Peijian_换装_X;
	int RoadLine;
	
	int huixueTime;//回血时间控制
	

	 public int drawLevel = 1100;
	
	
	int color = 0xffffffff;
	int Time_浮游炮;
	boolean is_吸收伤害;
	void runFuyoupao(){
		if(is_浮游炮){
			Time_浮游炮++;
			if(Time_浮游炮>=90000000){
				Time_浮游炮=0;
				is_浮游炮=false;
			}
		}
	}
	
	void runHuixue(){//负数减血
		huixueTime++;
	// Regeneration applies huifuli once every BILI*20 ticks and is capped at hp_max.
	if(huixueTime%(int)(MyScreen.BILI*20)==1){
			hp+=huifuli;
		if(hp>=hp_max){
			hp=hp_max;
		}
		}
	}
	
	public boolean is_无敌;
	boolean is_浮游炮;
	public boolean isChuancied ;
	int Lastyanse;
	//受伤变色
	boolean isHurtbianse;
	int HurtbianseTime;
	void runHurtBianse(){
		if(isHurtbianse){
			if(HurtbianseTime==0){
				Lastyanse=color;
			}
		HurtbianseTime++;
			// The colour toggles every BILI*3 ticks and the flash ends at BILI*9. With BILI=1, the
			// tint is on during ticks 3-5 and the colour is restored at tick 9. Lastyanse is
			// captured only on the first tick, so a repeated hit mid-flash keeps the original
			// colour.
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
	
	
	int InShandianTime;
	int InYanjiangTime;
	void runShandianDimian(){
		if(MyGameCanvas.gameStatus==34){
			return;
		}
		if(GameEngine.mapTile.propData==null){
			return;
		}
		if(GameEngine.mapTile.propData[GameEngine.mapTile.getMapIndex(x, y-30)] == 62&&MyGameCanvas.gameStatus==7){
			// These track types are immune to the electric floor. Types 1030 and 1040 are also
			// immune to lava.
			if(CurLvdai==1020||CurLvdai==1030||CurLvdai==1040){
				
			}else{
				// Adding 49 makes the counter equal 49 only on the first tick on the tile, so the
				// effect is spawned once. It is then held at 50 until the sprite leaves and the
				// counter resets.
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
	
	void runHuanzhuang() {
		// Is_换装 is a staged state. Values 1-100 take the barrel off, and 101-200 put it back. The
		// 201-400 and 401-600 ranges do the same for the track and the turret. 0 means idle.
		if(Is_换装>=1&&Is_换装<=100){//脱炮管
			Paoguan_换装_X+=20;
			Paoguan_换装_Alpha-=40;
			if(Paoguan_换装_X>=90){
				Paoguan_换装_X=90;
			}
			// Alpha drops by 40 per tick and is clamped to -255 after 7 ticks. Once there, the
			// stage counter advances each tick. On the second advance (for example, 1→2→3), it
			// jumps to the put-on range and reloads the equipment.
			if(Paoguan_换装_Alpha<=-255){
				Paoguan_换装_Alpha=-255;
			}
			if(Paoguan_换装_Alpha==-255){
				Is_换装++;
				if(Is_换装>=3){
					Is_换装=101;
					MyGameCanvas.me.intiEquip();
				}
			}
		}else if(Is_换装>=101&&Is_换装<=200){//穿炮管
			Paoguan_换装_X-=20;
			Paoguan_换装_Alpha+=60;
			if(Paoguan_换装_Alpha>=0){
				Paoguan_换装_Alpha=0;
			}
			// The part slides back 20 per tick from 90 and finishes on the tick X reaches 0 or
			// below. That tick resets X and alpha, so the value goes 90, 70, ... -10 and then to
			// 0.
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
					MyGameCanvas.me.intiEquip();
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
			// The turret slides the opposite way, to -90, so its put-on stage adds 20 until
			// reaching 0.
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
					MyGameCanvas.me.intiEquip();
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
	
	public void init_换装(){
		Is_换装 = 0;
		Paoguan_换装_X=0;
		Paoguan_换装_Alpha=0;
		Lvdai_换装_X=0;
		Lvdai_换装_Alpha=0;
		Peijian_换装_Alpha=0;
		Peijian_换装_X=0;
	}
	
	void runHuoyanGongjiJiange(){//火炎攻击冷却时间（攻击速度）
		if(type == 1060){
			// Cooldown is based on 40-Attacksudu. With Attacksudu 10 and BILI 1, type 1060 gets
			// 30*6/3 = 60 and other types get 30.
			GameState.TotalCoolingTime [0] = (40-Attacksudu)*(int)(MyScreen.BILI*6) /3;
		}else{
			GameState.TotalCoolingTime [0] = (int)((40-Attacksudu)*(MyScreen.BILI));
		}
	}
	
	
	//磁铁时间
	int CitieTime;
	void runCitie(){
		if(CitieTime>0){
			CitieTime--;
			for (int i = 0; i < GameEngine.items.size(); i++) {
				Item it = GameEngine.items.get(i);
				if(it.type == 2650){
					// While the magnet lasts, items of type 2650 within 180 that have not been
					// collected are flagged to be pulled in.
					if(M3DMath.GetDistance(x, y-30, it.x, it.y-20) <= 180&&!it.isAlreadyHit){
						it.isBeixi=true;
					}
				}
			}
		}
	}
	
	
	//被攻击
	public void InjureSprite(int injure,int hpping,boolean isBump,GameInterface fromHero){
		if(injureTime>0){
			return;
		}
		if(curStatus == 19||curStatus == 8||hp<=0){//已经死亡转死亡动画
			return;
		}
			else{
				int trueInjure = 0;
				if(fromHero==null){
					// With no attacker, damage is the base value ±20% (integer). For example,
					// injure 50 gives s=10 and a roll of 40..60.
					int s=(injure/5);
					trueInjure = GameRandom.result(injure-s, injure+s);//攻击=基础攻击+(+-20%之间随机数)
				}else{
					// With an attacker, the hit roll can zero the damage. Base damage is
					// injure²/(defend+injure), so injure 100 against defend 100 gives 50. A
					// critical roll adds double_attack percent of that, and a dodge roll zeroes
					// the whole value.
					trueInjure = (int)(ZeroOrOne(GameRandom.result(100),fromHero.mingzhonglv)*(
							(float)injure*injure/(defend+injure)+(float)injure*injure/(defend+injure)*fromHero.double_attack/100.0F
									*ZeroOrOne(GameRandom.result(100),fromHero.double_attack_gailv))
									*(1-ZeroOrOne(GameRandom.result(100),shanbilv)));
				}
				
				// The absorption shield keeps 4/5 of the damage. For example, 50 becomes 40.
				if(is_吸收伤害){
					trueInjure= trueInjure*4/5;
				}
				
				
				
				if(injureTime>0){
					return;
				}
				if(is_无敌){
					trueInjure = 0;
				}
				// A sprite existing for 60 ticks or fewer takes no damage.
				if(ExistTime<=60){
					trueInjure=0;
				}
				// hp is reduced before the effect choice, and a zero result still shows the miss
				// effect (15).
				hp = hp - trueInjure;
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
				
				// On death, speed and attack levels are reset and also written through updateData.
				if (hp <= 0) {
					SoundPlayerUtil.playSound(20);
					MyGameCanvas.CurSpeedLv = 0;
					MyGameCanvas.CurAttackLv = 0;
									MyGameCanvas.me.updateData(1, "CurSpeedLv", MyGameCanvas.CurSpeedLv+"");
									MyGameCanvas.me.updateData(1, "CurAttackLv", MyGameCanvas.CurAttackLv+"");
					// Type 1010 clears the map prop under itself when it dies.
					if(type== 1010){
						int k = GameEngine.mapTile.getMapIndex(x, y-30);
						GameEngine.mapTile.propData[k]=-1;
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
	@Override
	public int getStatusNum(int num,short[][] status){
		// Returns the row whose first entry equals num, or -1 when status is null or no row
		// matches.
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
	
	@Override
	public void setStatus(int status){
		// initIndex runs before curStatus changes, so the new animation starts from frame 0.
		nextStatus = status;
		this.initIndex();
		this.curStatus = nextStatus;
		this.initData(type);
		fanzhuan();
		// These types carry attached bullets (2140 or 2110) whose motion follows the sprite's
		// status, so the bullets are re-initialised with it.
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

	@Override
	public void setType(int type){//转换type时执行一次
		this.type = type;
		
		initIndex();
		
		initData(type);
		fanzhuan();

	}
	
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
	
	public void drawHitArea(int camerax,int cameray){
		int areaX = camerax + attackBox[0];
		int areaY = cameray + attackBox[1];
		GameDraw.add_Rect(areaX, RoadLine+areaY, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(camerax+coxBox[0], cameray+coxBox[1]+RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}
	
	
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		// If box lookup throws, the previous attackBox and coxBox stay in use.
		try {
			attackBox = hitArea(data[1], curIndex, true,!isLeft);
			coxBox = hitArea(data[1], curIndex, false,!isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This is used as a percentage roll: a roll of 0..100 that does not exceed the chance gives 1.
	 */
	int ZeroOrOne(int result,int maxNum){//如果输入数字小于等于最大数字则返回1
		if(result<=maxNum){
			return 1;
		}
		return 0;
	}
	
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

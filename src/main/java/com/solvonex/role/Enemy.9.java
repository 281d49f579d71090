package com.solvonex.role;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
	
	int drawLevel = 1100;
	int moveStyle;
	public boolean isBingdong,isChixuDiaoXue,isDianSlow;
	public boolean isChuancied;
	int AttackStyle;
	int ShowBloodTime=1000;
	boolean isbianse,isHurtbianse;
	int RoadLine;
	private MyAnimation enemy;
	boolean isBeiGongji,IsChongciCD;
	//血量降到80%、50%、20%时的阶段标记
	int isReach80Or50Or20=0,isInCenter=0;
	boolean isGuangjian1,isGuangjian2;

	public void InjureEnemy(int attack_val,int BulletType,boolean isLeiTrap,GameInterface GI) {//受到伤害处理
		// Status 19 is set on death below, so these checks keep a dead enemy from being killed and
		// scored twice.
		if(injureTime>0)return;
		if(curStatus==19||curStatus==8||hp<=0)return;
		int val=0;
		if(GI==null){//leiTrap
			// Mine traps have no source stats, so damage is spread by a fifth either way, e.g.
			// attack 100 gives a roll between 80 and 120.
			int injureDelt=attack_val/5;
			val=GameRandom.result(attack_val-injureDelt, attack_val+injureDelt);
		}else{//命中*(基础伤害+暴击伤害)*(1-闪避)
			// Hit, crit and dodge are each a roll against a percentage, and ZeroOrOne gives 1 when
			// the roll is at or under it. Base damage is a*a/(defend+a), so attack 100 against
			// defend 100 gives 50, and a crit with double_attack 50 adds 25 for 75. A dodge or
			// miss makes the whole product 0, and the int cast truncates.
			val=(int) ((ZeroOrOne(GameRandom.result(100), GI.mingzhonglv))*( (float)attack_val*attack_val/(defend+attack_val)+(float)attack_val*attack_val/(defend+attack_val)*GI.double_attack/100.0F*ZeroOrOne(GameRandom.result(100), GI.double_attack_gailv))*(1-ZeroOrOne(GameRandom.result(100), shanbilv)));
		}
		if(isGuangjian1||isGuangjian2||isbianse)val=0;
		if(MyGameCanvas.TeachStep==290)val=9999;
		
		if(val>0)isHurtbianse=true;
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
			
			// In these tutorial steps the enemy cannot drop below a third of its hp, and reaching
			// that point advances the step to 1442.
			if(MyGameCanvas.TeachStep==1440||MyGameCanvas.TeachStep==442){
				if(hp<=hp_max/3){
					hp=hp_max/3;
					MyGameCanvas.TeachStep=1442;
				}
			}
			if(MyGameCanvas.TeachStep==1442||(MyGameCanvas.TeachStep>=450&&MyGameCanvas.TeachStep<=500)||MyGameCanvas.TeachStep==1450){
				// In these tutorial steps the enemy is held at 1 hp instead of dying.
				if(hp<=1){
					hp=1;
					if(MyGameCanvas.TeachStep!=452){
						MyGameCanvas.TeachStep=450;
						MyGameCanvas.TeachStep=1450;
					}
				}
			}
			if(type==512||type==513||type==514||type==515){
				
				// Boss phase marks for 80%, 50% and 20% hp. With hp_max 1000 the thresholds are
				// 800, 500 and 200. The else-if chain moves at most one phase per hit, and the <=
				// tests let a phase be entered even if earlier ones were skipped. Each entry
				// resets AttackStyle to 0.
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
			if(type==516){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy E=GameEngine.enemys.get(i);
					if(E.type==517){
						// Type 516 passes the same damage to every 517 enemy. The phase checks
						// still read this enemy's own hp, and the 517 marks are copied from it.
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
			
			if(val<=0){//未命中
				GameEngine.effect.addEffect(x, y-30, (byte) 15, drawLevel+y+10);
			}else if(val<=(1-defend/100)*attack_val&&val>0&&type!=511){
				GameEngine.effect.addEffect(x, y-30, (byte) 34, drawLevel+y+10,val);
			}else if(val>attack_val*(1-defend/100)&&type!=511){
				GameEngine.effect.addEffect(x, y-30, (byte) 35, drawLevel+y+10,val);
				
			}
			ShowBloodTime=0;

			if(hp<=0){
				DropItem();
				
				if(type==509){
					int dead_index=GameEngine.mapTile.getMapIndex(x, y-30);
					GameEngine.mapTile.propData[dead_index]=-1;
					MyGameCanvas.EnemyPaotaiDeadNum++;
		    		MyGameCanvas.sound.playSound(20);
				}else if(type==511){
					MyGameCanvas.SoilderDeadNum++;
				}else{
					MyGameCanvas.EnemyTankDeadNum++;
					GameEngine.IsZhengping=0;
					MyGameCanvas.sound.playSound(20);
				}
			
				if(isLeiTrap==false){
				// GI is only read on this branch, so a null GI is allowed only together with
				// isLeiTrap true.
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
				
				if(type==516){
				for(int i=0;i<GameEngine.enemys.size();i++){
					Enemy E=GameEngine.enemys.get(i);
					if(E.type==517){
						// Each 517 is finished with a lethal mine-trap style call. GI may be null
						// here because isLeiTrap true keeps GI.type from being read.
						E.InjureEnemy(9999, 0, true, null);
					}
					
				}
				}
				
				// Score scales with max hp, e.g. hp_max 550 adds 100.
				MyGameCanvas.CurScore+=(hp_max*10/55);
				setStatus(19) ;
			} else if (isLeiTrap==false){
				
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

		// Each row is {lowest roll, highest roll, item type, mission value}. A roll inside the
		// bounds, both inclusive, drops that item only when the mission value is above 1.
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
		int dropProb = GameRandom.result(100);
		if(MyGameCanvas.CurMission==0){
			// A roll of 99 matches no row, so mission 0 never drops items, but money still drops.
			dropProb = 99;
		}
		for(int i=0; i<itemProb.length; i++){
			if(dropProb>=itemProb[i][0] && dropProb <= itemProb[i][1]){
				if(itemProb[i][3]>1)
					GameEngine.items.add(new Item(x, y, itemProb[i][2]));
			}
		}
		// A 60x60 area gives 3600/700 = 5 coins.
		dropMoneyAndXunZhang1(x-30, y-60, 60, 60);
	}
	void dropMoneyAndXunZhang(int i_x,int i_y,int i_w,int i_h){
		// Here the divisor is 600, so a 60x60 area gives 6 coins.
		int c = (i_w*i_h/600);
		GameRandom.result(100);
		for(int i=0;i<c;i++){
			int drop_x=GameRandom.result(i_x,i_x+i_w);
			int drop_y=GameRandom.result(i_y,i_y+i_h);
			GameEngine.items.add(new Item(drop_x, drop_y, 2650, DropMoneyNum()));
		}
	}
	
	void dropMoneyAndXunZhang1(int i_x,int i_y,int i_w,int i_h){
		int c = (i_w*i_h/700);
		for(int i=0;i<c;i++){
			int drop_x=GameRandom.result(i_x,i_x+i_w);
			int drop_y=GameRandom.result(i_y,i_y+i_h);
			GameEngine.items.add(new Item(drop_x, drop_y, 2650, DropMoneyNum()));
		}
	}
	
	/**
	 * Coins per pickup rise with the mission band of 15 missions, e.g. base 8 gives 6 to 11.
	 * Missions above 89 get 0.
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

	@Override
	public int getStatusNum(int cur_status , short[][] statusArray){
		// -1 means no matching status, both for a null table and for a missing status.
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

	public void ToMove(int cur){
		// Only types 508 and 510 take a direction from the status code.
		if(type!=508&&type!=510){
			return ;
		}
		switch(cur){
		case 61:
			MoveStatus=0;
			if(isInCenter==320){
				// A centering mark of 320 falls back to 120 when x+20 is off the 60-pixel grid
				// while y is on it.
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
	 
	@Override
	public void setStatus(int cur_status){
		// curStatus is set before initData, fanzhuan and ToMove, which run afterwards and work
		// from the new status.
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

	@Override
	public void setType(int cur_type ){

		// Props and data are rebuilt only on a real type change, so setting the same type again
		// keeps the current hp.
		if (this.type != cur_type){
			this.index = 0;
			initProp(cur_type);
			initData(cur_type);
		}
		this.type = cur_type;
		
	}
	
	public void drawHitArea(int CamOffX , int CamOffY) {
		GameDraw.add_Rect(CamOffX + attackBox[0], CamOffY + attackBox[1] + RoadLine, attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(CamOffX + coxBox[0], CamOffY + coxBox[1]+ RoadLine, coxBox[2], coxBox[3], false, 1, 0xffffff00, 1000);
	}
	
	public void getBox(){
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			// Bad frame data is printed and leaves the previous boxes in place.
			attackBox = hitArea2(data[1],curIndex,true,!isLeft);
			coxBox = hitArea2(data[1],curIndex,false,!isLeft);				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Frame data holds 8 shorts per frame: the body box comes first, then the attack box at offset
	 * 4. When the box is not mirrored, x is shifted by the width and then negated.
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
	
	int ZeroOrOne(int val,int standard){
		// A roll equal to the standard still counts as a success.
		if(val<=standard)return 1;
		else return 0;
	}
	
	boolean isBlock(int propType){
		// -1 means an empty tile. Types 51, 59, 60, 61 and 62 can be passed, and every other type
		// blocks.
		if (propType == -1){
			return false;
		}
		return (propType != -1 && propType != 59 && propType != 60 && propType != 51 && propType !=61 && propType != 62);			
	}
	
	
}

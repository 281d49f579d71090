package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.wt.ui.ImageName;

/**
 * Player-controlled sprite; per-frame timers for temporary effects live here, each ticked by run()
 * and reset to its idle value when its duration runs out.
 */
public class Sprite extends GameInterface implements ImageName {
	/**
	 * Static, so the selected engine and barrel persist across Sprite instances; ChangeYinqing and
	 * ChangePaoguan overwrite them before applying stats.
	 */
	public static int CurYinqing ;	// 当前引擎
	public static int CurPaoguan ;	// 当前炮管
	int quanquanTime;
	public int Time_变身;
	/**
	 * Durations are frame counts scaled by MyScreen.BILI; if BILI is 1.5, 480 becomes 720 frames.
	 */
	int TotalTime_变身 = (int)(480*1f*MyScreen.BILI);
	public boolean is_变身;
	boolean is_变身神之坦克;
	int Time_变身神之坦克;
	int Time_吸收伤害;
	boolean is_吸收伤害;
	public boolean is_无敌;
	int Time_无敌;
	int TotalTime_无敌;

	int SpeedLv ;
	byte ADDspeed ;
	public int alpha = 255 ;
	int YinshenTime;
	int JiansuTime;
	int FanxiangTime;
	int ChuanciTime;
	public int ExistTime ;
	final int TotalChuanciTime = (int)(10 * 1f*MyScreen.BILI);
	final int TotalTinshentime;
	public boolean isfanxiang;
	public boolean isJiansu;
	public boolean isChuancied;
	public boolean isZhuangqiang;
	int CurAtk;
	boolean isYinshen;
	boolean is_激光炮弹;
	public int runTime;
	public boolean is_临时;
	boolean isEquip_peijian_圈圈_速度增幅;
	boolean isCanZhuangtuiEnemy ;
	/**
	 * Row 4 holds the engine's stat contribution and row 0 the barrel's; each row has nine
	 * columns, and every case writes all nine so no value is left over from the previous part.
	 */
	int[][] shuxing;
	int[][] shuxing_临时;
	/**
	 * Applies engine ID's stats to shuxing_临时 when is_临时 is set, otherwise to shuxing. An unknown
	 * ID still becomes CurYinqing but changes no stats, flags or cooldown.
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
		// 1180 and 1220 get 3/5 of the base charge time; with XuLiTime 100 that is 60. 1180, 1200
		// and 1220 leave isCanZhuangtuiEnemy as it was.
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
		// Negative values here lower the totals that this row is added into.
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
	 * Sets the barrel motion and row 0 of the stats; an unknown ID changes only CurPaoguan.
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
	 * Charged attack grows linearly with charge time. Barrel 1270 doubles the bonus: attack 10,
	 * half charged gives 10+10*2/2 = 20, otherwise 15. Integer division truncates.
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
	 * During the first 10 frames of existence invisibility is always cleared. After 200 scaled
	 * frames alpha toggles every 2 frames to flash before the effect ends.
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
			// Below speed level 4, any of the states 62, 64, 66 or 68 cancels invisibility at
			// once.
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
	 * Spawns a speed ring every 4 scaled frames while MoveStatus is 0 to 3, and in gameStatus 45
	 * also every 5 scaled frames with direction 3. If BILI is below 0.25 the modulus becomes 0 and
	 * throws.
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
	 * In mission 0 the transform duration is fixed at 9999999 frames, and that value stays on the
	 * field afterwards. In the last 15 frames the type alternates each frame between lastStatus
	 * and 1000 to make it blink.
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
	 * When the god tank form ends, every part is restored from the engine's Last* IDs. initShuxing
	 * runs after them so the totals are rebuilt from the restored rows.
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
	 * With a limit of 90000000 frames, damage absorption in practice lasts until a part change
	 * clears it.
	 */
	void runJianShang(){
		if(is_吸收伤害){
			Time_吸收伤害++ ;
			if(Time_吸收伤害>=90000000){
				Time_吸收伤害 = 0 ;
				is_吸收伤害 = false ;
			}
		}
	}
	/**
	 * Duration depends on item level 1 to 5; at any other level the previous TotalTime_无敌 is kept,
	 * and while it is 0 invincibility ends after a single frame.
	 */
	void runWudi(){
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
			if(Time_无敌>=(int)(TotalTime_无敌)){
				Time_无敌 = 0 ;
				is_无敌 = false ;
			}
		}
	}
	/**
	 * Fires one beam bullet in the facing direction and then clears the flag, so each request
	 * gives a single shot. The vertical offsets put it ahead of the barrel.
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
	 * The speed is cut by 2 on frame 2 and given back at the end; ending the effect early by other
	 * means would leave the reduction in place.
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
}

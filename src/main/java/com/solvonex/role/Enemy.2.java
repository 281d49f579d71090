package com.solvonex.role;

import com.solvonex.Math.GameMath;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

/*
 * Enemy movement logic: per-type move routines for the green enemies and bosses,
 * the random walk on the map grid, and helpers for facing and proximity checks.
 */
public class Enemy extends GameInterface implements ImageName {
	private MyAnimation enemy;
	int	 Speed_帧变数;
	int	 AttackStyle;
	boolean isbianse;
	public boolean isBingdong;
	byte iszhixian;//表示有没有只顾一条线不转弯
	byte ADDspeed;
	int isInCenter;
	int moveStyle;
	int ExistTime;//存在的总时间
	int	StaySameplaceTime;
	boolean isBeiGongji;
	boolean IsChongciCD;//冲刺CD
	int slowIndex;
	
	@Override
	public void move() {
		int status = getStatusNum(curStatus, motion);
		if (status==-1) {
			return;
		}
		// curIndex is read before index advances, so the frame shown lags one step behind index;
		// columns 0 and 1 of a motion row hold status data and frames start at column 2.
		curIndex = motion[status][2+index];
		slowIndex++;//用于帧变速
		// slowIndex wraps to 0 past 10000 to stay bounded, and the wrap frame skips the animation
		// step.
		if (slowIndex>10000) {
			slowIndex=0;
		}else{
			if (slowIndex%role_帧变速==0) {
				index++;
			}
		}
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
		// When the last frame is reached, a row whose two leading values match loops in place;
		// otherwise it hands over to the status stored in column 1.
		if (index == motion[status].length - 2) {
			if (motion[status][0] == motion[status][1]) {
				index = 0;
			} else {
				setStatus(motion[status][1]);
			}
		}
		// A dead enemy drops any pending attack.
		if (hp<=0) {
			AttackStyle = 0;
		}
	}
	
	public void Zoudong(){
		// Movement runs only on frames where slowIndex is a multiple of Speed_帧变数, so 1 moves
		// every frame and a huge value such as 999999 effectively freezes the enemy.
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
				// Bosses measure from their own origin, while others subtract 30 from both y
				// values, matching the offset used for sprites.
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
	
	public void ENEMY_绿move() {
		// For these move styles, a sprite within 120 of the enemy in the angular sector tied to
		// its heading switches it to chase mode 320.
		if (moveStyle==3000||moveStyle==4000||moveStyle==5000) {
			switch (MoveStatus) {
			case 0:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<=225||GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>=315) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
							isInCenter = 320;
					}
				}
				break;
			case 1:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<=45||GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>=135) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
							isInCenter = 320;
					}
				}
				break;
			case 2:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<=315&&GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>=45) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
						isInCenter = 320;
					}
				}
				break;
			case 3:
				for(int i=0; i<GameEngine.sprites.size(); i++)
				{
					Sprite sprite = GameEngine.sprites.get(i);
					if (GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)<=135||GameMath.getAngel(x, y-30, sprite.x, sprite.y-30)>=225) {
						if(M3DMath.GetDistance(x, y-30, sprite.x, sprite.y-30)<=120)
						isInCenter = 320;
					}
				}
				break;

			default:
				break;
			}
		}
		if (idDingdian()) {
			MoveStatus = -1;
			return;
		}
		switch (isInCenter) {
		case 0:
				// An enemy that is off-grid on both axes is first walked to a tile centre, so
				// random turns are only taken from tile centres and cannot clip through walls.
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
	
	public void BOSS1move() {
		if (idDingdian()) {
			MoveStatus = -1;
			return;
		}
		// isInCenter values above 1000 up to 2000 suspend boss movement for that frame.
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (is80_100()) {
			if(!(isNear()||isBeiGongji))MoveStyle(0);
			else if (isNear()||isBeiGongji) {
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
	
	public void BOSS2move() {
		if (idDingdian()) {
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
	
	public void BOSS3move() {
		if (idDingdian()) {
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
	
	public void BOSS4move() {
		if (idDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		// Keeps the boss between x 100 and 700 by turning it at either bound.
		if (x<=100) {
			moveRight(this);
		}
		if (x>=700) {
			moveLeft(this);
		}
		// The period scales with MyScreen.BILI. The boss stops at the start of each period and 120
		// frames later resumes its saved heading, unless something else moved it in between.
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
	
	public void BOSS5move() {
		// The boss patrols between x 200 and 600, reversing at each bound.
		if (x<=200) {
			MoveStatus = 3;
		}else if (x>=600) {
			MoveStatus = 2;
		}
		// While the boss is frozen, recoloured or in status 64, it and its branch pieces all get a
		// huge frame divisor so they stop moving; otherwise they move every frame.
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
	
	public void BOSS5_分支move() {
		if (idDingdian()) {
			MoveStatus = -1;
			return;
		}
		if(isInCenter>1000&&isInCenter<=2000)return;
		if (x<=200) {
			MoveStatus = 3;
		}else if (x>=600) {
			MoveStatus = 2;
		}
		// The branch follows the type 516 boss horizontally and shares its hp, so it dies with it.
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			Enemy enemy = GameEngine.enemys.get(i);
			if (enemy.type==516) {
				this.x = enemy.x;
				this.hp = enemy.hp;
			}
		}
	}
	
	public void runXiaobaxin(){
		for (int i = 0; i < GameEngine.sprites.size(); i++) {
			Sprite sprite = GameEngine.sprites.get(i);
			// Counts frames a sprite stands still. Once per BILI-scaled period, 10 frames before
			// it ends, a bullet is fired at that sprite; the count resets once it moves.
			if (sprite.MoveStatus==-1) {
				StaySameplaceTime++;
				// With BILI at 1 the period is 100 and the shot fires when the count modulo 100 is
				// 90.
				if (StaySameplaceTime%((int)(100*MyScreen.BILI))==((int)(100*MyScreen.BILI))-10) {
					GameEngine.bullets.add(new Bullet(sprite.x, sprite.y-30, 2331, 100, false, -1, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
				}
			}else StaySameplaceTime = 0;
		}
	}
	
	public void fanzhuan() {
		// These types flip on a different set of statuses than the other enemies.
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
	
	public boolean isCanMove(int mapIndex) {
		// Tiles that are empty (-1) or carry one of the listed prop ids are walkable; every other
		// id blocks movement.
		return 	GameEngine.mapTile.propData[mapIndex] == -1 ||GameEngine.mapTile.propData[mapIndex] == 59 || GameEngine.mapTile.propData[mapIndex] == 60 || 
			 	GameEngine.mapTile.propData[mapIndex] == 51||GameEngine.mapTile.propData[mapIndex] == 61 || GameEngine.mapTile.propData[mapIndex] == 62;
	}
	
	/*
	 * the method of random move  执行随机移动
	 */
	public void moveRandom(){
		if (type==509) {
			return;
		}
		switch (type) {
		case 514:
		case 513:
		case 512:	
		if (ExistTime%((int)(140*MyScreen.BILI))==50) {
			moveRandom2();
		}
			break;

		default:
		if ((x+20)%60==0&&y%60==0)
		if (iszhixian==0) {
			int ran = GameRandom.result(100);
			int enemyMapIndex = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			int dang = 50;
			switch (MoveStatus) {
			// The map is 15 tiles wide; an index of 14 or less is the top row, so moving up there
			// counts as blocked and dang becomes 0.
			case 0:if (enemyMapIndex>14) {
						if (!isCanMove(enemyMapIndex-15)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			// An index of 105 or more is treated as the bottom row, where moving down is blocked.
			case 1:if (enemyMapIndex<105) {
						if (!isCanMove(enemyMapIndex+15)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			case 2:
					// Column 0 or 1 counts as the left edge, so the left neighbour is not checked
					// there.
					if (enemyMapIndex%15>1) {
						if (!isCanMove(enemyMapIndex-1)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			case 3:
					// Column 13 or 14 counts as the right edge.
					if (enemyMapIndex%15<13) {
						if (!isCanMove(enemyMapIndex+1)) {
							dang = 0;
						}
					}else dang = 0;
					break;
			default:
				break;
			}
			// With dang at 50 a random 0..99 keeps the heading about half the time; with dang at 0
			// the way ahead is blocked and a new direction is always chosen.
			if (ran>=dang) {
				iszhixian = 2;
			}
		}
		
		// The turn is only taken at a tile centre, where (x+20) and y are both multiples of 60.
		if ((x+20)%60==0&&y%60==0)
		if (iszhixian==2) {
			iszhixian = 0;
			moveRandom2();
		}
		
		break;
		}			
	}
	
	public void moveRandom2(){
		int i = 0;
		// The outer loop repeats the pick propData.length times, each pass using the position left
		// by the one before.
		while (i<GameEngine.mapTile.propData.length) {
			int	enemyMapIndex = GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2);
			int x1 = enemyMapIndex-1;int x2 = enemyMapIndex+1;int x3;
			if(enemyMapIndex<=14){
				x3 = enemyMapIndex+1*15;
				// In the top row, down appears five times in seven, so the enemy mostly heads back
				// into the map.
				int[] ranar = new int[]{x1,x2,x3,x3,x3,x3,x3};
				int lefta = GameRandom.restlt_3(ranar);
				// Redraws until the chosen tile is walkable; if no candidate is walkable this loop
				// never ends.
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向11111");
					lefta = GameRandom.restlt_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveDown(this);
			}else 
			if (enemyMapIndex>=105) {
				x3 = enemyMapIndex-1*15;
				int[] ranar = new int[]{x1,x2,x3,x3,x3,x3,x3};
				int lefta = GameRandom.restlt_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向22222");
					lefta = GameRandom.restlt_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
			}else if (enemyMapIndex%15<=1) {
				x3 = enemyMapIndex-1*15;
				int x4 = enemyMapIndex+1*15;
				// At the left edge, right is weighted five of eight so the enemy drifts away from
				// the border.
				int[] ranar = new int[]{x1,x2,x2,x2,x2,x2,x3,x4};
				int lefta = GameRandom.restlt_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					lefta = GameRandom.restlt_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
				else if (lefta == x4) moveDown(this);
			}else if (enemyMapIndex%15>=13) {
				x3 = enemyMapIndex-1*15;
				int x4 = enemyMapIndex+1*15;
				// At the right edge, left is weighted five of eight for the same reason.
				int[] ranar = new int[]{x1,x2,x1,x1,x1,x1,x3,x4};
				int lefta = GameRandom.restlt_3(ranar);
				while (!isCanMove(lefta)) {
					MyGameCanvas.me.PRINT("随机方向33333");
					lefta = GameRandom.restlt_3(ranar);
				}
				if (lefta == x1) moveLeft(this);
				else if (lefta == x2)moveRight(this);
				else if (lefta == x3) moveUp(this);
				else if (lefta == x4) moveDown(this);
			}else{
			x3 = enemyMapIndex-1*15;
			int x4 = enemyMapIndex+1*15;
			int[] ranar = new int[]{x1,x2,x3,x4};
			int lefta = GameRandom.restlt_3(ranar);
			while (!isCanMove(lefta)) {
				MyGameCanvas.me.PRINT("随机方向33333");
				lefta = GameRandom.restlt_3(ranar);
			}
			if (lefta == x1) moveLeft(this);
			else if (lefta == x2)moveRight(this);
			else if (lefta == x3) moveUp(this);
			else if (lefta == x4) moveDown(this);
			}
			i++;
		}	
	}
	
	
}

package com.solvonex.role;
import com.solvonex.Math.M3DMath;
import com.solvonex.Math.Node;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.wt.ui.ImageName;

import java.util.ArrayList;

public class Enemy extends GameInterface implements ImageName {
	/**玩家所在格子的行*/
	int TargetX;

	/**玩家所在格子的列*/
	int TargetY;

	boolean isBaxin1;
	boolean isBaxin2;
	boolean isBaxin3;
	boolean isGuangjian1;
	boolean isGuangjian2;
	boolean isfanxiangGuangquan;
	boolean isJiansuGuangquan;
	boolean isBeiGongji;

	int AttackStyle;
	boolean IsChongciCD;

	int zidanNum;

	int ExistTime;

	/**移动到格子中心后的后续状态(100,110,120,310,320)*/
	int isInCenter;

	/**移动风格(0为随机移动,10,20,30,40为冲刺,50为追向玩家)*/
	int moveStyle;


	/**移动到所在格子的中心*/
	public void moveToCenter() {
		int curX=x;
		int curY=y;
		// Target is the centre of the tile under the enemy's point raised by half a tile height;
		// the y goal below adds that half tile back, so y is compared in the same offset frame.
		int[] XY=GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(x, y-GameEngine.mapTile.tileHight/2));
		// Horizontal alignment comes first; vertical movement is only attempted once x equals the
		// centre, so the enemy reaches the centre in an L-shaped path.
		if(curX>XY[0]){

			moveLeft(this);
			// Clamping keeps a step from overshooting the centre, which would make the exact
			// equality test below never succeed.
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
		if(x==XY[0]) {
			if (y== XY[1]+GameEngine.mapTile.tileHight/2) {
				// On arrival, state 100 returns to idle, 110 switches to A* tracking (310) and 120
				// to close tracking (320); other values are left unchanged.
				if (isInCenter == 100) {
					isInCenter = 0;
				} else if (isInCenter == 110) {
					isInCenter = 310;//继续贴身A*跟踪
					for (int i = 0; i < GameEngine.sprites.size(); i++) {
						Sprite s = GameEngine.sprites.get(i);
						// The loop leaves the last sprite's cell in TargetX (row) and TargetY
						// (column), which moveAstar2 later uses as its A* goal.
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
		// Pathfinding runs only when the enemy sits exactly on a grid point; (x+20) and y must
		// both be multiples of 60, so between grid points this method does nothing and the enemy
		// keeps its current movement.
		if((x+20)%60==0 &&y%60==0){

			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite s=GameEngine.sprites.get(i);
				// Only the first sprite is used as the chase target; any further sprites are
				// walked but ignored.
				if(i==0){
					// Cell row comes from y minus half a tile height and column from x+50, each
					// divided by the 60-pixel cell size; this must match the conversion used for
					// the target so both ends index the same A* grid.
					int startY=(y-GameEngine.mapTile.tileHight/2)/60;
					int startX=(x+50)/60;
					int endY=(s.y-GameEngine.mapTile.tileHight/2)/60;
					int endX=(s.x+50)/60;
					ArrayList<Node> arr=GameEngine.aStar.search(startY,startX, endY, endX);
					// A null path means no route was found; the enemy drops its follow-up state
					// and falls back to random movement.
					if(arr == null){
						isInCenter=0;
						moveRandom();
					}else{
						printSizhui(GameEngine.AstarMap,startY,startX,endY,endX,arr,this);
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
						print(GameEngine.AstarMap,startY,startX,TargetX,TargetY,arr,this);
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
	private void print(int[][] map, int startY, int startX, int endY,
                       int endX, ArrayList<Node> arr,Enemy e) {
		// Every node in the path is checked against the start cell, but only the node one cell
		// away in a straight line produces a move, so this issues a single step per call.
		for(Node n:arr){
			if(n.getCol() == startX && (startY-n.getRow()==1)){//当前节点 的y-路径节点中的y==1,说明上移
				moveUp(e);
				e.MoveStatus=0;
				e.fanzhuan();
				// The A* map is reset after each step so that the next search starts from a fresh
				// map.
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
			// Reaching the target cell ends tracking state 310 and returns to idle; other states
			// are kept.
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
	private void printSizhui(int[][] map, int startY, int startX, int endY,
							 int endX, ArrayList<Node> arr,Enemy e) {
		for(Node n:arr){
			if(n.getCol() == startX && (startY-n.getRow()==1)){//当前节点 的y-路径节点中的y==1,说明上移
				// When the target is one or two cells ahead in the same column or row, MoveStatus
				// is set to -1 instead of a direction, so the enemy holds back near the player
				// rather than moving onto the player's cell.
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
			if (moveStyle==4000) {//说明当前风格是四灵
				for(int j=0;j<GameEngine.sprites.size();j++){
					Sprite s=GameEngine.sprites.get(j);
					// If the player is 300 or more pixels away, state 100 is set so the enemy
					// recentres and drops close tracking; both points are measured 30 pixels above
					// their y.
					if (M3DMath.GetDistance(x, y-30,s.x, s.y-30)>=300) {
						isInCenter=100;
					}
				}
			}
		}
	}
	public void moveUp(Enemy e){
		// The walk status (61, 63, 65, 67) is set only when the enemy is not already walking or
		// attacking in that direction, so attack animations facing that way are not cut short.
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


	public void BOSSMoveToSprite(){
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			// Horizontal pursuit needs at least 120 pixels of horizontal gap with the rows within
			// 120; the vertical checks that follow can also move the enemy in the same frame.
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

	public void chongcihoufazidan(){
		// Only type 512 changes attack style after a dash; lower health brackets give stronger
		// patterns, and the two lowest brackets share style 40.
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
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			// The dash direction comes from the field moveStyle; the parameter of the same name is
			// shadowed and never read.
			switch (this.moveStyle) {
				case 10:
					// Each frame moves 3 pixels. The stop test compares the signed gap with 800,
					// and this is usually true at once, so the dash ends almost immediately and
					// hands over to chongcihoufazidan.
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

	boolean isMoving(){
		if ( curStatus==61 || curStatus==63 ||curStatus==65 || curStatus==67) {
			return true;
		}
		return false;
	}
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

	public boolean isYiXian(){
		//上方
		//下方
		//左侧
		//右侧
		for(int i=0;i<GameEngine.sprites.size();i++){
			Sprite s=GameEngine.sprites.get(i);
			// Up and down are checked before left and right, so when both would match, a vertical
			// dash wins. The up threshold (40) and the down threshold (-100) are not symmetric.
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
		switch (attackStyle) {
			case 0://无攻击
				break;
			case 10:
				if (isNear()) {
					// Attack timers are ExistTime modulo a period scaled by MyScreen.BILI; with
					// BILI 1.0, a period of 27 fires at tick 5 and then every 27 ticks. A BILI
					// small enough to truncate the period to 0 would make the modulo throw.
					if (ExistTime%(int) (MyScreen.BILI * 100.0F)==70) {
						Gongji2();
					}
				}else{
					AttackStyle=0;
				}
				break;
			case 20:
				if (ExistTime%(int) (MyScreen.BILI * 27.0F)==5) {
					if (zidanNum<4) {
						zidanNum++;
						Gongji2();
					}
				}
				if (zidanNum>=4) {
					// Style 20 moves on to style 10 only at the last tick of a period, after four
					// shots, so the switch lines up with the cycle boundary.
					if (ExistTime%(int) (MyScreen.BILI * 27.0F)==((int) (MyScreen.BILI * 27.0F)-1)) {
						zidanNum=0;
						AttackStyle=10;
					}
				}
				break;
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
			case 60:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1 && !isfanxiangGuangquan ) {
					isfanxiangGuangquan=true;
					Gongji2();
				}
				break;

			case 100:
				if (ExistTime%(int) (MyScreen.BILI * 27.0F)==1 ) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					// The hand-over also requires isMoving(), so the transition waits until the
					// enemy is in a walk state; bullets of type 2330 are then set to status 19.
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

			case 120:
				isBaxin1=true;
				break;

			case 130:
				isBaxin2=true;
				break;

			case 160:
				isBaxin3=true;
				break;


			case 170:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1 && !isJiansuGuangquan) {
					isJiansuGuangquan=true;
					Gongji2();
				}
				break;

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
					// The phase uses a period of 20 but the target is 27*BILI-1; with BILI 1.0 the
					// target is 26, which the remainder never reaches, so this transition never
					// fires.
					if (ExistTime%(int) (MyScreen.BILI * 20.0F)==((int) (MyScreen.BILI * 27.0F)-1)) {
						zidanNum=0;
						AttackStyle=0;

						AttackStyle=240;
					}
				}
				break;

			case 220:
				if (ExistTime%(int) (MyScreen.BILI * 20.0F)==1) {
					zidanNum++;
					Gongji2();
				}
				if (zidanNum>=1) {
					if (ExistTime%(int) (MyScreen.BILI * 20.0F)==((int) (MyScreen.BILI * 27.0F)-1) && isMoving()) {
						zidanNum=0;
						AttackStyle=210;
					}
				}

				break;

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

			case 240://光剑
				isGuangjian1=true;
				break;

			case 250://光剑
				isGuangjian2=true;
				break;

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

			case 280:
				zidanNum++;
				// zidanNum is used here as a frame counter; after 120*BILI frames the next style
				// depends on the health bracket.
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

}

package com.solvonex.role;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameHit;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName
{
	public static int CurPaoguan;
	int CurAtk,InShandianTime;	
	int CurZidan;
	public boolean isZhuangqiang;
	byte ADDspeed;
	int AttackLv,SecondJiange;
	int[] Uppianyi,Downpianyi,Leftpianyi,Rightpianyi;
	public int ID;
	public void FaZidan()
	{
		// The offset arrays are cleared first, so a CurZidan that matches no case below leaves
		// them null. A facing of 62/64/66/68 would then throw on the array access.
		Uppianyi=Downpianyi=Leftpianyi=Rightpianyi=null;
		// CurZidan is set only for the listed CurPaoguan values. Any other value keeps the bullet
		// id from the previous shot.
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
		// Each offset array is {facing, dx, dy} relative to the sprite's x,y. Only index 1 and 2
		// are read when bullets are spawned.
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
			// Damage is reduced by InShandianTime percent using integer division: CurAtk 50 with
			// InShandianTime 30 gives 50-1500/100 = 35. Multiplying before dividing keeps small
			// percentages from rounding to zero.
			GameEngine.bullets.add(new Bullet(
					x+Uppianyi[1], y+Uppianyi[2],CurZidan, CurAtk-CurAtk*InShandianTime/100, false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
			// The second bullet is added only for bullets isXiaozidan accepts and only at AttackLv
			// 2 or above. It is shifted by SecondJiange back toward the sprite, against the firing
			// direction, so the two shots trail in a line.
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
		// A charged shot uses up the charge and starts cooldown slot 4 at its full length. This
		// runs after the bullets are created, so the check above still saw the charged state.
		if(MyGameCanvas.engine.isXuli>0)
		{
			MyGameCanvas.engine.isXuli=0;			
			MyGameCanvas.isCoolingTime[4]=true;
			MyGameCanvas.CoolingTime[4]=MyGameCanvas.TotalCoolingTime[4];
		}
	}
	
	/**
	 * Fires one bullet of id 2000 in each of the four facings, only when type is 1020. The offsets
	 * match the 2000 row of the table in FaZidan.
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
			// The check uses CurZidan, the last bullet FaZidan chose, even though 2000 is what
			// this method fires.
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
	 * Returns {xx,yy}. The arguments come back unchanged only for a facing outside 62-68.
	 * Otherwise side facings give {0,-40} and vertical ones give {0,0}.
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
				// zidanXYPainyi never passes x1 through for facings 62-68, so ZiDanPianyi2 ends up
				// 0 for them.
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
			// Only bullets 2110 and 2140 carry this sprite's ID into the Bullet argument that
			// FaZidan uses for its 0/20 flag.
			if(Zidan2==2140||Zidan2==2110)
				ID2=ID;
			
			// Statuses 69-72 share the spawn points of 62, 64, 66 and 68 in that order. If type
			// matches no case above, Zidan2 stays 0 and a bullet with id 0 is still added.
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
	 * Pushes the sprite back by one step of speed along its move direction when the enemy is in
	 * the same or the next row or column on that side, within 55 px on the other axis. Integer
	 * division by 60 buckets positions into 60 px cells.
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
	
	public void CheckEnemy()
	{
		for (int i=0;i<GameEngine.enemys.size();i++)
		{
			Enemy e=GameEngine.enemys.get(i);
			// Default enemy box is 56x56 drawn up from a point 28 px left and 56 px above e.x,e.y,
			// the same as the sprite's own box. Types 511-514 use their own sizes.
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
				// Touching a 511 that is not already in status 19 destroys it with 9999 damage.
				// Setting status 19 makes sure this fires only once per enemy.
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
	 * When the next edge in the move direction touches a blocked tile or the screen limit, the
	 * sprite snaps back to the tile centre coordinate from getXY. The lookup point y-30 is used
	 * because y is at the sprite's bottom.
	 */
	public void CheckBlock()
	{
    	switch (MoveStatus) {
    	case 0:
    		    // The probes are placed 15 px inside each side so that brushing a corner of a
    		    // neighbouring column does not count as a hit.
    		    if((GameEngine.mapTile.isBlock((x-GameEngine.mapTile.tileWidth/2)+15,y-GameEngine.mapTile.tileHight-2)) ||
                        (GameEngine.mapTile.isBlock((x+GameEngine.mapTile.tileWidth/2)-15,y-GameEngine.mapTile.tileHight-2))||
                        	y<GameEngine.mapTile.tileHight)
                  {
    		    	y=(int) GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
                      isZhuangqiang=true;
                  }
    		
			break;
		case 1:
				if((GameEngine.mapTile.isBlock((x-GameEngine.mapTile.tileWidth/2)+15,y+2)) ||
                        (GameEngine.mapTile.isBlock((x+GameEngine.mapTile.tileWidth/2)-15,y+2)))
				   {
					y=(int) GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
					isZhuangqiang=true;
				   }
				   //游戏区域屏幕底部A
					else if(this.y>(480))
				   {
						y=(int) GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[1];
						isZhuangqiang=true;
				   }				
			break;
		case 2:
				if((GameEngine.mapTile.isBlock(((x-GameEngine.mapTile.tileWidth/2)-2),y-GameEngine.mapTile.tileHight+15))||
                        (GameEngine.mapTile.isBlock(((x-GameEngine.mapTile.tileWidth/2)-2),y-15))||
                        x<GameEngine.mapTile.tileWidth/2+10)
                            {
					x=(int) GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
                              isZhuangqiang=true;
                            }
				break;
		case 3:
				if((GameEngine.mapTile.isBlock(((x+GameEngine.mapTile.tileWidth/2)+2),y-GameEngine.mapTile.tileHight+15))||
                        (GameEngine.mapTile.isBlock(((x+GameEngine.mapTile.tileWidth/2)+2),y-15))||
                        x>(800-GameEngine.mapTile.tileWidth/2-10))
                            {
					x=(int) GameEngine.getXY(GameEngine.mapTile.getMapIndex(x, y-30))[0];
                              isZhuangqiang=true;
                            }
				break;
		}
    	
	}

}

package com.solvonex.role;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.SoundPlayerUtil;
import com.wt.ui.ImageName;

/**
 * Enemy firing logic: FaZidan picks a bullet id into CurZidan by type and HP band, then spawns the
 * bullets into GameEngine.bullets.
 */
public class Enemy extends GameInterface implements ImageName{
	public int ID;
	int ExistTime ;
	int CurZidan;
	boolean isJiansuGuangquan;
	int BOSSzidanXSpeed;
	int BOSSzidanYSpeed;
	byte ADDspeed;
	boolean isfanxiangGuangquan;
	int X_子弹偏移,Y_子弹偏移;
	int AttackStyle;	

    /**
     * Two passes: the first switch chooses CurZidan, offsets and sounds; the second switch builds
     * the Bullet objects from those values, so the first must run before the second.
     */
    public void FaZidan() {
    	
         switch(type){        	
         case 500:
         case 501:
         case 503:
         case 504:
         case 505:
         case 506:
         case 507:
         case 509:
         case 510:
        	// Normal enemy types share one setup step; CurZidan and the offsets come from it and
        	// feed the shared Bullet call in the second switch.
        	zidanTypeAndPianyiAndYinxiao();         	
        	break;
         case 508:
        	 zidanTypeAndPianyiAndYinxiao();
        	 break;
         case 512: {	 
        	// HP bands are checked from highest to lowest and only the first match applies. If no
        	// branch sets CurZidan, the value from the previous shot is kept.
        	if(is80_100()){
        	 if(AttackStyle==10){
        	  CurZidan= 2302;
        	}else if(AttackStyle==20){
              CurZidan= 2310;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	}	
        	}else if(is50_80()){
        	  CurZidan= 2302;
        	}else if(is20_50()){
        	 if(AttackStyle==40){
        	  CurZidan= 2302;
        	 }else if(AttackStyle==30){
              CurZidan= 2311;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	 }	
        	}else if(is0_20()){
        	 if(AttackStyle==40){
        	  CurZidan= 2302;
        	 }else if(AttackStyle==30){
              CurZidan= 2311;
              zidanTypeAndPianyiAndYinxiao2(CurZidan);              
        	 }	
        	}
        	// Style 60 only turns on isfanxiangGuangquan. The second switch returns early for
        	// style 60, so no bullet is added.
        	if(AttackStyle==60){
        		if(!isfanxiangGuangquan){isfanxiangGuangquan=true;}
        	}
        	break;
         }
         case 513 :{
        	 if(AttackStyle==100||AttackStyle==102){
        	  CurZidan= 2330;
          	  zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	 }
        	 // Style 170 only sets isJiansuGuangquan; the second switch returns before adding a
        	 // bullet.
        	 if(AttackStyle==170){
        		if(!isJiansuGuangquan){isJiansuGuangquan=true;}
        	 }
        	 break;
         }
         case 515: {  if(is80_100()){
        	  CurZidan= 2350;
        	  zidanTypeAndPianyiAndYinxiao2(CurZidan);
        	}else if(is50_80()){
        	   SoundPlayerUtil.playSound(0);
        	   CurZidan= 2370; 
        	   Y_子弹偏移=60;
        	}else if(is20_50()){
        		if(AttackStyle<10){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2370;
        			Y_子弹偏移=60;
        		}else if(AttackStyle>=10&&AttackStyle<20){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2360;
        			Y_子弹偏移=60;
        		}else if(AttackStyle>20&&AttackStyle<=30){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2350;
        			Y_子弹偏移=0;
        		}
        	}else if(is0_20()){
        		
         		if(AttackStyle<10){
        		// Uses ExistTime modulo 180, so ticks 40..140 of each 180-tick cycle pick 2360 and
        		// the rest pick 2370. For example, ExistTime 220 gives 40, so 2360.
        		if(ExistTime%180>=40&&ExistTime%180<=140){
        			SoundPlayerUtil.playSound(0);
        			CurZidan= 2360;
        			Y_子弹偏移=60;
        		}else {
        			SoundPlayerUtil.playSound(0);
       	         CurZidan= 2370; 
       	         Y_子弹偏移=60;
        		}
        		}else if(AttackStyle>=10&&AttackStyle<20){ 
        		   SoundPlayerUtil.playSound(0);
           		   CurZidan= 2360;
           		   Y_子弹偏移=60;
       		}else if(AttackStyle>20&&AttackStyle<=30){
       			SoundPlayerUtil.playSound(0);
       			CurZidan= 2350;           		   
       			Y_子弹偏移=0;
       		}
       		}
        	// Checked after the HP bands so that at TeachStep 460 it overrides whatever bullet
        	// they chose.
        	if(MyGameCanvas.TeachStep==460){
            	SoundPlayerUtil.playSound(9);
        		CurZidan=2400;            	
        		Y_子弹偏移=0;
        	}
          break;
          }
         case 516 :{
        	 if(is80_100()){
               	  SoundPlayerUtil.playSound(0);        		  
               	  CurZidan= 2430;        
               	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	 }else if(is50_80()){
         		if(curStatus==66){
                	  CurZidan= 2430; 
                  }else if(curStatus==69){
                	  CurZidan= 2410;
                  }  
         		SoundPlayerUtil.playSound(0);
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
         	}else if(is20_50()){
         		// If curStatus matches none of these, the previous CurZidan is fired again. In the
         		// 71 branch the sound plays twice because of the playSound call after the if
         		// chain.
         		if(curStatus==64){
            	  CurZidan= 2400; 
              }else if(curStatus==66){
            	  CurZidan= 2430;
              }else if(curStatus==71){
            	  SoundPlayerUtil.playSound(0);
            	  CurZidan= 2360;
            	  Y_子弹偏移=40;
              }
         		SoundPlayerUtil.playSound(0);
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

         	}else if(is0_20()){         		
           	if(curStatus==64){
           		SoundPlayerUtil.playSound(9);
           		CurZidan= 2400; 
             }else if(curStatus==66){
            	 SoundPlayerUtil.playSound(0);
            	  CurZidan= 2430;  
             }else if(curStatus==68){
            	 SoundPlayerUtil.playSound(0);
             	  CurZidan= 2360;
             	  Y_子弹偏移=40;
            	 }
         		zidanTypeAndPianyiAndYinxiao2(CurZidan); 
         	}   
        	break;}
         case 517:{
        	 
        	if(is80_100()){
              	  SoundPlayerUtil.playSound(0);          		  
              	  CurZidan= 2420;        
              	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	}else if(is50_80()){
             	  SoundPlayerUtil.playSound(0);
             	  CurZidan= 2370; 
             	  Y_子弹偏移=40;
                 	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 
        	}else if(is20_50()){
         		SoundPlayerUtil.playSound(0);
         		CurZidan= 2370; 
         		Y_子弹偏移=40;
           	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	}else if(is0_20()){
        	if(AttackStyle>=10&&AttackStyle<20){
        		 SoundPlayerUtil.playSound(0);
    	      	  CurZidan= 2420; 
    	         zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	} else if(AttackStyle>=20&&AttackStyle<30){
        		 SoundPlayerUtil.playSound(0);
        		 CurZidan= 2370; 
        		 Y_子弹偏移=40;
          	  zidanTypeAndPianyiAndYinxiao2(CurZidan); 

        	}
        	}   
        	break;}
         default:
        	 break;
         }
          switch(type){      
         case 500:
         case 501:
         case 503:
         case 504:
         case 505:
         case 506:
         case 507:
         case 509:
         case 510:{
        	 // type 510 passes its own ID on to the bullet
        	 int ownerId = type==510 ? ID : 0;
        	 GameEngine.bullets.add(
        			 new Bullet(
        					 x+X_子弹偏移,y+Y_子弹偏移,
        					 CurZidan,
        					 attack,false,curStatus,ADDspeed,ownerId,double_attack,double_attack_gailv,mingzhonglv
        					 ));
        	 break;
         }
           case 508:{
           	 GameEngine.bullets.add(
           			 new Bullet(
           					 x+X_子弹偏移,y+Y_子弹偏移,
           					 CurZidan,
           					 attack,false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv
           					 )); 
           	 break;
           }
            case 512:{
            	// Style 60 fires nothing here; the first switch already set the flag.
            	if(AttackStyle==60)return;
            	// Bullet 2302 fires a three-bullet spread of ids 2301, 2302 and 2303. Each gets
            	// its own setup call right before it is built, so the offsets in use belong to
            	// that id. Damage for all three comes from BOSSAtk(CurZidan).
            	switch(CurZidan){
        			case 2302:
        				zidanTypeAndPianyiAndYinxiao2(2301);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2301,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				 zidanTypeAndPianyiAndYinxiao2(2302);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2302,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				 zidanTypeAndPianyiAndYinxiao2(2303);  
        				 GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y+Y_子弹偏移,2303,
        	        			BOSSAtk(CurZidan),false,
        	        			BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        				break;
        			case 2310:
                           // 2310 uses the curStatus constructor form, not the BOSS X/Y speed form
                           // used by 2301–2303 and 2311.
                           GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
                        		   CurZidan,
		                			BOSSAtk(CurZidan),false,
		                			curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	    		break;
        			case 2311:{     
        		    GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
       			    2311,BOSSAtk(CurZidan),false,BOSSzidanXSpeed,BOSSzidanYSpeed,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));                     
           		    break;   
        			}
        			}
        		  break;
              }
            case 513:{       
           	 if(AttackStyle==170)return;  
           	 // The CurZidan check guards against firing a stale id kept from an earlier style.
           	 if((AttackStyle==100||AttackStyle==102)&&CurZidan==2330){
           		 GameEngine.bullets.add(new Bullet(x +X_子弹偏移, y +Y_子弹偏移,
           				 CurZidan,BOSSAtk(CurZidan),false,curStatus,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
           	 }
              break;
                   }
            case 515:
            {
               if(CurZidan==2400){
	        	 // Y is fixed at y+100 (170-10-60), and Y_子弹偏移 is ignored. The 64 is passed in the
	        	 // status position.
	        	 GameEngine.bullets.add(new Bullet(
	        			 x+X_子弹偏移,y+170-10-60,
	        			 CurZidan,BOSSAtk(CurZidan),false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }else if(CurZidan==2350){
            	   GameEngine.bullets.add(new Bullet(
            			   x+X_子弹偏移,y+Y_子弹偏移,
            			   CurZidan,BOSSAtk(CurZidan),false, 64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }else if(hp>0 && hp<hp_max/5 && x%180>=50&& x%180<=140 && AttackStyle<10){
            	   GameEngine.bullets.add(new Bullet(x +X_子弹偏移,y-10-60+Y_子弹偏移, 
     					   CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
               }else{
            	   GameEngine.bullets.add(new Bullet(x +X_子弹偏移,y-10-60+Y_子弹偏移, 
  					   CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
               }
               break;
            }
            case 516: {
        	switch(CurZidan){
        	case 2430:
    	        // Three parallel bullets 20 px apart at y+30 (-10-60+100), each with speed
    	        // arguments 0,6.
    	        GameEngine.bullets.add(new Bullet(x+X_子弹偏移-20, y-10-60+100, 
    					   CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
    		    GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+100,
    			       CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
    	        GameEngine.bullets.add(new Bullet(x+X_子弹偏移+20, y-10-60+100,
    			       CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        		break;
        	 case 2400:
	        	 GameEngine.bullets.add(new Bullet(
	        			 x+X_子弹偏移,y+170-10-60,
	        			 CurZidan,BOSSAtk(CurZidan),false,64,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
	        	 break;
        	case 2410:
        	            // Fan of three with horizontal speeds -2, 0 and 2 and vertical speed 3.
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移-20, y-10-60+100,
        			      CurZidan,BOSSAtk(CurZidan),false,-2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+100,
        			       CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移+20, y-10-60+100,
        			       CurZidan,BOSSAtk(CurZidan),false,2,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	    		break;
        	case 2360:
	                       // 2360 spawns only in the 0–20 and 20–50 bands; in any other band it
	                       // adds nothing. The 0–20 band passes 30 in the owner position.
	                       if(is0_20()){
        	            GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+Y_子弹偏移,
        			     CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,30,double_attack,double_attack_gailv,mingzhonglv));
	                       }else if(is20_50()){
	                           GameEngine.bullets.add(new Bullet(x+X_子弹偏移, y-10-60+Y_子弹偏移,
	        			           CurZidan,BOSSAtk(CurZidan),false,0,3,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
	                       }
        	            break;
        	 }
        	break;
         }
            case 517:{
            	 switch(CurZidan){
        			case 2370:
        	        	 // Two bullets 100 px to each side of the offset x, both at y+30. 2370
        	        	 // moves at vertical speed 2 and 2420 at 6.
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移-100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移+100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,2,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 	break;    	
        			case 2420:
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移-100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 GameEngine.bullets.add(new Bullet(x +X_子弹偏移+100, y-10-60+100,
        	        			 CurZidan,BOSSAtk(CurZidan),false,0,6,ADDspeed,0,double_attack,double_attack_gailv,mingzhonglv));
        	        	 break;        	
        			}
            	 break;
              }
            default:
            	break;
        }
    }
 
}

/*
 * Abstract base for menu states. It holds shared static menu ids 0 to 5 and helpers that forward
 * to MyGameCanvas and GameFunction, so subclasses switch state, test hit boxes and clear the
 * screen through one place.
 */
package com.solvonex.menu;

import com.badlogic.gdx.Gdx;
import com.solvonex.haopu.GameState;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameFunction;

 public abstract class GameMenuInterface implements GameState {
 public final static byte MenuCharact2_设置 = 0;
 public final static  byte MenuCharact2_关于 = 1;
 public final static  byte MenuCharact2_地图 = 2;
 public final static  byte MenuCharact2_成就 = 3;
 public final static  byte MenuCharact2_帮助 = 4;
 public final static  byte MenuCharact_2_装备 = 5;
 
 static int openIndex;
 static int openStatus;
 
 static int[][] openShotData = { { 533, 353 }, { 707, 292 }, { 598, 278 } };
 static int[][] openImgData = { { 15, 15, 323, 196 }, { 34, 219, 314, 231 }, { 340, 10, 122, 121 }, { 467, 2, 269, 265 }, { 401, 284, 97, 97 }, { 524, 295, 79, 80 }, { 638, 298, 43, 37 }, { 684, 298, 51, 37 }, { 637, 356, 51, 37 } };
 static int[] opendata;
 
 protected static void setST(byte status) {
  MyGameCanvas.setST(status);
 }
 
 protected void ctrl_Back() {
	  
	  // justTouched is true only on the frame a touch starts, so a held finger returns to
	  // MyGameCanvas.lastStatus once rather than on every frame.
	  if(Gdx.input.justTouched()) {
		  setST( MyGameCanvas.lastStatus );
	  }
 }
 
 protected int getPoint( int[][] p, int mx, int my ){
	 return GameFunction.getPoint(p, mx, my);
 }
 
 protected void drawCleanScreen( int color ) {
	 GameFunction.drawCleanScreen(color);
 }
 
}

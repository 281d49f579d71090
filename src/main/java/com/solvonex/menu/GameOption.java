/*
 * Settings screen. pointerPressed_Setup stores the touched hit box index in
 * MyGameCanvas.pointMenu. paint draws the background, the music and sound toggles, and a close
 * button that grows while pointMenu is 0 and gameStatus is 4. pointerReleased_Setup clears
 * pointMenu, then closes the screen or flips a flag and saves it through updateData.
 */
package com.solvonex.menu;

import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.solvonex.kbz.GameFunction;
import com.solvonex.pak.PAK_IMAGES;

public class GameOption extends GameMenuInterface{
	public void paint() {
		drawCleanScreen(0);

		int[][] rects = new int[][]{
				{18,17,108,58},
				{37,97,72,40},
				{37,159,74,39},
				{163,91,46,47},
				{163,154,51,51},
				{186,11,59,58}
		};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_MISSIONBG, 800 / 2, 480 / 2, 0, 0, 800, 480, 2, 0, 2000, 0);
		
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 390, 130, rects[0], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 340, 230, rects[1], 2, 0, 2200, 0);
		// The toggle base from row 4 is drawn on every frame, and row 3 is layered over it at the
		// same point only while the flag is on.
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 460, 230, rects[4], 2, 0, 2200, 0);
		if(MyGameCanvas.is_music)
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 460, 230, rects[3], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 340, 300, rects[2], 2, 0, 2200, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 460, 300, rects[4], 2, 0, 2200, 0);
		if(MyGameCanvas.is_sound)
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_SETUPUI, 460, 300, rects[3], 2, 0, 2200, 0);
		float s = 1;
		if(MyGameCanvas.gameStatus == 4 && MyGameCanvas.pointMenu == 0)
			s = 1.06f;
		GameDraw.add_ImageRotaScaleAlpha(PAK_IMAGES.IMG_SETUPUI, 750, 50, rects[5], 2, 0, 2200, 0,s,s,255);
		
	}
	public void init() {
		
	}
	void move() {
		
	}
	public void pointerPressed_Setup(int mx,int my) {
		// Each box is centred on an image drawn in paint: {430,200,60,60} spans 430 to 490 and 200
		// to 260, centred on the music toggle at 460,230.
		MyGameCanvas.pointMenu = GameFunction.getPoint(new int[][]{
				{700, 0, 100, 100},
				{430, 200, 60, 60},
				{430, 270, 60, 60}
		},mx,my);
	}
	
	public void pointerReleased_Setup(int mx,int my) {
		// These must stay identical to the boxes in pointerPressed_Setup, or a press and its
		// release resolve to different indexes.
		int[][] rects = new int[][]{
			{700, 0, 100, 100},
			{430, 200, 60, 60},
			{430, 270, 60, 60}
	};
	
		MyGameCanvas.pointMenu = -1;
		int tmp = GameFunction.getPoint(rects, mx, my);
		switch (tmp) {
		case 0:
			setST((byte) 2);
			break;
		case 1:
			if(MyGameCanvas.is_music){
				MyGameCanvas.is_music = false;
				MyGameCanvas.me.updateData(1, "is_music", (MyGameCanvas.is_music?1:0)+"");
				MyGameCanvas.sound.closeAllSoundAndMusic();
			}else if(!MyGameCanvas.is_music){
				MyGameCanvas.is_music = true;
				MyGameCanvas.me.updateData(1, "is_music", (MyGameCanvas.is_music?1:0)+"");
				MyGameCanvas.sound.setLooping(0, true);
			}
			break;
		case 2:
			if(MyGameCanvas.is_sound){
				MyGameCanvas.is_sound = false;
				// Switching sound off or on only stores the flag as "0" or "1"; unlike music, no
				// call is made on MyGameCanvas.sound.
				MyGameCanvas.me.updateData(1, "is_sound", (MyGameCanvas.is_sound?1:0)+"");
			}else if(!MyGameCanvas.is_sound){
				MyGameCanvas.is_sound = true;
				MyGameCanvas.me.updateData(1, "is_sound", (MyGameCanvas.is_sound?1:0)+"");
			}
			break;
		default:
			break;
		}
	}
}

/*
 * Fading track-mark decal. paint() picks a frame and offset from fangxiang at a fixed draw level
 * of 1090, and run() lowers Alpha each frame until it stays at 0. Codes 0, 1, 61 and 63 draw frame
 * 753 at (x, y - 30). Codes 2, 3, 65 and 67 draw frame 754 shifted 30 pixels sideways and 13 down.
 * Any other code draws nothing.
 */
package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.kbz.GameDraw;
import com.wt.ui.MyAnimation;

public class Lvdaiyin {
	int x, y;
	int fangxiang;
	MyAnimation fangxiangAni;
	public int Alpha = 255;
	boolean isShuipingFanzhuan;

	public Lvdaiyin(int x, int y, int fangxiang) {
		fangxiangAni = new MyAnimation(161,
				GameData.data_Sprite_zhutanke);
		this.x = x;
		this.y = y;
		this.fangxiang = fangxiang;
	}

	public void paint() {
		switch (fangxiang) {
		case 0:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;
		case 1:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;
		case 63:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;
		case 65:
			// Codes 65 and 2 draw flipped horizontally at x - 30. Codes 3 and 67 keep the flag
			// unchanged and draw at x + 30.
			isShuipingFanzhuan = true;
			GameDraw.renderAnimPic2(fangxiangAni, 754, x - 30, y + 13,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);

			break;
		case 61:
			GameDraw.renderAnimPic2(fangxiangAni, 753, x, y - 30,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;

		case 2:

			isShuipingFanzhuan = true;

			GameDraw.renderAnimPic2(fangxiangAni, 754, x - 30, y + 13,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;

		case 3:

			GameDraw.renderAnimPic2(fangxiangAni, 754, x + 30, y + 13,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;

		case 67:

			GameDraw.renderAnimPic2(fangxiangAni, 754, x + 30, y + 13,
					GameData.data_Sprite_zhutanke, isShuipingFanzhuan, 1090, 0,
					1, 1, Alpha);
			break;

		}
	}

	public void run() {
		// With BILI 1 the mark loses 10 alpha per frame and reaches 0 after 26 frames.
		Alpha -= (int) (10 / MyScreen.BILI);
		if (Alpha <= 0)
			Alpha = 0;
	}

}

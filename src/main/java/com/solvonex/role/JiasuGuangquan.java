/*
 * Short-lived ring effect placed at a point. The constructor maps fangxiang to a pixel offset and
 * a frame. Each run() fades Alpha and grows Scale from 0 by 0.15 up to a cap of 0.9, reached after
 * six calls. paint() draws the ring with that offset.
 */
package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.wt.ui.MyAnimation;

public class JiasuGuangquan {

	float Scale;
	public int Alpha = 255;
	int drawlevel = 1100;
	int x, y;
	int X_光圈偏移, Y_光圈偏移, Time;
	int fangxiang;// 方向，决定光圈的位置偏移
	private MyAnimation animation;
	int Index;
	int rotaguangquan;

	public JiasuGuangquan(int x, int y, int fangxiang) {
		this.x = x;
		this.y = y;
		this.fangxiang = fangxiang;
		initPianyi();
		animation = new MyAnimation(55, GameData.data_jiasu);
	}

	void initPianyi() {

		// Codes 61, 63, 65 and 67 give the same offsets as 0, 1, 2 and 3. An unlisted code leaves
		// zero offset and frame 0.
		switch (fangxiang) {
		case 0:
			X_光圈偏移 = 0;
			Y_光圈偏移 = 0;
			Index = 0;
			break;

		case 1:
			X_光圈偏移 = 0;
			Y_光圈偏移 = -60;
			Index = 0;
			break;

		case 2:
			X_光圈偏移 = 20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;

		case 3:
			X_光圈偏移 = -20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;

		case 61:
			X_光圈偏移 = 0;
			Y_光圈偏移 = 0;
			Index = 0;
			break;

		case 63:
			X_光圈偏移 = 0;
			Y_光圈偏移 = -60;
			Index = 0;
			break;

		case 65:
			X_光圈偏移 = 20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;

		case 67:
			X_光圈偏移 = -20;
			Y_光圈偏移 = -25;
			Index = 1;
			break;
		}
	}

	public void paint() {
		GameDraw.renderAnimPic2(animation, Index, x + X_光圈偏移, y + Y_光圈偏移,
				GameData.data_jiasu, false, drawlevel + y + 50, rotaguangquan,
				Scale, Scale, Alpha);
	}

	public void run() {
		Time++;
		// With BILI 1 the ring loses 12 alpha per frame and is fully transparent after 22 frames.
		Alpha -= (int) (12 / MyScreen.BILI);

		if (Alpha <= 0)
			Alpha = 0;

		Scale += 0.15f;

		if (Scale >= 0.9f)
			Scale = 0.9f;
		// In game status 45 the ring drifts left one pixel per frame.
		if (MyGameCanvas.gameStatus == 45) {
			x--;
		}
	}
}

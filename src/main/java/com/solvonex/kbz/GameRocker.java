/*
 * Runs an on-screen joystick made of a base circle fixed at (startX, startY) and a knob that
 * follows the touch. ctrl scales the touch by the zoom factors into game coordinates, keeps the
 * knob within the base radius and writes a direction vector into the shared speedXY. On release
 * the knob snaps back to the centre. initGameRocker must run first to set the radii and positions
 * that ctrl and drawGameRocker read.
 */
package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.solvonex.blood.MyGdxGame;
import com.solvonex.haopu.GameEngine;
import com.wt.ui.ImageName;

public class GameRocker implements ImageName {

	static int RockerCircleX, RockerCircleY, RockerCircleR;
	static float SmallRockerCircleX, SmallRockerCircleY, SmallRockerCircleR;
	static final int speedMax = 10;
	static final int startX = 116;
	static final int startY = 364;
	public static int[] speedXY = new int[2];

	public static void initGameRocker() {
		RockerCircleX = startX;
		RockerCircleY = startY;
		RockerCircleR = 86;
		SmallRockerCircleX = startX;
		SmallRockerCircleY = startY;
		SmallRockerCircleR = 44;
	}

	public static void drawGameRocker() {
		GameDraw.add_myImage(IMG_UI_YAOGANBG, Tools.setOffX + RockerCircleX,
				Tools.setOffY + RockerCircleY, 1, 1, 0, 2, 0, 2000);
		GameDraw.add_myImage(IMG_UI_YAOGANQIU, Tools.setOffX + (int) SmallRockerCircleX,
				Tools.setOffY + (int) SmallRockerCircleY, 1, 1, 0, 2, 0, 2000);
	}

	/**
	 * Returns the shared speedXY array, overwritten on each call; a touch straight to the right
	 * (angle 0) gives {10, 0}.
	 */
	public static int[] getSpeed(double d) {
		speedXY[1] = (int) (speedMax * Math.sin(d));
		speedXY[0] = (int) (speedMax * Math.cos(d));
		return speedXY;
	}

	public static double getRad(float RockerCircleX, float RockerCircleY,
			float SmallRockerCircleX, float SmallRockerCircleY) {

		// Distance from centre to touch; if the touch is exactly at the centre it is 0, the
		// division yields NaN, and getSpeed then gives {0, 0} because NaN casts to int 0.
		float xielv = (float) (Math.sqrt(Math.pow((RockerCircleX - SmallRockerCircleX), 2)
				+ Math.pow((RockerCircleY - SmallRockerCircleY), 2)));
		float angle = (float) Math.acos((SmallRockerCircleX - RockerCircleX)
				/ xielv); // 求出弧度
		// acos covers only 0..π, so a touch above the centre (smaller y, since screen y grows
		// downward) is negated; straight up gives -π/2 and speed {0, -10}.
		if (SmallRockerCircleY < RockerCircleY) {
			angle = -angle;// 当触屏区域Y坐标小于摇杆所在Y坐标时取反
		}
		return angle;
	}

	public static void getXY(float RockerCircleX, float RockerCircleY,
			float Radius, double rad) {

		SmallRockerCircleX = RockerCircleX + (float) (Radius * Math.cos(rad));
		SmallRockerCircleY = RockerCircleY + (float) (Radius * Math.sin(rad));// 重置摇杆位置
	}

	public static void ctrl() {
		if (Gdx.input.isTouched()) {
			System.err.println(MyGdxGame.zoomX+"     "+MyGdxGame.zoomY);
			int touchX = (int) (Gdx.input.getX()/MyGdxGame.zoomX);
			int touchY = (int) ( Gdx.input.getY()/MyGdxGame.zoomY);
			
			// 当触屏的位置不在摇杆上时
			if (Math.sqrt(Math.pow((RockerCircleX - touchX), 2)
					+ Math.pow((RockerCircleY - touchY), 2)) >= RockerCircleR) {
				// Outside the base the knob goes on the rim in the touch direction; inside it sits
				// under the finger.
				double rad = getRad(RockerCircleX, RockerCircleY, touchX, touchY);
				getXY(RockerCircleX, RockerCircleY, RockerCircleR, rad);
			} else {
				SmallRockerCircleX = touchX;
				SmallRockerCircleY = touchY;
			}

			// The angle is measured from the fixed start point rather than the knob, so how far
			// the finger is from the centre does not change the speed magnitude.
			getSpeed(getRad(startX, startY, touchX, touchY));
			// A touch while the role's status is 9 switches it to 21.
			if (GameEngine.role.curStatus == 9) {
				GameEngine.role.setStatus(21);

			}
		} else {
			SmallRockerCircleX = startX;
			SmallRockerCircleY = startY;
		}
	}

}

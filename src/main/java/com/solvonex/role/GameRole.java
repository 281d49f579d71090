/*
 * Player role stepped once per frame. move() applies a pending nextStatus, counts injureTime down
 * and passes the motion table to moveRole(). moveRole() picks the current frame, shifts x and y by
 * status and advances the frame index. paint() draws nothing itself: every 100th call asks the
 * engine for a shot aimed by the angle from the role to (400, 240).
 */
package com.solvonex.role;

import com.solvonex.Math.GameMath;
import com.solvonex.haopu.GameEngine;
import com.solvonex.kbz.GameRocker;

public class GameRole extends GameInterface {
	int time;
	public static final byte TYPE_ROLE = 0;
	GameEngine engine;

	public GameRole(GameEngine engine) {
		this.engine = engine;
	}

	@Override
	public void init() {
		initData(TYPE_ROLE);
		motion = GameData.motion_role;
		x = 100;
		y = 400;
		curStatus = 9;
		setStatus(9);
	}

	/**
	 * 角色状态机
	 */
	public void moveRole(short motion[][]) {
		int n = getStatusNum(curStatus, motion);
		if (n == -1) {
			System.out.println("moveRole:-1");
			return;
		}
		// Each motion row holds the status at [0], the follow-up status at [1] and frame ids from
		// [2] on, so frame index i is stored at i + 2.
		curIndex = motion[n][index + 2];
		switch (curStatus) {
		case 9:
			roleMove(0, 0);
			break;
		case 10:
		case 12:
			break;

		case 18:
			int tempIndex = index - 1;
			if (tempIndex == -1)
				tempIndex = 0;
			break;
		case 17:
			roleMove(isLeft ? -4 : 4, 0);
			break;
		case 21:
			// Status 21 moves by the joystick's current velocity pair read from GameRocker.
			speedX = com.solvonex.kbz.GameRocker.speedXY[0];
			speedY = com.solvonex.kbz.GameRocker.speedXY[1];
			roleMove(speedX, speedY);
			break;
		}
		index++;
		// Index equal to length - 2 means the last frame was shown: row {9, 9, a, b, c} loops to 0
		// after three frames, while a row whose [1] differs switches to that status.
		if (index == motion[n].length - 2) {
			if (motion[n][0] == motion[n][1]) {
				index = 0;
			} else {
				{
					setStatus(motion[n][1]);
				}
			}
		}
	}

	/**
	 * 角色控制状态机，包括遥杆，玩家操作等…… 角色走动函数
	 */
	@Override
	public void move() {
		if (data == null) {
			initData(type);
		}
		if (nextStatus != curStatus) {
			index = 0;
			curStatus = nextStatus;
		}
		if (injureTime > 0) {
			injureTime--;
		}
		moveRole(motion);
	}

	/**
	 * 角色动作函数
	 */
	private void roleMove(int vx, int vy) {
		x += vx;
		y += vy;
	}

	@Override
	public void paint() {
		float ag = com.solvonex.Math.GameMath.getAngle(x, y, 400, 240);
		time++;
		int vl[] = new int[2];
		int v = 10;
		// Degrees become radians and the velocity gets length 10 with y negated, so 90 degrees
		// gives (0, -10).
		double r = (float) (ag * Math.PI / 180);
		vl[1] = (int) (-(Math.sin(r) * v));
		vl[0] = (int) (Math.cos(r) * v);
		if (time % 100 == 0)
			engine.addToVector(x, y, 28, isLeft, vl[0], vl[1], 10, 10, 0,
					engine.roleShot, y, (int) ag);
	}

	public void ctrl() {
		com.solvonex.kbz.GameRocker.ctrl();
	}

	public void ctrlReleased() {
		// Only these statuses fall back to status 9 with direction stopped when input is released.
		if (curStatus == 21 || nextStatus == 21 || curStatus == 23
				|| curStatus == 31 || nextStatus == 31) {
			setStatus(9);
			setDir(DIR_STOP);
		}
	}

	@Override
	public void initData(int type) {
	}

	@Override
	public void run() {
	}

	@Override
	public void initProp(int type) {
	}
}

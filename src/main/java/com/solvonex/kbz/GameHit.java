package com.solvonex.kbz;

import com.solvonex.Math.M3DMath;
import com.solvonex.role.Bullet;

/**
 * Hit tests on rectangles given as left, top, width, height in y-down world pixels.
 */
public class GameHit {
	/** Whether the two rectangles overlap; touching edges do not count. */
	public static boolean hit2(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return M3DMath.bRectWithRect(x1, y1, w1, h1, x2, y2, w2, h2);
	}

	/** Whether two bullets touch, each with its default judgement square around its centre. */
	public static boolean hit_hit(Bullet a, Bullet b) {
		int ha = half(a.type), hb = half(b.type);
		// A bullet's x, y is its centre. Half-size 10 gives a 20x20 square, 6 gives 12x12.
		return hit2(a.x - ha, a.y - ha, 2 * ha, 2 * ha, b.x - hb, b.y - hb, 2 * hb, 2 * hb);
	}

	/** Half-size of a bullet's default judgement area, as Bullet.HitBlock takes it. */
	private static int half(int type) {
		switch (type) {
		case 2301: case 2302: case 2303: case 2310: case 2320: case 2340: case 2341:
		case 2350: case 2361: case 2362: case 2420: case 2430: case 2410: case 2390:
			return 10;
		}
		// Every other type takes 6.
		return 6;
	}
}

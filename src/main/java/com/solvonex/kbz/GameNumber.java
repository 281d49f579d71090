/*
 * Draws a non-negative integer as a row of digit images: each method splits the value into decimal
 * digits with repeated % 10 and / 10, then makes one GameDraw call per digit, most significant
 * first. The strip variants take digit d from source x d*wid, so the strip holds 0 to 9 side by
 * side, each wid wide. draw_numToTextures instead uses one texture per digit. The int-returning
 * methods also give the digit count, which callers can use for layout.
 */
package com.solvonex.kbz;

import com.wt.ui.MyLoadTextures;

public class GameNumber {

	public static int[] num_B20AND32Img = { 58, 59, 60, 61, 62, 63, 64, 65, 66,
			67 };
	public static int[] num_W20AND32Img = { 68, 69, 70, 71, 72, 73, 74, 75, 76,
			77 };
	public final static int[] num_Y12AND16Img = { 78, 79, 80, 81, 82, 83, 84,
			85, 86, 87 };
	public final static int[] num_Y20AND32Img = { 88, 89, 90, 91, 92, 93, 94,
			95, 96, 97 };

	public final static void drawNumber(int img, int num, int x, int y,
			int wid, int off, int z, int align, int hei, int y_1) {
		int step = wid + off;
		int b = 0, i = 0;
		// Digits are stored least significant first, and the do-while makes 0 give one digit; with
		// eight slots, a value of more than eight digits throws ArrayIndexOutOfBoundsException.
		int[] NUM = new int[8];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);

		int k = b - 1;
		// Walks from the top digit so it lands leftmost: for 305, NUM is {5,0,3} and k is 2, so 3,
		// 0 and 5 are drawn at x, x+step and x+2*step.
		for (i = k; i >= 0; i--) {
			int nm = k - i;
			GameDraw.add_Image(img, x + nm * step, y, NUM[i] * wid, y_1, wid,
					hei, z, 0, align);
		}
	}

	public final static void drawNumberScale(int img, int num, int x, int y,
			int wid, int off, int z, int align, int hei, int y_1, float sx,
			float sy) {
		int step = wid + off;
		int b = 0, i = 0;
		int[] NUM = new int[10];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);
		int k = b - 1;
		for (i = k; i >= 0; i--) {
			int nm = k - i;
			GameDraw.add_ImageScale(img, x + nm * step, y, NUM[i] * wid, y_1,
					wid, hei, z, 0, align, sx, sy);
		}
	}

	public final static void drawNumberScaleAlpha(int img, int num, int x,
			int y, int wid, int off, int z, int align, int hei, int y_1,
			float sx, float sy, int count) {
		int step = wid + off;
		int b = 0, i = 0;
		int[] NUM = new int[10];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);
		int k = b - 1;
		for (i = k; i >= 0; i--) {
			int nm = k - i;
			GameDraw.add_ImageRotaScaleAlpha(img, x + nm * step, y, NUM[i]
					* wid, y_1, wid, hei, z, 0, align, 0, sx, sy, count);
		}
	}

	/**
	 * Draws only when draw is true but always returns the digit count, e.g. 3 for 305.
	 */
	public final static int drawNumber(int img, int num, int x, int y, int wid,
			int off, int z, int align, int hei, int y_1, boolean draw) {
		if (draw) {
			drawNumber(img, num, x, y, wid, off, z, align, hei, y_1);
		}
		return getNumLen(num);
	}

	public final static int getNumLen(int num) {
		int b = 0, i = 0;
		int[] NUM = new int[10];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);
		return b;

	}

	public final static int drawNumber_2(int img, int num, int x, int y,
			int wid, int off, int z, int align, int hei, int y_1, boolean draw) {
		int b = 0, i = 0;
		int[] NUM = new int[10];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);
		if (draw) {
			i = b - 1;
			// Right-aligns the number so it ends at x: with wid 10 and off 2, 42 draws 4 at x-22
			// and 2 at x-10.
			for (int nm = i; nm >= 0; nm--) {
				GameDraw.add_ImageRota(img, x - nm * (wid + off) - wid, y,
						NUM[nm] * wid, y_1, wid, hei, z, 0, align, 0);
			}
		}

		return b;
	}

	public final static int drawNumber_2_new(int img, int num, int x, int y,
			int wid, int off, int z, int align, int hei, int y_1, boolean draw) {
		int b = 0, i = 0;
		int[] NUM = new int[10];
		do {
			NUM[b] = num % 10;
			num = num / 10;
			b++;
		} while (num > 0);
		if (draw) {
			i = b - 1;
			for (int nm = i; nm >= 0; nm--) {
				GameDraw.add_ImageRota(img, x - nm * (wid + off) - wid, y,
						NUM[nm] * wid, y_1, wid, hei, z, 0, align, 0);

			}

		}
		return b;

	}

	/**
	 * textures is indexed by digit, so it needs ten entries, and each digit moves x on by its own
	 * texture width.
	 */
	public static void draw_numToTextures(int[] textures, int num, float x,
			float y, int z) {
		int a = 1;// 获得数字的位数
		int b = num;
		int c;
		b = b / 10;
		while (b > 0) {
			a++;
			b = b / 10;
		}
		c = num;
		b = num;
		int nub_x = 0;
		while (a > 0) {
			int c1 = 1;
			// c1 becomes 10^(a-1), the place value of the leading digit; for 305 the passes use
			// 100, 10 and 1 to pick 3, 0 and 5, while c %= c1 drops the digit just used.
			for (int i = 0; i < a - 1; i++) {
				c1 *= 10;
			}

			if (c > 0) {
				b = c / c1;
			} else {
				b = 0;
			}

			GameDraw.add_myImage(textures[b], nub_x + x, y, 0, z);
			nub_x += (int) MyLoadTextures.loadMyTextures(textures[b])
					.getWidth();
			c %= c1;
			a--;
		}

	}

}

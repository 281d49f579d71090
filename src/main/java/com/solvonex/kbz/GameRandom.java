/*
 * Wraps one shared Random for percentage rolls, ranges, partial shuffles and picking array
 * elements. Every method clears the sign bit of nextInt with >>> 1, so the remainder from % is
 * never negative.
 */
package com.solvonex.kbz;

import java.util.Random;

public class GameRandom {
	static Random rnd = new Random();
	/**
	 * 成功率 %
	 */
	public final static boolean isSuccess(int percent) {
		// Clamping to 1..99 keeps every roll uncertain: 0 still succeeds 1% of the time and 100
		// fails 1% of the time.
		if (percent > 99) {
			percent = 99;
		}
		if (percent < 1) {
			percent = 1;
		}
		return ((rnd.nextInt() >>> 1) % 100 < percent ? true : false);
	}

	/**
	 * 
	 * @param value
	 *            Random(0,value), value exclusive
	 */

	public final static int result(int value) {
		// value must be positive; 0 throws ArithmeticException.
		return (rnd.nextInt() >>> 1) % value;
	}

	/**
	 * 
	 * @param min
	 *            Random(min,max), max exclusive; the bounds may be given in
	 *            either order
	 * @param max
	 */
	public final static int result(int min, int max) {
		if (min == max) {
			return min;
		}

		if (min > max) {
			int tmp = max;
			max = min;
			min = tmp;
		}
		return (rnd.nextInt() >>> 1) % (max - min) + min;

	}

	/**
	 * Partial shuffle: slot i swaps with a random slot from i upward, so the first kd entries of
	 * num are reordered in place and returned; kd must not exceed num.length.
	 */
	public final static int[] result_2(int kd, int[] num) {
		int rt;
		int[] temp = new int[kd];
		for (int i = 0; i < kd; i++) {
			rt = result(i, num.length);
			temp[i] = num[i];
			num[i] = num[rt];
			num[rt] = temp[i];
			temp[i] = num[i];
		}
		return temp;
	}

	public final static int result_3(int[] num) {
		return ((num[(rnd.nextInt() >>> 1) % num.length]));
	}

	public final static int result_3(short[] num) {
		return ((num[(rnd.nextInt() >>> 1) % num.length]));
	}
	public final static int result_3(byte[] num) {
		return ((num[(rnd.nextInt() >>> 1) % num.length]));
	}

}

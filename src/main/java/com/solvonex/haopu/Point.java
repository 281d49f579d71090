package com.solvonex.haopu;

/**
 * Whether touch pointers 0 and 1 are down; MyGameCanvas updates them every frame.
 */
public class Point {
	/**
	 * Set at the end of MyGameCanvas.input, after that frame's touch handlers have run.
	 */
	public static boolean isPress0, isPress1;
}

/*
 * Menu state that only stores the canvas handed to its constructor.
 */
package com.solvonex.menu;

import com.solvonex.haopu.MyGameCanvas;

public class GameOpenEff extends GameMenuInterface {
	MyGameCanvas canvas;

	public GameOpenEff(MyGameCanvas canvas) {
		this.canvas = canvas;
	}
}

/*
 * Static helpers for hit-testing a point against rectangles and for clearing the screen.
 */
package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public final class GameFunction {
	
	/**
	 * Each item is {x, y, w, h}. Returns the first match, or -1. Left and top edges are inclusive:
	 * with {10,10,5,5}, x=14 hits and x=15 misses.
	 */
	public static final int getPoint(int[][] item, int x, int y) {
		int result = -1;
		for (int i = 0; i < item.length; i++) {
			if ((x >= item[i][0] * 1.0f
					&& x < item[i][0] * 1.0f + item[i][2] * 1.0f)
					&& (y >= item[i][1] * 1.0f
							&& y < item[i][1] * 1.0f + item[i][3] * 1.0f)) {
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * Queues a filled 800x480 rectangle at the current Tools offset.
	 */
	public static final void drawCleanScreen(int color) {
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, 800,
				480, true, 0, color, 1);

	}

	public static final void drawCleanScrean() {
		// Clears the GL color buffer directly to transparent black.
		Gdx.gl.glClearColor(0, 0, 0, 0);  
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);  
	}

}

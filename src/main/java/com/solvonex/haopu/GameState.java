package com.solvonex.haopu;

/**
 * Shared by the canvas and the menu screens. TotalCoolingTime holds the cool-down length, in
 * frames, of the five skill slots: 0 attack, 1 fly, 2 ice, 3 shield, 4 charge. Slot 0 is set by
 * the player's sprite; slots 1 to 4 are divisors of the HUD's cool-down rings, so they never
 * start at 0.
 */
public interface GameState {
	/**
	 * The interface field is one shared array, so a write by any implementer is seen by all of
	 * them.
	 */
	int[] TotalCoolingTime = { 30, 300, 450, 600, 100 };

	default void init() {
	}
}

package com.solvonex.Math;

/**
 * One cell of an AStar path.
 */
public class Node {
	/**
	 * Both are fixed at construction.
	 */
	private final int row, col;

	public Node(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}
}

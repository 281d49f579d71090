package com.solvonex.Math;

import java.util.ArrayList;

/**
 * Path search on GameEngine.AstarMap, where -1 is an open cell (empty, spawn or lava) and any
 * other value blocks. The search itself is AStarFei's, which takes 0 as open.
 */
public class AStar {
	private final AStarFei star = new AStarFei();
	private final byte[][] cells;

	public AStar(int[][] map) {
		// Every row is taken to have map[0]'s length.
		cells = new byte[map.length][map[0].length];
		for (int i = 0; i < map.length; i++)
			for (int j = 0; j < map[i].length; j++)
				cells[i][j] = (byte) (map[i][j] == -1 ? 0 : 1);
	}

	/** The path from (row0, col0) to (row1, col1), both ends included, or null when there is none. */
	public ArrayList<Node> search(int row0, int col0, int row1, int col1) {
		star.setMap(cells); // a fresh closed list and path for each search
		// AStarFei takes x before y, so the column goes first.
		star.searchPath(col0, row0, col1, row1);
		int[][] path = star.getPath();
		if (path == null)
			return null;
		ArrayList<Node> nodes = new ArrayList<Node>();
		for (int[] step : path)
			nodes.add(new Node(step[1], step[0]));
		return nodes;
	}
}

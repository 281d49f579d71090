/*
 * AStar.search takes a start and a goal as (row, column) and returns the cells from start to goal
 * as Nodes, or null when no route exists. The grid's 4, 0 and 53 all block, so only -1 cells can
 * be walked.
 */
package com.solvonex.Math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;

public class AStarTest {
    /** -1 is open (as GameEngine.initAstar fills the grid), anything else blocks; each search starts fresh. */
    @Test
    public void walksOpenCellsAroundBlocksAndGivesNullWhenWalledIn() {
        AStar star = new AStar(new int[][]{
                {-1, -1, -1},
                {-1, 4, -1},
                {-1, 0, 53},
        });
        for (int i = 0; i < 2; i++) {
            // From (2,0) to (1,2) the route runs (2,0), (1,0), (0,0), (0,1), (0,2), (1,2): six
            // nodes including the start, with index 2 on row 0.
            ArrayList<Node> path = star.search(2, 0, 1, 2);
            assertEquals(6, path.size());
            assertEquals(2, path.get(0).getRow());
            assertEquals(0, path.get(0).getCol());
            assertEquals(0, path.get(2).getRow());
            assertEquals(1, path.get(5).getRow());
            assertEquals(2, path.get(5).getCol());
        }
        // A single row with a blocker in the middle leaves no route between its ends, so search
        // returns null.
        assertNull(new AStar(new int[][]{{-1, 7, -1}}).search(0, 0, 0, 2));
    }
}

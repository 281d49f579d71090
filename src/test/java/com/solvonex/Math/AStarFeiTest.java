/*
 * The test first checks that the Robolectric application has the app's package name. It then runs
 * searchPath on a 3-row byte grid where 1 blocks and 0 is open. Coordinates are (column, row):
 * from (0,2) to (3,2) the wall at (1,1), (2,1) and (2,2) forces the route up through row 0.
 */
package com.solvonex.Math;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AStarFeiTest {

    @Test
    public void findsTheShortestPathAroundAWall() {
        assertEquals("com.solvonex.blood.tank",
                RuntimeEnvironment.getApplication().getPackageName());
        AStarFei star = new AStarFei();
        star.setMap(new byte[][]{
                {0, 0, 0, 0},
                {0, 1, 1, 0},
                {0, 0, 1, 0},
        });
        star.searchPath(0, 2, 3, 2);
        int[][] path = star.getPath();
        // The path includes its start cell, so 8 cells make 7 steps: (0,2), (0,1), (0,0), (1,0),
        // (2,0), (3,0), (3,1), (3,2).
        assertEquals(7, path.length - 1);
        assertEquals(0, path[0][0]);
        assertEquals(2, path[0][1]);
        assertEquals(3, path[path.length - 1][0]);
        assertEquals(2, path[path.length - 1][1]);
        for (int[] step : path) {
            // Each step is {column, row}, so it indexes the grid as [row][column], and every cell
            // visited must be open.
            assertEquals(0, new byte[][]{{0, 0, 0, 0}, {0, 1, 1, 0}, {0, 0, 1, 0}}[step[1]][step[0]]);
        }
    }
}

/*
 * Finds a four-way grid path with A* over a byte map in which only cells holding 0 can be entered.
 * setMap stores the grid and sizes the per-cell open and closed tables, so it has to run before
 * searchPath. searchPath resets those tables, seeds the start cell and runs aStars. aStars closes
 * the current cell, relaxes its four neighbours through addNewOpenList, then moves to the open
 * cell with the lowest total cost found by a full grid scan. On reaching the end it walks each
 * cell's stored step direction back to the start; getPath returns that result, or null when no
 * route was found.
 */
package com.solvonex.Math;

import java.lang.reflect.Array;
import java.util.Vector;

public class AStarFei {
    private static final byte NOT_EXIST = 0;
    private static final byte EXIST = 1;
    /**
     * These five constants index the innermost dimension of openList, whose length of 5 in setMap
     * matches them.
     */
    private static final byte ISEXIST = 0;        //表示在openList中某点的是否存在    0:不存在   1:存在
    private static final byte EXPENSE = 1;        //表示在openList中某点的累计消耗
    private static final byte DISTANCE = 2;    //表示在openList中某点的估计距离
    private static final byte COST = 3;        //表示在openList中某点的总代价
    /**
     * The stored value is the direction of the step from the parent into the cell, so DIR_UP means
     * the parent sits one row below at y + 1, which is how position() decodes it.
     */
    private static final byte FATHER_DIR = 4;    //表示他爸爸处于什么方向    0:为空  1:下  2:左  3:右  4:上

    /**
     * DIR_NULL is also the value initOpenList writes, so it marks the start cell, where the
     * backtrack stops.
     */
    private static final byte DIR_NULL = 0;
    private static final byte DIR_DOWN = 1;
    private static final byte DIR_LEFT = 2;
    private static final byte DIR_RIGHT = 3;
    private static final byte DIR_UP = 4;

    private int mapWidth;
    private int mapHeight;
    /**
     * Counts the cells whose ISEXIST slot is EXIST; addOpenList and removeOpenList only change it
     * when that flag flips, and zero ends the search.
     */
    private int openListLength;
    private int[][] path;                //最后输出的路径

    /**
     * Only reverses the scan order in aStars; the scan keeps the first strictly lower cost, so
     * ties go to the cell nearest the top-left normally and nearest the bottom-right when set.
     */
    private boolean negative;            //  负启发式
    private byte[][] map;                //地图        0:可走   大于0的:不可走
    private int[][][] openList;            //开放列表    0:是否存在OpenList中    1:此点累计消耗     2:估计距离   3:总代价   4:父节点方向
    private boolean[][] closeList;        //表示在closeList中某点的是否存在


    /**
     * 设置是否要负启发
     */
    public void negative(boolean isNegative) {
        this.negative = isNegative;
    }

    /**
     * 设置地图
     */
    public void setMap(byte[][] inputMap) {
        // The caller's array itself is kept, so setMapVale writes into it; the width is taken from
        // row 0, so all rows are expected to be that long.
        map = inputMap;
        mapWidth = map[0].length;    //宽
        mapHeight = map.length;        //高
        // Calling searchPath before any setMap fails with a NullPointerException, because these
        // tables are still null.
        closeList = new boolean[mapHeight][mapWidth];
        openList = new int[mapHeight][mapWidth][5];
        openListLength = 0;
        path = null;
    }

    //点是否可走   返回true是可以走
    private boolean isMapCanMove(int x, int y) {
        // Any nonzero byte blocks the cell, negative values included.
        return (map[y][x] == NOT_EXIST);
    }

    //求两点之间的 曼哈顿距离 = | x1 - x2 | + | y1 - y2 |
    private int getDistance(int x1, int y1, int x2, int y2) {
        return Math.abs(x1 - x2) + Math.abs(y1 - y2);
    }

    //获得总代价
    private int getCost(int x, int y) {
        return openList[y][x][COST];
    }


    //寻路的方法，该方法中会先初始化开放列表    将开始节点加入开放列表
    public void searchPath(int startX, int startY, int endX, int endY) {
        // Cleared first so that a failed search leaves null rather than the previous result.
        path = null;
        // The end point is needed here because initOpenList precomputes each cell's Manhattan
        // distance to it.
        initOpenList(endX, endY);
        // The start is only opened here; the first pass of aStars removes it and closes it.
        addOpenList(startX, startY);
        aStars(startX, startY, endX, endY);
    }

    //返回最终的路徑
    public int[][] getPath() {
        return path;
    }

    /**
     * Recurses from (xx, yy) to its parent, appending one Position per step, until it reaches a
     * cell whose FATHER_DIR is DIR_NULL; each appended entry carries the direction of the step
     * from it to the cell added before it.
     */
    private void position(Vector spath, int xx, int yy) {
        Position position = null;

        if (openList[yy][xx][FATHER_DIR] != DIR_NULL) {
            switch (openList[yy][xx][FATHER_DIR]) {
                case DIR_DOWN:        //下
                    position = new Position(xx, yy - 1, DIR_DOWN);
                    break;

                case DIR_LEFT:        //左
                    position = new Position(xx + 1, yy, DIR_LEFT);
                    break;

                case DIR_RIGHT:        //右
                    position = new Position(xx - 1, yy, DIR_RIGHT);
                    break;

                case DIR_UP:        //上
                    position = new Position(xx, yy + 1, DIR_UP);
                    break;

                default:
                    break;
            }

            spath.addElement(position);
            position(spath, position.x, position.y);
        }
    }


    //设置最终的路徑
    private void aStars(int x, int y, int endX, int endY) {
        // Starting at the current cell means that if the scan finds no open cell, x and y stay put
        // and the openListLength check ends the loop on the next pass.
        int lowX = x, lowY = y;
        int lowCost = Integer.MAX_VALUE;
        while (x != endX || y != endY) {
            if (openListLength == NOT_EXIST) {
                break;    //如果开放列表已经没有元素  开始搜索下一个点时直接跳出
            }

            // Closing the cell before its neighbours are added matters, since isCanPass rejects
            // closed cells and so it is never re-entered.
            removeOpenList(x, y);    //删除当前节点    并 将其加入到关闭列表中
            addCloseList(x, y);

            addNewOpenList(x, y, x, y - 1, DIR_UP);    //上
            addNewOpenList(x, y, x, y + 1, DIR_DOWN);    //下
            addNewOpenList(x, y, x - 1, y, DIR_LEFT);    //左
            addNewOpenList(x, y, x + 1, y, DIR_RIGHT);    //右

            // Reset on every pass so that only cells open right now compete.
            lowCost = Integer.MAX_VALUE;
            if (negative) {
                for (int yi = mapHeight - 1; yi >= 0; yi--) {
                    for (int xi = mapWidth - 1; xi >= 0; xi--) {
                        if (isOpenListExist(xi, yi)) {
                            if (lowCost > getCost(xi, yi)) {    //选出开放列表中估价值最小的那个点
                                lowCost = getCost(xi, yi);
                                lowX = xi;
                                lowY = yi;
                            }
                        }
                    }
                }
            } else {
                for (int yi = 0; yi < mapHeight; yi++) {
                    for (int xi = 0; xi < mapWidth; xi++) {
                        if (isOpenListExist(xi, yi)) {
                            if (lowCost > getCost(xi, yi)) {    //选出开放列表中估价值最小的那个点
                                lowCost = getCost(xi, yi);
                                lowX = xi;
                                lowY = yi;
                            }
                        }
                    }
                }
            }

            x = lowX;
            y = lowY;
        }

        // Start equal to end skips the loop, and this branch yields a single row [endX, endY, 0].
        if (x == endX && y == endY) {    //找到终点了
            Vector spath = new Vector();    //临时的路径数组
            spath.addElement(new Position(endX, endY, DIR_NULL));
            position(spath, endX, endY);

            path = new int[spath.size()][3];

            // The length is kept as an int, so long paths are copied whole.
            int len = path.length;
            for (int i = 0; i < len; i++) {
                // The list runs from end to start, so it is reversed. For start (0,0) and end
                // (1,0), spath is [(1,0,0), (0,0,RIGHT)], and path becomes [[0,0,3],[1,0,0]].
                Position position = (Position) spath.elementAt(len - i - 1);
                path[i][0] = position.x;
                path[i][1] = position.y;
                path[i][2] = (int) position.dir;
            }
        } else if (openListLength == NOT_EXIST) {    //没有找到路径
        }
    }

    //添加一个新节点到OpenList中
    private void addNewOpenList(int oldX, int oldY, int newX, int newY, byte fatherDIR) {
        // Neighbours that are out of bounds, blocked or closed are skipped.
        if (isCanPass(newX, newY)) {    //可以通过
            if (!isOpenListExist(newX, newY)) {    //不在开放列表中
                addOpenList(newX, newY);        //添加到开放列表中
                setFatherDir(newX, newY, fatherDIR);
                setCost(newX, newY, oldX, oldY);
            } else {    //存在开放列表中
                // A cell that is already open is reparented only when the route through the
                // current cell is strictly cheaper; on a tie it keeps its first parent.
                if (openList[oldY][oldX][EXPENSE] + getMapExpense() < openList[newY][newX][EXPENSE]) {
                    setFatherDir(newX, newY, fatherDIR);
                    setCost(newX, newY, oldX, oldY);
                }
            }
        }
    }

    //设置估价
    private void setCost(int newX, int newY, int oldX, int oldY) {
        // With the start's expense initialised to 1 and each step adding 1, a cell k steps from
        // the start gets expense k + 1.
        openList[newY][newX][EXPENSE] = openList[oldY][oldX][EXPENSE] + getMapExpense();    //父节点的累计消耗加上当前点的消耗
        openList[newY][newX][DISTANCE] = getDistance(newX, newY, oldX, oldY);        //当前节点到父节点的距离
        openList[newY][newX][COST] = openList[newY][newX][EXPENSE] + openList[newY][newX][DISTANCE];        //FCost = GCost + HCost;
    }

    //设置他的父亲节点在那个方向
    private void setFatherDir(int x, int y, byte dir) {
        openList[y][x][FATHER_DIR] = dir;
    }

    //该点是否可以通过    @return  true:可以通过
    private boolean isCanPass(int x, int y) {
        // The bounds test comes first so that map and closeList are never indexed out of range.
        if (x < 0 || x >= mapWidth || y < 0 || y >= mapHeight) {
            return false;
        } else if (!isMapCanMove(x, y)) {
            return false;
        } else if (isInCloseList(x, y)) {
            return false;
        }

        return true;
    }

    //把该点从开放列表删除
    private void removeOpenList(int x, int y) {
        if (isOpenListExist(x, y)) {
            setOpenListExist(x, y, NOT_EXIST);
            openListLength--;
        }
    }

    //从封闭列表删除
    private void removeCloseList(int x, int y) {
        if (closeList[y][x]) {
            closeList[y][x] = false;
        }
    }

    //判断该点是否在关闭列表中
    private boolean isInCloseList(int x, int y) {
        if (closeList[y][x]) {
            return true;
        }
        return false;
    }

    //加入到关闭列表中
    private void addCloseList(int x, int y) {
        if (!closeList[y][x]) {
            closeList[y][x] = true;
        }
    }

    //添加到开放列表中
    private void addOpenList(int x, int y) {
        if (!isOpenListExist(x, y)) {
            setOpenListExist(x, y, EXIST);
            openListLength++;
        }
    }

    //设置该点  在开放列表中的存在状态
    private void setOpenListExist(int x, int y, byte state) {
        openList[y][x][ISEXIST] = state;
    }

    //判断该点是否在开放列表中
    private boolean isOpenListExist(int x, int y) {
        if (openList[y][x][ISEXIST] == EXIST) {
            return true;
        }
        return false;
    }

    //初始化开放列表
    private void initOpenList(int endX, int endY) {
        openListLength = 0;
        for (int y = 0; y < mapHeight; y++) {
            for (int x = 0; x < mapWidth; x++) {
                openList[y][x][ISEXIST] = 0;
                closeList[y][x] = false;
                // Every cell starts at expense 1 plus its Manhattan distance to the end.
                // FATHER_DIR and the closed flag are also cleared here, so parents left by an
                // earlier search cannot reach the rebuilt path.
                openList[y][x][EXPENSE] = getMapExpense();    //初始估价 为图上面的估价
                openList[y][x][DISTANCE] = getDistance(x, y, endX, endY);
                openList[y][x][COST] = openList[y][x][EXPENSE] + openList[y][x][DISTANCE];
                openList[y][x][FATHER_DIR] = 0;
            }
        }
    }

    //设置地图的值
    public boolean setMapVale(int x, int y, int value) {
        // Indexes map[y][x], the same order used elsewhere, and does not check for negative
        // values.
        if (x < map[0].length && y < map.length) {
            // The cast keeps only the low 8 bits, so a value such as 256 stores 0 and makes the
            // cell walkable.
            map[y][x] = (byte) value;
            return true;
        } else
            return false;
    }

    //获得地图的开销
    private int getMapExpense() {
        // The constant 1 per step makes the accumulated expense a step count.
        return 1;
    }

    //记录每个点的坐标和方向
    private class Position {
        int x;
        int y;
        byte dir;

        public Position(int x, int y, int direction) {
            this.x = x;
            this.y = y;
            this.dir = (byte) direction;
        }
    }

}

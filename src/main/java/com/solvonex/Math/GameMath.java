/*
 * Static 2D helpers for screen coordinates in which y grows downward. They give the angle between
 * two points in radians or degrees, the distance between two GameInterface objects and a
 * degree-to-radian conversion, and test whether a segment hits an axis-aligned rectangle.
 */
package com.solvonex.Math;

import com.solvonex.role.GameInterface;

public class GameMath {
    /**
     * acos yields 0 to π and the sign is flipped when the second point has the smaller y, so (0,0)
     * to (0,10) gives +π/2: positive angles point down the screen. Identical points give 0/0, so
     * the result is NaN.
     */
    public static double getRad(float px1, float py1, float px2, float py2) {
        //得到两点X的距离
        float x = px2 - px1;
        //得到两点Y的距离
        float y = py1 - py2;
        //算出斜边长
        float xie = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        //算出余弦
        float cosAngle = x / xie;
        //算出弧度
        float rad = (float) Math.acos(cosAngle);
        //注意：当触屏的位置Y坐标<摇杆的Y坐标是我们的角度应该是为负值
        if (py2 < py1) {
            rad = -rad;
        }
        return rad;
    }

    /**
     * Returns 0 to 359 degrees, counter-clockwise from +x with screen-up as positive;
     * getAngle(0,0,10,-10) calls getA(10,10) and returns 45.
     */
    public static int getAngle(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        return getA(dy, -dx);
    }

    static int getA(int dy, int dx) {
        // 两点y坐标相同的情况
        if (dy == 0) {
            if (dx > 0)
                return 0;
            return 180;
        }
        int i;
        // The cast truncates toward zero, so -45.7 becomes -45 and the later +360 gives 315.
        i = (int) (Math.atan2(dy, dx) * 180 / Math.PI);
        if (dy > 0 && dx >= 0) {
            // 第一象限
            return i;
        } else if (dy > 0 && dx < 0) {
            // 第二象限
            return i;
        } else if (dy < 0 && dx >= 0) {
            // Negative atan2 results, which occur when dy < 0, are moved into the 181 to 359
            // range.
            return i + 360;
        }
        // 第四象限
        return i + 360;

    }

    /**
     * The square root is truncated to an int, so 9.9 becomes 9.
     */
    public static final int distance(GameInterface one, GameInterface two) {
        return (int) (Math.sqrt((one.x - two.x) * (one.x - two.x)
                + (one.y - two.y) * (one.y - two.y)));
    }

    /**
     * Converts degrees to radians with a float π; 180 gives 3.1415927.
     */
    public static final float Hudu(float x) {
        return x * 3.1415927f / 180f;
    }


    /**
     * 判断线段是否与矩形相交
     *
     * @param x1  线段起点 x坐标
     * @param y1  线段起点y坐标
     * @param x2  线段终点x坐标
     * @param y2  线段终点y坐标
     * @param rx  矩形的左上x坐标
     * @param ry  矩形的左上y坐标
     * @param rw  矩形的宽
     * @param rh  矩形的高
     * @return 是否相交
     */
    public static boolean isLineIntersectRectangle(int x1, int y1, int x2, int y2, int rx, int ry, int rw, int rh) {
        int x3 = rx + rw;
        int y3 = ry + rh;
        int minx = rx, maxy = ry;
        // A = y1-y2, B = x2-x1, C = x1*y2 - x2*y1, so A*x + B*y + C is zero on the line through
        // both endpoints and its sign tells which side a point lies on.
        int l1p1 = y1 - y2;
        int l1p2 = x2 - x1;
        int l1p3 = x1 * y2 - x2 * y1;
        // 四个角代入直线方程：(rx,ry)，(x3,y3)，(x3,ry)，(rx,y3)
        int r1 = l1p1 * minx + l1p2 * maxy + l1p3;
        int r2 = l1p1 * x3 + l1p2 * y3 + l1p3;
        int r3 = l1p1 * x3 + l1p2 * maxy + l1p3;
        int r4 = l1p1 * minx + l1p2 * y3 + l1p3;

        // 两条对角线的端点都在直线同一侧时，直线不穿过矩形
        if ((r1 < 0 || r2 > 0) && (r1 > 0 || r2 < 0)) {
            if ((r4 < 0 || r3 > 0) && (r4 > 0 || r3 < 0)) {
                return false;
            }
        }
        if (rx > x3) {
            int t = rx;
            rx = x3;
            x3 = t;
        }
        if (ry < y3) {
            int t = ry;
            ry = y3;
            y3 = t;
        }
        // 判断相交
        return !((x1 < rx && x2 < rx) || (x1 > x3 && x2 > x3) || (y1 > ry && y2 > ry) || (y1 < y3 && y2 < y3));
    }
}

/*
 * Integer and float geometry helpers: distances, a point on a circle, circle and rectangle overlap
 * tests, float wrappers over the Math trig functions, and a heading in degrees. bInRect alone
 * reads the static MyGdxGame.zoomX and zoomY, multiplying the rectangle's bounds by them before
 * testing a point, while IsInRect does the same strict test without scaling.
 */
package com.solvonex.Math;

import com.solvonex.blood.MyGdxGame;

public class M3DMath {
    public final static float PI = 3.14159265358979323846f;

    /**
     * Euclidean distance truncated to an int.
     */
    public static int GetDistance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt(((x1 - x2) * (x1 - x2) + +(y1 - y2) * (y1 - y2)));
    }

    /**
     * iAngle is in radians and measured from +y, so 0 gives (iX, iY + iR); each component is
     * truncated toward zero.
     */
    static int[] getCircle(int iR, int iX, int iY, float iAngle) {
        int[] iPos = new int[2];
        iPos[0] = (int) (iR * sin(iAngle)) + iX;
        // x uses sin and y uses cos, so the point lies on the circle of radius iR around (iX, iY).
        iPos[1] = (int) (iR * cos(iAngle)) + iY;
        return iPos;
    }

    /**
     * The strict test on a truncated distance means touching circles return false, and so do radii
     * summing to 9 at a true distance of 9.9.
     */
    static boolean bCircleWithCircle(int iX0, int iY0, int iR0, int iX1, int iY1, int iR1) {
        if (GetDistance(iX0, iY0, iX1, iY1) < (iR0 + iR1))
            return true;
        return false;
    }

    public static boolean bInRect(int iX, int iY, int iX0, int iY0, int iW, int iH) {
        if (iX > iX0 * MyGdxGame.zoomX && iX < (iX0 + iW) * MyGdxGame.zoomX && iY > iY0 * MyGdxGame.zoomY && iY < (iY0 + iH) * MyGdxGame.zoomY) {
            return true;
        } else {
            return false;
        }
    }

    public static float sin(float rad) {
        return (float) Math.sin(rad);
    }

    public static float cos(float rad) {
        return (float) Math.cos(rad);
    }

    public static float asin(float x) {
        return (float) Math.asin(x);
    }

    public static float acos(float x) {
        return (float) Math.acos(x);
    }

    /**
     * Heading in screen coordinates with 0 up, 90 right, 180 down and 270 left. ax=3, ay=-4 gives
     * length 5, sine 0.6 and asin about 36.87°, so the result is 36.
     */
    static int setDir(int sx, int sy, int ex, int ey) {
        float sine = 0.0f;
        int newdir = 0;
        int ax = ex - sx;
        int length;
        int ay = ey - sy;

        length = (int) Math.sqrt((double) (ax * ax + ay * ay));
        // For identical points this is 0/0, giving NaN, which fails both comparisons below and
        // reaches the else branch with ay 0, returning 90.
        sine = (float) ax / length;
        if (sine == 0.0f) {
            newdir = 180;
            if (ay < 0)
                newdir = 0;
        } else if (sine < 0.0f) {
            if (ay == 0) {
                newdir = 270;
            } else if (ay > 0) {
                newdir = 180 + (int) (asin(Math.abs(sine)) * 180.0f / PI);
            } else {
                newdir = 360 - (int) (asin(Math.abs(sine)) * 180.0f / PI);
            }
        } else {
            if (ay == 0) {
                newdir = 90;
            } else if (ay > 0) {
                newdir = 180 - (int) (asin(Math.abs(sine)) * 180.0f / PI);
            } else {
                newdir = (int) (asin(Math.abs(sine)) * 180.0f / PI);
            }
        }
        return newdir;
    }

    /**
     * Strict bounds, so points on the edges are outside.
     */
    static boolean IsInRect(int x, int y, int left, int top, int width, int height) {
        if (x > left && x < left + width && y > top && y < top + height)
            return true;
        return false;
    }

    /**
     * Compares squared values to avoid a square root; points on the circle count as inside.
     */
    public static boolean bInCircle(int iX, int iY, int iX0, int iY0, int iR0) {
        if ((iX - iX0) * (iX - iX0) + (iY - iY0) * (iY - iY0) <= iR0 * iR0)
            return true;
        return false;
    }

    /**
     * Strict overlap, so (0,0,10,10) and (10,0,5,5), which only share an edge, give false.
     */
    public static boolean bRectWithRect(int iX0, int iY0, int iW0, int iH0, int iX1, int iY1, int iW1, int iH1) {
        if (iX0 < iX1 + iW1 && iX1 < iX0 + iW0 && iY0 < iY1 + iH1 && iY1 < iY0 + iH0)
            return true;
        return false;
    }
}

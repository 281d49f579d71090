/*
 * Loads the enemy stat table from a binary asset into a static int matrix, one row per enemy and
 * one column per stat. initEnemy opens the file through openAsset, reads a row count, then fills
 * each row with ints in the column order given by the I_ constants. enemyDataBase stays null until
 * initEnemy has reached its allocation.
 */
package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.solvonex.haopu.MyGameCanvas;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;

public class DBdate
{

	/**
	 * Opens a file from libGDX's internal asset area and returns the open stream to the caller.
	 */
	static InputStream openAsset(String path)
	{
	   return Gdx.files.internal(path).read();
    } 
	
	/**
	 * Row i is the i-th record in the file. Index columns with the I_ constants.
	 */
	public  static int[][] enemyDataBase;

	public static final byte I_id                = 0;
	public static final byte I_type              = 1;
	public static final byte I_初始速度           = 2;
	public static final byte I_道具增加速度        = 3;
	public static final byte I_初始攻击           = 4;
	public static final byte I_道具增加攻击        = 5;
	public static final byte I_初始血量           = 6;
	public static final byte I_道具增加血量        = 7;
	public static final byte I_初始防御           = 8;
	public static final byte I_道具增加防御        = 9;
	public static final byte I_初始闪避           = 10;
	public static final byte I_道具增加闪避        = 11;
	public static final byte I_初始命中率          = 12;
	public static final byte I_道具增加命中率       = 13;
	public static final byte I_暴击伤害           = 14;
	public static final byte I_暴击率            = 15;
	public static final byte I_攻击时间间隔        = 16;
	/**
	 * The row width is 20, but only indexes 0 to 16 are read, so columns 17 to 19 stay 0.
	 */
	public static final byte I_LEN = 20;

	public  final static void initEnemy()
	{
	try{
			if(MyGameCanvas.CurMission >= 60)
			{
				int num = MyGameCanvas.CurMission;
			}
			int[] res = new int[2];
			

			//分析
            DataInputStream dis= new DataInputStream(openAsset("database/enemy.bin"));
			// This is a signed big-endian short: leading bytes 0x00 0x05 give 5 rows.
			res[0] = dis.readShort();
			res[1] = I_LEN;
			// This call is equivalent to new int[count][20].
			enemyDataBase = (int[][])Array.newInstance(int .class, res);
			for(int i = 0;i < res[0];i++)
			{

				// Each record is 17 ints, or 68 bytes, in exactly this order. Reordering these
				// reads would shift every later stat.
				enemyDataBase[i][I_id]          = dis.readInt();
				enemyDataBase[i][I_type]        = dis.readInt();
				enemyDataBase[i][I_初始速度]      = dis.readInt();
				enemyDataBase[i][I_道具增加速度]   = dis.readInt();
				enemyDataBase[i][I_初始攻击]      = dis.readInt();
				enemyDataBase[i][I_道具增加攻击]   = dis.readInt();
				enemyDataBase[i][I_初始血量]      = dis.readInt();
				enemyDataBase[i][I_道具增加血量]   = dis.readInt();
				enemyDataBase[i][I_初始防御]      = dis.readInt();
				enemyDataBase[i][I_道具增加防御]   = dis.readInt();
				enemyDataBase[i][I_初始闪避]      = dis.readInt();
				enemyDataBase[i][I_道具增加闪避]   = dis.readInt();
				enemyDataBase[i][I_初始命中率]    = dis.readInt();
				enemyDataBase[i][I_道具增加命中率] = dis.readInt();
				enemyDataBase[i][I_暴击伤害]      = dis.readInt();
				enemyDataBase[i][I_暴击率]       = dis.readInt();
				enemyDataBase[i][I_攻击时间间隔]   = dis.readInt();
			}
		}catch(Exception e)
		{
		   // A failure is only logged. The table keeps its earlier value, or is left partly
		   // filled.
		   e.printStackTrace();
		}
	}

}

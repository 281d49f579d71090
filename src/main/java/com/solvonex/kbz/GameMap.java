package com.solvonex.kbz;

import com.solvonex.haopu.GameEngine;

/**
 * 类 GameMap
 * 游戏的各个地图等资源
 */
public class GameMap {
	/** 一个地图块的宽度 */
	public static final byte tileWidth = 72;
	/** 一个地图块的高度*/
	public static final byte tileHight = 72;
	
	
	/** 起始X值*/
	public static final int startX = 0;
	/** 起始Y值*/
	public static final int startY = -4;
	
	
	GameEngine engine;
	
	/**保存一些地图可以的非通路的tile值*/
	static final int TILE_PASS = 0;
	
	static GameMap map = null;
 
	
	/**地图标识(存放图片Tile的索引值)*/
	public static short[] mapData;
	/**地图铁质层标识(存放图片Tile的索引值)*/
	public static short[] mapTiezhi;
	
	public static boolean[] ismHaveTiezhi;
	
	
	/** 地图宽度，以瓷砖为单位*/
	public static int mapWidth;
	/** 地图高度，以瓷砖为单位*/
	public static int mapHight;
	/** 地图的大小 [宽 高]*/
	public static int[] mapSize = new int[2];
	
	/**游戏的关卡 */
	byte gameRank;
	
	static int SCREEN_WIDTH; 
	static int SCREEN_HEIGHT;
	

	/**
	 * 函数 free
	 * 
	 * 功能说明： 请求垃圾回收。
	 */
	public void free() {
		System.gc();
	}

	/**
	 *
	 * @param engine
	 * 游戏引擎*/
	public GameMap(GameEngine engine)
	{
		setOff(0, 0);
		this.engine = engine;
	}
	
	/**
	 * 函数 setOff
	 * 
	 * 功能说明： 设置窗口偏移位置
	 * 
	 * 参数说明： setOffX 窗口偏移X位置
	 * 
	 * 参数说明： setOffY 窗口偏移Y位置
	 */
	public static void setOff(int setOffX, int setOffY) {
		Tools.setOffX = setOffX;
		Tools.setOffY = setOffY;
	}

	public void init(int rank)
	{
		this.gameRank = (byte)rank;

		free();
		
		Tools.setOffX = 0;
		Tools.setOffY = 0;
		mapHight = 7;
		mapWidth = 11;
		mapSize[0] = mapWidth;
		mapSize[1] = mapHight;
 

		/**设置地图的数据*/
		mapData = new short[mapHight * mapWidth];
		
		/**设置铁质地图的数据*/
		mapTiezhi = new short[mapHight * mapWidth];
		
		// All three arrays share the same length, so the second loop clears both mapTiezhi and
		// ismHaveTiezhi.
		ismHaveTiezhi = new boolean[mapHight * mapWidth];
		
		for (int i = 0; i < mapData.length; i++) {
			mapData[i] = -1;
		}
		
		for (int i = 0; i < mapTiezhi.length; i++) {
			mapTiezhi[i] = -1;
			ismHaveTiezhi[i] = false;
		}
		
		
	}
	
	/**
	 * 函数 getMapIndex
	 * 
	 * 功能说明：通过坐标获取该地图块的下标
	 * 
	 * 参数说明：x 坐标x
	 * 
	 * 参数说明：y 坐标y
	 *
	 * @return 地图块的下标
	 */
	public int getMapIndex(int x,int y)
	{
		// startY is -4, so y is shifted down by 4 before dividing; for example y = 140 gives (140
		// + 4) / 72 = 2.
		int mapx = (x - startX) / tileWidth;
		int mapy = (y + -startY) /  tileHight;
		
		// Only the upper bounds are clamped to the 11x7 grid; a negative x, or a y below -4, gives
		// a negative column or row and so a negative index.
		if (mapx > 10)
		{
			mapx = 10;
		}
		if (mapy > 6)
		{
			mapy = 6;
		}
		
		// Row-major index; for example column 3, row 2 gives 2 * 11 + 3 = 25.
		return mapy * mapSize[0] + mapx;
	}
	
	/**
	 * 函数 setMap
	 * 
	 * 功能说明: 设置关卡地图
	 *
	 */
	public void setMap(boolean isWalk,boolean isDrawGrid)
	{

		// Both parameters are ignored; every tile is drawn as a filled rectangle alternating
		// between two colours by index, with a last argument of 110.
		for (int i = 0; i < mapData.length; i++) {
			//取得坐标
			GameDraw.add_Rect(i%mapSize[0]*tileWidth + startX,i/mapSize[0]*tileHight + startY, tileWidth, tileHight, true, 0,(i%2 == 0)? 0xffff0000 : 0xff000000,110);
		}	
	}
	
 
 
}

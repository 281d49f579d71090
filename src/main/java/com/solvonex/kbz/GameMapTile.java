/*
 * Loads a level's tile map from a binary file picked by the current mission number. It keeps two
 * layers of raw tile codes plus a property layer, queues rotated or flipped tile draws, and
 * converts between pixel positions and cell indices. It also answers passability questions for
 * units and the boss, using the property layer together with bridge state in GameEngine.blocks.
 * initMapTile (initImage, then loadMap) must run before setTile or getIndex. The query methods
 * tolerate an unloaded map by checking for null mapData. Loading also sets the shared
 * GameDataInputStream.PATH_MAPDATA and the static pixel sizes mapWidth and mapHight.
 */
package com.solvonex.kbz;

import com.solvonex.Math.AStarFei;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.pak.PAK_IMAGES;
import com.solvonex.role.Block;

import java.io.DataInputStream;
import java.util.Vector;

public class GameMapTile {
	/**
	 * Indexed [layer][row * mapSize[0] + column]; each entry is a raw code that getIndex splits
	 * into id, rotation and flip, and -1 marks an empty cell.
	 */
	public short[][] mapData;

	/**
	 * Set by loadMap to the map size in pixels (tile count times tile size), and shared by every
	 * instance because they are static.
	 */
	public static int mapWidth, mapHight;
	/**
	 * Pixel offset added by setTile, getMapIndex and getXY; inMapData and getMapPos do not
	 * subtract it.
	 */
	public static final int StartX = -50;
	public static final int StartY = 0;
	/**
	 * One property code per cell, shifted by loadMap so it compares directly with the TILE_
	 * constants below; -1 means no property.
	 */
	public short[] propData;

	/**
	 * Property codes matched against propData; TILE_全部通过 shares -1 with the empty-cell marker.
	 */
	public static final byte TILE_0全部阻挡 = 0;
	public static final byte TILE_全部通过 = -1;
	public static final byte TILE_树 = 1;
	public static final byte TILE_青苔石头好 = 2;
	public static final byte TILE_青苔石头坏 = 3;
	public static final byte TILE_石头好 = 4;
	public static final byte TILE_石头坏 = 5;
	public static final byte TILE_铁块好 = 6;
	public static final byte TILE_铁块坏 = 7;
	public static final byte TILE_路障好 = 8;
	public static final byte TILE_路障坏 = 9;
	public static final byte TILE_楼房1好 = 10;
	public static final byte TILE_楼房1坏 = 11;
	public static final byte TILE_楼房2好 = 12;
	public static final byte TILE_楼房2坏 = 13;
	public static final byte TILE_油桶好 = 14;
	public static final byte TILE_油桶坏 = 15;
	public static final byte TILE_垃圾桶好 = 16;
	public static final byte TILE_垃圾桶坏 = 17;
	public static final byte TILE_加油站好 = 18;
	public static final byte TILE_加油站坏 = 19;
	public static final byte TILE_仙人掌1 = 20;
	public static final byte TILE_仙人掌2好 = 21;
	public static final byte TILE_仙人掌2坏 = 22;
	public static final byte TILE_仙人掌3好 = 23;
	public static final byte TILE_仙人掌3坏 = 24;
	public static final byte TILE_兽骨好 = 25;
	public static final byte TILE_兽骨坏 = 26;
	public static final byte TILE_雪人好 = 27;
	public static final byte TILE_雪人坏 = 28;
	public static final byte TILE_冻住油桶好 = 29;
	public static final byte TILE_冻住油桶坏 = 30;
	public static final byte TILE_冰块1好 = 31;
	public static final byte TILE_冰块1坏 = 32;
	public static final byte TILE_冰块2好 = 33;
	public static final byte TILE_冰块2坏 = 34;
	public static final byte TILE_冰块3好 = 35;
	public static final byte TILE_冰块3坏 = 36;

	public static final byte TILE_圆形路障好 = 37;
	public static final byte TILE_圆形路障坏 = 38;
	public static final byte TILE_河流 = 39;
	public static final byte TILE_铁轨 = 40;

	public static final byte TILE_发电工具左好 = 41;
	public static final byte TILE_发电工具右好 = 42;

	public static final byte TILE_发电工具左坏 = 43;
	public static final byte TILE_发电工具右坏 = 44;
	public static final byte TILE_房子左 = 45;
	public static final byte TILE_房子右 = 46;
	public static final byte TILE_水池左 = 47;
	public static final byte TILE_水池右 = 48;
	public static final byte TILE_房子上 = 49;
	public static final byte TILE_房子下 = 50;
	public static final byte TILE_BOSS出兵点左 = 51;

	public static final byte TILE_冻发电工具左好 = 72;
	public static final byte TILE_冻发电工具右好 = 73;
	public static final byte TILE_冻发电工具左坏 = 74;
	public static final byte TILE_冻发电工具右坏 = 75;
	public static final byte TILE_浮标 = 76;

	public static final byte TILE_敌窝左下 = 57;
	public static final byte TILE_敌窝右下 = 58;
	public static final byte TILE_老家左下 = 53;
	public static final byte TILE_老家右下 = 54;
	public static final byte TILE_我方出兵点 = 59;
	public static final byte TILE_敌方出兵点 = 60;
	public static final byte TILE_敌方狙击炮台 = 63;
	public static final byte TILE_我方狙击炮台 = 64;
	public static final byte TILE_闪电 = 62;
	public static final byte TILE_岩浆 = 61;
	public static final byte TILE_楼房树1 = 65;
	public static final byte TILE_楼房树2 = 66;
	public static final byte TILE_桥 = 67;
	public static final byte TILE_椰树 = 69;
	public static final byte TILE_沙石 = 68;

	public static final byte TILE_冰石头 = 70;
	public static final byte TILE_雪松 = 71;

	public int imgIndex_layer0, imgIndex_layer1;

	/**
	 * Subtracted from a decoded tile id in setTile to get the tile's position in the layer image.
	 */
	int firstId;

	public final int LAYER_MAX = 2;
	public final int LAYER_0 = 0;
	public final int LAYER_1 = 1;

	/**
	 * Tiles per row of the layer image, used by setTile to turn a tile position into a column and
	 * row.
	 */
	int line_imgLayer0, line_imgLayer1;

	public byte[][] mapData_rota;

	int mapLayer;

	/**
	 * A* grid sized [mapSize[0]][mapSize[1]]; drawAstarPath reads it as [column][row], and -1
	 * entries are drawn as marked cells.
	 */
	byte[][] mapTest;
	int[][] starpath;
	/**
	 * Cell indices of the last path found by initAstar, in the reverse of the order getPath
	 * returned.
	 */
	int[] path;

	short[][] mapThings;

	String mapName;

	public short tileWidth = 60, tileHight = 60;

	/**
	 * Map size in tiles as {width, height}, filled by loadMap.
	 */
	public int[] mapSize = new int[2];

	public int[] mapGroupIndex;

	void initImage() {
		// Missions 0-14, 15-29, 30-44 and 45-59 each use their own map folder, and the file name
		// is the 1-based position inside that group (for example, mission 17 gives "mapdata/2/3").
		if (MyGameCanvas.CurMission <= 14) {
			GameDataInputStream.PATH_MAPDATA = "mapdata/1/";
			mapName = (MyGameCanvas.CurMission + 1) + "";
			firstId = 1;
		} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
			GameDataInputStream.PATH_MAPDATA = "mapdata/2/";
			mapName = (MyGameCanvas.CurMission - 15 + 1) + "";
			firstId = 78;

		} else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44) {
			GameDataInputStream.PATH_MAPDATA = "mapdata/3/";
			mapName = (MyGameCanvas.CurMission - 30 + 1) + "";
			firstId = 78;
		} else if (MyGameCanvas.CurMission > 44 && MyGameCanvas.CurMission <= 59) {
			imgIndex_layer0 = imgIndex_layer1 = 52;
			GameDataInputStream.PATH_MAPDATA = "mapdata/4/";
			mapName = (MyGameCanvas.CurMission - 45 + 1) + "";
			firstId = 78;
		} else {
			switch (MyGameCanvas.CurMission) {
			case 61:
			case 63:
			case 64:
			case 77:
				firstId = 78;
				break;
			case 87:
			case 80:
			case 60:
			case 79:
			case 72:
			case 65:
			case 62:
				firstId = 78;
				break;

			case 66:
			case 88:
			case 84:
			case 82:
			case 81:
			case 69:
			case 68:
			case 67:
				firstId = 78;
				break;
			case 78:
			case 76:
			case 75:
			case 71:
			case 70:
				firstId = 1;
				break;
			case 89:
			case 86:
			case 85:
			case 83:
			case 74:
			case 73:
				firstId = 78;
				break;
			default:
				break;
			}

		}
		if (MyGameCanvas.CurMission > 59 && MyGameCanvas.CurMission <= 74) {
			GameDataInputStream.PATH_MAPDATA = "mapdata/5/";
			mapName = (MyGameCanvas.CurMission - 60 + 1) + "";

		} else if (MyGameCanvas.CurMission > 74 && MyGameCanvas.CurMission <= 89) {
			GameDataInputStream.PATH_MAPDATA = "mapdata/6/";
			mapName = (MyGameCanvas.CurMission - 75 + 1) + "";
		}
		// Loads both layer images up front, before initMapTile reads their widths.
		Tools.getImage(imgIndex_layer0);
		Tools.getImage(imgIndex_layer1);
	}

	public void initMapTile() {
		initImage();
		loadMap(mapName, true);
		line_imgLayer0 = Tools.getImage(imgIndex_layer0).getWidth() / MyGameCanvas.zooming / tileWidth;
		line_imgLayer1 = Tools.getImage(imgIndex_layer1).getWidth() / MyGameCanvas.zooming / tileWidth;

		// Both per-row counts end up fixed at 8, whatever the image widths gave.
		line_imgLayer1 = 8;
		line_imgLayer0 = 8;
		mapTest = new byte[mapSize[0]][mapSize[1]];
	}

	public void loadMap(String mapFile, boolean d) {

		try {
			mapData = null;
			String url = GameDataInputStream.PATH_MAPDATA + mapFile + ".bin";
			DataInputStream is = new DataInputStream(GameDataInputStream.openAsset(url));

			// The header is height and width in tiles as shorts, then tile height and width as
			// bytes; the two statics are then scaled to pixels.
			mapHight = is.readShort();
			mapWidth = is.readShort();

			tileHight = is.readByte();
			tileWidth = is.readByte();
			mapSize[0] = mapWidth;
			mapSize[1] = mapHight;

			mapHight *= tileHight;
			mapWidth *= tileWidth;
			short len = is.readShort();

			// Each tileset entry holds four length-prefixed UTF-8 strings; field 0 is parsed as
			// the tileset's first id and field 1 is its name.
			String[][] mapInfo = new String[len][3 + 1];
			for (int i = 0; i < mapInfo.length; i++) {
				byte[] temp = new byte[is.readShort()];
				is.read(temp);
				mapInfo[i][0] = new String(temp, "utf-8");
				temp = new byte[is.readShort()];
				is.read(temp);
				mapInfo[i][1] = new String(temp, "utf-8");
				temp = new byte[is.readShort()];
				is.read(temp);
				mapInfo[i][2] = new String(temp, "utf-8");
				temp = new byte[is.readShort()];
				is.read(temp);
				mapInfo[i][3] = new String(temp, "utf-8");
			}

			mapData = new short[2][mapSize[0] * mapSize[1]];
			propData = new short[mapSize[0] * mapSize[1]];
			int firstId_prop = getPropFirstId(mapInfo);
			// Raw property values of 0 or less become -1, and others are reduced by the property
			// tileset's first id (with first id 60, raw 70 becomes 10, TILE_楼房1好).
			for (int i = 0; i < propData.length; i++) {
				propData[i] = is.readShort();
				if (propData[i] <= 0)
					propData[i] = -1;
				else
					propData[i] -= firstId_prop;
			}
			// Cells are read row by row for layer 0 and then layer 1, with 0 or less stored as -1,
			// the same empty marker that setTile skips.
			for (int i = 0; i < mapData[0].length; i++) {
				mapData[0][i] = is.readShort();
				if (mapData[0][i] <= 0)
					mapData[0][i] = -1;

			}
			for (int i = 0; i < mapData[1].length; i++) {
				mapData[1][i] = is.readShort();
				if (mapData[1][i] <= 0)
					mapData[1][i] = -1;
			}
			int[] mapFirstId = getMapFirstId(mapInfo, mapData[1]);
			int mapFirst = mapFirstId[0];
			int mapIndex = mapFirstId[1];

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("load map error");
		}

	}

	/**
	 * Returns the first id of the last entry whose name contains "shuxingkuai", or 0 when none
	 * does, which leaves raw property values unshifted.
	 */
	int getPropFirstId(String[][] mapInfo) {
		int n = 0;
		for (int i = 0; i < mapInfo.length; i++) {
			if (mapInfo[i][1].indexOf("shuxingkuai") != -1) {
				n = Integer.parseInt(mapInfo[i][0]);
			}

		}
		return n;
	}

	/**
	 * 获得这个图片所对应地图名称的第一个id
	 */
	int[] getMapFirstId(String[][] mapInfo, short[] mapData) {
		// The parameter shadows the field, but getIndex still reads layer 0 of the field; the
		// parameter only supplies the length.
		int len = mapData.length;
		int mapNameId;
		int mapId[] = new int[mapInfo.length];
		int mapDataId[] = new int[len];
		for (int i = 0; i < len; i++) {
			int id = getIndex(0, i)[0];
			mapDataId[i] = (short) id;
		}

		for (int i = 0; i < mapId.length; i++) {
			mapId[i] = Integer.parseInt(mapInfo[i][0]);
		}
		mapNameId = 0;
		// The last non-zero decoded id wins, and an empty cell decodes to -1, which also counts as
		// non-zero here.
		for (int i = 0; i < len; i++) {
			if (mapDataId[i] != 0) {
				mapNameId = mapDataId[i];
			}
		}
		int first = 0;
		int mapDataIndex = 0;
		// Every entry whose first id is at or below that id overwrites first and the image index,
		// so the last qualifying entry in file order is returned; {0, 0} comes back when none
		// qualifies.
		for (int i = 0; i < mapId.length; i++) {
			if (mapNameId >= mapId[i]) {
				first = mapId[i];
				// 找到对应的地图名称
				for (int j = 0; j < PAK_IMAGES.FILESNAME.length; j++) {
					if (mapInfo[i][1].equals(PAK_IMAGES.FILESNAME[j])) {
						// 记录所对应地图的编号
						mapDataIndex = j;
						System.out.println("mapName:" + PAK_IMAGES.FILESNAME[j]);
					}
				}
			}
		}
		return new int[] { first, mapDataIndex };
	}

	/**
	 * Linear search of mapGroupIndex, giving the position of the value or -1.
	 */
	int getMapIndex(int mapName) {
		for (int i = 0; i < mapGroupIndex.length; i++) {
			if (mapGroupIndex[i] == mapName)
				return i;
		}
		return -1;
	}

	public void setTile(int layer) {

		int lineImgIndex = 0;
		if (layer == LAYER_0)
			lineImgIndex = line_imgLayer0;
		else
			lineImgIndex = line_imgLayer1;

		for (int i = 0; i < mapData[layer].length; i++) {
			if (mapData[layer][i] != -1) {

				// Example with firstId 78 and width 10: raw 2085 at cell 25 decodes to id 85, type
				// 2, flip 0, so indexX is 7 (image column 7, row 0) and the angle is 180; the
				// screen position is x 250, y 120.
				int[] info = getIndex(layer, i);
				int indexX = info[0] - firstId;
				int Angle = info[1] * 90;
				int fangxiang = info[2] == 1 ? 1 : 0;
				int x = (i % mapSize[0]) * tileWidth + StartX;
				int y = (i / mapSize[0]) * tileHight + StartY;

				int imgIndex = layer == 0 ? imgIndex_layer0 : imgIndex_layer1;
				// The source y also uses tileWidth, so the layer images are laid out as square
				// tiles; zhenpingX shifts only the screen x.
				GameDraw.add_ImageRota(imgIndex, x + GameEngine.zhenpingX, y, ((indexX % lineImgIndex)) * tileWidth,
						((indexX / lineImgIndex)) * tileWidth, tileWidth, tileHight, 0, fangxiang, 1000, Angle);
			}
		}
	}

	public void initAstar(int start, int end) {
		AStarFei astar = new AStarFei();
		astar.setMap(mapTest);
		// Fixed cells are marked -1 after the grid is handed to the search object.
		mapTest[1][5] = -1;
		mapTest[2][5] = -1;
		mapTest[3][6] = -1;
		mapTest[7][9] = -1;

		mapTest[11][8] = -1;
		mapTest[13][3] = -1;
		mapTest[11][8] = -1;
		mapTest[6][7] = -1;
		mapTest[14][6] = -1;

		starpath = null;
		// Cell indices are passed as (index / width, index % width); with width 10, cell 23
		// becomes (2, 3).
		astar.searchPath(start / mapSize[0], start % mapSize[0], end / mapSize[0], end % mapSize[0]);
		starpath = astar.getPath();
		// When no path is found, path keeps its previous value.
		if (starpath != null) {
			path = new int[starpath.length];
			// 路径顺序反转存储
			for (int i = path.length - 1; i >= 0; i--) {
				// Each point is turned back into a cell index as p[0] * width + p[1], filling path
				// from the last point to the first.
				path[path.length - 1 - i] = starpath[i][0] * mapSize[0] + starpath[i][1];
			}
		}
	}

	/**
	 * Debug overlay: marked grid cells get one color, other cells alternate between two colors by
	 * index parity, and path cells are drawn over them in white, all without the StartX offset.
	 */
	void drawAstarPath() {
		if (mapTest != null) {
			for (int i = 0; i < mapTest.length * mapTest[0].length; i++) {
				GameDraw.add_Rect(i % mapSize[0] * tileWidth, i / mapSize[0] * tileHight, tileWidth, tileWidth, true, 0,
						mapTest[i % mapSize[0]][i / mapSize[0]] == -1 ? 0xffffff00
								: (i % 2 == 0 ? 0xff00ff00 : 0xffff0000),
						20);
			}
		}
		if (path != null) {
			for (int i = 0; i < path.length; i++) {
				GameDraw.add_Rect(path[i] % mapSize[0] * tileWidth, path[i] / mapSize[0] * tileHight, tileWidth,
						tileWidth, true, 0, 0xffffffff, 20);
			}
		}
	}

	void drawZhuangshiTile(int x, int y, int imgIndex) {

		GameDraw.add_Image(imgIndex, x + 0, y + tileHight + 20, 1, 0, 19);
	}

	/**
	 * Id 0, or an id with no matching {thingId, imageId} row in mapThings, gives -1; otherwise the
	 * image is looked up by name through getImageName.
	 */
	int getThingImageIndex(int thingId) {
		if (thingId == 0)
			return -1;
		for (int i = 0; i < mapThings.length; i++) {
			if (mapThings[i][0] == thingId)
				return getImageName(mapThings[i][1]);
		}
		return -1;
	}

	/**
	 * Image id 12 looks for the file name "s12" and returns its index in PAK_IMAGES.FILESNAME, or
	 * -1.
	 */
	int getImageName(int imageId) {
		String name = "s" + imageId;
		for (int i = 0; i < PAK_IMAGES.FILESNAME.length; i++) {
			if (name.equals(PAK_IMAGES.FILESNAME[i])) {
				return i;
			}
		}
		return -1;
	}

	public int getMapIndex(int x, int y) {
		// Only the flat index is range-checked, so an x past the right edge falls into the next
		// row; with width 10 and 60-pixel tiles, (130, 70) gives column 3, row 1, cell 13.
		int m = (x - StartX) / tileWidth;
		int n = (y - StartY) / tileHight;
		int mapSizei = n * mapSize[0] + m;
		if (mapSizei >= 0 && mapSizei < mapSize[0] * mapSize[1])
			return mapSizei;
		else
			return -1;
	}

	public short inMapData(int layer, int x, int y) {
		// Unlike getMapIndex, no StartX offset is applied and both axes are checked; integer
		// division rounds toward zero, so -59 to -1 still land in column or row 0.
		int i = x / tileWidth;
		int j = y / tileHight;
		if (i >= 0 && i < mapSize[0] && j >= 0 && j < mapSize[1])
			return mapData[layer][j * mapSize[0] + i];
		else
			return -1;
	}

	public int getMapPos(int x, int y) {
		int i = x / tileWidth;
		int j = y / tileHight;
		if (i >= 0 && i < mapSize[0] && j >= 0 && j < mapSize[1])
			return j * mapSize[0] + i;
		else
			return -1;
	}

	/**
	 * Returns -1 if key is already among the Integer elements of v, otherwise key itself.
	 */
	static int isHave(Vector v, int key) {
		for (int i = 0; i < v.size(); i++) {
			if (((Integer) (v.elementAt(i))).intValue() == key) {
				return -1;
			}
		}
		return key;
	}

	/**
	 * Splits a raw tile code into {id, type, flip}; the thousands digit chooses the pair,
	 * e.g. 6023 gives id 23, type 2, flip 1. Codes 8000 and above fall into the 7000 branch,
	 * so their id keeps the extra thousands.
	 */
	int[] getIndex(int layer, int index) {
		int[] is = new int[3];
		int mapId, flip, type;
		mapId = 0;
		flip =0;
		type = 3;
		// An empty cell (-1) falls to the last branch and gives id -1, type 0, flip 0.
		int temp = mapData[layer][index];
		if (temp >= 7000) {
			mapId = temp - 7000;
			flip = 1;
			type = 1;
		} else if (temp >= 6000) {
			mapId = temp - 6000;
			flip = 1;
			type = 2;
		} else if (temp >= 5000) {
			mapId = temp - 5000;
			flip = 0;
			type = 1;
		} else if (temp >= 4000) {
			mapId = temp - 4000;
			flip = 1;
			type = 0;
		} else if (temp >= 3000) {
			mapId = temp - 3000;
			flip = 0;
			type = 3;
		} else if (temp >= 2000) {
			mapId = temp - 2000;
			flip = 0;
			type = 2;
		} else if (temp >= 1000) {
			mapId = temp - 1000;
			flip = 1;
			type = 3;
		} else {
			mapId = temp;
			flip = 0;
			type = 0;
		}

		is[0] = mapId;
		is[1] = type;
		is[2] = flip;
		return is;
	}

	/**
	 * Same thresholds as getIndex, returning only the id part.
	 */
	int getIndex1(int layer, int index) {
		int mapId;
		int temp = mapData[layer][index];
		if (temp >= 7000) {
			mapId = temp - 7000;
		} else if (temp >= 6000) {
			mapId = temp - 6000;
		} else if (temp >= 5000) {
			mapId = temp - 5000;
		} else if (temp >= 4000) {
			mapId = temp - 4000;
		} else if (temp >= 3000) {
			mapId = temp - 3000;
		} else if (temp >= 2000) {
			mapId = temp - 2000;
		} else if (temp >= 1000) {
			mapId = temp - 1000;
		} else {
			mapId = temp;
		}
		return mapId;
	}

	/**
	 * 旋转角度的90度倍数 (0-3)
	 */
	int getIndex2(int layer, int index) {
		// Same thresholds as getIndex, returning only its type value.
		int temp = mapData[layer][index];
		int type = 3;
		if (temp >= 7000) {
			type = 1;
		} else if (temp >= 6000) {
			type = 2;}
		else if (temp >= 5000) {
			type = 1;
		} else if (temp >= 4000) {
			type = 0;}
		else if (temp >= 3000) {
			type = 3;
		} else if (temp >= 2000) {
			type = 2;
		} else if (temp >= 1000) {
			type = 3;
		} else {
			type = 0;
		}
		return type;
	}

	/**
	 * 0:不翻转 1:翻转
	 */
	int getIndex3(int layer, int index) {
		// Same thresholds as getIndex, returning only its flip value.
		int type = 0;
		int temp = mapData[layer][index];
		if (temp >= 7000) {
			type = 1;
		} else if (temp >= 6000) {
			type = 1;
		} else if (temp >= 5000) {
			type = 0;
		} else if (temp >= 4000) {
			type = 1;
		} else if (temp >= 3000) {
			type = 0;
		} else if (temp >= 2000) {
			type = 0;
		} else if (temp >= 1000) {
			type = 1;
		} else {
			type = 0;
		}
		return type;
	}

	/**
	 * Returns the bottom-center pixel of a cell; with width 10 and 60-pixel tiles, cell 13 gives
	 * (160, 120).
	 */
	int[] getXY(int index) {
		int[] is = new int[2];
		is[0] = (index % mapSize[0] * tileWidth) + StartX + (tileWidth / 2);
		is[1] = (index / mapSize[0] * tileHight) + StartY + (tileHight);
		return is;
	}

	/**
	 * gameMapIndex must already be a valid cell index; there is no bounds check here.
	 */
	boolean getProp(int gameMapIndex, int prop) {
		return propData[gameMapIndex] == prop;
	}

	/**
	 * Positions outside the map, or an unloaded map, count as passable.
	 */
	public boolean canRun(int x, int y) {
		if (mapData == null)
			return true;
		int mapIndex = getMapIndex(x, y);
		if (mapIndex == -1)
			return true;

		// Cells with no property, spawn points, lava and lightning are passable.
		if (propData[mapIndex] == -1 || propData[mapIndex] == TILE_我方出兵点 || propData[mapIndex] == TILE_敌方出兵点
				|| propData[mapIndex] == TILE_BOSS出兵点左 || propData[mapIndex] == TILE_岩浆
				|| propData[mapIndex] == TILE_闪电)
			return true;

		// A bridge block on this cell allows passage only while its Canguoqiao is 1 or 3.
		for (int b = 0; b < GameEngine.blocks.size(); b++) {
			Block block = GameEngine.blocks.get(b);
			if (block.MapIndex == mapIndex) {
				if (block.type == TILE_桥) {
					if (block.Canguoqiao == 1 || block.Canguoqiao == 3) {
						return true;
					}
				}
			}
		}
		if (getProp(mapIndex, TILE_全部通过))
			return true;
		return false;
	}

	/**
	 * Mirrors canRun branch for branch with inverted results, so it always equals !canRun(x, y).
	 */
	public boolean isBlock(int x, int y) {
		if (mapData == null)
			return false;
		int mapIndex = getMapIndex(x, y);
		if (mapIndex == -1)
			return false;
		if (propData[mapIndex] == -1 || propData[mapIndex] == TILE_我方出兵点 || propData[mapIndex] == TILE_敌方出兵点
				|| propData[mapIndex] == TILE_BOSS出兵点左 || propData[mapIndex] == TILE_岩浆
				|| propData[mapIndex] == TILE_闪电)
			return false;
		for (int b = 0; b < GameEngine.blocks.size(); b++) {
			Block block = GameEngine.blocks.get(b);
			if (block.MapIndex == mapIndex) {
				if (block.type == TILE_桥) {
					if (block.Canguoqiao == 1 || block.Canguoqiao == 3) {
						return false;
					}
				}
			}
		}
		if (getProp(mapIndex, TILE_全部通过))
			return false;
		return true;
	}

	public boolean isBOSSBoomBlock(int x, int y) {
		if (mapData == null)
			return false;
		int mapIndex = getMapIndex(x ,y);
		if (mapIndex == -1)
			return false;
		// Unlike isBlock, rivers, rails, bridges and the nest and home corners also count as open
		// here, and bridge state in GameEngine.blocks is ignored.
		if (propData[mapIndex] == -1 || propData[mapIndex] == TILE_我方出兵点 || propData[mapIndex] == TILE_敌方出兵点
				|| propData[mapIndex] == TILE_BOSS出兵点左 || propData[mapIndex] == TILE_岩浆
				|| propData[mapIndex] == TILE_闪电||propData[mapIndex] == TILE_河流||propData[mapIndex] == TILE_铁轨||propData[mapIndex] ==TILE_桥
				||propData[mapIndex] == TILE_敌窝左下||propData[mapIndex] == TILE_敌窝右下|| propData[mapIndex] == TILE_老家左下
				|| propData[mapIndex] == TILE_老家右下)
			return false;


		if (getProp(mapIndex, TILE_全部通过))
			return false;
		return true;
	}

	/**
	 * True only for river, rail, bridge, nest and home-corner cells; unloaded maps and positions
	 * outside the map give false.
	 */
	public boolean isBOSSBack(int x, int y) {
		if (mapData == null)
			return false;
		int mapIndex = getMapIndex(x, y);
		if (mapIndex == -1)
			return false;

		if (propData[mapIndex] == TILE_河流||propData[mapIndex] == TILE_铁轨||propData[mapIndex] ==TILE_桥
				||propData[mapIndex] == TILE_敌窝左下||propData[mapIndex] == TILE_敌窝右下|| propData[mapIndex] == TILE_老家左下|| propData[mapIndex] == TILE_老家右下)
			return true;
		return false;
	}
	/**
	 * Reads a byte as unsigned, so -1 becomes 255 and 0 to 127 are unchanged.
	 */
	static int bToi(byte a) {
		return a < 0 ? (256 + a) : a;
	}
}

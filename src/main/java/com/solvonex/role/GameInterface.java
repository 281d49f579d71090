/*
 * Abstract base for game roles. It holds shared code tables: move and direction codes, action
 * status codes, face-direction indices, and numeric type ids for sprites, bullets, enemies, items
 * and equipment. Each instance also carries animation tables with their frame indices, a position,
 * and combat stats. Subclasses supply drawing, per-tick logic, movement and initialisation. The
 * shared helpers here stage a status change and reset the frame counter, find the row of an
 * animation table that matches a status (and optionally a direction), and unpack a frame's
 * collision box from a flat short array.
 */
package com.solvonex.role;

public abstract class GameInterface {
	/**
	 * These Move codes use a different numbering from the DIR_ codes below: MoveUp is 0, while
	 * DIR_UP is 2. Keep track of which family a value comes from.
	 */
	public static final int MoveUp = 0;
	public static final int MoveDown = 1;
	public static final int MoveLeft = 2;
	public static final int MoveRight = 3;

	public static final byte DIR_LEFT = 0;
	public static final byte DIR_RIGHT = 1;
	public static final byte DIR_UP = 2;
	public static final byte DIR_DOWN = 3;
	public static final byte DIR_STOP = 4;

	int XNUM, YNUM;
	public int dir, type;
	/**
	 * Both start at -1, which matches none of the Move codes 0 to 3.
	 */
	public int MoveStatus = -1;
	public int LastMoveStatus = -1;
	public boolean isAuto = false;
	public boolean isJump = true;
//------动作状态
	public static final byte STATUS_SQUAT = 4;
	public static final byte STATUS_SQUAT_ATT = 5;
	public static final byte STATUS_JUMP_UP = 6;
	public static final byte STATUS_JUMP_DOWN = 7;
	public static final byte STATUS_DEAD = 8;
	public static final byte STATUS_STOP = 9;
	public static final byte STATUS_ATTACK = 10;
	public static final byte STATUS_ATTACK_END = 11;
	public static final byte STATUS_SKILL1 = 12;
	public static final byte STATUS_SKILL2 = 13;
	public static final byte STATUS_SKILL5 = 14;
	public static final byte STATUS_DECLINE = 15;
	public static final byte STATUS_INJURE = 17;
	public static final byte STATUS_LEVEL_UP = 18;
	public static final byte STATUS_NULL = 19;
	public static final byte STATUS_SKILL4 = 20;
	public static final byte STATUS_MOVE = 21;
	public static final byte STATUS_UP = 22;
	public static final byte STATUS_MOVESCREEN = 23;
	public static final byte STATUS_READY_ATTACK = 24;
	public static final byte STATUS_JUMP_ATTACK = 25;
	public static final byte STATUS_JUMP_UP2 = 28;
	public static final byte STATUS_JUMP_DOWN2 = 29;
	public static final byte STATUS_RUNTOPOINT = 30;
	public static final byte STATUS_RUN = 31;
	public static final byte STATUS_RUN_ATTACK = 32;
	//出场
	public static final byte STATUS_APPEAR = 36;//出场
	public static final byte STATUS_DISAPPEAR = 35;//消失
	//防御
	public static final byte STATUS_DEFEND_END = 37;//防御
	public static final byte STATUS_DEFEND = 38;//防御
	//缓冲
	public static final byte STATUS_CUSHION = 39;//缓冲

	//等待
	public static final byte STATUS_WAIT = 42;//等待
	//俯空
	public static final byte STATUS_FUKONG = 43;
	public static final byte STATUS_FUKONG_END = 44;

	public static final byte STATUS_BACK = 40;//反方向移动
	//ATTACK_UP,ATTACK_DOWN,ATTACK_LEFT,ATTACK_RIGHT
	public static final byte STATUS_ATTACK_UP = 62;
	public static final byte STATUS_ATTACK_DOWN = 64;
	public static final byte STATUS_ATTACK_LEFT = 66;
	public static final byte STATUS_ATTACK_RIGHT = 68;
	public static final byte STATUS_ATTACK2_UP = 69;
	public static final byte STATUS_ATTACK2_DOWN = 70;
	public static final byte STATUS_ATTACK2_LEFT = 71;
	public static final byte STATUS_ATTACK2_RIGHT = 72;
	public static final byte STATUS_MOVE_UP = 61;
	public static final byte STATUS_MOVE_DOWN = 63;
	public static final byte STATUS_MOVE_LEFT = 65;
	public static final byte STATUS_MOVE_RIGHT = 67;
	public static final byte STATUS_MENU_SHOW = 60;//菜单显示
	//--------
	public static final byte STATUS_FAIL = 52;//失败动作
	public static final byte STATUS_WIN = 51;
	public static final byte STATUS_FLY = 53;//飞行状态
	public static final byte STATUS_TUI = 54;
	public static final byte STATUS_COOK = 55;
	//冻结
	public static final byte STATUS_FREEZE = 56;//冰冻
	public static final byte STATUS_YUN = 57;
	public static final byte STATUS_ICE = 58;
	public static final byte STATUS_ICE_END = 59;
	//----wudidun
	public static final byte STATUS_DAODI = 45;
	public static final byte STATUS_DAODI_END = 46;
	public static final byte STATUS_WUDI = 45;

	/**
	 * There are sixteen indices from 0 to 15. The second number in each name equals the index
	 * times 22.5 with the fraction dropped; for example, index 5 gives 112.
	 */
	public static final byte FACE_DIR_0_0 = 0;
	public static final byte FACE_DIR_1_22 = 1;
	public static final byte FACE_DIR_2_45 = 2;
	public static final byte FACE_DIR_3_67 = 3;
	public static final byte FACE_DIR_4_90 = 4;
	public static final byte FACE_DIR_5_112 = 5;
	public static final byte FACE_DIR_6_135 = 6;
	public static final byte FACE_DIR_7_157 = 7;
	public static final byte FACE_DIR_8_180 = 8;
	public static final byte FACE_DIR_9_202 = 9;
	public static final byte FACE_DIR_10_225 = 10;
	public static final byte FACE_DIR_11_247 = 11;
	public static final byte FACE_DIR_12_270 = 12;
	public static final byte FACE_DIR_13_292 = 13;
	public static final byte FACE_DIR_14_315 = 14;
	public static final byte FACE_DIR_15_337 = 15;
	
	/**
	 * Entry i holds the text for FACE_DIR index i, with 16 entries in all. The text format varies:
	 * some entries start with a space and some end with "= n". Treat the entries as display text
	 * only, not as values to parse back.
	 */
	public static final String[] faceDirData={ " FACE_DIR_0_0", " FACE_DIR_1_22",
	"FACE_DIR_2_45 = 2",
	" FACE_DIR_3_67",
	" FACE_DIR_4_90= 4",
	" FACE_DIR_5_112= 5",
	" FACE_DIR_6_135= 6",
	"FACE_DIR_7_157= 7",
	" FACE_DIR_8_180= 8",
	"FACE_DIR_9_202= 9",
	"FACE_DIR_10_225= 10",
	"FACE_DIR_11_247= 11",
	" FACE_DIR_12_270= 12",
	"FACE_DIR_13_292= 13",
	" FACE_DIR_14_315= 14",
	" FACE_DIR_15_337= 15"};
	
	/**
	 * The variants step by 10 from 1010 to 1060. Note that TYPE_SPRITE_主坦克 is 1000, which falls
	 * below that range.
	 */
	public static final int TYPE_SPRITE_炮台 = 1010;
	public static final int TYPE_SPRITE_十字 = TYPE_SPRITE_炮台 + 10;
	public static final int TYPE_SPRITE_激光 = TYPE_SPRITE_炮台 + 20;
	public static final int TYPE_SPRITE_穿刺 = TYPE_SPRITE_炮台 + 30;
	public static final int TYPE_SPRITE_深蓝 = TYPE_SPRITE_炮台 + 40;
	public static final int TYPE_SPRITE_火焰 = TYPE_SPRITE_炮台 + 50;
	public static final int TYPE_SPRITE_主坦克 = 1000;

	/**
	 * Player bullets mostly step by 10 from 2000 to 2190. TYPE_SPRITE_BULLET_冰小子弹 is the exception
	 * at 2039, one below 2040.
	 */
	public static final int TYPE_SPRITE_BULLET_小子弹 = 2000;
	public static final int TYPE_SPRITE_BULLET_炮台子弹 = 2010;
	public static final int TYPE_SPRITE_BULLET_红小圆子弹 = 2020;
	public static final int TYPE_SPRITE_BULLET_加血子弹 = 2030;
	public static final int TYPE_SPRITE_BULLET_冰小子弹 = 2039;
	public static final int TYPE_SPRITE_BULLET_冰子弹 = 2040;
	public static final int TYPE_SPRITE_BULLET_电小子弹 = 2050;
	public static final int TYPE_SPRITE_BULLET_电大子弹 = 2060;
	public static final int TYPE_SPRITE_BULLET_击退小子弹 = 2070;
	public static final int TYPE_SPRITE_BULLET_击退大子弹 = 2080;
	public static final int TYPE_SPRITE_BULLET_神小子弹 = 2090;
	public static final int TYPE_SPRITE_BULLET_神大子弹 = 2100;
	public static final int TYPE_SPRITE_BULLET_激光 = 2110;
	public static final int TYPE_SPRITE_BULLET_穿刺导弹 = 2120;
	public static final int TYPE_SPRITE_BULLET_深蓝坦克大子弹 = 2130;
	public static final int TYPE_SPRITE_BULLET_火焰 = 2140;
	public static final int TYPE_SPRITE_BULLET_激光炮弹上 = 2150;
	public static final int TYPE_SPRITE_BULLET_激光炮弹下 = 2160;
	public static final int TYPE_SPRITE_BULLET_激光炮弹左 = 2170;
	public static final int TYPE_SPRITE_BULLET_激光炮弹右 = 2180;
	public static final int TYPE_SPRITE_BULLET_浮游炮弹 = 2190;

	/**
	 * Enemy kinds are consecutive from 500 to 517.
	 */
	public static final int TYPE_ENEMY_绿 = 500;
	public static final int TYPE_ENEMY_蓝 = 501;
	public static final int TYPE_ENEMY_十字 = 502;
	public static final int TYPE_ENEMY_导弹 = 503;
	public static final int TYPE_ENEMY_穿刺导弹 = 504;
	public static final int TYPE_ENEMY_深蓝 = 505;
	public static final int TYPE_ENEMY_地雷 = 506;
	public static final int TYPE_ENEMY_双发 = 507;
	public static final int TYPE_ENEMY_火焰 = 508;
	public static final int TYPE_ENEMY_炮台 = 509;
	public static final int TYPE_ENEMY_激光 = 510;
	public static final int TYPE_ENEMY_小人人 = 511;
	public static final int TYPE_ENEMY_BOSS1 = 512;
	public static final int TYPE_ENEMY_BOSS2 = 513;
	public static final int TYPE_ENEMY_BOSS3 = 514;
	public static final int TYPE_ENEMY_BOSS4 = 515;
	public static final int TYPE_ENEMY_BOSS5 = 516;
	public static final int TYPE_ENEMY_BOSS5_分支 = 517;

	/**
	 * The bullet and item families do not overlap as declared: player bullets run 2000–2190, enemy
	 * bullets 2200–2290, boss bullets 2301–2430 and items 2500–2670.
	 */
	public static final int TYPE_ENEMY_BULLET_小子弹 = 2200;
	public static final int TYPE_ENEMY_BULLET_蓝坦克大子弹 = 2210;
	public static final int TYPE_ENEMY_BULLET_导弹 = 2220;
	public static final int TYPE_ENEMY_BULLET_穿刺导弹 = 2230;
	public static final int TYPE_ENEMY_BULLET_深蓝坦克大子弹 = 2240;
	public static final int TYPE_ENEMY_BULLET_地雷 = 2250;
	public static final int TYPE_ENEMY_BULLET_双发小子弹 = 2260;
	public static final int TYPE_ENEMY_BULLET_炮台子弹 = 2270;
	public static final int TYPE_ENEMY_BULLET_火焰 = 2280;
	public static final int TYPE_ENEMY_BULLET_激光 = 2290;

	public static final int TYPE_BOSS1_BULLET_子弹1圆子弹左 = 2301;
	public static final int TYPE_BOSS1_BULLET_子弹1圆子弹中 = 2302;
	public static final int TYPE_BOSS1_BULLET_子弹1圆子弹右 = 2303;
	public static final int TYPE_BOSS1_BULLET_子弹2导弹 = 2310;
	public static final int TYPE_BOSS1_BULLET_子弹8个方向大 = 2311;
	public static final int TYPE_BOSS1_BULLET_子弹8个方向小 = 2312;
	public static final int TYPE_BOSS2_BULLET_子弹1 = 2320;
	public static final int TYPE_BOSS2_BULLET_子弹2激光 = 2330;
	public static final int TYPE_BOSS2_BULLET_小靶心子弹 = 2331;
	public static final int TYPE_BOSS2_BULLET_大靶心子弹 = 2332;
	public static final int TYPE_BOSS3_BULLET_子弹4个方向 = 2340;
	public static final int TYPE_BOSS3_BULLET_子弹4个方向大 = 2341;
	public static final int TYPE_BOSS3_BULLET_子弹8个方向 = 2343;
	public static final int TYPE_BOSS3_BULLET_子弹8个方向大 = 2344;
	public static final int TYPE_BOSS3_BULLET_子弹4个方向大发射十字弹 = 2345;
	public static final int TYPE_BOSS3_BULLET_旋转光剑 = 2347;
	public static final int TYPE_BOSS4_BULLET_导弹 = 2350;
	public static final int TYPE_BOSS4_BULLET_散弹之母 = 2360;
	public static final int TYPE_BOSS4_BULLET_散弹1 = 2361;
	public static final int TYPE_BOSS4_BULLET_散弹2 = 2362;
	public static final int TYPE_BOSS4_BULLET_十字弹之母 = 2370;
	public static final int TYPE_BOSS4_BULLET_十字弹 = 2380;
	public static final int TYPE_BOSS5_BULLET_蓝火焰弹 = 2390;
	public static final int TYPE_BOSS5_BULLET_激光 = 2400;
	public static final int TYPE_BOSS5_BULLET_三颗散弹 = 2410;
	public static final int TYPE_BOSS5_BULLET_导弹 = 2420;
	public static final int TYPE_BOSS5_BULLET_红子弹 = 2430;

	public static final int TYPE_ITEM_变身十字坦克 = 2500;
	public static final int TYPE_ITEM_变身激光坦克 = 2510;
	public static final int TYPE_ITEM_变身穿刺坦克 = 2520;
	public static final int TYPE_ITEM_变身深蓝坦克 = 2530;
	public static final int TYPE_ITEM_变身火焰坦克 = 2540;
	public static final int TYPE_ITEM_变身神之坦克 = 2542;
	public static final int TYPE_ITEM_定时 = 2550;
	public static final int TYPE_ITEM_防御罩 = 2560;
	public static final int TYPE_ITEM_加速 = 2570;
	public static final int TYPE_ITEM_加血 = 2580;
	public static final int TYPE_ITEM_加命 = 2590;
	public static final int TYPE_ITEM_铁墙 = 2600;
	public static final int TYPE_ITEM_隐身 = 2610;
	public static final int TYPE_ITEM_激光炮弹 = 2620;
	public static final int TYPE_ITEM_勋章 = 2630;
	public static final int TYPE_ITEM_浮游炮 = 2640;
	public static final int TYPE_ITEM_金币 = 2650;
	public static final int TYPE_ITEM_星星 = 2660;
	public static final int TYPE_ITEM_磁铁 = 2670;
	

	/**
	 * Equipment falls into five base values: 1000, 1050, 1110, 1165 and 1220. Variants add an
	 * offset to their base. These numbers collide with sprite ids; for example, EQUIPMENT_闪避履带 and
	 * TYPE_SPRITE_炮台 are both 1010. Only the context in which a value is used tells the two apart.
	 */
	public static final int EQUIPMENT_原始履带 = 1000;
	/**
	 * This variant adds only 1, unlike the other variants in this group, which add multiples of
	 * 10.
	 */
	public static final int EQUIPMENT_加强履带 = EQUIPMENT_原始履带 + 1;
	public static final int EQUIPMENT_闪避履带 = EQUIPMENT_原始履带 + 10;
	public static final int EQUIPMENT_雷霆履带 = EQUIPMENT_原始履带 + 20;
	public static final int EQUIPMENT_雷火履带 = EQUIPMENT_原始履带 + 30;
	public static final int EQUIPMENT_神之履带 = EQUIPMENT_原始履带 + 40;
	
	public static final int EQUIPMENT_原始装甲 = 1050;
	public static final int EQUIPMENT_生命装甲 = EQUIPMENT_原始装甲 + 10;
	public static final int EQUIPMENT_防御装甲 = EQUIPMENT_原始装甲 + 20;
	public static final int EQUIPMENT_攻击装甲 = EQUIPMENT_原始装甲 + 30;
	public static final int EQUIPMENT_回血装甲 = EQUIPMENT_原始装甲 + 40;
	public static final int EQUIPMENT_神之装甲 = EQUIPMENT_原始装甲 + 50;
	
	public static final int EQUIPMENT_原始配件 = 1110;
	public static final int EQUIPMENT_攻速配件 = EQUIPMENT_原始配件 + 10;
	public static final int EQUIPMENT_暴击配件 = EQUIPMENT_原始配件 + 20;
	public static final int EQUIPMENT_加速配件= EQUIPMENT_原始配件 + 30;
	public static final int EQUIPMENT_命中配件= EQUIPMENT_原始配件 + 40;
	public static final int EQUIPMENT_神之配件= EQUIPMENT_原始配件 + 50;
	
	/**
	 * This group uses offsets of 5, 15, 25 and 35, giving 1170, 1180, 1190 and 1200.
	 */
	public static final int EQUIPMENT_原始引擎 = 1165;
	public static final int EQUIPMENT_吸伤引擎 = EQUIPMENT_原始引擎 + 5;
	public static final int EQUIPMENT_蓄力加速引擎 = EQUIPMENT_原始引擎 + 15;
	public static final int EQUIPMENT_双倍金币引擎= EQUIPMENT_原始引擎 + 25;
	public static final int EQUIPMENT_蓄力伤害引擎 = EQUIPMENT_原始引擎 + 35;
	
	public static final int EQUIPMENT_原始炮管 = 1220;
	// same value as EQUIPMENT_原始炮管
	public static final int EQUIPMENT_神之引擎 = EQUIPMENT_原始炮管;
	public static final int EQUIPMENT_大口径单炮管 = EQUIPMENT_原始炮管 + 20;
	public static final int EQUIPMENT_双炮管 = EQUIPMENT_原始炮管 + 30;
	public static final int EQUIPMENT_回血双炮管 = EQUIPMENT_原始炮管 + 40;
	public static final int EQUIPMENT_神之炮管 = EQUIPMENT_原始炮管 + 50;
	

	/**
	 * At 1230, this value sits between EQUIPMENT_原始炮管 (1220) and EQUIPMENT_大口径单炮管 (1240).
	 */
	public static final int EQUIPMENT_单口炮管 = 1230;

	/**
	 * getStatusNum and getStatusNum_dir read rows of this kind of table with column 0 as a status
	 * code and column 1 as a direction. Each motion_ table below has a matching index_ field and
	 * curIndex_ field.
	 */
	public short[][] data;
	public short[][] motion;
	public short[][] motion_尾翼1;
	public short[][] motion_尾翼1上的翅膀;
	public short[][] motion_尾翼2;
	public short[][] motion_尾翼2上的翅膀;
	public short[][] motion_履带1;
	public short[][] motion_履带2;
	public short[][] motion_履带中间的横板;
	public short[][] motion_开火;
	public short[][] motion_炮台;
	public short[][] motion_炮台上的命中;
	public short[][] motion_炮管;
	public short[][] motion_盖在履带上的板子1;
	public short[][] motion_盖在履带上的板子2;
	public short[][] motion_阴影;

	int[][] speedXY = {{0, 0, 0}};
	public int[] attackBox;
	public int[] coxBox;
	public int h, w;
	public int x, y, x2, y2, lx;
	public int bh, bound;
	public int by;
	public int sx, sy;
	public int speedX;
	public int speedY;
	public int startPosX;
	public int startPosY;
	public int index;
	public int index_尾翼1;
	public int index_尾翼1上的翅膀;
	public int index_尾翼2;
	public int index_尾翼2上的翅膀;
	public int index_履带1;
	public int index_履带2;
	public int index_履带中间的横板;
	public int index_开火;
	public int index_炮台;
	public int index_炮台上的命中;
	public int index_炮管;
	public int index_盖在履带上的板子1;
	public int index_盖在履带上的板子2;
	public int index_阴影;
	public int curIndex;
	public int curIndex_尾翼1;
	public int curIndex_尾翼1上的翅膀;
	public int curIndex_尾翼2;
	public int curIndex_尾翼2上的翅膀;
	public int curIndex_履带1;
	public int curIndex_履带2;
	public int curIndex_履带中间的横板;
	public int curIndex_开火;
	public int curIndex_炮台;
	public int curIndex_炮台上的命中;
	public int curIndex_炮管;
	public int curIndex_盖在履带上的板子1;
	public int curIndex_盖在履带上的板子2;
	public int curIndex_阴影;
	public int rota;

	public int curStatus;
	public int lastStatus;
	public int nextStatus;
	public int STATUS_LAST;

	public int rx;
	public int ty;

	public boolean isLeft;
	public boolean isOverTurn;
	public short[][] imgData;

	public int imgIndex = 0;
	public int layer;
	public int mapIndex;
	public int attack;
	public int magic_attack;
	public int defend;
	public int magic_defend;
	public int hp;
	public int mp;
	public int food,food_max;
	public int hphuifu_time;
	public int mphuifu_time;
	public int foodhuifu_time;
	public int injureTime;
	public int lucky;
	public int exp;
	public int mingzhonglv;
	public int shanbilv;
	public int huifuli;
	public int double_attack,double_attack_gailv;
	public int destroy_attack;
	public int hp_max,mp_max;
	/**
	 * Field initialisers run in declaration order, so AtkDistance starts at 40. After construction
	 * it is a separate value: a later change to attackArea does not update it.
	 */
	public int attackArea=40;//攻击范围
	public int AtkDistance=attackArea;//既射程
	public int level=1,exp_up;
	/**
	 * A final instance field, so every role has the same cap of 100.
	 */
	public final int defend_max=100;

	public abstract void paint();

	public abstract void run();

	public abstract void move();
	
	public abstract void initData(int type);
	
	public abstract void initProp(int type);

	public abstract void init();
	/**
	 * Only nextStatus is set here; curStatus stays as it was until other code applies the staged
	 * value. Only index is reset to 0, so the main animation restarts at its first frame, while
	 * the per-part index_ fields keep their values.
	 */
	public void setStatus(int status){
		nextStatus=status;
		index=0;
	}
	public void setDir(int toType){
		dir=toType;
	}
	/**
	 * faceDir is declared further down, after hitArea; Java allows a field to be used before its
	 * declaration in the class body.
	 */
	public void setFaceDir(int toType){
		faceDir=toType;
	}
	/**
	 * index is reset because the frame position of the old type means nothing for the new one.
	 */
	public void setType(int toType){
		index=0;
		type=toType;
	}
	
	/**
	 * Scans the rows in order and returns the first row whose column 0 equals status. For example,
	 * with rows {9,…},{21,…} and status 21, it returns 1. It returns -1 when nothing matches, and
	 * also when data is null, after printing the current type. Every row must have at least one
	 * element.
	 */
	public int getStatusNum(int status, short[][] data){
		if (data==null){
			System.out.println("getStatusNum:"+type);
			return -1;
		}
			for (int i = 0; i < data.length; i++) {
			if (data[i][0] == status) {
				return i;
			}
		}
		return -1;
	}
	/**
	 * Works like getStatusNum, but a row must match both status in column 0 and dir in column 1,
	 * so each row needs at least two elements. There is no null check here, so data must be
	 * non-null.
	 */
	public int getStatusNum_dir(int status,int dir, short[][] data){
			for (int i = 0; i < data.length; i++) {
			if (data[i][0] == status&&data[i][1] == dir) {
				return i;
			}
		}
		return -1;
	}
	 /**
	  * Static, so the index and lx parameters shadow the instance fields of the same names. Each
	  * frame takes 8 shorts, made up of two 4-value boxes, and the up flag selects the second box.
	  * The method returns a new array of left x, y, width and height. Worked example: the frame
	  * values at the chosen box are -10, -20, 10, 0. With lx true this gives {-10, 0, 20, 20}.
	  * With lx false it gives {-10, 0, 20, 20} as well, because x is mirrored to -(the larger x),
	  * which here is -10.
	  */
	 public static final int[] hitArea(short[] hit/*碰撞区域*/, int index/*第几帧*/, boolean up,
				boolean lx) {
			int[] box = new int[4];
			// 8 values per frame; the second box of a frame starts at offset 4
			index *= 0x08;
			if (up)
				index += 4;
			// When lx is false, this adds the width so that box[0] becomes the right edge; it is
			// negated below to mirror the box. When the first x is not larger than the second,
			// this is the second x.
			box[0] = hit[index]+ (lx ? 0: Math.abs(hit[index]- hit[index+ 2]));
			// The index moves forward 3 to read the box's fourth value as y, then moves back to
			// the box start.
			index += 3;
			box[1] = hit[index];
			index -= 3;

			box[2] = Math.abs(hit[index] - hit[index + 2]);//宽
			// The index is now the box start plus 1, so the height comes from the second and
			// fourth values.
			index += 1;
			box[3] = Math.abs(hit[index] - hit[index + 2]);//高
			if (!lx) {box[0] =-box[0];}
			return box;
		}
	 public int faceDir;
	 public int role_帧变速=0;

}

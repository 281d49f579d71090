/*
 * Gives each sound effect a numeric id and maps that id to its mp3 file name through the FILESNAME
 * array. The ids start at 0 and each one is the previous id plus 1, so FILESNAME[id] is the file
 * for that id.
 */
package com.solvonex.pak;

public class PAK_SOUND {
	/**
	 * This is the anchor of the chain. Adding or removing a constant in the middle shifts every
	 * later id by one, so FILESNAME must get or lose an entry at the same position.
	 */
	public static final int SOUND_ATTACK = 0;
	public static final int SOUND_ATTACKSHEN = SOUND_ATTACK + 1;
	public static final int SOUND_BIANSHEN = SOUND_ATTACKSHEN + 1;
	public static final int SOUND_BUYSECCUSS = SOUND_BIANSHEN + 1;
	public static final int SOUND_EATITEM = SOUND_BUYSECCUSS + 1;
	public static final int SOUND_EATMONEY = SOUND_EATITEM + 1;
	public static final int SOUND_EQUIP = SOUND_EATMONEY + 1;
	public static final int SOUND_FUYOUPAOATTACK = SOUND_EQUIP + 1;
	public static final int SOUND_JIGUANG = SOUND_FUYOUPAOATTACK + 1;
	public static final int SOUND_JIGUANGDA = SOUND_JIGUANG + 1;
	public static final int SOUND_LAOJIABEIGONGJI = SOUND_JIGUANGDA + 1;
	public static final int SOUND_LOSE = SOUND_LAOJIABEIGONGJI + 1;
	public static final int SOUND_MENUZHUAN = SOUND_LOSE + 1;
	public static final int SOUND_NOMONEY = SOUND_MENUZHUAN + 1;
	public static final int SOUND_PENGHUO = SOUND_NOMONEY + 1;
	public static final int SOUND_PRESS = SOUND_PENGHUO + 1;
	public static final int SOUND_QUANPINGHONGZHA = SOUND_PRESS + 1;
	public static final int SOUND_QUANPINGICE = SOUND_QUANPINGHONGZHA + 1;
	public static final int SOUND_SHOP_KAKOU = SOUND_QUANPINGICE + 1;
	public static final int SOUND_SOILDERDEAD = SOUND_SHOP_KAKOU + 1;
	public static final int SOUND_TANKEBAOZHA1 = SOUND_SOILDERDEAD + 1;
	public static final int SOUND_TANKEBAOZHA2 = SOUND_TANKEBAOZHA1 + 1;
	public static final int SOUND_WARNNING = SOUND_TANKEBAOZHA2 + 1;
	public static final int SOUND_WIN = SOUND_WARNNING + 1;
	public static final int SOUND_WUDIDUN = SOUND_WIN + 1;
	public static final int SOUND_XULI = SOUND_WUDIDUN + 1;
	public static final int SOUND_XULISHEN = SOUND_XULI + 1;

	/**
	 * The array position must match the constant. For example, SOUND_LOSE works out to 11 by
	 * counting from 0, and entry 11 is "lose.mp3". The 27 entries run from 0 to 26, and the last
	 * id, SOUND_XULISHEN, is 26. Any id outside that range makes an array lookup throw.
	 */
	public static final String[] FILESNAME = {
						"attack.mp3",	// 0
		"attackshen.mp3",//1
		"bianshen.mp3",//2
		"buyseccuss.mp3",//3
		"eatitem.mp3",//4
		"eatmoney.mp3",//5
		"equip.mp3",//6
		"fuyoupaoattack.mp3",//7
		"jiguang.mp3",//8
		"jiguangda.mp3",//9
		"laojiabeigongji.mp3",//10
		"lose.mp3",//11
		"menuzhuan.mp3",//12
		"nomoney.mp3",//13
		"penghuo.mp3",//14
		"press.mp3",//15
		"quanpinghongzha.mp3",//16
		"quanpingice.mp3",//17
		"shop_kakou.mp3",//18
		"soilderdead.mp3",//19
		"tankebaozha1.mp3",//20
		"tankebaozha2.mp3",//21
		"warnning.mp3",//22
		"win.mp3",//23
		"wudidun.mp3",//24
		"xuli.mp3",//25
		"xulishen.mp3",//26
	};
}

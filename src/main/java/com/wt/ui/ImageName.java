/*
 * Gives each image file used by the UI a fixed integer id, where the id is the position of that
 * file's name in imageNameStr, so imageNameStr[IMG_X] yields the name of image X. packNameStr then
 * groups runs of those ids into named packs whose names match later single entries such as bg0.png
 * or ui.png. The constants, the name array and the pack ranges form one table: inserting or
 * removing a name shifts every later position, so all three must be edited together or ids will
 * resolve to the wrong file.
 */
package com.wt.ui;

/**
 * Holds only constants, so a class that implements it can use the IMG_ names and both arrays
 * without qualifying them. Interface fields are implicitly public, static and final, so the
 * written static final adds nothing. Final fixes only the array references: elements can still be
 * reassigned, and a write would change the table for every user.
 */
public interface ImageName{
	/**
	 * Each line of ten covers the digits 0 to 9 in order, so adding a digit to the X0 constant
	 * gives that digit's image. For example, IMG_NUMB20AND32X0 + 7 = 58 + 7 = 65, which is
	 * numb20and32x7.png. These lines are declared before the bg groups but sit after them in
	 * imageNameStr. Their values, not the declaration order, must match the array.
	 */
	static final int IMG_NUMB20AND32X0=58,IMG_NUMB20AND32X1=59,IMG_NUMB20AND32X2=60,IMG_NUMB20AND32X3=61,IMG_NUMB20AND32X4=62,IMG_NUMB20AND32X5=63,IMG_NUMB20AND32X6=64,IMG_NUMB20AND32X7=65,IMG_NUMB20AND32X8=66,IMG_NUMB20AND32X9=67;
	/**
	 * Continues the digit run straight after the previous ten, at 68 to 77. IMG_NUMW20AND32X0 + d
	 * works the same way, e.g. 68 + 3 = 71 is numw20and32x3.png.
	 */
	static final int IMG_NUMW20AND32X0=68,IMG_NUMW20AND32X1=69,IMG_NUMW20AND32X2=70,IMG_NUMW20AND32X3=71,IMG_NUMW20AND32X4=72,IMG_NUMW20AND32X5=73,IMG_NUMW20AND32X6=74,IMG_NUMW20AND32X7=75,IMG_NUMW20AND32X8=76,IMG_NUMW20AND32X9=77;
	/**
	 * Ids 78 to 87 in the same digit order, e.g. 78 + 9 = 87 is numy12and16x9.png.
	 */
	static final int IMG_NUMY12AND16X0=78,IMG_NUMY12AND16X1=79,IMG_NUMY12AND16X2=80,IMG_NUMY12AND16X3=81,IMG_NUMY12AND16X4=82,IMG_NUMY12AND16X5=83,IMG_NUMY12AND16X6=84,IMG_NUMY12AND16X7=85,IMG_NUMY12AND16X8=86,IMG_NUMY12AND16X9=87;
	/**
	 * Ids 88 to 97 close the digit images, so together the four lines fill 58 to 97. That is the
	 * half-open range 58 to 98 given for num in packNameStr.
	 */
	static final int IMG_NUMY20AND32X0=88,IMG_NUMY20AND32X1=89,IMG_NUMY20AND32X2=90,IMG_NUMY20AND32X3=91,IMG_NUMY20AND32X4=92,IMG_NUMY20AND32X5=93,IMG_NUMY20AND32X6=94,IMG_NUMY20AND32X7=95,IMG_NUMY20AND32X8=96,IMG_NUMY20AND32X9=97;
	/**
	 * The bg0 group takes ids 0 to 19 and opens imageNameStr. The first row of packNameStr, 0 to
	 * 20, covers exactly these twenty names.
	 */
	static final int IMG_BG0_FADIAN0=0,IMG_BG0_FADIAN1=1,IMG_BG0_HENGFANG=2,IMG_BG0_HUANGLU0=3,IMG_BG0_HUANGLU1=4,IMG_BG0_KENG=5,IMG_BG0_LUZHANG0=6,IMG_BG0_LUZHANG1=7,IMG_BG0_MOGU=8,IMG_BG0_NIKUAI0=9,IMG_BG0_NIKUAI1=10,IMG_BG0_SHITOU0=11,IMG_BG0_SHITOU1=12,IMG_BG0_SHU=13,IMG_BG0_SHUFANG=14,IMG_BG0_SHUI=15,IMG_BG0_SHUZHUANG=16,IMG_BG0_TIEGUI=17,IMG_BG0_TIEKUAI=18,IMG_BG0_XIAOCAO=19;
	/**
	 * The bg1 group runs from 20 to 33, directly after bg0, and matches the pack row 20 to 34. The
	 * paired 00/01/10/11 suffixes are kept as consecutive ids.
	 */
	static final int IMG_BG1_FUBIAO=20,IMG_BG1_JIAYOU0=21,IMG_BG1_JIAYOU1=22,IMG_BG1_LAJITONG0=23,IMG_BG1_LAJITONG1=24,IMG_BG1_LOUFANG00=25,IMG_BG1_LOUFANG01=26,IMG_BG1_LOUFANG10=27,IMG_BG1_LOUFANG11=28,IMG_BG1_LOUSHU0=29,IMG_BG1_LOUSHU1=30,IMG_BG1_SHUICHI=31,IMG_BG1_YOUTONG0=32,IMG_BG1_YOUTONG1=33;
	/**
	 * The bg2 group takes ids 34 to 42, matching the pack row 34 to 43.
	 */
	static final int IMG_BG2_FADIAN0=34,IMG_BG2_FADIAN1=35,IMG_BG2_GUTOU0=36,IMG_BG2_GUTOU1=37,IMG_BG2_SHU=38,IMG_BG2_XIANRENZHANG00=39,IMG_BG2_XIANRENZHANG01=40,IMG_BG2_XIANRENZHANG10=41,IMG_BG2_XIANRENZHANG11=42;
	/**
	 * The bg3 group takes ids 43 to 57, matching the pack row 43 to 58. It ends just before the
	 * digit images begin at 58.
	 */
	static final int IMG_BG3_BING00=43,IMG_BG3_BING01=44,IMG_BG3_BING10=45,IMG_BG3_BING11=46,IMG_BG3_BING20=47,IMG_BG3_BING21=48,IMG_BG3_FADIAN0=49,IMG_BG3_FADIAN1=50,IMG_BG3_SHITOU0=51,IMG_BG3_SHITOU1=52,IMG_BG3_SHU=53,IMG_BG3_TONG0=54,IMG_BG3_TONG1=55,IMG_BG3_XUEREN0=56,IMG_BG3_XUEREN1=57;
	/**
	 * These four ids are consecutive, so IMG_BG0SIDE + k gives the entry for bgk, e.g. 98 + 2 =
	 * 100 is bg2side.png. They form the pack row 98 to 102.
	 */
	static final int IMG_BG0SIDE=98,IMG_BG1SIDE=99,IMG_BG2SIDE=100,IMG_BG3SIDE=101;
	/**
	 * The ui_ group fills 102 to 126 and matches the pack row 102 to 127. The targetzi row also
	 * starts at 102, but it has the same start and end.
	 */
	static final int IMG_UI_ATK=102,IMG_UI_CHE=103,IMG_UI_DUN1=104,IMG_UI_DUN2=105,IMG_UI_FEIJI1=106,IMG_UI_FEIJI2=107,IMG_UI_HONGXIN=108,IMG_UI_HUANGGUANG=109,IMG_UI_LANGUANG=110,IMG_UI_SCORE=111,IMG_UI_STOP=112,IMG_UI_TIME=113,IMG_UI_XIAOJINBI=114,IMG_UI_XIAOPTANKE=115,IMG_UI_XIAOSUO=116,IMG_UI_XUE1=117,IMG_UI_XUE2=118,IMG_UI_XULI1=119,IMG_UI_XULI2=120,IMG_UI_XULITIAO1=121,IMG_UI_XULITIAO2=122,IMG_UI_XULITIAO3=123,IMG_UI_XZ=124,IMG_UI_YAOGANBG=125,IMG_UI_YAOGANQIU=126;
	/**
	 * Ids 127 to 399 follow on without gaps, in the same order as the names in imageNameStr.
	 * IMG_MISSION000 to IMG_MISSION089 are consecutive (300 to 389), so IMG_MISSION000 + n for n
	 * from 0 to 89 selects mission n; for example 300 + 42 = 342 is mission042.jpg. Likewise
	 * IMG_BG0 + k, from 393 to 396, selects bgk.png. The last ids name the files that the packs
	 * are called after: targetzi.png at 391, bg0.png to bg3.png, then num.png at 397, side.png at
	 * 398 and ui.png at 399.
	 */
	static final int IMG_HANZI=127,IMG_ABOUT=128,IMG_ATTACKDARKBLUE=129,IMG_ATTACKGREEN=130,IMG_ATTACKLIGHTBLUE=131,IMG_ATTACKLV=132,IMG_ATTACKPURPLE=133,IMG_ATTACKRED=134,IMG_ATTACKTEXIAO1=135,IMG_BIANSHENYAN=136,IMG_BIGMISSIONUI=137,IMG_BIGMISSIONUI2=138,IMG_BINGDONGXIAOGUO=139,IMG_BLACKBAR=140,IMG_BOLANG=141,IMG_BORN=142,IMG_BOSS1=143,IMG_BOSS1TOUYIN=144,IMG_BOSS2=145,IMG_BOSS3=146,IMG_BOSS3GUANGJIAN=147,IMG_BOSS4=148,IMG_BOSS5=149,IMG_BOSS5JIGUANG=150,IMG_BOSSBOOM=151,IMG_BOSSBOOMDA=152,IMG_BOSSYANWU=153,IMG_BUYZI=154,IMG_CITIETEXIAO=155,IMG_DABAXIN=156,IMG_DAOJISHI=157,IMG_DIANZIDAN=158,IMG_DROPGOLD=159,IMG_ENEMY1=160,IMG_ENEMYBLUE=161,IMG_ENEMYDARKBLUE=162,IMG_ENEMYDILEI=163,IMG_ENEMYDOUBLE=164,IMG_ENEMYFIRE=165,IMG_ENEMYJIGUANG=166,IMG_ENEMYPAOTAI=167,IMG_ENEMYRED=168,IMG_ENEMYSOLDIER=169,IMG_ENEMY_DAODAN=170,IMG_ENEMY_SHIZI=171,IMG_FANGYU=172,IMG_FANXIANG=173,IMG_FLYBOOM=174,IMG_FUYOUPAO=175,IMG_GUANKAXUANZE=176,IMG_HELP01=177,IMG_HELPBOSSINTRO=178,IMG_ICEZIDAN=179,IMG_IMG_4=180,IMG_ITEM=181,IMG_JIANSU=182,IMG_JIASU=183,IMG_JIAXUEZIDAN=184,IMG_JIDI=185,IMG_JIESHAOKUANG=186,IMG_JITUIZIDAN=187,IMG_KAIJITK=188,IMG_LOADBG=189,IMG_LOADING=190,IMG_LOSEUI=191,IMG_LOSEUI2=192,IMG_LOSEUI3=193,IMG_LVUP=194,IMG_MENGBAN=195,IMG_MENUUI1=196,IMG_MENUUI2=197,IMG_MH1=198,IMG_MH2=199,IMG_MH3=200,IMG_MH4=201,IMG_MHZI=202,IMG_MIDKUANG=203,IMG_MIDUI=204,IMG_MISS=205,IMG_MISSIONBG=206,IMG_MISSIONUI=207,IMG_MUBIAO=208,IMG_NAME=209,IMG_NOTIME=210,IMG_NUM2=211,IMG_NUM_B_12_16=212,IMG_NUM_B_20_32=213,IMG_NUM_B_33_64=214,IMG_NUM_G_18_32=215,IMG_NUM_O_23_32=216,IMG_NUM_R_12_16=217,IMG_NUM_R_18_32=218,IMG_NUM_W2_18_32=219,IMG_NUM_W_20_32=220,IMG_NUM_Y_12_16=221,IMG_NUM_Y_20_32=222,IMG_NUM_Y_33_64=223,IMG_ONELIFE=224,IMG_PIXMAP=225,IMG_PLAYUI=226,IMG_PLAYUIMENGBAN=227,IMG_QIAO=228,IMG_QUANPINGBINGDONG=229,IMG_SETUPUI=230,IMG_SHANDIANDIMIAN=231,IMG_SHENDAZIDAN=232,IMG_SHENXIAOZIDAN=233,IMG_SHOP2UI=234,IMG_SHOP2UI2=235,IMG_SHOP2UI2_1=236,IMG_SHOP2UI3=237,IMG_SHOP2UI3_1=238,IMG_SHOP2UI4=239,IMG_SHOP2UI5=240,IMG_SHOP2UI6=241,IMG_SHOPBG=242,IMG_SHOPBG2=243,IMG_SHOPBTN=244,IMG_SHOPINTRO=245,IMG_SHOPITEM=246,IMG_SHOPKUANG=247,IMG_SHOPUI1=248,IMG_SHOPUI2=249,IMG_SHUXINGKUAI=250,IMG_SKILLQUAN=251,IMG_SPRITEPAOTAI=252,IMG_SUO1=253,IMG_TANKEBAOZHA=254,IMG_TANKECHUSHENG=255,IMG_TARGETZI2=256,IMG_TEACHPLAY01=257,IMG_TEACHPLAY02=258,IMG_TEACHPLAY03=259,IMG_TEACHPLAY04=260,IMG_TEACHPLAY05=261,IMG_TEACHPLAY06=262,IMG_TEACHPLAY07=263,IMG_TEACHSHOP1=264,IMG_TEACHSHOP2=265,IMG_TEACHSHOP3=266,IMG_TEACHSHOP4=267,IMG_TEACHUI=268,IMG_TEACHUI2=269,IMG_TEACHZI=270,IMG_WARN=271,IMG_WEEKATTACK=272,IMG_WINUI=273,IMG_WINUI2=274,IMG_XIAOBAXIN=275,IMG_XIAOYUANDAN=276,IMG_XIXUEHUZHAO=277,IMG_XUANYUN=278,IMG_XUEJIANG=279,IMG_XULIHOU=280,IMG_YANJIANG=281,IMG_YANJIANGBAOZHA=282,IMG_ZHUTANK=283,IMG_G_LOGO_CMCC=284,IMG_G_LOGO_CMGC=285,IMG_G_LOGO_CP=286,IMG_G_LOGO_SP=287,IMG_G_NO=288,IMG_G_ROCKER=289,IMG_G_ROTATE_LEFT=290,IMG_G_ROTATE_MID=291,IMG_G_ROTATE_RIGHT=292,IMG_G_YES=293,IMG_BLOODBAR=294,IMG_BOSSBLOOD=295,IMG_DIBU=296,IMG_DIBU2=297,IMG_FEIJI=298,IMG_HOMEISHIT=299,IMG_MISSION000=300,IMG_MISSION001=301,IMG_MISSION002=302,IMG_MISSION003=303,IMG_MISSION004=304,IMG_MISSION005=305,IMG_MISSION006=306,IMG_MISSION007=307,IMG_MISSION008=308,IMG_MISSION009=309,IMG_MISSION010=310,IMG_MISSION011=311,IMG_MISSION012=312,IMG_MISSION013=313,IMG_MISSION014=314,IMG_MISSION015=315,IMG_MISSION016=316,IMG_MISSION017=317,IMG_MISSION018=318,IMG_MISSION019=319,IMG_MISSION020=320,IMG_MISSION021=321,IMG_MISSION022=322,IMG_MISSION023=323,IMG_MISSION024=324,IMG_MISSION025=325,IMG_MISSION026=326,IMG_MISSION027=327,IMG_MISSION028=328,IMG_MISSION029=329,IMG_MISSION030=330,IMG_MISSION031=331,IMG_MISSION032=332,IMG_MISSION033=333,IMG_MISSION034=334,IMG_MISSION035=335,IMG_MISSION036=336,IMG_MISSION037=337,IMG_MISSION038=338,IMG_MISSION039=339,IMG_MISSION040=340,IMG_MISSION041=341,IMG_MISSION042=342,IMG_MISSION043=343,IMG_MISSION044=344,IMG_MISSION045=345,IMG_MISSION046=346,IMG_MISSION047=347,IMG_MISSION048=348,IMG_MISSION049=349,IMG_MISSION050=350,IMG_MISSION051=351,IMG_MISSION052=352,IMG_MISSION053=353,IMG_MISSION054=354,IMG_MISSION055=355,IMG_MISSION056=356,IMG_MISSION057=357,IMG_MISSION058=358,IMG_MISSION059=359,IMG_MISSION060=360,IMG_MISSION061=361,IMG_MISSION062=362,IMG_MISSION063=363,IMG_MISSION064=364,IMG_MISSION065=365,IMG_MISSION066=366,IMG_MISSION067=367,IMG_MISSION068=368,IMG_MISSION069=369,IMG_MISSION070=370,IMG_MISSION071=371,IMG_MISSION072=372,IMG_MISSION073=373,IMG_MISSION074=374,IMG_MISSION075=375,IMG_MISSION076=376,IMG_MISSION077=377,IMG_MISSION078=378,IMG_MISSION079=379,IMG_MISSION080=380,IMG_MISSION081=381,IMG_MISSION082=382,IMG_MISSION083=383,IMG_MISSION084=384,IMG_MISSION085=385,IMG_MISSION086=386,IMG_MISSION087=387,IMG_MISSION088=388,IMG_MISSION089=389,IMG_PUTONGTANKETOUYIN=390,IMG_TARGETZI=391,IMG_XIAOBINGTOUYIN=392,IMG_BG0=393,IMG_BG1=394,IMG_BG2=395,IMG_BG3=396,IMG_NUM=397,IMG_SIDE=398,IMG_UI=399;
	/**
	 * Each row is a start id, an end id and a name. The end of one row is the start of the next,
	 * so the ranges read as start inclusive and end exclusive; bg0's row 0 to 20 covers ids 0 to
	 * 19. The targetzi row, 102 to 102, covers no ids. The bounds are strings, so a reader must
	 * parse them as integers. Each name has a matching file name (plus .png) near the end of
	 * imageNameStr.
	 */
	String[][] packNameStr={
			{"0", "20", "bg0"} ,{"20", "34", "bg1"} ,{"34", "43", "bg2"} ,{"43", "58", "bg3"} ,{"58", "98", "num"} ,{"98", "102", "side"} ,{"102", "102", "targetzi"} ,{"102", "127", "ui"}
		};	
	/**
	 * The array index is the image id, so the order of entries is the contract with the IMG_
	 * constants and with the pack ranges. Names include their own extension, and several are .jpg
	 * rather than .png. Any code that builds a path from an entry must use the stored string as it
	 * is, rather than appending an extension.
	 */
	String[] imageNameStr={
			"bg0_fadian0.png","bg0_fadian1.png","bg0_hengfang.png","bg0_huanglu0.png","bg0_huanglu1.png","bg0_keng.png","bg0_luzhang0.png","bg0_luzhang1.png","bg0_mogu.png","bg0_nikuai0.png","bg0_nikuai1.png","bg0_shitou0.png","bg0_shitou1.png","bg0_shu.png","bg0_shufang.png","bg0_shui.png","bg0_shuzhuang.png","bg0_tiegui.png","bg0_tiekuai.png","bg0_xiaocao.png",
			"bg1_fubiao.png","bg1_jiayou0.png","bg1_jiayou1.png","bg1_lajitong0.png","bg1_lajitong1.png","bg1_loufang00.png","bg1_loufang01.png","bg1_loufang10.png","bg1_loufang11.png","bg1_loushu0.png","bg1_loushu1.png","bg1_shuichi.png","bg1_youtong0.png","bg1_youtong1.png",
			"bg2_fadian0.png","bg2_fadian1.png","bg2_gutou0.png","bg2_gutou1.png","bg2_shu.png","bg2_xianrenzhang00.png","bg2_xianrenzhang01.png","bg2_xianrenzhang10.png","bg2_xianrenzhang11.png",
			"bg3_bing00.png","bg3_bing01.png","bg3_bing10.png","bg3_bing11.png","bg3_bing20.png","bg3_bing21.png","bg3_fadian0.png","bg3_fadian1.png","bg3_shitou0.png","bg3_shitou1.png","bg3_shu.png","bg3_tong0.png","bg3_tong1.png","bg3_xueren0.png","bg3_xueren1.png",
			"numb20and32x0.png","numb20and32x1.png","numb20and32x2.png","numb20and32x3.png","numb20and32x4.png","numb20and32x5.png","numb20and32x6.png","numb20and32x7.png","numb20and32x8.png","numb20and32x9.png",
			"numw20and32x0.png","numw20and32x1.png","numw20and32x2.png","numw20and32x3.png","numw20and32x4.png","numw20and32x5.png","numw20and32x6.png","numw20and32x7.png","numw20and32x8.png","numw20and32x9.png",
			"numy12and16x0.png","numy12and16x1.png","numy12and16x2.png","numy12and16x3.png","numy12and16x4.png","numy12and16x5.png","numy12and16x6.png","numy12and16x7.png","numy12and16x8.png","numy12and16x9.png",
			"numy20and32x0.png","numy20and32x1.png","numy20and32x2.png","numy20and32x3.png","numy20and32x4.png","numy20and32x5.png","numy20and32x6.png","numy20and32x7.png","numy20and32x8.png","numy20and32x9.png",			
			"bg0side.png","bg1side.png","bg2side.png","bg3side.png",
			"ui_atk.png","ui_che.png","ui_dun1.png","ui_dun2.png","ui_feiji1.png","ui_feiji2.png","ui_hongxin.png","ui_huangguang.png","ui_languang.png","ui_score.png","ui_stop.png","ui_time.png","ui_xiaojinbi.png","ui_xiaoptanke.png","ui_xiaosuo.png","ui_xue1.png","ui_xue2.png","ui_xuli1.png","ui_xuli2.png","ui_xulitiao1.png","ui_xulitiao2.png","ui_xulitiao3.png","ui_xz.png","ui_yaoganbg.png","ui_yaoganqiu.png",
			"hanzi.png",
			"about.png","attackdarkblue.png","attackgreen.png","attacklightblue.png","attacklv.png","attackpurple.png","attackred.png","attacktexiao1.png","bianshenyan.png","bigmissionui.png","bigmissionui2.png","bingdongxiaoguo.png","blackbar.png","bolang.png","born.png","boss1.png","boss1touyin.png","boss2.png","boss3.png","boss3guangjian.png","boss4.png","boss5.png","boss5jiguang.png","bossboom.png","bossboomda.png","bossyanwu.png","buyzi.png","citietexiao.png","dabaxin.png","daojishi.png","dianzidan.png","dropgold.png","enemy1.png","enemyblue.png","enemydarkblue.png","enemydilei.png","enemydouble.png","enemyfire.png","enemyjiguang.png","enemypaotai.png","enemyred.png","enemysoldier.png","enemy_daodan.png","enemy_shizi.png","fangyu.png","fanxiang.png","flyboom.png","fuyoupao.png","guankaxuanze.png","help01.jpg","helpbossintro.png","icezidan.png","img_4.png","item.png","jiansu.png","jiasu.png","jiaxuezidan.png","jidi.png","jieshaokuang.png","jituizidan.png","kaijitk.png","loadbg.jpg","loading.png","loseui.png","loseui2.png","loseui3.png","lvup.png","mengban.png","menuui1.png","menuui2.png","mh1.jpg","mh2.jpg","mh3.jpg","mh4.jpg","mhzi.png","midkuang.png","midui.png","miss.png","missionbg.jpg","missionui.png","mubiao.png","name.png","notime.png","num2.png","num_b_12_16.png","num_b_20_32.png","num_b_33_64.png","num_g_18_32.png","num_o_23_32.png","num_r_12_16.png","num_r_18_32.png","num_w2_18_32.png","num_w_20_32.png","num_y_12_16.png","num_y_20_32.png","num_y_33_64.png","onelife.png","pixmap.png","playui.png","playuimengban.png","qiao.png","quanpingbingdong.png","setupui.png","shandiandimian.png","shendazidan.png","shenxiaozidan.png","shop2ui.png","shop2ui2.png","shop2ui2_1.png","shop2ui3.png","shop2ui3_1.png","shop2ui4.png","shop2ui5.png","shop2ui6.png","shopbg.jpg","shopbg2.png","shopbtn.png","shopintro.png","shopitem.png","shopkuang.png","shopui1.png","shopui2.png","shuxingkuai.jpg","skillquan.png","spritepaotai.png","suo1.png","tankebaozha.png","tankechusheng.png","targetzi2.png","teachplay01.png","teachplay02.png","teachplay03.png","teachplay04.png","teachplay05.png","teachplay06.png","teachplay07.png","teachshop1.png","teachshop2.png","teachshop3.png","teachshop4.png","teachui.png","teachui2.png","teachzi.png","warn.png","weekattack.png","winui.png","winui2.png","xiaobaxin.png","xiaoyuandan.png","xixuehuzhao.png","xuanyun.png","xuejiang.png","xulihou.png","yanjiang.png","yanjiangbaozha.png","zhutank.png","g_logo_cmcc.png","g_logo_cmgc.png","g_logo_cp.png","g_logo_sp.png","g_no.png","g_rocker.png","g_rotate_left.png","g_rotate_mid.png","g_rotate_right.png","g_yes.png","bloodbar.png","bossblood.png","dibu.png","dibu2.png","feiji.png","homeishit.png",
			"mission000.jpg","mission001.jpg","mission002.jpg","mission003.jpg","mission004.jpg","mission005.jpg","mission006.jpg","mission007.jpg","mission008.jpg","mission009.jpg","mission010.jpg","mission011.jpg","mission012.jpg","mission013.jpg","mission014.jpg","mission015.jpg","mission016.jpg","mission017.jpg","mission018.jpg","mission019.jpg","mission020.jpg","mission021.jpg","mission022.jpg","mission023.jpg","mission024.jpg","mission025.jpg","mission026.jpg","mission027.jpg","mission028.jpg","mission029.jpg","mission030.jpg","mission031.jpg","mission032.jpg","mission033.jpg","mission034.jpg","mission035.jpg","mission036.jpg","mission037.jpg","mission038.jpg","mission039.jpg","mission040.jpg","mission041.jpg","mission042.jpg","mission043.jpg","mission044.jpg","mission045.jpg","mission046.jpg","mission047.jpg","mission048.jpg","mission049.jpg","mission050.jpg","mission051.jpg","mission052.jpg","mission053.jpg","mission054.jpg","mission055.jpg","mission056.jpg","mission057.jpg","mission058.jpg","mission059.jpg","mission060.jpg","mission061.jpg","mission062.jpg","mission063.jpg","mission064.jpg","mission065.jpg","mission066.jpg","mission067.jpg","mission068.jpg","mission069.jpg","mission070.jpg","mission071.jpg","mission072.jpg","mission073.jpg","mission074.jpg","mission075.jpg","mission076.jpg","mission077.jpg","mission078.jpg","mission079.jpg","mission080.jpg","mission081.jpg","mission082.jpg","mission083.jpg","mission084.jpg","mission085.jpg","mission086.jpg","mission087.jpg","mission088.jpg","mission089.jpg",	
			"putongtanketouyin.png",
			"targetzi.png",
			"xiaobingtouyin.png",
			"bg0.png","bg1.png","bg2.png","bg3.png",
			"num.png",
			"side.png",
			"ui.png"
			
		};
}

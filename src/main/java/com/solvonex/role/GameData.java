/*
 * Holds two groups of static short[][] tables. The data_ fields stay null until the static
 * initData() fills each one from GameDataInputStream by a fixed numeric index. The motion_ tables
 * are written out inline and are ready as soon as the class loads. Because every field is static,
 * all readers share the same arrays, so initData() has to run before any data_ field is read. The
 * six instance methods inherited from GameInterface are overridden with empty bodies, so a
 * GameData instance adds no behaviour and the class serves only as a store of tables.
 */
package com.solvonex.role;

import com.solvonex.kbz.GameDataInputStream;

/**
 * Subclasses GameInterface, but every overridden method below has an empty body. All the data
 * lives in static fields that are read as GameData.field, with no instance needed.
 */
public class GameData extends GameInterface {
    /**
     * Every field from here to data_suo1 starts as null and is set only by the static initData().
     * Reading one earlier yields null. None of them is final, so any code can replace a reference,
     * and every reader then sees the replacement.
     */
    public static short[][] data_Sprite_zhutanke;
    /**
     * Non-ASCII identifiers like this one are legal Java names. The source must be compiled with
     * an encoding that keeps them intact, or references to them from other files will not resolve.
     */
    public static short[][] data_Sprite_炮台;
    public static short[][] data_Enemy_绿;
    public static short[][] data_Enemy_蓝;
    public static short[][] data_Enemy_十字;
    public static short[][] data_Enemy_导弹;
    public static short[][] data_Enemy_穿刺导弹;
    public static short[][] data_Enemy_深蓝;
    public static short[][] data_Enemy_地雷;
    public static short[][] data_Enemy_双发;
    public static short[][] data_Enemy_火焰;
    public static short[][] data_Enemy_炮台;
    public static short[][] data_Enemy_激光;
    public static short[][] data_Enemy_小人人;
    public static short[][] data_Enemy_BOSS1;
    public static short[][] data_Enemy_BOSS2;
    public static short[][] data_Enemy_BOSS3;
    public static short[][] data_Enemy_BOSS4;
    public static short[][] data_Enemy_BOSS5;
    /**
     * The data_Bullet_ fields are loaded the same way as the enemy fields above. Several take the
     * same index as a data_Enemy_ or data_Sprite_ field, so each such pair stays tied to one index
     * until one of the two calls in initData() is changed.
     */
    public static short[][] data_Bullet_xiaoyuandan;
    public static short[][] data_Bullet_dazidan;
    public static short[][] data_Bullet_daodan;
    public static short[][] data_Bullet_chuancidaodan;
    public static short[][] data_Bullet_dazidan2;
    public static short[][] data_Bullet_dilei;
    public static short[][] data_Bullet_shuangfa;
    public static short[][] data_Bullet_paotaizidan;
    public static short[][] data_Bullet_jiguang;
    public static short[][] data_Bullet_jiaxue;
    public static short[][] data_Bullet_ice;
    public static short[][] data_Bullet_dian;
    public static short[][] data_Bullet_jitui;
    public static short[][] data_Bullet_shenxiaozidan;
    public static short[][] data_Bullet_shendazidan;
    public static short[][] data_Bullet_dazhao;
    public static short[][] data_Bullet_fuyoupao;
    public static short[][] data_Bullet_boss3_guangjian;
    public static short[][] data_Bullet_boss5_jiguang;
    public static short[][] data_Bullet_boss3_xiaobaxin;
    public static short[][] data_Bullet_boss3_dabaxin;
    /**
     * The remaining loaded fields carry no group prefix. Each is filled by exactly one call in
     * initData(), though not in declaration order: data_jiansu is declared right after data_jiasu
     * but is assigned near the end of the method.
     */
    public static short[][] data_attacktexiao1;
    public static short[][] data_attacklightblue;
    public static short[][] data_attackdarkblue;
    public static short[][] data_attackred;
    public static short[][] data_attackgreen;
    public static short[][] data_attackpurple;
    public static short[][] data_xuliguangquan;
    public static short[][] data_flyboom;
    public static short[][] data_item;
    public static short[][] data_born;
    public static short[][] data_tankechusheng;
    public static short[][] data_tankebaozha;
    public static short[][] data_jiasu;
    public static short[][] data_jiansu;
    public static short[][] data_fangyuzhao;
    public static short[][] data_jidi;
    public static short[][] data_dropgold;
    public static short[][] data_bingdongxiaoguo;
    public static short[][] data_xuejiang;
    public static short[][] data_bianshenyan;
    public static short[][] data_xixuehuzhao;
    public static short[][] data_bossyanwu;
    public static short[][] data_bossboom;
    public static short[][] data_bossboomda;
    public static short[][] data_bolang;
    public static short[][] data_qiao;
    public static short[][] data_kaijitk;
    public static short[][] data_xuanyun;
    public static short[][] data_fanxiang;
    public static short[][] data_shandiandimian;
    public static short[][] data_yanjiangbaozha;
    public static short[][] data_citie;
    public static short[][] data_suo1;

    /**
     * Assigns every data_ field from GameDataInputStream.initData(int) with a hard-coded index and
     * stores whatever short[][] comes back. It is static and takes no argument, so
     * GameData.initData() always reaches this method rather than the empty instance overload
     * initData(int) below. Calling it again reassigns every field with whatever the loader returns
     * at that time.
     */
    public static void initData() {
        // The indices do not follow the declaration order. The number passed is the only thing
        // that ties a field to its table, so swapping two numbers silently swaps the tables the
        // two fields hold.
        data_Sprite_zhutanke = GameDataInputStream.initData(65);
        // Index 54 is passed again for data_Bullet_paotaizidan, so both fields hold what the
        // loader returns for 54.
        data_Sprite_炮台 = GameDataInputStream.initData(54);
        data_Enemy_绿 = GameDataInputStream.initData(25);
        // Index 28 is reused by data_Bullet_dazidan. In the same way, 26, 29, 30, 31, 33 and 35
        // each feed one data_Enemy_ field and one data_Bullet_ field.
        data_Enemy_蓝 = GameDataInputStream.initData(28);
        data_Enemy_十字 = GameDataInputStream.initData(27);
        data_Enemy_导弹 = GameDataInputStream.initData(26);
        data_Enemy_穿刺导弹 = GameDataInputStream.initData(35);
        data_Enemy_深蓝 = GameDataInputStream.initData(29);
        data_Enemy_地雷 = GameDataInputStream.initData(30);
        data_Enemy_双发 = GameDataInputStream.initData(31);
        data_Enemy_火焰 = GameDataInputStream.initData(32);
        data_Enemy_炮台 = GameDataInputStream.initData(34);
        data_Enemy_激光 = GameDataInputStream.initData(33);
        data_Enemy_小人人 = GameDataInputStream.initData(36);
        // The five BOSS tables use indices 10, 11, 12, 14 and 15. Index 13, which falls between
        // them, goes to data_Bullet_boss3_guangjian.
        data_Enemy_BOSS1 = GameDataInputStream.initData(10);
        data_Enemy_BOSS2 = GameDataInputStream.initData(11);
        data_Enemy_BOSS3 = GameDataInputStream.initData(12);
        data_Enemy_BOSS4 = GameDataInputStream.initData(14);
        data_Enemy_BOSS5 = GameDataInputStream.initData(15);
        data_Bullet_xiaoyuandan = GameDataInputStream.initData(59);
        data_Bullet_dazidan = GameDataInputStream.initData(28);
        data_Bullet_daodan = GameDataInputStream.initData(26);
        data_Bullet_chuancidaodan = GameDataInputStream.initData(35);
        data_Bullet_dazidan2 = GameDataInputStream.initData(29);
        data_Bullet_dilei = GameDataInputStream.initData(30);
        data_Bullet_shuangfa = GameDataInputStream.initData(31);
        // Takes 54, the index used for data_Sprite_炮台, not 34, which data_Enemy_炮台 uses.
        data_Bullet_paotaizidan = GameDataInputStream.initData(54);
        data_Bullet_jiguang = GameDataInputStream.initData(33);
        data_Bullet_jiaxue = GameDataInputStream.initData(45);
        data_Bullet_ice = GameDataInputStream.initData(41);
        data_Bullet_dian = GameDataInputStream.initData(23);
        data_Bullet_jitui = GameDataInputStream.initData(47);
        data_Bullet_shenxiaozidan = GameDataInputStream.initData(53);
        data_Bullet_shendazidan = GameDataInputStream.initData(52);
        data_Bullet_dazhao = GameDataInputStream.initData(22);
        data_Bullet_fuyoupao = GameDataInputStream.initData(40);
        data_Bullet_boss3_guangjian = GameDataInputStream.initData(13);
        data_Bullet_boss5_jiguang = GameDataInputStream.initData(16);
        data_Bullet_boss3_xiaobaxin = GameDataInputStream.initData(58);
        data_Bullet_boss3_dabaxin = GameDataInputStream.initData(21);
        // The six attack fields take indices 0 to 5, each index once, in the order 5, 2, 0, 4, 1,
        // 3.
        data_attacktexiao1 = GameDataInputStream.initData(5);
        data_attacklightblue = GameDataInputStream.initData(2);
        data_attackdarkblue = GameDataInputStream.initData(0);
        data_attackred = GameDataInputStream.initData(4);
        data_attackgreen = GameDataInputStream.initData(1);
        data_attackpurple = GameDataInputStream.initData(3);
        data_xuliguangquan = GameDataInputStream.initData(63);
        data_flyboom = GameDataInputStream.initData(39);
        data_item = GameDataInputStream.initData(42);
        data_born = GameDataInputStream.initData(9);
        data_tankechusheng = GameDataInputStream.initData(57);
        data_tankebaozha = GameDataInputStream.initData(56);
        data_jiasu = GameDataInputStream.initData(44);
        data_fangyuzhao = GameDataInputStream.initData(37);
        data_jidi = GameDataInputStream.initData(46);
        data_dropgold = GameDataInputStream.initData(24);
        data_bingdongxiaoguo = GameDataInputStream.initData(7);
        data_xuejiang = GameDataInputStream.initData(62);
        data_bianshenyan = GameDataInputStream.initData(6);
        data_xixuehuzhao = GameDataInputStream.initData(60);
        data_bossyanwu = GameDataInputStream.initData(19);
        data_bossboom = GameDataInputStream.initData(17);
        data_bossboomda = GameDataInputStream.initData(18);
        data_bolang = GameDataInputStream.initData(8);
        data_qiao = GameDataInputStream.initData(50);
        data_kaijitk = GameDataInputStream.initData(48);
        data_xuanyun = GameDataInputStream.initData(61);
        // data_jiansu is assigned here, away from where it is declared. Moving the line changes
        // nothing as long as the index stays 43.
        data_jiansu = GameDataInputStream.initData(43);
        data_fanxiang = GameDataInputStream.initData(38);
        data_shandiandimian = GameDataInputStream.initData(51);
        data_yanjiangbaozha = GameDataInputStream.initData(64);
        data_citie = GameDataInputStream.initData(20);
        data_suo1 = GameDataInputStream.initData(55);
    }

    /**
     * This override and the five after it have empty bodies, so calling the GameInterface methods
     * on a GameData instance has no effect. The static tables are all the class provides.
     */
    @Override
    public void init() {
    }

    /**
     * This instance overload takes an index and does nothing. It is not the static, argument-free
     * initData() above, which is the method that loads the fields.
     */
    @Override
    public void initData(int index) {
    }

    @Override
    public void initProp(int index) {
    }

    @Override
    public void move() {
    }

    @Override
    public void paint() {
    }

    @Override
    public void run() {
    }

    /**
     * motion_role is final and package-private, unlike the public, non-final tables after it.
     * final fixes only the reference; the short values inside can still be written. Its first row
     * holds twenty values after the 9, 9 header: five 0s, five 1s, five 0s and five 3s. Its second
     * row holds eight values after the 21, 21 header.
     */
    static final short[][] motion_role = {{9, 9, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 3, 3, 3, 3, 3}, {21, 21, 0, 0, 1, 1, 0, 0, 2, 2}};
    /**
     * The non-BOSS motion_Enemy_ tables and most motion_Sprite_ tables share one layout: eight
     * rows whose first entries run from 61 to 68. A row with an odd first entry repeats that entry
     * as its second. A row with an even first entry carries, as its second, the first entry of the
     * row before it. The number of values after this two-entry header varies, so a reader has to
     * use row.length - 2. For example, {62, 61, 14, 15, 16, 17} has length 6 and so four values,
     * while {61, 61, 12, 13} has two.
     */
    public static short[][] motion_Enemy_1 = new short[][]{{61, 61, 12, 13}, {62, 61, 14, 15, 16, 17}, {63, 63, 6, 7}, {64, 63, 8, 9, 10, 11}, {65, 65, 0, 1}, {66, 65, 2, 3, 4, 5}, {67, 67, 0, 1}, {68, 67, 2, 3, 4, 5}};
    /**
     * Same row heads as motion_Enemy_1, but the value blocks of the 61/62 and 63/64 rows are
     * swapped: here 61 and 62 hold 6 to 11, where motion_Enemy_1 holds 12 to 17.
     */
    public static short[][] motion_Enemy_蓝 = new short[][]{{61, 61, 6, 7}, {62, 61, 8, 9, 10, 11}, {63, 63, 12, 13}, {64, 63, 14, 15, 16, 17}, {65, 65, 0, 1}, {66, 65, 2, 3, 4, 5}, {67, 67, 0, 1}, {68, 67, 2, 3, 4, 5}};
    /**
     * Rows 61 and 63 hold the same values, as do 62 and 64, 65 and 67, and 66 and 68. Unlike most
     * neighbouring tables, the odd-headed rows carry four values rather than two.
     */
    public static short[][] motion_Enemy_十字 = new short[][]{{61, 61, 0, 1, 2, 3}, {62, 61, 4, 5, 6, 7}, {63, 63, 0, 1, 2, 3}, {64, 63, 4, 5, 6, 7}, {65, 65, 8, 9, 10, 11}, {66, 65, 12, 13, 14, 15}, {67, 67, 8, 9, 10, 11}, {68, 67, 12, 13, 14, 15}};
    /**
     * Holds exactly the same values as motion_Enemy_1, but it is a separate array built by its own
     * initializer. Writing into one leaves the other unchanged.
     */
    public static short[][] motion_Enemy_导弹 = new short[][]{{61, 61, 12, 13}, {62, 61, 14, 15, 16, 17}, {63, 63, 6, 7}, {64, 63, 8, 9, 10, 11}, {65, 65, 0, 1}, {66, 65, 2, 3, 4, 5}, {67, 67, 0, 1}, {68, 67, 2, 3, 4, 5}};
    public static short[][] motion_Enemy_穿刺导弹 = new short[][]{{61, 61, 6, 7}, {62, 61, 8, 9, 10, 11}, {63, 63, 0, 1}, {64, 63, 2, 3, 4, 5}, {65, 65, 12, 13}, {66, 65, 14, 15, 16, 17}, {67, 67, 12, 13}, {68, 67, 14, 15, 16, 17}};
    /**
     * The blocks follow the row order: 61/62 cover 0 to 5, 63/64 cover 6 to 11, and 65/66 cover 12
     * to 17. Rows 67 and 68 copy 65 and 66.
     */
    public static short[][] motion_Enemy_深蓝 = new short[][]{{61, 61, 0, 1}, {62, 61, 2, 3, 4, 5}, {63, 63, 6, 7}, {64, 63, 8, 9, 10, 11}, {65, 65, 12, 13}, {66, 65, 14, 15, 16, 17}, {67, 67, 12, 13}, {68, 67, 14, 15, 16, 17}};
    /**
     * The values are not always in rising order: row 63 holds 6 then 8, and row 64 begins 9, 7. A
     * reader must step through the stored order rather than assume consecutive numbers. Rows 66
     * and 68 carry three values where 62 and 64 carry four.
     */
    public static short[][] motion_Enemy_地雷 = new short[][]{{61, 61, 0, 1}, {62, 61, 2, 3, 4, 5}, {63, 63, 6, 8}, {64, 63, 9, 7, 10, 11}, {65, 65, 12, 13}, {66, 65, 14, 15, 16}, {67, 67, 12, 13}, {68, 67, 14, 15, 16}};
    /**
     * Each even row lists its four values twice, giving eight after the header. Row {62, 61, 14,
     * 15, 16, 17, 14, 15, 16, 17} has length 10, so walking it to the end visits the block two
     * times.
     */
    public static short[][] motion_Enemy_双发 = new short[][]{{61, 61, 12, 13}, {62, 61, 14, 15, 16, 17, 14, 15, 16, 17}, {63, 63, 0, 1}, {64, 63, 2, 3, 4, 5, 2, 3, 4, 5}, {65, 65, 6, 7}, {66, 65, 8, 9, 10, 11, 8, 9, 10, 11}, {67, 67, 6, 7}, {68, 67, 8, 9, 10, 11, 8, 9, 10, 11}};
    /**
     * Longer rows than in the tables above: two values on the odd rows and seven on the even rows.
     * For example, row 62 runs from 20 through 26.
     */
    public static short[][] motion_Enemy_火焰 = new short[][]{{61, 61, 18, 19}, {62, 61, 20, 21, 22, 23, 24, 25, 26}, {63, 63, 0, 1}, {64, 63, 2, 3, 4, 5, 6, 7, 8}, {65, 65, 9, 10}, {66, 65, 11, 12, 13, 14, 15, 16, 17}, {67, 67, 9, 10}, {68, 67, 11, 12, 13, 14, 15, 16, 17}};
    /**
     * The odd rows hold one value twice, as in {61, 61, 0, 0}, so both positions give the same
     * value. The even rows hold three values.
     */
    public static short[][] motion_Enemy_炮台 = new short[][]{{61, 61, 0, 0}, {62, 61, 1, 2, 3}, {63, 63, 4, 4}, {64, 63, 5, 6, 7}, {65, 65, 8, 8}, {66, 65, 9, 10, 11}, {67, 67, 8, 8}, {68, 67, 9, 10, 11}};
    /**
     * Each even row holds sixteen values: eight rising ones, then the odd row's pair repeated four
     * times. For example, row 62 is 22 to 29 followed by 20, 21 four times, so it ends on the pair
     * that row 61 holds.
     */
    public static short[][] motion_Enemy_激光 = new short[][]{{61, 61, 20, 21}, {62, 61, 22, 23, 24, 25, 26, 27, 28, 29, 20, 21, 20, 21, 20, 21, 20, 21}, {63, 63, 0, 1}, {64, 63, 2, 3, 4, 5, 6, 7, 8, 9, 0, 1, 0, 1, 0, 1, 0, 1}, {65, 65, 10, 11}, {66, 65, 12, 13, 14, 15, 16, 17, 18, 19, 10, 11, 10, 11, 10, 11, 10, 11}, {67, 67, 10, 11}, {68, 67, 12, 13, 14, 15, 16, 17, 18, 19, 10, 11, 10, 11, 10, 11, 10, 11}};
    /**
     * Matches motion_Enemy_激光 with the four trailing pair repeats dropped, leaving eight values on
     * each even row.
     */
    public static short[][] motion_sprite_激光 = new short[][]{{61, 61, 20, 21}, {62, 61, 22, 23, 24, 25, 26, 27, 28, 29}, {63, 63, 0, 1}, {64, 63, 2, 3, 4, 5, 6, 7, 8, 9}, {65, 65, 10, 11}, {66, 65, 12, 13, 14, 15, 16, 17, 18, 19}, {67, 67, 10, 11}, {68, 67, 12, 13, 14, 15, 16, 17, 18, 19}};
    /**
     * Here the odd rows carry four values. The even rows' blocks sit lower in the numbering than
     * the odd rows': row 64 holds 0 to 3 while row 63 holds 12 to 15.
     */
    public static short[][] motion_Enemy_小人人 = new short[][]{{61, 61, 20, 21, 22, 23}, {62, 61, 4, 5, 6, 7}, {63, 63, 12, 13, 14, 15}, {64, 63, 0, 1, 2, 3}, {65, 65, 16, 17, 18, 19}, {66, 65, 8, 9, 10, 11}, {67, 67, 16, 17, 18, 19}, {68, 67, 8, 9, 10, 11}};
    /**
     * The BOSS tables extend the eight-row layout to twelve rows. After each odd/even pair comes a
     * row headed 69 to 72, whose second entry points back to the pair's odd head (69 to 61, 70 to
     * 63, 71 to 65, 72 to 67). A reader that finds rows by position must allow for the extra rows:
     * index 2 here is the 69 row, not the 63 row.
     */
    public static short[][] motion_Enemy_BOSS1 = new short[][]{{61, 61, 22, 23}, {62, 61, 24, 25, 26, 27}, {69, 61, 28, 29, 30, 31, 32}, {63, 63, 11, 12}, {64, 63, 13, 14, 15, 16}, {70, 63, 17, 18, 19, 20, 21}, {65, 65, 0, 1}, {66, 65, 2, 3, 4, 5}, {71, 65, 6, 7, 8, 9, 10}, {67, 67, 0, 1}, {68, 67, 2, 3, 4, 5}, {72, 67, 6, 7, 8, 9, 10}};
    /**
     * The even rows list each value twice, as in 48, 48, 49, 49, 50, 50. Each of the rows headed
     * 69 to 72 ends with its last value six times in a row, so that value holds for several
     * positions.
     */
    public static short[][] motion_Enemy_BOSS2 = new short[][]{{61, 61, 34, 35}, {62, 61, 48, 48, 49, 49, 50, 50}, {69, 61, 43, 45, 46, 46, 48, 49, 50, 50, 50, 50, 50, 50}, {63, 63, 0, 1}, {64, 63, 14, 14, 15, 15, 16, 16}, {70, 63, 9, 10, 11, 12, 13, 14, 15, 16, 16, 16, 16, 16, 16}, {65, 65, 17, 18}, {66, 65, 31, 31, 32, 32, 33, 33}, {71, 65, 26, 27, 28, 29, 30, 31, 32, 33, 33, 33, 33, 33, 33}, {67, 67, 17, 18}, {68, 67, 31, 31, 32, 32, 33, 33}, {72, 67, 26, 27, 28, 29, 30, 31, 32, 33, 33, 33, 33, 33, 33}};
    /**
     * Each row headed 69 to 72 holds 23 values after its header: a rising run of nine, then
     * repeated partial cycles over its last four values. For example, row 70 runs 4 to 12 and then
     * cycles within 9 to 12. The odd rows hold four values each.
     */
    public static short[][] motion_Enemy_BOSS3 = new short[][]{{61, 61, 13, 14, 15, 16}, {62, 61, 49, 50, 51, 52}, {69, 61, 17, 18, 19, 20, 21, 22, 23, 24, 25, 22, 24, 25, 22, 23, 24, 25, 22, 24, 25, 22, 23, 24, 25}, {63, 63, 0, 1, 2, 3}, {64, 63, 45, 46, 47, 48}, {70, 63, 4, 5, 6, 7, 8, 9, 10, 11, 12, 9, 11, 12, 9, 10, 11, 12, 9, 11, 12, 9, 10, 11, 12}, {65, 65, 26, 27, 28, 29}, {66, 65, 53, 54, 55, 56}, {71, 65, 30, 31, 32, 33, 34, 35, 36, 37, 38, 35, 37, 38, 35, 36, 37, 38, 35, 37, 38, 35, 36, 37, 38}, {67, 67, 26, 27, 28, 29}, {68, 67, 53, 54, 55, 56}, {72, 67, 30, 31, 32, 33, 34, 35, 36, 37, 38, 35, 37, 38, 35, 36, 37, 38, 35, 37, 38, 35, 36, 37, 38}};
    /**
     * The odd rows hold 19 three times, the even rows hold 0 to 3, and the rows headed 69 to 72
     * hold the sixteen consecutive values 5 to 20. The four row groups are identical apart from
     * their heads.
     */
    public static short[][] motion_Enemy_BOSS4 = new short[][]{{61, 61, 19, 19, 19}, {62, 61, 0, 1, 2, 3}, {69, 61, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, {63, 63, 19, 19, 19}, {64, 63, 0, 1, 2, 3}, {70, 63, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, {65, 65, 19, 19, 19}, {66, 65, 0, 1, 2, 3}, {71, 65, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, {67, 67, 19, 19, 19}, {68, 67, 0, 1, 2, 3}, {72, 67, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}};
    /**
     * Unlike the other BOSS tables, the 64 row carries a long run and the 70 row a short one. Row
     * 64 holds 0 to 12, then repeated 10, 11, 12 cycles, then 13. Row 70 holds only 26 to 29. Rows
     * 66 and 68 hold 30 to 33 where row 62 holds 0 to 3.
     */
    public static short[][] motion_Enemy_BOSS5_主 = new short[][]{{61, 61, 11, 11, 11}, {62, 61, 0, 1, 2, 3}, {69, 61, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 10, 11, 12, 10, 11, 12, 13}, {63, 63, 11, 11, 11}, {64, 63, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12, 10, 11, 12, 13}, {70, 63, 26, 27, 28, 29}, {65, 65, 11, 11, 11}, {66, 65, 30, 31, 32, 33}, {71, 65, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 10, 11, 12, 10, 11, 12, 13}, {67, 67, 11, 11, 11}, {68, 67, 30, 31, 32, 33}, {72, 67, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 10, 11, 12, 10, 11, 12, 13}};
    /**
     * Has nine rows, not twelve, because only the 61 group gains a 69 row. Every row holds either
     * 18 three times or 18 to 21.
     */
    public static short[][] motion_Enemy_BOSS5_分支 = new short[][]{{61, 61, 18, 18, 18}, {62, 61, 18, 19, 20, 21}, {69, 61, 18, 18, 18}, {63, 63, 18, 18, 18}, {64, 63, 18, 19, 20, 21}, {65, 65, 18, 18, 18}, {66, 65, 18, 19, 20, 21}, {67, 67, 18, 18, 18}, {68, 67, 18, 19, 20, 21}};
    /**
     * Each row holds a single value four times: 163 for heads 61 to 64 and 162 for heads 65 to 68.
     */
    public static short[][] motion_Sprite_阴影 = new short[][]{{61, 61, 163, 163, 163, 163}, {62, 61, 163, 163, 163, 163}, {63, 63, 163, 163, 163, 163}, {64, 63, 163, 163, 163, 163}, {65, 65, 162, 162, 162, 162}, {66, 65, 162, 162, 162, 162}, {67, 67, 162, 162, 162, 162}, {68, 67, 162, 162, 162, 162}};
    /**
     * The 履带1 and 履带2 tables come in pairs (kind1, 闪避, 雷霆, 雷火, 神). In each pair, rows 61 to 64 are
     * identical and only rows 65 to 68 differ. Here, for example, row 65 holds 191, 192 and the
     * 履带2 table holds 189, 190.
     */
    public static short[][] motion_Sprite_履带1_kind1 = new short[][]{{61, 61, 250, 251}, {62, 61, 276, 277, 278, 279}, {63, 63, 296, 297}, {64, 63, 322, 323, 324, 325}, {65, 65, 191, 192}, {66, 65, 225, 226, 227, 228}, {67, 67, 191, 192}, {68, 67, 225, 226, 227, 228}};
    public static short[][] motion_Sprite_履带2_kind1 = new short[][]{{61, 61, 250, 251}, {62, 61, 276, 277, 278, 279}, {63, 63, 296, 297}, {64, 63, 322, 323, 324, 325}, {65, 65, 189, 190}, {66, 65, 221, 222, 223, 224}, {67, 67, 189, 190}, {68, 67, 221, 222, 223, 224}};
    public static short[][] motion_Sprite_履带1_闪避 = new short[][]{{61, 61, 405, 406}, {62, 61, 419, 420, 421, 422}, {63, 63, 430, 431}, {64, 63, 444, 445, 446, 447}, {65, 65, 376, 377}, {66, 65, 394, 395, 396, 397}, {67, 67, 376, 377}, {68, 67, 394, 395, 396, 397}};
    public static short[][] motion_Sprite_履带2_闪避 = new short[][]{{61, 61, 405, 406}, {62, 61, 419, 420, 421, 422}, {63, 63, 430, 431}, {64, 63, 444, 445, 446, 447}, {65, 65, 374, 375}, {66, 65, 390, 391, 392, 393}, {67, 67, 374, 375}, {68, 67, 390, 391, 392, 393}};
    public static short[][] motion_Sprite_履带1_雷霆 = new short[][]{{61, 61, 486, 487}, {62, 61, 500, 501, 502, 503}, {63, 63, 511, 512}, {64, 63, 525, 526, 527, 528}, {65, 65, 457, 458}, {66, 65, 475, 476, 477, 478}, {67, 67, 457, 458}, {68, 67, 475, 476, 477, 478}};
    public static short[][] motion_Sprite_履带2_雷霆 = new short[][]{{61, 61, 486, 487}, {62, 61, 500, 501, 502, 503}, {63, 63, 511, 512}, {64, 63, 525, 526, 527, 528}, {65, 65, 455, 456}, {66, 65, 471, 472, 473, 474}, {67, 67, 455, 456}, {68, 67, 471, 472, 473, 474}};
    public static short[][] motion_Sprite_履带1_雷火 = new short[][]{{61, 61, 567, 568}, {62, 61, 581, 582, 583, 584}, {63, 63, 592, 593}, {64, 63, 606, 607, 608, 609}, {65, 65, 538, 539}, {66, 65, 556, 557, 558, 559}, {67, 67, 538, 539}, {68, 67, 556, 557, 558, 559}};
    public static short[][] motion_Sprite_履带2_雷火 = new short[][]{{61, 61, 567, 568}, {62, 61, 581, 582, 583, 584}, {63, 63, 592, 593}, {64, 63, 606, 607, 608, 609}, {65, 65, 536, 537}, {66, 65, 552, 553, 554, 555}, {67, 67, 536, 537}, {68, 67, 552, 553, 554, 555}};
    public static short[][] motion_Sprite_履带1_神 = new short[][]{{61, 61, 653, 654}, {62, 61, 664, 665, 666, 667}, {63, 63, 675, 676}, {64, 63, 689, 690, 691, 692}, {65, 65, 620, 621}, {66, 65, 642, 643, 644, 645}, {67, 67, 620, 621}, {68, 67, 642, 643, 644, 645}};
    public static short[][] motion_Sprite_履带2_神 = new short[][]{{61, 61, 653, 654}, {62, 61, 664, 665, 666, 667}, {63, 63, 675, 676}, {64, 63, 689, 690, 691, 692}, {65, 65, 618, 619}, {66, 65, 638, 639, 640, 641}, {67, 67, 618, 619}, {68, 67, 638, 639, 640, 641}};
    /**
     * The 履带中间的横板_ tables each hold a single value per row group, repeated to fill the row: four
     * times in this 黄 table and twice in the later colour variants.
     */
    public static short[][] motion_Sprite_履带中间的横板_黄 = new short[][]{{61, 61, 237, 237, 237, 237}, {62, 61, 237, 237, 237, 237}, {63, 63, 283, 283, 283, 283}, {64, 63, 283, 283, 283, 283}, {65, 65, 176, 176, 176, 176}, {66, 65, 176, 176, 176, 176}, {67, 67, 176, 176, 176, 176}, {68, 67, 176, 176, 176, 176}};
    /**
     * Each 盖在履带上的板子_ colour comes as a 1 and a 2 table. For 黄, 生命绿, 防御白, 攻击红 and 回血蓝 the two
     * tables are identical in content but are separate arrays. For 神, rows 65 to 68 differ.
     */
    public static short[][] motion_Sprite_盖在履带上的板子_黄1 = new short[][]{{61, 61, 248, 249}, {62, 61, 272, 273, 274, 275}, {63, 63, 294, 295}, {64, 63, 318, 319, 320, 321}, {65, 65, 187, 188}, {66, 65, 217, 218, 219, 220}, {67, 67, 187, 188}, {68, 67, 217, 218, 219, 220}};
    public static short[][] motion_Sprite_盖在履带上的板子_黄2 = new short[][]{{61, 61, 248, 249}, {62, 61, 272, 273, 274, 275}, {63, 63, 294, 295}, {64, 63, 318, 319, 320, 321}, {65, 65, 187, 188}, {66, 65, 217, 218, 219, 220}, {67, 67, 187, 188}, {68, 67, 217, 218, 219, 220}};
    public static short[][] motion_Sprite_炮台_黄 = new short[][]{{61, 61, 238, 239}, {62, 61, 252, 253, 254, 255}, {63, 63, 284, 285}, {64, 63, 298, 299, 300, 301}, {65, 65, 177, 178}, {66, 65, 197, 198, 199, 200}, {67, 67, 177, 178}, {68, 67, 197, 198, 199, 200}};
    public static short[][] motion_Sprite_履带中间的横板_生命绿 = new short[][]{{61, 61, 340, 340}, {62, 61, 340, 340}, {63, 63, 354, 354}, {64, 63, 354, 354}, {65, 65, 326, 326}, {66, 65, 326, 326}, {67, 67, 326, 326}, {68, 67, 326, 326}};
    public static short[][] motion_Sprite_盖在履带上的板子_生命绿1 = new short[][]{{61, 61, 344, 345}, {62, 61, 350, 351, 352, 353}, {63, 63, 357, 358}, {64, 63, 363, 364, 365, 366}, {65, 65, 330, 331}, {66, 65, 336, 337, 338, 339}, {67, 67, 330, 331}, {68, 67, 336, 337, 338, 339}};
    public static short[][] motion_Sprite_盖在履带上的板子_生命绿2 = new short[][]{{61, 61, 344, 345}, {62, 61, 350, 351, 352, 353}, {63, 63, 357, 358}, {64, 63, 363, 364, 365, 366}, {65, 65, 330, 331}, {66, 65, 336, 337, 338, 339}, {67, 67, 330, 331}, {68, 67, 336, 337, 338, 339}};
    public static short[][] motion_Sprite_炮台_生命绿 = new short[][]{{61, 61, 342, 343}, {62, 61, 346, 347, 348, 349}, {63, 63, 355, 356}, {64, 63, 359, 360, 361, 362}, {65, 65, 328, 329}, {66, 65, 332, 333, 334, 335}, {67, 67, 328, 329}, {68, 67, 332, 333, 334, 335}};
    public static short[][] motion_Sprite_履带中间的横板_防御白 = new short[][]{{61, 61, 398, 398}, {62, 61, 398, 398}, {63, 63, 423, 423}, {64, 63, 423, 423}, {65, 65, 367, 367}, {66, 65, 367, 367}, {67, 67, 367, 367}, {68, 67, 367, 367}};
    public static short[][] motion_Sprite_盖在履带上的板子_防御白1 = new short[][]{{61, 61, 403, 404}, {62, 61, 415, 416, 417, 418}, {63, 63, 428, 429}, {64, 63, 440, 441, 442, 443}, {65, 65, 372, 373}, {66, 65, 386, 387, 388, 389}, {67, 67, 372, 373}, {68, 67, 386, 387, 388, 389}};
    public static short[][] motion_Sprite_盖在履带上的板子_防御白2 = new short[][]{{61, 61, 403, 404}, {62, 61, 415, 416, 417, 418}, {63, 63, 428, 429}, {64, 63, 440, 441, 442, 443}, {65, 65, 372, 373}, {66, 65, 386, 387, 388, 389}, {67, 67, 372, 373}, {68, 67, 386, 387, 388, 389}};
    public static short[][] motion_Sprite_炮台_防御白 = new short[][]{{61, 61, 399, 400}, {62, 61, 407, 408, 409, 410}, {63, 63, 424, 425}, {64, 63, 432, 433, 434, 435}, {65, 65, 368, 369}, {66, 65, 378, 379, 380, 381}, {67, 67, 368, 369}, {68, 67, 378, 379, 380, 381}};
    public static short[][] motion_Sprite_履带中间的横板_攻击红 = new short[][]{{61, 61, 479, 479}, {62, 61, 479, 479}, {63, 63, 504, 504}, {64, 63, 504, 504}, {65, 65, 448, 448}, {66, 65, 448, 448}, {67, 67, 448, 448}, {68, 67, 448, 448}};
    public static short[][] motion_Sprite_盖在履带上的板子_攻击红1 = new short[][]{{61, 61, 484, 485}, {62, 61, 496, 497, 498, 499}, {63, 63, 509, 510}, {64, 63, 521, 522, 523, 524}, {65, 65, 453, 454}, {66, 65, 467, 468, 469, 470}, {67, 67, 453, 454}, {68, 67, 467, 468, 469, 470}};
    public static short[][] motion_Sprite_盖在履带上的板子_攻击红2 = new short[][]{{61, 61, 484, 485}, {62, 61, 496, 497, 498, 499}, {63, 63, 509, 510}, {64, 63, 521, 522, 523, 524}, {65, 65, 453, 454}, {66, 65, 467, 468, 469, 470}, {67, 67, 453, 454}, {68, 67, 467, 468, 469, 470}};
    public static short[][] motion_Sprite_炮台_攻击红 = new short[][]{{61, 61, 480, 481}, {62, 61, 488, 489, 490, 491}, {63, 63, 505, 506}, {64, 63, 513, 514, 515, 516}, {65, 65, 449, 450}, {66, 65, 459, 460, 461, 462}, {67, 67, 449, 450}, {68, 67, 459, 460, 461, 462}};
    public static short[][] motion_Sprite_履带中间的横板_回血蓝 = new short[][]{{61, 61, 560, 560}, {62, 61, 560, 560}, {63, 63, 585, 585}, {64, 63, 585, 585}, {65, 65, 529, 529}, {66, 65, 529, 529}, {67, 67, 529, 529}, {68, 67, 529, 529}};
    public static short[][] motion_Sprite_盖在履带上的板子_回血蓝1 = new short[][]{{61, 61, 565, 566}, {62, 61, 577, 578, 579, 580}, {63, 63, 590, 591}, {64, 63, 602, 603, 604, 605}, {65, 65, 534, 535}, {66, 65, 548, 549, 550, 551}, {67, 67, 534, 535}, {68, 67, 548, 549, 550, 551}};
    public static short[][] motion_Sprite_盖在履带上的板子_回血蓝2 = new short[][]{{61, 61, 565, 566}, {62, 61, 577, 578, 579, 580}, {63, 63, 590, 591}, {64, 63, 602, 603, 604, 605}, {65, 65, 534, 535}, {66, 65, 548, 549, 550, 551}, {67, 67, 534, 535}, {68, 67, 548, 549, 550, 551}};
    public static short[][] motion_Sprite_炮台_回血蓝 = new short[][]{{61, 61, 561, 562}, {62, 61, 569, 570, 571, 572}, {63, 63, 586, 587}, {64, 63, 594, 595, 596, 597}, {65, 65, 530, 531}, {66, 65, 540, 541, 542, 543}, {67, 67, 530, 531}, {68, 67, 540, 541, 542, 543}};
    /**
     * Rows 65 to 68 reuse 176, the value in motion_Sprite_履带中间的横板_黄, while rows 61 to 64 use 646
     * and 668.
     */
    public static short[][] motion_Sprite_履带中间的横板_神 = new short[][]{{61, 61, 646, 646}, {62, 61, 646, 646}, {63, 63, 668, 668}, {64, 63, 668, 668}, {65, 65, 176, 176}, {66, 65, 176, 176}, {67, 67, 176, 176}, {68, 67, 176, 176}};
    public static short[][] motion_Sprite_盖在履带上的板子_神1 = new short[][]{{61, 61, 651, 652}, {62, 61, 663, 755, 756, 757}, {63, 63, 673, 674}, {64, 63, 685, 686, 687, 688}, {65, 65, 616, 617}, {66, 65, 634, 635, 636, 637}, {67, 67, 616, 617}, {68, 67, 634, 635, 636, 637}};
    public static short[][] motion_Sprite_盖在履带上的板子_神2 = new short[][]{{61, 61, 651, 652}, {62, 61, 663, 755, 756, 757}, {63, 63, 673, 674}, {64, 63, 685, 686, 687, 688}, {65, 65, 614, 615}, {66, 65, 630, 631, 632, 633}, {67, 67, 614, 615}, {68, 67, 630, 631, 632, 633}};
    public static short[][] motion_Sprite_炮台_神 = new short[][]{{61, 61, 647, 648}, {62, 61, 655, 656, 657, 658}, {63, 63, 669, 670}, {64, 63, 677, 678, 679, 680}, {65, 65, 610, 611}, {66, 65, 622, 623, 624, 625}, {67, 67, 610, 611}, {68, 67, 622, 623, 624, 625}};
    /**
     * The 炮管_ tables keep the eight-row layout, with two values on the odd rows and four on the
     * even rows. Each table uses its own range of numbers.
     */
    public static short[][] motion_Sprite_炮管_单管 = new short[][]{{61, 61, 240, 241}, {62, 61, 256, 257, 258, 259}, {63, 63, 286, 287}, {64, 63, 302, 303, 304, 305}, {65, 65, 179, 180}, {66, 65, 201, 202, 203, 204}, {67, 67, 179, 180}, {68, 67, 201, 202, 203, 204}};
    public static short[][] motion_Sprite_炮管_大口径单管 = new short[][]{{61, 61, 401, 402}, {62, 61, 411, 412, 413, 414}, {63, 63, 426, 427}, {64, 63, 436, 437, 438, 439}, {65, 65, 370, 371}, {66, 65, 382, 383, 384, 385}, {67, 67, 370, 371}, {68, 67, 382, 383, 384, 385}};
    public static short[][] motion_Sprite_炮管_双管 = new short[][]{{61, 61, 482, 483}, {62, 61, 492, 493, 494, 495}, {63, 63, 507, 508}, {64, 63, 517, 518, 519, 520}, {65, 65, 451, 452}, {66, 65, 463, 464, 465, 466}, {67, 67, 451, 452}, {68, 67, 463, 464, 465, 466}};
    public static short[][] motion_Sprite_炮管_回血双管 = new short[][]{{61, 61, 563, 564}, {62, 61, 573, 574, 575, 576}, {63, 63, 588, 589}, {64, 63, 598, 599, 600, 601}, {65, 65, 532, 533}, {66, 65, 544, 545, 546, 547}, {67, 67, 532, 533}, {68, 67, 544, 545, 546, 547}};
    public static short[][] motion_Sprite_炮管_神 = new short[][]{{61, 61, 649, 650}, {62, 61, 659, 660, 661, 662}, {63, 63, 671, 672}, {64, 63, 681, 682, 683, 684}, {65, 65, 612, 613}, {66, 65, 626, 627, 628, 629}, {67, 67, 612, 613}, {68, 67, 626, 627, 628, 629}};
    /**
     * 尾翼1 and 尾翼2 share rows 61 to 64 and differ from row 65 onward. The same holds for the two
     * 上的翅膀 tables.
     */
    public static short[][] motion_Sprite_尾翼1 = new short[][]{{61, 61, 244, 245}, {62, 61, 264, 265, 266, 267}, {63, 63, 290, 291}, {64, 63, 310, 311, 312, 313}, {65, 65, 195, 196}, {66, 65, 233, 234, 235, 236}, {67, 67, 195, 196}, {68, 67, 233, 234, 235, 236}};
    public static short[][] motion_Sprite_尾翼1上的翅膀 = new short[][]{{61, 61, 246, 247}, {62, 61, 268, 269, 270, 271}, {63, 63, 292, 293}, {64, 63, 314, 315, 316, 317}, {65, 65, 193, 194}, {66, 65, 229, 230, 231, 232}, {67, 67, 193, 194}, {68, 67, 229, 230, 231, 232}};
    public static short[][] motion_Sprite_尾翼2 = new short[][]{{61, 61, 244, 245}, {62, 61, 264, 265, 266, 267}, {63, 63, 290, 291}, {64, 63, 310, 311, 312, 313}, {65, 65, 183, 184}, {66, 65, 209, 210, 211, 212}, {67, 67, 183, 184}, {68, 67, 209, 210, 211, 212}};
    public static short[][] motion_Sprite_尾翼2上的翅膀 = new short[][]{{61, 61, 246, 247}, {62, 61, 268, 269, 270, 271}, {63, 63, 292, 293}, {64, 63, 314, 315, 316, 317}, {65, 65, 185, 186}, {66, 65, 213, 214, 215, 216}, {67, 67, 185, 186}, {68, 67, 213, 214, 215, 216}};
    /**
     * Its odd rows are identical to those of motion_Sprite_开火 below.
     */
    public static short[][] motion_Sprite_炮台上的命中 = new short[][]{{61, 61, 242, 243}, {62, 61, 260, 261, 262, 263}, {63, 63, 288, 289}, {64, 63, 306, 307, 308, 309}, {65, 65, 181, 182}, {66, 65, 205, 206, 207, 208}, {67, 67, 181, 182}, {68, 67, 205, 206, 207, 208}};
    /**
     * Departs from the usual layout: the even rows carry 19 as their second entry, not the head of
     * the preceding odd row, and hold three values instead of four. Rows 66 and 68 are identical.
     */
    public static short[][] motion_Sprite_开火 = new short[][]{{61, 61, 242, 243}, {62, 19, 169, 170, 171}, {63, 63, 288, 289}, {64, 19, 173, 174, 175}, {65, 65, 181, 182}, {66, 19, 165, 166, 167}, {67, 67, 181, 182}, {68, 19, 165, 166, 167}};
    /**
     * Identical in content to motion_Enemy_炮台, but a separate array.
     */
    public static short[][] motion_Sprite_炮台 = new short[][]{{61, 61, 0, 0}, {62, 61, 1, 2, 3}, {63, 63, 4, 4}, {64, 63, 5, 6, 7}, {65, 65, 8, 8}, {66, 65, 9, 10, 11}, {67, 67, 8, 8}, {68, 67, 9, 10, 11}};
    /**
     * The tables from here on have two rows. Row 0 is headed 21, then 21, 19 or 10, followed by a
     * run of varying length. Row 1 is headed 10, 19 and carries one value, which is 0 in most
     * tables. Here that value, 20, matches the only value in row 0.
     */
    public static short[][] motion_豌豆 = new short[][]{{21, 21, 20}, {10, 19, 20}};
    /**
     * Six values follow the header, so row 0 has length 8 and row 1 has length 3.
     */
    public static short[][] motion_小子弹 = new short[][]{{21, 21, 0, 1, 2, 3, 4, 5}, {10, 19, 0}};
    public static short[][] motion_大子弹 = new short[][]{{21, 21, 19, 19, 19}, {10, 19, 0}};
    public static short[][] motion_导弹 = new short[][]{{21, 21, 22, 23, 24, 25}, {10, 19, 0}};
    public static short[][] motion_穿刺导弹 = new short[][]{{21, 21, 19, 20, 21, 22, 23, 24}, {10, 19, 0}};
    public static short[][] motion_大子弹2 = new short[][]{{21, 21, 18, 19}, {10, 19, 0}};
    /**
     * Row 1 carries 18, the first value of row 0, where most tables in this group carry 0.
     */
    public static short[][] motion_地雷 = new short[][]{{21, 21, 18, 19, 20, 21, 22, 23, 24, 25, 26}, {10, 19, 18}};
    public static short[][] motion_双发 = new short[][]{{21, 21, 18, 18, 18}, {10, 19, 0}};
    public static short[][] motion_炮台子弹 = new short[][]{{21, 21, 13, 13, 13}, {10, 19, 0}};
    /**
     * The 火焰, 激光 and 大招 sets of four tables use 19 as row 0's second entry. Each 火焰 table holds
     * its own block of four consecutive values, and together the four blocks cover 27 to 42.
     */
    public static short[][] motion_火焰上 = new short[][]{{21, 19, 35, 36, 37, 38}, {10, 19, 0}};
    public static short[][] motion_火焰下 = new short[][]{{21, 19, 39, 40, 41, 42}, {10, 19, 0}};
    public static short[][] motion_火焰左 = new short[][]{{21, 19, 27, 28, 29, 30}, {10, 19, 0}};
    public static short[][] motion_火焰右 = new short[][]{{21, 19, 31, 32, 33, 34}, {10, 19, 0}};
    /**
     * Each 激光 table ends on a value outside its run of three: 42, 43, 44 and 45 close the 上, 下, 左
     * and 右 tables.
     */
    public static short[][] motion_激光上 = new short[][]{{21, 19, 36, 37, 38, 42}, {10, 19, 0}};
    public static short[][] motion_激光下 = new short[][]{{21, 19, 30, 31, 32, 43}, {10, 19, 0}};
    public static short[][] motion_激光左 = new short[][]{{21, 19, 33, 34, 35, 44}, {10, 19, 0}};
    public static short[][] motion_激光右 = new short[][]{{21, 19, 39, 40, 41, 45}, {10, 19, 0}};
    public static short[][] motion_红小圆子弹 = new short[][]{{21, 21, 11, 12}, {10, 19, 0}};
    public static short[][] motion_加血子弹 = new short[][]{{21, 21, 14, 13, 16, 15}, {10, 19, 0}};
    public static short[][] motion_冰小子弹 = new short[][]{{21, 21, 0, 0, 0}, {10, 19, 0}};
    public static short[][] motion_冰子弹 = new short[][]{{21, 21, 1, 1, 1}, {10, 19, 0}};
    public static short[][] motion_电小子弹 = new short[][]{{21, 21, 4, 5, 6, 7}, {10, 19, 0}};
    public static short[][] motion_电大子弹 = new short[][]{{21, 21, 8, 9, 10, 11}, {10, 19, 0}};
    public static short[][] motion_击退小子弹 = new short[][]{{21, 21, 0, 0, 0}, {10, 19, 0}};
    public static short[][] motion_击退大子弹 = new short[][]{{21, 21, 4, 3, 2, 1}, {10, 19, 0}};
    public static short[][] motion_神小子弹 = new short[][]{{21, 21, 0, 0, 0}, {10, 19, 0}};
    public static short[][] motion_神大子弹 = new short[][]{{21, 21, 0, 1, 2, 3}, {10, 19, 0}};
    /**
     * Each 大招 table holds one three-value block repeated three times, nine values in all. 左 and 右
     * hold the same values.
     */
    public static short[][] motion_大招上 = new short[][]{{21, 19, 3, 4, 5, 3, 4, 5, 3, 4, 5}, {10, 19, 0}};
    public static short[][] motion_大招下 = new short[][]{{21, 19, 7, 8, 9, 7, 8, 9, 7, 8, 9}, {10, 19, 0}};
    public static short[][] motion_大招左 = new short[][]{{21, 19, 0, 1, 2, 0, 1, 2, 0, 1, 2}, {10, 19, 0}};
    public static short[][] motion_大招右 = new short[][]{{21, 19, 0, 1, 2, 0, 1, 2, 0, 1, 2}, {10, 19, 0}};
    public static short[][] motion_浮游炮弹 = new short[][]{{21, 21, 2, 2, 2}, {10, 19, 0}};
    public static short[][] motion_BOSS1_子弹1原子弹 = new short[][]{{21, 21, 48, 49, 50, 49}, {10, 19, 0}};
    public static short[][] motion_BOSS1_子弹2导弹上 = new short[][]{{21, 21, 57, 58, 59, 58}, {10, 19, 0}};
    public static short[][] motion_BOSS1_子弹2导弹下 = new short[][]{{21, 21, 60, 61, 62, 61}, {10, 19, 0}};
    public static short[][] motion_BOSS1_子弹2导弹左 = new short[][]{{21, 21, 51, 52, 53, 52}, {10, 19, 0}};
    public static short[][] motion_BOSS1_子弹2导弹右 = new short[][]{{21, 21, 54, 55, 56, 55}, {10, 19, 0}};
    public static short[][] motion_BOSS1_BULLET_子弹8个方向大 = new short[][]{{21, 21, 48, 49, 50, 49}, {10, 19, 0}};
    public static short[][] motion_BOSS1_BULLET_子弹8个方向小 = new short[][]{{21, 21, 22, 22, 22}, {10, 19, 0}};
    public static short[][] motion_BOSS2_子弹1 = new short[][]{{21, 21, 58, 56, 59, 57}, {10, 19, 0}};
    public static short[][] motion_BOSS2_子弹2 = new short[][]{{21, 21, 51, 52, 53, 52}, {10, 19, 0}};
    /**
     * The BOSS3 靶心 tables use 10 as row 0's second entry and open with a run of 0s before 2, 1, 3,
     * 4, 5. Only the length of that run differs: it is longer in the 全屏 table and longest in the
     * 大靶心 table. Here row 0 has length 13: six 0s after the header, so 2 sits at index 8. Row 1
     * carries 5, the last value of row 0.
     */
    public static short[][] motion_BOSS3_小靶心子弹 = new short[][]{{21, 10, 0, 0, 0, 0, 0, 0, 2, 1, 3, 4, 5}, {10, 19, 5}};
    public static short[][] motion_BOSS3_小靶心子弹全屏 = new short[][]{{21, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 1, 3, 4, 5}, {10, 19, 5}};
    public static short[][] motion_BOSS3_大靶心子弹 = new short[][]{{21, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 1, 3, 4, 5}, {10, 19, 5}};
    public static short[][] motion_BOSS3_子弹 = new short[][]{{21, 21, 39, 40, 41, 42}, {10, 19, 0}};
    public static short[][] motion_BOSS4_导弹 = new short[][]{{21, 21, 4, 23, 24, 25, 26}, {10, 19, 0}};
    public static short[][] motion_BOSS4_散弹 = new short[][]{{21, 21, 22, 22, 22}, {10, 19, 0}};
    public static short[][] motion_BOSS4_炸弹 = new short[][]{{21, 21, 21, 21, 21}, {10, 19, 0}};
    public static short[][] motion_BOSS5_导弹 = new short[][]{{21, 21, 16, 34, 35, 36, 37}, {10, 19, 0}};
    public static short[][] motion_BOSS5_红子弹 = new short[][]{{21, 21, 14, 14, 14}, {10, 19, 0}};
    public static short[][] motion_BOSS5_三颗散弹 = new short[][]{{21, 21, 17, 38}, {10, 19, 0}};
    public static short[][] motion_BOSS5_蓝火焰弹 = new short[][]{{21, 21, 15, 15, 15}, {10, 19, 0}};
    /**
     * Like the 靶心 tables, uses 10 as row 0's second entry. Its four values 0 to 3 appear twice.
     */
    public static short[][] motion_BOSS5_激光 = new short[][]{{21, 10, 0, 1, 2, 3, 0, 1, 2, 3}, {10, 19, 0}};
    /**
     * Each Item table holds twelve consecutive values after a 21, 21 header, and the blocks follow
     * on from one another up to 星星 (180 to 191). Here it is 0 to 11; 激光 takes 12 to 23, 穿刺 24 to
     * 35, and so on.
     */
    public static short[][] motion_Item_变身十字坦克 = new short[][]{{21, 21, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, {10, 19, 0}};
    public static short[][] motion_Item_变身激光坦克 = new short[][]{{21, 21, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23}, {10, 19, 0}};
    public static short[][] motion_Item_变身穿刺坦克 = new short[][]{{21, 21, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35}, {10, 19, 0}};
    public static short[][] motion_Item_变身双发坦克 = new short[][]{{21, 21, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47}, {10, 19, 0}};
    public static short[][] motion_Item_变身火焰坦克 = new short[][]{{21, 21, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59}, {10, 19, 0}};
    public static short[][] motion_Item_定时 = new short[][]{{21, 21, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71}, {10, 19, 0}};
    public static short[][] motion_Item_防御罩 = new short[][]{{21, 21, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83}, {10, 19, 0}};
    public static short[][] motion_Item_加速 = new short[][]{{21, 21, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95}, {10, 19, 0}};
    public static short[][] motion_Item_加血 = new short[][]{{21, 21, 96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107}, {10, 19, 0}};
    public static short[][] motion_Item_加命 = new short[][]{{21, 21, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119}, {10, 19, 0}};
    public static short[][] motion_Item_铁墙 = new short[][]{{21, 21, 120, 121, 122, 123, 124, 125, 126, 127, 128, 129, 130, 131}, {10, 19, 0}};
    public static short[][] motion_Item_隐身 = new short[][]{{21, 21, 132, 133, 134, 135, 136, 137, 138, 139, 140, 141, 142, 143}, {10, 19, 0}};
    public static short[][] motion_Item_变身神之坦克 = new short[][]{{21, 21, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155}, {10, 19, 0}};
    public static short[][] motion_Item_浮游炮 = new short[][]{{21, 21, 156, 156, 157, 158, 159, 160, 161, 162, 163, 164, 165, 167}, {10, 19, 0}};
    public static short[][] motion_Item_勋章 = new short[][]{{21, 21, 168, 169, 170, 171, 172, 173, 174, 175, 176, 177, 178, 179}, {10, 19, 0}};
    public static short[][] motion_Item_星星 = new short[][]{{21, 21, 180, 181, 182, 183, 184, 185, 186, 187, 188, 189, 190, 191}, {10, 19, 0}};
    /**
     * 磁铁 takes 224 to 235, not the block directly after 星星's 180 to 191.
     */
    public static short[][] motion_Item_磁铁 = new short[][]{{21, 21, 224, 225, 226, 227, 228, 229, 230, 231, 232, 233, 234, 235}, {10, 19, 0}};
    /**
     * 金币 starts again at 0 and holds eleven values, 0 to 10, one fewer than the Item tables above.
     * A reader must use its own row length.
     */
    public static short[][] motion_Item_金币 = new short[][]{{21, 21, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, {10, 19, 0}};
}

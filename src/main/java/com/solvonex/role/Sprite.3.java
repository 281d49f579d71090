package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameDraw;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Sprite extends GameInterface implements ImageName {
    /**
     * Shared by all sprites; drawXuli reads it to choose a shorter charge frame time for engines
     * 1180 and 1220.
     */
    public static int CurYinqing;
    int Peijian_换装_X;
    int Peijian_换装_Alpha;
    int Lvdai_换装_X;
    int Lvdai_换装_Alpha;
    int Paoguan_换装_X;
    int Paoguan_换装_Alpha;
    /**
     * Base drawing level. Each part adds the sprite's y to it, and effect layers add a further 100
     * or 200 on top.
     */
    public int drawLevel = 1100;
    private MyAnimation role;
    public int alpha = 255;
    int color = 0xffffffff;
    /**
     * Skill interval counter. The firing flashes in drawZhuTanke read its first 18 ticks.
     */
    public int Jiangetime;// 技能间隔
    float Scale = 1.0f;

    /**
     * Tick counter that drives the looping exhaust frames in drawZhuTanke.
     */
    public int runTime;

    MyAnimation XuliAni;
    MyAnimation XulihouAni;
    public boolean is_变身ing;

    boolean isEquip_peijian_尾翼_暴击伤害增幅;
    boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
    boolean isEquip_peijian_炮台上的命中_命中增幅;

    @Override
    public void paint() {
        // Type 1000 is drawn through drawZhuTanke. Types 1020 to 1060 are drawn as a single role
        // frame. All types then go on to the shared effect layers below.
        switch (type) {
        case 1000:
            drawZhuTanke();
            break;
        default:
            break;
        }
        switch (type) {
        case 1020:
        case 1030:
        case 1040:
        case 1050:
        case 1060:
            GameDraw.renderAnimPic2(role, curIndex, x, y, data, isLeft, drawLevel + y, 0, 1.0f, 1.0f, alpha, color);
            break;

        default:
            break;
        }
        drawJianShang();
        drawWudi();
        drawFuyoupao();

        drawfanxiang();
        drawInShandian();
        drawYanjiangBaozha();
        drawCitie();
        drawTouying();
        drawDibu();
        draw变身神之坦克();

        // The HP and attack level are only shown while gameStatus is 7. They are hidden during
        // transformation, while is_变身ing is set.
        if (MyGameCanvas.gameStatus == 7) {
            if (!is_变身ing) {
                drawHp();
                drawAttackLv();
            }
        }
    }

    /**
     * Builds the main tank from separate part frames of role, all at the sprite position and at
     * level drawLevel + y, so that sprites lower on screen get a higher level.
     */
    public void drawZhuTanke() {
        // Statuses 61 to 64 and statuses 65 to 68 draw the same tank parts from role, but in
        // different orders. Only 65 to 68 apply the 换装 offsets, and each group adds its own
        // overlay frames.
        switch (curStatus) {

        case 61:
        case 62:
        case 63:
        case 64:
            MyAnimation animation = role;
            int frame = curIndex_阴影;
            int x = Sprite.this.x;
            int y = Sprite.this.y;
            short[][] spriteData = data;
            boolean isLeft = Sprite.this.isLeft;
            // Adding y to drawLevel ties the drawing level to screen height, so the parts of one
            // tank share a level with each other.
            int level = drawLevel + Sprite.this.y;
            float scaleX = Scale;
            float scaleY = Scale;

            int alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带中间的横板;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带2;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_炮管;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_炮台;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            // In statuses 61 to 64 the accessories are drawn after the turret, with no 换装 offset
            // or fade applied.
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼1;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼1上的翅膀;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼2;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼2上的翅膀;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (isEquip_peijian_炮台上的命中_命中增幅) {
                animation = role;
                frame = curIndex_炮台上的命中;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            }
            if (curStatus == 62 || curStatus == 61) {
                animation = role;
                // This exhaust effect cycles through three frames, 750 to 752, and each frame
                // lasts 7 ticks of runTime. For example, runTime 0–6 gives 750, 7–13 gives 751,
                // 14–20 gives 752, and 21 wraps back to 750.
                frame = 750 + runTime / 7 % 3;
                x = Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = drawLevel + Sprite.this.y;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
            }
            if (curStatus == 62) {
                // The firing flash is only shown during the first 18 ticks of Jiangetime. Dividing
                // by 6 steps through frames 169, 170 and 171, six ticks each.
                if (Jiangetime < 18) {
                    animation = role;
                    frame = 169 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    // The flash is raised 200 above the body's level so that it sits over every
                    // tank part drawn here.
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            if (curStatus == 64) {
                if (Jiangetime < 18) {
                    animation = role;
                    // Status 64 uses the flash frames 173 to 175, with the same 18-tick window and
                    // 6-tick steps as status 62.
                    frame = 173 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            drawXuli();
            // 加速火焰最后画
            drawJiasuHuoyan();
            break;
        case 65:
        case 66:
        case 67:
        case 68:
            animation = role;
            frame = curIndex_阴影;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = y + drawLevel;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带1;
            // In statuses 65 to 68 the tracks, barrel and accessories are offset by their own
            // *_换装_X values and faded by their *_换装_Alpha values. This lets each group slide and
            // fade independently of the hull.
            x = Sprite.this.x + Lvdai_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            // The alpha passed here is the sprite alpha plus Lvdai_换装_Alpha, so that offset adds
            // to the sprite's alpha.
            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Lvdai_换装_Alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子1;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带中间的横板;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            animation = role;
            frame = curIndex_履带2;
            x = Sprite.this.x + Lvdai_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Lvdai_换装_Alpha, color);
            animation = role;
            frame = curIndex_炮管;
            x = Sprite.this.x + Paoguan_换装_X;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Paoguan_换装_Alpha, color);
            animation = role;
            frame = curIndex_盖在履带上的板子2;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);

            // Each accessory layer is only drawn while its isEquip flag is set. The tail fin and
            // its wings each have two frames, drawn on either side of the turret.
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼1;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼1上的翅膀;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            animation = role;
            frame = curIndex_炮台;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha, color);
            if (isEquip_peijian_尾翼_暴击伤害增幅) {
                animation = role;
                frame = curIndex_尾翼2;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_尾翼上的翅膀_攻速增幅) {
                animation = role;
                frame = curIndex_尾翼2上的翅膀;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            if (isEquip_peijian_炮台上的命中_命中增幅) {
                animation = role;
                frame = curIndex_炮台上的命中;
                x = Peijian_换装_X + Sprite.this.x;
                y = Sprite.this.y;
                spriteData = data;
                isLeft = Sprite.this.isLeft;
                level = y + drawLevel;
                scaleX = Scale;
                scaleY = Scale;

                alpha = this.alpha;

                GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha + Peijian_换装_Alpha, color);
            }
            // 三帧循环的动画
            animation = role;
            // This loop runs slower than the 750 loop, at 10 ticks per frame. It cycles through
            // 747 to 749.
            frame = 747 + runTime / 10 % 3;
            x = Sprite.this.x;
            y = Sprite.this.y;
            spriteData = data;
            isLeft = Sprite.this.isLeft;
            level = drawLevel + Sprite.this.y;
            scaleX = Scale;
            scaleY = Scale;

            alpha = this.alpha;

            GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
            if (curStatus == 66 || curStatus == 68) {
                if (Jiangetime < 18) {
                    animation = role;
                    // Statuses 66 and 68 use the flash frames 165 to 167, with the same 18-tick
                    // window as the other statuses.
                    frame = 165 + Jiangetime / 6 % 3;
                    x = Sprite.this.x;
                    y = Sprite.this.y;
                    spriteData = data;
                    isLeft = Sprite.this.isLeft;
                    level = drawLevel + Sprite.this.y + 200;
                    scaleX = Scale;
                    scaleY = Scale;

                    alpha = this.alpha;

                    GameDraw.renderAnimPic2(animation, frame, x, y, spriteData, isLeft, level, 0, scaleX, scaleY, alpha);
                }
            }
            drawXuli();
            // 加速火焰最后画
            drawJiasuHuoyan();
            break;
        default:
            break;

        }
    }

    /**
     * Draws the charging effect around the main tank while the engine reports isXuli > 0. Only the
     * odd statuses 61, 63, 65 and 67 show it.
     */
    public void drawXuli() {
        if (MyGameCanvas.engine.isXuli > 0 && (curStatus == 61 || curStatus == 63 || curStatus == 65 || curStatus == 67)) {
            int indexs[] = null;
            int endIndexs[] = { 0, 1, 2, 3, 4, 5, 6 };
            // dt is the number of ticks each charge frame is held, scaled by MyScreen.BILI. It is
            // used as a divisor below, so BILI must be large enough that dt stays at least 1.
            int dt = (int) (4 * MyScreen.BILI);
            // With engine 1180 or 1220 selected, each frame is held for 3 ticks instead of 4, so
            // the whole charge sequence finishes sooner.
            if (CurYinqing == 1180 || CurYinqing == 1220) {
                dt = (int) (3 * MyScreen.BILI);
            }
            // The outer condition only admits statuses 61, 63, 65 and 67, so one of these cases
            // always assigns indexs before indexs.length is read.
            switch (curStatus) {
            case 61:
                indexs = new int[] { 730, 731, 732, 733, 734, 735, 736, 737 };
                break;
            case 63:
                indexs = new int[] { 739, 740, 741, 742, 743, 744, 745, 746 };
                break;
            case 65:
                indexs = new int[] { 721, 722, 723, 724, 725, 726, 727, 728 };
                break;
            // Statuses 65 and 67 share the same charge frames. Only 61 and 63 have their own sets.
            case 67:
                indexs = new int[] { 721, 722, 723, 724, 725, 726, 727, 728 };
                break;
            default:
                break;
            }
            // The charge animation plays once through the eight frames in indexs, each held for dt
            // ticks, and then hands over to the looping after-charge ring below. For example, with
            // dt = 4 the charge covers XuliTiaoTime 0 to 31, where tick 13 shows indexs[3]; from
            // tick 32 onward the else branch runs.
            if (MyGameCanvas.engine.XuliTiaoTime < (indexs.length * dt)) {
                MyAnimation animation = XuliAni;
                int frame = indexs[MyGameCanvas.engine.XuliTiaoTime / dt];
                int x = Sprite.this.x;
                int y = Sprite.this.y;
                short[][] data_Sprite_zhutanke = GameData.data_Sprite_zhutanke;
                boolean isLeft = Sprite.this.isLeft;
                // The charge layers sit 100 above the body's level and are drawn at full alpha
                // 255, whatever this sprite's own alpha is.
                int level = drawLevel + Sprite.this.y + 100;
                float scaleX = Scale;
                float scaleY = Scale;

                GameDraw.renderAnimPic2(animation, frame, x, y, data_Sprite_zhutanke, isLeft, level, 0, scaleX, scaleY, 255);
            } else {
                MyAnimation animation = XulihouAni;
                // The after-charge ring loops on the global gameTime rather than on XuliTiaoTime,
                // so it keeps cycling through its seven frames for as long as the charge is held.
                // For example, with dt = 4 and gameTime = 30, it shows frame 30 / 4 % 7 = 0.
                int frame = endIndexs[MyGameCanvas.gameTime / dt % endIndexs.length];
                int x = Sprite.this.x;
                int y = Sprite.this.y;
                short[][] data_xuliguangquan = GameData.data_xuliguangquan;
                boolean isLeft = Sprite.this.isLeft;
                int level = drawLevel + Sprite.this.y + 100;
                float scaleX = Scale;
                float scaleY = Scale;

                GameDraw.renderAnimPic2(animation, frame, x, y, data_xuliguangquan, isLeft, level, 0, scaleX, scaleY, 255);
            }
        }
    }

}

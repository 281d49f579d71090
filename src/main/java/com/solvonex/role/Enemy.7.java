package com.solvonex.role;
import com.solvonex.Math.GameMath;
import com.solvonex.Math.M3DMath;
import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.kbz.GameRandom;
import com.wt.ui.ImageName;
import com.wt.ui.MyAnimation;

public class Enemy extends GameInterface implements ImageName {
    public int Jiangetime;
    byte ADDspeed;

    int ExistTime; // 怪物存在时间

    int runTime;
    private MyAnimation enemy;
    int Speed_帧变数_小人人;
    int Speed_帧变数;
    // 攻击间隔
    int TotalJiange;
    // 血条显示时长
    int TotalShowBloodTime = (int) (MyScreen.BILI * 80);
    int ShowBloodTime = 1000;
    boolean isCanAttack;
    int AttackTime;
    int AttackJiange;
    int isReach80Or50Or20;
    int AttackStyle;

    public boolean isBingdong;
    public boolean isChixuDiaoXue;
    int BingdongTime;
    int TotalBingdongTime;
    int ChixuDiaoXueTime;

    @Override
    public void run() {

        // 移动的帧数
        runTime++;
        ExistTime++;

        // During these tutorial steps the enemy neither moves nor advances its attack timers. The
        // status effects, hit box and HP display below still update every frame.
        if (MyGameCanvas.TeachStep != 250 && MyGameCanvas.TeachStep != 260
                && MyGameCanvas.TeachStep != 270 && MyGameCanvas.TeachStep != 280
                && MyGameCanvas.TeachStep != 286 && MyGameCanvas.TeachStep != 290
                && MyGameCanvas.TeachStep != 300 && MyGameCanvas.TeachStep != 292
                && MyGameCanvas.TeachStep != 294 && MyGameCanvas.TeachStep != 295
                && MyGameCanvas.TeachStep != 310
                && MyGameCanvas.TeachStep != 400 && MyGameCanvas.TeachStep != 410
                && MyGameCanvas.TeachStep != 420 && MyGameCanvas.TeachStep != 430
                && MyGameCanvas.TeachStep != 442 && MyGameCanvas.TeachStep != 452
                && MyGameCanvas.TeachStep != 450 && MyGameCanvas.TeachStep != 1450
                && MyGameCanvas.TeachStep != 454 && MyGameCanvas.TeachStep != 480) {
            // 攻击间隔，攻击移动相关
            this.move();
            runAttackJiange();
        }

        // This runs after move(), so the box and effects use the position from the current frame.
        runIsInCenterMove();
        getBox();
        // 血条
        runHp();
        // 埋地雷
        runMaidilei();

        {

            runChixudiaoxue();
            runBingdong();

            runDianSlow();
            {
                runJitui();
                runChuanci();
                rundingshi();
                runBOSSBOOM();
                runChongci();
                runBeiGongji();
            }
            runJiansuGuangQuan();
            runFanxiangguangquan();

            {
                // 光剑
                runGuangjian();

            }
            runbianse();
            runHurtBianse();
            runBaxin();
            runSpriteBoom();
        }

    }


    public void runAttackJiange() {
        // 攻击间隔处理
        AttackTime++;
        Jiangetime++;

        switch (type) {
            case 510:
                TotalJiange = (int) (MyScreen.BILI * 200);
                // isCanAttack is only ever set to true here. It is cleared somewhere else. BILI
                // must be large enough that the scaled interval is at least 1; if it is 0, the
                // modulo throws.
                if (Jiangetime % TotalJiange == 0) {
                    isCanAttack = true;
                }
                break;
            case 509:
                TotalJiange = (int) (MyScreen.BILI * 80);
                if (Jiangetime % TotalJiange == 0) {
                    isCanAttack = true;
                }

                break;

            case 516: {

                if (is80_100()) {
                    int TotalTime = (int) (MyScreen.BILI * 160);
                    if (ExistTime % TotalTime == 40) {
                        setStatus(66);
                    }
                } else if (is50_80()) {
                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            // AttackStyle goes up by 2 at each trigger. Five triggers from 0 reach
                            // 10, which moves control into the 10..19 move-to-centre branch.
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            // Every type 517 enemy in the list is advanced by the same step as
                            // this 516, so its AttackStyle stays in step with the 516's phase
                            // cycle. The 517 branches only read AttackStyle and never raise it
                            // themselves.
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        // The enemy walks toward x == 400 at twice speedX and is clamped there
                        // when it overshoots. The arrival status is set only once, so the
                        // animation is not restarted every frame. If x is already exactly 400,
                        // neither branch runs and no status is set here.
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }

                        // Frame 13 of the current animation ends the sequence. This and every 517
                        // are reset to AttackStyle 0 and MoveStatus 3, which restarts the cycle.
                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    }
                } else if (is20_50()) {
                    // A value of 30 starts the centre walk for this phase. Once frame 13 is
                    // reached, the value becomes 40 and AttackStyle becomes 30, which selects the
                    // next branch on the following frame.
                    if (isReach80Or50Or20 == 30
                            || (isReach80Or50Or20 == 40 && AttackStyle >= 10 && AttackStyle < 20)) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        }

                        if (curIndex == 13) {
                            // The same values are mirrored to every 517, which drives its own
                            // is20_50 branch to lock at x 400.
                            isReach80Or50Or20 = 40;
                            AttackStyle = 30;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 30;
                                    e.isReach80Or50Or20 = 40;
                                }
                            }
                        }
                    } else if (isReach80Or50Or20 == 40 && AttackStyle == 30) {
                        x = 400;
                        if (curStatus != 71) {
                            setStatus(71);
                            // The frame is reset only when status 71 is first entered. This lets
                            // curIndex climb toward 13 on later frames instead of being zeroed
                            // every frame.
                            curIndex = 0;
                        }
                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    } else if (isReach80Or50Or20 == 40 && AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    }
                } else if (is0_20()) {
                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(68);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(66);
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = e.AttackStyle + 2;
                                }
                            }
                        }
                    } else if (AttackStyle >= 20 && AttackStyle < 30) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 64) {
                                    setStatus(64);
                                }
                            }
                        }

                        if (curIndex == 13) {
                            AttackStyle = 0;
                            MoveStatus = 3;
                            for (int i = 0; i < GameEngine.enemys.size(); i++) {
                                Enemy e = GameEngine.enemys.get(i);
                                if (e.type == 517) {
                                    e.AttackStyle = 0;
                                    e.MoveStatus = 3;
                                }
                            }
                        }
                    }
                }

            }

            break;

            case 517: {

                if (is80_100()) {
                    int TotalTime = (int) (MyScreen.BILI * 160);
                    // Type 517 fires half a period plus 40 frames after the point where type 516
                    // fires. With BILI at 1.0 the period is 160: 516 acts at ExistTime % 160 ==
                    // 40, and 517 acts at 120.
                    if (ExistTime % TotalTime == TotalTime / 2 + 40) {
                        setStatus(64);
                    }
                } else if (is50_80()) {
                    int TotalTime = (int) (MyScreen.BILI * 120);
                    if (ExistTime % TotalTime == 0 && AttackStyle < 10) {
                        setStatus(66);
                    } else if (AttackStyle >= 10 && AttackStyle < 20) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }
                    }
                } else if (is20_50()) {
                    // This tests the x position, not a frame count, against the interval. Status
                    // 66 is entered only while x is an exact multiple of the scaled 120.
                    if (isReach80Or50Or20 == 40 && x % (int) (MyScreen.BILI * 120) == 0 && AttackStyle < 10) {
                        setStatus(66);
                    } else if (isReach80Or50Or20 == 40 && AttackStyle == 30) {
                        x = 400;
                        if (curStatus != 69) {
                            setStatus(69);
                        }
                    } else if (isReach80Or50Or20 == 30
                            || (isReach80Or50Or20 == 40 && AttackStyle >= 10 && AttackStyle < 20)) {
                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 69) {
                                    setStatus(69);
                                }
                            }
                        }
                    }
                } else if (is0_20()) {
                    // The break leaves the whole switch for type 517, so the centre-walk check
                    // below is skipped on that frame. With BILI at 1.0, this fires at ExistTime %
                    // 67 == 60.
                    if (ExistTime % (int) (MyScreen.BILI * 67) == ((int) (MyScreen.BILI * 67)) - 7) {
                        if (AttackStyle >= 10 && AttackStyle < 20) {
                            setStatus(64);
                            break;
                        }
                    }
                    if (AttackStyle >= 20 && AttackStyle < 30) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 66) {
                                    setStatus(66);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 66) {
                                    setStatus(66);
                                }
                            }
                        }

                    }
                }

            }

            break;

            case 511:
            case 512:
            case 513:
                break;

            case 514: {

                // TotalTime is AttackJiange, and the modulo in each branch divides by it, so
                // AttackJiange must be nonzero for type 514. Each phase value is computed and then
                // dropped, so no branch changes state.
                int TotalTime = AttackJiange;
                if (is80_100()) {
                    int phase = AttackTime % TotalTime;
                } else if (is50_80()) {
                    int phase = AttackTime % TotalTime;
                } else if (is20_50()) {
                    int phase = AttackTime % TotalTime;
                } else if (is0_20()) {
                    int phase = AttackTime % TotalTime;
                }

            }
            break;

            case 515: {

                if (is80_100()) {

                    int TotalTime = (int) (MyScreen.BILI * 80);
                    if (ExistTime % TotalTime == 40) {
                        setStatus(64);
                    }

                } else if (is50_80()) {

                    int TotalTime = (int) (MyScreen.BILI * 120);
                    if (ExistTime % TotalTime == 60) {
                        setStatus(64);
                    }
                    if (ExistTime % TotalTime == 0) {
                        setStatus(70);
                    }
                } else if (is20_50()) {

                    // Only the last sprite in the list decides the result. Each one either sets
                    // AttackStyle to 21 when it is within 200, or sets it back to 0 when it is
                    // farther away.
                    for (int i = 0; i < GameEngine.sprites.size(); i++) {
                        Sprite sprite = GameEngine.sprites.get(i);
                        if (GameMath.distance(sprite, this) <= 200) {
                            if (AttackStyle < 20) {
                                AttackStyle = 21;
                            }
                        }
                        if (GameMath.distance(sprite, this) > 200) {
                            if (AttackStyle >= 20) {
                                AttackStyle = 0;
                            }
                        }
                    }

                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(64);
                        }
                        if (ExistTime % TotalTime == 0) {
                            if (AttackStyle < 10) {
                                setStatus(70);
                            }
                        }

                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        }

                        // This branch ends at animation frame 20 or later, not 13. It also resets
                        // only AttackStyle and leaves MoveStatus unchanged.
                        if (curIndex >= 20) {
                            AttackStyle = 0;
                        }

                    } else if (AttackStyle >= 20 && AttackStyle < 30) {

                        // The division 720 / 26 is done in integers before BILI is applied, so it
                        // gives 27, not about 27.7. With BILI at 1.0 the period is 27 frames, and
                        // status 64 fires when ExistTime % 27 == 10.
                        int TotalTime = (int) (MyScreen.BILI * (720 / 26));

                        if (ExistTime % TotalTime == 10) {
                            setStatus(64);
                        }

                    }

                } else if (is0_20()) {

                    for (int i = 0; i < GameEngine.sprites.size(); i++) {
                        Sprite sprite = GameEngine.sprites.get(i);
                        if (GameMath.distance(sprite, this) <= 200) {
                            if (AttackStyle < 20) {
                                AttackStyle = 21;
                            }
                        }
                        if (GameMath.distance(sprite, this) > 200) {
                            if (AttackStyle >= 20) {
                                AttackStyle = 0;
                            }
                        }
                    }

                    if (AttackStyle < 10) {
                        int TotalTime = (int) (MyScreen.BILI * 120);
                        if (ExistTime % TotalTime == 60) {
                            AttackStyle = AttackStyle + 2;
                            setStatus(70);
                        }
                        if (ExistTime % TotalTime == 0) {
                            if (AttackStyle < 10) {
                                setStatus(70);
                            }
                        }

                    } else if (AttackStyle >= 10 && AttackStyle < 20) {

                        if (x < 400) {
                            x += speedX * 2;
                            if (x >= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        } else if (x > 400) {
                            x -= speedX * 2;
                            if (x <= 400) {
                                x = 400;
                                if (curStatus != 70) {
                                    setStatus(70);
                                }
                            }
                        }

                        if (curIndex >= 20) {
                            AttackStyle = 0;
                        }

                    } else if (AttackStyle >= 20 && AttackStyle < 30) {

                        int TotalTime = (int) (MyScreen.BILI * (720 / 26));

                        if (ExistTime % TotalTime == 10) {
                            setStatus(64);
                        }

                    }
                }
            }
            break;

            default:

                switch (curStatus) {

                    // 攻击间隔到达前 15 帧切换到下一个动作
                    case 61:
                        // The switch to status 62 fires 15 frames before the attack interval
                        // wraps, so the wind-up animation starts before the interval ends.
                        // AttackJiange must be nonzero here, or the modulo throws
                        // ArithmeticException.
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(62);
                            break;
                        }
                        break;
                    case 63:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(64);
                            break;
                        }
                        break;
                    case 65:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(66);
                            break;
                        }
                        break;
                    case 67:
                        if (AttackTime % AttackJiange == AttackJiange - 15) {
                            setStatus(68);
                            break;
                        }
                        break;
                }

                break;

        }
    }

    void runHp() {
        // ShowBloodTime starts at 1000, so the bar stays hidden until something sets it below
        // TotalShowBloodTime. It then counts up until it reaches that limit.
        if (ShowBloodTime < TotalShowBloodTime) {
            ShowBloodTime++;
        }
    }

    void runMaidilei() {

        if (type == 506) {
            // A mine is laid only when x + 20 and y fall on the 60-pixel grid. With x = 40 and y =
            // 120, both conditions pass. There is then an 8% chance per check, and no mine is
            // added if a 2250 bullet is already within 20 pixels.
            if ((x + 20) % 60 == 0) {
                if (y % 60 == 0) {
                    boolean isAdd = true;
                    // The scan covers every bullet even after a nearby one is found. The result is
                    // still only a yes or no.
                    for (int i = 0; i < GameEngine.bullets.size(); i++) {
                        Bullet bullet = GameEngine.bullets.get(i);
                        if (bullet.type == 2250) {
                            if (M3DMath.GetDistance(x, y, bullet.x, bullet.y) <= 20) {
                                isAdd = false;
                            }
                        }
                    }
                    if (GameRandom.result(100) < 8) {
                        if (isAdd) {
                            GameEngine.bullets.add(new Bullet(x, y, 2250, attack, false, 62, ADDspeed, 0, double_attack, double_attack_gailv, mingzhonglv));
                        }
                    }
                }
            }
        }

    }

    void runChixudiaoxue() {
        if (isChixuDiaoXue) {
            ChixuDiaoXueTime++;
            // With BILI at 1.0, one damage tick happens every 7 frames, on frames 6, 13, and so
            // on. Each tick also heals every sprite by 3, capped at hp_max.
            if (ChixuDiaoXueTime % ((int) (MyScreen.BILI * 7)) == ((int) (MyScreen.BILI * 7)) - 1) {
                InjureEnemy(1, 8, true, this);
                for (Sprite sprite : GameEngine.sprites) {
                    GameEngine.effect.addEffect(sprite.x, sprite.y, (byte) 9, sprite.drawLevel + y + 10);
                    sprite.hp += 3;
                    if (sprite.hp >= sprite.hp_max) {
                        sprite.hp = sprite.hp_max;
                    }
                }
            }
            // The effect lasts 100 frames no matter what BILI is. About 14 ticks fit inside that
            // time at BILI 1.0.
            if (ChixuDiaoXueTime >= 100) {
                ChixuDiaoXueTime = 0;
                isChixuDiaoXue = false;
            }
        }
    }

    void runBingdong() {
        {
            if (isBingdong) {
                // The freeze length depends on item level 1, scaled by BILI; at level 3 with BILI
                // 1.0, it is 320 frames. For any other level the previous TotalBingdongTime is
                // kept.
                switch (MyGameCanvas.ItemLv[1]) {
                    case 1:
                        TotalBingdongTime = (int) (MyScreen.BILI * 160);
                        break;
                    case 2:
                        TotalBingdongTime = (int) (MyScreen.BILI * 240);
                        break;
                    case 3:
                        TotalBingdongTime = (int) (MyScreen.BILI * 320);
                        break;
                    case 4:
                        TotalBingdongTime = (int) (MyScreen.BILI * 400);
                        break;
                    case 5:
                        TotalBingdongTime = (int) (MyScreen.BILI * 480);
                        break;
                }

                if (type == 512
                        || type == 513
                        || type == 514
                        || type == 515
                        || type == 516
                        || type == 517) {
                    // The length is halved after being recomputed from the level each frame, so
                    // the halving happens only once and is not applied again over time. For these
                    // types, level 3 gives 160.
                    TotalBingdongTime = TotalBingdongTime / 2;
                }

                // A very large frame divisor stops animation and movement while the enemy is
                // frozen.
                this.role_帧变速 = 9999999;
                Speed_帧变数 = 9999999;

                BingdongTime++;
                if (BingdongTime >= TotalBingdongTime) {
                    BingdongTime = 0;
                    isBingdong = false;
                    // When the freeze ends, the speeds go back to 10 and 1, not to the values held
                    // before freezing. Type 511 alone gets its own saved speed back.
                    role_帧变速 = 10;
                    Speed_帧变数 = 1;
                    if (type == 511) {
                        Speed_帧变数 = Speed_帧变数_小人人;
                    }
                }
            }
        }
    }

}

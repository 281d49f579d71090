package com.solvonex.role;

import com.solvonex.blood.MyScreen;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName {
   int SpeedLv;
   int AttackLv;
   public boolean isZhuangqiang;
   int init_speedX;
   int init_speedY;
   int peijianSpeed;
   int lvdaiSpeed;
   public int SnowJiansu;
   int slowIndex;
   boolean isYinshen;
   int YinshenTime;

   /**
    * For each item selected in row 1 of isSelectItem, the first duiyingzhuangbei row whose column
    * 0 equals the item's position supplies the value in column 2. Later rows with the same key are
    * ignored, and an item with no matching row is skipped.
    */
   void init_配件_临时() {
      for(int i = 0; i < MyGameCanvas.isSelectItem[1].length; ++i) {
         if (MyGameCanvas.isSelectItem[1][i] == 1) {
            for(int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; ++j) {
               if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
                  this.ChangePeijian(MyGameCanvas.duiyingzhuangbei[j][2]);
                  break;
               }
            }
         }
      }

   }

   /**
    * Same lookup as init_配件_临时, but it reads row 4 of the selection and column 5 of the matching
    * row.
    */
   void init_引擎_临时() {
      for(int i = 0; i < MyGameCanvas.isSelectItem[4].length; ++i) {
         if (MyGameCanvas.isSelectItem[4][i] == 1) {
            for(int j = 0; j < MyGameCanvas.duiyingzhuangbei.length; ++j) {
               if (MyGameCanvas.duiyingzhuangbei[j][0] == i) {
                  this.ChangeYinqing(MyGameCanvas.duiyingzhuangbei[j][5]);
                  break;
               }
            }
         }
      }

   }

   @Override
   public void initProp(int index) {
      // Only type 1000 is set up here. initEquip runs before initShuxing, and the attack distance
      // is then fixed at 800.
      if (index == 1000) {
         this.initEquip();
         this.initShuxing();
         this.AtkDistance = 800;
      }

   }

   public void initLv() {
      this.SpeedLv = MyGameCanvas.CurSpeedLv;
      this.AttackLv = MyGameCanvas.CurAttackLv;
      // Level 0 recomputes speed from the base value plus the track and part bonuses. Levels 1–4
      // only raise speed to a floor of N / BILI, with N being 5, 6, 7 and 7. For example, with
      // BILI = 0.5 the level 2 floor is 12. Only speedX is compared, but both axes are set. Any
      // other level leaves speed as it is.
      switch(this.SpeedLv) {
      case 0:
         this.speedX = this.init_speedX + this.lvdaiSpeed + this.peijianSpeed;
         this.speedY = this.init_speedY + this.lvdaiSpeed + this.peijianSpeed;
         break;
      case 1:
         if ((float)this.speedX < 5.0F / MyScreen.BILI) {
            this.speedX = (int)(5.0F / MyScreen.BILI);
            this.speedY = (int)(5.0F / MyScreen.BILI);
         }
         break;
      case 2:
         if ((float)this.speedX < 6.0F / MyScreen.BILI) {
            this.speedX = (int)(6.0F / MyScreen.BILI);
            this.speedY = (int)(6.0F / MyScreen.BILI);
         }
         break;
      case 3:
         if ((float)this.speedX < 7.0F / MyScreen.BILI) {
            this.speedX = (int)(7.0F / MyScreen.BILI);
            this.speedY = (int)(7.0F / MyScreen.BILI);
         }
         break;
      case 4:
         if ((float)this.speedX < 7.0F / MyScreen.BILI) {
            this.speedX = (int)(7.0F / MyScreen.BILI);
            this.speedY = (int)(7.0F / MyScreen.BILI);
         }

         // Level 4 also turns on isYinshen and restarts its timer at 0 every time initLv runs.
         this.isYinshen = true;
         this.YinshenTime = 0;
      }

      // eatStar runs after the speed has been settled, whatever the level.
      this.eatStar();
   }

   void NextStatus() {
      if (this.type != 1000) {
         if (this.type == 1020 || this.type == 1030 || this.type == 1040 || this.type == 1050 || this.type == 1060) {
            // A motion row holds two header values and then frame numbers from position 2 on, so
            // an index equal to length - 2 means the last frame has just been passed. If both
            // header values are equal the row loops back to frame 0; otherwise the status switches
            // to the one named in the second header value.
            if (this.index == this.motion[this.getStatusNum(this.curStatus, this.motion)].length - 2) {
               if (this.motion[this.getStatusNum(this.curStatus, this.motion)][0] == this.motion[this.getStatusNum(this.curStatus, this.motion)][1]) {
                  this.index = 0;
               } else {
                  this.setStatus(this.motion[this.getStatusNum(this.curStatus, this.motion)][1]);
               }
            }
         }
      } else {
         if (this.index_阴影 == this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)].length - 2) {
            if (this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][0] == this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][1]) {
               this.index_阴影 = 0;
            } else {
               this.setStatus(this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][1]);
            }
         }

         if (this.index_履带1 == this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)].length - 2) {
            if (this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][0] == this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][1]) {
               this.index_履带1 = 0;
            } else {
               this.setStatus(this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][1]);
            }
         }

         if (this.index_履带2 == this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)].length - 2) {
            if (this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][0] == this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][1]) {
               this.index_履带2 = 0;
            } else {
               this.setStatus(this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][1]);
            }
         }

         if (this.index_履带中间的横板 == this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)].length - 2) {
            if (this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][0] == this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][1]) {
               this.index_履带中间的横板 = 0;
            } else {
               this.setStatus(this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][1]);
            }
         }

         if (this.index_盖在履带上的板子1 == this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)].length - 2) {
            if (this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][0] == this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][1]) {
               this.index_盖在履带上的板子1 = 0;
            } else {
               this.setStatus(this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][1]);
            }
         }

         if (this.index_盖在履带上的板子2 == this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)].length - 2) {
            if (this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][0] == this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][1]) {
               this.index_盖在履带上的板子2 = 0;
            } else {
               this.setStatus(this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][1]);
            }
         }

         if (this.index_炮管 == this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)].length - 2) {
            if (this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][0] == this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][1]) {
               this.index_炮管 = 0;
            } else {
               this.setStatus(this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][1]);
            }
         }

         if (this.index_尾翼1 == this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)].length - 2) {
            if (this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][0] == this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][1]) {
               this.index_尾翼1 = 0;
            } else {
               this.setStatus(this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][1]);
            }
         }

         if (this.index_尾翼1上的翅膀 == this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)].length - 2) {
            if (this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][0] == this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][1]) {
               this.index_尾翼1上的翅膀 = 0;
            } else {
               this.setStatus(this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][1]);
            }
         }

         if (this.index_尾翼2 == this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)].length - 2) {
            if (this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][0] == this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][1]) {
               this.index_尾翼2 = 0;
            } else {
               this.setStatus(this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][1]);
            }
         }

         if (this.index_尾翼2上的翅膀 == this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)].length - 2) {
            if (this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][0] == this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][1]) {
               this.index_尾翼2上的翅膀 = 0;
            } else {
               this.setStatus(this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][1]);
            }
         }

         if (this.index_炮台 == this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)].length - 2) {
            if (this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][0] == this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][1]) {
               this.index_炮台 = 0;
            } else {
               this.setStatus(this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][1]);
            }
         }

         if (this.index_炮台上的命中 == this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)].length - 2) {
            if (this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][0] == this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][1]) {
               this.index_炮台上的命中 = 0;
            } else {
               this.setStatus(this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][1]);
            }
         }
      }

   }

   /**
    * Only the listed types set isLeft. Types 1000 and 1040 face left in statuses 65/66, types
    * 1030, 1050 and 1060 in 67/68, and other types keep their current value.
    */
   public void fanzhuan() {
      switch(this.type) {
      case 1000:
      case 1040:
         if (this.curStatus == 65 || this.curStatus == 66) {
            this.isLeft = true;
         } else {
            this.isLeft = false;
         }
         break;
      case 1030:
      case 1050:
      case 1060:
         if (this.curStatus == 67 || this.curStatus == 68) {
            this.isLeft = true;
         } else {
            this.isLeft = false;
         }
      }

   }

   /**
    * Searches the frame tables for a frame column whose value equals index and returns that
    * column. It only looks past the two header values (j > 1), and returns 0 for other types or
    * when nothing matches.
    */
   int curIndex() {
      int tempIndex = 0;
      int j;
      int temp;
      if (this.type == 1060) {
         for(temp = 0; temp < GameData.motion_Enemy_火焰.length; ++temp) {
            for(j = 0; j < GameData.motion_Enemy_火焰[temp].length; ++j) {
               if (GameData.motion_Enemy_火焰[temp][j] == this.index && j > 1) {
                  tempIndex = j;
                  return tempIndex;
               }
            }
         }
      } else if (this.type == 1030) {
         for(temp = 0; temp < GameData.motion_sprite_激光.length; ++temp) {
            for(j = 0; j < GameData.motion_sprite_激光[temp].length; ++j) {
               if (GameData.motion_sprite_激光[temp][j] == this.index && j > 1) {
                  return j;
               }
            }
         }
      }

      return tempIndex;
   }

   public void moveUp() {
      if (this.MoveStatus != 0) {
         this.MoveStatus = 0;
      }

      // Statuses 61/63/65/67 and 62/64/66/68 form two sets of four directions. Only a change from
      // the second set carries over the frame position via curIndex.
      switch(this.curStatus) {
      case 61:
      default:
         break;
      case 64:
      case 66:
      case 68:
         // The frame position is read before setStatus and written back after it, so the animation
         // keeps its place when the direction changes.
         int i = this.curIndex();
         this.setStatus(62);
         this.index = i;
         break;
      case 63:
      case 65:
      case 67:
         this.setStatus(61);
      }

   }

   public void moveDown() {
      if (this.MoveStatus != 1) {
         this.MoveStatus = 1;
      }

      switch(this.curStatus) {
      case 61:
      case 65:
      case 67:
         this.setStatus(63);
         break;
      case 62:
      case 66:
      case 68:
         int i = this.curIndex();
         this.setStatus(64);
         this.index = i;
         return;
      case 63:
      case 64:
      }

   }

   public void moveLeft() {
      if (this.MoveStatus != 2) {
         this.MoveStatus = 2;
      }

      switch(this.curStatus) {
      case 61:
      case 63:
      case 67:
         this.setStatus(65);
         break;
      case 62:
      case 64:
      case 68:
         int i = this.curIndex();
         this.setStatus(66);
         this.index = i;
         return;
      case 65:
      case 66:
      }

   }

   public void moveRight() {
      if (this.MoveStatus != 3) {
         this.MoveStatus = 3;
      }

      switch(this.curStatus) {
      case 61:
      case 63:
      case 65:
         this.setStatus(67);
         break;
      case 62:
      case 64:
      case 66:
         int i = this.curIndex();
         this.setStatus(68);
         this.index = i;
         return;
      case 67:
      case 68:
      }

   }

   @Override
   public void move() {
      if (this.type != 1000) {
         if (this.type == 1020 || this.type == 1030 || this.type == 1040 || this.type == 1050 || this.type == 1060) {
            // getStatusNum returns -1 when the current status has no row in this table. Returning
            // here also skips the frame counter, the movement step, NextStatus and the hp clamp
            // for this tick.
            if (this.getStatusNum(this.curStatus, this.motion) == -1) {
               return;
            }

            // The +2 skips the two header values at the start of each motion row. This only stays
            // in range because NextStatus wraps or switches status once the index reaches length -
            // 2.
            this.curIndex = this.motion[this.getStatusNum(this.curStatus, this.motion)][this.index + 2];
         }
      } else {
         // For type 1000 every part table is checked in turn. A part with no row for the current
         // status stops the whole update, so parts later in this list keep their previous frame
         // and the sprite does not move on that tick.
         if (this.getStatusNum(this.curStatus, this.motion_阴影) == -1) {
            return;
         }

         this.curIndex_阴影 = this.motion_阴影[this.getStatusNum(this.curStatus, this.motion_阴影)][this.index_阴影 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带1) == -1) {
            return;
         }

         this.curIndex_履带1 = this.motion_履带1[this.getStatusNum(this.curStatus, this.motion_履带1)][this.index_履带1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带2) == -1) {
            return;
         }

         this.curIndex_履带2 = this.motion_履带2[this.getStatusNum(this.curStatus, this.motion_履带2)][this.index_履带2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_履带中间的横板) == -1) {
            return;
         }

         this.curIndex_履带中间的横板 = this.motion_履带中间的横板[this.getStatusNum(this.curStatus, this.motion_履带中间的横板)][this.index_履带中间的横板 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1) == -1) {
            return;
         }

         this.curIndex_盖在履带上的板子1 = this.motion_盖在履带上的板子1[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子1)][this.index_盖在履带上的板子1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2) == -1) {
            return;
         }

         this.curIndex_盖在履带上的板子2 = this.motion_盖在履带上的板子2[this.getStatusNum(this.curStatus, this.motion_盖在履带上的板子2)][this.index_盖在履带上的板子2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮管) == -1) {
            return;
         }

         this.curIndex_炮管 = this.motion_炮管[this.getStatusNum(this.curStatus, this.motion_炮管)][this.index_炮管 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼1) == -1) {
            return;
         }

         this.curIndex_尾翼1 = this.motion_尾翼1[this.getStatusNum(this.curStatus, this.motion_尾翼1)][this.index_尾翼1 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀) == -1) {
            return;
         }

         this.curIndex_尾翼1上的翅膀 = this.motion_尾翼1上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼1上的翅膀)][this.index_尾翼1上的翅膀 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼2) == -1) {
            return;
         }

         this.curIndex_尾翼2 = this.motion_尾翼2[this.getStatusNum(this.curStatus, this.motion_尾翼2)][this.index_尾翼2 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀) == -1) {
            return;
         }

         this.curIndex_尾翼2上的翅膀 = this.motion_尾翼2上的翅膀[this.getStatusNum(this.curStatus, this.motion_尾翼2上的翅膀)][this.index_尾翼2上的翅膀 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮台) == -1) {
            return;
         }

         this.curIndex_炮台 = this.motion_炮台[this.getStatusNum(this.curStatus, this.motion_炮台)][this.index_炮台 + 2];
         if (this.getStatusNum(this.curStatus, this.motion_炮台上的命中) == -1) {
            return;
         }

         this.curIndex_炮台上的命中 = this.motion_炮台上的命中[this.getStatusNum(this.curStatus, this.motion_炮台上的命中)][this.index_炮台上的命中 + 2];
      }

      // Animation advances once every role_帧变速 ticks. The counter resets after 10000, and the tick
      // that resets it never advances a frame. For example, with role_帧变速 = 3, frames step on
      // ticks 3, 6 and 9.
      ++this.slowIndex;
      if (this.slowIndex > 10000) {
         this.slowIndex = 0;
      } else if (this.slowIndex % this.role_帧变速 == 0) {
         // Every part index is stepped, even for types that only use index. Each part index is
         // then brought back into range by its own check in NextStatus.
         ++this.index;
         ++this.index_阴影;
         ++this.index_履带1;
         ++this.index_履带2;
         ++this.index_履带中间的横板;
         ++this.index_盖在履带上的板子1;
         ++this.index_盖在履带上的板子2;
         ++this.index_炮管;
         ++this.index_尾翼1;
         ++this.index_尾翼1上的翅膀;
         ++this.index_尾翼2;
         ++this.index_尾翼2上的翅膀;
         ++this.index_炮台;
         ++this.index_炮台上的命中;
      }

      switch(this.MoveStatus) {
      case 0:
         this.y -= this.speedY + this.SnowJiansu;
         this.isZhuangqiang = false;
         // The leading corner is checked against a blocked tile. If a point 15 pixels further in
         // is still passable, x snaps to the tile's coordinate so the sprite slides past the
         // corner instead of catching on it.
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2 + 15, this.y - GameEngine.mapTile.tileHight)) {
            this.x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2 - 15, this.y - GameEngine.mapTile.tileHight)) {
            this.x = GameEngine.getXY(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }
         break;
      case 1:
         this.y += this.speedY + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2 + 15, this.y)) {
            // Moving down tests at y itself instead of y - tileHight, and it snaps with
            // getXYMidMid, while moving up uses getXY.
            this.x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2 - 15, this.y)) {
            this.x = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[0];
         }
         break;
      case 2:
         this.x -= this.speedX + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight + 15)) {
            // Sideways moves use the same corner slide on the y axis. The snapped y is the tile's
            // middle plus half a tile height.
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }

         if (GameEngine.mapTile.isBlock(this.x - GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x - GameEngine.mapTile.tileWidth / 2, this.y - 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }
         break;
      case 3:
         this.x += this.speedX + this.SnowJiansu;
         this.isZhuangqiang = false;
         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2, this.y - GameEngine.mapTile.tileHight + 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }

         if (GameEngine.mapTile.isBlock(this.x + GameEngine.mapTile.tileWidth / 2, this.y) && GameEngine.mapTile.canRun(this.x + GameEngine.mapTile.tileWidth / 2, this.y - 15)) {
            this.y = GameEngine.getXYMidMid(GameEngine.mapTile.getMapIndex(this.x, this.y - GameEngine.mapTile.tileHight / 2))[1] + GameEngine.mapTile.tileHight / 2;
         }
      }

      // NextStatus runs after movement, so a status change it makes applies from the next tick on.
      this.NextStatus();
      // hp is capped at hp_max once per tick, at the end of the move.
      if (this.hp >= this.hp_max) {
         this.hp = this.hp_max;
      }

   }
}

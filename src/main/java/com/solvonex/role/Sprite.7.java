package com.solvonex.role;
import com.wt.ui.ImageName;

public class Sprite extends GameInterface implements ImageName{

	/**
	 * Shared across all instances. The values follow the case labels: armour from 1050 to 1100,
	 * fittings from 1110 to 1160.
	 */
	public static int CurZhuangjia;
	public static int CurPeijian;
	
	/**
	 * True only for armour 1090 and 1100. ChangePeijian never changes it.
	 */
	boolean isHuixue;

	/**
	 * The four equip flags, with peijianSpeed, are set together only by ChangePeijian. Each case
	 * writes all four, so no flag carries over from the fitting that was on before.
	 */
	boolean isEquip_peijian_尾翼_暴击伤害增幅;
	boolean isEquip_peijian_尾翼上的翅膀_攻速增幅;
	boolean isEquip_peijian_炮台上的命中_命中增幅;
	boolean isEquip_peijian_圈圈_速度增幅;

	/**
	 * Set only by ChangePeijian. It is 1 for 1140 and 1160 and 0 for every other handled fitting.
	 */
	int peijianSpeed;
	
	//为真时写入 shuxing_临时，否则写入 shuxing
	public boolean is_临时;
	
	//载入 参数表[] [ 项目 ]
	int shuxing[][];
	/**
	 * The same rows are written in the same way as in shuxing. is_临时 only chooses which array gets
	 * the values, so the other array keeps what it had.
	 */
	int shuxing_临时[][];

	
	
  /////////////////////////////////////////////////////////////////////////////////
 public void ChangeZhuangjia(int ZHUANGJIA) {
		// CurZhuangjia is static, so switching armour on one Sprite changes the current armour for
		// every Sprite. The switch below always runs, even when the value is unchanged, so repeat
		// calls rewrite the same row.
		if (CurZhuangjia != ZHUANGJIA) {
			CurZhuangjia = ZHUANGJIA;
		}
		// Only 1050 to 1100, in steps of 10, are handled. Any other value still becomes
		// CurZhuangjia, but the motions, isHuixue and row 3 keep their old values.
		switch (CurZhuangjia) {
		case 1060:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_生命绿;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_生命绿1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_生命绿2;
			motion_炮台 = GameData.motion_Sprite_炮台_生命绿;
			isHuixue = false;
			// Row 3 holds the armour stats, in nine columns from 0 to 8. Both arrays need at least
			// four rows of nine entries, or these writes throw ArrayIndexOutOfBoundsException.
			if (is_临时) {
				shuxing_临时[3][0] = 2;
				shuxing_临时[3][1] = 1;
				shuxing_临时[3][2] = 1;
				shuxing_临时[3][3] = 1;
				shuxing_临时[3][4] = 1;
				shuxing_临时[3][5] = 248;
				shuxing_临时[3][6] = 1;
				shuxing_临时[3][7] = 1;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 2;
				shuxing[3][1] = 1;
				shuxing[3][2] = 1;
				shuxing[3][3] = 1;
				shuxing[3][4] = 1;
				shuxing[3][5] = 248;
				shuxing[3][6] = 1;
				shuxing[3][7] = 1;
				shuxing[3][8] = 0;
			}
			break;
		case 1050:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_黄;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_黄1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_黄2;
			motion_炮台 = GameData.motion_Sprite_炮台_黄;
			isHuixue = false;
			// 1050 writes zeros into every column of row 3, so this armour adds nothing to the
			// table.
			if (is_临时) {
				shuxing_临时[3][0] = 0;
				shuxing_临时[3][1] = 0;
				shuxing_临时[3][2] = 0;
				shuxing_临时[3][3] = 0;
				shuxing_临时[3][4] = 0;
				shuxing_临时[3][5] = 0;
				shuxing_临时[3][6] = 0;
				shuxing_临时[3][7] = 0;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 0;
				shuxing[3][1] = 0;
				shuxing[3][2] = 0;
				shuxing[3][3] = 0;
				shuxing[3][4] = 0;
				shuxing[3][5] = 0;
				shuxing[3][6] = 0;
				shuxing[3][7] = 0;
				shuxing[3][8] = 0;
			}
			break;
		case 1070:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_防御白;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_防御白1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_防御白2;
			motion_炮台 = GameData.motion_Sprite_炮台_防御白;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 6;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 288;
				shuxing_临时[3][6] = 2;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 0;
			} else {
				shuxing[3][0] = 6;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 24;
				shuxing[3][4] = 2;
				shuxing[3][5] = 288;
				shuxing[3][6] = 2;
				shuxing[3][7] = 2;
				shuxing[3][8] = 0;
			}
			break;
		case 1080:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_攻击红;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_攻击红1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_攻击红2;
			motion_炮台 = GameData.motion_Sprite_炮台_攻击红;
			isHuixue = false;
			if (is_临时) {
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 2;
				shuxing_临时[3][2] = 2;
				shuxing_临时[3][3] = 8;
				shuxing_临时[3][4] = 2;
				shuxing_临时[3][5] = 338;
				shuxing_临时[3][6] = 3;
				shuxing_临时[3][7] = 2;
				shuxing_临时[3][8] = 1;
			} else {
				shuxing[3][0] = 40;
				shuxing[3][1] = 2;
				shuxing[3][2] = 2;
				shuxing[3][3] = 8;
				shuxing[3][4] = 2;
				shuxing[3][5] = 338;
				shuxing[3][6] = 3;
				shuxing[3][7] = 2;
				shuxing[3][8] = 1;
			}
			break;
		case 1090:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_回血蓝;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_回血蓝1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_回血蓝2;
			motion_炮台 = GameData.motion_Sprite_炮台_回血蓝;
			isHuixue = true;
			if (is_临时) {
				shuxing_临时[3][0] = 10;
				shuxing_临时[3][1] = 4;
				shuxing_临时[3][2] = 4;
				shuxing_临时[3][3] = 16;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 408;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 6;
				shuxing_临时[3][8] = 1;
			} else {
				shuxing[3][0] = 10;
				shuxing[3][1] = 4;
				shuxing[3][2] = 4;
				shuxing[3][3] = 16;
				shuxing[3][4] = 3;
				shuxing[3][5] = 408;
				shuxing[3][6] = 12;
				shuxing[3][7] = 6;
				shuxing[3][8] = 1;
			}
			break;
		case 1100:
			motion_履带中间的横板 = GameData.motion_Sprite_履带中间的横板_神;
			motion_盖在履带上的板子1 = GameData.motion_Sprite_盖在履带上的板子_神1;
			motion_盖在履带上的板子2 = GameData.motion_Sprite_盖在履带上的板子_神2;
			motion_炮台 = GameData.motion_Sprite_炮台_神;
			isHuixue = true;
			if (is_临时) {
				shuxing_临时[3][0] = 40;
				shuxing_临时[3][1] = 6;
				shuxing_临时[3][2] = 5;
				shuxing_临时[3][3] = 24;
				shuxing_临时[3][4] = 3;
				shuxing_临时[3][5] = 528;
				shuxing_临时[3][6] = 12;
				shuxing_临时[3][7] = 8;
				shuxing_临时[3][8] = 2;
			} else {
				shuxing[3][0] = 40;
				shuxing[3][1] = 6;
				shuxing[3][2] = 5;
				shuxing[3][3] = 24;
				shuxing[3][4] = 3;
				shuxing[3][5] = 528;
				shuxing[3][6] = 12;
				shuxing[3][7] = 8;
				shuxing[3][8] = 2;
			}
			break;
		}
	}
	
	
	
	/////////////////////////////////////////////////////////////////////////////////

	 public void ChangePeijian(int PEIJIAN) {
	  // CurPeijian is static and shared by every Sprite, the same as CurZhuangjia. The switch
	  // below always runs and rewrites row 1, even when the value did not change.
	  if(CurPeijian!=PEIJIAN){
	   CurPeijian=PEIJIAN;
	  }
		// Only 1110 to 1160, in steps of 10, are handled. Any other value still becomes
		// CurPeijian, but the four equip flags, peijianSpeed and row 1 keep their old values.
		switch (CurPeijian) {
		case 1150:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			// Row 1 holds the fitting stats, in nine columns from 0 to 8. Both arrays need at
			// least two rows of nine entries, or these writes throw
			// ArrayIndexOutOfBoundsException.
			if (is_临时) {
				shuxing_临时[1][0] = 14;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 12;
				shuxing_临时[1][3] = 3;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 80;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 4;
			} else {
				shuxing[1][0] = 14;
				shuxing[1][1] = 20;
				shuxing[1][2] = 12;
				shuxing[1][3] = 3;
				shuxing[1][4] = 18;
				shuxing[1][5] = 80;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 4;
			}
			break;
		case 1140:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed = 1;
			if (is_临时) {
				shuxing_临时[1][0] = 18;
				shuxing_临时[1][1] = 12;
				shuxing_临时[1][2] = 6;
				shuxing_临时[1][3] = 2;
				shuxing_临时[1][4] = 8;
				shuxing_临时[1][5] = 60;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 4;
				shuxing_临时[1][8] = 3;
			} else {
				shuxing[1][0] = 18;
				shuxing[1][1] = 12;
				shuxing[1][2] = 6;
				shuxing[1][3] = 2;
				shuxing[1][4] = 8;
				shuxing[1][5] = 60;
				shuxing[1][6] = 0;
				shuxing[1][7] = 4;
				shuxing[1][8] = 3;
			}
			break;
		case 1130:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 12;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 4;
				shuxing_临时[1][5] = 40;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 2;
				shuxing_临时[1][8] = 2;
			} else {
				shuxing[1][0] = 12;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 1;
				shuxing[1][4] = 4;
				shuxing[1][5] = 40;
				shuxing[1][6] = 0;
				shuxing[1][7] = 2;
				shuxing[1][8] = 2;
			}
			break;
		case 1120:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = true;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			if (is_临时) {
				shuxing_临时[1][0] = 4;
				shuxing_临时[1][1] = 4;
				shuxing_临时[1][2] = 4;
				shuxing_临时[1][3] = 1;
				shuxing_临时[1][4] = 2;
				shuxing_临时[1][5] = 20;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 1;
				shuxing_临时[1][8] = 5;
			} else {
				shuxing[1][0] = 4;
				shuxing[1][1] = 4;
				shuxing[1][2] = 4;
				shuxing[1][3] = 1;
				shuxing[1][4] = 2;
				shuxing[1][5] = 20;
				shuxing[1][6] = 0;
				shuxing[1][7] = 1;
				shuxing[1][8] = 5;
			}
			break;
		// 1160 turns on all four flags together, and its row 1 values are the largest or equal to
		// the largest in each column.
		case 1160:
			isEquip_peijian_尾翼_暴击伤害增幅 = true;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = true;
			isEquip_peijian_炮台上的命中_命中增幅 = true;
		isEquip_peijian_圈圈_速度增幅 = true;
			peijianSpeed = 1;
			if (is_临时) {
				shuxing_临时[1][0] = 28;
				shuxing_临时[1][1] = 20;
				shuxing_临时[1][2] = 20;
				shuxing_临时[1][3] = 5;
				shuxing_临时[1][4] = 18;
				shuxing_临时[1][5] = 100;
				shuxing_临时[1][6] = 1;
				shuxing_临时[1][7] = 5;
				shuxing_临时[1][8] = 5;
			} else {
				shuxing[1][0] = 28;
				shuxing[1][1] = 20;
				shuxing[1][2] = 20;
				shuxing[1][3] = 5;
				shuxing[1][4] = 18;
				shuxing[1][5] = 100;
				shuxing[1][6] = 1;
				shuxing[1][7] = 5;
				shuxing[1][8] = 5;
			}
			break;
		case 1110:
			isEquip_peijian_尾翼_暴击伤害增幅 = false;
			isEquip_peijian_尾翼上的翅膀_攻速增幅 = false;
			isEquip_peijian_炮台上的命中_命中增幅 = false;
			isEquip_peijian_圈圈_速度增幅 = false;
			peijianSpeed = 0;
			// 1110 writes zeros into every column of row 1 and clears all four flags, so this
			// fitting adds nothing.
			if (is_临时) {
				shuxing_临时[1][0] = 0;
				shuxing_临时[1][1] = 0;
				shuxing_临时[1][2] = 0;
				shuxing_临时[1][3] = 0;
				shuxing_临时[1][4] = 0;
				shuxing_临时[1][5] = 0;
				shuxing_临时[1][6] = 0;
				shuxing_临时[1][7] = 0;
				shuxing_临时[1][8] = 0;
			} else {
				shuxing[1][0] = 0;
				shuxing[1][1] = 0;
				shuxing[1][2] = 0;
				shuxing[1][3] = 0;
				shuxing[1][4] = 0;
				shuxing[1][5] = 0;
				shuxing[1][6] = 0;
				shuxing[1][7] = 0;
				shuxing[1][8] = 0;
			}
			break;
		}
	}
	
	

}

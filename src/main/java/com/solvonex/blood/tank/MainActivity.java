/*
 * Android host that starts the libGDX game and turns numbered requests from game code into
 * dialogs, toasts and reward ads. MessageBill posts a code only while Bill_Num is -1 and stores
 * it, so one request is open at a time. Each handled path sets Bill_Num back to -1, either at once
 * or when a dialog button is pressed. Lifecycle callbacks rebuild or close the sound player held
 * by MyGameCanvas, and static fields expose the activity to dialogs, the orientation detector and
 * the ad loader.
 */
package com.solvonex.blood.tank;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.solvonex.blood.MyGdxGame;
import com.solvonex.haopu.GameEngine;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.jifei.WoGame;
import com.solvonex.kbz.SoundPlayerUtil;
import com.solvonex.role.Block;
import com.wt.ui.MyLoadTextures;

public class MainActivity extends AndroidApplication {
	/**
	 * Message codes start at 101, so they never collide with the ad indices 0 to 3.
	 */
	public static final byte is_开启隐藏按键 = 103;
	public static final byte is_退出游戏 = 101;
	public static final byte is_返回主菜单 = 102;
	public static final byte is_作弊 = 104;
	public static final byte is_复活 = 105;
	public static final byte is_金币不足 = 106;
	public static final byte is_已购买 = 107;
	public static final byte is_已满级 = 108;
	public static final byte is_返回关卡 = 110;
	public static final byte is_未激活正版 = 111;
	/**
	 * -1 means no request is open; any other value is the code being handled.
	 */
	public static int Bill_Num = -1;

	NickHeHe nickHeHe;

	/**
	 * Built during construction of the activity, so handleMessage runs on the UI thread, where
	 * dialogs and toasts may be shown.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int message = msg.what;
			switch (message) {
			case 0:
			case 1:
			case 2:
			case 3:
				// The code is passed on as the reward index, and NickHeHe grants it when the ad
				// closes.
				nickHeHe.showAd(msg.what);
				Bill_Num = -1;
				break;
			case is_开启隐藏按键:
				Open隐藏按键();
				break;
			case is_退出游戏:
				everExit();
				break;
			case is_返回主菜单:
				everMenu();
				break;
			case is_返回关卡:
				everGuanka();
				break;
			case is_作弊:
				everUnCheat();
				break;
			case is_复活:
				Is_fuhuo();
				break;
			case is_金币不足:
				isNoMoney();
				break;
			case is_已购买:
				is_已购买();
				break;
			case is_未激活正版:
				isWeijihuo();
				break;
			case is_已满级:
				is_已满级();
				// A code with no case leaves Bill_Num set, so MessageBill ignores later requests.
				break;
			}
		}
	};

	public static MainActivity activity;
	/**
	 * Starts at 1000 and rises by 500 after each paid revive: 1000, 1500, 2000.
	 */
	public static int payFuhuoMoney = 1000;
	static WoGame m_wo = null;
	MyOrientationDetector detector;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before the game and the ad loader are built, because NickHeHe.loadAd and the
		// orientation detector read MainActivity.activity.
		MyGameCanvas.context = this;
		activity = this;
		nickHeHe=new NickHeHe();
		nickHeHe.loadAd();

		super.onCreate(savedInstanceState);
		initialize(new MyGdxGame(), false);
		detector = new MyOrientationDetector(this);
		detector.enable();

		m_wo = new WoGame();

	}

	/**
	 * 弹出提示框，选择退出游戏是否
	 */
	public static void everExit() {
		new AlertDialog.Builder(activity)
				.setMessage("你确定要退出游戏吗？")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								System.exit(0);
								Bill_Num = -1;
							}

						})
				.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Bill_Num = -1;
							}

						}).setCancelable(false).create().show();
	}

	/**
	 * 弹出提示框，选择返回主菜单是否
	 */
	public static void everMenu() {
		new AlertDialog.Builder(activity)
				.setMessage("返回主菜单？")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								MyGameCanvas.setST((byte) 2);
								MyGameCanvas.me.PlayMenuMusic();
								Bill_Num = -1;
							}
						})
				.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Bill_Num = -1;
							}
						}).setCancelable(false).create().show();
	}

	/**
	 * 返回关卡选择界面
	 */
	public static void everGuanka() {
		new AlertDialog.Builder(activity)
				.setMessage("返回关卡选择界面？")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								MyGameCanvas.setST((byte) 81);
								MyGameCanvas.me.PlayMenuMusic();
								Bill_Num = -1;
							}
						})
				.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Bill_Num = -1;
							}
						}).setCancelable(false).create().show();
	}

	void isNoMoney() {
		Toast t = Toast.makeText(activity, "金币不足!", Toast.LENGTH_SHORT);
		t.show();
		Bill_Num = -1;
	}

	void isWeijihuo() {
		Toast t = Toast.makeText(activity, "未激活正版!", Toast.LENGTH_SHORT);
		t.show();
		Bill_Num = -1;
	}

	/**
	 * 弹出提示框，选择复活是否
	 */
	public static void Is_fuhuo() {
		new AlertDialog.Builder(activity)
				.setMessage("花" + payFuhuoMoney + "个金币复活？")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Bill_Num = -1;
								// The balance is checked when YES is pressed, not when the dialog
								// opens.
								if (MyGameCanvas.Money >= payFuhuoMoney) {
									MyGameCanvas.Money -= payFuhuoMoney;
									// The price rises only after a successful payment, and the new
									// balance is saved under the key Money.
									payFuhuoMoney += 500;
									MyGameCanvas.me.updateData(1, "Money",
											"" + MyGameCanvas.Money);
									if (MyGameCanvas.CurMission >= 60)
										MyGameCanvas.sound
												.setLooping(1, true);
									else
										MyGameCanvas.sound.setLooping(
												MyGameCanvas.CurBigMission, true);
									MyGameCanvas.CurLifeNum = 2;
									MyGameCanvas.setST((byte) 7);
									// Re-adds a Block for every prop tile whose code is 53 or 54,
									// at the position getXY gives for that index.
									for (int i = 0; i < GameEngine.mapTile.propData.length; i++) {// 恢复数据
										int[] XY = GameEngine.getXY(i);
										short tem_PropCode = GameEngine.mapTile.propData[i];
										if (tem_PropCode == 53
												|| tem_PropCode == 54)
											GameEngine.blocks
													.add(new Block(
															XY[0], XY[1],
															GameEngine.mapTile.propData[i],
															i));
									}
									MyGameCanvas.CurUseTime = MyGameCanvas.CurTotalTime[MyGameCanvas.CurMission];
								} else
									MyGameCanvas
											.set_JIFEI(
													(byte) 79,
													4);
							}

						})
				.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Bill_Num = -1;
							}

						}).setCancelable(false).create().show();
	}

	/**
	 * 弹出作弊提示框，确定后退出游戏
	 */
	public static void everUnCheat() {
		new AlertDialog.Builder(activity)
				.setMessage("作弊，你妹!!")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								System.exit(0);
								Bill_Num = -1;
							}

						}).setCancelable(false).create().show();
	}

	void Open隐藏按键() {
		Toast t = Toast.makeText(activity, "密码正确，获得大量钱和开启所有装备!",
				Toast.LENGTH_LONG);
		t.show();
		Bill_Num = -1;
	}

	void is_已购买() {
		Toast t = Toast.makeText(activity, "已购买!", Toast.LENGTH_SHORT);
		t.show();
		Bill_Num = -1;
	}

	void is_已满级() {
		Toast t = Toast.makeText(activity, "已满级!", Toast.LENGTH_SHORT);
		t.show();
		Bill_Num = -1;
	}

	public static void isBuy() {
		new AlertDialog.Builder(activity)
				.setMessage("确定购买道具？")
				.setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Deducts EquipPrice[ShopChangeIndex][ItemChangeIndex]; unlike the
								// handler paths, this leaves Bill_Num untouched.
								MyGameCanvas.Money -= MyGameCanvas.EquipPrice[MyGameCanvas.ShopChangeIndex][MyGameCanvas.ItemChangeIndex];
							}
						})
				.setNegativeButton("NO",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).setCancelable(false).create().show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back is consumed every time. It shows the exit dialog when saving is allowed in
			// status 2, exits at once when saving is not allowed, and otherwise does nothing.
			if (MyGameCanvas.isCanSave && MyGameCanvas.gameStatus == 2) {
				MyGameCanvas.me.Dialog(is_退出游戏);
			} else if (!MyGameCanvas.isCanSave) {
				System.exit(0);
			}
			return true;
		case KeyEvent.KEYCODE_MENU:
			// Menu is consumed only in status 7 once TeachStep reaches 1000; otherwise the default
			// handling runs.
			if (MyGameCanvas.gameStatus == 7 && MyGameCanvas.TeachStep >= 1000) {
				MyGameCanvas.setST((byte) 3);
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		MyLoadTextures.removeAllTextures();
		// Statuses 92 and 34 keep the existing sound player; any other status gets a new one.
		if (MyGameCanvas.gameStatus != 92 && MyGameCanvas.gameStatus != 34) {
			MyGameCanvas.sound = null;
			MyGameCanvas.sound = new SoundPlayerUtil();
		}
		// Statuses 7 and 3 both go to status 3 with background music, and any other status loops
		// track 0.
		if (MyGameCanvas.gameStatus == 7 || MyGameCanvas.gameStatus == 3) {
			MyGameCanvas.setST((byte) 3);
			MyGameCanvas.me.PlayBGMusic();
		} else {
			MyGameCanvas.sound.setLooping(0, true);
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		if (MyGameCanvas.is_music)
			MyGameCanvas.sound.closeAllSoundAndMusic();
		super.onPause();
	}

	@Override
	protected void onStop() {
		if (MyGameCanvas.is_music)
			MyGameCanvas.sound.closeAllSoundAndMusic();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Killing the process also discards all static game state, so the next launch starts
		// fresh.
		android.os.Process.killProcess(android.os.Process.myPid());
		super.onDestroy();
	}

	public void MessageBill(int bill) {
		// A request that arrives while another is open is dropped, not queued.
		if (Bill_Num == -1) {
			Bill_Num = bill;
			Message msg = new Message();
			msg.what = bill;
			handler.sendMessage(msg);
		}
	}

	public static void openUrl(Context ctx, String url) {
		// A null context is ignored. A failure to start, such as no app handling the URL, is
		// printed instead of thrown.
		if (ctx == null)
			return;
		try {
			ctx.startActivity(new Intent("android.intent.action.VIEW", Uri
					.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

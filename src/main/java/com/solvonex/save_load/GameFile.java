/*
 * Saves and loads two static values, the int test and the String kkk, to an external file through
 * libGDX. The int is written on one line and the string after it, and load reads them back line by
 * line in that order.
 */
package com.solvonex.save_load;

import com.badlogic.gdx.Gdx;
import com.solvonex.haopu.GameEngine;
import com.solvonex.kbz.GameDraw;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class GameFile {
	public final String file;
	public static int test;
	public static String kkk = "kbz";

	public GameFile(GameEngine e) {
		file = ".hhh";
	}

	void init() {
	}

	public void firstSave() {
	}

	public void save() {
		BufferedWriter bw = null;

		try {

			bw = new BufferedWriter(new OutputStreamWriter(

			Gdx.files.external(file).write(false)));
			writeInter(bw, test);
			writeString(bw, kkk);

		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (bw != null) {
				try {
					bw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Logged even when writing failed, since errors are only printed.
		GameDraw.out("save:" + test + "     save:" + kkk);

	}

	public void load() {
		BufferedReader br = null;

		try {

			br = new BufferedReader(new InputStreamReader(
					Gdx.files.external(file).read()));

			// A line that is not a number throws out of readInter and is caught here, so kkk is
			// then left unchanged.
			test = readInter(br);
			kkk = readString(br);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
		}
		GameDraw.out("load:" + test + "     end:" + kkk);

	}

	int readInter(BufferedReader br) {
		try {
			return Integer.parseInt(br.readLine());
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returned only when readLine itself throws.
		return -111;
	}

	String readString(BufferedReader br) {

		try {
			return br.readLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return "kbz";

	}

	void writeInter(BufferedWriter bw, int n) {
		try {
			bw.write(iToS(n));
			// 每个值占一行，与 readLine 读取对应
			bw.newLine();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	void writeString(BufferedWriter bw, String s) {
		try {
			bw.write(s);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	String iToS(int i) {

		return Integer.toString(i);

	}

}

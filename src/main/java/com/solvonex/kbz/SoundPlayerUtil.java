/*
 * Loads every sound and music file listed in PAK_SOUND.FILESNAME and PAK_MUSIC.FILESNAME into
 * static arrays when constructed, so ids are indexes into those name tables. The static methods
 * read these arrays and need an instance built first. Play calls are gated by the
 * MyGameCanvas.is_sound and is_music switches, but stop calls are not, so stopping still works
 * with a switch off.
 */
package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.solvonex.haopu.MyGameCanvas;
import com.solvonex.pak.PAK_MUSIC;
import com.solvonex.pak.PAK_SOUND;

public class SoundPlayerUtil {

	// 定义一个 用于保存声音文件 的 源 的数组。
	public static Music[] music;// 音乐列表
	public static Sound[] sound;// 音效列表

	public SoundPlayerUtil() {
		init();
	}


	/**
	 * Building another instance reloads both arrays and replaces the earlier ones.
	 */
	public void init() {
		int s = PAK_SOUND.FILESNAME.length;
		sound = new Sound[s];
		for (int i = 0; i < s; i++) {
			sound[i] = Gdx.audio.newSound(Gdx.files
					.internal("sound/" + PAK_SOUND.FILESNAME[i]));
		}
		int len = PAK_MUSIC.FILESNAME.length;
		music = new Music[len];
		for (int i = 0; i < len; i++) {
			music[i] = Gdx.audio.newMusic(Gdx.files
					.internal("music/" + PAK_MUSIC.FILESNAME[i]));
		}

	}

	public static void playSound(int soundId) {// 声音
		if (MyGameCanvas.is_sound) {
			sound[soundId].play();
		}
	}
	public static void closeSound(int soundId) {// 声音
		sound[soundId].stop();
	}

	
	public static void playMusic(int musicId) {
		// Skips play while the track is already playing, so calling this every frame does not
		// restart it.
		if (!music[musicId].isPlaying() && MyGameCanvas.is_music) {
			music[musicId].play();
		}
	}

	public static void setLooping(int musicId, boolean isLooping) {
		if (MyGameCanvas.is_music) {
			// Stops all music first so only this track plays, then sets looping before starting
			// it.
			MyGameCanvas.sound.closeAllMusic();
			music[musicId].setLooping(isLooping);
			music[musicId].play();
		}
	}

	public static void closeMusic(int musicId) {
		music[musicId].stop();
	}

	public static void closeAllSoundAndMusic() {
		for (int i = 0; i < sound.length; i++) {
			sound[i].stop();
		}
		for (int i = 0; i < music.length; i++) {
			music[i].stop();
		}
	}
	
	public static void closeAllMusic() {
		for (int i = 0; i < music.length; i++) {
			music[i].stop();
		}
	}
	public static void closeAllSound() {
		for (int i = 0; i < sound.length; i++) {
			sound[i].stop();
		}
	}

}

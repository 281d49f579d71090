package com.solvonex.haopu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.solvonex.blood.FirstActor;
import com.solvonex.blood.tank.MainActivity;
import com.wt.ui.MyLoadTextures;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import sun.misc.Unsafe;

/**
 * The host's part under Robolectric: MainActivity from the manifest, then the canvas as FirstActor
 * makes it, ticked frame by frame (no GL device, so frames are not drawn) with taps through a
 * stand-in Gdx.input.
 */
public class GameHost {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public MyGameCanvas canvas;
	/**
	 * The index is the pointer number. The proxy reads these arrays on every Gdx.input call.
	 */
	final boolean[] touched = new boolean[2];
	final int[] x = new int[2], y = new int[2];
	/** Pointer state as the game reads it through Gdx.input. */
	final Input input;

	public GameHost() {
		GdxNativesLoader.disableNativesLoading = true; // no libgdx native for this JVM
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		images(null); // the last host's stand-ins, which onResume would dispose
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Refilled after setup's onResume, as leave() does after its resume.
		images(true);
		Gdx.input = input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
				(p, m, a) -> {
					// A call with a single Integer argument names a pointer; every other call
					// reads pointer 0.
					int i = a != null && a.length == 1 && a[0] instanceof Integer ? (Integer) a[0] : 0;
					switch (m.getName()) {
					case "isTouched":
						return touched[i];
					case "getX":
						return x[i];
					case "getY":
						return y[i];
					}
					// Any other Input method answers false, 0 or null.
					return m.getReturnType() == boolean.class ? (Object) false : m.getReturnType() == int.class ? 0 : null;
				});
		restart();
	}

	/**
	 * No GL either: the images that play sizes up (MyLoadTextures' sprites) are 512x512 stand-ins
	 * without pixels; null empties the cache.
	 */
	static void images(Object sprite) {
		try {
			if (sprite != null) {
				// allocateInstance makes a Texture without running its constructor. Its data
				// answers 512 to every int query and false to every boolean one.
				Texture texture = (Texture) ((Unsafe) field(Unsafe.class, "theUnsafe").get(null)).allocateInstance(Texture.class);
				field(Texture.class, "data").set(texture, Proxy.newProxyInstance(TextureData.class.getClassLoader(), new Class<?>[] { TextureData.class },
						(p, m, a) -> m.getReturnType() == int.class ? 512 : m.getReturnType() == boolean.class ? (Object) false : null));
				sprite = new Sprite(texture);
			}
			// Every slot of the static array gets the same sprite, or null.
			Arrays.fill((Object[]) field(MyLoadTextures.class, "allSprite").get(null), sprite);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static Field field(Class<?> c, String name) throws Exception {
		// Only fields declared on c itself are found, not inherited ones.
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** A new canvas over the same save, as FirstActor makes it. */
	public void restart() {
		new FirstActor("renwu");
		// Read back from the static after construction, so canvas is the one this FirstActor made.
		canvas = MyGameCanvas.me;
	}

	/** Home, then back to the game: the activity stopped and resumed, with new stand-in images. */
	public void leave() throws Exception {
		controller.pause().stop().restart().resume();
		Gdx.input = input; // onResume hands libgdx's own back
		images(true);
		// No render thread takes up the resume, so the next pause must not wait for it either.
		field(AndroidGraphics.class, "running").set(activity.getGraphics(), false);
	}

	public void tick(int frames) {
		for (int i = 0; i < frames; i++) {
			canvas.tick();
			// Runs what the frame posted to the main thread before the next frame starts.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Pointer 0 down for a frame at (px, py), then up for a frame. */
	public void tap(int px, int py) {
		// With frames at 0 a tap lasts two frames: down, then up.
		drag(px, py, px, py, 0);
	}

	/** Pointer 0 down for a frame at (px, py), then `frames` frames at (qx, qy), then up for a frame. */
	public void drag(int px, int py, int qx, int qy, int frames) {
		// A drag takes frames + 2 ticks; for example, frames 3 gives 5 ticks.
		touched[0] = true;
		x[0] = px;
		y[0] = py;
		tick(1);
		x[0] = qx;
		y[0] = qy;
		tick(frames);
		touched[0] = false;
		tick(1);
	}
}

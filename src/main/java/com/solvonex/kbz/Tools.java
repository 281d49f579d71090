package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.wt.ui.MyAnimationKey;
import com.wt.ui.MyLoadTextures;

import java.util.Arrays;

/**
 * The draw queue. GameDraw's add_* methods fill one slot of the parallel arrays per command
 * (800x480 logical screen; x, y already turned into the bottom-left corner in y-up space for the
 * image types) and MyGameCanvas.paint flushes it once a frame with drawAll.
 */
public class Tools {
	/**
	 * At most this many commands per frame.
	 */
	public static final int MAX = 3000;
	public static final int SCREEN_HEIGHT = 480;
	public static int curIndex, max_obj;
	/** Window offset: HUD code adds it, world code does not. */
	public static int setOffX, setOffY;
	public static int[] drawObj = new int[MAX];
	public static byte[] type = new byte[MAX];
	public static int[] x = new int[MAX], y = new int[MAX], w = new int[MAX], h = new int[MAX];
	public static int[] rw = new int[MAX], rh = new int[MAX];
	public static int[] clipX = new int[MAX], clipY = new int[MAX], clipW = new int[MAX], clipH = new int[MAX];
	public static int[] anchor = new int[MAX], trans = new int[MAX], drawLevel = new int[MAX];
	public static int[] color = new int[MAX], alpha = new int[MAX];
	public static int[] imgIndex = new int[MAX], imageID = new int[MAX];
	public static MyAnimationKey[] animationKey = new MyAnimationKey[MAX];
	public static float[] rota = new float[MAX], scaleX = new float[MAX], scaleY = new float[MAX];
	public static String[] str = new String[MAX];
	public static boolean[] isFill = new boolean[MAX];

	/** Per trans code: x scale sign, y scale sign, rotation in degrees (as GameDraw.draw_myImage). */
	private static final int[][] TRANS = { { 1, 1, 0 }, { -1, 1, 0 }, { 1, -1, 0 }, { 1, 1, 180 }, { 1, 1, 90 },
			{ -1, 1, 270 }, { -1, 1, 270 }, { 1, 1, 90 }, { -1, 1, 180 }, { -1, 1, 90 } };
	private static final TextureRegion region = new TextureRegion();
	/**
	 * Sort keys for drawAll, one per queued command.
	 */
	private static long[] order = new long[MAX];
	private static Texture white;

	/**
	 * Whether a w x h rect at (x, y), y down, with any anchor, may show in the window; a margin of
	 * the larger side allows for scale and rotation.
	 */
	public static boolean isDraw(int x, int y, int w, int h, int anchor) {
		// The anchor is ignored and the margin covers it. For example, a 40x20 rect gets 80 px on
		// every side.
		int m = Math.max(w, h) * 2;
		return x + m > setOffX && x - m < setOffX + 800 && y + m > setOffY && y - m < setOffY + SCREEN_HEIGHT;
	}

	/** The PAK_IMAGES image, loaded once and padded to a power of two by MyLoadTextures. */
	public static Texture getImage(int id) {
		return MyLoadTextures.loadNormalImg(id).getTexture();
	}

	/**
	 * Draws the queued commands with the stage's begun batch, back to front by drawLevel (queue
	 * order among equal levels), then empties the queue.
	 */
	public static void drawAll(SpriteBatch b) {
		int n = max_obj;
		for (int k = 0; k < n; k++)
			order[k] = ((long) drawLevel[drawObj[k]] << 32) | k;
		Arrays.sort(order, 0, n);
		for (int k = 0; k < n; k++) {
			// The cast keeps the low half, giving the queue position back.
			int i = drawObj[(int) order[k]];
			switch (type[i]) {
			case -5:
				region.setTexture(getImage(imgIndex[i]));
				drawClip(b, i);
				break;
			case 101:
				// An animation piece with an empty clip is skipped.
				if (clipW[i] > 0 && clipH[i] > 0)
					draw(b, i, MyLoadTextures.loadAniTextures(animationKey[i], clipX[i], clipY[i], clipW[i], clipH[i]),
							clipW[i], clipH[i]);
				break;
			case 102:
				Sprite s = MyLoadTextures.loadMyTextures(imageID[i]);
				// A 0x0 clip means the whole region is drawn.
				if (clipW[i] == 0 && clipH[i] == 0) {
					draw(b, i, s, s.getRegionWidth(), s.getRegionHeight());
				} else {
					region.setTexture(s.getTexture());
					drawClip(b, i);
				}
				break;
			case -1:
				drawRect(b, i);
				break;
			}
		}
		// Reset so that later users of the batch aren't tinted.
		b.setColor(1, 1, 1, 1);
		curIndex = 0;
		max_obj = 0;
	}

	private static void drawClip(SpriteBatch b, int i) {
		if (clipW[i] <= 0 || clipH[i] <= 0)
			return;
		region.setRegion(clipX[i], clipY[i], clipW[i], clipH[i]);
		draw(b, i, region, clipW[i], clipH[i]);
	}

	private static void draw(SpriteBatch b, int i, TextureRegion r, int w, int h) {
		// A trans code out of range falls back to 0, meaning no flip or rotation.
		int[] t = TRANS[trans[i] >= 0 && trans[i] < TRANS.length ? trans[i] : 0];
		float a = MathUtils.clamp(alpha[i], 0, 255) / 255f;
		int c = color[i];
		// -1 means untinted. Otherwise color is ARGB, and its alpha is multiplied by the
		// command's: 0x80FF0000 at alpha 255 draws red at about half opacity.
		if (c == -1)
			b.setColor(1, 1, 1, a);
		else
			b.setColor((c >> 16 & 255) / 255f, (c >> 8 & 255) / 255f, (c & 255) / 255f, (c >>> 24) / 255f * a);
		// The origin is the centre, so scale, flip and rotation pivot there. y is already y-up, so
		// the offset is added.
		b.draw(r, x[i] - setOffX, y[i] + setOffY, w / 2f, h / 2f, w, h, scaleX[i] * t[0], scaleY[i] * t[1],
				rota[i] + t[2]);
	}

	/** A rect command: raw y-down point with its anchor; colour's low 24 bits, opaque. */
	private static void drawRect(SpriteBatch b, int i) {
		// The white texture is made on the first rect and reused.
		if (white == null) {
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			white = new Texture(p);
			p.dispose();
		}
		int a = anchor[i], rw = w[i], rh = h[i];
		// Anchors 2, 3 and 4 take x as the centre; 5, 6 and 8 as the right edge; any other as the
		// left.
		int left = x[i] - (a == 2 || a == 3 || a == 4 ? rw / 2 : a == 5 || a == 6 || a == 8 ? rw : 0) - setOffX;
		// Anchors 1, 3 and 6 take y as the bottom; 2, 7 and 8 as the middle; any other as the top.
		int top = y[i] - (a == 1 || a == 3 || a == 6 ? rh : a == 2 || a == 7 || a == 8 ? rh / 2 : 0);
		// Flips to y-up. For example, top 100 and height 50 give bottom 330.
		int bottom = SCREEN_HEIGHT - (top + rh) + setOffY;
		int c = color[i];
		b.setColor((c >> 16 & 255) / 255f, (c >> 8 & 255) / 255f, (c & 255) / 255f, 1);
		if (isFill[i]) {
			b.draw(white, left, bottom, rw, rh);
		} else {
			// The outline is four 1 px lines inside the rect.
			b.draw(white, left, bottom, rw, 1);
			b.draw(white, left, bottom + rh - 1, rw, 1);
			b.draw(white, left, bottom, 1, rh);
			b.draw(white, left + rw - 1, bottom, 1, rh);
		}
	}
}

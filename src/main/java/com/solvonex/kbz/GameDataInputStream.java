package com.solvonex.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.solvonex.pak.PAK_BIN;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the game's data files from the assets.
 */
public class GameDataInputStream {
	/** Folder of the current chapter's maps; GameMapTile sets it per mission. */
	public static String PATH_MAPDATA = "mapdata/1/";

	public static InputStream openAsset(String path) {
		// Reads from the packaged assets, not external storage.
		return Gdx.files.internal(path).read();
	}

	/**
	 * The animation table bin/NAME.bin of PAK_BIN id: big-endian short row count, then per row a
	 * short length and that many shorts (row 0 parts, row 1 hit boxes, rows 2.. frames).
	 */
	public static short[][] initData(int id) {
		String path = "bin/" + PAK_BIN.FILESNAME[id] + ".bin";
		DataInputStream in = new DataInputStream(openAsset(path));
		try {
			// DataInputStream reads big-endian. A count above 32767 reads as negative, and the
			// allocation then throws.
			short[][] data = new short[in.readShort()][];
			for (int i = 0; i < data.length; i++) {
				data[i] = new short[in.readShort()];
				for (int j = 0; j < data[i].length; j++)
					data[i][j] = in.readShort();
			}
			return data;
		} catch (IOException e) {
			// A file that ends early raises EOFException, an IOException, so it surfaces here with
			// the path.
			throw new GdxRuntimeException("Error reading " + path, e);
		} finally {
			try {
				// A close failure is ignored so that it can't hide the result or the first error.
				in.close();
			} catch (IOException e) {
			}
		}
	}
}

/*
 * Checks on disk that every image the loaders can name is present under src/main/assets: the loose
 * files in images/ and other/, and, for each texture atlas, that its page images exist and its
 * regions cover the ids its row assigns. Paths are relative, so the tests must run with the module
 * root as the working directory.
 */
package com.wt.ui;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.TextureAtlasData;
import com.solvonex.pak.PAK_IMAGES;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Every image the loaders can be asked for is in src/main/assets, where MyLoadTextures looks. */
public class AssetsTest {
    private static final File ASSETS = new File("src/main/assets");

    private static void exists(String path) {
        assertTrue("missing asset " + path, new File(ASSETS, path).isFile());
    }

    @Test
    public void everyNamedImageExists() {
        for (String name : PAK_IMAGES.FILESNAME) exists("images/" + name);
        // other/: the bars, shadows and plane (294-299), the mission backgrounds (300-389) and 390-392
        for (int id = ImageName.IMG_BLOODBAR; id <= ImageName.IMG_XIAOBINGTOUYIN; id++)
            exists("other/" + ImageName.imageNameStr[id]);
    }

    @Test
    public void everyAtlasParsesAndHoldsItsRegions() {
        for (String[] row : ImageName.packNameStr) {
            int start = Integer.parseInt(row[0]), end = Integer.parseInt(row[1]);
            // A row whose start equals its end covers no ids, so its atlas is never opened.
            if (start == end) continue;
            File pack = new File(ASSETS, "pack/" + row[2] + ".atlas");
            // Page image paths resolve against the atlas's own folder, and false leaves the
            // texture coordinates unflipped.
            TextureAtlasData data = new TextureAtlasData(new FileHandle(pack), new FileHandle(pack.getParentFile()), false);
            for (TextureAtlasData.Page page : data.getPages())
                assertTrue("missing page " + page.textureFile, page.textureFile.file().isFile());
            Set<String> names = new HashSet<String>();
            for (TextureAtlasData.Region region : data.getRegions()) names.add(region.name);
            // The end index is exclusive, so a row "10","15" checks ids 10 to 14.
            for (int id = start; id < end; id++) {
                String name = ImageName.imageNameStr[id];
                // Region names drop the four-character extension, so an image named "boss.png"
                // must appear as the region "boss".
                assertTrue(row[2] + " lacks " + name, names.contains(name.substring(0, name.length() - 4)));
            }
        }
    }
}

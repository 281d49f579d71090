/*
 * Loads images as libGDX sprites and caches them so that each image is read only once. Plain
 * images are loaded by PAK_IMAGES id into slots 0 to 163 of one shared array. Named images are
 * loaded by ImageName id, either from a texture atlas or from a single file, into slots from 164
 * up. loadAniTextures cuts sub-sprites from a loaded image and caches them by key.
 * removeAllTextures disposes everything held in the three caches and resets them.
 */
package com.wt.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.solvonex.pak.PAK_IMAGES;

import java.util.HashMap;

public class MyLoadTextures
{
	/**
	 * PAK_IMAGES ids (164) take slots 0 to 163; ImageName ids take id + OTHER_IMG.
	 */
	private static final int OTHER_IMG=164;
	/**
	 * Candidate texture sizes for the padding step; an image size is rounded up to the smallest
	 * entry not below it.
	 */
	private static final int[] N_2={4,8,16,32,64,128,256,512,1024,2048};//图片大小2的次幂
	private static HashMap<String ,TextureAtlas> packMap = new HashMap<String ,TextureAtlas>();
	/**
	 * With 564 slots and an offset of 164, ImageName ids can range from 0 to 399.
	 */
	private static Sprite[] allSprite = new Sprite[564];
	/**
	 * Sub-sprites cut from a big image, keyed by animation key; they draw from that image's
	 * texture.
	 */
	private static HashMap<MyAnimationKey, Sprite> aniSpriteMap = new HashMap<MyAnimationKey, Sprite>();

	/**
	 * Sprites for this id are cached at id + OTHER_IMG; e.g. id 4 is stored in slot 168.
	 */
	public static final Sprite loadMyTextures(int id) {
		int key = id + OTHER_IMG;
		Sprite sprite = allSprite[key];
		if (sprite == null) {
			// Ids inside a pack range load from a texture atlas, and other ids load from a single
			// file under "other/".
			if (getPackName(id) != null) {
				TextureAtlas atlas = packMap.get(getPackName(id));
				// Each atlas is created once per pack name and is then shared by every id in that
				// pack.
				if (atlas == null) {
					atlas = new TextureAtlas(Gdx.files.internal("pack/" + getPackName(id)) + ".atlas");
					packMap.put(getPackName(id), atlas);
				}
				// The region name is the image name minus its last four characters, so "x.png"
				// becomes "x".
				TextureAtlas.AtlasRegion atlasRegion = atlas.findRegion((ImageName.imageNameStr[id]).substring(0, (ImageName.imageNameStr[id]).length() - 4));
				sprite = new Sprite(atlasRegion);
				if (allSprite[key] != null) {
					allSprite[key].getTexture().dispose();
				}
				allSprite[key] = null;
				allSprite[key] = sprite;
			} else {
				sprite = loadOtherNormalImg(id);
						}
		}
		return sprite;
	}
	

	
	private static String getPackName(int id) {
		for (int j = 0; j < ImageName.packNameStr.length; j++) {
			// Each row holds a start id (inclusive), an end id (exclusive) and a pack name, all as
			// strings; the first matching row wins.
			if (id >= Integer.parseInt(ImageName.packNameStr[j][0]) && id < Integer.parseInt(ImageName.packNameStr[j][1])) {
				return ImageName.packNameStr[j][2];
			}
		}
		return null;
	}
	
	public static Sprite loadNormalImg(int id)
	{
		// The PAK_IMAGES id is used directly as the slot, so it must be below 164.
		Sprite sprite=allSprite[id];
		if(sprite == null){
			Pixmap pixmap = new Pixmap(Gdx.files.internal("images/"+PAK_IMAGES.FILESNAME[id]));	
			int p2X=0,p2Y=0;
			// Example: a 100x300 image gets p2X 128 and p2Y 512.
			for (int i = 0; i < N_2.length; i++)
			{
				if(p2X==0)	if(pixmap.getWidth() <=N_2[i]) p2X=N_2[i];
				if(p2Y==0)	if(pixmap.getHeight() <=N_2[i]) p2Y=N_2[i];
			}
			// The source is drawn at the top-left of the padded RGBA8888 pixmap, so the sprite
			// takes the padded size.
			Pixmap pix=new Pixmap(p2X, p2Y, Pixmap.Format.RGBA8888);
			pix.drawPixmap(pixmap, 0, 0);
			Texture texture = new Texture(pix);	
			sprite=new Sprite(texture);
			// Both pixmaps can be disposed because the Texture has already taken its own copy of
			// the pixels.
			pix.dispose();
			pixmap.dispose();
		
			if(allSprite[id]!=null) allSprite[id].getTexture().dispose();
			allSprite[id]=null;
			allSprite[id]=sprite;
		}	
		return sprite;
	}


	private static Sprite loadOtherNormalImg(int id)
	{
		
		Sprite sprite=allSprite[id + OTHER_IMG];
		
		if(sprite == null){
			Pixmap pixmap = new Pixmap(Gdx.files.internal("other/"+ImageName.imageNameStr[id]));	
			int p2X=0,p2Y=0;
			for (int i = 0; i < N_2.length; i++){
				if(p2X==0)	if(pixmap.getWidth() <=N_2[i]) p2X=N_2[i];
				if(p2Y==0)	if(pixmap.getHeight() <=N_2[i]) p2Y=N_2[i];
			}
			Pixmap pix=new Pixmap(p2X, p2Y, Pixmap.Format.RGBA8888);
			pix.drawPixmap(pixmap, 0, 0);
			Texture texture = new Texture(pix);	
			sprite=new Sprite(texture);
			pix.dispose();
			pixmap.dispose();
			if(allSprite[id + OTHER_IMG]!=null) allSprite[id + OTHER_IMG].getTexture().dispose();
			allSprite[id + OTHER_IMG]=null;
			allSprite[id + OTHER_IMG]=sprite;
		}	
		return sprite;
	}
	
	public static Sprite loadAniTextures(MyAnimationKey key,int x,int y,int width,int height)
	{
		Sprite sprite=aniSpriteMap.get(key);
		if (sprite == null)
		{
			// Loads the full image into the cache if needed; the region sprite then shares its
			// texture.
			Sprite bigSprite=allSprite[key.imageID]!=null?allSprite[key.imageID]:loadNormalImg(key.imageID);
			allSprite[key.imageID]=bigSprite;
			// x, y, width and height only take effect on the first call for a key; later calls
			// return the cached sprite.
			sprite=new Sprite(bigSprite, x,y,width,height);			
			aniSpriteMap.put(key, sprite);
		}
		return sprite;
	}
	
	public static final void removeAllTextures(){
		// Keys are copied to an array so that entries can be removed while looping.
		Object[] Keys =aniSpriteMap.keySet().toArray();
		for (int i = 0; i < Keys.length; i++){							 	
			aniSpriteMap.get(Keys[i]).getTexture().dispose();
			Sprite sp=aniSpriteMap.remove(Keys[i]);
		}
		aniSpriteMap.clear();
		
		for (int i = 0; i < allSprite.length; i++){							 	
			if(allSprite[i] != null){
				allSprite[i].getTexture().dispose();
				allSprite[i] = null;
			}
		}
		allSprite=null;
		allSprite = new Sprite[564];

		Object[] packK =packMap.keySet().toArray();
		for (int i = 0; i < packK.length; i++){	
			packMap.get(packK[i]).dispose();
			TextureAtlas sp=packMap.remove(packK[i]);
		}
		packMap.clear();
		System.gc();
	}

	
}

/*
 * Wraps a texture together with a width and height supplied by the caller and a sprite covering
 * the whole texture. remove() disposes that texture, which leaves the sprite without usable
 * pixels.
 */
package com.wt.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class MyTexture {
	private Texture myTexture;
	private int width, height;
	private Sprite sprite;
	
	public Texture getTexture()
	{
		return myTexture;
	}

	public MyTexture(Texture img, int width, int height, int row, int col) 
	{		
		this.width = width;
		this.height = height;
		this.myTexture = img;
		sprite = new Sprite(myTexture);
	}


	public int getWidth() {
		return width;
	}


	public int getHeight() {
		return height;
	}
	public Sprite getSprite() {
		return sprite;
	}

	
	public void remove()
	{
		myTexture.dispose();
	}

}

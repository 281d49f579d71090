/*
 * Scene2d actor that hands each frame's drawing to a MyGameCanvas and accepts hits only strictly
 * inside its own bounds, while ignoring every touch.
 */
package com.solvonex.blood;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solvonex.haopu.MyGameCanvas;

public class FirstActor extends Actor {
	
	Sprite sprite;
	public static SpriteBatch batch;
	MyGameCanvas myCanvas=new MyGameCanvas();
	public FirstActor(String name) {

	}
	@Override
	public void draw(SpriteBatch batcha,float parentAlpha) {
        // Overwritten every frame with the stage's batch before paint runs.
        batch=batcha;
        myCanvas.paint(batch);
	}
	
	public Actor hit(float x, float y) {
		// Edges are excluded, so a point with x or y of 0 misses.
		if(x > 0 && y > 0 && this.getHeight() > y && this.getWidth() > x){
			return this;
		}
		return null;
	}
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}
	
	public void touchDragged(float x, float y, int pointer) { 
	}
	
	public void touchUp(float x, float y, int pointer) {	 
	}
}

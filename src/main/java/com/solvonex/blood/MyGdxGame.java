/*
 * Game entry point that builds one SpriteBatch and an 800×480 MyScreen, then forwards every render
 * call to that screen. create must run first: it fills the static batch, and its call to init
 * builds the static shapeRenderer and the zoom factors. The lower part keeps projectile records as
 * 12-int arrays in a Vector, packed by addToVector, advanced and expired by moveShot, and pruned
 * by drawShot.
 */
package com.solvonex.blood;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Rectangle;
import com.solvonex.role.GameRole;

import java.util.Vector;

public class MyGdxGame extends Game {
	public static SpriteBatch batch;
	/**
	 * 逻辑UI参考宽度
	 */
	public static float VMWidth = 800;
	/**
	 * 逻辑UI参考高度
	 */
	public static float VMHeight = 480;
	public static float zoomX = 1;
	public static float zoomY = 1;
	private TiledMap map;

	private OrthographicCamera camera;

	private Rectangle glViewport;
	
	public static ShapeRenderer shapeRenderer;

	MyScreen screen;
	

	public MyGdxGame(){
		
	}
	
	@Override
	public void create() {
		// The reference size becomes the device's real pixel size, so the zoom factors compare the
		// screen against the fixed 800×480 layout.
		VMWidth=Gdx.graphics.getWidth();
		VMHeight=Gdx.graphics.getHeight();
		batch = new SpriteBatch();
		
		screen=new MyScreen(800,480);
		this.setScreen(screen);
		init();
	}

	void init(){
		
		shapeRenderer = new ShapeRenderer();
		// Example: a 1280×720 screen gives zoomX 1.6 and zoomY 1.5.
		zoomX = VMWidth/(800f);
		zoomY = VMHeight/(480f);

		float a = 1.0f;
		// The camera is 1 unit wide and height/width tall, which keeps the screen's aspect. At
		// 1280×720 that is 1 by 0.5625.
		float b = VMHeight/VMWidth;
		
		camera = new OrthographicCamera(a, b);
		
	}
	
	public static Texture loadTexture(String path){
		return new Texture(Gdx.files.internal(path));
	}
	
	void drawCleanScrean(){
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	@Override
	public void dispose() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void render() {
		// Game.render is bypassed and 0 is passed as delta, because MyScreen reads the frame time
		// from Gdx.graphics.
		screen.render(0);
	}

	public void render2(){
		drawCleanScrean();
		batch.begin();
		batch.end();
	}
	
	public static void drawLine() {
		shapeRenderer.begin(ShapeType.Line);

		// Resetting first keeps the translation and rotation from piling up over repeated calls.
		shapeRenderer.identity();
		shapeRenderer.translate(20, 12, 2);
		shapeRenderer.rotate(0, 0, 1, 90);
		shapeRenderer.rect(400, 240, 800, 480);

		shapeRenderer.end();
		
	}
	
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}
	public void printf(String txt){
		System.out.println(txt);
	}
	public void printf(int txt){
		System.out.println(""+txt);
	}
	//=================================================非主要逻辑======================================================
	//=========================================================================================================
	public static final byte FIRE_FIRE1 = 28;
	public static final byte FIRE_SKILL2 = 29;
	public static final byte FIRE_SKILL3 = 30;
	public static final byte FIRE_SKILL4 = 31;
	public static final byte FIRE_SKILL5 = 32;
	public static final byte FIRE_SKILL6 = 33; //6种飞行道具
	public static GameRole role;
	public Vector<int[]> roleShot=new Vector<int[]>();
	public void addToVector(int Xzb,int Yzb,int MODE,boolean isLeft,int RealXT,int RealYT,int moveX,int moveY,int time,Vector<int[]> vector,int fireNum,int Side){
		// Slots: 0-1 position, 2 mode, 3 direction (-1 left, 1 right), 4-7 step and move values, 8
		// age in frames, 9 fire number, 10 starts at 0, 11 side.
		vector.addElement(new int[]{
				Xzb,Yzb,MODE,isLeft ? -1 : 1,// 0 1 2 3
				RealXT,RealYT,moveX,moveY,//4 5 6 7
				time,fireNum,0,Side});//8 9 10 11
	}


	public void drawShot(Vector<int[]> vector) {
		// Walks backwards so that a removal does not shift unvisited elements. It stops after the
		// first record aged 30 or more.
		for (int i3 = vector.size() - 1; i3 >= 0; i3--) {
			int[] tem_obj3 = vector.elementAt(i3);
			if (tem_obj3[8] >= 30) {
				vector.removeElementAt(i3);
				break;
			}
			boolean isLeft = false;
			if (tem_obj3[3] == -1)
				isLeft = true;
			switch (tem_obj3[2]) {
			}
		}
	}

	public void moveShot(Vector<int[]> vector) {
		for (int i3 = vector.size() - 1; i3 >= 0; i3--) {
			int[] tem_obj3 = vector.elementAt(i3);
			// FIRE_SKILL3 records move but never age here, so this method never removes them.
			if (tem_obj3[2] == FIRE_SKILL3) {
				if (tem_obj3[8] > 0) {
					tem_obj3[0] += tem_obj3[4];
					tem_obj3[1] += tem_obj3[5];
				}
			} else {
				// Movement uses slots 4 and 5 once age is above 0. Example: a record added at age
				// 0 stays put on call 1, moves on calls 2 to 30, and is removed on call 30.
				if (tem_obj3[8] > 0) {
					tem_obj3[0] += tem_obj3[4];
					tem_obj3[1] += tem_obj3[5];
				}
				if (++tem_obj3[8] == 30) {
					vector.removeElementAt(i3);
				}
			}
		}
	}
	//-------------------------------------
}

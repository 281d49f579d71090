/*
 * Screen that owns a scene2d Stage holding one FirstActor, routes input to that stage, and caps
 * the frame rate by sleeping after each draw.
 */
package com.solvonex.blood;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class MyScreen implements Screen {

	Long beginTime;
	Long timeDiff;
	private Stage stage = null;
	private FirstActor firstActor;
	public static float BILI=1;
	int sleepTime;
	public static int LimitFPS = 30;
	public MyScreen(int vx, int vy) {
		BILI=0.75f;
		// Integer division: 1000/30 gives a 33 ms frame budget.
		sleepTime = 1000 / LimitFPS;
		firstActor = new FirstActor("renwu");
		stage = new Stage(vx, vy, false);
		stage.addActor(firstActor);
		// Touches now go to the stage, which asks FirstActor.hit for a target.
		Gdx.input.setInputProcessor(stage);	
	}

	@Override
	public void render(float delta) {
		beginTime = System.currentTimeMillis();
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
		// 睡眠剩余时间以限制帧率
		try {
			timeDiff = System.currentTimeMillis() - beginTime;
			// Example: a 10 ms frame sleeps 23 ms, and a frame of 33 ms or more does not sleep.
			int sTime = (int) (sleepTime - timeDiff);
			if (timeDiff < sleepTime) {
				Thread.sleep(sTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {	
	}

	@Override
	public void pause() {	
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}

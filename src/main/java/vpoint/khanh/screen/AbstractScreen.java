/*
 * Gives every screen the same frame and input handling, reaching the subclass's stage only through
 * getStage. A null stage is skipped everywhere. show installs the input chain, so a stage created
 * after show never receives input.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

/**
 * Base of the game's screens: clears the screen, acts and draws the stage, and hands the back key
 * (Escape on the desktop) to onBackKeyPress.
 */
public abstract class AbstractScreen implements Screen {
	protected MyGame game = MyGame.getInstance();

	public abstract Stage getStage();

	protected void onBackKeyPress() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (getStage() != null) {
			getStage().act(delta);
			getStage().draw();
		}
	}

	@Override
	public void show() {
		// Catching the back key keeps Android from closing the app on Back, so the key reaches the
		// adapter below.
		Gdx.input.setCatchBackKey(true);
		// The key adapter comes first in the multiplexer, so Back and Escape are consumed before
		// the stage sees them; other keys fall through to the stage.
		InputMultiplexer input = new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE) {
					onBackKeyPress();
					return true;
				}
				return false;
			}
		});
		if (getStage() != null) {
			input.addProcessor(getStage());
		}
		Gdx.input.setInputProcessor(input);
	}

	@Override
	public void resize(int width, int height) {
		if (getStage() != null) {
			// true re-centres the camera on the stage's space after each resize.
			getStage().getViewport().update(width, height, true);
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}

/*
 * Builds the main menu once, as a shared instance: a background image that fills the stage and
 * three entries stacked at y 600, 400 and 200. Each entry's click plays the button sound. The
 * study and practice entries then switch to their screens' shared instances, and the quiz entry
 * calls game.navigateBookOneApp. show starts the looping nhaccho track and stops nhacQuiz and
 * nhacStudy, and the back key asks the game to exit.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.DragDropStage;

public class MenuScreen extends AbstractScreen {
	/**
	 * Created by getInstance on its first call and kept after that, so the menu and its listeners
	 * are built only once.
	 */
	public static MenuScreen instance = null;

	class MyStage extends DragDropStage {
		public MyStage() {
			// Sized to the game's assumed width and height, the same values PracticeScreen passes,
			// so both screens use one coordinate space.
			super(game.assumeWidth, game.assumeHeight, false);

		}

	}

	private MyStage stage;

	public MenuScreen() {
		stage = new MyStage();
		// game.manager must already have loaded both packs; libGDX's AssetManager.get throws for
		// an asset that is not loaded.
		TextureAtlas atBg = game.manager.get("data/image/Bg.pack",
				TextureAtlas.class);
		
		TextureAtlas atUi = game.manager.get("data/image/ui.pack",
				TextureAtlas.class);

		Image bg = new Image(atBg.findRegion("bg menu"));
		// Fill-parent makes the background follow the stage size instead of keeping the region's
		// own size.
		bg.setFillParent(true);
		stage.addActor(bg);

		Button btnStudy = new Button(new ButtonStyle(
				new TextureRegionDrawable(atUi.findRegion("study")), null, null));
		btnStudy.setPosition(250, 600);
		btnStudy.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen((StudyScreen.getInstance()));

			}
		});
		stage.addActor(btnStudy);

		Image btnPractice = new Image(atUi.findRegion("practice"));
		btnPractice.setPosition(250, 400);
		stage.addActor(btnPractice);

		Image btnQuiz = new Image(atUi.findRegion("qiuz"));
		btnQuiz.setPosition(250, 200);
		btnQuiz.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.navigateBookOneApp();

			}
		});
		stage.addActor(btnQuiz);
		btnPractice.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(PracticeScreen.getInstance());
			}
		});
		 Image home1;
		 home1=new Image(atUi.findRegion("btn_home_normal"));
			   home1.setPosition(20, 850);
			   stage.addActor(home1);
	}

	@Override
	public void show() {
		super.show();
		// Stopping the study and quiz tracks keeps them from playing under the menu track when
		// returning from those screens.
		game.sound.nhaccho.play();
		game.sound.nhaccho.setLooping(true);
		game.sound.nhacQuiz.stop();
		game.sound.nhacStudy.stop();
	}

	@Override
	public Stage getStage() {
		return stage;
	}

	public static Screen getInstance() {
		if (instance == null) {
			instance = new MenuScreen();

		}
		return instance;
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		// Leaving the menu with the back key hands control to the game's exit handling rather than
		// going to another screen.
		game.wantToExit();
	}

}

/*
 * Loads the game's assets through game.manager while drawing a progress bar, then hands over to
 * the menu. show() only queues the atlases, music and sounds. Each render call advances loading
 * with manager.update() and draws the bar from getProgress(). Once update() reports the queue
 * finished, sounds are initialised and MenuScreen is set, so screens that read atlases from the
 * manager in their constructors must be created after this point.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class SplashScreen extends AbstractScreen {

	public static SplashScreen instance = null;
	private Stage stage;
	private SpriteBatch batch = new SpriteBatch();
	Texture emptyT = new Texture(Gdx.files.internal("load/empty.png")),
			fullT = new Texture(Gdx.files.internal("load/full.png"));
	/**
	 * Each patch uses the 24x24 top-left region of its texture with 8-pixel borders on every side,
	 * so the corners stay fixed while the middle stretches to any bar width.
	 */
	NinePatch empty = new NinePatch(new TextureRegion(emptyT, 24, 24), 8, 8, 8, 8),
			full = new NinePatch(new TextureRegion(fullT, 24, 24), 8, 8, 8, 8);

	
	public static SplashScreen getInstance() {
		if (instance == null) {
			instance = new SplashScreen();
		}

		return instance;
	}
	
	@Override
	public Stage getStage() {
		return stage;
	}
	
	@Override
	public void render(float delta) {
		super.render(delta);
		System.out.println(game.manager.getProgress());
		// update() loads part of the queue on each call and returns true once all of it is done;
		// game.sound.init runs only then, after its assets exist.
		if (game.manager.update()) {
			game.sound.init();
			System.out.println("Navigate to MenuScreen");
			game.setScreen(MenuScreen.getInstance());
		}
		// loading bar: empty track, then the filled part scaled by progress
		batch.begin();
		empty.draw(batch, 40, 225, Gdx.graphics.getWidth() - 80, 15);
		// The filled width scales with progress. On a 480-pixel-wide screen the track is 400 wide,
		// and at progress 0.5 the fill is 200 wide.
		full.draw(batch, 40, 225, game.manager.getProgress() * (Gdx.graphics.getWidth() - 80), 15);
		batch.end();
	}

	@Override
	public void show() {
		super.show();
		// Assets are queued here rather than loaded, so the actual loading begins with the first
		// render call.
		game.manager.load("data/image/Bg.pack", TextureAtlas.class);
		game.manager.load("data/image/ui.pack", TextureAtlas.class);
		game.manager.load("data/music/theme.mp3", Music.class);
		game.manager.load("data/music/theme song.mp3", Music.class);
		game.manager.load("data/music/sound khi Quiz.mp3", Music.class);
		game.manager.load("data/music/Computer Error.mp3", Sound.class);
		game.manager.load("data/music/Correct_Sound.mp3", Sound.class);
		game.manager.load("data/music/under 30.mp3", Music.class);
		game.manager.load("data/music/40-50.mp3", Music.class);
		game.manager.load("data/music/60-70.mp3", Music.class);
		game.manager.load("data/music/80.mp3", Music.class);
		game.manager.load("data/music/Button.wav", Sound.class);

	}

}

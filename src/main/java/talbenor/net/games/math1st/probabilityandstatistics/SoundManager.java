/*
 * Holds music and sound handles fetched from the game's AssetManager. init may run only after
 * these ten paths have been queued and have finished loading, because AssetManager.get throws for
 * assets that are not loaded. Until init runs, every handle is null.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class SoundManager {
	public Music nhaccho;
	public Music nhacQuiz;
	public Music nhacStudy;
	private MyGame mGame;
	public Sound correct;
	public Sound incorrect;
	public Music duoi39;
	public Music tu40den59;
	public Music tu60den79;
	public Music tren80;
	public Sound button;
	/**
	 * Only stores the game and reads nothing from its manager, so it can be built before any
	 * loading.
	 */
	public SoundManager(MyGame game) {
		mGame = game;
	}
	
	public void init() {
		
		
		nhaccho = mGame.manager.get("data/music/theme.mp3", Music.class);
		nhacQuiz = mGame.manager.get("data/music/sound khi Quiz.mp3", Music.class);
		nhacStudy = mGame.manager.get("data/music/theme song.mp3", Music.class);
		correct = mGame.manager.get("data/music/Correct_Sound.mp3", Sound.class);
		incorrect = mGame.manager.get("data/music/Computer Error.mp3", Sound.class);
		duoi39 = mGame.manager.get("data/music/under 30.mp3", Music.class);
		tu40den59 = mGame.manager.get("data/music/40-50.mp3", Music.class); 
		tu60den79 = mGame.manager.get("data/music/60-70.mp3", Music.class);
		tren80 = mGame.manager.get("data/music/80.mp3", Music.class);
		button = mGame.manager.get("data/music/Button.wav", Sound.class);
		
	}

}

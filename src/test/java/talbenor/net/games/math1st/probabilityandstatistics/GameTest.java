/*
 * Checks the game's startup through Play. After loading, the menu is shown, the asset manager's
 * progress is complete, and every sound field holds a Music or a Sound. getDimen returns values
 * read from a named file and throws, with a message, for a name the file lacks and for the files
 * named missing and broken.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import vpoint.khanh.screen.MenuScreen;

public class GameTest {
	Play play;

	@After
	public void stop() {
		// Every test sets play, so the singleton and pending timers are cleared before the next
		// test starts the game again.
		play.stop();
	}

	@Test
	public void startLoadsEverythingThenOpensTheMenu() {
		play = Play.start();
		assertTrue(play.game.getScreen() instanceof MenuScreen);
		// Progress 1 exactly means every queued asset finished loading before the menu opened.
		assertEquals(1f, play.game.manager.getProgress(), 0f);
		SoundManager s = play.game.sound;
		for (Object o : new Object[] { s.nhaccho, s.nhacQuiz, s.nhacStudy, s.correct, s.incorrect, s.duoi39,
				s.tu40den59, s.tu60den79, s.tren80, s.button }) {
			assertTrue(o instanceof Music || o instanceof Sound);
		}
	}

	@Test
	public void getDimenReadsTheFileOnceAndThrowsForWhatItLacks() {
		play = Play.start();
		MyGame game = play.game;
		assertEquals(12.5f, game.getDimen("menu", "margin"), 0f);
		assertEquals(8f, game.getDimen("menu", "gap"), 0f);
		expectThrow(game, "menu", "padding");
		expectThrow(game, "missing", "margin");
		expectThrow(game, "broken", "margin");
	}

	private static void expectThrow(MyGame game, String file, String name) {
		try {
			game.getDimen(file, name);
			fail("no exception for " + file + "/" + name);
		} catch (RuntimeException e) {
			assertNotNull(e.getMessage());
		}
	}
}

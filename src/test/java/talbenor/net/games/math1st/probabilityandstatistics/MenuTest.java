/*
 * Drives the menu with taps and keys. Each menu button opens its screen and Back returns to the
 * menu. The third button asks through showConfirm first and opens the quiz only when the promotion
 * is declined. Back on the menu exits, after a prompt chosen by the host's use count and rated
 * flag.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;

import vpoint.khanh.screen.MenuScreen;
import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.screen.QuizScreen;
import vpoint.khanh.screen.StudyScreen;

public class MenuTest {
	Play play;

	@After
	public void stop() {
		play.stop();
	}

	@Test
	public void menuButtonsOpenTheirScreensAndBackReturns() {
		play = Play.start();
		play.tap(350, 670);
		assertTrue(play.game.getScreen() instanceof StudyScreen);
		play.key(Keys.BACK);
		assertTrue(play.game.getScreen() instanceof MenuScreen);
		play.tap(350, 470);
		assertTrue(play.game.getScreen() instanceof PracticeScreen);
		play.key(Keys.BACK);
		assertTrue(play.game.getScreen() instanceof MenuScreen);

		// Play.showConfirm presses the button whose text equals answer; pressing Try it! navigates
		// to the store and leaves the menu shown.
		play.answer = "Try it!";
		play.tap(350, 270);
		assertEquals(Arrays.asList("showConfirm Try it!/No, Thanks", "navigateBookOneApp"), play.calls);
		assertTrue(play.game.getScreen() instanceof MenuScreen);
		play.calls.clear();
		play.answer = "No, Thanks";
		play.tap(350, 270);
		assertEquals(Arrays.asList("showConfirm Try it!/No, Thanks"), play.calls);
		assertTrue(play.game.getScreen() instanceof QuizScreen);
	}

	@Test
	public void backOnTheMenuExitsAskingByUseCount() {
		// As the expected calls show, count 2 exits without asking. Count 4 offers a rating unless
		// rated is set, and count 4 when rated, 5 and 6 offer the promotion instead. Every case
		// still ends the game.
		exit(2, false, null);
		exit(4, false, "OK", "showConfirm OK/Later", "showRate");
		exit(4, false, "Later", "showConfirm OK/Later");
		exit(4, true, "Try it!", "showConfirm Try it!/No, Thanks", "navigateBookOneApp");
		exit(5, false, "No, Thanks", "showConfirm Try it!/No, Thanks");
		exit(6, false, "Try it!", "showConfirm Try it!/No, Thanks", "navigateBookOneApp");
	}

	private void exit(int count, boolean rated, String answer, String... calls) {
		Play host = new Play();
		host.useCount = count;
		host.rated = rated;
		host.answer = answer;
		play = Play.start(host);
		assertSame(play.game, MyGame.getInstance());
		play.key(Keys.ESCAPE);
		assertEquals(Arrays.asList(calls), play.calls);
		// After the exit, getInstance no longer returns this game, which is how the test sees that
		// the game ended.
		assertNotSame("count " + count + " exits", play.game, MyGame.getInstance());
		play.stop();
	}
}

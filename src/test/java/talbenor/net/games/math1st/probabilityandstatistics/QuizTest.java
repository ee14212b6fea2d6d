/*
 * Plays the quiz through Play. answer finds which of the three question kinds is on screen,
 * answers it rightly or wrongly, and records the kind, the right index and the chosen index in
 * answers. The tests then check the scores on the finishing alert, that the review marks each
 * recorded answer, and that a second quiz restarts its clock.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import vpoint.khanh.Group.Practice2_Circle;
import vpoint.khanh.Group.Practice2_marble;
import vpoint.khanh.pratice.Practice_3;
import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.review.Review1;
import vpoint.khanh.review.Review2;
import vpoint.khanh.review.Review3;
import vpoint.khanh.screen.MenuScreen;
import vpoint.khanh.screen.QuizScreen;
import vpoint.khanh.screen.ReviewScreen;

public class QuizTest {
	Play play;
	/** Each answer given: the kind of question (1 to 3), the right answer and the chosen one. */
	List<int[]> answers = new ArrayList<int[]>();

	@Before
	public void openQuiz() {
		play = Play.start();
		// Declining the promotion is what opens the quiz.
		play.answer = "No, Thanks";
		play.tap(350, 270);
		assertTrue(play.game.getScreen() instanceof QuizScreen);
	}

	@After
	public void stop() {
		play.stop();
	}

	/** Answers the question on screen, rightly or not. */
	private void answer(boolean right) {
		// A number question needs no scrolling, and its keypad key is the answer itself.
		Practice_3 numbers = Play.find(play.root(), Practice_3.class);
		if (numbers != null) {
			int chosen = right ? numbers.dapan : (numbers.dapan + 1) % 10;
			play.keypad(chosen);
			answers.add(new int[] { 3, numbers.dapan, chosen });
			return;
		}
		// The other kinds sit in a scrolling panel. Moving the finger up from 400 to 760 scrolls
		// it so the options reach the heights tapped below.
		play.drag(300, 400, 760);
		Practice_More_Less_equal colours = Play.find(play.root(), Practice_More_Less_equal.class);
		if (colours != null) {
			// Colour options start at y 640 after the scroll, 50 apart; a wrong choice is the next
			// of three, wrapping.
			int chosen = right ? colours.vitri : (colours.vitri + 1) % 3;
			play.tap(90, 640 - 50 * chosen);
			answers.add(new int[] { 1, colours.vitri, chosen });
			return;
		}
		Practice2_marble marbles = Play.find(play.root(), Practice2_marble.class);
		Practice2_Circle spinner = Play.find(play.root(), Practice2_Circle.class);
		int type = marbles != null ? marbles.type_practice : spinner.type_practice;
		// Word options start at 630 for marbles and 670 for the spinner, 50 apart; a wrong choice
		// is the next of four, wrapping.
		int chosen = right ? type : (type + 1) % 4;
		play.tap(100, (marbles != null ? 630 : 670) - 50 * chosen);
		answers.add(new int[] { 2, type, chosen });
	}

	private String alert() {
		for (Actor a : Play.visible(play.root())) {
			// The pass and fail alerts share this prefix, for example "bg-alert-finish-quiz-fail".
			if (a instanceof Image && Play.region(a).startsWith("bg-alert-finish-quiz")) {
				return Play.region(a);
			}
		}
		return null;
	}

	private void assertScores(int total, int right) {
		assertNotNull(Play.label(play.root(), "Total answers: " + total));
		assertNotNull(Play.label(play.root(), "Correct answers: " + right));
		assertNotNull(Play.label(play.root(), "Wrong answers: " + (total - right)));
		// Each right answer is worth 10 points, so 14 right shows "Scores: 140".
		assertNotNull(Play.label(play.root(), "Scores: " + right * 10));
	}

	@Test
	public void twentyAnswersThenTheAlertScoresThem() {
		for (int q = 1; q <= 20; q++) {
			assertNotNull(Play.label(play.root(), q + "/20"));
			// q % 3 != 0 answers 3, 6, 9, 12, 15 and 18 wrongly: six of twenty, so 14 are right.
			answer(q % 3 != 0);
			// (220, 230) moves to the next question; after the twentieth it shows the alert.
			play.tap(220, 230);
		}
		assertEquals("bg-alert-finish-quiz", alert());
		assertScores(20, 14);
	}

	@Test
	public void finishAfterThreeThenTheReviewShowsEachAnswer() {
		answer(true);
		play.tap(220, 230);
		answer(false);
		play.tap(220, 230);
		answer(false);
		// (420, 230) finishes early. With one right answer of three, the fail alert shows.
		play.tap(420, 230);
		assertEquals("bg-alert-finish-quiz-fail", alert());
		assertScores(3, 1);

		// (220, 335) on the alert opens the review.
		play.tap(220, 335);
		assertTrue(play.game.getScreen() instanceof ReviewScreen);
		// Next, (220, 230), stops at the last answer, so the third is still shown after three
		// presses. Three presses of previous, (420, 230), stop at the first.
		for (int n = 1; n <= 3; n++) {
			assertReview(n);
			play.tap(220, 230);
		}
		assertReview(3);
		play.tap(420, 230);
		play.tap(420, 230);
		play.tap(420, 230);
		assertReview(1);
	}

	private void assertReview(int n) {
		// Renders one more frame before reading the labels.
		play.frame();
		assertNotNull(Play.label(play.root(), n + "/3"));
		int[] a = answers.get(n - 1);
		Class<? extends Group> view = a[0] == 1 ? Review1.class : a[0] == 2 ? Review2.class : Review3.class;
		Group shown = Play.find(play.root(), view);
		assertNotNull(shown);
		if (a[0] == 3) {
			// Number answers show the right value at (540, 400) and the chosen one at (400, 300),
			// matched by exact position.
			assertEquals("" + a[1], labelAt(shown, 540, 400));
			assertEquals("" + a[2], labelAt(shown, 400, 300));
			return;
		}
		List<Actor> boxes = new ArrayList<Actor>();
		for (Actor b : Play.visible(shown)) {
			if (b instanceof Image && Play.region(b).startsWith("rad_")) {
				boxes.add(b);
			}
		}
		// Sorted top to bottom, so list index i is option i, as recorded in answers.
		boxes.sort((x, y) -> Float.compare(y.getY(), x.getY()));
		assertEquals("rad_review_correct", Play.region(boxes.get(a[1])));
		// A right answer shows only the correct mark.
		if (a[2] != a[1]) {
			assertEquals("rad_review_incorrect", Play.region(boxes.get(a[2])));
		}
	}

	private static String labelAt(Group g, float x, float y) {
		for (Actor a : Play.visible(g)) {
			if (a instanceof Label && a.getX() == x && a.getY() == y) {
				return ((Label) a).getText().toString();
			}
		}
		return null;
	}

	@Test
	public void aSecondQuizCountsItsOwnTime() throws InterruptedException {
		answer(true);
		play.tap(420, 230);
		// After finishing, (320, 335) on the alert and then Back must reach the menu.
		play.tap(320, 335);
		play.key(Keys.BACK);
		assertTrue(play.game.getScreen() instanceof MenuScreen);

		play.tap(350, 270);
		// Found by ":0", which the starting text "0:00" contains.
		Label clock = Play.label(play.root(), ":0");
		assertEquals("0:00", clock.getText().toString());
		// The text changes with no frame rendered in between, and it started at 0:00, so the
		// second quiz counts from zero.
		Thread.sleep(1500);
		assertNotEquals("0:00", clock.getText().toString());
		answer(true);
		play.tap(220, 230);
		// TIME is static and counts at least the second that passed.
		assertTrue(QuizScreen.TIME >= 1);
	}
}

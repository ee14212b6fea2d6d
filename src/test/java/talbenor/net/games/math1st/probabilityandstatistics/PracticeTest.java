/*
 * Plays the practice screen's three topics through Play. Each test reads the right answer from the
 * exercise's public fields (vitri, type_practice, dapan and others). It answers correctly to see
 * the praise dialog appear and leave after a second, then answers wrongly to see the correction
 * name the right answer and open the topic's explanation. Points are game-space positions of the
 * buttons.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.Group.DialogCorrect;
import vpoint.khanh.Group.DialogIncorrect;
import vpoint.khanh.Group.Practice2_Circle;
import vpoint.khanh.Group.Practice2_marble;
import vpoint.khanh.explain.explain3;
import vpoint.khanh.explain.explain_1;
import vpoint.khanh.explain.explain_2;
import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.screen.MenuScreen;
import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.tools.Mytool;

public class PracticeTest {
	Play play;

	@Before
	public void openPractice() {
		play = Play.start();
		play.tap(350, 470);
		assertTrue(play.game.getScreen() instanceof PracticeScreen);
	}

	@After
	public void stop() {
		play.stop();
	}

	private void submitShowsPraise() {
		// (320, 220) is the submit button.
		play.tap(320, 220);
		assertNotNull(Play.find(play.root(), DialogCorrect.class));
		// One second of frames closes the praise dialog without a tap.
		play.pass(1);
		assertNull(Play.find(play.root(), DialogCorrect.class));
	}

	/** Submits, and the wrong-answer dialog names the correct answer. */
	private DialogIncorrect submitShowsCorrection(String answer) {
		play.tap(320, 220);
		DialogIncorrect dialog = Play.find(play.root(), DialogIncorrect.class);
		// Matched as a substring, so the wording must stay exactly as the game writes it.
		assertNotNull(Play.label(dialog, "The correct answers is"));
		assertNotNull(answer, Play.label(dialog, answer));
		return dialog;
	}

	private void explainThenDone(Class<? extends Group> explanation) {
		// (384, 290) opens the explanation. (504, 207) then closes it, and the wrong-answer dialog
		// goes too.
		play.tap(384, 290);
		assertNotNull(Play.find(play.root(), explanation));
		play.tap(504, 207);
		assertNull(Play.find(play.root(), DialogIncorrect.class));
	}

	@Test
	public void practice1PraisesTheRightAnswerAndExplainsAWrongOne() {
		// The exercises are static fields of PracticeScreen, read after the screen is shown.
		Practice_More_Less_equal p = PracticeScreen.practice_1;
		// Submitting with nothing chosen does nothing: the button keeps its disabled region and no
		// dialog opens.
		play.tap(320, 220);
		assertEquals("btn_submit_disable", Play.region(play.at(320, 220)));
		assertNull(Play.find(play.root(), DialogIncorrect.class));

		// Options are 50 apart from y 440: vitri 0 at 440, 1 at 390, 2 at 340.
		play.tap(100, 440 - 50 * p.vitri);
		assertEquals("btn_submit_normal", Play.region(play.at(320, 220)));
		// A right answer brings a new question, seen as labe_Da being replaced.
		Object question = p.labe_Da;
		submitShowsPraise();
		assertNotSame(question, p.labe_Da);

		// Type 2 names both colours of c; the other types name the single colour cl_dapan, in
		// Mytool's words.
		String answer = p.type_practice == 2 ? Mytool.getName_Color(p.c[0]) + " and " + Mytool.getName_Color(p.c[1])
				: Mytool.getName_Color(p.cl_dapan);
		// (vitri + 1) % 3 is always another of the three options; vitri 2 gives 0.
		play.tap(100, 440 - 50 * ((p.vitri + 1) % 3));
		submitShowsCorrection(answer);
		explainThenDone(explain_1.class);

		// The waiting music is mocked just before leaving, to check that (102, 132) back to the
		// menu stops it and then plays it, in that order.
		Music music = mock(Music.class);
		play.game.sound.nhaccho = music;
		play.tap(102, 132);
		assertTrue(play.game.getScreen() instanceof MenuScreen);
		InOrder order = inOrder(music);
		order.verify(music).stop();
		order.verify(music).play();
	}

	@Test
	public void practice2PraisesTheRightWordAndExplainsAWrongOne() {
		play.topic(2, true);
		answer2(0);
		submitShowsPraise();
		// answer2(1) answers the new question wrongly and returns the right index, whose word
		// array_dapan holds.
		submitShowsCorrection(Mytool.array_dapan[answer2(1)]);
		explainThenDone(explain_2.class);
	}

	/** Picks the right word, or the next one, and returns the right one's index. */
	private int answer2(int offset) {
		// Topic 2 shows either marbles or a spinner, and which one sets the option column's top:
		// 440 for marbles, 460 for the spinner.
		Practice2_marble marbles = Play.find(PracticeScreen.prac2, Practice2_marble.class);
		Practice2_Circle spinner = Play.find(PracticeScreen.prac2, Practice2_Circle.class);
		int type = marbles != null ? marbles.type_practice : spinner.type_practice;
		// The right option's index is type_practice. offset 1 moves one of four options down,
		// wrapping, so type 3 with offset 1 taps index 0.
		play.tap(100, (marbles != null ? 440 : 460) - 50 * ((type + offset) % 4));
		return type;
	}

	@Test
	public void practice3TakesTwoDigitsAndExplainsTheRangeAndTheMode() {
		play.topic(3, true);
		// The answer takes at most two digits: keying 1, 2, 3 leaves 12.
		play.keypad(1, 2, 3);
		assertEquals("12", PracticeScreen.prac_3.textChon.getText().toString());
		// Two deletes empty it back to "?" and disable submit again.
		play.keypad(10, 10);
		assertEquals("?", PracticeScreen.prac_3.textChon.getText().toString());
		assertEquals("btn_submit_disable", Play.region(play.at(320, 220)));
		// dapan is keyed as one key, which assumes a single digit.
		play.keypad(PracticeScreen.prac_3.dapan);
		submitShowsPraise();

		boolean range = false, mode = false;
		// Questions come at random, so the loop answers wrongly until it has seen both a range
		// question (type_practice 0) and a mode one.
		while (!range || !mode) {
			// The question is copied before the wrong answer, so the checks below use the question
			// that was answered.
			int answer = PracticeScreen.prac_3.dapan;
			Array<Integer> numbers = new Array<Integer>(PracticeScreen.prac_3.arrInt);
			boolean isRange = PracticeScreen.prac_3.type_practice == 0;
			// (answer + 1) % 10 is always a different digit; 9 gives 0.
			play.keypad((answer + 1) % 10);
			submitShowsCorrection("" + answer);
			play.tap(384, 290);
			explain3 explanation = Play.find(play.root(), explain3.class);
			numbers.sort();
			if (isRange) {
				// For 2, 5, 8 the labels name greatest 8 and least 2, then "8 - 2 = 6".
				int least = numbers.first(), greatest = numbers.peek();
				assertNotNull(Play.label(explanation, "The greatest number is " + greatest + "."));
				assertNotNull(Play.label(explanation, "The least number is " + least + "."));
				assertNotNull(Play.label(explanation, greatest + " - " + least + " = " + answer));
				range = true;
			} else {
				// Each number shown needs its own line. For 3, 3, 7 that is "3 appears 2 times."
				// and "7 appears 1 times.". The counts assume digits 0 to 9.
				int[] counts = new int[10];
				for (int n : numbers) {
					counts[n]++;
				}
				for (int n : numbers) {
					assertNotNull(Play.label(explanation, n + " appears " + counts[n] + " times."));
				}
				mode = true;
			}
			play.tap(504, 207);
		}
	}
}

/*
 * Checks the study screen's three topics through Play. The settings dialog switches the shown
 * panel only on OK. Topic 1's buttons swap between spinner and marble views. Topic 2 names how
 * likely a tapped colour is, and topic 3 states the mode and range of ten numbered tiles. Expected
 * results are worked out again from the panels' own fields and labels.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.screen.StudyScreen;
import vpoint.khanh.study.study_1_circle;
import vpoint.khanh.study.study_1_marble;
import vpoint.khanh.study.study_2_circle;
import vpoint.khanh.study.study_2_marble;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class StudyTest {
	Play play;

	@Before
	public void openStudy() {
		play = Play.start();
		play.tap(350, 670);
		assertTrue(play.game.getScreen() instanceof StudyScreen);
	}

	@After
	public void stop() {
		play.stop();
	}

	@Test
	public void settingsShowTheConfirmedTopicAndCancelPutsItBack() {
		// Cancel leaves pScreen and the visible panel as they were.
		play.topic(2, false);
		assertEquals(1, StudyScreen.pScreen);
		assertTrue(StudyScreen.s1.isVisible());

		play.topic(2, true);
		assertEquals(2, StudyScreen.pScreen);
		assertTrue(StudyScreen.s2.isVisible());
		// Only one panel is visible at a time.
		assertFalse(StudyScreen.s1.isVisible() || StudyScreen.s3.isVisible());
		assertNotNull(Play.label(play.root(), "Certain, probable, unlikely, and impossible"));

		play.topic(3, false);
		assertEquals(2, StudyScreen.pScreen);
		assertTrue(StudyScreen.s2.isVisible());
		// Reopening settings shows the confirmed topic 2 checked at y 620, and the cancelled topic
		// 3 at 520 unchecked.
		play.tap(85, 913);
		assertEquals("ckb_checked_normal", Play.region(play.at(90, 620)));
		assertEquals("ckb_unchecked_normal", Play.region(play.at(90, 520)));
	}

	@Test
	public void study1ButtonsSwitchThePanelAndRefreshDrawsANewOne() {
		// (185, 805) and (435, 805) pick the spinner and the marbles; only one of the two views
		// exists at a time.
		play.tap(185, 805);
		assertTrue(Play.find(StudyScreen.s1, study_1_circle.class) != null);
		assertTrue(Play.find(StudyScreen.s1, study_1_marble.class) == null);
		play.tap(435, 805);
		study_1_marble marbles = Play.find(StudyScreen.s1, study_1_marble.class);
		assertTrue(Play.find(StudyScreen.s1, study_1_circle.class) == null);
		Actor drawn = marbles.getChildren().first();
		// (320, 231) redraws: the marble view stays, with a new first child.
		play.tap(320, 231);
		assertTrue(marbles.isVisible());
		assertNotSame(drawn, marbles.getChildren().first());
		assertTrue(Play.find(StudyScreen.s1, study_1_circle.class) == null);
	}

	@Test
	public void study2SaysHowLikelyTheTappedColourIs() {
		play.topic(2, true);
		// Refresh picks the spinner or the marbles at random, so it is pressed until the wanted
		// view appears.
		while (Play.find(StudyScreen.s2, study_2_marble.class) == null) {
			play.tap(320, 231);
		}
		study_2_marble marbles = Play.find(StudyScreen.s2, study_2_marble.class);
		// The test takes the marble at (130, 750) to be Draw_arc's first entry.
		play.tap(130, 750);
		assertLikelihood(marbles, marbles.Draw_arc.get(0).getColor(), colours(marbles.Draw_arc));

		while (Play.find(StudyScreen.s2, study_2_circle.class) == null) {
			play.tap(320, 231);
		}
		study_2_circle spinner = Play.find(StudyScreen.s2, study_2_circle.class);
		// Taps 50 units from the centre (330, 700), at the middle of the first arc, taken to start
		// at 90 degrees. With 4 arcs, half is 45, so the tap lands at 135 degrees, about (294.6,
		// 735.4).
		float half = 180f / spinner.number_arc;
		play.tap(330 + 50 * MathUtils.cosDeg(90 + half), 700 + 50 * MathUtils.sinDeg(90 + half));
		assertLikelihood(spinner, spinner.Draw_arc.get(0), spinner.Draw_arc);
	}

	private static Array<Color> colours(Array<Marble> marbles) {
		Array<Color> colours = new Array<Color>();
		for (Marble m : marbles) {
			colours.add(m.getColor());
		}
		return colours;
	}

	/**
	 * certain when it is the only colour; probable when no colour is more frequent (on the spinner,
	 * unless all colours tie); else unlikely.
	 */
	private static void assertLikelihood(Group panel, Color tapped, Array<Color> all) {
		// Colours are counted by their string form, so equal colours share one count.
		Map<String, Integer> counts = new TreeMap<String, Integer>();
		for (Color c : all) {
			counts.merge(c.toString(), 1, Integer::sum);
		}
		int count = counts.get(tapped.toString());
		boolean most = true, allTie = true;
		for (int n : counts.values()) {
			most &= n <= count;
			allTie &= n == count;
		}
		// With red, red, blue, red is probable and blue unlikely. On a spinner with red and blue,
		// the tie makes both unlikely, and all red is certain.
		boolean probable = most && !(allTie && panel instanceof study_2_circle);
		String word = counts.size() == 1 ? "certain" : probable ? "probable" : "unlikely";
		String sentence = Play.label(panel, " : ").getText().toString();
		// The sentence starts with the word and " : ", and names the colour in Mytool's words.
		assertTrue(sentence, sentence.startsWith(word + " : ") && sentence.contains(Mytool.getName_Color(tapped)));
	}

	@Test
	public void study3WorksOutTheModeAndTheRangeOfTenTiles() {
		play.topic(3, true);
		Map<Float, Integer> tiles = new TreeMap<Float, Integer>();
		for (Actor a : Play.visible(StudyScreen.s3)) {
			// Tiles are the labels at y 745. Keying them by x counts each position once.
			if (a instanceof Label && a.getY() == 745) {
				tiles.put(a.getX(), Integer.valueOf(((Label) a).getText().toString()));
			}
		}
		assertEquals(10, tiles.size());
		int[] counts = new int[10];
		// least starts at 9 and greatest at 0, the extremes for single digits; counts assumes
		// digits 0 to 9.
		int least = 9, greatest = 0;
		for (int n : tiles.values()) {
			counts[n]++;
			least = Math.min(least, n);
			greatest = Math.max(greatest, n);
		}
		// The lowest of the most frequent numbers is taken. The next loop then requires it to be
		// the only number with that count, so 1, 1, 2, 2 would fail.
		int mode = 0;
		for (int n = 0; n < 10; n++) {
			if (counts[n] > counts[mode]) {
				mode = n;
			}
		}
		for (int n = 0; n < 10; n++) {
			assertTrue(n == mode || counts[n] < counts[mode]);
		}
		assertNotNull(Play.label(StudyScreen.s3, "The mode is " + mode));
		assertNotNull(Play.label(StudyScreen.s3, "The range is " + (greatest - least)));
	}
}

/*
 * Harness every UI test builds on. start mocks GL so that shaders compile and link, resets the
 * screens' static topics, runs create on the headless backend and waits for its thread. It then
 * swaps in a fixed-size graphics mock and an input mock that keeps the processor, and renders
 * frames until the menu appears. After that, tests act only through the installed InputProcessor:
 * y up from the bottom becomes y down from the top, and a frame is rendered after each action. As
 * the IAction, Play logs calls and answers confirms with answer. stop must run after each test.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;

import vpoint.khanh.screen.AbstractScreen;
import vpoint.khanh.screen.MenuScreen;
import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.screen.StudyScreen;

/**
 * Runs MyGame on the headless backend with a mocked GL20 and plays it as a player does: frames,
 * touches and keys go through the input processor the screen installs. The host is this class's
 * own IAction, which records the calls and presses the button named in answer.
 */
public class Play implements IAction {
	/**
	 * Set by start to the singleton that is current at that moment.
	 */
	public MyGame game;
	/**
	 * What getUseAppCount reports; tests set it before start.
	 */
	public int useCount = 1;
	public boolean rated;
	/**
	 * Text of the button showConfirm presses; when it is null or matches no button, cancel runs
	 * instead.
	 */
	public String answer;
	/**
	 * Host calls in order, for example "showConfirm OK/Later" then "showRate".
	 */
	public final List<String> calls = new ArrayList<String>();

	public static Play start() {
		return start(new Play());
	}

	public static Play start(Play host) {
		GL20 gl = mock(GL20.class);
		// A mock returns 0 for every int, which shader code reads as no shader and as a failed
		// compile. Returning id 1, and writing status 1 into slot 0 of the buffer the caller
		// reads, lets shader programs be built.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		// Both fields are set, since code may read either one.
		Gdx.gl = Gdx.gl20 = gl;
		// The topics, as a new process starts them.
		StudyScreen.pScreen = PracticeScreen.pScreen = 1;
		// The host is attached before the backend exists, as the desktop launcher does.
		host.game = MyGame.getInstance();
		host.game.setAction(host);
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// No render loop of its own: the backend calls create, and the test draws the frames.
		config.renderInterval = -1;
		new HeadlessApplication(host.game, config);
		// Joins the backend's thread, found by its name, so that create has finished before the
		// mocks below replace Gdx.graphics and Gdx.input.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("HeadlessApplication")) {
				try {
					t.join();
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		}
		// A 640 x 960 window, where a touch lands at the same point of the game's space.
		Gdx.graphics = new MockGraphics() {
			@Override
			public int getWidth() {
				return 640;
			}

			@Override
			public int getHeight() {
				return 960;
			}
		};
		// The backend's mock input drops the processor a screen sets; this one keeps it.
		Gdx.input = new MockInput() {
			InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor processor) {
				this.processor = processor;
			}

			@Override
			public InputProcessor getInputProcessor() {
				return processor;
			}
		};
		// Renders until loading hands over to the menu. The cap of 1000 frames stops a stuck load
		// from looping forever; the test then fails on its screen check.
		int frames = 0;
		while (!(host.game.getScreen() instanceof MenuScreen) && frames++ < 1000) {
			host.frame();
		}
		return host;
	}

	/** Ends the game as onExit does, without the process exit it schedules. */
	public void stop() {
		// The singleton is cleared only while it is still this game, because an exit may already
		// have replaced it.
		if (MyGame.getInstance() == game) {
			game.clearInstance();
		}
		// Pending tasks on the shared Timer are dropped so that none fires during a later test.
		Timer.instance().clear();
	}

	public void frame() {
		// Goes through Game.render, which gives the screen Gdx.graphics' delta time.
		game.render();
	}

	/** Frames of a tenth of a second each, for the given time. */
	public void pass(float seconds) {
		// Float steps give roughly seconds times ten frames; rounding can add or drop one.
		for (float t = 0; t < seconds; t += 0.1f) {
			// Renders the screen directly, so each frame acts exactly 0.1 s.
			screen().render(0.1f);
		}
	}

	public AbstractScreen screen() {
		return (AbstractScreen) game.getScreen();
	}

	public Group root() {
		return screen().getStage().getRoot();
	}

	/** A tap at a point of the game's 640 x 960 space, in a window of that size. */
	public void tap(float x, float y) {
		InputProcessor input = Gdx.input.getInputProcessor();
		// Stage y grows upward and screen y downward, so the game point (350, 670) is sent as
		// screen (350, 290). Down then up at one point is a click.
		input.touchDown((int) x, (int) (960 - y), 0, 0);
		input.touchUp((int) x, (int) (960 - y), 0, 0);
		frame();
	}

	/** A finger drawn up or down the screen, then time for the scrolling to settle. */
	public void drag(float x, float fromY, float toY) {
		InputProcessor input = Gdx.input.getInputProcessor();
		input.touchDown((int) x, (int) (960 - fromY), 0, 0);
		// Moves 20 units per step toward toY and stops within 1 unit. From 400 to 760 that is 18
		// drags, at 400, 420, up to 740, each followed by a frame; the release is at toY.
		for (float y = fromY; Math.abs(y - toY) > 1; y += Math.signum(toY - y) * 20) {
			input.touchDragged((int) x, (int) (960 - y), 0);
			frame();
		}
		input.touchUp((int) x, (int) (960 - toY), 0, 0);
		// Two seconds of fixed frames let the fling and the settling finish before the next tap.
		pass(2);
	}

	/** Presses the keys of Practice_3's keypad: 0 to 9, and 10 for delete. */
	public void keypad(int... keys) {
		for (int k : keys) {
			// Keys 0 to 4 lie on the row at y 415, 80 apart from x 160. Keys 5 to 9 and delete lie
			// on the row at y 335 from x 125, so key 7 taps (285, 335) and delete (10) taps (525,
			// 335).
			if (k < 5) {
				tap(160 + 80 * k, 415);
			} else {
				tap(125 + 80 * (k - 5), 335);
			}
		}
	}

	/** Picks topic 1, 2 or 3 in the screen's settings dialog and presses OK, or Cancel. */
	public void topic(int topic, boolean ok) {
		// The first tap opens settings. Topic 1 sits at y 720, topic 2 at 620 and topic 3 at 520.
		tap(85, 913);
		tap(90, 820 - 100 * topic);
		tap(ok ? 214 : 404, 257);
	}

	/** The name of the atlas region an image shows. */
	public static String region(Actor image) {
		// Throws ClassCastException unless the actor is an Image showing an atlas region.
		return ((AtlasRegion) ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion()).name;
	}

	public void key(int keycode) {
		// Sends only keyDown, which is all the screens' back handling listens to, then renders a
		// frame.
		Gdx.input.getInputProcessor().keyDown(keycode);
		frame();
	}

	/** The visible actor under the stage point, as a touch there would find it. */
	public Actor at(float x, float y) {
		// Takes stage coordinates as they are, with no y flip, unlike tap.
		return screen().getStage().hit(x, y, true);
	}

	/** The visible actors under the group, at any depth, in drawing order. */
	public static List<Actor> visible(Group g) {
		List<Actor> all = new ArrayList<Actor>();
		// A hidden group hides its whole subtree, so its children are skipped. The order is depth
		// first, with each parent before its children.
		for (Actor a : g.getChildren()) {
			if (a.isVisible()) {
				all.add(a);
				if (a instanceof Group) {
					all.addAll(visible((Group) a));
				}
			}
		}
		return all;
	}

	/** The first visible actor under the group of the given type. */
	public static <T extends Actor> T find(Group g, Class<T> type) {
		for (Actor a : visible(g)) {
			if (type.isInstance(a)) {
				return type.cast(a);
			}
		}
		return null;
	}

	/** The first visible label under the group whose text contains the given text. */
	public static Label label(Group g, String text) {
		for (Actor a : visible(g)) {
			if (a instanceof Label && ((Label) a).getText().toString().contains(text)) {
				return (Label) a;
			}
		}
		return null;
	}

	@Override
	public void navigateBookOneApp() {
		calls.add("navigateBookOneApp");
	}

	@Override
	public void showConfirm(String title, String message, String[] texts, Runnable[] runnables, Runnable cancel) {
		// Only the first two texts are logged, so every confirm is expected to have at least two
		// buttons.
		calls.add("showConfirm " + texts[0] + "/" + texts[1]);
		for (int i = 0; i < texts.length; i++) {
			// Runs the first button whose text equals answer. With no match, including a null
			// answer, cancel runs, so cancel must not be null here.
			if (texts[i].equals(answer)) {
				runnables[i].run();
				return;
			}
		}
		cancel.run();
	}

	@Override
	public boolean isAppRated() {
		return rated;
	}

	@Override
	public void showAdsExit(Runnable rDismiss) {
		// Dismisses the exit ad at once, so the exit goes on within the same call.
		rDismiss.run();
	}

	@Override
	public int getUseAppCount() {
		return useCount;
	}

	@Override
	public void showRate() {
		calls.add("showRate");
	}

	@Override
	public String getBoxPromotionText() {
		return "promotion";
	}
}

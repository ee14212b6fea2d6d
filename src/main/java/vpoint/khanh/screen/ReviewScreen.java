/*
 * Shows the reviewed quiz items in QuizScreen.arrReview1 one at a time, with a counter, the
 * elapsed quiz time and previous/next arrows. The index i is the shared state. The arrow listeners
 * move it within 0 to size - 1 and call next(), which shows whichever of three review groups
 * matches the item's question type. MyStage.act redraws the counter and the arrow images from i on
 * every frame. The constructor reads atlases from game.manager, so those assets must be loaded
 * before getInstance is first called.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.DragDropStage;

import vpoint.khanh.review.Review1;
import vpoint.khanh.review.Review2;
import vpoint.khanh.review.Review3;

public class ReviewScreen extends AbstractScreen {

	public static ReviewScreen instance = null;
	
	private BitmapFont mFontQuizNumber;
	private BitmapFont mFont;
	private BitmapFont Fnumber;
	private LabelStyle mstyle_white, mstyle_black, mstyle_25, mstyle_number;
	private TextureRegionDrawable mNextOk, mNextDisable, mBackOk, mBackDisable;
	private MyStage stage = new MyStage();
	private Image btnNext, btnBack;
	
	/**
	 * Stage subclass whose act runs every frame, so the counter label and arrow images follow i
	 * without the click listeners updating them.
	 */
	class MyStage extends DragDropStage {
		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}
		
		@Override
		public void act(float delta) {
			super.act(delta);
			// The counter is one-based: with i = 4 and five items it reads 5/5.
			mLabel1.setText((i + 1) + "/" + QuizScreen.arrReview1.size);
			// On the last item the next arrow shows its disabled image. With an empty list size -
			// 1 is -1, so both arrows show disabled. Clicks are blocked separately by each
			// listener's own bound check.
			if(i >= QuizScreen.arrReview1.size - 1)
				btnNext.setDrawable(mNextDisable);
			else 
				btnNext.setDrawable(mNextOk);
			
			if(i <= 0)
				btnBack.setDrawable(mBackDisable);
			else 
				btnBack.setDrawable(mBackOk);
		}
	}
	private Label mLabel1, mTimeLabel;
	/**
	 * Zero-based position in QuizScreen.arrReview1; the listeners keep it between 0 and size - 1.
	 */
	private int i = 0;
	Review1 r1;
	Review2 r2;
	Review3 r3;

	/**
	 * Builds every actor once. The order of addActor sets the draw order, so the background goes
	 * first and the three review groups are drawn over the buttons and labels.
	 */
	public ReviewScreen() {
		TextureAtlas bgAtlas = game.manager.get("data/image/Bg.pack",
				TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager.get("data/image/ui.pack",
				TextureAtlas.class);

		mFontQuizNumber = new BitmapFont(
				Gdx.files.internal("data/font/FontQuiz.fnt"),
				uiAtlas.findRegion("FontQuiz"), false);
		mFont = new BitmapFont(Gdx.files.internal("data/font/font25.fnt"),
				uiAtlas.findRegion("font25"), false);
		Fnumber = new BitmapFont(Gdx.files.internal("data/font/font35.fnt"),
				uiAtlas.findRegion("font35"), false);

		mstyle_white = new LabelStyle(mFontQuizNumber, Color.WHITE);
		mstyle_black = new LabelStyle(mFontQuizNumber, Color.BLACK);
		mstyle_25 = new LabelStyle(mFont, Color.BLACK);
		mstyle_number = new LabelStyle(Fnumber, Color.BLACK);

		Image bg = new Image(bgAtlas.findRegion("Quiz_bg"));
		bg.setFillParent(true);
		stage.addActor(bg);

		mNextOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_normal"));
		mNextDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_disable"));
		mBackOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_back_normal"));
		mBackDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_back_disable"));
		
		// Starts with the disabled image; act replaces it on the first frame.
		btnNext = new Image(mNextDisable);
		btnNext.setPosition(140, 200);
		stage.addActor(btnNext);
		btnNext.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The guard, not the image, stops stepping past the last item, and the sound plays
				// only when the index actually moves.
				if (i < QuizScreen.arrReview1.size - 1) {
					game.sound.button.play();
					i++;
					next();
				}
			}
		});

		btnBack = new Image(mBackDisable);
		btnBack.setPosition(340, 200);
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (i >= 1) {
					game.sound.button.play();
					i--;
					next();
				}
			}
		});

		Image btnHome = new Image(uiAtlas.findRegion("btn_home_normal"));
		btnHome.setPosition(440, 870);
		btnHome.setName("Home");
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				onBackKeyPress();
			}
		});

		// This local shadows the btnBack field, so act keeps updating the earlier previous-item
		// arrow and never this return image.
		Image btnBack = new Image(uiAtlas.findRegion("btn_return_normal"));
		btnBack.setPosition(540, 870);
		btnBack.setName("Back");
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				onBackKeyPress();
			}
		});

		mLabel1 = new Label("", mstyle_25);
		mLabel1.setPosition(160, 913);
		stage.addActor(mLabel1);

		mTimeLabel = new Label("0:00", mstyle_25);
		mTimeLabel.setPosition(320, 830);
		// Shows minutes and zero-padded seconds: QuizScreen.TIME = 125 gives 2:05, and 70 gives
		// 1:10.
		mTimeLabel.setText(QuizScreen.TIME / 60 + ":" + (QuizScreen.TIME % 60 < 10 ? "0" + QuizScreen.TIME % 60 : QuizScreen.TIME % 60));
		stage.addActor(mTimeLabel);

		r1 = new Review1(uiAtlas,mstyle_white);
		stage.addActor(r1);

		r2 = new Review2(game, uiAtlas, mstyle_white);
		stage.addActor(r2);

		r3 = new Review3(uiAtlas, mstyle_white, mstyle_black);
		stage.addActor(r3);
	}

	/**
	 * Rewinds to the first item and redraws it. It returns this so a caller can chain it onto
	 * getInstance().
	 */
	public ReviewScreen reset() {
		i = 0;
		next();
		return this;
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.setScreen(MenuScreen.getInstance());
	}

	public void setVisiable() {
		r1.setVisible(false);
		r2.setVisible(false);
		r3.setVisible(false);

	}

	/**
	 * Hides all three groups first so that at most one is visible; an id other than 1, 2 or 3
	 * leaves all of them hidden. Type 1 is drawn with a leading 0 argument, the other two with the
	 * item alone.
	 */
	public void next() {
		setVisiable();
		switch (QuizScreen.arrReview1.get(i).getId_qs()) {
		case 1:
			r1.setVisible(true);
			r1.Draw_group(0, QuizScreen.arrReview1.get(i));
			break;
		case 2:
			r2.setVisible(true);
			r2.draw_group(QuizScreen.arrReview1.get(i));
			break;
		case 3:
			r3.setVisible(true);
			r3.Draw_group(QuizScreen.arrReview1.get(i));
			break;
		default:
			break;
		}
	}

	/**
	 * Resets i and refreshes the time label but does not call next(), so the shown group changes
	 * only when reset() or an arrow click redraws it.
	 */
	public void show() {
		super.show();
		i = 0;
		mTimeLabel.setText(QuizScreen.TIME / 60 + ":" + (QuizScreen.TIME % 60 < 10 ? "0" + QuizScreen.TIME % 60 : QuizScreen.TIME % 60));
	}

	/**
	 * Lazily builds one shared instance; the first call must come after the atlases are loaded.
	 */
	public static ReviewScreen getInstance() {
		if (instance == null) {
			instance = new ReviewScreen();
		}

		return instance;
	}

	@Override
	public Stage getStage() {
		return stage;
	}

}

/*
 * Hosts three practice question types on one stage and shows one at a time, chosen by the static
 * pScreen: 1 selects practice_1, 2 selects prac2 and 3 selects prac_3. On every frame the stage
 * asks the active practice whether an answer is ready, stores that in mkey and swaps the submit
 * image between its enabled and disabled drawables. Clicking submit while it is enabled calls
 * Check_traloi, which shows the correct dialog or fills the incorrect dialog with that practice's
 * answer data, then draws a new question. The practices are static fields set in the constructor,
 * so chooseQuestion and newQuestion only work after getInstance has built the screen once.
 */
package vpoint.khanh.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.DragDropStage;

import vpoint.khanh.Group.DialogCorrect;
import vpoint.khanh.Group.DialogIncorrect;
import vpoint.khanh.Group.SettingDialog;
import vpoint.khanh.pratice.Practice_2;
import vpoint.khanh.pratice.Practice_3;
import vpoint.khanh.pratice.Practice_More_Less_equal;

public class PracticeScreen extends AbstractScreen {
	/**
	 * Static so the static chooseQuestion and newQuestion can reach these; they stay null until
	 * the constructor runs.
	 */
	public static Practice_2 prac2;
	public static Practice_3 prac_3;

	private TextureRegionDrawable mSummbitDisable;
	private TextureRegionDrawable mSummitOk;
	/**
	 * True when the active practice reports an answer ready. It is refreshed on every act and
	 * checked again when submit is clicked.
	 */
	boolean mkey = true;
	public BitmapFont mFontText20, mFontText25, mFont35, mFont45;
	private LabelStyle mStyle20, mStyle25, mStyle35, mStyle_dapan;
	/**
	 * Picks the active practice. Values outside 1–3 match no branch anywhere, so act leaves mkey
	 * unchanged and chooseQuestion leaves every practice hidden.
	 */
	public static int pScreen = 1;
	Image btnSubmit;
	Label lbTitle;
	public static Practice_More_Less_equal practice_1;
	DialogCorrect dlCorect;
	SettingDialog settingDialog;
	DialogIncorrect dlIconrect;
	String title = "More, less, and equally likely";

	class MyStage extends DragDropStage {
		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			super.act(delta);

			// For example, with pScreen 2 the value comes from prac2.GetMkey(), and practice_1 and
			// prac_3 are not asked.
			if (pScreen == 1) {
				mkey = practice_1.Get_Mcheck();
			} else if (pScreen == 2) {
				mkey = prac2.GetMkey();

			} else if (pScreen == 3) {
				mkey = prac_3.GetMkey();

			}

			if (mkey == true) {
				btnSubmit.setDrawable(mSummitOk);
			} else {
				btnSubmit.setDrawable(mSummbitDisable);
			}
		}
	}

	public static PracticeScreen instance = null;
	private MyStage stage;

	public PracticeScreen() {
		stage = new MyStage();
		TextureAtlas atBg = game.manager.get("data/image/Bg.pack",
				TextureAtlas.class);

		TextureAtlas atUi = game.manager.get("data/image/ui.pack",
				TextureAtlas.class);

		Image bg = new Image(atBg.findRegion("bg"));
		bg.setFillParent(true);
		stage.addActor(bg);

		mSummbitDisable = new TextureRegionDrawable(
				atUi.findRegion("btn_submit_disable"));
		mSummitOk = new TextureRegionDrawable(
				atUi.findRegion("btn_submit_normal"));

		mFontText20 = new BitmapFont(Gdx.files.internal("data/font/font20.fnt"),
				atUi.findRegion("font20"), false);
		mFontText25 = new BitmapFont(Gdx.files.internal("data/font/font25.fnt"),
				atUi.findRegion("font25"), false);
		mFont35 = new BitmapFont(Gdx.files.internal("data/font/font35.fnt"),
				atUi.findRegion("font35"), false);
		mFont45 = new BitmapFont(Gdx.files.internal("data/font/Font45.fnt"),
				atUi.findRegion("Font45"), false);
		// Used only by mStyle_dapan, the answer style handed to the incorrect dialog.
		Color c = new Color(0f, 0.4f, 0.6f, 1);
		mStyle20 = new LabelStyle(mFontText20, Color.WHITE);
		mStyle25 = new LabelStyle(mFontText25, Color.WHITE);
		mStyle35 = new LabelStyle(mFont35, Color.BLACK);
		mStyle_dapan = new LabelStyle(mFont45, c);

		Button btnHome = new Button(new ButtonStyle(new TextureRegionDrawable(
				atUi.findRegion("btn_home_normal")), null, null));
		btnHome.setPosition(70, 100);
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.sound.nhaccho.stop();
				game.setScreen(MenuScreen.getInstance());

			}
		});

		Button btnBack = new Button(new ButtonStyle(
				new TextureRegionDrawable(atUi
						.findRegion("btn_return_normal")), null, null));
		btnBack.setPosition(150, 100);
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.sound.nhaccho.stop();
				game.setScreen(MenuScreen.getInstance());
			}
		});

		// Starts with the disabled drawable; act sets the right drawable on the first frame.
		btnSubmit = new Image(mSummbitDisable);
		btnSubmit.setHeight(40);
		// Centered across the stage: with a 600-wide stage and a 200-wide image, x = (600 - 200) /
		// 2 = 200.
		btnSubmit.setPosition(
				(stage.getWidth() - btnSubmit.getWidth()) / 2f, 200);
		btnSubmit.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Clicks while the image shows its disabled state do nothing, not even the sound.
				if (mkey == true) {
					game.sound.button.play();
					Check_traloi(pScreen);
				}
			}
		});
		stage.addActor(btnSubmit);

		Image btnSetting = new Image(atUi.findRegion("btn_setting_normal"));
		btnSetting.setPosition(53, 881);
		stage.addActor(btnSetting);
		btnSetting.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				settingDialog.setVisible(true);
			}
		});

		lbTitle = new Label(title, mStyle20);
		lbTitle.setWidth(350);
		lbTitle.setAlignment(Align.center);
		lbTitle.setWrap(true);
		lbTitle.setPosition(226, 894);

		stage.addActor(lbTitle);

		// Only practice_1 is left visible, which matches pScreen's starting value of 1.
		practice_1 = new Practice_More_Less_equal(atUi, mStyle35, game);
		practice_1.Draw_group(1);
		stage.addActor(practice_1);

		prac2 = new Practice_2(game, mStyle35, atUi);
		prac2.draw_group(1);
		stage.addActor(prac2);
		prac2.setVisible(false);

		prac_3 = new Practice_3(atUi, mStyle35, game, mStyle35);
		prac_3.Draw_group();
		stage.addActor(prac_3);
		prac_3.setVisible(false);
		// dialog
		dlCorect = new DialogCorrect(atUi, game, atBg);
		dlCorect.show();
		stage.addActor(dlCorect);
		dlCorect.setVisible(false);

		// Receives lbTitle and the label styles. It starts hidden and is made visible by the
		// setting button.
		settingDialog = new SettingDialog(game, atUi, atBg, lbTitle, mStyle35,
				mStyle25, mStyle20, 1);
		stage.addActor(settingDialog);
		settingDialog.setVisible(false);
		dlIconrect=new DialogIncorrect(game, atBg, atUi,mStyle35, mStyle_dapan);
		stage.addActor(dlIconrect);
		dlIconrect.setVisible(false);

	}

	/**
	 * Hides all three practices first, so for pScreen 1–3 exactly one is visible afterward, and it
	 * gets a freshly drawn question.
	 */
	public static void chooseQuestion() {
		practice_1.setVisible(false);
		prac2.setVisible(false);
		prac_3.setVisible(false);
		switch (pScreen) {
		case 1:
			practice_1.setVisible(true);
			practice_1.Draw_group(1);
			break;
		case 2:
			prac2.setVisible(true);
			prac2.draw_group(1);
			break;
		case 3:
			prac_3.setVisible(true);
			prac_3.Draw_group();
			break;
		}

	}

	/**
	 * Both the right and wrong branches end in newQuestion, so the question is redrawn whatever
	 * the result. For practice_1 with type_practice 2, the dialog gets the third labe_Da text and
	 * lb3's text joined by a space. For its other types it gets cl_dapan instead. Practices 2 and
	 * 3 pass only their explanation, in the last argument.
	 */
	public void Check_traloi(int Scrreen) {
		switch (Scrreen) {
		case 1:
			if (practice_1.Get_result()) {
				dlCorect.show();
				newQuestion();
			} else {
				if(practice_1.type_practice==2){
					dlIconrect.DrawGroup(null ,practice_1.type_practice, practice_1.labe_Da[2].getText().toString()+" "+practice_1.lb3.getText().toString(), practice_1.getBi_mau(), practice_1.type_shapes,practice_1.arrb, practice_1.getcIr(), null);
				}else{
					dlIconrect.DrawGroup(practice_1.cl_dapan,practice_1.type_practice, null, practice_1.getBi_mau(), practice_1.type_shapes,practice_1.arrb, practice_1.getcIr(), null);		
				}
				newQuestion();
			}
			break;
		case 2:

			if (prac2.result() == true) {
				dlCorect.show();
				newQuestion();
			}else{
				dlIconrect.DrawGroup(null, 0, null, null, 0, null, null,prac2.GetExplain());
				newQuestion();
			}
			break;
		case 3:
			if (prac_3.result() == true) {
				dlCorect.show();
				newQuestion();
			}else{
				dlIconrect.DrawGroup(null, 0, null, null, 0, null, null,prac_3.getExplain());
				newQuestion();
			}
			break;
		}
	}

	@Override
	public void show() {
		super.show();
		game.sound.nhaccho.play();
		game.sound.nhaccho.setLooping(true);
	}

	/**
	 * Redraws the active practice without changing which one is visible, unlike chooseQuestion.
	 */
	public static void newQuestion() {
		switch (pScreen) {
		case 1:
			practice_1.Draw_group(1);
			break;
		case 2:
			prac2.draw_group(1);
			break;
		case 3:
			prac_3.Draw_group();
			break;
		}
	}

	/**
	 * Also fills the static practice fields that chooseQuestion and newQuestion rely on.
	 */
	public static Screen getInstance() {
		if (instance == null) {
			instance = new PracticeScreen();
		}
		return instance;
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		// Same exit path as the home and back buttons: stop nhaccho, then go to the menu, which
		// starts it again.
		game.sound.nhaccho.stop();
		game.setScreen(MenuScreen.getInstance());
	}

	@Override
	public Stage getStage() {
		return stage;
	}

	

}

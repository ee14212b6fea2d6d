/*
 * Hosts three study pages and switches between them, with home and back buttons, a settings dialog
 * and looping study music. The pages and the pScreen index are static, so chooseQuestion() can be
 * called without the instance: it hides every page, then shows and redraws the one pScreen names.
 * The pages are created in the constructor, so getInstance() must run before chooseQuestion() or
 * Set_hide(); until then the static fields are null. show() stops nhaccho and starts nhacStudy,
 * and the home button, back button and onBackKeyPress all stop nhacStudy on their way to
 * MenuScreen.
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

import vpoint.khanh.Group.SettingDialog;
import vpoint.khanh.study.study1;
import vpoint.khanh.study.study2;
import vpoint.khanh.study.study3;

public class StudyScreen extends AbstractScreen {
	public static study1 s1;
	public static study2 s2;
	public static study3 s3;
	/**
	 * Selects the page chooseQuestion shows, 1, 2 or 3. It starts at 1, and any other value makes
	 * chooseQuestion do nothing.
	 */
	public static int pScreen = 1;
	private LabelStyle mstyle_study;
	public static StudyScreen instance = null;
	String title = "More, less, and equally likely";
	MyStage stage = new MyStage();
	public BitmapFont mFontText20, mFontText25;
	public BitmapFont mFont35,mFont45,mFont_study;
	private LabelStyle mStyle20, mStyle25, mStyle35, mStyle_dapan;
	Label lbTitle;
	SettingDialog settingDialog;

	class MyStage extends DragDropStage {
		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
		}
	}

	public StudyScreen() {
		TextureAtlas bgAtlas = game.manager.get("data/image/Bg.pack",
				TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager.get("data/image/ui.pack",
				TextureAtlas.class);
		
		Image bg = new Image(bgAtlas.findRegion("background study"));
		bg.setFillParent(true);
		stage.addActor(bg);

		mFontText20 = new BitmapFont(
				Gdx.files.internal("data/font/font20.fnt"),
				uiAtlas.findRegion("font20"), false);
		mFontText25 = new BitmapFont(
				Gdx.files.internal("data/font/font25.fnt"),
				uiAtlas.findRegion("font25"), false);
		mFont35 = new BitmapFont(
				Gdx.files.internal("data/font/font35.fnt"),
				uiAtlas.findRegion("font35"), false);
		 mFont45 = new BitmapFont(
				Gdx.files.internal("data/font/Font45.fnt"),
				uiAtlas.findRegion("Font45"), false);
		  mFont_study = new BitmapFont(
				Gdx.files.internal("data/font/Font_study.fnt"),
				uiAtlas.findRegion("Font_study"), false);
		   
		   Color c =new Color(0f, 0.4f, 0.6f, 1f);
		   mStyle20 = new LabelStyle(mFontText20, Color.WHITE);
		   mStyle25 = new LabelStyle(mFontText25, Color.WHITE);
		   mStyle35 = new LabelStyle(mFont35, Color.BLACK);
		   mStyle_dapan=new LabelStyle(mFont45,c);

		// Only the up drawable is set, so the button shows the same image when pressed or checked.
		Button btnHome = new Button(new ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_normal")), null, null));
		btnHome.setPosition(70, 100);
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
				// Stopped on leaving so the study music does not carry into the menu. The back
				// button and onBackKeyPress stop it the same way.
				game.sound.nhacStudy.stop();
			}
		});
		
		Button btnBack = new Button(new ButtonStyle(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_return_normal")), null, null));
		btnBack.setPosition(150, 100);
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
				game.sound.nhacStudy.stop();
			}
		});
		
		Image btnSetting = new Image(uiAtlas.findRegion("btn_setting_normal"));
		btnSetting.setPosition(53, 881);
		stage.addActor(btnSetting);
		btnSetting.addListener(new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				// settingDialog is assigned later in the constructor, but a click can only arrive
				// after construction, so the field is set by then.
				settingDialog.setVisible(true);
			}
		});

		// Wrapped and centred within 350 pixels so a long title breaks onto further lines. The
		// same label is passed to the settings dialog.
		lbTitle = new Label(title, mStyle20);
		lbTitle.setWidth(350);
		lbTitle.setAlignment(Align.center);
		lbTitle.setWrap(true);
		lbTitle.setPosition(226, 894);
		stage.addActor(lbTitle);
		
		s1 = new study1(uiAtlas,game,mStyle35);
		stage.addActor(s1);
		
		s2=new study2(uiAtlas,game,mFont45,mFont_study);
		stage.addActor(s2);
		
		s3=new study3(uiAtlas,mFont_study,game);
		stage.addActor(s3);
		
		// Added last, so it draws over the pages and buttons when shown. It starts hidden until
		// the settings button is clicked.
		settingDialog = new SettingDialog(game, uiAtlas, bgAtlas, lbTitle,
				mStyle35, mStyle25, mStyle20, 0);
		stage.addActor(settingDialog);
		settingDialog.setVisible(false);

	}

	public static Screen getInstance() {
		if (instance == null) {
			instance = new StudyScreen();
		}

		return instance;
	}
	
	public static void chooseQuestion()
	{
		// Set_hide sits inside each case, so an out-of-range pScreen leaves the current page as it
		// is.
		switch (pScreen) {
		case 1:
			Set_hide();
			s1.setVisible(true);
			s1.Draw_group();
			break;
		case  2:
			Set_hide();
			s2.setVisible(true);
			s2.Draw_group();
			break;
		case 3:
			Set_hide();
			s3.setVisible(true);
			s3.Draw_group();
			break;
		default:
			break;
		}
	}
	public static void Set_hide() {
		s1.setVisible(false);
		s2.setVisible(false);
		s3.setVisible(false);
	}
	

	/**
	 * setLooping after play keeps the study music repeating until one of the exits stops it.
	 */
	public void show() {
		super.show();
		game.sound.nhaccho.stop();
		game.sound.nhacStudy.play();
		game.sound.nhacStudy.setLooping(true);
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.sound.nhacStudy.stop();
		game.setScreen(MenuScreen.getInstance());
	}
	
	@Override
	public Stage getStage() {
		return stage;
	}
}

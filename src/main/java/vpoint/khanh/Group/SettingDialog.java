/*
 * Shows a full-screen topic picker with three checkbox rows and OK and Cancel buttons. Clicking a
 * box or its label checks only that row and copies the label text into title. It also writes the
 * topic number, 1 to 3, into the static pScreen of PracticeScreen when prac is 1, otherwise into
 * that of StudyScreen. OK fits title into the caller's label, hides the dialog, remembers pScreen
 * in checkSelect and asks that screen for a new question. Cancel hides the dialog and rolls the
 * choice back to checkSelect.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.screen.StudyScreen;

public class SettingDialog extends Group {
	private TextureRegionDrawable iCheck, iUncheck;
	private Label mLb1, mLb2, mLb3;
	private Image mIbutton1, mIbutton2, mIbutton3;
	MyGame game;

	TextureAtlas uiAtlas, bgAtlas;
	/**
	 * Text of the row picked last; OK writes it into the caller's label, and Cancel resets it to
	 * the confirmed row.
	 */
	String title = "More, less, and equally likely";
	/**
	 * pScreen as of the last OK; before the first OK, topic 1, the one the dialog is built with.
	 */
	int checkSelect = 1;

	public SettingDialog(final MyGame game, TextureAtlas uiAtlas, TextureAtlas bgAtlas,
			final Label mLabel1, Label.LabelStyle style35, Label.LabelStyle style25,
			Label.LabelStyle style20, final int prac) {

		this.game = game;
		this.uiAtlas = uiAtlas;
		this.bgAtlas = bgAtlas;

		// Sized to the game's assumed screen; the shadow, added first, stretches over it and is
		// drawn beneath all later actors.
		this.setSize(game.assumeWidth, game.assumeHeight);

		Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
		shadow.setFillParent(true);
		addActor(shadow);

		Image bgSetting = new Image(bgAtlas.findRegion("bg_setting1"));
		bgSetting.setPosition(35, 200);
		bgSetting.setSize(580, 650);
		addActor(bgSetting);

		Image btnOk = new Image(uiAtlas.findRegion("btn_ok"));
		btnOk.setPosition(130, 230);
		addActor(btnOk);

		// The listeners below read the icon, box and label fields assigned later in this
		// constructor; this works because they run only on clicks, after construction ends.
		btnOk.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();

				// check title
				check_Title(mLabel1, style20, style25);

				SettingDialog.this.setVisible(false);

				// pScreen was already set by the row clicks, so it is copied into checkSelect
				// before chooseQuestion; any prac other than 1 goes to StudyScreen.
				if (prac == 1) {
					checkSelect = PracticeScreen.pScreen;
					PracticeScreen.chooseQuestion();
				} else {
					checkSelect = StudyScreen.pScreen;
					StudyScreen.chooseQuestion();
				}

			}
		});
		Image btnCancel = new Image(uiAtlas.findRegion("btn_cancel_normal"));
		btnCancel.setPosition(320, 230);
		btnCancel.setSize(168, 55);

		addActor(btnCancel);

		// Before any OK, checkSelect is 1, so Cancel returns to the first topic.
		btnCancel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();

				SettingDialog.this.setVisible(false);
				// Restores the checkbox, the title and pScreen to the last confirmed topic.
				switch (checkSelect) {
				case 1:
					setUncheck();
					mIbutton1.setDrawable(iCheck);
					title = mLb1.getText().toString();
					if (prac == 1)
						PracticeScreen.pScreen = 1;
					else
						StudyScreen.pScreen = 1;
					break;
				case 2:
					setUncheck();
					mIbutton2.setDrawable(iCheck);
					title = mLb2.getText().toString();
					if (prac == 1)
						PracticeScreen.pScreen = 2;
					else
						StudyScreen.pScreen = 2;

					break;
				case 3:
					setUncheck();
					mIbutton3.setDrawable(iCheck);
					title = mLb3.getText().toString();
					if (prac == 1)
						PracticeScreen.pScreen = 3;
					else
						StudyScreen.pScreen = 3;

					break;

				default:
					break;
				}

			}
		});

		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("ckb_checked_normal"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("ckb_unchecked_normal"));

		// Row 1 starts checked, matching checkSelect = 1; rows 2 and 3 start unchecked.
		mIbutton1 = new Image(iCheck);
		mIbutton1.setPosition(70, 700);
		mIbutton1.setSize(40, 40);

		// Box and label share these steps: uncheck all, check this row, take its text as title,
		// and set pScreen at once, before OK.
		mIbutton1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton1.setDrawable(iCheck);

				title = mLb1.getText().toString();

				if (prac == 1)
					PracticeScreen.pScreen = 1;
				else
					StudyScreen.pScreen = 1;

			}
		});

		mLb1 = new Label("More, less, and  equally likely       ", style35);
		mLb1.setPosition(120, 700);

		mLb1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton1.setDrawable(iCheck);

				title = mLb1.getText().toString();
				if (prac == 1)
					PracticeScreen.pScreen = 1;
				else
					StudyScreen.pScreen = 1;
			}
		});
		mIbutton2 = new Image(iUncheck);
		mIbutton2.setPosition(70, 600);
		mIbutton2.setSize(40, 40);

		mIbutton2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton2.setDrawable(iCheck);

				title = mLb2.getText().toString();
				if (prac == 1)
					PracticeScreen.pScreen = 2;
				else
					StudyScreen.pScreen = 2;
			}
		});

		mLb2 = new Label("Certain, probable, unlikely, and impossible", style35);
		mLb2.setPosition(120, 580);
		mLb2.setWidth(500);
		mLb2.setWrap(true);

		mLb2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton2.setDrawable(iCheck);

				title = mLb2.getText().toString();

				if (prac == 1)
					PracticeScreen.pScreen = 2;
				else
					StudyScreen.pScreen = 2;

			}
		});

		mIbutton3 = new Image(iUncheck);
		mIbutton3.setPosition(70, 500);
		mIbutton3.setSize(40, 40);

		mIbutton3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton3.setDrawable(iCheck);

				title = mLb3.getText().toString();
				if (prac == 1)
					PracticeScreen.pScreen = 3;
				else
					StudyScreen.pScreen = 3;

			}
		});

		mLb3 = new Label("Mode and range ", style35);
		mLb3.setWidth(500);
		mLb3.setWrap(true);
		mLb3.setPosition(120, 485);

		mLb3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setUncheck();
				mIbutton3.setDrawable(iCheck);

				title = mLb3.getText().toString();

				if (prac == 1)
					PracticeScreen.pScreen = 3;
				else
					StudyScreen.pScreen = 3;

			}
		});

		// Boxes are added after labels, so they are drawn above them and receive touches first
		// where the two overlap.
		addActor(mLb1);
		addActor(mLb2);
		addActor(mLb3);
		addActor(mIbutton1);
		addActor(mIbutton2);
		addActor(mIbutton3);

	}

	public void setUncheck() {
		// Plays the button sound, so each box or label click gets it through this call.
		game.sound.button.play();

		mIbutton1.setDrawable(iUncheck);
		mIbutton2.setDrawable(iUncheck);
		mIbutton3.setDrawable(iUncheck);
	}

	// picks the smaller style when the title does not fit the label width
	public void check_Title(Label mLabelText, Label.LabelStyle style20, Label.LabelStyle style25) {
		// Example: if the label is 400 wide and title measures 450 in style25's font, the label
		// switches to style20; at 380 it keeps style25.
		BitmapFont t = style25.font;

		// The width is measured with the larger font, whichever style the label has now.
		if (t.getBounds(title).width >= mLabelText.getWidth()) {
			mLabelText.setText(title);
			mLabelText.setStyle(style20);
		} else {
			mLabelText.setText(title);
			mLabelText.setStyle(style25);
		}

		mLabelText.setText(title);
	}

}

/*
 * Full-screen overlay that plays the correct sound, fades in one of twelve praise images chosen at
 * random, and then hides itself. The constructor sizes the group to the virtual screen, stretches
 * a dimming backdrop across it and centres the praise image. show swaps that image's drawable and
 * restarts its fade.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class DialogCorrect extends Group{
	Image bgSetting;
	int styleCorrect;
	MyGame game;
	TextureAtlas uiAtlas,bgAtlas;
	public DialogCorrect(TextureAtlas uiAtlas,MyGame game,TextureAtlas bgAtlas) {
		this.game=game;
		this.uiAtlas=uiAtlas;
		this.bgAtlas=bgAtlas;
		setSize(game.assumeWidth, game.assumeHeight);
		Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
		shadow.setFillParent(true);
		addActor(shadow);
		bgSetting = new Image(uiAtlas.findRegion("bg_alert_brilliant"));
		// Centres by the region's own size; for example, a 500-pixel-wide image on the 640-wide
		// screen gets x = 70.
		bgSetting.setPosition((game.assumeWidth-bgSetting.getWidth())/2, (game.assumeHeight-bgSetting.getHeight())/2);
		addActor(bgSetting);
	}
	/**
	 * Each call resets alpha to 0 and queues a fresh sequence. Once the 0.5 s fade ends, the final
	 * action hides the whole group and returns true so it is removed, which leaves the dialog on
	 * screen for about half a second.
	 */
	public void show() {
		setVisible(true);
		game.sound.correct.play();
		randomStyle();
		// randomStyle yields 1 to 12, so each value maps to one image and default is never reached
		// from it.
		switch (styleCorrect) {
		case 1:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_yougotit")));
			break;
		case 2:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_brilliant")));
			break;
		case 3:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_correct")));
			break;
		case 4:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_excellent")));
			break;
		case 5:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_fantastic")));
			break;
		case 6:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_goodwork")));
			break;
		case 7:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_greatjob")));
			break;
		case 8:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_keepitup")));
			break;
		case 9:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_terrific")));
			break;
		case 10:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_that'sright")));
			break;
		case 11:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_welldone")));
			break;
		case 12:
			bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_wonderful")));
			break;
		default:
			break;
		}
		bgSetting.getColor().a = 0;
		bgSetting.addAction(Actions.sequence(Actions.fadeIn(0.5f),new Action() {
			@Override
			public boolean act(float delta) {
				setVisible(false);
				return true;
			}
		}));
	}
	public void randomStyle() {
		// Both bounds are inclusive, so every one of the twelve styles can come up.
		styleCorrect = MathUtils.random(1, 12);
	}
	public void show(Object newQuestion) {
		
	}

}

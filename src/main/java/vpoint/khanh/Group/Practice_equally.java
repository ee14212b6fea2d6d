/*
 * Holds a two-answer practice group. The constructor stores the atlas, label style and game and
 * prepares the checked and unchecked radio images. Draw_group clears the group and allocates
 * two-slot arrays for answer boxes, labels and choice flags.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.tools.Marble;

public class Practice_equally extends Group {
	float startAngle;
	float angle;
	Image[] checkbox;
	MyGame game;
	Label[] labe_Da;
	Label.LabelStyle style;
	TextureAtlas uiAtlas;
	TextureRegionDrawable check, uncheck;
	boolean mcheck = false;
	boolean[] mchoose;
	Color[] c = null;
	int vitri;
	Array<Color> arrCl_Da;
	public Color cl_dapan;
	int type_practice, type_shapes;
	int rC, rColor;
	Array<Marble> arrb;

	public Practice_equally(TextureAtlas uiAtlas, Label.LabelStyle style, MyGame game) {
		this.style = style;
		this.uiAtlas =  uiAtlas;
		this.game = game;

		
		// Built once here, so every Draw_group reuses the same two drawables.
		uncheck = new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
		check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));
	}

	public void Draw_group() {
		this.clear();

		// Fresh arrays on each call, so every choice flag starts false.
		checkbox = new Image[2];
		labe_Da = new Label[2];
		mchoose = new boolean[2];
	}

}

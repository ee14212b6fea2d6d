/*
 * Draw_group clears the group and lays out everything from an arrReview record directly on this
 * group, without scrolling. It shows the correct value from getVitri and the player's value from
 * getChon as plain text. It adds a heading chosen by type_practice and a background strip from the
 * atlas region named by getAtlas. The record's integers are then spread across that strip.
 */
package vpoint.khanh.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.tools.arrReview;

/**
 * Shows a mode/range question with the correct and the chosen answer.
 *
 */
public class Review3 extends Group{
	Label.LabelStyle text;
	TextureAtlas uiAtlas;
	Label.LabelStyle textNumber;
	arrReview e;
	
	public Review3(TextureAtlas uiAtlas, Label.LabelStyle text,Label.LabelStyle textNumber) {
		super();
		this.text = text;
		this.uiAtlas = uiAtlas;
		this.textNumber=textNumber;
	}
	public void Draw_group(arrReview e) {
		clear();
		Label correc=new Label("The correct answer is:",text);
		correc.setPosition(90, 400);
		addActor(correc);
		Label l4=new Label(e.getVitri()+"",text);
		l4.setPosition(540, 400);
		addActor(l4);
		Label l5=new Label("You answered:",text);
		l5.setPosition(90, 300);
		addActor(l5);
		Label l6=new Label(e.getChon()+"",text);
		l6.setPosition(400,300);
		addActor(l6);
		int type_practice=e.getType_practice();
		Array<Integer> arrInt=e.getArrInt();
		Label lb=new Label("",text);
		// Type 1 asks for the mode; any other value asks for the range.
		if(type_practice==1) lb.setText("What is the mode?");
		else lb.setText("What is the range?");
		lb.setPosition(80, 780);
		String s=e.getAtlas();
		Image imgbg=new Image(new TextureAtlas.AtlasRegion(uiAtlas.findRegion(s)));
		imgbg.setPosition(80, 650);
		imgbg.setWidth(490);
		// The background is added before the heading and numbers, so scene2d draws them on top of
		// it.
		addActor(imgbg);
		addActor(lb);
		for (int i = 0; i < arrInt.size; i++) {
			Label l=new Label(arrInt.get(i)+"", textNumber);
			// Ten numbers use a 45-pixel step from x 110, so the last sits at 515; other counts
			// use 55 from 120, so eight numbers end at 505.
			if(arrInt.size==10) l.setPosition(110+(i)*45, 675);
			else l.setPosition(120+(i)*55, 675);
			addActor(l);
		}
	}
}

/*
 * Rebuilds the review of a how-likely question from an arrReview record, with answer rows taken
 * from Mytool.array_dapan. draw_group clears the group, creates a scrolling inner group, and
 * copies the record's colours, arc count, marbles and question colour into fields. It then draws
 * either a marble picture (type 0) or a spinner of coloured arcs (type 1) with its question and
 * rows. Finally the row at getVitri is marked correct and, if the pick at getChon differs, that
 * row is marked incorrect.
 */
package vpoint.khanh.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.shapes.ArcActor;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.arrReview;

public class Review2 extends Group{
	public boolean[] mchoose;
	Image[] checkbox;
	Label[] labe_Da;
	Array<Color> Draw_arc;
	ScrollPane sp;
	Group g;
	/**
	 * Number of arcs handed to ArcActor together with the Draw_arc colours.
	 */
	int number_arc;
	int type_prac_2;
	Color CL_question;
	Array<Marble> Draw_bi;
	TextureAtlas uiAtlas;
	Label.LabelStyle text;
	TextureRegionDrawable uncheck;
	TextureRegionDrawable check;
	TextureRegionDrawable mchon;
	TextureRegionDrawable mdung;
	MyGame game;
	public Review2(MyGame game,TextureAtlas uiAtlas, Label.LabelStyle text) {
		super();
		this.uiAtlas = uiAtlas;
		this.text = text;
		this.game=game;
		uncheck= new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
		check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));
		mchon= new TextureRegionDrawable(uiAtlas.findRegion("rad_review_incorrect"));
		mdung=new TextureRegionDrawable(uiAtlas.findRegion("rad_review_correct"));
	}
	
	public void draw_group(arrReview e) {
		clear();
		g=new Group();
		g.setSize(580,800);
		sp = new ScrollPane(g);
		sp.setPosition(0, 300);
		sp.setSize(580, 500);
		addActor(sp);
		// Four slots, so Mytool.array_dapan must hold at most four entries for the row loops to
		// stay within these arrays.
		checkbox = new Image[4];
		labe_Da = new Label[4];
		mchoose = new boolean[4];
		
		
		
		Draw_arc=e.getDraw_arc();
		number_arc=e.getNumber_arc();
		type_prac_2=e.getType_practice();
		Draw_bi=e.getDraw_bi();
		CL_question=e.getColor_qs();
		
		// Each branch fills checkbox, and the marking below relies on rows existing at indices
		// getVitri and getChon.
		switch (type_prac_2) {
		case 0:
			Draw_bi();
			break;
		case 1:
			Draw_ArcOfCircle();
			break;

		default:
			break;
		}
		int vt=e.getVitri();
		// A correct mark always goes on the right row; an incorrect mark is added only when the
		// pick differs.
		if(vt==e.getChon())checkbox[vt].setDrawable(mdung);
		else {
			checkbox[vt].setDrawable(mdung);
			checkbox[e.getChon()].setDrawable(mchon);
		}
	}
	public void Draw_bi() {
		Draw_bi d=new Draw_bi(Draw_bi, uiAtlas);
		d.Draw1(100, 100);
		d.setPosition(80, 380);
		g.addActor(d);
		// The marble layout puts the rows lower than the spinner layout: labels from y 300, radios
		// from 310, 50 apart.
		Draw_dapan_bi();
	}

	/**
	 * show cau tra loi khi ve bi
	 */
	public void Draw_dapan_bi() {
		Label lb = new Label(" If you select a marble without looking, how likely is it that you will pick a "+Mytool.getName_Color(CL_question)+" one?", text);
		lb.setPosition(70, 670);
		lb.setWidth(520);
		lb.setWrap(true);
		g.addActor(lb);
		for (int i = 0; i < Mytool.array_dapan.length; i++) {
			labe_Da[i] = new Label(Mytool.array_dapan[i], text);
			labe_Da[i].setPosition(140, 300- i * 50);
			checkbox[i] = new Image(uncheck);
			checkbox[i].setPosition(80, 310 - i * 50);
			g.addActor(checkbox[i]);
			g.addActor(labe_Da[i]);
		}

	}
	
	/**
	 * ve cac camau cung va dap an tren group
	 */
	public void Draw_ArcOfCircle() {
		Label lb = new Label("How likely is it that the spinner will land on a "+Mytool.getName_Color(CL_question)+" space?", text);
		lb.setWrap(true);
		lb.setPosition(80, 680);
		lb.setWidth(520);
		g.addActor(lb);
		// ArcActor receives the game, the arc count, 100 and the colours, and is placed at 220,
		// 410 inside the scrolling content.
		ArcActor arc = new ArcActor(game, number_arc, 100, Draw_arc);
		arc.setPosition(220, 410);
		g.addActor(arc);
		Draw_dapan();
	}
	/**
	 * Show dap an cau hoi
	 */
	public void Draw_dapan() {
		for (int i = 0; i < Mytool.array_dapan.length; i++) {
			labe_Da[i] = new Label(Mytool.array_dapan[i], text);
			// With four answers the labels sit at 340, 290, 240 and 190, with the radios 10
			// higher.
			labe_Da[i].setPosition(140, 340 - i * 50);
			checkbox[i] = new Image(uncheck);
			checkbox[i].setPosition(80, 350 - i * 50);
			g.addActor(checkbox[i]);
			g.addActor(labe_Da[i]);

		}

	}
	
}

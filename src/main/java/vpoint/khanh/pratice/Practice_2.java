/*
 * Builds one randomly chosen practice question, either a marble question (Practice2_marble) or a
 * circle question (Practice2_Circle), as the only child of this group, and forwards answer
 * checking, key state, review data and explanations to it. draw_group must run first, because it
 * sets type_prac_2 and creates p or p1. Every later method reads type_prac_2 to pick which of the
 * two to use. The review and explanation builders also turn the sub-question's colour lists into
 * per-colour counts held in Arc objects.
 */
package vpoint.khanh.pratice;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.Group.Practice2_Circle;
import vpoint.khanh.Group.Practice2_marble;
import vpoint.khanh.tools.Arc;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.arrReview;
import vpoint.khanh.tools.explain;

public class Practice_2 extends Group {
	Practice2_marble p; // bi
	Practice2_Circle p1; // hinh tron
	public int type_prac_2;
	boolean lag = false;
	MyGame game;
	Label.LabelStyle text;
	TextureAtlas uiAtlas;

	public Practice_2(MyGame game, Label.LabelStyle text, TextureAtlas uiAtlas) {
		this.game = game;
		this.text = text;
		this.uiAtlas = uiAtlas;
	}

	public void draw_group(int screen) {
		// Clearing first removes the previous question's actor; p or p1 from an earlier round is
		// not reset, so callers must go by type_prac_2.
		this.clear();
		// MathUtils.random(1) is inclusive, so the type is 0 (marble) or 1 (circle).
		type_prac_2 = MathUtils.random(1);

		switch (type_prac_2) {
		case 0:
			p = new Practice2_marble(uiAtlas, text, game);
			p.Draw_group(screen);
			this.addActor(p);
			break;
		case 1:
			p1 = new Practice2_Circle(game, text, uiAtlas);
			p1.DrawGroup(screen);
			this.addActor(p1);
			break;
		

		}
	}

	// ham check lich su
	/*
	 * @type_practice = vi tri cau hoi se la so
	 * 
	 * 
	 * @mchoose = ma chon
	 * 
	 * @chon = arrclor cau show result
	 */
	public arrReview Get_review_circle() {
		// Reads p1, so it is only meaningful after draw_group chose type 1; Get_review_bi likewise
		// needs type 0.
		arrReview a = new arrReview();
		a.setColor_qs(p1.CL_question);
		a.setDraw_arc(p1.Draw_arc);
		a.setNumber_arc(p1.number_arc);
		a.setVitri(p1.type_practice);
		a.setChon(p1.chon);
		a.setType_practice(type_prac_2);
		a.setId_qs(2);
		return a;

	}

	public arrReview Get_review_bi() {
		arrReview a = new arrReview();
		a.setColor_qs(p.CL_question);
		a.setDraw_bi(p.Draw_arc);
		a.setVitri(p.type_practice);
		a.setChon(p.chon);
		a.setType_practice(type_prac_2);
		a.setId_qs(2);
		return a;
	}

	public boolean result() {
		// The circle check is passed p1's own practice kind and chosen-colour code, while the
		// marble check needs no arguments.
		return type_prac_2 == 0 ? p.result() : p1.result(p1.type_practice, p1.mchoose);
	}

	public explain GetExplain() {
		explain e = new explain();
		switch (type_prac_2) {
		case 0:
			e = explain0();
			break;
		case 1:
			e = explain1();
		
		}
		return e;
	}

	public explain explain0() {
		explain e1 = new explain();
		e1.setType_shape(type_prac_2);
		e1.setCl_question(p.CL_question);
		e1.setType_practice(p.type_practice);
		e1.setArrbi(p.Draw_arc);
		e1.setNumber_color(p.arrCl);
		Array<Arc> arc = new Array<Arc>();
		// For each colour in the question's palette, counts how many marbles share it; for
		// example, marbles red, red, blue with palette [red, blue] give arcs (red, 2) and (blue,
		// 1).
		for (int i = 0; i < p.arrCl.size; i++) {
			arc.add(getQuantity(e1.getArrbi(), e1.getNumber_color().get(i)));
		}
		e1.setArc(arc);
		return e1;
	}

	/*
	 * explain for circle
	 */
	public explain explain1() {
		explain e = new explain();
		e.setType_shape(1);
		e.setNumber_arc(p1.number_arc);
		e.setNumber_color(p1.Draw_arc);
		e.setCl_question(p1.CL_question);
		e.setNumber_color1(p1.arrCl);
		e.setType_practice(p1.type_practice);
		Array<Arc> arc = new Array<Arc>();
		// Same counting as explain0, over the colour of each drawn arc rather than marbles, and
		// each palette colour's name is also printed to the console.
		for (int i = 0; i < p1.arrCl.size; i++) {
			System.out.println(Mytool.getName_Color(p1.arrCl.get(i)));
			arc.add(getQuantity_circle(e.getNumber_color(), e.getNumber_color1().get(i)));
		}
		e.setArc(arc);
		return e;
	}

	public boolean GetMkey() {
		switch (type_prac_2) {
		case 0:
			lag = p.GetMkey();
			break;
		case 1:
			lag = p1.GetMkey();
			break;
		
		}
		return lag;
	}

	public Arc getQuantity(Array<Marble> arrb, Color x) {
		int temp = 0;
		Arc a = new Arc();
		a.setColorArc(x);
		for (int i = 0; i < arrb.size; i++) {
			// Colours are matched with ==, so only the very same Color object counts, not an equal
			// copy.
			if (arrb.get(i).getColor() == x) {
				temp++;
			}
		}
		a.setNumberArc(temp);
		return a;

	}

	public Arc getQuantity_circle(Array<Color> arrb, Color x) {
		int temp = 0;
		Arc a = new Arc();
		a.setColorArc(x);
		for (int i = 0; i < arrb.size; i++) {
			if (arrb.get(i) == x) {
				temp++;
			}
		}
		a.setNumberArc(temp);
		return a;

	}

}

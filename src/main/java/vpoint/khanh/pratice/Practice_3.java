/*
 * Builds a "mode" or "range" question from a row of random digits 0–9, with a NumberGroup picker
 * and a tappable answer box whose label mirrors the picked number. Draw_group chooses the type,
 * fills arrInt through mode() or Range(), which also set the answer dapan, and lays out the
 * actors. Each frame act() copies the picker's number and key flag into textChon and mkey, and
 * result() compares the label text with dapan. getExplain packages min/max or a per-digit
 * frequency table for the explanation screen.
 */
package vpoint.khanh.pratice;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Sort;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.Group.NumberGroup;
import vpoint.khanh.tools.Arc;
import vpoint.khanh.tools.explain;

public class Practice_3 extends Group {
	public int type_practice;
	public Array<Integer> arrInt;
	NumberGroup f;
	Image textfied1;
	/**
	 * Flipped by taps on the answer box or its label; it only switches the box between the
	 * rec_normal and rec_checked images.
	 */
	boolean status = false;
	TextureRegionDrawable textfied;
	TextureRegionDrawable textfied_bt;
	public Label textChon;
	int min, max;
	public int dapan;
	public String atlas;
	Label.LabelStyle textden;
	Array<Integer> list_number;

	boolean mkey = false;
	/**
	 * Possible list lengths; Draw_group resets it to 8 and 10 and both generators pick one at
	 * random.
	 */
	Array<Integer> rd = new Array<Integer>();
	TextureAtlas uiAtlas;
	Label.LabelStyle text;
	MyGame game;
	Image imgbg;

	public Practice_3(TextureAtlas uiAtlas, Label.LabelStyle text, MyGame game, Label.LabelStyle textden) {
		this.uiAtlas = uiAtlas;
		this.text = text;
		this.game = game;
		this.textden = textden;
		textfied_bt = new TextureRegionDrawable(uiAtlas.findRegion("rec_checked"));
		textfied = new TextureRegionDrawable(uiAtlas.findRegion("rec_normal"));
	}

	public void Draw_group() {
		// Order matters: f must exist before textChon reads its number, and arrInt must be filled
		// before the digit labels and list_number are built.
		this.clear();
		mkey = false;
		status = false;
		list_number = new Array<Integer>();
		f = new NumberGroup(game, uiAtlas);
		f.setPosition(90, 300);
		this.addActor(f);
		rd = new Array<Integer>();
		rd.add(8);
		rd.add(10);

		type_practice = get_type_practice();

		arrInt = new Array<Integer>();
		Label lb = new Label("", text);
		if (type_practice == 1)
			lb.setText("What is the mode?");
		else
			lb.setText("What is the range?");
		lb.setPosition(80, 780);

		int vovan = MathUtils.random(1, 4);
		// Picks frame image khung1 to khung4 and keeps its name so getExplain can pass it on.
		atlas = "khung" + vovan;
		imgbg = new Image(new TextureAtlas.AtlasRegion(uiAtlas.findRegion(atlas)));
		imgbg.setPosition(80, 650);
		imgbg.setWidth(490);
		this.addActor(imgbg);
		this.addActor(lb);
		TaoRa_type_practice();
		for (int i = 0; i < arrInt.size; i++) {
			Label l = new Label("" + arrInt.get(i), textden);
			// Ten digits use a 45-pixel step and fewer use 55, so the row fits the 490-wide frame.
			if (arrInt.size == 10)
				l.setPosition(110 + i * 45, 675);
			else
				l.setPosition(120 + i * 55, 675);
			this.addActor(l);
		}
		textfied1 = new Image(textfied);
		textfied1.setPosition(300, 500);
		textfied1.setSize(70, 50);
		this.addActor(textfied1);
		textfied1.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// play auio
				game.sound.button.play();
				if (status == false) {
					status = true;
					textfied1.setDrawable(textfied_bt);
				} else {
					status = false;
					textfied1.setDrawable(textfied);
				}
			};

		});
		textChon = new Label("" + f.getNumber(), textden);
		textChon.setPosition(320, 500);
		this.addActor(textChon);
		textChon.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// play auio
				game.sound.button.play();
				if (status == false) {
					status = true;
					textfied1.setDrawable(textfied_bt);
				} else {
					status = false;
					textfied1.setDrawable(textfied);
				}
			};

		});

		// A copy is taken so that removing duplicates in xoatrung_explain leaves arrInt, the shown
		// list, intact.
		for (int i = 0; i < arrInt.size; i++) {
			list_number.add(arrInt.get(i));
		}
		xoatrung_explain();

	}

	@Override

	public void act(float delta) {
		super.act(delta);
		// Keeps the label, and therefore result(), in step with the picker every frame.
		textChon.setText("" + f.getNumber());
		mkey = f.getmkey();
	}

	public boolean GetMkey() {
		return mkey;
	}

	public explain getExplain() {
		explain e = new explain();
		switch (type_practice) {
		case 0:
			e.setMin(min);
			e.setSt1(atlas);
			e.setMax(max);
			e.setArrInt(arrInt);
			e.setNumber_arc(dapan);
			e.setType_practice(type_practice);
			break;
		case 1:
			e.setArrInt(arrInt);
			e.setSt1(atlas);
			e.setType_practice(type_practice);
			// For mode, the explanation gets each distinct digit with its number of occurrences.
			e.setArc(xoatrung_explain());
			e.setNumber_arc(dapan);
			break;
		}
		return e;
	}

	boolean xoatrung(Array<Integer> a) {
		boolean lag = false;
		// Returns true as soon as any two positions hold the same value, checking every pair once.
		for (int i = 0; i < a.size - 1; i++) {
			for (int j = i + 1; j < a.size; j++) {
				if (a.get(i) == a.get(j))
					lag = true;
			}
		}
		return lag;
	}

	public void TaoRa_type_practice() {
		switch (type_practice) {
		case 0:
			Range();
			break;
		case 1:
			mode();
			break;
		}
	}

	public boolean result() {
		// The answer is whatever number the label shows, parsed from its trimmed text.
		return dapan == Integer.parseInt(textChon.getText().toString().trim());
	}

	/**
	 * Makes dapan the only repeated digit; for example, length 8 with i1 = 3 gives 5 distinct
	 * digits other than dapan plus 3 copies of dapan, so dapan (3 times) beats every other digit
	 * (once).
	 */
	public void mode() {
		int i = rd.random();
		dapan = MathUtils.random(0, 9);
		int i1 = MathUtils.random(2, 5);
		// Any duplicate or any occurrence of dapan restarts the list, so it ends with i - i1
		// distinct digits, at most 8 of the 9 available.
		while (arrInt.size != i - i1) {
			int k = MathUtils.random(0, 9);
			arrInt.add(k);
			if (arrInt.size > 1) {
				if (xoatrung(arrInt)) {
					arrInt.clear();
				}
			}
			if (arrInt.contains(dapan, true)) {
				arrInt.clear();

			}
		}
		for (int j = 0; j < i1; j++) {
			arrInt.insert(MathUtils.random(arrInt.size - 1), dapan);

		}

	}

	Array<Arc> xoatrung_explain() {
		Array<Arc> arc = new Array<Arc>();
		for (int i = 0; i < list_number.size; i++) {
			for (int j = i + 1; j < list_number.size; j++) {
				if (list_number.get(i) == list_number.get(j)) {
					// After a removal, j steps back so the element shifted into slot j is also
					// checked.
					list_number.removeIndex(j);
					j--;
				}
			}
		}

		for (int i = 0; i < list_number.size; i++) {
			Arc arc1 = new Arc();
			arc1.setXuathien(Count(arrInt, list_number.get(i)));
			arc1.setSo(list_number.get(i));
			arc.add(arc1);
		}
		return arc;

	}

	int Count(Array<Integer> arr, int x) {
		int temp = 0;
		for (int i = 0; i < arr.size; i++)
			if (arr.get(i).equals(x))
				temp++;
		return temp;
	}

	public void Range() {
		int i = rd.random();

		// Unlike mode(), repeats are allowed here.
		while (arrInt.size != i) {
			int k = MathUtils.random(0, 9);
			arrInt.add(k);
		}
		Sort s = Sort.instance();
		// arrInt is sorted in place, so the displayed list is sorted too. For example, a minimum
		// of 1 and a maximum of 7 give dapan 6.
		s.sort(arrInt);

		min = arrInt.get(0);
		max = arrInt.get(arrInt.size - 1);
		dapan = max - min;

	}

	public int get_type_practice() {
		// 0 gives a range question and 1 a mode question, matching the prompt set in Draw_group.
		return MathUtils.random(1);
	}


}

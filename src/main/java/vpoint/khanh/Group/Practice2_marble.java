/*
 * Builds one marble probability question. It takes a practice type, a question colour, a colour
 * count and a colour list from Practice2_Circle, picks a random marble count, and fills a marble
 * list to suit the type. It then draws the marbles, the question and radio-style answers.
 * Draw_group must run first, because the other drawing methods and result read the fields it sets.
 * Screen 0 puts everything in a scrollable inner group, while screen 1 adds it straight to this
 * group.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class Practice2_marble extends Group {
	Image[] checkbox;
	TextureAtlas uiAtlas;
	TextureRegionDrawable check, uncheck;
	ScrollPane sp;
	/**
	 * Set by the first answer click and cleared by Draw_group; GetMkey exposes it.
	 */
	boolean mcheck = false;
	boolean[] mchoose;
	Label[] labe_Da;
	public int type_practice, number_color, number_arc, chon;
	/**
	 * Supplies the type, the colours and the answer check; only the three-argument constructor
	 * creates it.
	 */
	Practice2_Circle p2;
	public Array<Marble> Draw_arc;// danh sach vien bi duoc ve
	/**
	 * Colours used besides CL_question in types 1 and 2; type 3 takes one marble from each of its
	 * first number_color entries.
	 */
	public Array<Color> arrCl;
	public Color CL_question;
	Group g;
	Label.LabelStyle text;

	MyGame game;

	public Practice2_marble() {
	}

	public Practice2_marble(TextureAtlas uiAtlas, Label.LabelStyle text,
			MyGame game) {
		p2 = new Practice2_Circle();
		this.game = game;
		this.text = text;
		this.uiAtlas = uiAtlas;
	}

	/**
	 * MathUtils.random(int, int) includes both ends, so type 2 with three colours gets 6 to 10
	 * marbles and any other case gets 4 to 10; it reads fields set earlier in Draw_group.
	 */
	public int get_number_arc() {
		if (type_practice == 2 && number_color == 3)
			return MathUtils.random(6, 10);
		else
			return MathUtils.random(4, 10);

	}

	public void Draw_group(int screen) {
		// Drops the previous question's actors and its answered flag, so each question starts
		// unanswered.
		this.clear();
		mcheck = false;
		g = new Group();
		g.setSize(580, 800);
		sp = new ScrollPane(g);
		sp.setPosition(0, 300);
		sp.setSize(580, 500);

		if (screen == 0)
			addActor(sp);

		uncheck = new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
		check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));

		checkbox = new Image[4];
		labe_Da = new Label[4];
		mchoose = new boolean[4];

		// Order matters: the colour count depends on the type, the marble count on both, and
		// getArrQuantity reads all of them plus arrCl.
		type_practice = p2.get_type_prac();
		CL_question = p2.GetCL_question();
		number_color = p2.GetNumberColor(type_practice);
		number_arc = get_number_arc();// so luong vien bi

		arrCl = p2.GetCL_Draw_tron(type_practice, number_color, CL_question);

		Draw_arc = getArrQuantity(type_practice);// luu danh sach cac vien bi

		Draw_bi(screen);
	}

	// get danh sach vien bi
	public Array<Marble> getArrQuantity(int type) {
		// socantim counts the question-coloured marbles in types 1 and 2. Other colours are
		// inserted at MathUtils.random(size), an index from 0 to size inclusive, so they scatter
		// among them; types 0 and 3 append in order, and any other type gives an empty list.
		int socantim;
		Array<Marble> arrInt = new Array<>();
		switch (type) {
		case 0:// chi co 1 mau
			for (int i = 0; i < number_arc; i++) {
				Marble m = new Marble();
				m.setId(Mytool.Get_Id_bi(CL_question));
				m.setColor(CL_question);
				arrInt.add(m);
			}
			break;
		case 1:// nhieu mau them
			if (number_arc % number_color == 0) {
				// Example: 6 marbles and 2 colours give 6/2 + 1 = 4 question marbles, leaving 2
				// for arrCl[0].
				socantim = (number_arc / number_color) + 1;

				for (int i = 0; i < socantim; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(CL_question));
					m.setColor(CL_question);
					arrInt.add(m);
				}
			} else {
				// Example: 7 marbles and 3 colours give 7%3 + 7/3 = 1 + 2 = 3.
				socantim = (number_arc % number_color) + (number_arc / number_color);

				for (int i = 0; i < socantim; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(CL_question));
					m.setColor(CL_question);
					arrInt.add(m);
				}
			}
			if (number_color == 2) {
				for (int i = 0; i < (number_arc - socantim); i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
					m.setColor(arrCl.get(0));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}
			} else {
				// The remainder is split over two colours, and the first takes half rounded down:
				// with 7 marbles and 3 question marbles, each colour gets 2.
				for (int i = 0; i < (number_arc - socantim) / 2; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
					m.setColor(arrCl.get(0));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}

				for (int i = 0; i < number_arc - (socantim + (number_arc - socantim) / 2); i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(1)));
					m.setColor(arrCl.get(1));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}
			}
			break;
		case 2:// it hon

			if (number_arc % number_color == 0) {
				// Example: 6 marbles and 2 colours give 6/2 - 1 = 2.
				socantim = (number_arc / number_color) - 1;

				for (int i = 0; i < socantim; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(CL_question));
					m.setColor(CL_question);
					arrInt.add(m);
				}
			} else {
				// Example: 7 marbles and 3 colours give 1 question marble, then 3 of arrCl[0] and
				// 3 of arrCl[1].
				socantim = number_arc % number_color;

				for (int i = 0; i < socantim; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(CL_question));
					m.setColor(CL_question);
					arrInt.add(m);
				}
			}
			if (number_color == 2) {
				for (int i = 0; i < (number_arc - socantim); i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
					m.setColor(arrCl.get(0));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}
			} else {
				for (int i = 0; i < (number_arc - socantim) / 2; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
					m.setColor(arrCl.get(0));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}

				for (int i = 0; i < number_arc - (socantim + (number_arc - socantim) / 2); i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(arrCl.get(1)));
					m.setColor(arrCl.get(1));
					arrInt.insert(MathUtils.random(arrInt.size), m);
				}
			}
			break;
		case 3:// bang nhau
			for (int i = 0; i < number_color; i++) {
				Marble m = new Marble();
				m.setId(Mytool.Get_Id_bi(arrCl.get(i)));
				m.setColor(arrCl.get(i));
				arrInt.add(m);
			}

			if (number_arc - number_color > 0) {
				// Picked once, so every extra marble shares one random colour.
				Color randomColor = arrCl.random();
				for (int i = 0; i < number_arc - number_color; i++) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(randomColor));
					m.setColor(randomColor);
					arrInt.add(m);
				}
			}
			break;
		default:
			break;
		}
		return arrInt;
	}

	public boolean GetMkey() {
		return mcheck;
	}

	public void Draw_bi(int screen) {
		// Screen 1 uses Draw on this group; other screens use Draw1 inside the scrolled group, 10
		// units higher.
		Draw_bi d = new Draw_bi(Draw_arc, uiAtlas);
		if (screen == 1) {
			d.Draw(100, 100);
			d.setPosition(80, 370);
			addActor(d);
		} else {
			d.Draw1(100, 100);
			d.setPosition(80, 380);
			g.addActor(d);
		}

		Draw_dapan(screen);
	}

	public boolean result() {
		return p2.result(type_practice, mchoose);
	}

	public void Draw_dapan(int screen) {
		Label lb = new Label(" If you select a marble without looking, how likely is it that you will pick a "
				+ Mytool.getName_Color(CL_question) + " one?",
				text);
		lb.setWrap(true);
		if (screen == 1) {
			lb.setPosition(80, 720);
			lb.setWidth(530);
			addActor(lb);
		} else {
			lb.setPosition(70, 670);
			lb.setWidth(520);
			g.addActor(lb);
		}

		// check box
		if (screen == 1) {
			// Each answer sits 50 units below the previous one, and its label sits 10 units below
			// its box.
			for (int i = 0; i < Mytool.array_dapan.length; i++) {
				labe_Da[i] = new Label(Mytool.array_dapan[i], text);
				labe_Da[i].setPosition(140, 410 - (i * 50));

				checkbox[i] = new Image(uncheck);
				checkbox[i].setPosition(80, 420 - (i * 50));

				onclick_checkbox(i);// check box click
				onclick_lable(i);// label click

				addActor(checkbox[i]);
				addActor(labe_Da[i]);
			}
		} else {
			for (int i = 0; i < Mytool.array_dapan.length; i++) {
				labe_Da[i] = new Label(Mytool.array_dapan[i], text);
				labe_Da[i].setPosition(140, 300 - (i * 50));

				checkbox[i] = new Image(uncheck);
				checkbox[i].setPosition(80, 310 - (i * 50));

				onclick_checkbox(i);
				onclick_lable(i);

				g.addActor(checkbox[i]);
				g.addActor(labe_Da[i]);
			}
		}

	}

	public void onclick_checkbox(final int i) {
		// Works as a radio button: all boxes and flags are reset before the clicked one is set, so
		// only one answer stays chosen.
		checkbox[i].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();

				for (int j = 0; j < checkbox.length; j++) {
					checkbox[j].setDrawable(uncheck);
				}

				for (int k = 0; k < mchoose.length; k++) {
					mchoose[k] = false;
				}

				chon = i;
				checkbox[i].setDrawable(check);
				mchoose[i] = true;
				mcheck = true;
			}
		});

	}

	public void onclick_lable(final int i) {
		// The label text selects the same answer as its box, with identical steps.
		labe_Da[i].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();

				for (int j = 0; j < checkbox.length; j++) {
					checkbox[j].setDrawable(uncheck);
				}

				for (int k = 0; k < mchoose.length; k++) {
					mchoose[k] = false;
				}

				chon = i;
				checkbox[i].setDrawable(check);
				mchoose[i] = true;
				mcheck = true;
			}
		});

	}
}

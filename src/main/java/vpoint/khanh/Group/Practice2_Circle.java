/*
 * Generates a random spinner question: it picks a question colour, a number of colours and arcs,
 * builds the colour of every arc, draws the spinner with an ArcActor and lays out one radio-style
 * answer row per entry of Mytool.array_dapan. DrawGroup builds each new question and runs the
 * generators in a fixed order, because each reads fields set by the earlier ones. type_practice
 * (0-3) fixes how the question colour is weighted among the arcs and is also the index of the
 * correct answer, which result checks against the selection held in mchoose. The screen argument
 * chooses between placing everything directly on this group (1) or inside a scrollable inner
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

import vpoint.khanh.shapes.ArcActor;
import vpoint.khanh.tools.Mytool;

public class Practice2_Circle extends Group {
    MyGame game;
    TextureAtlas uiAtlas;
    /**
     * Index of the last clicked answer row.
     */
    public int chon;
    public int type_practice;
    /**
     * One flag per answer row; after a click at most one is true.
     */
    public boolean[] mchoose;
    public int number_arc;
    public int number_color;
    Group g;
    public Color CL_question;
    ScrollPane sp;
    /**
     * arrCl holds the distinct colours offered for the arcs; Draw_arc holds one colour per arc,
     * number_arc in all.
     */
    public Array<Color> arrCl, Draw_arc;
    TextureRegionDrawable uncheck, check;

    Image[] checkbox;
    Label[] labe_Da;
    Label.LabelStyle text;




    public Practice2_Circle() {

    }

    public Practice2_Circle(MyGame game, Label.LabelStyle text, TextureAtlas uiAtlas) {
        this.game = game;
        this.text = text;
        this.uiAtlas = uiAtlas;
        uncheck = new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
        check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));


    }

    /**
     * True once any answer row has been clicked since the last DrawGroup.
     */
    boolean mcheck = false;

    public void DrawGroup(int screen) {
        clear();
        mcheck = false;
        g = new Group();
        g.setSize(580, 800);
        // The inner group is 800 px tall but the pane shows 500 px, so that layout scrolls; the
        // pane is attached only when screen is 0.
        sp = new ScrollPane(g);
        sp.setPosition(0, 300);
        sp.setSize(580, 500);
        if (screen == 0) {
            addActor(sp);
        }
        checkbox = new Image[4];
        labe_Da = new Label[4];

        mchoose = new boolean[4];

        // Order matters: number_color reads type_practice, number_arc reads both, arrCl reads
        // type, count and question colour, and Draw_arc reads all of them.
        type_practice = get_type_prac();

        CL_question = GetCL_question();


        number_color = GetNumberColor(type_practice);
        number_arc = get_number_arc();


        arrCl = GetCL_Draw_tron(type_practice, number_color, CL_question);

        Draw_arc = getArrQuantity(type_practice);

        Draw_ArcOfCircle(screen);


    }

    /**
     * MathUtils.random(a, b) is inclusive, so types 1 and 2 use 2 or 3 colours, type 3 uses 1 to
     * 4, and any other type returns 0.
     */
    public int GetNumberColor(int type) {
        int i = 0;
        switch (type) {
            case 0:
                i = 1;
                break;
            case 1:
                i = MathUtils.random(2, 3);
                break;
            case 2:
                i = MathUtils.random(2, 3);
                break;
            case 3:
                i = MathUtils.random(1, 4);
                break;
        }
        return i;
    }

    public int get_type_prac() {
        // Inclusive bound: returns 0, 1, 2 or 3.
        return MathUtils.random(3);
    }

    /**
     * Question-colour arcs are added first and each other colour is inserted at a random index
     * from 0 to the current size, scattering them round the spinner. With three colours the other
     * arcs are split between arrCl entries 0 and 1, entry 1 taking the remainder; for types 1 and
     * 2 arrCl's last entry is the question colour, so entries 0 and 1 are the other colours.
     */
    public Array<Color> getArrQuantity(int type) {
        Array<Color> arrInt = new Array<>();
        int socantim;
        switch (type) {
            case 0://only question color.
                for (int i = 0; i < number_arc; i++) {
                    arrInt.add(CL_question);
                }

                break;
            case 1://question color gets more arcs than its even share
                if (number_arc % number_color == 0) {
                    // Example: 6 arcs, 2 colours gives 4 question arcs and 2 others; 9 arcs, 3
                    // colours gives 4 question arcs, then 2 and 3.
                    socantim = number_arc / number_color + 1;
                    for (int i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                    if (number_color == 2) {
                        for (int i = 0; i < number_arc - socantim; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                    } else {
                        for (int i = 0; i < (number_arc - socantim) / 2; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                        for (int i = 0; i < number_arc - ((number_arc - socantim) / 2 + socantim); i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                        }
                    }

                } else {
                    // Example: 7 arcs, 3 colours gives 1 + 2 = 3 question arcs, leaving 2 and 2.
                    socantim = number_arc % number_color + number_arc / number_color;
                    for (int i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                    if (number_color == 2) {
                        for (int i = 0; i < number_arc - socantim; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                    } else {
                        for (int i = 0; i < (number_arc - socantim) / 2; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                        for (int i = 0; i < number_arc - ((number_arc - socantim) / 2 + socantim); i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                        }
                    }

                }


                break;
            case 2://question color gets fewer arcs than its even share
                if (number_arc % number_color == 0) {
                    // Example: 6 arcs, 3 colours gives 1 question arc against 2 and 3.
                    socantim = number_arc / number_color - 1;
                    for (int i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                    if (number_color == 2) {
                        for (int i = 0; i < number_arc - socantim; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                    } else {

                        for (int i = 0; i < (number_arc - socantim) / 2; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                        for (int i = 0; i < number_arc - ((number_arc - socantim) / 2 + socantim); i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                        }


                    }


                } else {
                    // Example: 7 arcs, 2 colours gives 1 question arc against 6.
                    socantim = number_arc % number_color;
                    for (int i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                    if (number_color == 2) {
                        for (int i = 0; i < number_arc - socantim; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                    } else {

                        for (int i = 0; i < (number_arc - socantim) / 2; i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                        }
                        for (int i = 0; i < number_arc - ((number_arc - socantim) / 2 + socantim); i++) {
                            arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                        }


                    }

                }


                break;
            case 3://Random.
                // Each chosen colour appears at least once and the rest are drawn from arrCl,
                // which for type 3 never holds the question colour; number_arc is at least 4 and
                // number_color at most 4, so the extra count is never negative.
                for (int i = 0; i < number_color; i++) {
                    arrInt.add(arrCl.get(i));
                }
                if (number_arc - number_color > 0) {
                    for (int i = 0; i < number_arc - number_color; i++) {
                        arrInt.add(arrCl.random());
                    }
                }
                break;
        }
        return arrInt;
    }

    public void Draw_ArcOfCircle(int screen) {
        Label lb = new Label("How likely is it that the spinner will land on a " + Mytool.getName_Color(CL_question) + " space?", text);
        lb.setWrap(true);


        // Screen 1 puts the prompt, spinner and answers directly on this group at higher y values;
        // otherwise they go into the scroll pane's inner group g.
        if (screen == 1) {
            lb.setPosition(80, 750);
            lb.setWidth(530);
            addActor(lb);
        } else {
            lb.setPosition(80, 680);
            lb.setWidth(520);
            g.addActor(lb);
        }


        if (screen == 1) {
            ArcActor arc = new ArcActor(game, number_arc, 100, Draw_arc);
            arc.setPosition(220, 520);

            addActor(arc);
        } else {
            ArcActor arc = new ArcActor(game, number_arc, 100, Draw_arc);
            arc.setPosition(220, 410);

            g.addActor(arc);
        }


        Draw_dapan(screen);


    }

    /**
     * Correct only when the selected row index equals the practice type, e.g. type 2 needs
     * mchon[2]; with no selection it returns false.
     */
    public boolean result(int type_prace, boolean[] mchon) {
        boolean flag = false;
        if (type_prace == 0 && mchon[0]) {
            flag = true;
        } else if (type_prace == 1 && mchon[1]) {
            flag = true;
        } else if (type_prace == 2 && mchon[2]) {
            flag = true;
        } else if (type_prace == 3 && mchon[3]) {
            flag = true;
        }

        return flag;
    }

    public boolean GetMkey() {
        return mcheck;
    }

    /**
     * checkbox and labe_Da hold 4 slots, so Mytool.array_dapan must have at most 4 entries. Rows
     * sit 50 px apart, each radio image 10 px higher than its label.
     */
    public void Draw_dapan(int screen) {
        if (screen == 1) {
            for (int i = 0; i < Mytool.array_dapan.length; i++) {
                labe_Da[i] = new Label(Mytool.array_dapan[i], text);
                labe_Da[i].setPosition(140, 430 - (i * 50));

                checkbox[i] = new Image(uncheck);

                checkbox[i].setPosition(80, 440 - (i * 50));


                // Both the image and the label get the same selection handler, so clicking either
                // picks the row.
                onclick_checkbox(i);
                onclick_lable(i);


                addActor(checkbox[i]);
                addActor(labe_Da[i]);

            }
        } else {
            for (int i = 0; i < Mytool.array_dapan.length; i++) {
                labe_Da[i] = new Label(Mytool.array_dapan[i], text);
                labe_Da[i].setPosition(140, 340 - (i * 50));

                checkbox[i] = new Image(uncheck);

                checkbox[i].setPosition(80, 350 - (i * 50));


                onclick_checkbox(i);
                onclick_lable(i);


                g.addActor(checkbox[i]);
                g.addActor(labe_Da[i]);

            }


        }

    }

    public int get_number_arc() {
        // With three colours type 2 needs at least 6 arcs: 5 arcs would give the question colour 2
        // against 1 and 2, so it would not have the fewest.
        return (type_practice == 2 && number_color == 3) ? MathUtils.random(6, 12) : MathUtils.random(4, 12);
    }

    public Color GetCL_question() {
        return Mytool.list_all[MathUtils.random(Mytool.list_all.length - 1)];
    }

    /**
     * For types 1 and 2 the loop adds random colours, starting over on any duplicate, until
     * exactly nb_cl colours without the question colour remain; one is then replaced by the
     * question colour, which ends up last. Type 0 seeds the question colour and falls through; the
     * loop discards it and the swap puts it back, returning just that colour. Type 3 also starts
     * over on the question colour, so its result excludes it. The loops end only if list_all holds
     * at least nb_cl colours besides cl_qs.
     */
    public Array<Color> GetCL_Draw_tron(int type, int nb_cl, Color cl_qs) {
        Array<Color> arr = new Array<>();
        switch (type) {
            case 0:
                arr.add(CL_question);
            case 1:
            case 2:
                while (arr.size != nb_cl || arr.contains(cl_qs, false)) {
                    Color c = Mytool.list_all[MathUtils.random(Mytool.list_all.length - 1)];
                    arr.add(c);
                    if (arr.size > 1) {
                        if (xoatrung(arr)) {
                            arr.clear();
                        }

                    }
                }
                arr.removeIndex(MathUtils.random(arr.size - 1));
                arr.add(cl_qs);
                break;
            case 3:
                while (arr.size != nb_cl || arr.contains(cl_qs, false)) {
                    Color c = Mytool.list_all[MathUtils.random(Mytool.list_all.length - 1)];
                    arr.add(c);
                    if (arr.size > 1) {
                        if (xoatrung(arr)) {
                            arr.clear();
                        }
                        if (arr.contains(cl_qs, false)) {
                            arr.clear();
                        }
                    }
                }
                break;
        }

        return arr;
    }

    /**
     * Compares entries by reference (==), not by Color.equals.
     */
    boolean xoatrung(Array<Color> a) {
        boolean lag = false;
        for (int i = 0; i < a.size; i++) {
            for (int j = i + 1; j < a.size; j++) {
                if (a.get(i) == a.get(j)) {
                    lag = true;
                }
            }
        }
        return lag;
    }




    /**
     * Every image is reset to unchecked and every flag cleared before the clicked row is marked,
     * so at most one row is selected; mcheck tells callers an answer was picked.
     */
    public void onclick_checkbox(final int i) {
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

    /**
     * Same selection logic as onclick_checkbox, so clicking the label text selects its row.
     */
    public void onclick_lable(final int i) {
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

/*
 * Builds one round of a probability exercise drawn as a circle split into colored parts.
 * draw_group picks a random exercise type from 0 to 3, a question color, a color count and a part
 * count, and turns them into a per-part color list. It hands that list and a click callback to an
 * arc_study actor. When a part is clicked, the callback gives it a different random color; when
 * arc_study asks, Set_text recounts Draw_arc and writes a certain, probable or unlikely sentence
 * about the picked color. The fields set in draw_group are shared state that later calls read, so
 * their order matters.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.shapes.arc_study;
import vpoint.khanh.shapes.study_actor;
import vpoint.khanh.tools.Arc;
import vpoint.khanh.tools.Mytool;

public class study_2_circle extends Group {
    public int type_practice;
    public Color CL_question;
    public int number_color;
    public int number_arc;
    public Array<Color> arrCl;
    arc_study arcStudy;
    Group group;
    public Array<Color> Draw_arc;
    int sodaclick;
    TextureAtlas uiAtlas;
    MyGame game;
    Color color_click;
    Label.LabelStyle text;
    Label label;
    /**
     * The label is created once and reused for every answer; draw_group runs right away, so a new
     * instance already shows a full round.
     */
    public study_2_circle(MyGame game, TextureAtlas uiAtlas, BitmapFont Ftext){
        this.game=game;
        this.uiAtlas=uiAtlas;
        text=new Label.LabelStyle(Ftext, Color.BLUE);
        label = new Label("",text);
        draw_group();
    }
    public void draw_group(){
        // clear() drops every child of the previous round, and a fresh group is made for the
        // answer label so old text leaves with it.
        clear();
        group = new Group();
        // Order matters: get_number_arc reads type_practice and number_color, GetCL_Draw_tron
        // reads number_color, and getArrQuantity reads number_arc, number_color, CL_question and
        // arrCl, so each must be set before the call that needs it.
        type_practice=get_type_prac();
        CL_question=GetCL_question();
        number_color=GetNumberColor(type_practice);
        number_arc=get_number_arc();
        arrCl=GetCL_Draw_tron(type_practice, number_color, CL_question);
        Draw_arc=getArrQuantity(type_practice);
        Image giay = new Image(uiAtlas.findRegion("giay2"));
        giay.setPosition(75,270);
        giay.setSize(500, 300);
        addActor(giay);
        study_actor.OnShapeClicked onclick=new study_actor.OnShapeClicked() {
            @Override
            public void onShapeClicked(int diffColorParts, int part) {
                // MathUtils.random(n) includes n, so length-1 keeps the index inside list_all.
                color_click=Mytool.list_all[MathUtils.random(Mytool.list_all.length-1)];

                // pick a color different from the part's current one
                while (color_click.equals(Draw_arc.get(part))){
                    color_click=Mytool.list_all[MathUtils.random(Mytool.list_all.length-1)];
                }
                arcStudy.setColorForPart(part, color_click);
            }

            // The callback keeps the last color picked in color_click, and get_color reports it to
            // Set_text.
            @Override
            public void get_color() {
                Set_text(color_click);
            }
        };
        // Set_text later counts colors in the Draw_arc field, the same list passed here.
        arcStudy = new arc_study(game,number_arc, Draw_arc,onclick);
        arcStudy.setPosition(230, 600);
        addActor(arcStudy);
        // group is added last so the answer label draws over the paper and the circle.
        addActor(group);
    }

    public void Set_text(Color c){
        // arrCl is overwritten with the distinct colors of Draw_arc in first-seen order, so it no
        // longer holds the list built in draw_group.
        arrCl = xoatrung_color(Draw_arc);
        Array<Arc> arcs=new Array<Arc>();
        Array<Integer> arr=new Array<Integer>();
        Arc arc;
        // Each distinct color gets an Arc holding its count, and the same count goes into arr in
        // the same order, so arcs and arr line up by index.
        for (int j=0;j < arrCl.size;j++){
            arc=new Arc();
            arc.setXuathien(Count(Draw_arc,arrCl.get(j)));
            arc.setColorArc(arrCl.get(j));
            arcs.add(arc);
            arr.add(Count(Draw_arc,arrCl.get(j)));
        }
        int lonnhat;
        int ret=0;
        // A single distinct color means every part shares it, and this is reported as certain
        // whatever c is.
        if(arrCl.size == 1) {
            ret = 1;
        }else {
            lonnhat=Lonnhat(arr);
            for (int i=0;i < arcs.size;i++){
                if (arcs.get(i).getColorArc().equals(c)) {
                    // Example: counts red 4, blue 2, green 2 give lonnhat 4; red reads probable,
                    // blue or green unlikely. With red 3 and blue 3, Get_test is false and both
                    // read unlikely.
                    if(arcs.get(i).getXuathien()==lonnhat && Get_test(lonnhat, arr)){
                        ret= 2;
                    }else {
                        ret=3;
                    }
                }
            }
        }
        // If c matches none of the distinct colors, ret stays 0, no case runs and the label keeps
        // its previous text.
        switch (ret){
            case 1:
                label.setText("certain : All of the marbles are " + Mytool.getName_Color(c)
                        +". It is certain .");
                break;
            case 2:
                label.setText("probable : There are more marbles that are "+Mytool.getName_Color(c)+". It is probable");
                break;
            case 3:
                label.setText("unlikely : There are fewer marbles that are " + Mytool.getName_Color(c)
                        +". It is unlikely");
                break;
        }
        label.setPosition(100,450);
        label.setWidth(460);
        label.setWrap(true);
        group.addActor(label);
    }
    // false when every color appears equally often
    public boolean Get_test(int lonnhat,Array<Integer> arr){
        // Example: arr [3, 3, 1] with lonnhat 3 has 2 matches out of 3, so it returns true.
        if(Count_int(arr, lonnhat)==arr.size)
            return false;
        else
            return true;
    }
    /**
     * Compares by reference, so only entries that are the very same Color object count, not ones
     * with equal components.
     */
    int Count(Array<Color> arr, Color x){
        int temp = 0;
        for(int i = 0; i < arr.size; i++)
        {
            if(arr.get(i) == x)
                temp++;
        }
        return temp;
    }
    int Count_int(Array<Integer> arr, int x){
        int temp = 0;
        for(int i = 0; i < arr.size; i++)
        {
            // arr.get(i) is an Integer and x an int, so the comparison unboxes and compares
            // values.
            if(arr.get(i) == x)
                temp++;
        }
        return temp;
    }
    int Lonnhat(Array<Integer> arr)
    {
        // Reads index 0 first, so arr must not be empty; Set_text calls it only when more than one
        // color exists.
        int l = arr.get(0);
        for(int i = 1; i < arr.size; i++)
            if(l < arr.get(i))
                l = arr.get(i);
        return l;
    }
    public int get_type_prac(){
        // The bound is inclusive, so types 0, 1, 2 and 3 can all come up, matching the cases of
        // GetNumberColor, GetCL_Draw_tron and getArrQuantity.
        return MathUtils.random(3);
    }
    /**
     * Works on a copy so the input stays untouched, removes later repeats by reference and keeps
     * first occurrences in order; j-- rechecks the element shifted into the removed slot.
     */
    Array<Color> xoatrung_color(Array<Color> arr){
        Array<Color> result=new Array<Color>();
        for (int i=0;i < arr.size;i++){
            result.add(arr.get(i));
        }
        for(int i=0;i < result.size;i++){
            for(int j=i+1;j < result.size;j++){
                if (result.get(i) == result.get(j)) {
                    result.removeIndex(j);
                    j--;
                }
            }
        }
        return result;
    }
    /**
     * Returns true when any two entries are the same Color object, and false for zero or one
     * entry.
     */
    boolean xoatrung(Array<Color> arr){
        boolean lag=false;
        for (int i=0;i < arr.size;i++){
            for(int j=i+1;j < arr.size;j++){
                if (arr.get(i) == arr.get(j)) {
                    lag=true;
                }
            }
        }
        return lag;
    }
    /**
     * For type 0, CL_question goes in first and control falls into the shared loop; with nb_cl 1
     * the loop runs until one non-question color remains, which is then swapped out, leaving only
     * cl_qs.
     */
    public Array<Color> GetCL_Draw_tron(int type, int nb_cl, Color cl_qs){
        Array<Color> arr = new Array<Color>();
        switch (type) {
            case 0:
                Color c;
                arr.add(CL_question);
                // falls through
            case 1:
            case 2:
                // Draws until the list holds exactly nb_cl colors with no repeat and none equal to
                // cl_qs; any repeat empties the list and it starts over.
                while (arr.size != nb_cl || arr.contains(cl_qs, false)) {
                    c = Mytool.list_all[MathUtils.random(Mytool.list_all.length - 1)];
                    arr.add(c);
                    if (arr.size > 1) {
                        if (xoatrung(arr))
                            arr.clear();
                    }
                }
                // One random entry is replaced by cl_qs, which ends up last, so for types 1 and 2
                // entries 0 and 1 are the non-question colors getArrQuantity reads.
                arr.removeIndex(MathUtils.random(arr.size - 1));
                arr.add(cl_qs);
                break;
            case 3:
                // Type 3 also clears whenever cl_qs appears, so its colors never include the
                // question color and nothing is swapped in.
                while (arr.size != nb_cl || arr.contains(cl_qs, false)) {
                    c = Mytool.list_all[MathUtils.random(Mytool.list_all.length - 1)];
                    arr.add(c);
                    if (arr.size > 1) {
                        if (xoatrung(arr))
                            arr.clear();
                        if(arr.contains(cl_qs, false))
                            arr.clear();
                    }
                }
                break;
        }
        return arr;
    }
    /**
     * Appends the question-color entries first, then inserts the other colors at random positions,
     * so the question color ends up scattered.
     */
    public Array<Color> getArrQuantity(int type){
        Array<Color> arrInt=new Array<Color>();
        int i,j,socantim;
        switch (type) {
            case 0:
                for (i = 0; i < number_arc; i++) {
                    arrInt.add(CL_question);
                }
                break;
            case 1:
                // Example: 9 parts and 3 colors divide evenly, giving 4 question parts; the other
                // 5 split into 5/2 = 2 of arrCl[0] and 3 of arrCl[1]. With 7 parts and 2 colors,
                // socantim is 1 + 3 = 4 against 3.
                if (number_arc % number_color == 0) {
                    socantim = (number_arc / number_color) + 1;
                    for (i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                } else {
                    socantim = (number_arc % number_color) + (number_arc / number_color);
                    for (j = 0; j < socantim; j++) {
                        arrInt.add(CL_question);
                    }
                }
                if(number_color == 2) {
                    for (i = 0; i < number_arc - socantim; i++) {
                        // MathUtils.random(size) includes size and Array.insert accepts index ==
                        // size, so a new entry can also land at the end.
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                    }
                }else{
                    // Half the remainder, rounded down, goes to arrCl[0] and the rest to arrCl[1],
                    // so the total stays number_arc.
                    for (j = 0; j < (number_arc - socantim) / 2; j++) {
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                    }
                    for (j = 0; j < number_arc - ((number_arc - socantim) / 2 + socantim); j++) {
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                    }
                }
                break;
            case 2:
                // Example: 6 parts and 3 colors divide evenly, giving 1 question part while the
                // other 5 split 2 and 3; 8 parts and 2 colors give 3 question parts against 5.
                if (number_arc % number_color == 0) {
                    socantim = (number_arc / number_color) - 1;
                    for (i = 0; i < socantim; i++) {
                        arrInt.add(CL_question);
                    }
                } else {
                    socantim = number_arc % number_color;
                    for (j = 0; j < socantim; j++) {
                        arrInt.add(CL_question);
                    }
                }
                if(number_color == 2) {
                    for (i = 0; i < number_arc - socantim; i++) {
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                    }
                }else{
                    for (j = 0; j < (number_arc - socantim) / 2; j++) {
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(0));
                    }
                    for (j = 0; j < number_arc - ((number_arc - socantim) / 2 + socantim); j++) {
                        arrInt.insert(MathUtils.random(arrInt.size), arrCl.get(1));
                    }
                }
                break;
            case 3:
                for (i = 0; i < number_color; i++) {
                    arrInt.add(arrCl.get(i));
                }
                // Every chosen color appears at least once; each extra part then takes its own
                // random arrCl entry.
                if (number_arc - number_color > 0) {
                    for (i = 0; i < number_arc - number_color; i++) {
                        arrInt.add(arrCl.random());
                    }
                }
                break;
        }
        return arrInt;
    }
    public int get_number_arc(){
        // Both bounds are inclusive, and three-color type 2 rounds start at 6 parts; since it
        // reads number_color, it must run after GetNumberColor.
        return (type_practice == 2) && (number_color == 3) ? MathUtils.random(6,12):MathUtils.random(4,12);
    }
    public  Color GetCL_question(){
        return Mytool.list_all[MathUtils.random(Mytool.list_all.length-1)];
    }
    /**
     * Any type outside 0 to 3 falls through the switch and returns 0.
     */
    public int GetNumberColor(int type){
        int i=0;
        switch (type){
            case 0:
                i=1;
                break;
            case 1:
                i= MathUtils.random(2, 3);
                break;
            case 2:
                i=MathUtils.random(2, 3);
                break;
            case 3:
                i=MathUtils.random(1, 4);
                break;
        }
        return i;
    }
}

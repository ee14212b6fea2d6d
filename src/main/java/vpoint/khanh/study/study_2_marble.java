/*
 * Builds a marble version of the same probability round. draw_group takes the type, question
 * color, color count and color list from a Practice2_Circle helper, builds Marble entries and lays
 * them out as clickable images on a paper background. Clicking a marble plays a sound and overlays
 * and numbers every marble with the same id. It then writes a certain, probable or unlikely
 * sentence about that marble's color. Highlights and the sentence live in the shared group, which
 * each click empties first, while the marble images stay until the next draw_group.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.Group.Practice2_Circle;
import vpoint.khanh.tools.Arc;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class study_2_marble extends Group {
    public int type_practice;
    public Color CL_question;
    public int number_color;
    public int number_arc;
    public Array<Color> arrCl;
    public Array<Marble> Draw_arc;
    Image[] img;
    Practice2_Circle practice=new Practice2_Circle();
    Group group=new Group();
    TextureAtlas uiAtlas;
    MyGame game;
    Label.LabelStyle text45,text45_xanh,text35;
    /**
     * This constructor leaves uiAtlas, game and the label styles null, so draw_group and the click
     * handlers need the four-argument form.
     */
    public  study_2_marble(){}
    /**
     * Unlike study_2_circle, this constructor does not call draw_group, so the caller must call it
     * before anything appears.
     */
    public  study_2_marble(TextureAtlas uiAtlas, MyGame game, BitmapFont text45,BitmapFont text35){
        this.uiAtlas=uiAtlas;
        this.game=game;
        // The white style is used for the count numbers over highlighted marbles, and text35 for
        // the answer sentence.
        this.text45=new Label.LabelStyle(text45,Color.WHITE);
        this.text45_xanh=new Label.LabelStyle(text45,Color.BLUE);
        this.text35=new Label.LabelStyle(text35,Color.BLUE);
    }

    public void draw_group(){
        // clear() removes the previous marble images and group, and group.clear() empties its old
        // highlights and sentence before it is added again.
        this.clear();
        group.clear();
        Image giay = new Image(uiAtlas.findRegion("giay2"));
        giay.setPosition(75,270);
        giay.setSize(500, 300);
        addActor(giay);
        type_practice=practice.get_type_prac();
        CL_question=practice.GetCL_question();
        number_color=practice.GetNumberColor(type_practice);
        // get_number_arc reads type_practice and number_color, and getArrQuantity reads every
        // field set above, so this order must hold.
        number_arc=get_number_arc();
        arrCl=practice.GetCL_Draw_tron(type_practice, number_color, CL_question);
        Draw_arc=getArrQuantity(type_practice);
        // img is sized from the marble list so Draw can index images by marble position.
        img =new Image[Draw_arc.size];
        Draw_bi();
        // group goes on last so highlights and the sentence draw above the marbles.
        addActor(group);
    }
    public void Draw_bi(){
        Draw(100,100,Draw_arc);
    }
    public void Draw(float size_w, float size_h, Array<Marble> arrM){
        int k=0,k1=0;
        for (int i=0;i < arrM.size;i++){
            // The image name comes from the marble's id through Mytool.GetImg_bi.
            img[i]=new Image(uiAtlas.findRegion(Mytool.GetImg_bi(arrM.get(i).getId())));
            // Marbles 0 to 4 fill the top row, and the first branch also takes index 4, so indices
            // 5 to 9 start the second row at x 80 and 10 to 14 a third; higher indices keep their
            // default position.
            if(i<=4){
                img[i].setPosition(i*100+80, 700);
            }else if(i>=4 && i<=9){
                img[i].setPosition(k * 100 + 80, 600);
                k++;
            }else if(i>9 && i<=14){
                img[i].setPosition(k1*100 + 80, 500);
                k1++;
            }
            img[i].setSize(size_w, size_h);
            onclick(i);
            addActor(img[i]);
        }

    }
    /**
     * i is final so the anonymous listener can capture it, and each image's click refers back to
     * its own position.
     */
    public void onclick(final int i){
        img[i].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event,float x, float y) {
                game.sound.button.play();
                Draw_bi_highline(i);
            }
        });
    }
    public void Draw_bi_highline(int i){
        // Emptying group first removes the previous click's highlights and sentence, so only one
        // set shows at a time.
        group.clear();
        Image hl;
        Label l;
        // count numbers matching marbles from first to last; for example, ids 2, 1, 2, 2 clicked
        // at index 0 label positions 0, 2 and 3 as 1, 2 and 3.
        int count=0;
        for (int j=0;j< Draw_arc.size;j++){
            if(Draw_arc.get(j).getId() == Draw_arc.get(i).getId()){
                count++;
                // The overlay name comes from this class's GetImg_bi rather than Mytool's, and the
                // overlay sits at the same spot as the marble.
                hl=new Image(uiAtlas.findRegion(GetImg_bi(Draw_arc.get(i).getId())));
                l=new Label(""+count,text45);
                // Numbers on marbles with id 1 are tinted blue instead of showing the white style.
                if (Draw_arc.get(j).getId() == 1)
                    l.setColor(Color.BLUE);
                // Labels sit 35 right of and 20 above the overlay; only the first two rows get
                // positions, so matches past index 9 keep their defaults.
                if(j<=4){
                    l.setPosition(j*100+115,720);
                    hl.setPosition(j*100+80,700);
                }
                else if(j>4 && j<=9){
                    hl.setPosition((j-5)*100+80, 600);
                    l.setPosition((j-5)*100+115, 620);
                }
                hl.setSize(100,100);
                group.addActor(hl);
                group.addActor(l);
            }
        }
        // The sentence depends on the clicked marble's color, counted over all marbles.
        Set_text(Draw_arc.get(i).getColor());
    }
    public void Set_text(Color c){
        // Counts follow arrCl as supplied by practice, with one Arc and one arr entry per listed
        // color in matching order.
        Array<Arc> arcs=new Array<Arc>();
        Array<Integer> arr=new Array<Integer>();
        Arc arc;
        for (int j=0;j < arrCl.size;j++){
            arc=new Arc();
            arc.setXuathien(Count(Draw_arc,arrCl.get(j)));
            arc.setColorArc(arrCl.get(j));
            arcs.add(arc);
            arr.add(Count(Draw_arc,arrCl.get(j)));
        }
        int ret=0;
        // One listed color is reported as certain, whatever c is.
        if(arrCl.size == 1) {
            ret = 1;
        }else {
            int lonnhat=Lonnhat(arr);
            for (int i=0;i < arcs.size;i++){
                if (arcs.get(i).getColorArc().equals(c)) {
                    // There is no tie check here, so colors sharing the largest count all read
                    // probable; for example, counts 3, 3, 2 make either of the first two probable
                    // and the third unlikely.
                    if(arcs.get(i).getXuathien()==lonnhat){
                        ret= 2;
                    }else {
                        ret=3;
                    }
                }
            }
        }
        Label l = null;
        switch (ret){
            case 1:
                l = new Label("certain : All of the marbles are " + Mytool.getName_Color(c)
                        +". It is certain .", text35);
                break;
            case 2:
                l = new Label("probable : There are more marbles that are " + Mytool.getName_Color(c)
                        +". It is probable", text35);
                break;
            case 3:
                l = new Label("unlikely : There are fewer marbles that are " + Mytool.getName_Color(c)
                        +". It is unlikely", text35);
                break;
        }
        l.setPosition(100,450);
        l.setWidth(460);
        l.setWrap(true);
        group.addActor(l);
    }

    /**
     * Returns the largest count; it reads index 0 first, so arr must not be empty.
     */
    public int Lonnhat(Array<Integer> arr) {
        int l = arr.get(0);
        for (int i = 1; i < arr.size; i++)
            if (l < arr.get(i))
                l = arr.get(i);
        return l;
    }

    /**
     * Compares each marble's color by reference, so only the same Color object counts.
     */
    public int Count(Array<Marble> arr, Color x){
        int temp = 0;
        for(int i = 0; i < arr.size; i++)
        {
            if(arr.get(i).getColor() == x)
                temp++;
        }
        return temp;
    }
    /**
     * Maps marble ids 0 to 7 to atlas region names; any other id returns the empty string.
     */
    public static String GetImg_bi(int i){
        String name="";
        switch(i){
            case 0:
                name="bi01";
                break;
            case 1:
                name="bi11";
                break;
            case 2:
                name="bi21";
                break;
            case 3:
                name="bi31";
                break;
            case 4:
                name="bi41";
                break;
            case 5:
                name="bi51";
                break;
            case 6:
                name="bi61";
                break;
            case 7:
                name="bi71";
                break;
        }
        return name;
    }
    public int get_number_arc(){
        // Both bounds are inclusive and cap a round at 10 marbles, so at most two rows are used;
        // three-color type 2 rounds start at 6. It reads type_practice and number_color, so it
        // runs after both are set.
        return (type_practice == 2) && (number_color == 3) ? MathUtils.random(6,10):MathUtils.random(4,10);
    }
    /**
     * For types 0 to 2 the list holds number_arc marbles, each carrying its color and an id from
     * Mytool.Get_Id_bi.
     */
    public Array<Marble> getArrQuantity(int type){
        Array<Marble> arrInt=new Array<Marble>();
        int i,j,socantim;
        Marble m;
        switch (type) {
            case 0:
                for (i = 0; i < number_arc; i++) {
                    m=new Marble();
                    m.setId(Mytool.Get_Id_bi(CL_question));
                    m.setColor(CL_question);
                    arrInt.add(m);
                }
                break;
            case 1:
                // Example: 10 marbles and 2 colors divide evenly, giving 6 question marbles
                // against 4; 8 marbles and 3 colors give 2 + 2 = 4 question marbles, 2 of arrCl[0]
                // and 2 of arrCl[1].
                if (number_arc % number_color == 0) {
                    socantim = (number_arc / number_color) + 1;
                    for (i = 0; i < socantim; i++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(CL_question));
                        m.setColor(CL_question);
                        arrInt.add(m);
                    }
                } else {
                    socantim = (number_arc % number_color) + (number_arc / number_color);
                    for (j = 0; j < socantim; j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(CL_question));
                        m.setColor(CL_question);
                        arrInt.add(m);
                    }
                }
                if(number_color == 2) {
                    for (i = 0; i < number_arc - socantim; i++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
                        m.setColor(arrCl.get(0));
                        // MathUtils.random(size) includes size, so a marble may also be inserted
                        // at the end.
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                }else{
                    for (j = 0; j < (number_arc - socantim) / 2; j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
                        m.setColor(arrCl.get(0));
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                    // This loop takes whatever remains after the arrCl[0] half, so the marble lost
                    // to rounding down goes here.
                    for (j = 0; j < number_arc - ((number_arc - socantim) / 2 + socantim); j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(1)));
                        m.setColor(arrCl.get(1));
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                }
                break;
            case 2:
                // Example: 10 marbles and 2 colors give 4 question marbles and 6 others; 7 marbles
                // and 3 colors give 7 % 3 = 1 question marble and 3 of each other color.
                if (number_arc % number_color == 0) {
                    socantim = (number_arc / number_color) - 1;
                    for (i = 0; i < socantim; i++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(CL_question));
                        m.setColor(CL_question);
                        arrInt.add(m);
                    }
                } else {
                    socantim = number_arc % number_color;
                    for (j = 0; j < socantim; j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(CL_question));
                        m.setColor(CL_question);
                        arrInt.add(m);
                    }
                }
                if(number_color == 2) {
                    for (i = 0; i < number_arc - socantim; i++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
                        m.setColor(arrCl.get(0));
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                }else{
                    for (j = 0; j < (number_arc - socantim) / 2; j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(0)));
                        m.setColor(arrCl.get(0));
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                    for (j = 0; j < number_arc - ((number_arc - socantim) / 2 + socantim); j++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(arrCl.get(1)));
                        m.setColor(arrCl.get(1));
                        arrInt.insert(MathUtils.random(arrInt.size), m);
                    }
                }
                break;
            case 3:
                // One marble per listed color ensures each color appears at least once before the
                // extras are added.
                for (i = 0; i < number_color; i++) {
                    m=new Marble();
                    m.setId(Mytool.Get_Id_bi(arrCl.get(i)));
                    m.setColor(arrCl.get(i));
                    arrInt.add(m);
                }
                if (number_arc - number_color > 0) {
                    // the remaining marbles all share one randomly chosen color
                    Color c=arrCl.random();
                    for (i = 0; i < number_arc - number_color; i++) {
                        m=new Marble();
                        m.setId(Mytool.Get_Id_bi(c));
                        m.setColor(c);
                        arrInt.add(m);
                    }
                }
                break;
        }
        return arrInt;
    }
}

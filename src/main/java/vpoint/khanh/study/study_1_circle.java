/*
 * Draws a circle split into two coloured sectors, the same two parts again as separate arcs side
 * by side, and a label between them saying " is less", " is more" or " is equal".
 * Draw_Circle_center makes a fresh example each time. Get_parameter takes the colours and a type
 * from a Practice_More_Less_equal, the type sets the sector angle, and Set_Text_Dapan adds the
 * label.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.shapes.CircleActor;
import vpoint.khanh.shapes.Draw_Arc_Study;
import vpoint.khanh.tools.Mytool;

/**
 * hỏi về hình tròn
 */
public class study_1_circle extends Group {
    int startAngle;
    Color c[];
    Practice_More_Less_equal p;
    int angle;
    MyGame game;
    TextureAtlas uiAtlas;
    Label.LabelStyle text;
    /**
     * Kiểu: 0 nho hon 1: lon hon 2: bang nhau
     */
    int type_practice;
    int befor_second;
    /**
     * This constructor only creates p; game, uiAtlas and text stay unset and nothing is drawn.
     */
    public study_1_circle(){
        p=new Practice_More_Less_equal();
    }
    public study_1_circle(TextureAtlas uiAtlas,MyGame game, Label.LabelStyle text){
        this.game=game;
        this.uiAtlas=uiAtlas;
        this.text=text;
        p=new Practice_More_Less_equal();
        Draw_Circle_center();
    }
    public void Get_parameter(){
        c=p.GetColor();
        type_practice=p.getMore_Less(2);
    }
    public void Draw_Circle_center(){
        this.clear();
        Get_parameter();

        startAngle= MathUtils.random(180);

        // Equal splits the circle in half. Otherwise the c[1] part takes one of the first five
        // entries of Mytool.arrAngle, since random(4) yields 0 to 4.
        if(type_practice==2) angle=180;
        else  angle= Mytool.arrAngle[MathUtils.random(4)];

        CircleActor cL= new CircleActor(100, c[0], c[1],330, 600, startAngle, angle);
        addActor(cL);
        float Circle_small;
        float Circle_large;
        System.out.println("kieu"+type_practice);
        // For type 0 the c[0] arc goes left at x=180 and the c[1] arc right at 470; types 1 and 2
        // swap them.
        switch (type_practice){
            case 0: Circle_small=180;
                Circle_large=470;break;
            default:Circle_small=470;Circle_large=180;
        }
        Draw_Arc_Study a;
        if(startAngle>100) a= new Draw_Arc_Study(100,c[1],Circle_large,400,startAngle,angle);
        else  a= new Draw_Arc_Study(100,c[1],Circle_large,380,startAngle,angle);

        Draw_Arc_Study a1;
        // The c[0] arc covers the rest of the circle and ends where the c[1] part starts:
        // startAngle 60 and angle 120 give a start of -180 and a sweep of 240. Each arc sits 20 px
        // higher when its own start angle is above 100.
        if((startAngle-(360- angle))>100) a1= new Draw_Arc_Study(100,c[0],Circle_small,400,startAngle-(360- angle),360- angle);
        else a1= new Draw_Arc_Study(100,c[0],Circle_small,380,startAngle-(360- angle),360- angle);

        addActor(a);
        addActor(a1);
        Set_Text_Dapan();
    }
    public void Set_Text_Dapan(){
        Label l=new Label("",text);
        l.setPosition(260,380);
        switch (type_practice){
            case 0: l.setText(" is less");break;
            case 1: l.setText(" is more");break;
            case 2:l.setText(" is equal");
        }
        addActor(l);
    }
    public String get_Name_type(int type_practice){
        String Name="";
        switch (type_practice){
            case 0:case 1:Name=Practice_More_Less_equal.Less_more(type_practice);break;
            case 2:Name="equal";break;
        }
        return  Name;
    }
}

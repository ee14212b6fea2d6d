/*
 * Draws a mixed pile of marbles in two colours, one large marble of each colour, and a " is less",
 * " is more" or " is equal" label between them. Draw_bi clears the group, takes colours and a type
 * from a Practice_More_Less_equal, lets Get_bi fill arrb with the pile, and hands arrb to a
 * Draw_bi actor. The constructor calls Draw_bi, so the group is filled as soon as it exists, and
 * each later call replaces everything.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

/**
 * hỏi về bi
 */
public class study_1_marble extends Group {
    TextureAtlas uiAtlas;
    Color c[];

    Array<Marble> explain_1_bi; // số lượng của từng loại bi
    /**
     * r1 and r2 are the two group sizes drawn in Get_bi; which colour each belongs to depends on
     * the branch taken.
     */
    int r1;
    int r2;
    Label.LabelStyle text;
    Practice_More_Less_equal p=new Practice_More_Less_equal();

    int type_practicce;
    Array<Marble> arrb;

    public study_1_marble(TextureAtlas uiAtlas, Label.LabelStyle text){
        this.uiAtlas=uiAtlas;
        this.text=text;
        Draw_bi();

    }
    public void Draw_bi(){
        this.clear();
        c=p.GetColor();
        type_practicce=p.getMore_Less(2);

        Get_bi();
        Draw_bi d= new Draw_bi(arrb,uiAtlas);
        d.Draw(100,100);
        d.setPosition(80,450);
        addActor(d);

        float binho_x;
        float bilon_x;
        // Get_bi always gives c[1] at least as many marbles as c[0], so bi_nho (c[0]) shows the
        // smaller group. For type 0 bi_nho goes left at x=150; otherwise the c[1] marble takes the
        // left.
        switch (type_practicce){
            case 0:binho_x=150;bilon_x=400;break;
            default:binho_x=400;bilon_x=150;
        }
        Image bi_nho=new Image(uiAtlas.findRegion("bi"+ Mytool.Get_Id_bi(c[0])));
        bi_nho.setPosition(binho_x,350);
        Image bi_lon=new Image(uiAtlas.findRegion("bi"+ Mytool.Get_Id_bi(c[1])));
        bi_lon.setPosition(bilon_x,350);
        bi_nho.setSize(100,100);
        bi_lon.setSize(100,100);
        addActor(bi_lon);
        addActor(bi_nho);
        set_text();
    }
    public void set_text(){
        Label l=new Label("",text);
        l.setPosition(250,400);
        switch (type_practicce){
            case 0: l.setText(" is less");break;
            case 1: l.setText(" is more");break;
            case 2:l.setText(" is equal");
        }
        addActor(l);
    }
    public void Get_bi(){
        /**
         * lay so bi lon va bi nho
         */
        explain_1_bi=new Array<Marble>();
        if(type_practicce==2) {
            // random(4) yields 0 to 4, so arrBi_equal needs five entries. Each colour gets sum/2,
            // which drops one marble when sum is odd.
            int sum=p.arrBi_equal[MathUtils.random(4)];
            r2=sum/2;
            r1=sum/2;
            arrb=new Array<Marble>();
            int i;
            for(i=0;i<r1;i++){
                Marble m=new Marble();
                m.setId(Mytool.Get_Id_bi(c[1]));
                m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
                arrb.add(m);
            }
            for(i=0;i<r2;i++){
                Marble m=new Marble();
                m.setId(Mytool.Get_Id_bi(c[0]));
                m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
                // Insert positions are drawn from 0 to r1 and never pass the list's size, so each
                // c[0] marble lands among the c[1] ones.
                arrb.insert(MathUtils.random(r1),m);
            }
            Marble m=new Marble();
            m.setSoluong(r1);
            m.setColor(c[1]);
            // explain_1_bi records one count and colour per group, with c[1] first here.
            explain_1_bi.add(m);

            Marble m1=new Marble();
            m1.setSoluong(r2);
            m1.setColor(c[0]);
            explain_1_bi.add(m1);

        }
        else{
            r1= p.arrBi_chan[MathUtils.random(3)];
            r2= p.arrBi_le[MathUtils.random(3)];
            // Pairs are redrawn until the condition fails; the second test keeps the pile at 10
            // marbles or fewer.
            while (r1+r2%2==0||(r1+r2)>10) {
                r1= p.arrBi_chan[MathUtils.random(3)];
                r2= p.arrBi_le[MathUtils.random(3)];
            }
            arrb=new Array<Marble>();
            // Whichever of r1 or r2 is larger becomes the c[1] group, so c[1] never has fewer
            // marbles than c[0].
            if(r1>r2){
                int i;
                for(i=0;i<r1;i++){
                    Marble m=new Marble();
                    m.setId(Mytool.Get_Id_bi(c[1]));
                    m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
                    arrb.add(m);
                }
                for(i=0;i<r2;i++){
                    Marble m=new Marble();
                    m.setId(Mytool.Get_Id_bi(c[0]));
                    m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
                    arrb.insert(MathUtils.random(r1),m);
                }
                Marble m=new Marble();
                m.setSoluong(r1);
                m.setColor(c[1]);
                explain_1_bi.add(m);

                Marble m1=new Marble();
                m1.setSoluong(r2);
                m1.setColor(c[0]);
                explain_1_bi.add(m1);

            }
            else{
                int i;
                for(i=0;i<r2;i++){
                    Marble m=new Marble();
                    m.setId(Mytool.Get_Id_bi(c[1]));
                    m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
                    arrb.add(m);
                }
                for(i=0;i<r1;i++){
                    Marble m=new Marble();
                    m.setId(Mytool.Get_Id_bi(c[0]));
                    m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
                    arrb.insert(MathUtils.random(r2),m);
                }

                // In this branch the c[0] count r1 is recorded first, unlike the other two
                // branches.
                Marble m=new Marble();
                m.setSoluong(r1);
                m.setColor(c[0]);
                explain_1_bi.add(m);

                Marble m1=new Marble();
                m1.setSoluong(r2);
                m1.setColor(c[1]);
                explain_1_bi.add(m1);
            }

        }
    }
}

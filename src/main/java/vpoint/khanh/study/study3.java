/*
 * Teaches range and mode with a random list of ten digits shown as tiles. taora_arrary builds the
 * list, fills g_bt with plain tiles and fills g_press with tiles where the mode, largest and
 * smallest values are highlighted. It also stores those three values, which Set_text reads for its
 * answer labels, so Set_text must run after it. Draw_group rebuilds everything in that order,
 * shows g_press, hides g_bt, and onclick ties the new refresh image to another Draw_group call.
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
import com.badlogic.gdx.utils.Sort;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class study3 extends Group {
    MyGame game;
    TextureAtlas uiAtlas;
    Label.LabelStyle text_trang;
    Label.LabelStyle text_xanh;
    Label.LabelStyle text_den;
    Image refesh;

    Group g_bt;
    Group g_press;
    Array<Integer> arrInt;
    /**
     * dap_rang holds the largest value, dapan_more the value placed most often, and benhat the
     * smallest; taora_arrary sets all three.
     */
    int dap_rang;
    int dapan_more;
    int benhat;

    public study3(TextureAtlas uiAtlas,BitmapFont Ftext,MyGame game){
        this.game=game;
        this.uiAtlas=uiAtlas;
        text_den=new Label.LabelStyle(Ftext, Color.BLACK);
        text_xanh=new Label.LabelStyle(Ftext, Color.BLUE);
        text_trang=new Label.LabelStyle(Ftext, Color.WHITE);
        g_bt=new Group();
        g_press=new Group();
    }
    public void Draw_group(){
        // clear() also detaches g_bt and g_press; they are emptied and added back below, so the
        // same two groups are reused across refreshes.
        this.clear();
        g_bt.clear();
        g_press.clear();

        g_press.setVisible(false);

        refesh=new Image(uiAtlas.findRegion("btn_refresh_normal"));
        refesh.setPosition(250,200);
        refesh.setHeight(62);
        addActor(refesh);

        Image giay=new Image(uiAtlas.findRegion("giay2"));
        giay.setPosition(75,270);
        giay.setSize(500,410);
        addActor(giay);

        taora_arrary();
        Set_text();
        addActor(g_bt);
        addActor(g_press);
        g_press.setVisible(true);
        g_bt.setVisible(false);
        // The listener is attached on every call because refesh is a new Image each time.
        onclick();

    }
    public void onclick(){
        refesh.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.sound.button.play();
                g_bt.setVisible(true);
                Draw_group();
            }
        });
    }
    /**
     * Compares every pair i<j and returns true if any pair matches; an empty or one-element array
     * returns false.
     */
    boolean xoatrung(Array<Integer> a){
        boolean lag=false;
        for(int i=0;i<a.size-1;i++){
            for(int j=i+1;j<a.size;j++){
                if(a.get(i)==a.get(j)){
                    lag=true;
                }
            }
        }
        return lag;
    }

    public void Set_text(){
        Label l=new Label("The range is the difference between the greatest number and the least number.",text_xanh);
        l.setPosition(90,570);
        l.setWidth(520);
        l.setWrap(true);
        g_press.addActor(l);

        Label l1=new Label("The mode is the number that appears most often.",text_den);
        l1.setPosition(90,460);
        l1.setWidth(520);
        l1.setWrap(true);
        g_press.addActor(l1);

        Label la_more=new Label("The mode is "+dapan_more,text_den);
        la_more.setPosition(90,380);
        g_press.addActor(la_more);

        // Range is shown as dap_rang minus benhat: a largest value of 8 and a smallest of 2 give
        // 6.
        Label la_rLabel=new Label("The range is "+(dap_rang-benhat),text_xanh);
        la_rLabel.setPosition(90,320);
        g_press.addActor(la_rLabel);
    }
    public void taora_arrary(){
        // random(4,9) includes both ends, so the largest value is 4 to 9. The mode is then redrawn
        // until it is below that value, giving 0 to dap_rang-1.
        dap_rang= MathUtils.random(4,9);

        dapan_more= MathUtils.random(0,9);
        while (dapan_more>=dap_rang){
            dapan_more= MathUtils.random(0,9);
        }
        arrInt=new Array<Integer>();
        int i;
        // i1 (3 to 5) is how many copies of the mode are inserted later. The loop first collects
        // 9-i1 fillers, so with the mode copies and one dap_rang the list ends at ten: i1=4 gives
        // 5+4+1.
        int i1= MathUtils.random(3,5);
        while (arrInt.size!=9-i1){
            int k= MathUtils.random(0,9);
            arrInt.add(k);
            if(arrInt.size>1) {
                // Dropping a digit once it reaches i1 copies keeps every filler below i1, so the
                // mode is the only most frequent value.
                if (Count(arrInt, k) == i1) arrInt.removeValue(k, true);
            }
            if(arrInt.contains(dapan_more,true)){
                arrInt.removeValue(dapan_more,true);
            }
            if(arrInt.contains(dap_rang,true)){
                arrInt.removeValue(dap_rang,true);
            }
            // Fillers equal to the mode, equal to dap_rang or above it are removed again, so
            // dap_rang appears exactly once and is the maximum.
            if(k>=dap_rang){
                arrInt.removeValue(k,true);
            }
        }
        for (int i2=0;i2<i1;i2++) {
            // random(size) can return size itself, which is a valid insert position at the end.
            arrInt.insert(MathUtils.random(arrInt.size),dapan_more);
        }
        arrInt.insert(MathUtils.random(arrInt.size),dap_rang);
        for(i=0;i<arrInt.size;i++) {
            Image onen = new Image(uiAtlas.findRegion("o_nen"));
            onen.setSize(50,60);
            // Tiles are 50 px apart from x=75, so ten tiles span 75 to 575; each label sits 15 px
            // right of its tile.
            onen.setPosition(i*50+75, 740);
            g_bt.addActor(onen);
            Label label=new Label(""+String.valueOf(arrInt.get(i)),text_trang);
            label.setPosition(i*50+90, 745);
            g_bt.addActor(label);
        }
        /**
         * ben hat
         */
        Array<Integer> r1=new Array<Integer>();
        for(i=0;i<arrInt.size;i++)
            r1.add(arrInt.get(i));
        // Sorting a copy finds the smallest value without changing the display order of arrInt.
        Sort s=Sort.instance();
        s.sort(r1);
        benhat=r1.get(0);

        for(i=0;i<arrInt.size;i++) {
            if(arrInt.get(i)==dapan_more || arrInt.get(i)==dap_rang || arrInt.get(i)==benhat){
                Image otrang = new Image(uiAtlas.findRegion("o_trang"));
                otrang.setSize(50,60);
                otrang.setPosition(i*50+75, 740);
                g_press.addActor(otrang);
            }
            else{
                Image onen = new Image(uiAtlas.findRegion("o_nen"));
                onen.setSize(50,60);
                onen.setPosition(i*50+75, 740);
                g_press.addActor(onen);
            }

            if(arrInt.get(i)==dapan_more) {
                Label label=new Label(""+String.valueOf(arrInt.get(i)),text_den);
                label.setPosition(i*50+90, 745);
                g_press.addActor(label);
            }
            else if(arrInt.get(i)==dap_rang){
                Label label=new Label(""+String.valueOf(arrInt.get(i)),text_xanh);
                label.setPosition(i*50+90, 745);
                g_press.addActor(label);
            }
            else{
                Label label=new Label(""+String.valueOf(arrInt.get(i)),text_trang);
                label.setPosition(i*50+90, 745);
                g_press.addActor(label);
            }
            // When the minimum is not the mode, a blue label is drawn over the white one on that
            // tile, matching the range sentence. When the minimum is the mode, that tile stays
            // black.
            if(benhat!=dapan_more)
                if(benhat==arrInt.get(i)) {
                    Label label=new Label(""+String.valueOf(arrInt.get(i)),text_xanh);
                    label.setPosition(i*50+90, 745);
                    g_press.addActor(label);
                }
        }

    }
    int Count(Array<Integer> arr, int x){
        int temp = 0;
        for (int i=0; i<arr.size; i++){
            if (arr.get(i).equals(x))
                temp++;
        }
        return temp;
    }
}

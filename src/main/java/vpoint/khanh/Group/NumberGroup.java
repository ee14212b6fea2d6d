/*
 * Builds an on-screen keypad of ten digit images plus a delete image, and keeps the typed answer
 * as text that shows "?" while nothing is entered. Digit clicks go through addListener into check,
 * which replaces the "?" or appends a digit; the delete image trims the last character. mKey
 * records whether a digit has been entered; callers read it with getmkey, clear it with setmKey,
 * and read or overwrite the text with getNumber and setNumber.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class NumberGroup extends Group {
    public static boolean status1 = false;
    private   boolean mKey=false;


    /**
     * Slots 0-9 are digit keys whose index is the digit they enter; slot 10 is the delete key.
     */
    private Image[] img=new Image[11];
    private String mNumber="?";
    private MyGame mGame;


    public  NumberGroup(MyGame game,TextureAtlas uiAtlas){
        this.mGame=game;


        mNum0=new TextureRegionDrawable(uiAtlas.findRegion("btn_0_normal"));
        mNum1=new TextureRegionDrawable(uiAtlas.findRegion("btn_1_normal"));
        mNum2=new TextureRegionDrawable(uiAtlas.findRegion("btn_2_normal"));
        mNum3=new TextureRegionDrawable(uiAtlas.findRegion("btn_3_normal"));
        mNum4=new TextureRegionDrawable(uiAtlas.findRegion("btn_4_normal"));
        mNum5=new TextureRegionDrawable(uiAtlas.findRegion("btn_5_normal"));
        mNum6=new TextureRegionDrawable(uiAtlas.findRegion("btn_6_normal"));
        mNum7=new TextureRegionDrawable(uiAtlas.findRegion("btn_7_normal"));
        mNum8=new TextureRegionDrawable(uiAtlas.findRegion("btn_8_normal"));
        mNum9=new TextureRegionDrawable(uiAtlas.findRegion("btn_9_normal"));
        mDel=new TextureRegionDrawable(uiAtlas.findRegion("btn_10_normal"));


    // Indexes 0-4 form the top row at y=80, 80 px apart and shifted 35 px right; 5-10 form the
    // bottom row at y=0 from x=0, so the delete key sits at x=400. Each image starts with the 0
    // texture and gets its own texture below.
    for(int i=0;i<11;i++){
        if (i>4){
            img[i] = new Image(mNum0);
            img[i].setPosition((i-5)*80, 0);
            addListener(i);
            addActor(img[i]);
        }
       else{
            img[i] = new Image(mNum0);
            img[i].setPosition(i*80+35, 80);
            addListener(i);
            addActor(img[i]);
        }

    }


        img[0].setDrawable(mNum0);
        img[1].setDrawable(mNum1);
        img[2].setDrawable(mNum2);
        img[3].setDrawable(mNum3);
        img[4].setDrawable(mNum4);
        img[5].setDrawable(mNum5);
        img[6].setDrawable(mNum6);
        img[7].setDrawable(mNum7);
        img[8].setDrawable(mNum8);
        img[9].setDrawable(mNum9);
        img[10].setDrawable(mDel);
        // Delete key: drops the last character, falls back to "?" when empty
        img[10].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mGame.sound.button.play();
                // Example: "37" becomes "3"; a single character becomes empty, is reset to "?" and
                // clears mKey.
                char[] c = mNumber.toCharArray();
                mNumber = new String(c, 0, c.length - 1);
                if (mNumber.length() == 0) {
                    mNumber = "?";
                    mKey = false;
                }
            }
        });




    }
    /**
     * Index 10 is skipped here because the constructor gives the delete key its own listener.
     */
    public void  addListener(final int z){
        if (z<10){
        img[z].addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
             mGame.sound.button.play();
                check(z);
            }
        });}
    }
    public boolean getmkey(){
        return mKey;
    }
    public String getNumber(){
        return mNumber;
    }
    public void setNumber(String m){
        mNumber=m;
    }

    public void setmKey(){
        mKey=false;
    }
    /**
     * Accepts a digit only while the text has at most one character, so keypad input stops at two
     * digits: "?" then 3 gives "3", then 7 gives "37", and a further 5 is ignored.
     */
    public void check(int x){
        if(mNumber.length()<=1){
            if(mNumber.contains("?")){
                mNumber = ""+ x;
            }
            else {

                mNumber=mNumber+x;

           }

            mKey=true;
        }
    }
    @Override
    public void act(float delta) {


        super.act(delta);

    }

    private TextureRegionDrawable mNum0,mNum1,mNum2,mNum3,mNum4,mNum5,mNum6,mNum7,mNum8,mNum9,mDel;


}

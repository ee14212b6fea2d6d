/*
 * Builds a screen with two toggle buttons, one for a circle panel and one for a marble panel, plus
 * a refresh button. Draw_group clears the group and creates both panels, each of which draws its
 * first example in its own constructor. It hides both, picks type_shape at random, and shows the
 * matching panel with its button drawn pressed. A button click swaps the drawables, redraws its
 * panel with new random content and hides the other; refresh redraws whichever panel type_shape
 * names.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class study1 extends Group {
    int type_shape; // kiểu hình (hỏi tròn hay bi)
    /**
     * 0:tron 1: bi
     */
    study_1_circle c;
    study_1_marble c1;
    Image tron;
    Image bi;
    Image refesh;

    /**
     * Each flag is 1 while its button is the active choice. A click handler only acts when its own
     * flag is 0, then sets its flag to 1 and the other to 0. Both start at 0, so the first click
     * on either button redraws.
     */
    int status_tron=0;
    int status_bi=0;


    Label.LabelStyle text;
    MyGame game;
    TextureAtlas uiAtlas;
    TextureRegionDrawable tron_uncheck;
    TextureRegionDrawable tron_check;
    TextureRegionDrawable bi_uncheck;
    TextureRegionDrawable bi_check;
    public study1(TextureAtlas uiAtlas,MyGame game,Label.LabelStyle text){
        this.text=text;
        this.game=game;
        this.uiAtlas=uiAtlas;
        // The four drawables are built once here and swapped with setDrawable, so redraws do not
        // look these regions up again.
        tron_uncheck=new TextureRegionDrawable(uiAtlas.findRegion("btn_1_study_bt"));
        tron_check=new TextureRegionDrawable(uiAtlas.findRegion("btn_1_pressed_study"));
        bi_uncheck=new TextureRegionDrawable(uiAtlas.findRegion("btn_2_normal_study"));
        bi_check=new TextureRegionDrawable(uiAtlas.findRegion("btn_2_pressed_study"));
        Draw_group();
    }
    public void Draw_group(){
        // Clearing first lets Draw_group run again without stacking old panels and buttons.
        this.clear();
        c=new study_1_circle(uiAtlas,game,text);
        c1=new study_1_marble(uiAtlas,text);
        addActor(c1);
        addActor(c);
        c.setVisible(false);
        c1.setVisible(false);

        // random(1) is inclusive, so type_shape is 0 or 1 with equal odds.
        type_shape= MathUtils.random(1);

        tron=new Image(tron_uncheck);
        tron.setPosition(75,770);
        addActor(tron);

        bi=new Image(bi_uncheck);
        bi.setPosition(325,770);
        addActor(bi);
        tron.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.sound.button.play();
                if(status_tron==0) {
                    type_shape = 0;
                    c.setVisible(true);
                    tron.setDrawable(tron_check);
                    bi.setDrawable(bi_uncheck);
                    c.Draw_Circle_center();
                    c1.setVisible(false);
                    status_bi = 0;
                    status_tron = 1;
                }

            }
        });
        bi.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.sound.button.play();
                if (status_bi==0) {
                    c.setVisible(false);
                    c1.setVisible(true);
                    type_shape=1;
                    tron.setDrawable(tron_uncheck);
                    bi.setDrawable(bi_check);
                    c1.Draw_bi();
                    status_bi=1;
                    status_tron=0;
                }
            }
        });
        refesh=new Image(uiAtlas.findRegion("btn_refresh_normal"));
        refesh.setPosition(250, 200);
        addActor(refesh);
        refesh.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                game.sound.button.play();
                // Refresh keeps the current choice and only asks that panel for fresh content; the
                // buttons are left as they are.
                switch (type_shape){
                    case 0:c.setVisible(true);
                        c.Draw_Circle_center();break;
                    case 1:c1.setVisible(true);c1.Draw_bi();break;
                }
            }
        });
        // The initial pick only sets visibility and the pressed drawable; both status flags stay
        // 0.
        switch (type_shape){
            case 0:c.setVisible(true);
                tron.setDrawable(tron_check);
                break;
            case 1:c1.setVisible(true);
                bi.setDrawable(bi_check);
                break;
        }
    }
}

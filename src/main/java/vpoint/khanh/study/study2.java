/*
 * Shows one of two reusable panels, chosen at random on each Draw_group call, with a refresh
 * button that calls Draw_group again. The constructor builds both panels but adds and draws
 * nothing, so a caller must call Draw_group before anything appears.
 */
package vpoint.khanh.study;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class study2 extends Group {
    MyGame game;
    TextureAtlas uiAtlas;
    BitmapFont font45;
    BitmapFont font_study;
    Image refesh;

    study_2_marble p;
    study_2_circle p1;

    /**
     * 0: bi 1: hinhtron
     */
    int type_shape;
    public study2(TextureAtlas uiAtlas, MyGame game, BitmapFont font45, BitmapFont font_study){
        this.game=game;
        this.font45=font45;
        this.font_study=font_study;
        this.uiAtlas=uiAtlas;
        p=new study_2_marble(uiAtlas,game,font45,font_study);
        p1=new study_2_circle(game,uiAtlas,font_study);

    }
    public void Draw_group(){

        // 0 redraws and shows the marble panel p, and 1 the circle panel p1. The other panel is
        // hidden, so only one shows even after both have been added.
        type_shape= MathUtils.random(1);
        switch (type_shape){
            case 0:p.setVisible(true);
                p1.setVisible(false);
                p.draw_group();
                addActor(p);
                break;
            case 1: p1.setVisible(true);
                p.setVisible(false);
                p1.draw_group();
                addActor(p1);
                break;
        }
        // The previous refresh image is removed before a new one with its own listener is added,
        // so refreshes do not pile up buttons.
        removeActor(refesh);
        refesh=new Image(uiAtlas.findRegion("btn_refresh_normal"));
        refesh.setPosition(250,200);
        refesh.setHeight(62);
        refesh.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Draw_group();
            }
        });
        addActor(refesh);
    }
}

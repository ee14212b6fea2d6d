/*
 * Overlay shown after a wrong practice answer: it states the correct answer and offers OK or an
 * explanation. The constructor only stores atlases and styles, so DrawGroup must run before
 * anything appears. DrawGroup stores the question data, rebuilds every child and picks the answer
 * layout from PracticeScreen.pScreen. OK hides the overlay and asks PracticeScreen for a new
 * question. Explain hides the answer panel and adds the explanation group for the same screen
 * number.
 */
package vpoint.khanh.Group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.explain.explain3;
import vpoint.khanh.explain.explain_1;
import vpoint.khanh.explain.explain_2;
import vpoint.khanh.screen.PracticeScreen;
import vpoint.khanh.tools.Circle;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.explain;

public class DialogIncorrect extends Group{

	Label.LabelStyle text35,text_dapan;
	int x1;
	Group gcorrect,gExplain;
	TextureAtlas bgAtlas,uiAtlas;
	Image bgIcorrect;
	String text1;
	int type_shape;
	Array<Marble> arrhm,arrDraw_bi;
	Color Colordapan;
	MyGame game;
	public explain ex;
	Circle cir;
	public DialogIncorrect(MyGame game,TextureAtlas bgAtlas,TextureAtlas uiAtlas,Label.LabelStyle text35,Label.LabelStyle text_dapan) {
		this.bgAtlas=bgAtlas;
		this.uiAtlas=uiAtlas;
		this.text35=text35;
		this.game=game;
		this.text_dapan=text_dapan;
	}
	/**
	 * Clears all earlier children and builds new panel groups on each call, so repeated wrong
	 * answers do not stack old panels.
	 */
	public void DrawGroup(Color colordapan,int x1, String text1, Array<Marble> arrhm2, int type_shape1,Array<Marble> arrDraw_bi,Circle cir,explain ex) {
		gcorrect = new Group();
		gExplain = new Group();
		clear();
		this.cir=cir;
		Colordapan=colordapan;
		this.x1=x1;
		this.type_shape=type_shape1;
		this.text1=text1;
		arrhm=arrhm2;
		this.arrDraw_bi=arrDraw_bi;
		this.ex=ex;
		setVisible(true);
		setSize(game.assumeWidth, game.assumeHeight);
		Image shadow = new Image(bgAtlas.findRegion("khung_mo"));
		shadow.setSize(game.assumeWidth, game.assumeHeight);
		shadow.setFillParent(true);
		addActor(shadow);
		bgIcorrect=new Image(bgAtlas.findRegion("bg-alert-incorrect"));
		bgIcorrect.setPosition(30, 250);
		gcorrect.addActor(bgIcorrect);
		Image ok = new Image(uiAtlas.findRegion("btn_ok_normal"));
		ok.setPosition(100, 270);
		Image explain=new Image(uiAtlas.findRegion("btn_ex_normal "));
		explain.setPosition(300, 270);
		explain.setHeight(40);
		
		ok.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				setVisible(false);
				PracticeScreen.newQuestion();
				
			}
		});
		explain.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				gcorrect.setVisible(false);
				Draw_explain(PracticeScreen.pScreen);
			}
		});
		gcorrect.addActor(ok);
		gcorrect.addActor(explain);
		// Added after the shadow, so the answer panel draws above it.
		Draw_gCorrect(PracticeScreen.pScreen);
	}
	/**
	 * Screens 1 to 3 add answer labels; any other value adds the panel with only its background
	 * and buttons.
	 */
	public void Draw_gCorrect(int screen){
		switch (screen) {
		case 1:
			gCorrect_1();
			break;
		case 2:
			gCorect2();
			break;
		case 3:
			gCorect3();
			break;
		default:
			break;
		}
		addActor(gcorrect);
		
	}
	void gCorect3() {
		setVisible(true);
		gcorrect.setVisible(true);
		Label lb=new Label("The correct answers is :",text35);
		lb.setPosition(100,570);
		gcorrect.addActor(lb);
		// The answer shown here is the explain object's getNumber_arc value, turned into text.
		Label lb1=new Label(ex.getNumber_arc()+"",text_dapan);
		lb1.setPosition(300, 460);
		lb1.setWidth(530);
		lb1.setWrap(true);
		gcorrect.addActor(lb1);
	}
	private void gCorrect_1() {
		setVisible(true);
		gcorrect.setVisible(true);
		Label lb=new Label("The correct answers is :",text35);
		lb.setPosition(100,570);
		gcorrect.addActor(lb);
		// When x1 is 2, shows text1 from its eleventh character on; a 25-character text1 shows
		// characters 10 to 24, and a text1 shorter than 10 characters throws. Otherwise shows the
		// name Mytool gives the answer colour.
		if(x1==2){
			Label lb1=new Label(text1.subSequence(10, text1.length()),text_dapan);
			lb1.setPosition(80, 460);
			lb1.setWidth(530);
			lb1.setWrap(true);
			gcorrect.addActor(lb1);
		}
		else{
			Label lb1=new Label(Mytool.getName_Color(Colordapan),text_dapan);
			lb1.setPosition(250, 500);
			gcorrect.addActor(lb1);
		}
	}
	public void gCorect2() {
		setVisible(true);
		Label lb=new Label("The correct answers is :",text35);
		lb.setPosition(100,570);
		gcorrect.addActor(lb);
		// getType_practice must be a valid index into Mytool.array_dapan, or this throws.
		Label lb1=new Label(Mytool.array_dapan[ex.getType_practice()],text_dapan);
		lb1.setPosition(200, 500);
		lb1.setWidth(530);
		lb1.setWrap(true);
		gcorrect.addActor(lb1);
	}
	/**
	 * Passes this dialog to each explanation group. Screen 1 is built from the stored shape,
	 * marble and circle data, while screens 2 and 3 use ex. The group is added last, so it draws
	 * above the existing children.
	 */
	public void Draw_explain(int screen){
		switch (screen) {
		case 1:
			explain_1 ex1=new explain_1(bgAtlas,text35,type_shape,x1,arrhm,arrDraw_bi,uiAtlas,game,this,cir);
			addActor(ex1);
			break;
		case 2:
			explain_2 ex2 =new explain_2(ex,uiAtlas,game,text35,this,bgAtlas);
			addActor(ex2);
			break;
		case 3:
			explain3 ex3=new explain3(ex, uiAtlas, game, text35, this, bgAtlas);
			addActor(ex3);
			break;
		default:
			break;
		}
	}
	
	

}

/*
 * Builds an explanation panel comparing two outcomes, drawn either as a two-colour spinner
 * (type_shapes 0) or as a set of marbles (type_shapes 1). The wording is picked by type_practice:
 * 0 for more likely, 1 for less likely, 2 for equally likely. The constructor adds the background
 * and a done button, then hands off to one of two private builders that add the picture and the
 * explanation labels. The spinner builder reads colours only from the Circle. The marble builder
 * reads colours and counts from the first two Marble entries while drawing arr_drawbi.
 */
package vpoint.khanh.explain;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.shapes.CircleActor;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Circle;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class explain_1 extends Group{

	public explain_1(TextureAtlas bgAtlas, LabelStyle style, int type_shapes,int type_practice,  Array<Marble> arrM, Array<Marble> arr_drawbi, TextureAtlas uiAtlas, final MyGame game , final Group group,Circle cir) {
		clear();
		setSize(game.assumeWidth, game.assumeHeight);
		
		Mytool.Draw_BG_explain(bgAtlas,uiAtlas,this);
		
		Image done = new Image(uiAtlas.findRegion("btn_done_normal"));
		done.setPosition(420, 180);
		addActor(done);
		// The button only toggles visibility on this panel and the passed group, so neither is
		// removed and showing them again is up to the caller.
		done.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				
				group.setVisible(false);
				explain_1.this.setVisible(false);
			}
		});
		
		// Any type_shapes other than 0 or 1 leaves the panel with only the background and the done
		// button.
		switch (type_shapes){
			case 0://vong tron
				explain_type_tron(style,cir,type_practice,game,group,uiAtlas,cir);
				break;
			case 1://ve bi
				explain_type_bi(style,arrM,arr_drawbi,uiAtlas,game,group,type_practice,type_shapes);
			break;
				
		default:
			break;
		}
		
	}
	/**
	 * Draws the spinner centred at (330, 700) with radius 100, using the circle's two colours,
	 * start angle and angle. It puts the needle image from c.getKim() on the same centre, then
	 * adds two wrapped labels at y 510 and 370.
	 */
	private void explain_type_tron(LabelStyle style,  Circle circle, int type_practice,
			MyGame game, Group group, TextureAtlas tex, Circle c) {
		
		CircleActor cL = new CircleActor(100f, c.getC()[0], c.getC()[1], 330, 700,c.getStartAngle(), c.getAngle());
		addActor(cL);
		
		Image kim = Mytool.Draw_Kim(tex, 330, 700, c.getKim());
		addActor(kim);
		// The wording does not compare the two parts. Case 0 names colour index 1 as the larger
		// part and case 1 names index 0 as the smaller, so the Circle handed in must already be
		// laid out to match the chosen practice type.
		switch (type_practice) {
		case 0://Most than
			String less11 = "Look at the spinner. The "+Mytool.getName_Color(c.getC()[1]) +" part is larger  than the "+Mytool.getName_Color(c.getC()[0])+" part. ";
			Label l11 = new Label(less11,style);
			l11.setPosition(80, 510);
			l11.setWidth(530);
			l11.setWrap(true);
			addActor(l11);
			String less12 = "More  of the spinner is "+Mytool.getName_Color(c.getC()[1])+" than is "+Mytool.getName_Color(c.getC()[0])+".The spinner is more likely to land on "+Mytool.getName_Color(c.getC()[1])+"." ;
			Label l12 = new Label(less12,style);
			l12.setPosition(80, 370);
			l12.setWidth(530);
			l12.setWrap(true);
			addActor(l12);
			break;
		case 1: //Less than
			String less = "Look at the spinner. The "+Mytool.getName_Color(c.getC()[0]) +" part is smaller than the "+Mytool.getName_Color(c.getC()[1])+" part. ";
			Label l = new Label(less,style);
			l.setPosition(80, 510);
			l.setWidth(530);
			l.setWrap(true);
			addActor(l);
			String less1 = "Less of the spinner is "+Mytool.getName_Color(c.getC()[0])+" than is "+Mytool.getName_Color(c.getC()[1])+".The spinner is less likely to land on "+Mytool.getName_Color(c.getC()[0])+"." ;
			Label l1 = new Label(less1,style);
			l1.setPosition(80, 370);
			l1.setWidth(530);
			l1.setWrap(true);
			addActor(l1);
			break;
		case 2:// Equal
			String equal = "Look at the spinner. The "+Mytool.getName_Color(c.getC()[0])+" part and the "+Mytool.getName_Color(c.getC()[1])+" part of the spinner are equal parts. ";
			String equal1 = "The spinner is equally likely to land on "+Mytool.getName_Color(c.getC()[0])+" or "+Mytool.getName_Color(c.getC()[1])+".";
			Label equal2 = new Label(equal,style);
			equal2.setPosition(80, 510);
			equal2.setWidth(530);
			equal2.setWrap(true);
			addActor(equal2);
			Label equal3 = new Label(equal1,style);
			equal3.setPosition(80, 370);
			equal3.setWidth(530);
			equal3.setWrap(true);
			addActor(equal3);
			break;
		default:
			break;
		}
	}
	/**
	 * Draws the marbles from arr_drawbi at (80, 500), then puts the counting steps and the
	 * conclusion in a 590x600 group inside a 350-high scroll pane at y 230. arrM must hold at
	 * least two entries, since indices 0 and 1 are read directly.
	 */
	private void explain_type_bi(LabelStyle style, Array<Marble> arrM,Array<Marble> arr_drawbi, TextureAtlas uiAtlas,
			MyGame game,Group group, int type_practice, int type_shape) {
		Draw_bi d = new Draw_bi(arr_drawbi, uiAtlas);
		d.Draw(100, 100);
		d.setPosition(80, 500);
		addActor(d);
		
		Group g = new Group();
		g.setSize(590,600);
		ScrollPane sp = new ScrollPane(g);
		sp.setPosition(0, 230);
		sp.setSize(590, 350);
		addActor(sp);
		
		// The verb and noun follow the count: a count of 1 gives "is 1 ... marble." and a count of
		// 3 gives "are 3 ... marbles."
		Label lb1 = new Label("Fist, count the  "+ Mytool.getName_Color(arrM.get(0).getColor()) +" marbles. There "
				+ (arrM.get(0).getSoluong()>1?"are ":"is ")+ 
				arrM.get(0).getSoluong() +" "+ Mytool.getName_Color(arrM.get(0).getColor())+
				(arrM.get(0).getSoluong()>1?" marbles.":" marble."), style);
		lb1.setWidth(550);
		lb1.setWrap(true);
		lb1.setPosition(70, 530);
		g.addActor(lb1);
		
		Label lb2 = new Label("Next, count the "+ Mytool.getName_Color(arrM.get(1).getColor()) +" marbles. There "
				+(arrM.get(1).getSoluong()>1?"are ":"is ")+ 
				arrM.get(1).getSoluong() +" "+ Mytool.getName_Color(arrM.get(1).getColor())+
				(arrM.get(1).getSoluong()>1?" marbles.":" marble."), style) ;
		lb2.setPosition(70, 420);
		lb2.setWidth(550);
		lb2.setWrap(true);
		g.addActor(lb2);
		switch (type_practice) {
		case 0://Most than
			String cl_lon,more;
			// The comparison is strict, so on a tie the second colour is named as having more.
			if(arrM.get(0).getSoluong()> arrM.get(1).getSoluong())
				cl_lon = Mytool.getName_Color(arrM.get(0).getColor());
			else cl_lon = Mytool.getName_Color(arrM.get(1).getColor());
			more = "There are more "+ cl_lon+ " marbles."+
					"You are more likely to pick " + cl_lon+ ".";
			Label lb3 = new Label(more,style);
			lb3.setPosition(70, 310);
			lb3.setWidth(540);
			lb3.setWrap(true);
			g.addActor(lb3);
			break;
		case 1: //Less than
			String cl_nho, less;
			// This comparison is also strict, so on a tie the second colour is named as having
			// fewer.
			if(arrM.get(0).getSoluong()< arrM.get(1).getSoluong())
				cl_nho = Mytool.getName_Color(arrM.get(0).getColor());
			else cl_nho = Mytool.getName_Color(arrM.get(1).getColor());
			less = "There are fewer "+ cl_nho+ " marbles."+
					"You are less likely to pick " + cl_nho+ ".";
			Label lb4 = new Label(less,style);
			lb4.setPosition(70, 310);
			lb4.setWidth(540);
			lb4.setWrap(true);
			g.addActor(lb4);
			break;
		case 2:// Equal
			// No counts are checked here; the text states the two colours are equal in number
			// whatever arrM holds.
			String cl_equal, cl_equal1,equals;
					cl_equal = Mytool.getName_Color(arrM.get(0).getColor());
					cl_equal1 = Mytool.getName_Color(arrM.get(1).getColor());
			equals = "There are the same number of  "+ cl_equal+ " marbles as "+ cl_equal1+" marbles."+
					"You are equally likely to pick " + cl_equal+ " or  "+ cl_equal1+".";
			Label lb5 = new Label(equals,style);
			lb5.setPosition(70, 280);
			lb5.setWidth(540);
			lb5.setWrap(true);
			g.addActor(lb5);
			break;
		default:
			break;
		}
		
	}

}

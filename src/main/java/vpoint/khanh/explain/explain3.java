/*
 * Builds a full-screen explanation panel for a statistics exercise described by an explain object.
 * It adds a background, a done button, and the exercise image with its numbers laid over it. It
 * then adds a worked solution chosen by ex.getType_practice(). The range case writes its steps
 * straight onto this group, while the mode case puts them in a scrollable inner group. The done
 * button hides both this panel and the group passed in.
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

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.explain;

public class explain3 extends Group{
	public explain3(final explain ex, TextureAtlas uiAtlas,
			final MyGame game,  LabelStyle text, final Group group, TextureAtlas bgAtlas) {
		clear();
		setSize(game.assumeWidth, game.assumeHeight);

		Mytool.Draw_BG_explain(bgAtlas,uiAtlas,this);

		Image done = new Image(uiAtlas.findRegion("btn_done_normal"));
		done.setPosition(420, 180);
		addActor(done);
		// Clicking only hides, so the panel and its children stay attached to their parent after
		// being dismissed.
		done.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();

				group.setVisible(false);
				explain3.this.setVisible(false);
			}
		});
		

		Image img = new Image(uiAtlas.findRegion(ex.getSt1()));
		img.setPosition(80, 700);
		img.setWidth(490);
		addActor(img);
		// Numbers sit in one row at y 725 over the image. With ten values the 45-pixel step runs
		// from x 110 to 515; other sizes use a 55-pixel step from x 120, so eight values end at
		// 505.
		for(int i=0;i<ex.getArrInt().size;i++){
			Label l = new Label(ex.getArrInt().get(i)+ "",text);
			// ten numbers need tighter spacing to fit
			if(ex.getArrInt().size==10)
				l.setPosition((i*45 + 110), 725);
			else
				l.setPosition((i*55 + 120),725);
			addActor(l);
		}
		// Only 0 (range) and 1 (mode) add solution text; any other value leaves the panel with
		// just the image and numbers.
		switch (ex.getType_practice()) {
		
			case 0: //find range
				Ex_type_range(text,ex);
				break;
			case 1: //find mode
				
				Ex_type_mode(text,ex);
				break;
				
			default:
				break;
		}
		
	}

	/**
	 * Writes the range solution as five wrapped lines stepping down from y 630. It uses the max,
	 * min and difference that ex already holds, and nothing is computed here.
	 */
	public void Ex_type_range(LabelStyle text,explain ex){
		Label l = new Label("First, find the greatest number. The greatest number is "+ ex.getMax() +".", text);
		l.setWidth(530);
		l.setWrap(true);
		l.setPosition(75,630);
		addActor(l);
		
		Label l1 = new Label("Next, find the least number. The least number is "+ ex.getMin() +".", text);
		l1.setWidth(530);
		l1.setWrap(true);
		l1.setPosition(75, 540);
		addActor(l1);
		
		Label l2 = new Label("Subtract the least number from the greatest number:", text);
		l2.setWidth(530);
		l2.setWrap(true);
		l2.setPosition(75, 450);
		addActor(l2);
		
		Label l3 = new Label(ex.getMax() + " - " + ex.getMin() + " = "+ ex.getNumber_arc(), text);
		l3.setWidth(530);
		l3.setWrap(true);
		l3.setPosition(75, 370);
		addActor(l3);
		
		Label l4 = new Label("The range is "+ ex.getNumber_arc()+"." , text);
		l4.setWidth(530);
		l4.setWrap(true);
		l4.setPosition(75, 320);
		addActor(l4);
	}
	public void Ex_type_mode(LabelStyle text, explain ex){
		// The 800-high content sits in a 430-high pane, so the pane scrolls to reach rows below
		// its visible area.
		Group g = new Group();
		g.setSize(590, 800);
		ScrollPane sp = new ScrollPane(g);
		sp.setPosition(0, 230);
		sp.setSize(590, 430);
		addActor(sp);
		
		Label l = new Label("Now count how many times each number appears.",text);
		l.setWidth(520);
		l.setWrap(true);
		l.setPosition(80, 750);
		g.addActor(l);
		// gety keeps the y of the last count row so the conclusion can follow it. With four
		// entries the rows land at 680, 630, 580 and 530, and the closing lines at 460 and 390.
		// With no entries gety stays 0 and the closing lines go to -70 and -140.
		int gety = 0 ;
		for(int i =0; i<ex.getArc().size;i++){
			 gety = 680-i*50;
			Label l1 = new Label(ex.getArc().get(i).getSo() + " appears "+ ex.getArc().get(i).getXuathien()+" times.",text);
			l1.setPosition(80, gety);
			g.addActor(l1);
		}
		Label l2 = new Label("The number that appears most often is " + ex.getNumber_arc()+ ". " ,text);
		l2.setPosition(80, gety-70);
		l2.setWidth(520);
		l2.setWrap(true);
		g.addActor(l2);
		
		Label l3 = new Label("The mode is " + ex.getNumber_arc() + ".",text);
		l3.setPosition(80, gety-140);
		g.addActor(l3);
	}
	
}

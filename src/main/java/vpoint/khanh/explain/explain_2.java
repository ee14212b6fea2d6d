/*
 * Builds an explanation panel for likelihood questions about one colour, ex.getCl_question(). The
 * picture is either marbles (ex.getType_shape() 0) or a spinner of equal parts (1). Each builder
 * draws the picture and lists a count per colour from ex.getArc() in a scrollable inner group. It
 * ends with one sentence picked by ex.getType_practice(): 0 certain, 1 probable, 2 unlikely, 3
 * impossible. All counts and colours come precomputed from the explain object, and this class only
 * lays them out; the done button hides this panel and the passed group.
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

import vpoint.khanh.shapes.ArcActor;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.explain;

public class explain_2 extends Group{
	public explain_2(explain ex, TextureAtlas uiAtlas,final MyGame game,  LabelStyle text, final Group group, TextureAtlas bgAtlas) {
		clear();
		setSize(game.assumeWidth, game.assumeHeight);
		Mytool.Draw_BG_explain(bgAtlas,uiAtlas,this);
		
		Image done = new Image(uiAtlas.findRegion("btn_done_normal"));
		done.setPosition(420, 180);
		addActor(done);
		done.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				
				group.setVisible(false);
				explain_2.this.setVisible(false);
			}
		});
		
		// Shape codes here are the reverse of explain_1, where 0 is the spinner; any other value
		// leaves only the background and the button.
		switch (ex.getType_shape()) {
			case 0://ve bi
				Draw_ex_bi(ex,uiAtlas,text);
				break;
			case 1: // ve tron
				Draw_ex_circle(game,ex,uiAtlas,text);
				break;
		
			default:
				break;
		}
		
	}

	/**
	 * The ArcActor takes the part count, a radius of 100 and the colour list from ex, and sits at
	 * (230, 600) above the scroll pane.
	 */
	public void Draw_ex_circle(MyGame game,explain ex, TextureAtlas uiAtlas, LabelStyle text) {
		float gety = 0;
		ArcActor a = new ArcActor(game, ex.getNumber_arc(), 100, ex.getNumber_color());
		a.setPosition(230, 600);
		addActor(a);
		
		Group g = new Group();
		g.setSize(590,600);
		ScrollPane sp = new ScrollPane(g);
		sp.setPosition(0, 230);
		sp.setSize(590, 350);
		addActor(sp);
		
		String a1 = "There are " + ex.getNumber_arc() + " equal parts.";
		Label lb1 = new Label(a1, text);
		lb1.setPosition(70, 530);
		lb1.setWidth(550);
		lb1.setWrap(true);
		g.addActor(lb1);
		// Each colour row drops 90 pixels, so three entries land at 420, 330 and 240. gety records
		// the last row, putting the conclusion 100 lower at 140; an empty list leaves gety at 0
		// and places the conclusion at -100.
		for(int i=0;i<ex.getArc().size;i++){
			String t = "Count how many parts are " 
					+ Mytool.getName_Color(ex.getArc().get(i).getColorArc())+". "+ ex.getArc().get(i).getNumberArc() 
					+ (ex.getArc().get(i).getNumberArc()>1?" parts are ":" part is ") 
					+ Mytool.getName_Color(ex.getArc().get(i).getColorArc())+". ";
			Label lb = new Label(t, text);
			lb.setPosition(70, 420 - i*90);
			lb.setWidth(530);
			lb.setWrap(true);
			g.addActor(lb);
			if(i==ex.getArc().size-1)
				gety = 420 - i*90;
		}
		// The label is added empty and filled by the switch, so for practice types outside 0 to 3
		// it stays blank.
		Label lb2 = new Label("",text);
		lb2.setWidth(530);
		lb2.setWrap(true);
		lb2.setPosition(70, gety - 100);
		g.addActor(lb2);
		switch (ex.getType_practice()) {
		case 0:
			lb2.setText("The entire spinner is "+Mytool.getName_Color(ex.getCl_question())+". It is certain that the spinner will land on "+Mytool.getName_Color(ex.getCl_question())+".");
			break;
		case 1:
			lb2.setText("There are more parts that are "+Mytool.getName_Color(ex.getCl_question())+". It is probable that the spinner will land on "+Mytool.getName_Color(ex.getCl_question())+".");
			break;
		case 2:
			lb2.setText("There are fewer parts that are "+Mytool.getName_Color(ex.getCl_question())+". It is unlikely that the spinner will land on "+Mytool.getName_Color(ex.getCl_question())+".");
			break;
		case 3:
			lb2.setText("The spinner does not have any "+Mytool.getName_Color(ex.getCl_question())+" parts. It is impossible for the spinner to land on "+Mytool.getName_Color(ex.getCl_question())+".");
			break;
		default:
			break;
		
	}
}
	/**
	 * Uses the same layout as the spinner version, but draws marbles at (80, 500) in place of the
	 * arc. The total comes from the size of ex.getArrbi().
	 */
	public void Draw_ex_bi(explain ex, TextureAtlas uiAtlas, LabelStyle text) {
		Draw_bi d = new Draw_bi(ex.getArrbi(), uiAtlas);
		d.Draw(100, 100);
		d.setPosition(80, 500);
		addActor(d);
		Group g = new Group();
		g.setSize(590,600);
		ScrollPane sp = new ScrollPane(g);
		sp.setPosition(0, 230);
		sp.setSize(590, 350);
		addActor(sp);
		
		String a = "Count the number of marbles. There are " + ex.getArrbi().size +" marbles. " ;
		Label lb1 = new Label(a, text);
		lb1.setPosition(70, 530);
		lb1.setWidth(550);
		lb1.setWrap(true);
		g.addActor(lb1);
		float gety = 0;
		// The number of rows follows the size of ex.getNumber_color(), while each row's colour and
		// count are read from ex.getArc() at the same index. ex.getArc() therefore needs at least
		// that many entries.
		for(int i=0;i<ex.getNumber_color().size;i++){
			// The phrase follows the count: 1 gives "1 marble is" and 2 gives "2 marbles are".
			String t = "Count how many marbles are " 
					+ Mytool.getName_Color(ex.getArc().get(i).getColorArc())+" . "+ ex.getArc().get(i).getNumberArc() 
					+ (ex.getArc().get(i).getNumberArc()>1?" marbles are ":" marble is ") 
					+ Mytool.getName_Color(ex.getArc().get(i).getColorArc())+".";
			Label lb = new Label(t, text);
			lb.setPosition(70, 420 - i*90);
			lb.setWidth(530);
			lb.setWrap(true);
			g.addActor(lb);
			if(i==ex.getNumber_color().size-1)
				gety = 420 - i*90;
		}
		// This label is also filled only by the switch below and stays blank for other practice
		// types.
		Label lb2 = new Label("",text);
		lb2.setWidth(530);
		lb2.setWrap(true);
		lb2.setPosition(70, gety - 100);
		g.addActor(lb2);
		switch (ex.getType_practice()) {
		case 0:
			lb2.setText("All of the marbles are "+Mytool.getName_Color(ex.getCl_question())+". It is certain that you will pick a "+Mytool.getName_Color(ex.getCl_question())+" marble.");
			break;
		case 1:
			lb2.setText("There are more marbles that are "+Mytool.getName_Color(ex.getCl_question())+". It is probable that you will pick a "+Mytool.getName_Color(ex.getCl_question())+" marble.");
			break;
		case 2:
			lb2.setText(" There are fewer marbles that are "+Mytool.getName_Color(ex.getCl_question())+". It is unlikely that you will pick a "+Mytool.getName_Color(ex.getCl_question())+" marble.");
			break;
		case 3: 
			lb2.setText("None of the marbles are "+Mytool.getName_Color(ex.getCl_question())+". It is impossible to pick a "+Mytool.getName_Color(ex.getCl_question())+"  marble.");
			break;
		default:
			break;
		
	}
	}
}

/*
 * Rebuilds a read-only review of one answered probability question from an arrReview record.
 * Draw_group copies the record's colours, angles, marbles and answer indices into fields. It then
 * draws the picture and the three answer rows into a scrolling inner group. The picture is a
 * two-colour spinner with a needle when type_shapes is 0 and a marble drawing when it is 1. The
 * row at vitri is marked correct, a different row at chon is marked incorrect, and the atlas and
 * label style from the constructor must be in place before Draw_group runs.
 */
package vpoint.khanh.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import vpoint.khanh.pratice.Practice_More_Less_equal;
import vpoint.khanh.shapes.CircleActor;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;
import vpoint.khanh.tools.arrReview;

public class Review1 extends Group{
	/**
	 * The spinner's two colours; entries 0 and 1 also name the colours in the third answer row, so
	 * the array needs at least two.
	 */
	public Color[] c = null;
	TextureRegionDrawable uncheck;
	TextureRegionDrawable check;
	ScrollPane sp;
	Label.LabelStyle style;
	boolean[] mchoose;
	Image[] checkbox;
	Array<Color> arrCl_Da;
	public Label[] labe_Da;
	public int type_shapes;
	public int type_practice;
	TextureAtlas uiAtlas;
	Group g; 
	Image kim;
	 /**
	  * Needle position passed to Mytool.Draw_Kim; it is read from the record in Draw_group.
	  */
	 int vitri_kim;
	 /**
	  * Index of the correct answer row, 0 to 2, since only three radios exist.
	  */
	 public int vitri;
	 public Color cl_dapan;
	 public float startAngle;
	 public float angle;
	 public Array<Marble> arrb;
	 TextureRegionDrawable mchon;
	 TextureRegionDrawable mdung;
	 /**
	  * Index of the row the player picked, 0 to 2; it is compared with vitri to choose the marks.
	  */
	 int chon;
	 public int rC;
	 public int rColor;

	public Label lb3;

	public void Draw_group(int n,arrReview a) {
		// Removes the previous question's actors so the same instance can be reused for each
		// review page.
		clear();
		g=new Group();
		g.setSize(580,800);
		
		// The 580x800 content sits in a 500-high viewport at y 300, so the lower 300 pixels of
		// content are reached by scrolling.
		sp = new ScrollPane(g);
		sp.setPosition(0, 300);
		sp.setSize(580, 500);
		addActor(sp);
		
		arrCl_Da=a.getArrCl_Da();
		
		c = a.getC();
		type_practice=a.getType_practice();
		checkbox = new Image[3];
		labe_Da = new Label[3];
		mchoose = new boolean[3];
		vitri_kim=a.getVitri_kim();
		type_shapes=a.getType_shape();
		angle=a.getAngle();
		startAngle=a.getStartAngle();
		arrb=a.getArrb();
		vitri=a.getVitri();
		
		chon=a.getChon();
		
		
		// The picture is drawn before the rows, and both add to g, which must be created first.
		Draw_Img(n);
		Set_lable_raido(n);
		
		
	}





	/**
	 * Cau hoi, cac dap an va danh dau dap an dung/sai
	 */
	private void Set_lable_raido(int n) {
		Label lbQusetion=null;
		if(type_shapes==0) {
			// Type 2 picks 0 or 1 at random, because MathUtils.random(1) includes both ends, so
			// the wording can differ between two reviews of the same record.
			if(type_practice==2) {
				 lbQusetion=new Label("On which color is the spinner "+Practice_More_Less_equal.Less_more(MathUtils.random(1))+" likely to land?", style);
			}else {
				 lbQusetion=new Label("On which color is the spinner "+Practice_More_Less_equal.Less_more(type_practice)+" likely to land?", style);
			}
		}else if(type_shapes==1){
			if(type_practice==2) {
				 lbQusetion=new Label("If you select a marble without looking, which color are you "+Practice_More_Less_equal.Less_more(MathUtils.random(1))+" likely to pick?", style);
			}else lbQusetion=new Label("If you select a marble without looking, which color are you "+Practice_More_Less_equal.Less_more(type_practice)+" likely to pick?", style);
		}
	
		lbQusetion.setWidth(520);
		lbQusetion.setWrap(true);
		if(type_shapes==0) lbQusetion.setPosition(80, 690);
		else lbQusetion.setPosition(80, 660);
			
		g.addActor(lbQusetion);
		
		for (int i = 0; i < 3; i++) {
			if(i==2) { 
				// The third row names c[0] and c[1] rather than arrCl_Da and continues on lb3 at y
				// 160, 50 below its own label at 210.
				labe_Da[i] = new Label("neither;"+ Mytool.getName_Color(c[0])+" and "+Mytool.getName_Color(c[1]), style);
				lb3=new Label("are equally likely.", style);
				lb3.setPosition(110, 160);
				g.addActor(lb3);
			}
			else labe_Da[i] = new Label(Mytool.getName_Color(arrCl_Da.get(i)), style);
			// Rows step down 50 pixels: labels at 310, 260, 210 and radios 10 higher at 320, 270,
			// 220.
			labe_Da[i].setPosition(110, 310 - (i) * 50);
			checkbox[i] = new Image(uncheck);
			checkbox[i].setPosition(70, 320 - (i) * 50);
			g.addActor(checkbox[i]);
			g.addActor(labe_Da[i]);
			
		}
		// A right answer gets only the correct mark; a wrong one gets the correct mark on vitri
		// plus the incorrect mark on chon.
		if(vitri==chon)checkbox[vitri].setDrawable(mdung);
		else {
			checkbox[vitri].setDrawable(mdung);
			checkbox[chon].setDrawable(mchon);
		}
		
	}
	/**
	 * Ve image theo group
	 */
	public void Draw_Img(int n) {
		switch (type_shapes) {
		case 0:
			Draw_type_tron(n);
			break;
		case 1:
			Draw_type_bi(arrb, uiAtlas,n);
			break;
		default:
			break;
		}
		
	}
	
	public void Draw_type_bi(Array<Marble> dra, TextureAtlas uiAtlas,int n) {
		Draw_bi d=new Draw_bi(dra, uiAtlas);
		// With n equal to 1 the marbles go onto this group itself, outside the scroll pane, so
		// they stay fixed while the text scrolls.
		if(n==1) {
			d.Draw(100, 100);
			d.setPosition(80, 380);
			addActor(d);
		}else {
			d.Draw1(100, 100);
			d.setPosition(70, 360);
			g.addActor(d);
		}
		
	}
	
	/**
	 * name is very confusing, it means that draw circle to group
	 * 
	 */
	public void Draw_type_tron(int n) {
		CircleActor cL = new CircleActor(100, c[0], c[1], 330, 500, startAngle, angle);
		cL.setX(300);
		cL.setY(400);
		// The needle shows the recorded angle, at the same 330, 500 coordinates passed to the circle.
		kim=Mytool.Draw_Kim(uiAtlas, 330, 500, vitri_kim);
		g.addActor(cL);
		g.addActor(kim);
		
	}
	public Review1(TextureAtlas uiAtlas, Label.LabelStyle style) {
		super();
		this.uiAtlas = uiAtlas;
		this.style = style;
		uncheck= new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
		check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));
		mchon= new TextureRegionDrawable(uiAtlas.findRegion("rad_review_incorrect"));
		mdung=new TextureRegionDrawable(uiAtlas.findRegion("rad_review_correct"));
	}
	
}

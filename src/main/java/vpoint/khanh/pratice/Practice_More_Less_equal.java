/*
 * Builds one randomly generated probability question as a scene2d group: a two-colour spinner or a
 * set of marbles, a question asking which colour is more or less likely, and three radio-style
 * choices whose third is "neither, equally likely". Draw_group runs the steps in order: it picks
 * the colours, the question kind and the shape, then Draw_Img draws the figure, Random_dapan_tron
 * orders the answers and records the correct index, and Set_lable_raido builds the labels from
 * that order. Click listeners keep a single selection in mchoose, and Get_result compares it with
 * the correct index. With e equal to 1 actors go straight onto this group; otherwise they go into
 * a scrollable inner group.
 */
package vpoint.khanh.pratice;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

import vpoint.khanh.shapes.CircleActor;
import vpoint.khanh.shapes.Draw_bi;
import vpoint.khanh.tools.Circle;
import vpoint.khanh.tools.Marble;
import vpoint.khanh.tools.Mytool;

public class Practice_More_Less_equal extends Group{
	Group g;
	/**
	 * type_shapes is 0 for the spinner and 1 for marbles; type_practice is 0 for "more", 1 for
	 * "less" and 2 for the equal case.
	 */
	public int type_shapes, type_practice;	
	public float startAngle, angle;	
	public int vitri_kim;
	public int rColor, rC;
	public Color[] c=null;
	/**
	 * Set only in the more/less cases; the equal case leaves the previous value in place.
	 */
	public Color cl_dapan;
	public Array<Marble> arrb;
 
	/**
	 * Per-colour summary entries holding a count and a colour, returned by getBi_mau.
	 */
	Array<Marble> explain_1_bi;
	/**
	 * r1 and r2 are the marble counts, vitri the correct choice index from 0 to 2, and chon the
	 * index last clicked.
	 */
	public int  r1, r2, vitri,chon;
	TextureAtlas uiAtlas;
	TextureRegionDrawable uncheck,check;
	ScrollPane sp;
	Image kim, checkbox[];
	Label.LabelStyle style;
	public Label labe_Da[], lb3;
	/**
	 * Becomes true once any choice is clicked; Draw_group resets it for each new question.
	 */
	boolean mcheck=false;

	

	MyGame game;

	public Practice_More_Less_equal(TextureAtlas uiAtlas,Label.LabelStyle style, MyGame game){
		this.style=style;
		this.uiAtlas=uiAtlas;
		this.game=game;
		uncheck=new TextureRegionDrawable(uiAtlas.findRegion("rad_unchecked_normal"));
		check = new TextureRegionDrawable(uiAtlas.findRegion("rad_checked_normal"));
	}
	/**
	 * Leaves the atlas, style and game unset, so drawing and click sounds need the other
	 * constructor.
	 */
	public Practice_More_Less_equal() {
		
	}
	/**
	 * clear() drops the previous question so this can be called again. Colours and question kind
	 * must be chosen before Draw_Img and Random_dapan_tron read them, and Random_dapan_tron must
	 * run before Set_lable_raido, which reads arrCl_Da.
	 */
	public void Draw_group(int e){
		clear();
		mcheck = false;
		g=new Group();
		g.setSize(580,800);
		sp=new ScrollPane(g);
		sp.setPosition(0, 300);
		sp.setSize(580, 500);
		c=GetColor();
		
		type_practice=getMore_Less(2);
		checkbox = new Image[3];
		labe_Da = new Label[3];
		mchoose = new boolean[3];
		type_shapes=Get_Bi_Tron();
		// Only e == 0 shows the scroll pane; for e == 1 everything is added to this group and g
		// stays detached.
		if(e==0)
			addActor(sp);
		
		Draw_Img(e);
		Random_dapan_tron();
		Set_lable_raido(e);
	}

	/**
	 * Both colours come from the same index of the two Mytool lists, in random order; for example
	 * rColor 1 and rC 2 give list_rucro[2] then list_toi[2].
	 */
	public Color[] GetColor(){
		Color[] arrColor=new Color[2];
		rColor = MathUtils.random(1);
		rC = MathUtils.random(3);
		if (rColor == 1) {
			arrColor[0]=Mytool.list_rucro[rC];
			arrColor[1]=Mytool.list_toi[rC];
		}
		else  {
			arrColor[0]=Mytool.list_toi[rC];
			arrColor[1]=Mytool.list_rucro[rC];
		}
		return arrColor;
	}
	/**
	 * MathUtils.random is inclusive, so getMore_Less(2) yields 0, 1 or 2.
	 */
	public int getMore_Less(int i){
		return MathUtils.random(i);
	}

	private int Get_Bi_Tron() {
		return MathUtils.random(1);
	}

	private void Set_lable_raido(int e) {
		
		
		Label lbQusetion = null;
		if (type_shapes == 0) {
			
			// In the equal case the question randomly says "more" or "less", but the correct
			// answer stays index 2 either way.
			if (type_practice == 2) {
				lbQusetion = new Label("On which color is the spinner "+Less_more(MathUtils.random(1))+" likely to land?", style);
			} else {
				lbQusetion = new Label("On which color is the spinner "+Less_more(type_practice)+" likely to land?", style);
			}
		}
		
		else if (type_shapes == 1) {
			if (type_practice == 2) {
				lbQusetion = new Label("If you select a marble without looking, which color are you "+Less_more(MathUtils.random(1))+" likely to pick?", style);
			} else {
				lbQusetion = new Label("If you select a marble without looking, which color are you "+Less_more(type_practice)+" likely to pick?", style);
			}
		}
		lbQusetion.setWidth(520);
		lbQusetion.setWrap(true);
		if(e==1){
			lbQusetion.setPosition(80, 730);
			addActor(lbQusetion);
		}else{
			if (type_shapes == 0) {
				lbQusetion.setPosition(80, 690);
			} else {
				lbQusetion.setPosition(80, 660);
			}
			g.addActor(lbQusetion);
		}
		
		// Rows sit 50 apart with each checkbox 10 above its label, and "are equally likely." sits
		// one row below the third label.
		if (e == 1) {
			for (int i = 0; i < 3; i++) {
				if (i == 2){
					// The third choice is built from c directly because arrCl_Da holds only the
					// two colour choices.
					labe_Da[i] = new Label("neither ; "+Mytool.getName_Color(c[0])+" and "+Mytool.getName_Color(c[1]), style);
					lb3 = new Label("are equally likely.",style);
					lb3.setPosition(140,260);
					addActor(lb3);
				}
				else
					labe_Da[i] = new Label(Mytool.getName_Color(arrCl_Da.get(i)), style);
				labe_Da[i].setPosition(140, 410 - i * 50);
				checkbox[i] = new Image(uncheck);
				checkbox[i].setPosition(80, 420 - i * 50);
				onclick_checkbox(i);
				onclick_lable(i);
				addActor(checkbox[i]);
				addActor(labe_Da[i]);
				
			}
		}else{
			for (int i = 0; i < 3; i++) {
				if (i == 2){
					labe_Da[i] = new Label("neither;"+ Mytool.getName_Color(c[0])+" and "+Mytool.getName_Color(c[1]), style);
					lb3 = new Label("are equally likely.",style);
					lb3.setPosition(110,160);
					g.addActor(lb3);
				}
				else
					labe_Da[i] = new Label(Mytool.getName_Color(arrCl_Da.get(i)), style);
				labe_Da[i].setPosition(110, 310 - i * 50);
				checkbox[i] = new Image(uncheck);
				checkbox[i].setPosition(70, 320 - i * 50);
				onclick_checkbox(i);
				onclick_lable(i);
				g.addActor(checkbox[i]);
				g.addActor(labe_Da[i]);
				
			}
			
		}
		
			
		
		
	}
	/**
	 * Acts as a radio group: every box is unchecked and mchoose cleared before index i is marked,
	 * so at most one entry is true.
	 */
	public void onclick_checkbox(final int i){
		checkbox[i].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				for (int j = 0; j < checkbox.length; j++) 
					checkbox[j].setDrawable(uncheck);
				for (int k = 0; k < mchoose.length; k++) {
					mchoose[k] = false;
				}
				chon = i;
				checkbox[i].setDrawable(check);
				mchoose[i] = true;
				mcheck = true;
			}
		});
	}
	/**
	 * Gives a label tap the same effect as tapping its checkbox.
	 */
	public void onclick_lable(final int i){
		labe_Da[i].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				for (int j = 0; j < checkbox.length; j++)
					checkbox[j].setDrawable(uncheck);
				for (int k = 0; k < mchoose.length; k++) {
					mchoose[k] = false;
				}
				chon = i;
				checkbox[i].setDrawable(check);
				mchoose[i] = true;
				mcheck = true;
			}
		});
	}
	boolean[] mchoose;
	/**
	 * True only when the selected index equals vitri; before any click every entry is false, so it
	 * returns false. Needs Draw_group first, since mchoose is created there.
	 */
	public boolean Get_result(){	
		return mchoose[vitri];
	}
	public Array<Color> arrCl_Da;
	// vitri is the index of the correct answer among the three choices
	public void Random_dapan_tron() {
		

		// In the equal case both colours are shown as plain choices and the answer is "neither",
		// index 2.
		if (type_practice == 2) {
			arrCl_Da = new Array<Color>();
			for (int i = 0; i < c.length; i++)
				arrCl_Da.add(c[i]);
			vitri = 2;
		}  else {
			if (type_practice == 0)
				cl_dapan = c[1];
			else
				cl_dapan = c[0];
			arrCl_Da = new Array<Color>();
			// Adds the colour that is not the answer; if both colours were equal the list would
			// keep only one entry and the second label lookup would fail.
			for (int i = 0; i < c.length; i++)
				if (!c[i].equals(cl_dapan)) {
					arrCl_Da.add(c[i]);
					break;
				}
			// For example, with type 0 and c = [A, B] the answer is B and the list is [A]; vitri 0
			// gives [B, A] and vitri 1 gives [A, B].
			vitri = MathUtils.random(1);
			arrCl_Da.insert(vitri, cl_dapan);
	
		}

	}
	public void Draw_type_tron(int e) {
		if(e==1){
			CircleActor cL = new CircleActor(100, c[0], c[1], 330, 600, startAngle , angle);
			// The random needle angle is kept so getcIr can report it.
			vitri_kim = MathUtils.random(1, 360);
			kim = Mytool.Draw_Kim(uiAtlas, 330, 600,vitri_kim);
			addActor(cL);
			addActor(kim);
		}else{
			CircleActor cL = new CircleActor(100, c[0], c[1], 330, 500,startAngle, angle);
			cL.setX(300);
			cL.setY(400);
			vitri_kim =MathUtils.random(1, 360);
			kim = Mytool.Draw_Kim(uiAtlas, 330, 500, vitri_kim);
			g.addActor(cL);
			g.addActor(kim);
		}
		
		
	}
	
	/**
	 * Reports the spinner values from the last Draw_Img call.
	 */
	public Circle getcIr(){
		Circle cir = new Circle();
		cir.setAngle(angle);
		cir.setKim(vitri_kim);
		cir.setC(c);
		cir.setStartAngle(startAngle);
		return cir;
	}
	public void Draw_Img(int e) {
		// startAngle is 0 to 180 inclusive; the equal case fixes angle at 180, otherwise it takes
		// one of the first five entries of Mytool.arrAngle.
		startAngle = MathUtils.random(180);
		if (type_practice == 2) {
			angle=180;
		} else {
			angle = Mytool.arrAngle[MathUtils.random(4)];
			
		}
		switch (type_shapes) {
		case 0:
			Draw_type_tron(e);
			break;
		case 1:
			// Marbles must be generated before they can be drawn.
			Get_bi();
			Draw_type_bi(arrb, uiAtlas,e);
			break;

		}

	}
	/**
	 * Any value other than 0, 1 or 2 returns null.
	 */
	public static String Less_more(int i){
		String type = null;
		switch (i) {
		case 0:
			type = "more";
			break;
		case 1:
			type = "less";
			break;
		case 2:
			if(MathUtils.random(1)==1)
			type = "less";
			else type = "more";
			break;
		}
		return type;
	}
	public boolean Get_Mcheck(){
		return mcheck;
	}
	
	
	public Array<Marble> getBi_mau() {
		return explain_1_bi;
	}
	public int arrBi_le[] = { 1, 3, 5, 7 }, arrBi_chan[] = { 2, 4, 6, 8 },arrBi_equal[] = { 2, 4, 6, 8,10 };

	public void Get_bi() {
		explain_1_bi= new Array<Marble>();
	
		if (type_practice == 2) {
			
			// Halving gives 1 to 5 marbles of each colour; for example 6 gives three of each.
			r2=r1=arrBi_equal[MathUtils.random(4)]/2;
			arrb = new Array<Marble>();
			int i = 0;
			while (i < r1) {
				Marble m = new Marble();
				m.setId(Mytool.Get_Id_bi(c[1]));
				m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
				arrb.add(m);
				i++;
			}
			i = 0;
			while (i < r2) {
				Marble m = new Marble();
				m.setId(Mytool.Get_Id_bi(c[0]));
				m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
				// The index runs from 0 to r1, which stays within size because the list already
				// holds at least r1 marbles.
				arrb.insert(MathUtils.random(r1), m);
				i++;
			}
			Marble m = new Marble();
			m.setSoluong(r1);
			m.setColor(c[1]);
			explain_1_bi.add(m);
			Marble m1 = new Marble();
			m1.setSoluong(r2);
			m1.setColor(c[0]);
			explain_1_bi.add(m1);
			
			
		}else{
			r1 = arrBi_chan[MathUtils.random(3)];
			r2 = arrBi_le[MathUtils.random(3)];
			// Draws are repeated until the total is at most 10; for example 8 and 5 make 13 and
			// are drawn again, while 4 and 3 are kept. One count is even and one odd, so they
			// never tie.
			while ((r1+r2)%2==0 || r1 + r2 > 10) {
				r1 = arrBi_chan[MathUtils.random(3)];
				r2 = arrBi_le[MathUtils.random(3)];
			}
			
			arrb = new Array<Marble>();
			int i = 0;
			// c[1] always gets the larger count, which matches Random_dapan_tron choosing c[1] as
			// the "more" answer.
			if (r1 > r2) {
				while (i < r1) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(c[1]));
					m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
					arrb.add(m);
					i++;
				}
				i = 0;
				while (i < r2) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(c[0]));
					m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
					arrb.insert(MathUtils.random(r1), m);
					i++;
				}
				Marble m = new Marble();
				m.setSoluong(r1);
				m.setColor(c[1]);
				explain_1_bi.add(m);
				Marble m1 = new Marble();
				m1.setSoluong(r2);
				m1.setColor(c[0]);
				explain_1_bi.add(m1);
				
			} else {
				while (i < r2) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(c[1]));
					m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[1])));
					arrb.add(m);
					i++;
				}
				i = 0;
				while (i < r1) {
					Marble m = new Marble();
					m.setId(Mytool.Get_Id_bi(c[0]));
					m.setAtlas(Mytool.GetImg_bi(Mytool.Get_Id_bi(c[0])));
					arrb.insert(MathUtils.random(r2), m);
					i++;
				}
				// Here r1 is the smaller count, so the summary pairs r1 with c[0] and r2 with
				// c[1].
				Marble m = new Marble();
				m.setSoluong(r1);
				m.setColor(c[0]);
				explain_1_bi.add(m);
				Marble m1 = new Marble();
				m1.setSoluong(r2);
				m1.setColor(c[1]);
				explain_1_bi.add(m1);
			}
		}
	}


	
	/**
	 * e == 1 uses Draw and places the marbles on this group; any other value uses Draw1 and places
	 * them in g.
	 */
	public void Draw_type_bi(Array<Marble> arrM, TextureAtlas uiAtlas,int e) {
		Draw_bi d = new Draw_bi(arrM, uiAtlas);
		if(e==1){
			d.Draw(100, 100);
			d.setPosition(80,380);
			addActor(d);
		}else{
			d.Draw1(100, 100);
			d.setPosition(70,360);
			g.addActor(d);
		}

	}
}

/*
 * Mutable holder of integer values, angles, color arrays and Marble arrays, each with a getter and
 * setter that read or assign the field directly. Nothing is computed or checked, and unset fields
 * stay null or zero. arrb and Draw_bi are also public fields, so code can replace them without
 * going through their setters.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class arrReview {
	public Array<Marble> arrb;
	 /**
	  * Package-private, so other classes in vpoint.khanh.tools can read and write these directly,
	  * bypassing the accessors.
	  */
	 int  vitri,chon, vitri_kim,number_arc,type_practice;
	 Array<Color> arrCl_Da,Draw_arc;
	 public Array<Marble> Draw_bi;
	 Array<Integer> arrInt;
	 Color[] c;
	 String atlas ;
	 /**
	  * Kept as given; the setters enforce no range or unit on either angle.
	  */
	 float startAngle,angle;
	 Color color_qs;
		int id_qs,type_prac_con;
		public int getType_shape() {
			return type_shape;
		}
		int type_shape;
		
		
		public int getVitri_kim() {
			return vitri_kim;
		}
		
		public void setVitri_kim(int vitri_kim) {
			this.vitri_kim = vitri_kim;
		}
		public void setType_shape(int type_shape) {
			this.type_shape = type_shape;
		}
		public float getAngle() {
			return angle;
		}
		public void setAngle(float angle) {
			this.angle = angle;
		}
		public int getType_practice() {
			return type_practice;
		}
		public void setType_practice(int type_practice) {
			this.type_practice = type_practice;
		}
		public float getStartAngle() {
			return startAngle;
		}
		public void setStartAngle(float startAngle) {
			this.startAngle = startAngle;
		}
		public Array<Marble> getArrb() {
			return arrb;
		}
		/**
		 * Keeps the caller's Array itself, so arrb and the caller share one list; the same holds
		 * for every Array and Color[] setter here.
		 */
		public void setArrb(Array<Marble> arrb) {
			this.arrb = arrb;
		}
	
		public Color[] getC() {
			return c;
		}
		public void setC(Color[] c) {
			this.c = c;
		}
	
	public int getVitri() {
		return vitri;
	}
	public void setVitri(int vitri) {
		this.vitri = vitri;
	}
	
	
	public int getChon() {
		return chon;
	}
	public void setChon(int chon) {
		this.chon = chon;
	}
	public Array<Color> getArrCl_Da() {
		return arrCl_Da;
	}
	public void setArrCl_Da(Array<Color> arrCl_Da) {
		this.arrCl_Da = arrCl_Da;
	}
	
	
	public int getId_qs() {
		return id_qs;
	}
	public void setId_qs(int id_qs) {
		this.id_qs = id_qs;
	}
	public Array<Color> getDraw_arc() {
		return Draw_arc;
	}
	public void setDraw_arc(Array<Color> draw_arc) {
		Draw_arc = draw_arc;
	}
	public Color getColor_qs() {
		return color_qs;
	}
	public void setColor_qs(Color color_qs) {
		this.color_qs = color_qs;
	}
	public int getType_prac_con() {
		return type_prac_con;
	}
	public void setType_prac_con(int type_prac_con) {
		this.type_prac_con = type_prac_con;
	}
	public int getNumber_arc() {
		return number_arc;
	}
	public void setNumber_arc(int number_arc) {
		this.number_arc = number_arc;
	}
	public Array<Marble> getDraw_bi() {
		return Draw_bi;
	}
	public void setDraw_bi(Array<Marble> draw_bi) {
		Draw_bi = draw_bi;
	}
	public Array<Integer> getArrInt() {
		return arrInt;
	}
	public void setArrInt(Array<Integer> arrInt) {
		this.arrInt = arrInt;
	}
	public String getAtlas() {
		return atlas;
	}
	public void setAtlas(String atlas) {
		this.atlas = atlas;
	}
}

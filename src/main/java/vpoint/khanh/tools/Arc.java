/*
 * Holds an arc's Color and three ints (numberArc, so, xuathien) through plain getters and setters;
 * nothing is computed, and unset fields stay null or zero.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;

public class Arc {
	Color colorArc;
	int numberArc,so,xuathien;

	public int getSo() {
		return so;
	}

	public void setSo(int so) {
		this.so = so;
	}

	public int getXuathien() {
		return xuathien;
	}

	public void setXuathien(int xuathien) {
		this.xuathien = xuathien;
	}

	public int getNumberArc() {
		return numberArc;
	}

	public void setNumberArc(int numberArc) {
		this.numberArc = numberArc;
	}

	
	public Color getColorArc() {
		return colorArc;
	}

	public void setColorArc(Color colorArc) {
		this.colorArc = colorArc;
	}
	
}

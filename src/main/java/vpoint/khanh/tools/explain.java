/*
 * Plain data holder for an Image, a String, arrays of Arc, Color, Integer and Marble, a question
 * Color and five ints. Each field is reached through a getter and setter that read or assign it
 * directly, with no checks and no copies, so a passed Array stays shared with the caller.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

public class explain {
	Image i;
	/**
	 * Holds Arc objects, whose color and int values are set through Arc's own setters.
	 */
	Array<Arc> arc;
	Array<Color> number_color, number_color1;
	String st1;
	Array<Integer> arrInt;
	Color Cl_question;
	/**
	 * The setters accept any values; nothing keeps min at or below max.
	 */
	int min, max, number_arc, type_shape, type_practice;

	public String getSt1() {
		return st1;
	}

	public void setSt1(String st1) {
		this.st1 = st1;
	}

	public Image getI() {
		return i;
	}

	public void setI(Image i) {
		this.i = i;
	}

	public Array<Integer> getArrInt() {
		return arrInt;
	}

	public void setArrInt(Array<Integer> arrInt) {
		this.arrInt = arrInt;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public Array<Color> getNumber_color1() {
		return number_color1;
	}

	public void setNumber_color1(Array<Color> number_color1) {
		this.number_color1 = number_color1;
	}

	/**
	 * Declared mid-class but, like the other fields, package-private and null until set; their
	 * accessors follow below.
	 */
	Array<Marble> quantity_marble, arrbi;

	public int getNumber_arc() {
		return number_arc;
	}

	public void setNumber_arc(int number_arc) {
		this.number_arc = number_arc;
	}

	public Array<Arc> getArc() {
		return arc;
	}

	public void setArc(Array<Arc> arc) {
		this.arc = arc;
	}

	public Array<Color> getNumber_color() {
		return number_color;
	}

	public void setNumber_color(Array<Color> number_color) {
		this.number_color = number_color;
	}

	public Array<Marble> getQuantity_marble() {
		return quantity_marble;
	}

	public void setQuantity_marble(Array<Marble> quantity_marble) {
		this.quantity_marble = quantity_marble;
	}

	public int getType_shape() {
		return type_shape;
	}

	public void setType_shape(int type_shape) {
		this.type_shape = type_shape;
	}

	public int getType_practice() {
		return type_practice;
	}

	public void setType_practice(int type_practice) {
		this.type_practice = type_practice;
	}

	public Array<Marble> getArrbi() {
		return arrbi;
	}

	public void setArrbi(Array<Marble> arrbi) {
		this.arrbi = arrbi;
	}

	public Color getCl_question() {
		return Cl_question;
	}

	/**
	 * The parameter differs from the field only in case, so this plain assignment writes the
	 * field.
	 */
	public void setCl_question(Color cl_question) {
		Cl_question = cl_question;
	}
}

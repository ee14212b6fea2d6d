/*
 * Plain holder of a marble's values, set one by one. atlas has a setter but no getter, no setter
 * checks its argument, and unset fields stay 0 or null.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;

/**
 * A marble: its id and atlas region, its color, and for a count of one color, soluong.
 */
public class Marble {
	int id, soluong;
	String atlas;
	Color color;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSoluong() {
		return soluong;
	}

	public void setSoluong(int soluong) {
		this.soluong = soluong;
	}

	public void setAtlas(String atlas) {
		this.atlas = atlas;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}
}

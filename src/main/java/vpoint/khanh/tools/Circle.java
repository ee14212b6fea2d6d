/*
 * Holds a spinner's drawing values as plain fields with getters and setters. No method checks or
 * converts them, and getC hands out the array itself, so changes made through it reach this
 * Circle.
 */
package vpoint.khanh.tools;

import com.badlogic.gdx.graphics.Color;

/**
 * A spinner: c[0] fills the circle, c[1] the arc from startAngle over angle degrees, and kim is the
 * needle's angle.
 */
public class Circle {
	float angle, startAngle;
	int kim;
	Color[] c;

	public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}

	public float getStartAngle() {
		return startAngle;
	}

	public void setStartAngle(float startAngle) {
		this.startAngle = startAngle;
	}

	public int getKim() {
		return kim;
	}

	public void setKim(int kim) {
		this.kim = kim;
	}

	public Color[] getC() {
		return c;
	}

	public void setC(Color[] c) {
		this.c = c;
	}
}

/*
 * Draws a ShapeActor as a circle, with one pie slice for each part in place of a triangle and a
 * single circle as its outline.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class ArcActor extends ShapeActor {
	public ArcActor(MyGame screen, int nVertices, float radius,
            Array<Color> color) {
		super(screen, nVertices, radius, color);
	}

	@Override
	protected void drawEdge(ShapeRenderer renderer) {
		renderer.circle(0, 0, radius - 0.5f, 720);
	}
	
	protected void fillPart(ShapeRenderer renderer, int index1, int index2) {
		// Slice i starts at vertex i's angle, i*anglePerPart+90, and index2 is unused; with 4
		// parts, part 1 spans 180 to 270 degrees.
		renderer.arc(0, 0, radius, index1 * anglePerPart + 90 , anglePerPart);
	}
}

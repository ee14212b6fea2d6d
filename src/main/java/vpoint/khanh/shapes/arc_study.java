/*
 * A clickable study_actor drawn as a circle. Each part is a pie slice, and the outline is one
 * circle drawn just inside the radius.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

public class arc_study extends study_actor{

	public arc_study(MyGame screen, int nVertices, Array<Color> color,
			OnShapeClicked onShapeClicked) {
		super(screen, nVertices, color, onShapeClicked);
	}
	
	@Override
	protected void drawEdge(ShapeRenderer renderer) {
		renderer.circle(0, 0, radius - 1, 360);
	}
	
	protected void fillPart(ShapeRenderer renderer, int index1, int index2) {
		// Slice i spans local angles i*anglePerPart to (i+1)*anglePerPart, offset by 90. This
		// matches the click mapping, so a click on part i changes the slice under it.
		renderer.arc(0, 0, radius, index1 * anglePerPart + 90 , anglePerPart);
	}

}

/*
 * Draws one filled arc in color c, centred on the constructor's x and y. The arc starts at start
 * degrees and sweeps angle degrees, and the batch's projection and transform carry it to the
 * screen.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Draw_Arc_Study extends Actor{
	// Shared by every instance, so a new actor makes no renderer that nothing disposes.
	static ShapeRenderer renderer = new ShapeRenderer();
	static ShapeRenderer renderer1 = new ShapeRenderer();
	/**
	 * The arc's size does not use radius; drawCir passes the fixed value 50.
	 */
	float radius, start, angle, x, y;
	Color c;

	public Draw_Arc_Study(float radius, Color c, float x, float y, float start, float angle) {
		super();
		this.c = c;
		this.radius = radius;
		this.x = x;
		this.y = y;
		this.start = start;
		this.angle = angle;
	}

	@Override
	public void setX(float x) {
		super.setX(x);
	}

	@Override
	public void setY(float y) {
		super.setY(y);
	}

	public void draw(Batch batch, float parentAlpha){
		super.draw(batch, parentAlpha);
		// Ending the batch lets renderer1 draw, and begin restarts it for the actors drawn after
		// this one.
		batch.end();
		
		renderer1.setProjectionMatrix(batch.getProjectionMatrix());
		renderer1.setTransformMatrix(batch.getTransformMatrix());

		drawCir();
		
		batch.begin();
	}
	
	public void drawCir(){
	
		renderer1.end();
		renderer1.begin(ShapeRenderer.ShapeType.Filled);
			renderer1.setColor(c);
			// 720 segments keep the curved edge smooth.
			renderer1.arc(x, y, 50, start, angle, 720);
		renderer1.identity();
		renderer1.end();
		
	}
	
	
}

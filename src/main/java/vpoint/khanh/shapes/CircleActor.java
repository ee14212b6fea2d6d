/*
 * An actor that paints a filled circle in color and overlays a filled arc in c. Both are centred
 * on the x and y passed to the constructor, inside the batch's current transform. draw pauses the
 * sprite batch, copies its projection and transform matrices into the shared renderers, then
 * drawCir paints the shapes before the batch resumes.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CircleActor extends Actor{
	// Shared by every instance, so a new actor makes no renderer that nothing disposes.
	static ShapeRenderer renderer = new ShapeRenderer();
	static ShapeRenderer renderer1 = new ShapeRenderer();
	static ShapeRenderer renderer2 = new ShapeRenderer();
	/**
	 * Drawing uses these fields, not the actor position that setX and setY change.
	 */
	float radius, start, angle, x, y;
	Color c, color;

	public CircleActor(float radius, Color color, Color c, float x, float y, float start, float angle) {
		super();
		this.c = c;
		this.color = color;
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
		// The batch must end before a shape renderer begins, and must begin again so later actors
		// can draw.
		batch.end();
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		
		renderer1.setProjectionMatrix(batch.getProjectionMatrix());
		renderer1.setTransformMatrix(batch.getTransformMatrix());
		
		renderer2.setProjectionMatrix(batch.getProjectionMatrix());
		renderer2.setTransformMatrix(batch.getTransformMatrix());

		drawCir();
		
		batch.begin();
	}
	
	public void drawCir(){
		renderer.end();
		renderer.begin(ShapeRenderer.ShapeType.Filled);
			renderer.setColor(color);
			renderer.circle(x, y, radius, 360);
		renderer.identity();
		renderer.end();
		
		renderer1.end();
		renderer1.begin(ShapeRenderer.ShapeType.Filled);
			renderer1.setColor(c);
			// The arc is drawn after the circle with a radius 0.5 larger, so it fully covers the
			// circle's rim across its sweep.
			renderer1.arc(x, y, radius + 0.5f, start, angle, 360);
		renderer1.identity();
		renderer1.end();
		
	}
	
	
}

package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

/**
 * A pie of nVertices equal parts inside a 2 * radius square; local coordinates have (0, 0) at the
 * center.
 */
public class ShapeActor extends Actor {
	/** Total vertices */
	protected int nVertices;

	/** Radius of the shape */
	protected float radius;

	/**
	 * Array of the shape's vertices. Note that these vertices are local
	 * coordinates
	 */
	protected Vector2[] vertices;

	/** Angle between two nearby vertices */
	protected float anglePerPart;

	protected float centerX;
	protected float centerY;

	/** Shared by every instance, so a new actor makes no renderer that nothing disposes. */
	protected static ShapeRenderer renderer;

	// Array of colors for each part
	protected Array<Color> color;
	protected boolean[] status;

	protected MyGame screen;

	public ShapeActor(MyGame screen, int nVertices, Array<Color> color) {
		this(screen, nVertices, 100, color);
	}

	/**
	 * Convert an angle in stage coordinates into local coordinates. The
	 * orientation between these angles are the same, but the base of the angles
	 * are different, in particular: angle_stage = angle_local + 90. Thus, we
	 * will subtract 90 with the input angle. Also, the angle after subtracting
	 * must be in range of [0, 360]
	 */
	protected float stageToLocalAngle(float stageAngle) {
		// Examples: 45 becomes 315 and 180 becomes 90; inputs in [0, 360) give results in [0,
		// 360).
		if (stageAngle < 90)
			stageAngle += 360;
		return stageAngle - 90;
	}

	/*
	 * Only points inside the circle around the shape count as a hit
	 */
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		Actor a = super.hit(x, y, touchable);
		if (a != null) {
			centerX = getX() + radius;
			centerY = getY() + radius;

			// Since centerX is getX() + radius, vx reduces to x - radius, the offset from the
			// center in local coordinates, so the corners of the square miss.
			float vx = getX() + x - centerX;
			float vy = getY() + y - centerY;
			boolean inside = vx * vx + vy * vy <= radius * radius;
			if (!inside) {
				a = null;
			}
		} else {
			a = null;
		}

		return a;
	}

	public void setColorForPart(int part) {
		// part must be at most nVertices, the length of status.
		for (int i = 0; i < part; i++) {
			status[i] = true;
		}
	}

	public void setnVertices(int nVertices) {
		// Only the count changes; vertices and status keep their old length, so a larger value
		// overruns them.
		this.nVertices = nVertices;
	}

	public ShapeActor(MyGame screen, int nVertices, float radius,
			Array<Color> color) {
		this.nVertices = nVertices;
		this.radius = radius;
		this.color = color;
		this.screen = screen;

		setSize(2 * radius, 2 * radius);

		// Vertex 0 is at the top and the rest follow counter-clockwise; with 4 vertices and radius
		// 100 they are (0, 100), (-100, 0), (0, -100), (100, 0). color must hold at least
		// nVertices entries.
		this.vertices = new Vector2[nVertices];
		this.status = new boolean[nVertices];
		anglePerPart = 360f / nVertices;

		for (int i = 0; i < nVertices; i++) {
			this.vertices[i] = new Vector2(
					radius * MathUtils.cosDeg(i * anglePerPart + 90), radius
							* MathUtils.sinDeg(i * anglePerPart + 90));
			this.status[i] = false;
		}

		if (renderer == null)
			renderer = new ShapeRenderer();
	}

	/** We need to override this function */
	protected void drawEdge(ShapeRenderer renderer) {
		// draw edges
		for (int i = 0; i < nVertices - 1; i++) {
			renderer.line(vertices[i].x, vertices[i].y, vertices[i + 1].x,
					vertices[i + 1].y);
		}
		renderer.line(vertices[0].x, vertices[0].y, vertices[nVertices - 1].x,
				vertices[nVertices - 1].y);
	}

	protected void fillPart(ShapeRenderer renderer, int index1, int index2) {
		Vector2 v1 = vertices[index1];
		// the last part closes back to the first vertex
		Vector2 v2 = vertices[index2 % nVertices];
		renderer.triangle(v1.x, v1.y, v2.x, v2.y, 0, 0);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		batch.end();

		// The matrices are reset from the batch every frame before translating, so the translation
		// does not pile up across frames.
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());

		centerX = getX() + radius;
		centerY = getY() + radius;
		renderer.translate(centerX, centerY, 0);

		/*
		 * Draw the triangles inside the polygon. These triangles have the same
		 * center (0, 0)
		 */
		renderer.begin(ShapeRenderer.ShapeType.Filled);
		for (int i = 0; i < nVertices; i++) {
			renderer.setColor(color.get(i));
			fillPart(renderer, i, i + 1);
		}
		renderer.end();

		/*
		 * Draw the inline / edges of the polygon
		 */
		renderer.begin(ShapeRenderer.ShapeType.Line);
		renderer.setColor(Color.BLACK);
		// draw inline
		for (int i = 0; i < nVertices; i++) {
			renderer.line(0, 0, vertices[i].x, vertices[i].y);
		}

		// draw edges
		drawEdge(renderer);

		renderer.end();

		batch.begin();
	}
}

package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import talbenor.net.games.math1st.probabilityandstatistics.MyGame;

/**
 * A pie like ShapeActor whose parts react to clicks; every part starts with status true and is
 * drawn in its own color.
 */
public class study_actor extends Actor {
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
	protected OnShapeClicked onShapeClicked;
	
	/**
	 * Index of the last clicked part, or -1 before any click.
	 */
	int khanh = -1;
	Color c;
	boolean trangthai = false;

	public interface OnShapeClicked {
		void onShapeClicked(int mode, int section);
		void get_color();
	}

	public study_actor(MyGame screen, int nVertices, Array<Color> color, OnShapeClicked onShapeClicked) {
		this(screen, nVertices, 100, color, onShapeClicked);
	}

	/**
	 * Convert an angle in stage coordinates into local coordinates. The
	 * orientation between these angles are the same, but the base of the angles
	 * are different, in particular: angle_stage = angle_local + 90. Thus, we
	 * will subtract 90 with the input angle. Also, the angle after subtracting
	 * must be in range of [0, 360]
	 */
	protected float stageToLocalAngle(float stageAngle) {
		if (stageAngle < 90)
			stageAngle += 360;
		return stageAngle - 90;
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		Actor a = super.hit(x, y, touchable);
		if (a != null) {
			centerX = getX() + radius;
			centerY = getY() + radius;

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

	/**
	 * Replaces the part's color and sets its status to false, so draw skips setColor for that part
	 * while it stays false.
	 */
	public void setColorForPart(int part, Color c) {
		this.c = c;
		status[part] = false;
		color.set(part, c);
	}

	public void setnVertices(int nVertices) {
		this.nVertices = nVertices;
	}

	public study_actor(MyGame screen, int nVertices, float radius,
			Array<Color> color, OnShapeClicked onShapeClicked) {
		this.nVertices = nVertices;
		this.radius = radius;
		this.color = color;
		this.onShapeClicked = onShapeClicked;
		this.screen = screen;

		setSize(2 * radius, 2 * radius);

		this.vertices = new Vector2[nVertices];
		this.status = new boolean[nVertices];
		anglePerPart = 360f / nVertices;

		for (int i = 0; i < nVertices; i++) {
			this.vertices[i] = new Vector2(
					radius * MathUtils.cosDeg(i * anglePerPart + 90), radius
							* MathUtils.sinDeg(i * anglePerPart + 90));
			this.status[i] = true;
			System.out.println(i * anglePerPart + 90 
					);
		}

		if (renderer == null)
			renderer = new ShapeRenderer();

		// onShapeClicked must be non-null before the first click reaches this listener.
		addListener(new TouchDetect());
	}

	/**
	 * Detect the part which is clicked, and call for screen to perform some
	 * actions
	 * 
	 */
	private class TouchDetect extends ClickListener {
		Vector2 tmp = new Vector2();

		@Override
		public void clicked(InputEvent event, float x, float y) {   
			tmp.set(x, y);
			tmp.add(getX(), getY());
			// Now, tmp is in parent's coordinate
			tmp.sub(getX() + radius, getY() + radius);
			// Now, tmp is the coordinate relative to the center of the shape

			float angle = tmp.angle();
			// convert angle in stage coordinate into local coordinate of this
			// actor
			angle = stageToLocalAngle(angle);

			// With 4 parts, a click up and to the left of center has stage angle 135, local angle
			// 45, so part 0.
			int part = (int) Math.floor(angle / anglePerPart);
			if (part >= 0 && part < nVertices) {
				status[part] = !status[part];
				System.out.println("change color part " + part);
				// Mode 1 is passed with the part index; khanh is set before get_color is called.
				onShapeClicked.onShapeClicked(1, part);
				khanh = part;
				onShapeClicked.get_color();
			}
		}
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
			// A part with status false keeps the renderer's current color: that of the part before
			// it, or for part 0 the last color set, black from the previous frame's outline pass.
			if(status[i]) renderer.setColor(color.get(i));
			fillPart(renderer, i, i + 1);
		}
		// Only the last clicked part is reset, so a click's toggle shows for one frame; khanh is
		// not cleared, so that part is forced back to true on every frame.
		if(khanh != -1)status[khanh] = true;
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

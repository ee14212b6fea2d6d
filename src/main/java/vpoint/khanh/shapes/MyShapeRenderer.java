package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * The renderer MyShape draws with.
 */
public class MyShapeRenderer extends ShapeRenderer {
}

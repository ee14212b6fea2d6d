/*
 * Picks the stage's viewport once, when the stage is built: FitViewport keeps the width to height
 * ratio and leaves bars at the edges, while StretchViewport fills the window and distorts when the
 * ratios differ.
 */
package talbenor.net.games.math1st.probabilityandstatistics;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The screens' stage: a width by height space, stretched over the window unless keepAspectRatio
 * is set.
 */
public class DragDropStage extends Stage {
	public DragDropStage(float width, float height, boolean keepAspectRatio) {
		super(keepAspectRatio ? new FitViewport(width, height) : new StretchViewport(width, height));
	}
}

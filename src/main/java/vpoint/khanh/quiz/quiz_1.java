/*
 * Empty scene2d Group subclass with no fields or behaviour of its own.
 */
package vpoint.khanh.quiz;

import com.badlogic.gdx.scenes.scene2d.Group;

public class quiz_1 extends Group {
}

/*
 * Base actor for a fraction shape. It holds how many parts the shape has, how many of those get a
 * different color, and a random color. setInfo either copies the given counts or draws different
 * random ones. draw pauses the batch, hands its matrices to the MyShapeRenderer and calls render
 * only while isCanRender is set. render and addListenerToShape are empty here, for subclasses to
 * fill in.
 */
package vpoint.khanh.shapes;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

import vpoint.khanh.screen.AbstractScreen;

public abstract class MyShape extends Actor {
    public static final int MAX_MAU = 10;
    public static final int MAX_TU = 9;
    public static final int MIN_MAU = 3;
    public static final int MIN_TU = 1;
    protected AbstractScreen screen;
    public int totalPartsOfShape; // mẫu
    public int numPartsDiffColor; // tử
    protected boolean isChecked;
    protected boolean isCorrect;
    public boolean isCanRender;
    public Color color;
    protected MyShapeRenderer render;

    public MyShape(AbstractScreen screen, MyShapeRenderer render,
            int tuSoDung, int mauSoDung, boolean isCorrect) {
        super();
        this.screen = screen;
        this.render = render;
        // The constructor does not use tuSoDung, mauSoDung or isCorrect; the part counts stay zero
        // until setInfo runs.
        generateRandomColor();
    }

    private void generateRandomColor() {
        // Alpha is random as well, so the color can be anywhere from fully transparent to opaque.
        float a = MathUtils.random(0f, 1f);
        float r = MathUtils.random(0f, 1f);
        float g = MathUtils.random(0f, 1f);
        float b = MathUtils.random(0f, 1f);
        color = new Color(r, g, b, a);
    }

    public void setInfo(int tuSoDung, int mauSoDung, boolean isCorrect) {
        generateRandomColor();
        this.isCorrect = isCorrect;
        // When tuSoDung is not below mauSoDung, only the color and isCorrect change.
        if (tuSoDung < mauSoDung) {
            if (isCorrect) {
                totalPartsOfShape = mauSoDung;
                numPartsDiffColor = tuSoDung;
            } else {
                // A wrong answer picks a total in 3..10 other than mauSoDung. It then picks a
                // count in 1..9 other than tuSoDung and below the total. A total of 3 leaves 1 or
                // 2, so at least one value always fits and the loop ends.
                do {
                    totalPartsOfShape = MathUtils.random(MIN_MAU, MAX_MAU);
                } while (totalPartsOfShape == mauSoDung);
                do {
                    numPartsDiffColor = MathUtils.random(MIN_TU, MAX_TU);
                } while (numPartsDiffColor == tuSoDung || numPartsDiffColor >= totalPartsOfShape);
            }
        }
    }

    /**
     * Sets both counts directly, with no range check and no new color.
     */
    public void setInfo(int totalPartsOfShape, int numPartsDiffColor) {
        this.totalPartsOfShape = totalPartsOfShape;
        this.numPartsDiffColor = numPartsDiffColor;
    }

    protected void setMoreInfo() {

    };

    @Override
    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public Color getColor() {
        return color;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // While isCanRender is false, only the base Actor draw runs.
        if (isCanRender) {
            batch.end();
            render.setProjectionMatrix(batch.getProjectionMatrix());
            render.setTransformMatrix(batch.getTransformMatrix());
            render();
            batch.begin();
        }
    }

    /**
     * Must call batch.end() before render and call batch.begin() after finish
     * render
     * 
     * Gọi render bên dưới chứ ko cần và ko nên gọi ở trên draw trong lớp này
     */
    public void render() {};

    public void addListenerToShape() {};
}

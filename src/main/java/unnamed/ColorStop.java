/*
 * Immutable pair of a colour and a threshold. The Color object is kept as given, so later changes
 * to that object show through getColor.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

/**
 * A colour of a gradient at its threshold.
 */
public final class ColorStop {
    private final Color color;
    private final float threshold;

    public ColorStop(Color color, float threshold) {
        this.color = color;
        this.threshold = threshold;
    }

    public final Color getColor() {
        return color;
    }

    public final float getThreshold() {
        return threshold;
    }
}

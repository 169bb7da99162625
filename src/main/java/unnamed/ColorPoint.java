/*
 * Immutable pair of a float position and a libGDX Color with value equality. Two instances are
 * equal when Float.compare finds the points equal and the colours are equal. hashCode is built
 * from the float's bits and the colour's hash, so equal instances hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ColorPoint {
    private final float point;
    private final com.badlogic.gdx.graphics.Color color;

    public final com.badlogic.gdx.graphics.Color getColor() {
        return this.color;
    }

    public ColorPoint(float point, com.badlogic.gdx.graphics.Color color) {
        // A null colour is rejected here, so later equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(color, "color");

        this.point = point;
        this.color = color;
    }

    public final float getPoint() {
        return this.point;
    }

    public String toString() {
        return "ColorPoint(point=" + this.point + ", color=" + this.color + ")";
    }

    public int hashCode() {
        // Worked example: floatToIntBits, then result * 31 + color hash. Like Float.compare, this
        // treats 0.0 and -0.0 as different.
        int result = Float.floatToIntBits(this.point);
        result = result * 31 + this.color.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ColorPoint)) {
                return false;
            }

            ColorPoint colorPoint = (ColorPoint) other;
            if (Float.compare(this.point, colorPoint.point) != 0) {
                return false;
            }

            if (!Intrinsics.areEqual(this.color, colorPoint.color)) {
                return false;
            }
        }

        return true;
    }
}

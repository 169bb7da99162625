/*
 * Tints an image by load. update folds two counts from TemperatureData into one strength, maps it
 * through a shared gradient, and applies the color unless the highlight color is showing.
 * GradientFactory sorts the stops and returns an interpolator that clamps to two fixed colors
 * below the first threshold and at or above the last, and blends linearly in between. currentColor
 * links update and setHighlighted, so the gradient color survives a highlight and comes back when
 * it ends.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Comparator;

public final class TemperatureTintActor extends Screen2 {
    private final TintedImage image;
    private com.badlogic.gdx.graphics.Color currentColor;
    private final com.badlogic.gdx.graphics.Color defaultColor;

    /**
     * Declared first because static fields initialize top to bottom, and GRADIENT below needs
     * FACTORY and every color already set.
     */
    public static final TemperatureTintActor.GradientFactory FACTORY = new TemperatureTintActor.GradientFactory();
    private static final com.badlogic.gdx.graphics.Color COLOR_EMPTY = new com.badlogic.gdx.graphics.Color(-1296911617);
    private static final com.badlogic.gdx.graphics.Color COLOR_LOW = new com.badlogic.gdx.graphics.Color(-390067969);
    private static final com.badlogic.gdx.graphics.Color COLOR_MID_LOW = new com.badlogic.gdx.graphics.Color(-124444929);
    private static final com.badlogic.gdx.graphics.Color COLOR_MID = new com.badlogic.gdx.graphics.Color(-413201921);
    private static final com.badlogic.gdx.graphics.Color COLOR_MID_HIGH = new com.badlogic.gdx.graphics.Color(-416675329);
    private static final com.badlogic.gdx.graphics.Color COLOR_FULL = new com.badlogic.gdx.graphics.Color(1091306495);
    private static final com.badlogic.gdx.graphics.Color COLOR_ALERT = new com.badlogic.gdx.graphics.Color(772276991);
    /**
     * A value at or below 0.0 gives COLOR_EMPTY and one at or above 1.0 gives COLOR_ALERT, so
     * COLOR_LOW and COLOR_FULL serve only as blend endpoints.
     */
    private static final Function1<Float, com.badlogic.gdx.graphics.Color> GRADIENT = TemperatureTintActor.GradientFactory.createGradient(FACTORY, COLOR_EMPTY, COLOR_ALERT, new ColorStop(COLOR_LOW, 0.0F), new ColorStop(COLOR_MID_LOW, 0.08F), new ColorStop(COLOR_MID, 0.16F), new ColorStop(COLOR_MID_HIGH, 0.25F), new ColorStop(COLOR_FULL, 1.0F));

    private final float getFirstRatio(TemperatureData data) {
        return (float)data.getPrimary() / (float)data.getLimits().getCapacity();
    }

    private final float getSecondRatio(TemperatureData data) {
        return (float)data.getSecondary() / (float)data.getLimits().getCapacity();
    }

    private final boolean isDefaultColor() {
        // True while setHighlighted(true) is in effect; areEqual compares the colors with equals,
        // not by identity.
        return Intrinsics.areEqual(this.getLayout().getColor(), this.defaultColor);
    }

    @Override
    protected TintedImage getLayout() {
        return this.image;
    }

    public final void update(TemperatureData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // both ratios count, the first one gets extra weight once it exceeds 0.1
        float strengthRaw = (3.0F * (this.getFirstRatio(data) + this.getSecondRatio(data)) + 10.0F * RangesKt.coerceAtLeast(this.getFirstRatio(data) - 0.1F, 0.0F)) / 12.0F;
        // Worked example: primary 20, secondary 10 and capacity 100 give ratios 0.2 and 0.1, so (3
        // × 0.3 + 10 × 0.1) / 12 ≈ 0.158, which blends between the 0.08 and 0.16 stops. Both
        // ratios at 1.0 give (6 + 9) / 12 = 1.25, which clamps to COLOR_ALERT.
        this.currentColor = GRADIENT.invoke(strengthRaw);
        // While highlighted, the new color is only stored, so the highlight stays until
        // setHighlighted(false).
        if (!this.isDefaultColor()) {
            this.getLayout().setColor(this.currentColor);
        }

    }

    public final void setHighlighted(boolean highlighted) {
        if (highlighted) {
            this.getLayout().setColor(this.defaultColor);
        } else {
            this.getLayout().setColor(this.currentColor);
        }

    }

    public TemperatureTintActor(TextureRegion textureRegion) {
        super();
        // Set before the image is made, so the image starts tinted COLOR_EMPTY.
        this.currentColor = COLOR_EMPTY;
        this.defaultColor = Palette.Companion.getAccentColor();
        Intrinsics.checkNotNullParameter(textureRegion, "textureRegion");
        this.image = TintedImages.create(ImageLayoutBuilder.image$default(textureRegion, null, 2, null), this.currentColor);
    }

    public static final class GradientFactory {
        public static final Function1<Float, com.badlogic.gdx.graphics.Color> createGradient(TemperatureTintActor.GradientFactory $this, com.badlogic.gdx.graphics.Color startColor, com.badlogic.gdx.graphics.Color endColor, ColorStop... stops) {
            return $this.buildGradient(startColor, endColor, stops);
        }

        private final Function1<Float, com.badlogic.gdx.graphics.Color> buildGradient(com.badlogic.gdx.graphics.Color startColor, com.badlogic.gdx.graphics.Color endColor, ColorStop... stops) {
            // At least two stops are needed so that the first and last thresholds bound a range.
            if (stops.length < 2) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                if (stops.length > 1) {
                    // Sorts the caller's array in place; the interpolator keeps this same array,
                    // and its scan relies on the ascending order.
                    ArraysKt.sortWith(stops, new TemperatureTintActor.GradientFactory.ThresholdComparator<>());
                }

                float minThreshold = ArraysKt.first(stops).getThreshold();
                float maxThreshold = ArraysKt.last(stops).getThreshold();
                return new TemperatureTintActor.GradientFactory.ColorStopInterpolator(minThreshold, startColor, maxThreshold, endColor, stops);
            }
        }

        private GradientFactory() {
        }

        public static final class ThresholdComparator<T> implements Comparator {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((ColorStop)first).getThreshold(), ((ColorStop)second).getThreshold());
            }
        }

        static final class ColorStopInterpolator extends Lambda implements Function1 {
            final float lowThreshold;
            final com.badlogic.gdx.graphics.Color startColor;
            final float highThreshold;
            final com.badlogic.gdx.graphics.Color endColor;
            final ColorStop[] stops;

            /**
             * The clamp cases return the stored start or end instance itself, while values inside
             * the range get a new Color.
             */
            public final com.badlogic.gdx.graphics.Color colorAt(float threshold) {
                com.badlogic.gdx.graphics.Color result;
                if (threshold <= this.lowThreshold) {
                    result = this.startColor;
                } else if (threshold >= this.highThreshold) {
                    result = this.endColor;
                } else {
                    // last stop whose threshold is not above the given one
                    int index = -1;
                    // Scans down from the last stop. For a value strictly inside the range it
                    // always stops, because the first stop lies below the value. It never stops at
                    // the last stop, which lies above the value, so index + 1 stays in range.
                    int i = this.stops.length - 1;
                    if (i >= 0) {
                        while(true) {
                            int nextIndex = i - 1;
                            if (threshold >= this.stops[i].getThreshold()) {
                                index = i;
                                break;
                            }

                            if (nextIndex < 0) {
                                break;
                            }

                            i = nextIndex;
                        }
                    }

                    ColorStop prev = this.stops[index];
                    ColorStop next = this.stops[index + 1];
                    // Positive even with duplicate thresholds, because every stop after index lies
                    // above the value.
                    float localRange = next.getThreshold() - prev.getThreshold();
                    float localThreshold = (threshold - prev.getThreshold()) / localRange;
                    // Blends each channel, alpha included. For 0.158 between the stops at 0.08 and
                    // 0.16, localThreshold ≈ 0.975, so the color is about 97.5% of the way to the
                    // 0.16 stop.
                    result = new com.badlogic.gdx.graphics.Color(prev.getColor().r + (next.getColor().r - prev.getColor().r) * localThreshold, prev.getColor().g + (next.getColor().g - prev.getColor().g) * localThreshold, prev.getColor().b + (next.getColor().b - prev.getColor().b) * localThreshold, prev.getColor().a + (next.getColor().a - prev.getColor().a) * localThreshold);
                }

                return result;
            }

            @Override
            public Object invoke(Object value) {
                return this.colorAt(((Number)value).floatValue());
            }

            ColorStopInterpolator(float lowThreshold, com.badlogic.gdx.graphics.Color startColor, float highThreshold, com.badlogic.gdx.graphics.Color endColor, ColorStop[] stops) {
                super(1);
                this.lowThreshold = lowThreshold;
                this.startColor = startColor;
                this.highThreshold = highThreshold;
                this.endColor = endColor;
                this.stops = stops;
            }
        }
    }
}

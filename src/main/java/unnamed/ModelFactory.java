package unnamed;

/**
 * Factory for models.
 *
 * Creates models from color and progress.
 */
public final class ModelFactory {
    /**
     * Creates model from color and progress.
     *
     * @param color Current color
     * @param progress Current progress
     *
     * @return Created model
     */
    public static final ColorPoint create(com.badlogic.gdx.graphics.Color color, float progress) {
        return build(color, progress);
    }

    // Factory method for model.
    private static final ColorPoint build(com.badlogic.gdx.graphics.Color color, float progress) {
        // The constructor takes progress first and color second, the reverse of this method's
        // parameters.
        return new ColorPoint(progress, color);
    }
}

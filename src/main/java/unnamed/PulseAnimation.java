/*
 * A timed fade that runs for 0.4 of the units passed to advance. While paused it fades out over
 * the first half. Otherwise it stays hidden for the first half and fades in over the second.
 */
package unnamed;

public class PulseAnimation extends LoadTask {
    private float period = 0.4f;

    @Override
    public float getAlpha() {
        if (!this.hasRange) return 1.0f;
        if (this.paused) {
            if (this.scale * 2.0f <= this.period) {
                // Worked example: at scale 0.1 the alpha is 1 - 0.1 / 0.2 = 0.5.
                return 1.0f - this.scale / (this.period / 2.0f);
            }
            return 0.0f;
        }
        // Worked example: at scale 0.3 the alpha is (0.3 - 0.2) / 0.2 = 0.5.
        if (this.scale * 2.0f > this.period) return (this.scale - this.period / 2.0f) / (this.period / 2.0f);
        return 0.0f;
    }

    @Override
    public void advance(float f) {
        // Time is added only while hasRange is set. Once the total goes past the period, the
        // animation turns itself off and getAlpha returns 1.
        if (!this.hasRange || (this.scale += f) <= this.period) return;
        this.hasRange = false;
        this.scale = 0.0f;
    }
}

/*
 * Animation step driven by LoadTask state: advance grows scale by each delta and sets scrollX from
 * it, and ends the run by clearing hasRange, scale and scrollX once scrollX passes distance.
 * getScrollX and getAlpha read that state, switch formula on paused, and return 0 and 1 while
 * hasRange is off.
 */
package unnamed;

public class FlingAnimation extends LoadTask {
    private int maxVelocity;
    private int distance;

    @Override
    public float getAlpha() {
        float f = 1.0f;
        if (this.hasRange) {
            if (this.paused) {
                return 1.0f - this.scrollX / this.distance;
            }
            return this.scrollX / this.distance;
        }
        return f;
    }

    @Override
    public float getScrollX() {
        float f = 0.0f;
        if (this.hasRange) {
            if (this.paused) {
                return -this.scrollX;
            }
            // Not paused, this counts down the distance still to go, e.g. 720 - 280 = 440, floored
            // at 0.
            return Math.max(0.0f, this.distance - this.scrollX);
        }
        return f;
    }

    @Override
    public void advance(float delta) {
        if (this.hasRange) {
            this.scale += delta;
            // Quadratic in scale: scale 0.2 gives 7000 × 0.04 = 280; past a scale of about 0.321,
            // scrollX exceeds 720 and the run ends.
            this.scrollX = (int)((float)this.maxVelocity * this.scale * this.scale);
            if (this.scrollX > this.distance) {
                this.hasRange = false;
                this.scale = 0.0f;
                this.scrollX = 0;
            }
        }
    }

    public FlingAnimation() {
        this.maxVelocity = 7000;
        this.distance = 720;
    }
}

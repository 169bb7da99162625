/*
 * Drives a fade-and-slide effect from the inherited scale, scrollX, hasRange and paused fields.
 * advance grows the offset until it passes maxDistance and then resets it. getAlpha and getScrollX
 * map that offset to opacity and position, with the direction depending on paused.
 */
package unnamed;

// Slide animation whose offset grows with the square of the elapsed time.
public class CooldownMeter extends LoadTask
{
    int fullDuration = 7000;
    int maxDistance = 720; // offset at which the animation stops


    @Override
    public float getAlpha()
    {
        if (!hasRange)
            return 1.0f;
        if (!this.paused)
            return scrollX / ((float) maxDistance);
        else
            return 1.0f - scrollX / ((float) maxDistance);
    }

    @Override
    public float getScrollX()
    {
        if (!hasRange)
            return 0.0f;
        if (!this.paused)
            return Math.min(0.0f, scrollX - ((float) maxDistance));
        else
            return scrollX;
    }


    @Override
    public void advance(float delta)
    {
        if (hasRange)
        {
            scale += delta;
            // Example: scale 0.3 gives 7000 × 0.09 = 630, and scale 0.33 gives 762. That passes
            // 720, so the effect ends and all values reset, after about 0.32 units of delta in
            // total.
            scrollX = (int) (fullDuration * scale * scale);
            if (scrollX > maxDistance)
            {
                hasRange = false;
                scale = 0.0f;
                scrollX = 0.0f;
            }
        }
    }
}

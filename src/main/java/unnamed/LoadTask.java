/*
 * Abstract base holding a scroll position, a scale and an optional index range; subclasses supply
 * getAlpha and advance. Indices start at -1 with no range set. setRange stores both ends and marks
 * the range as present, while clearRange only drops the flag and leaves the old indices in place.
 */
package unnamed;

public abstract class LoadTask {
    protected float scrollX;
    protected float scrollY;
    protected float scale;
    protected int startIndex;
    protected int endIndex;
    protected boolean paused;
    protected boolean hasRange;

    public LoadTask() {
        this.startIndex = -1;
        this.endIndex = -1;
        this.paused = false;
        this.hasRange = false;
    }

    public abstract float getAlpha();

    public abstract void advance(float a);

    /**
     * Matches either end of the range but not the values between them; if no range was ever set,
     * isSelected(-1) is true.
     */
    public boolean isSelected(final int n) {
        return n == this.endIndex || n == this.startIndex;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public float getScrollX() {
        return this.scrollX;
    }

    public float getScrollY() {
        return this.scrollY;
    }

    public boolean hasRange() {
        return this.hasRange;
    }

    public boolean isActive() {
        // True whenever no range is set; with a range set, the result follows the paused flag.
        return !this.hasRange || this.paused;
    }

    public void pause() {
        this.paused = false;
    }

    public void resume() {
        this.paused = true;
    }

    public void setRange(final int startIndex, final int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.hasRange = true;
    }

    public void clearRange() {
        this.hasRange = false;
    }

    // The same questions under the names the hacking tab asks them.
    public boolean isPaused() {
        return hasRange();
    }

    public boolean hasFlag(int n) {
        return isSelected(n);
    }

    public int getState() {
        return getStartIndex();
    }
}

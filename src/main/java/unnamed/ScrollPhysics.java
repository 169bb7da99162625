/*
 * Models a vertically scrolled list of pageCount rows, each itemSize tall, inside a view
 * rectangle, with offset giving the shift of row 0. Touch points are multiplied by scale before
 * they are tested against viewX, viewY, viewWidth and viewHeight. While dragging, offset follows
 * the finger from startOffset. update turns the last drag step into velocity and, after release,
 * moves offset by that velocity while slowing it each frame. Every path ends in clampOffset, which
 * bounds offset by 0 and -pageCount * itemSize + viewHeight.
 */
package unnamed;

public class ScrollPhysics {

    public int viewX = 0, viewY = 0, itemSize = 20, viewWidth = 100, viewHeight = 20;
    public float damping = 0.9f;

    private int touchX = 0, touchY = 0;
    private boolean dragging = false;
    public float scale = 1.f, offset = 0;
    private float startOffset = 0, targetOffset = 0;
    private float velocity = 0;

    public int pageCount = 0;

    public boolean bounceEnabled = true;

    public ScrollPhysics(int viewX, int viewY, int viewWidth, int itemSize, int viewHeight, int pageCount, float scale, boolean bounceEnabled) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewWidth = viewWidth;
        this.itemSize = itemSize; //height of one item
        this.viewHeight = viewHeight;
        this.pageCount = pageCount;
        this.scale = scale;
        this.bounceEnabled = bounceEnabled;
    }

    public void addPage() {
        ++pageCount;
    }

    /**
     * Both branches apply the same two bounds in opposite order, which matters when the rows are
     * shorter than the view: with pageCount 0, itemSize 20 and viewHeight 100 the lower bound is
     * 100, so the first branch ends at 0 and the second at 100. With preventJitter set, velocity
     * is also dropped whenever a bound is hit.
     */
    public void clampOffset(boolean preventJitter) {
        if(bounceEnabled) {
            if (offset < -pageCount * itemSize + viewHeight) {
                offset = -pageCount * itemSize + viewHeight;
                targetOffset = offset;
                if (preventJitter)
                    velocity = 0;
            }
            if (offset > 0) {
                offset = 0;
                targetOffset = offset;
                if (preventJitter)
                    velocity = 0;
            }
        } else {
            if (offset > 0) {
                offset = 0;
                targetOffset = offset;
                if (preventJitter)
                    velocity = 0;
            }
            if (offset < -pageCount * itemSize + viewHeight) {
                offset = -pageCount * itemSize + viewHeight;
                targetOffset = offset;
                if (preventJitter)
                    velocity = 0;
            }
        }
    }

    public void snapToEdge() {
        offset = -pageCount * itemSize + viewHeight;
        targetOffset = offset;
        velocity = 0;
    }

    public float getPagePosition(int index) {
        return index * itemSize + offset;
    }

    public boolean isPageVisible(int index) {
        // A row counts as visible while any part of it lies between 0 and viewHeight; with
        // itemSize 20, offset -30 and viewHeight 100, rows 1 through 6 pass.
        return (index * itemSize + offset) > -itemSize && index * itemSize + offset < viewHeight;
    }

    public void scrollByPages(int amount) {
        offset += amount * itemSize;
        startOffset = targetOffset;
        clampOffset(false);
    }

    public void removePage() {
        --pageCount;
    }

    public void setVelocity(float strength) {
        this.velocity = strength;
    }


    public void fling() {
        setVelocity(1500);
    }

    public boolean touchDown(int x, int y) {
        if ((x * scale) >= viewX && (x * scale) <= viewX + viewWidth
                && (y * scale) >= viewY && (y * scale) <= viewY + viewHeight) {
            this.velocity = 0;
            touchX = x;
            touchY = y;
            dragging = true;
            startOffset = offset;
            targetOffset = offset;
            return true;
        }
        return false;
    }

    public void touchDragged(int x, int y) {
        // The hit test uses the point stored by touchDown rather than the new one, so a drag that
        // started inside keeps scrolling after it leaves the view.
        if ((touchX * scale) >= viewX && (touchX * scale) <= viewX + viewWidth
        && (touchY * scale) >= viewY && (touchY * scale) <= viewY + viewHeight)
            if (dragging)
                offset = (startOffset + (y - touchY) * scale);
    }

    //delta time
    public void update(float delta) {
        if (dragging && targetOffset != offset) {
            // During a drag, targetOffset holds the previous frame's offset, so a 10-unit move in
            // 0.016 s with damping 0.9 gives a velocity of -562.5. The sign is negative because
            // the fling below subtracts velocity from offset.
            this.velocity = ((targetOffset - offset) / delta) * damping;
            targetOffset = offset;
            clampOffset(true);
            return;
        }
        // Below a magnitude of 140 the fling stops moving offset. Each frame, velocity loses 1.5 *
        // velocity * delta plus a further 50 * delta.
        if (!dragging && Math.abs(this.velocity) >= 140) {
            this.offset -= delta * velocity;
            targetOffset = offset;
            this.velocity = this.velocity - (1.5f * this.velocity) * delta - 50 * delta;
        }
        clampOffset(true);
    }

    //returns true if it's a click aka not a drag
    public boolean touchUp(int x, int y) {
        dragging = false;
        // A release counts as a click only if it is inside the view and within 5 units of where
        // the drag started.
        if ((x * scale) >= viewX && (x * scale) <= viewX + viewWidth
                && (y * scale) >= viewY && (y * scale) <= viewY + viewHeight
                && Math.abs(startOffset - offset) <= 5) {
            startOffset = offset;
            return true;
        }
        startOffset = offset;
        return false;
    }

    // The touch steps and the jump to the newest page under the names the consoles' users call.
    public boolean onTouchDown(int x, int y) {
        return touchDown(x, y);
    }

    public boolean onTouchUp(int x, int y) {
        return touchUp(x, y);
    }

    public void onTap(int x, int y) {
        touchDragged(x, y);
    }

    public void initPanel() {
        snapToEdge();
    }
}

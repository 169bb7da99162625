/*
 * Gives components the shared batch and wraps libGDX's ScissorStack, so that an area can be
 * clipped within the viewport.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * What a component draws with: the game's batch, and clipping to a rectangle of the viewport.
 */
public final class RenderHelper {
    private final Batch batch;
    private final Viewport viewport;

    public RenderHelper(Batch batch, Viewport viewport) {
        this.batch = batch;
        this.viewport = viewport;
    }

    public Batch getBatch() {
        return this.batch;
    }

    /**
     * Clips drawing to the given area until popClip. Returns false when nothing of the area is on
     * screen; then popClip must not be called.
     */
    public boolean pushClip(float x, float y, float width, float height) {
        Rectangle scissor = new Rectangle();
        // The area is mapped through the batch's current transform and the viewport into screen
        // pixels, so the transform must be the one the clipped drawing will use.
        this.viewport.calculateScissors(this.batch.getTransformMatrix(), new Rectangle(x, y, width, height), scissor);
        return ScissorStack.pushScissors(scissor);
    }

    public void popClip() {
        // Pops the most recent scissor; each successful pushClip needs exactly one matching call.
        ScissorStack.popScissors();
    }
}

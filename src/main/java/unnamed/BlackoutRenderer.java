/*
 * Tints whatever the callback draws by swapping the batch colour around the call and then
 * restoring it.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws content darkened: the batch colour is multiplied by the blackout colour while the content
 * draws.
 */
public final class BlackoutRenderer {

    public final void render(RenderHelper display, Color blackout, Function0<Unit> drawContent) {
        // Saved as a copy because libGDX's batch keeps one colour object that setColor overwrites.
        // mul also works on a fresh copy, so the saved colour stays intact.
        Color batchColor = display.getBatch().getColor().cpy();
        display.getBatch().setColor(batchColor.cpy().mul(blackout));
        drawContent.invoke();
        display.getBatch().setColor(batchColor);
    }
}

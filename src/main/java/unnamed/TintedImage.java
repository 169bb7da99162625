/*
 * Wraps another widget and draws it with the batch colour multiplied by a tint, then restores the
 * batch colour. Size and input come from the wrapped widget, while the tinted widget's own click
 * action is NoOpAction.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

/**
 * An image drawn in a colour: the batch colour is multiplied by it while the image draws. The
 * colour object is kept, so changing its fields changes the tint.
 */
public class TintedImage extends TouchableWidget {
    private final Batch image;
    private Color color;

    public TintedImage(Batch image, Color color) {
        super(NoOpAction.INSTANCE);
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(color, "color");
        this.image = image;
        this.color = color;
    }

    public final Color getColor() {
        return this.color;
    }

    public final void setColor(Color color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.color = color;
    }

    @Override
    public Batch.InputHandler getInputHandler() {
        // Input goes straight to the wrapped image's handler, so touches reach it exactly as if it
        // were untinted.
        return this.image.getInputHandler();
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        // A copy is taken because the batch may reuse its colour object when setColor is called;
        // the copy lets the exact previous colour be put back.
        Color batchColor = display.getBatch().getColor().cpy();
        // Multiplies channel by channel: a white batch times (1, 0.5, 0.5, 1) draws the image in
        // that reddish tint. The second cpy leaves batchColor unchanged for the restore.
        display.getBatch().setColor(batchColor.cpy().mul(this.color));
        this.image.draw(x, y, display, delta);
        // Restored after the draw so that widgets drawn later are not tinted.
        display.getBatch().setColor(batchColor);
    }

    @Override
    public int getWidth() {
        return this.image.getWidth();
    }

    @Override
    public int getHeight() {
        return this.image.getHeight();
    }
}

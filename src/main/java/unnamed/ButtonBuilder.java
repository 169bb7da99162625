/*
 * Static aliases with no logic. buildButton makes a standalone image button, and addImageTo also
 * places it in the container at x, y. Both pass the builder block unchanged to TextureImageKt.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Image buttons under the names some callers use (see TextureImageKt).
 */
public final class ButtonBuilder {

    public static final ButtonComponent buildButton(com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
        return TextureImageKt.buildImage(texture, block);
    }

    public static final ButtonComponent addImageTo(ContainerBuilder<? extends ContainerComponent> container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
        return TextureImageKt.addImageTo(container, x, y, texture, block);
    }
}

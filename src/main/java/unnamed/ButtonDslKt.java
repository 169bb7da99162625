/*
 * One static alias; all arguments go unchanged to TextureImageKt.addImageTo, and its
 * ButtonComponent is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An image button placed in a container, under the name some callers use (see TextureImageKt).
 */
public final class ButtonDslKt {

    public static final ButtonComponent addButton(ContainerBuilder<? extends ContainerComponent> container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
        return TextureImageKt.addImageTo(container, x, y, texture, block);
    }
}

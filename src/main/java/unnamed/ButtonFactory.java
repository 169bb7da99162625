/*
 * One static alias; the texture and block go unchanged to TextureImageKt.buildImage, and its
 * result is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An image button under the name some callers use (see TextureImageKt).
 */
public final class ButtonFactory {

    public static final ButtonComponent buildImage(com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
        return TextureImageKt.buildImage(texture, block);
    }
}

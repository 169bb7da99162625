/*
 * Creates a tinted image, adds it to the container at x, y and returns it, so the caller can
 * change its colour later.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

/**
 * tintedImage(image, color) placed in a container.
 */
public final class TintedImageBuilder {

    public static final TintedImage tintedImageInto(ComponentContainer<? extends ContainerComponent> container, int x, int y, Batch image, Color color) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        TintedImage tinted = new TintedImage(image, color);
        container.add(x, y, tinted);
        return tinted;
    }
}

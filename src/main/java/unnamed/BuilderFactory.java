/*
 * One static alias that forwards the container, position, size and builder block unchanged to
 * ScrollWidget.installInto and returns its LinearGroup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * linearLayout placed in a container, under the name some callers use (see ScrollWidget).
 */
public final class BuilderFactory {

    public static final LinearGroup linearLayout(ComponentContainer<? extends ContainerComponent> container, int x, int y, int width, int height, Function1<? super LinearGroup.Builder, Unit> block) {
        return ScrollWidget.installInto(container, x, y, width, height, block);
    }
}

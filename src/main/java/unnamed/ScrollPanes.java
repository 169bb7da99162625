/*
 * Another alias of ComponentBuildersKt.addScrollContainer: every argument goes through unchanged,
 * so the container is placed at x, y with the given size and configured by the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scroll container placed in a container, under the name some callers use (see ComponentBuildersKt).
 */
public final class ScrollPanes {

    public static final ScrollContainer2 addScrollPane(ComponentContainer<? extends ContainerComponent> container, int x, int y, int width, int height, Batch innerComponent, Function1<? super ScrollContainer2.ScrollContainerBuilder, Unit> block) {
        return ComponentBuildersKt.addScrollContainer(container, x, y, width, height, innerComponent, block);
    }
}

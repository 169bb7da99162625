/*
 * Forwards width, height, inner component and builder block to
 * ComponentBuildersKt.createScrollContainer and returns its result; the block configures the
 * container through ScrollContainer2.ScrollContainerBuilder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scroll container under the name some callers use (see ComponentBuildersKt).
 */
public final class ScrollContainerDsl {

    public static final ScrollContainer2 create(int width, int height, Batch innerComponent, Function1<? super ScrollContainer2.ScrollContainerBuilder, Unit> block) {
        return ComponentBuildersKt.createScrollContainer(width, height, innerComponent, block);
    }
}

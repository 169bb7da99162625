/*
 * Forwards every argument, including the mask and marker of the defaulted-parameter form, to
 * ComponentBuildersKt.createScrollContainer and returns that container unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A scroll container under the name some callers use (see ComponentBuildersKt).
 */
public final class ScrollBars {

    public static ScrollContainer2 addScrollBars(int width, int height, Batch innerComponent, Function1 block, int mask, Object marker) {
        return ComponentBuildersKt.createScrollContainer(width, height, innerComponent, block, mask, marker);
    }
}

/*
 * Static entry that forwards linearLayout unchanged to ScrollWidget.buildWith and returns the
 * LinearGroup built there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * linearLayout under the name some callers use (see ScrollWidget).
 */
public final class LinearGroups {

    public static final LinearGroup linearLayout(int width, int height, Function1<? super LinearGroup.Builder, Unit> block) {
        return ScrollWidget.buildWith(width, height, block);
    }
}

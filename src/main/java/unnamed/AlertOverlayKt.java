/*
 * Creates a builder of the given size, lets the caller's block configure it, and returns the built
 * component. The block runs exactly once, before build.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the root overlay of a BaseScreen3: a full-size container that also shows alerts.
 */
public final class AlertOverlayKt {

    public static final AlertOverlayComponent create(int width, int height, Function1<? super AlertOverlayComponent.AlertOverlayBuilder, Unit> block) {
        // Throws at once when block is null, before any builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        AlertOverlayComponent.AlertOverlayBuilder builder = new AlertOverlayComponent.AlertOverlayBuilder(width, height);
        block.invoke(builder);
        return builder.build();
    }
}

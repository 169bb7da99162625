/*
 * Checks both arguments for null, lets the block configure a fresh FrameBuilder, then builds it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * frame(child) { ... }: wraps a component in a FrameComponent configured by the block.
 */
public final class FrameDslKt {

    public static final <T extends UiComponent> FrameComponent<T> frame(T child, Function1<? super FrameComponent.FrameBuilder<T>, Unit> block) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(block, "block");
        FrameComponent.FrameBuilder<T> builder = new FrameComponent.FrameBuilder<>(child);
        // The block runs before build, so its padding and listener are what the frame gets; build
        // copies the padding ints, so later calls on a kept builder do not move this frame.
        block.invoke(builder);
        return builder.build();
    }
}

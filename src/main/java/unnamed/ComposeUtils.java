/*
 * One static alias; the child and block go unchanged to FrameDslKt.frame, and its FrameComponent
 * is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * frame(child) under the name some callers use (see FrameDslKt).
 */
public final class ComposeUtils {

    public static final <T extends UiComponent> FrameComponent<T> frame(T child, Function1<? super FrameComponent.FrameBuilder<T>, Unit> block) {
        return FrameDslKt.frame(child, block);
    }
}

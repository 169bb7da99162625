/*
 * Singleton frame-builder callback that sets padding on a text frame; HelpScreen passes it to
 * FrameBuilder.frame for each help paragraph.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FrameStyle extends Lambda implements Function1 {
    public static final FrameStyle INSTANCE = new FrameStyle();

    FrameStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        apply((FrameComponent.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(FrameComponent.Builder<TextLabel> $this$frame) {
        Intrinsics.checkNotNullParameter($this$frame, "$this$frame");
        // Mask 3 flags the first two padding arguments as defaulted, so only the two 10 values
        // from this call apply.
        FrameComponent.Builder.setPadding$default($this$frame, 0, 0, 10, 10, 3, null);
    }
}

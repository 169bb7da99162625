/*
 * Singleton one-argument function that configures the frame wrapping the version label in
 * CreditsScreen. It passes 0, 10, 0, 0 with 13 and null to the default-argument inset helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VersionFrame extends Lambda implements Function1 {
    public static final VersionFrame INSTANCE = new VersionFrame();

    public final void invoke(FrameComponent.Builder<TextLabel> builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$frame");
        FrameComponent.Builder.setInsetsDefault(builder, 0, 10, 0, 0, 13, null);
    }

    @Override
    public Object invoke(Object arg) {
        // The generic entry point casts its argument to the typed overload and returns Unit.
        invoke((FrameComponent.Builder) arg);
        return Unit.INSTANCE;
    }

    VersionFrame() {
        super(1);
    }
}

/*
 * Singleton one-argument function that configures the frame wrapping the authors label in
 * CreditsScreen. It sets the frame's insets through the default-argument helper, passing 0, 10, 0,
 * 0 with the trailing 13 and null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorFrame extends Lambda implements Function1 {
    public static final AuthorFrame INSTANCE = new AuthorFrame();

    public final void invoke(FrameComponent.Builder<TextLabel> builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$frame");
        FrameComponent.Builder.setInsetsDefault(builder, 0, 10, 0, 0, 13, null);
    }

    @Override
    public Object invoke(Object arg) {
        // This is the generic entry point: it casts the argument to the typed builder overload and
        // returns Unit.
        invoke((FrameComponent.Builder) arg);
        return Unit.INSTANCE;
    }

    AuthorFrame() {
        super(1);
    }
}

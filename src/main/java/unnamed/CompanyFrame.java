/*
 * Singleton function that configures the frame wrapping the company-name label in CreditsScreen.
 * It passes 10, 0, 0, 0 with 14 and null to the default-argument inset helper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompanyFrame extends Lambda implements Function1 {
    public static final CompanyFrame INSTANCE = new CompanyFrame();

    public final void invoke(FrameComponent.Builder<TextLabel> builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$frame");
        FrameComponent.Builder.setInsetsDefault(builder, 10, 0, 0, 0, 14, null);
    }

    @Override
    public Object invoke(Object arg) {
        // The generic entry point casts its argument to the typed overload and returns Unit.
        invoke((FrameComponent.Builder) arg);
        return Unit.INSTANCE;
    }

    CompanyFrame() {
        super(1);
    }
}

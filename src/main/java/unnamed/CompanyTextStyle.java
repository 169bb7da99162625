/*
 * Singleton function that gives the company-name text label the shared credits colour, which it
 * reads through CreditsScreen's companion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompanyTextStyle extends Lambda implements Function1 {
    public static final CompanyTextStyle INSTANCE = new CompanyTextStyle();

    public final void invoke(TextLabel.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        // Reads the colour through the companion on every call, so all labels share one colour
        // object.
        builder.setColor(CreditsScreen.getCompanion().getTextColor());
    }

    @Override
    public Object invoke(Object arg) {
        invoke((TextLabel.Builder) arg);
        return Unit.INSTANCE;
    }

    CompanyTextStyle() {
        super(1);
    }
}

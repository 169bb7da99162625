/*
 * Singleton function that gives the version text label the shared credits colour, which it reads
 * through CreditsScreen's companion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VersionTextStyle extends Lambda implements Function1 {
    public static final VersionTextStyle INSTANCE = new VersionTextStyle();

    public final void invoke(TextLabel.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        // Reads the same colour as the company and authors styles, so the three labels always
        // match.
        builder.setColor(CreditsScreen.getCompanion().getTextColor());
    }

    @Override
    public Object invoke(Object arg) {
        invoke((TextLabel.Builder) arg);
        return Unit.INSTANCE;
    }

    VersionTextStyle() {
        super(1);
    }
}

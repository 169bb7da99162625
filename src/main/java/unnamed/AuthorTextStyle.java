/*
 * Singleton function that gives the authors text label the shared credits colour, which it reads
 * through CreditsScreen's companion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorTextStyle extends Lambda implements Function1 {
    public static final AuthorTextStyle INSTANCE = new AuthorTextStyle();

    public final void invoke(TextLabel.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$text");
        // The same colour source is used by the company and version styles, so all three labels
        // always match.
        builder.setColor(CreditsScreen.getCompanion().getTextColor());
    }

    @Override
    public Object invoke(Object arg) {
        invoke((TextLabel.Builder) arg);
        return Unit.INSTANCE;
    }

    AuthorTextStyle() {
        super(1);
    }
}

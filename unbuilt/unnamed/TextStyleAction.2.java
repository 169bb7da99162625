package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builder block for the title text. It sets alignment 8 and nothing else, and is shared because it
 * holds no state.
 */
final class TextStyleAction extends Lambda implements Function1 {
    public static final TextStyleAction INSTANCE = new TextStyleAction();

    TextStyleAction() {
        super(1);
    }

    public final void configureText(TextLabel.Builder text) {
        Intrinsics.checkNotNullParameter(text, "$this$text");
        text.setAlignment(8);
    }

    @Override
    public final Object invoke(Object obj) {
        configureText((TextLabel.Builder) obj);
        return ClickEvent.INSTANCE;
    }
}

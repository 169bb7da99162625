/*
 * Singleton text-label callback that left-aligns a label and colours it black; HelpScreen applies
 * it to every paragraph made by buildTextFrame.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextStyle extends Lambda implements Function1 {
    public static final TextStyle INSTANCE = new TextStyle();

    TextStyle() {
        super(1);
    }

    /**
     * Untyped Function1 entry point: casts the argument to TextLabel.Builder and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        apply((TextLabel.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void apply(TextLabel.Builder $this$text) {
        Intrinsics.checkNotNullParameter($this$text, "$this$text");
        $this$text.setAlignment(Align.left);
        $this$text.setColor(com.badlogic.gdx.graphics.Color.BLACK);
    }
}

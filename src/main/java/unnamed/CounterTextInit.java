/*
 * Sets the alignment on a TextLabel.Builder to the value captured at construction. LayoutInit
 * passes one of these when it builds the counter label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CounterTextInit extends Lambda implements Function1 {
    CounterTextInit(int alignment) {
        super(1);
        this.val$alignment = alignment;
    }

    public final void applyCounterText(TextLabel.Builder $this$text) {
        Intrinsics.checkNotNullParameter(
                $this$text, "$this$text")    ;
        $this$text.setAlignment(this.val$alignment);
    }

    @Override
    public Object invoke(Object p1) {
        applyCounterText((TextLabel.Builder) p1);
        return Unit.INSTANCE;
    }

    final int val$alignment;
}

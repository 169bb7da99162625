/*
 * Shared, stateless text setup that left-aligns a label. BoostItemBuilder passes this single
 * instance to every objective row it adds, so no new object is made per row.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostItemText extends Lambda implements Function1 {
    public final static BoostItemText instance = new BoostItemText();

    public final void invoke(TextLabel.Builder $this$text) {
        Intrinsics.checkNotNullParameter($this$text, "$this$text");
        $this$text.setAlignment(Align.left);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TextLabel.Builder) o);
        return Unit.INSTANCE;
    }

    BoostItemText() {
        super(1);
    }
}

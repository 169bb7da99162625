/*
 * Empty layout block shared through one instance. LevelScreen uses it to build the placeholder
 * objectives table that refreshBoostList later removes and replaces.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpLayout extends Lambda implements Function1 {
    public final static NoOpLayout instance = new NoOpLayout();

    @Override
    public Object invoke(Object o) {
        invoke((ContainerComponent.Builder) o);
        return Unit.INSTANCE;
    }

    NoOpLayout() {
        super(1);
    }

    public final void invoke(ContainerComponent.Builder $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
    }
}

/*
 * A single shared no-op configuration block that the default-argument overload of
 * createScrollContainer substitutes when no block is given. Applying it checks that the builder is
 * non-null, returns Unit and leaves the builder unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComponentBuildersKt$DefaultBlock extends Lambda implements Function1 {
    public static final ComponentBuildersKt$DefaultBlock INSTANCE = new ComponentBuildersKt$DefaultBlock();

    @Override
    public Object invoke(Object receiver) {
        this.invoke((ScrollContainer2.ScrollContainerBuilder) receiver);
        return Unit.INSTANCE;
    }
    ComponentBuildersKt$DefaultBlock() {
        super(1);
    }
    public final void invoke(ScrollContainer2.ScrollContainerBuilder $this$null) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
    }
}

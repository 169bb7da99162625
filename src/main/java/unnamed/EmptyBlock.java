/*
 * Supplies one shared builder block that leaves a ContainerComponent.Builder unchanged, and
 * TableDslKt.table$default puts it in place when the caller omits the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyBlock extends Lambda<Unit> implements Function1<ContainerComponent.Builder, Unit> {
    public static final EmptyBlock instance = new EmptyBlock();

    EmptyBlock() {
        super(1);
    }

    @Override
    public Unit invoke(ContainerComponent.Builder builder) {
        doNothing(builder);
        return Unit.INSTANCE;
    }

    public final void doNothing(ContainerComponent.Builder builder) {
        // Fails on a null builder, so even the empty block requires a receiver.
        Intrinsics.checkNotNullParameter(builder, "$this$null");
    }
}

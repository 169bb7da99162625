/*
 * Forwards table creation to TableDslKt.table with the same size and builder block, adding nothing
 * of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * table under the name some callers use (see TableDslKt).
 */
public final class TableKt {

    public static final ContainerComponent table(int width, int height, Function1<? super ContainerComponent.Builder, Unit> block) {
        return TableDslKt.table(width, height, block);
    }
}

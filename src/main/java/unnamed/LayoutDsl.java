/*
 * Both methods forward their arguments unchanged: layout to tableWithBackground and spacer$default
 * to table$default. The mask and marker therefore keep TableDslKt's meaning for which arguments
 * fall back to defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Table builders under the names some callers use (see TableDslKt); spacer is an empty table.
 */
public final class LayoutDsl {

    public static final ContainerComponent layout(com.badlogic.gdx.graphics.g2d.TextureRegion background, Function1<? super ContainerComponent.Builder, Unit> block) {
        return TableDslKt.tableWithBackground(background, block);
    }

    public static ContainerComponent spacer$default(int width, int height, Function1 block, int mask, Object marker) {
        return TableDslKt.table$default(width, height, block, mask, marker);
    }
}

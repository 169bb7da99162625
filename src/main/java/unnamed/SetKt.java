/*
 * Passes the background texture region and builder block to TableDslKt.tableWithBackground and
 * returns its ContainerComponent unchanged; no state is kept here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * tableWithBackground under the name some callers use (see TableDslKt).
 */
public final class SetKt {

    public static final ContainerComponent tableWithBackground(com.badlogic.gdx.graphics.g2d.TextureRegion background, Function1<? super ContainerComponent.Builder, Unit> block) {
        return TableDslKt.tableWithBackground(background, block);
    }
}

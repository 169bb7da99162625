/*
 * Provides helpers that build a ContainerComponent by running a configuration block on a sized
 * builder and then building it. Size comes either from explicit width and height or from a
 * background region. The add variants also place the result in a host at x, y and return the same
 * component.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TableDslKt {
    /**
     * In the mask, bit value 4 marks the third parameter, block, as omitted; EmptyBlock then
     * replaces it, so the table keeps only its size.
     */
    public static ContainerComponent table$default(int width, int height, Function1 block, int mask, Object unused) {
        if ((mask & 4) != 0) {
            block = EmptyBlock.instance;
        }
        return table(width, height, block);
    }

    /**
     * Forwards all arguments unchanged, so it behaves exactly like table$default.
     */
    public static ContainerComponent spacer(int width, int height, Function1 block, int mask, Object unused) {
        return table$default(width, height, block, mask, unused);
    }

    /**
     * The block runs on the builder before build, so anything it sets is part of the returned
     * component.
     */
    public static final ContainerComponent table(int width, int height, Function1<? super ContainerComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ContainerComponent.Builder builder = new ContainerComponent.Builder(width, height);
        block.invoke(builder);
        return builder.build();
    }

    public static final ContainerComponent addTable(ComponentHost<? extends ContainerComponent> componentHost, int x, int y, int width, int height, Function1<? super ContainerComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(componentHost, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The table is fully built before it is added, and the caller receives the same instance
        // that the host holds.
        ContainerComponent table = table(width, height, block);
        componentHost.add(x, y, table);
        return table;
    }

    public static final ContainerComponent addTableWithBackground(ComponentHost<? extends ContainerComponent> componentHost, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion background, Function1<? super ContainerComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(componentHost, "<this>");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(block, "block");
        ContainerComponent table = tableWithBackground(background, block);
        componentHost.add(x, y, table);
        return table;
    }

    /**
     * Width and height come from the region, so a 64×32 region gives a 64×32 table.
     */
    public static final ContainerComponent tableWithBackground(com.badlogic.gdx.graphics.g2d.TextureRegion background, Function1<? super ContainerComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(block, "block");
        ContainerComponent.Builder builder = new ContainerComponent.Builder(background.getRegionWidth(), background.getRegionHeight());
        block.invoke(builder);
        // setBackground runs after the block, so this background replaces any background the block
        // set.
        builder.setBackground(background);
        return builder.build();
    }
}

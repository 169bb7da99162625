/*
 * Builds scroll containers through a builder. A caller-supplied block configures a fresh builder
 * before build is called, and the add variant then places the finished container in a parent
 * container and hands it back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentBuildersKt {

    /**
     * The block runs before build, so every setting it makes is in place when the container is
     * created; the block's Unit result is discarded.
     */
    public static final ScrollContainer2 createScrollContainer(int i, int i2, Batch innerComponent, Function1<? super ScrollContainer2.ScrollContainerBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(innerComponent, "innerComponent");
        Intrinsics.checkNotNullParameter(block, "block");
        ScrollContainer2.ScrollContainerBuilder builder = new ScrollContainer2.ScrollContainerBuilder(i, i2, innerComponent);
        block.invoke(builder);
        return builder.build();
    }

    /**
     * The last two ints and innerComponent go to createScrollContainer, while the first two ints
     * are passed to addComponent along with the new container; the same instance is returned so
     * the caller can keep using it.
     */
    public static final ScrollContainer2 addScrollContainer(ComponentContainer<? extends ContainerComponent> container, int i, int i2, int i3, int i4, Batch innerComponent, Function1<? super ScrollContainer2.ScrollContainerBuilder, Unit> block) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(innerComponent, "innerComponent");
        Intrinsics.checkNotNullParameter(block, "block");
        ScrollContainer2 component = createScrollContainer(i3, i4, innerComponent, block);
        container.addComponent(i, i2, component);
        return component;
    }

    // Uses an empty block when the default-argument mask marks it as omitted.
    public static ScrollContainer2 createScrollContainer(int i, int i2, Batch innerComponent, Function1 block, int mask, Object marker) {
        // Bit 8 is 1 << 3, the position of block among the four declared parameters; marker is
        // never read.
        if ((mask & 8) != 0) {
            block = ComponentBuildersKt$DefaultBlock.INSTANCE;
        }

        return createScrollContainer(i, i2, innerComponent, block);
    }

    // Uses an empty block when the default-argument mask marks it as omitted.
    public static ScrollContainer2 addScrollContainer(ComponentContainer container, int i, int i2, int i3, int i4, Batch innerComponent, Function1 block, int mask, Object marker) {
        if ((mask & 32) != 0) {
            block = ComponentBuildersKt$DefaultBlock2.INSTANCE;
        }

        return addScrollContainer(container, i, i2, i3, i4, innerComponent, block);
    }
}

/*
 * Static helpers that build a LinearGroup. Each creates a Builder of the given size, lets the
 * caller's block configure it, and returns the result of build(). installInto also places the
 * group in a container at x, y. The remaining methods are aliases that forward to these two or to
 * the defaulting variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollWidget {

	public static final LinearGroup buildWith(
			final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		Intrinsics.checkNotNullParameter((Object) block, "block");
		LinearGroup.Builder builder = new LinearGroup.Builder(width, height);
		// The block runs before build(), so everything it configures is part of the returned
		// group.
		block.invoke(builder);
		return builder.build();
	}


	public static final LinearGroup installInto(
			final ComponentContainer<? extends ContainerComponent> $this$installInto,
			final int x, final int y,
			final int width, final int height,
			final Function1<? super LinearGroup.Builder, Unit> block) {
		Intrinsics.checkNotNullParameter((Object) $this$installInto, "<this>");
		Intrinsics.checkNotNullParameter((Object) block, "block");
		LinearGroup group = buildWith(width, height, block);
		// The group that is placed is the same object that is returned, so the caller keeps a
		// handle to the added child.
		$this$installInto.place(x, y, group);
		return group;
	}

	/**
	 * flags marks omitted arguments by position. Bit value 4 marks the third parameter, block, and
	 * swaps in EmptyBuilderBlock, so flags 4 builds a group of the given size with no
	 * configuration. width and height are used as passed.
	 */
	public static LinearGroup buildWithDefaults(int width, int height, Function1 block, int flags, Object marker) {
		if ((flags & 4) != 0) {
			block = (Function1) EmptyBuilderBlock.INSTANCE;
		}

		return buildWith(width, height, block);
	}

	public static final LinearGroup linearLayout(final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		return buildWith(width, height, block);
	}

	public static final LinearGroup create(final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		return buildWith(width, height, block);
	}

	public static final LinearGroup createScrollWidget(final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		return buildWith(width, height, block);
	}

	public static LinearGroup linearLayout(int width, int height, Function1 block, int flags, Object marker) {
		return buildWithDefaults(width, height, block, flags, marker);
	}

	public static final LinearGroup addLinearLayout(final ComponentContainer<? extends ContainerComponent> container, final int x, final int y, final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		return installInto(container, x, y, width, height, block);
	}

	public static final LinearGroup addTo(final ComponentContainer<? extends ContainerComponent> container, final int x, final int y, final int width, final int height, final Function1<? super LinearGroup.Builder, Unit> block) {
		return installInto(container, x, y, width, height, block);
	}
}

/*
 * Helpers that build an image button from a texture. The caller's block configures a fresh builder
 * before build, so everything set in the block appears in the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextureImageKt {
	public static final ButtonComponent buildImage(com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
		Intrinsics.checkNotNullParameter(texture, "texture");
		Intrinsics.checkNotNullParameter(block, "block");
		ButtonComponent.Builder builder = new ButtonComponent.Builder(texture);
		block.invoke(builder);
		return builder.build();
	}

	public static final ButtonComponent addImageTo(ContainerBuilder<? extends ContainerComponent> container, int x, int y, com.badlogic.gdx.graphics.g2d.TextureRegion texture, Function1<? super ButtonComponent.Builder, Unit> block) {
		Intrinsics.checkNotNullParameter(container, "<this>");
		Intrinsics.checkNotNullParameter(texture, "texture");
		Intrinsics.checkNotNullParameter(block, "block");

		// The button is built first and then placed at x, y in the container builder. It is
		// returned so the caller keeps a reference to the same instance that was added.
		ButtonComponent button = buildImage(texture, block);
		container.add(x, y, button);
		return button;
	}
}

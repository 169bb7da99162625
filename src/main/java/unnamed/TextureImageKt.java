package unnamed;

public final class TextureImageKt {
	/**
	 * Creates a ButtonComponent for the texture, lets block configure the builder, then builds it.
	 */
	public static final ButtonComponent buildImage(com.badlogic.gdx.graphics.g2d.i texture, Function1<? super ButtonComponent.Builder, Unit> block) {
		Intrinsics.e(texture, "texture");
		Intrinsics.e(block, "block");
		ButtonComponent.Builder builder = new ButtonComponent.Builder(texture);
		block.n(builder);
		return builder.build();
	}

	/**
	 * Builds the image and adds it to the container at x, y; the same button is returned so the
	 * caller can keep a reference.
	 */
	public static final ButtonComponent addImageTo(ContainerBuilder<? extends ContainerComponent> container, int x, int y, com.badlogic.gdx.graphics.g2d.i texture, Function1<? super ButtonComponent.Builder, Unit> block) {
		Intrinsics.e(container, "<this>");
		Intrinsics.e(texture, "texture");
		Intrinsics.e(block, "block");

		ButtonComponent button = buildImage(texture, block);
		container.add(x, y, button);
		return button;
	}
}

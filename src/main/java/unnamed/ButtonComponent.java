/*
 * A touchable image button. At rest it draws one texture region; while pressed it draws a second
 * region, or the first when no second region was given. It then draws an optional TextLabel on top
 * at the same origin. Size, regions and label are fixed at construction. The nested builder takes
 * its size from the base region, collects a pressed region, a click listener and a label through
 * setters and their alias methods, and build() hands all of them to the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class ButtonComponent extends TouchableWidget {

	private final int width;
	private final int height;
	private final com.badlogic.gdx.graphics.g2d.TextureRegion texture;
	private final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture;
	private final TextLabel child;

	public ButtonComponent(final int width, final int height,
						   final Function0<Unit> onClickListener, final com.badlogic.gdx.graphics.g2d.TextureRegion texture,
						   final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture, final TextLabel child) {
		super(onClickListener);
		Intrinsics.checkNotNullParameter((Object) onClickListener, "onClickListener");
		Intrinsics.checkNotNullParameter((Object) texture, "texture");
		this.width = width;
		this.height = height;
		this.texture = texture;
		this.secondTexture = secondTexture;
		this.child = child;
	}

	@Override
	protected void drawContent(final float x, final float y, final RenderHelper display, final float visibility) {
		Intrinsics.checkNotNullParameter((Object) display, "display");
		// The pressed state comes from TouchableWidget. While pressed, the second region is drawn
		// if set and the base region otherwise, so a button without a pressed region still shows
		// while held.
		if (!this.isPressed()) {
			display.getBatch().draw(this.texture, x, y);
		} else {
			com.badlogic.gdx.graphics.g2d.Batch batch = display.getBatch();
			com.badlogic.gdx.graphics.g2d.TextureRegion region = this.secondTexture;
			if (region == null) {
				region = this.texture;
			}

			batch.draw(region, x, y);
		}

		// The label is drawn after the background at the same x, y, so it lies on top of it.
		if (this.child != null) {
			this.child.draw(x, y, display, visibility);
		}

	}

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.width;
	}

	/**
	 * Collects the base region, an optional pressed region, a label and the click listener before
	 * build(). The size always comes from the base region.
	 */
	public static class TextureWidgetBuilder extends TouchableWidget.SizedButtonConfig<ButtonComponent> {

		private final com.badlogic.gdx.graphics.g2d.TextureRegion texture;
		private com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture;
		private TextLabel label;

		public TextureWidgetBuilder(final com.badlogic.gdx.graphics.g2d.TextureRegion texture) {
			// A null texture already fails here in getRegionWidth, before the check below runs.
			super(texture.getRegionWidth(), texture.getRegionHeight());
			Intrinsics.checkNotNullParameter((Object) texture, "texture");
			this.texture = texture;
		}

		/**
		 * flags marks omitted arguments by position: 4 sets color to black, 8 sets verticalAlign
		 * to 1, and 16 sets multiline to true. For example, flags 20 gives a black, multiline
		 * label and keeps the passed verticalAlign.
		 */
		public static void setLabelDefaults(
				ButtonComponent.TextureWidgetBuilder builder, com.badlogic.gdx.graphics.g2d.BitmapFont font,
				String text, com.badlogic.gdx.graphics.Color color, int verticalAlign, boolean multiline, int flags, Object marker) {
			if ((flags & 4) != 0) {
				color = com.badlogic.gdx.graphics.Color.BLACK;
				Intrinsics.checkNotNullExpressionValue((Object) color, "BLACK");
			}

			if ((flags & 8) != 0) {
				verticalAlign = 1;
			}

			if ((flags & 16) != 0) {
				multiline = true;
			}

			builder.setLabel(font, text, color, verticalAlign, multiline);
		}

		public final void setLabel(final com.badlogic.gdx.graphics.g2d.BitmapFont font, final String text, final com.badlogic.gdx.graphics.Color color, final int verticalAlign, final boolean multiline) {
			Intrinsics.checkNotNullParameter((Object) font, "font");
			Intrinsics.checkNotNullParameter((Object) text, "text");
			Intrinsics.checkNotNullParameter((Object) color, "color");
			// The label captures the builder's size and click listener as they are at this moment,
			// so set the listener first if the label should carry it.
			this.label = new TextLabel(
					this.getWidth2(), this.getHeight2(), this.getOnClickListener(),
					font, text, color, verticalAlign, multiline);
		}

		/**
		 * Width and height are the base region's pixel size. The pressed region and the label may
		 * be null.
		 */
		public ButtonComponent build() {
			return new ButtonComponent(this.texture.getRegionWidth(), this.texture.getRegionHeight(),
					this.getOnClickListener(), this.texture, this.secondTexture, this.label);
		}

		public final void setSecondTexture(final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture) {
			this.secondTexture = secondTexture;
		}
	
		// The same as setLabelDefaults, under the names the callers use.
		public static void setLabel$default(ButtonComponent.TextureWidgetBuilder builder, com.badlogic.gdx.graphics.g2d.BitmapFont font,
				String text, com.badlogic.gdx.graphics.Color color, int verticalAlign, boolean multiline, int flags, Object marker) {
			setLabelDefaults(builder, font, text, color, verticalAlign, multiline, flags, marker);
		}

		public static void addLabel$default(ButtonComponent.TextureWidgetBuilder builder, com.badlogic.gdx.graphics.g2d.BitmapFont font,
				String text, com.badlogic.gdx.graphics.Color color, int verticalAlign, boolean multiline, int flags, Object marker) {
			setLabelDefaults(builder, font, text, color, verticalAlign, multiline, flags, marker);
		}

		public static void label(ButtonComponent.TextureWidgetBuilder builder, com.badlogic.gdx.graphics.g2d.BitmapFont font,
				String text, com.badlogic.gdx.graphics.Color color, int verticalAlign, boolean multiline, int flags, Object marker) {
			setLabelDefaults(builder, font, text, color, verticalAlign, multiline, flags, marker);
		}

		public static void text$default(ButtonComponent.TextureWidgetBuilder builder, com.badlogic.gdx.graphics.g2d.BitmapFont font,
				String text, com.badlogic.gdx.graphics.Color color, int verticalAlign, boolean multiline, int flags, Object marker) {
			setLabelDefaults(builder, font, text, color, verticalAlign, multiline, flags, marker);
		}

		// The pressed texture and the click listener, under the names the callers use.
		public final void setPressedTexture(final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture) {
			setSecondTexture(secondTexture);
		}

		public final void setPressedImage(final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture) {
			setSecondTexture(secondTexture);
		}

		/**
		 * Despite its name, this method, like setBackground, replaces the pressed region; the base
		 * region stays as given to the constructor.
		 */
		public final void setTexture(final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture) {
			setSecondTexture(secondTexture);
		}

		public final void setBackground(final com.badlogic.gdx.graphics.g2d.TextureRegion secondTexture) {
			setSecondTexture(secondTexture);
		}

		/**
		 * A listener set here reaches the button at build(), but a label created earlier keeps the
		 * listener it captured.
		 */
		public final void onClick(final Function0 onClickListener) {
			setOnClickListener(onClickListener);
		}

		public final void setOnClick(final Function0 onClickListener) {
			setOnClickListener(onClickListener);
		}
	}

	/**
	 * Adds nothing beyond passing the base region on to TextureWidgetBuilder.
	 */
	public static final class Builder extends TextureWidgetBuilder {
		public Builder(final com.badlogic.gdx.graphics.g2d.TextureRegion texture) {
			super(texture);
		}
}
}

/*
 * Wraps one texture region as a clickable widget whose reported size is always the region's own,
 * and draws it at the given position. Its Builder collects a click listener and builds the
 * component from that same region.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * An image: one texture region drawn at its own size.
 */
public class TextureComponent extends TouchableWidget {
    private final TextureRegion texture;

    public TextureComponent(Function0<Unit> onClickListener, TextureRegion texture) {
        super(onClickListener);
        Intrinsics.checkNotNullParameter(texture, "texture");
        this.texture = texture;
    }

    public final TextureRegion getTexture() {
        return this.texture;
    }

    @Override
    protected void drawContent(float x, float y, RenderHelper display, float delta) {
        Intrinsics.checkNotNullParameter(display, "display");
        // Draws the region at the given position through the render helper's batch; no size or
        // scale is passed.
        display.getBatch().draw(this.texture, x, y);
    }

    @Override
    public int getWidth() {
        // The size comes straight from the region each time it is asked for, so a 64 by 32 region
        // gives a width of 64 and a height of 32.
        return this.texture.getRegionWidth();
    }

    @Override
    public int getHeight() {
        return this.texture.getRegionHeight();
    }

    public static final class Builder extends SizedButtonConfig<TextureComponent> {
        private final TextureRegion texture;

        public Builder(TextureRegion texture) {
            // The builder's size is read from the region before the null check runs, so a null
            // texture fails on getRegionWidth with a NullPointerException rather than at the
            // check.
            super(texture.getRegionWidth(), texture.getRegionHeight());
            Intrinsics.checkNotNullParameter(texture, "texture");
            this.texture = texture;
        }

        public TextureComponent build() {
            // Only the collected click listener and the region go into the component; any size set
            // on the builder is not passed on, because the component measures the region instead.
            return new TextureComponent(getOnClickListener(), this.texture);
        }
    }
}

/*
 * Builds a TextureImage through a TextureComponent.Builder so that the block can set the click
 * listener.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.functions.Function1;

/**
 * image(texture) { ... } giving a TextureImage; bit 2 of the mask leaves the block out.
 */
public final class TextureImages {

    public static TextureImage create$default(TextureRegion texture, Function1 block, int mask, Object marker) {
        TextureComponent.Builder builder = new TextureComponent.Builder(texture);
        // When bit 2 of the mask is set, the block is never called and may be null; the image then
        // keeps whatever listener the builder starts with.
        if ((mask & 2) == 0) {
            block.invoke(builder);
        }
        return new TextureImage(builder.getOnClickListener(), texture);
    }
}

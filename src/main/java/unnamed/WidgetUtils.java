/*
 * Builds an image widget from a texture, optionally letting a block configure the texture builder,
 * and keeps only the builder's click listener.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.functions.Function1;

/**
 * image(texture) { ... } giving an ImageWidget; bit 2 of the mask leaves the block out.
 */
public final class WidgetUtils {

    public static ImageWidget image$default(TextureRegion texture, Function1 block, int mask, Object marker) {
        TextureComponent.Builder builder = new TextureComponent.Builder(texture);
        // With bit 2 set the block is never invoked, so it may be null in that case.
        if ((mask & 2) == 0) {
            block.invoke(builder);
        }
        // Only the click listener is taken from the builder; everything else the block set on it
        // is dropped.
        return new ImageWidget(builder.getOnClickListener(), texture);
    }
}

/*
 * A TextureComponent under another type name, adding nothing; the click listener and region go
 * straight to its constructor.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An image component (the name the scroll handle uses).
 */
public class TextureImage extends TextureComponent {
    public TextureImage(Function0<Unit> onClickListener, TextureRegion texture) {
        super(onClickListener, texture);
    }
}

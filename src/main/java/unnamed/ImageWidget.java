/*
 * Adds no behaviour: the click listener and the texture go to TextureComponent unchanged, so it
 * acts exactly as that component.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An image component (the name the social buttons use).
 */
public class ImageWidget extends TextureComponent {
    public ImageWidget(Function0<Unit> onClickListener, TextureRegion texture) {
        super(onClickListener, texture);
    }
}

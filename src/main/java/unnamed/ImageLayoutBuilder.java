/*
 * Builds TextureComponent sprites from a texture region and a configuration block. spriteOf makes
 * a Builder, lets the block configure it and returns the built component. spriteInto does the same
 * and then adds the result to a LayoutContainer at (x, y). The $default forms take a bit mask and
 * put in a do-nothing block when their bit is set, so callers can leave the block out. Every other
 * method here forwards to one of these four, so changes to behaviour belong in them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ImageLayoutBuilder {

    public static final TextureComponent spriteOf(TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs before build, so whatever it sets on the builder shows up in the returned
        // component; a null block is rejected by the check above.
        TextureComponent.Builder builder = new TextureComponent.Builder(texture);
        block.invoke(builder);
        return builder.build();
    }

    public static final TextureComponent spriteInto(LayoutContainer<? extends LayoutElement> container, int x, int y, TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(texture, "texture");
        Intrinsics.checkNotNullParameter(block, "block");
        // The sprite is fully built before it is added, and the same instance is both placed in
        // the container and returned.
        TextureComponent sprite = spriteOf(texture, block);
        container.add(x, y, sprite);
        return sprite;
    }

    public static TextureComponent spriteOf$default(TextureRegion texture, Function1 block, int mask, Object object) {
        // Bit 2 of the mask replaces block with the shared NoOpSpriteBlock, so mask 2 ignores the
        // given block, even a null one, while mask 0 uses it. The trailing Object is never read.
        if ((mask & 2) != 0) {
            block = NoOpSpriteBlock.INSTANCE;
        }
        return spriteOf(texture, block);
    }

    public static TextureComponent spriteInto$default(LayoutContainer container, int n, int n2, TextureRegion texture, Function1 function1, int mask, Object object) {
        // Here bit 8 selects the default and puts in NoOpSpriteBlock2; other mask bits and the
        // trailing Object are ignored.
        if ((mask & 8) != 0) {
            function1 = NoOpSpriteBlock2.INSTANCE;
        }
        return spriteInto(container, n, n2, texture, function1);
    }

    public static final TextureComponent create(TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return spriteOf(texture, block);
    }

    public static final TextureComponent build(TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return spriteOf(texture, block);
    }

    public static final TextureComponent buildTexture(TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return spriteOf(texture, block);
    }

    /**
     * This overload and the mask-taking ones named spriteOf, createImage, image, spriteInto and
     * addImage go through the default-argument path even without the $default suffix.
     */
    public static TextureComponent create(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent spriteOf(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent create$default(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent build$default(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent buildTexture$default(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent createImage(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent image(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static TextureComponent image$default(TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteOf$default(texture, block, mask, object);
    }

    public static final TextureComponent addImage(LayoutContainer<? extends LayoutElement> container, int x, int y, TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return spriteInto(container, x, y, texture, block);
    }

    public static final TextureComponent addTexture(LayoutContainer<? extends LayoutElement> container, int x, int y, TextureRegion texture, Function1<? super TextureComponent.Builder, Unit> block) {
        return spriteInto(container, x, y, texture, block);
    }

    public static TextureComponent spriteInto(LayoutContainer container, int x, int y, TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteInto$default(container, x, y, texture, block, mask, object);
    }

    public static TextureComponent addImage(LayoutContainer container, int x, int y, TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteInto$default(container, x, y, texture, block, mask, object);
    }

    public static TextureComponent addTo$default(LayoutContainer container, int x, int y, TextureRegion texture, Function1 block, int mask, Object object) {
        return spriteInto$default(container, x, y, texture, block, mask, object);
    }
}

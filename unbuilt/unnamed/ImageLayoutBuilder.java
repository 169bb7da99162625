package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ImageLayoutBuilder {

    public static final TextureComponent spriteOf(i texture, Function1<? super TextureComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(texture, "texture");
        Intrinsics.checkNotNullParameter(block, "block");
        TextureComponent.Builder builder = new TextureComponent.Builder(texture);
        block.invoke(builder);
        return builder.build();
    }

    public static final TextureComponent spriteInto(LayoutContainer<? extends LayoutElement> container, int x, int y, i texture, Function1<? super TextureComponent.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(texture, "texture");
        Intrinsics.checkNotNullParameter(block, "block");
        TextureComponent sprite = spriteOf(texture, block);
        container.add(x, y, sprite);
        return sprite;
    }

    public static TextureComponent spriteOf$default(i texture, Function1 block, int mask, Object object) {
        if ((mask & 2) != 0) {
            block = NoOpSpriteBlock.INSTANCE;
        }
        return spriteOf(texture, block);
    }

    public static TextureComponent spriteInto$default(LayoutContainer container, int n, int n2, i texture, Function1 function1, int mask, Object object) {
        if ((mask & 8) != 0) {
            function1 = NoOpSpriteBlock2.INSTANCE;
        }
        return spriteInto(container, n, n2, texture, function1);
    }
}

/*
 * Creates TextLabel instances from a position, font and text, letting a configuration function
 * adjust the TextLabel.Builder before build. buildText is the core path and buildTextInto also
 * places the label in a container cell; the other methods pass their arguments unchanged to one of
 * these or to the two $default variants, which substitute a do-nothing block when the mask marks
 * it omitted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class TextBuilder {
    /**
     * The block runs on the builder before build, so whatever it sets ends up in the returned
     * label; a null font, text or block fails before any builder is made.
     */
    public static final TextLabel buildText(int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(block, "block");
        TextLabel.Builder builder = new TextLabel.Builder(x, y, font, text);
        block.invoke(builder);
        return builder.build();
    }

    public static final TextLabel buildTextInto(ComponentContainer<? extends ContainerComponent> componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(componentContainer, "<this>");
        Intrinsics.checkNotNullParameter(font, "font");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(block, "block");
        // The label is fully built before it is added, and the same instance is returned for the
        // caller to keep.
        TextLabel label = TextBuilder.buildText(x, y, font, text, block);
        componentContainer.add(cellX, cellY, label);
        return label;
    }

    /**
     * Bit 0x10 marks block as omitted and swaps in EmptyTextBlock; other bits and marker are
     * ignored, so mask 0 with a null block fails in buildText's null check.
     */
    public static /* synthetic */ TextLabel buildText$default(int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        if ((mask & 0x10) != 0) {
            block = EmptyTextBlock.INSTANCE;
        }
        return TextBuilder.buildText(x, y, font, text, block);
    }

    public static final TextLabel text(int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildText(x, y, font, text, block);
    }

    public static final TextLabel create(int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildText(x, y, font, text, block);
    }

    public static final TextLabel createText(int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildText(x, y, font, text, block);
    }

    /**
     * Passes its arguments unchanged to buildText; x and y are used exactly as given.
     */
    public static final TextLabel createTextCentered(int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildText(x, y, font, text, block);
    }

    /**
     * Like text$default and the mask overload of createText, this forwards mask and marker
     * untouched to buildText$default.
     */
    public static TextLabel text(int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return buildText$default(x, y, font, text, block, mask, marker);
    }

    public static TextLabel text$default(int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return buildText$default(x, y, font, text, block, mask, marker);
    }

    public static TextLabel createText(int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return buildText$default(x, y, font, text, block, mask, marker);
    }

    /**
     * The container overloads named text, addText, addTo and addStyledText all pass their
     * arguments unchanged to buildTextInto.
     */
    public static final TextLabel text(ComponentContainer<? extends ContainerComponent> componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildTextInto(componentContainer, cellX, cellY, x, y, font, text, block);
    }

    public static final TextLabel addText(ComponentContainer<? extends ContainerComponent> componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildTextInto(componentContainer, cellX, cellY, x, y, font, text, block);
    }

    public static final TextLabel addTo(ComponentContainer<? extends ContainerComponent> componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildTextInto(componentContainer, cellX, cellY, x, y, font, text, block);
    }

    public static final TextLabel addStyledText(ComponentContainer<? extends ContainerComponent> componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1<? super TextLabel.Builder, Unit> block) {
        return buildTextInto(componentContainer, cellX, cellY, x, y, font, text, block);
    }

    /**
     * Both mask overloads for containers go through buildTextInto$default.
     */
    public static TextLabel addText(ComponentContainer componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return buildTextInto$default(componentContainer, cellX, cellY, x, y, font, text, block, mask, marker);
    }

    public static TextLabel addTextField(ComponentContainer componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        return buildTextInto$default(componentContainer, cellX, cellY, x, y, font, text, block, mask, marker);
    }

    public static /* synthetic */ TextLabel buildTextInto$default(ComponentContainer componentContainer, int cellX, int cellY, int x, int y, BitmapFont font, String text, Function1 block, int mask, Object marker) {
        // Bit 0x40 marks block as omitted and swaps in EmptyTextIntoBlock; other bits and marker
        // are ignored, so mask 0 with a null block fails in buildTextInto's null check.
        if ((mask & 0x40) != 0) {
            block = EmptyTextIntoBlock.INSTANCE;
        }
        return TextBuilder.buildTextInto(componentContainer, cellX, cellY, x, y, font, text, block);
    }
}

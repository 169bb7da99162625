/*
 * Builds a 720-wide help page as one vertical stack: a title table, a height-limited middle box
 * holding the help entries, and a button table. Each part is built in the constructor by small
 * callback classes handed to layout builders; these read the localized texts and textures captured
 * from the constructor arguments. The button click and the back key both call presenter.resume(),
 * so both leave the page the same way. getLayout returns the stack built once here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpScreen extends Screen2 {

    /**
     * Read by buildTextFrame and buildVirusItem, so it must be set before any layout block below
     * runs.
     */
    private final AtlasTextures assets;
    /**
     * Resumed by both the button's click handler and onBackPressed.
     */
    private final GamePresenter presenter;

    /**
     * Its height, together with buttonLayout's, is subtracted from the screen height to size the
     * middle box, so both are built before rootLayout.
     */
    private final ContainerComponent titleLayout;
    private final ContainerComponent buttonLayout;
    private final LinearGroup rootLayout;

    public HelpScreen(
            final int height,
            final AtlasTextures assets,
            final VirusTextures virusAssets,
            final LocalizedTexts virusLang,
            final GamePresenter presenter
    ) {
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(virusLang, "virusLang");
        Intrinsics.checkNotNullParameter(presenter, "presenter");

        // Assigned before any block is created because the blocks and helper methods read these
        // fields.
        this.assets = assets;
        this.presenter = presenter;

        // Puts the localized help title, in the 32t font and styled by TitleStyle, into the title
        // table.
        final class TitleBlock extends Lambda implements Function1 {
            TitleBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object builder) {
                apply((ContainerComponent.Builder) builder);
                return Unit.INSTANCE;
            }

            public final void apply(ContainerComponent.Builder $this$layout) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                TextBuilder.addText(
                        $this$layout, -2147483647, -2147483647, 0, 0,
                        assets.getFont32t(),
                        virusLang.getHelpTitle(), TitleStyle.INSTANCE
                );
            }
        }
        // Title table is 720 wide and 70 high.
        titleLayout = TableDslKt.table(720, 70, new TitleBlock());

        // Click handler for the button; it resumes the presenter.
        final class ClickBlock extends Lambda implements Function0 {
            ClickBlock() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                presenter.resume();
            }
        }

        // Configures the button: the getButtonBlueVirusDown texture, then a white label in the 25b
        // font with the localized button text, then the click handler.
        final class ButtonBlock extends Lambda implements Function1 {
            ButtonBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object buttonComponent) {
                apply((ButtonComponent.Builder) buttonComponent);
                return Unit.INSTANCE;
            }

            public final void apply(ButtonComponent.Builder $this$button) {
                Intrinsics.checkNotNullParameter($this$button, "$this$button");
                $this$button.setTexture(assets.getButtonBlueVirusDown());
                com.badlogic.gdx.graphics.g2d.BitmapFont font = assets.getFont25b();
                String text = virusLang.getHelpToGameButton();
                Intrinsics.checkNotNullExpressionValue(text, "virusLang.helpToGameButton");
                com.badlogic.gdx.graphics.Color color = com.badlogic.gdx.graphics.Color.WHITE;
                Intrinsics.checkNotNullExpressionValue(color, "WHITE");
                // Mask 24 sets bits 3 and 4, so the 0 and false arguments take their defaults and
                // only font, text and colour apply.
                ButtonComponent.Builder.text$default($this$button, font, text, color, 0, false, 24, null);
                $this$button.setOnClickListener(new ClickBlock());
            }
        }

        // Places the getButtonBlueVirus image in the button table and configures it as a button
        // through ButtonBlock.
        final class ButtonLayoutBlock extends Lambda implements Function1 {
            ButtonLayoutBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object builder) {
                apply((ContainerComponent.Builder) builder);
                return Unit.INSTANCE;
            }

            public final void apply(ContainerComponent.Builder $this$layout) {
                Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
                TextureImageKt.addImageTo(
                        $this$layout,
                        -2147483647,
                        -2147483647,
                        assets.getButtonBlueVirus(),
                        new ButtonBlock());
            }
        }
        // Button table is 720 wide and 100 high.
        buttonLayout = TableDslKt.table(720, 100, new ButtonLayoutBlock());

        // Adds the help entries in display order: two intro paragraphs, three icon items, a
        // malware paragraph, three more icon items, a perks paragraph, then one antivirus icon
        // item.
        final class HelpItemsBlock extends Lambda implements Function1 {
            HelpItemsBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object builder) {
                apply((LinearGroup.Builder) builder);
                return Unit.INSTANCE;
            }

            public final void apply(LinearGroup.Builder $this$linearLayout) {
                Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
                // Mask 1 makes the leading 0 take its default, so each add call supplies only the
                // child; every entry below uses the same pattern.
                LinearGroup.Builder.add$default(
                        $this$linearLayout, 0, buildTextFrame(virusLang.getHelpIntro1()), 1, null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout, 0, buildTextFrame(virusLang.getHelpIntro2()), 1, null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpInternetFreedom(),
                                virusAssets.getInternetFreedomIcon()), 1, null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpInnovation(), virusAssets.getInnovationIcon()),
                        1,
                        null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpCybersecurity(),
                                virusAssets.getCybersecurityIcon()),
                        1,
                        null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout, 0, buildTextFrame(virusLang.getHelpMalware()), 1, null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpInfectivity(), virusAssets.getInfectivity()),
                        1,
                        null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0, buildVirusItem(virusLang.getHelpStealth(), virusAssets.getStealth()),
                        1,
                        null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpDestructiveness(),
                                virusAssets.getDestructiveness()),
                        1,
                        null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout, 0, buildTextFrame(virusLang.getHelpPerks()), 1, null);
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        buildVirusItem(virusLang.getHelpAntivirus(), virusAssets.getAntivirusBarIcon()),
                        1,
                        null);
            }
        }

        // Stacks the title, the middle box and the button, in the order they are added.
        final class RootLayoutBlock extends Lambda implements Function1 {
            RootLayoutBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object builder) {
                apply((LinearGroup.Builder) builder);
                return Unit.INSTANCE;
            }

            public final void apply(LinearGroup.Builder $this$linearLayout) {
                Intrinsics.checkNotNullParameter($this$linearLayout, "$this$linearLayout");
                LinearGroup.Builder.add$default($this$linearLayout, 0, titleLayout, 1, null);
                // Middle box gets whatever height the two fixed tables leave: with height 1280 and
                // tables reporting 70 and 100 it gets 1110, and a height below their sum gives a
                // negative value. The help entries sit inside it in a 720-wide linear layout.
                LinearGroup.Builder.add$default(
                        $this$linearLayout,
                        0,
                        SizedBox.sized(
                                720,
                                height - titleLayout.getHeight() - buttonLayout.getHeight(),
                                ScrollWidget.linearLayout(720, 0, new HelpItemsBlock()),
                                null, 8, null),
                        1,
                        null);
                LinearGroup.Builder.add$default($this$linearLayout, 0, buttonLayout, 1, null);
            }
        }
        // Built last because its block reads the heights of titleLayout and buttonLayout, which
        // must already be assigned.
        rootLayout = ScrollWidget.linearLayout(720, 0, new RootLayoutBlock());
    }

    /**
     * Wraps a 700-wide text label, left-aligned and black via TextStyle, in a frame padded by
     * FrameStyle; the label is 20 narrower than the 720 list width.
     */
    private final FrameComponent<TextLabel> buildTextFrame(String text) {
        return FrameBuilder.frame(TextBuilder.createText(700, 0, this.assets.getFont25t(), text, TextStyle.INSTANCE), FrameStyle.INSTANCE);
    }

    /**
     * Argument order differs from this method's: VirusItem takes the icon first, then the text,
     * then the 25t font.
     */
    private final VirusItem buildVirusItem(String text, com.badlogic.gdx.graphics.g2d.TextureRegion icon) {
        return new VirusItem(icon, text, this.assets.getFont25t());
    }

    /**
     * Back key resumes the presenter exactly as the button does, then returns true.
     */
    @Override
    protected boolean onBackPressed() {
        this.presenter.resume();
        return true;
    }

    @Override
    protected LinearGroup getLayout() {
        return this.rootLayout;
    }
}

/*
 * The save text is computed once from the run's data before the layout is built, so the panel
 * shows it as it was at construction. The layout is a fixed 720 by 240 table: a heading, the
 * wrapped save line and a row of buttons, in which the continue button appears only while the run
 * goes on. The callbacks are the only way out: onInstall is used as given, and onNewGame gets the
 * malware type.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The saved run in the virus shop: its malware, hours, state and difficulty, a button to continue
 * it while it goes on, and one to start the malware anew.
 */
public final class GameOverPanel extends Screen2 {
    private final ContainerComponent layout;

    public GameOverPanel(final AtlasTextures assets, final LocalizedTexts virusLang, final ThreatType malwareType, int hours, Difficulty difficulty, final Function0<Unit> onInstall, final Function1<? super ThreatType, Unit> onNewGame, Outcome status) {
        final String info = virusLang.currentSaveInfo(malwareType, hours, status, difficulty);
        // An == test, so a null status counts as not going on here.
        final boolean goesOn = status == Outcome.GOES_ON;
        this.layout = TableDslKt.table(720, 240, panel -> {
            // 688 is 720 less 16 on each side, the same x margin that both texts use.
            TextBuilder.addText(panel, 16, 8, 688, 0, assets.getFont32t(), virusLang.getCurrentSave(), text -> {
                text.setAlignment(Align.left);
                return Unit.INSTANCE;
            });
            TextBuilder.addText(panel, 16, 52, 688, 0, assets.getFont25t(), info, text -> {
                text.setAlignment(Align.left);
                text.setWrapText(true);
                return Unit.INSTANCE;
            });
            if (goesOn) {
                TextureImageKt.addImageTo(panel, 16, 140, assets.getButtonGreenVirus(), button -> {
                    button.setPressedTexture(assets.getButtonGreenVirusDown());
                    button.setOnClickListener(onInstall);
                    ButtonComponent.Builder.setLabel$default(button, assets.getFont25b(), virusLang.getContinueButton(), com.badlogic.gdx.graphics.Color.WHITE, 0, false, 24, null);
                    return Unit.INSTANCE;
                });
            }
            // Right-aligned: a 300 wide button goes at x 404, so its right edge sits at 704, 16
            // from the panel's edge.
            TextureImageKt.addImageTo(panel, 704 - assets.getButtonBlueVirus().getRegionWidth(), 140, assets.getButtonBlueVirus(), button -> {
                button.setPressedTexture(assets.getButtonBlueVirusDown());
                // Captures malwareType from the constructor, so the callback gets the type of this
                // saved run.
                button.setOnClickListener(() -> onNewGame.invoke(malwareType));
                ButtonComponent.Builder.setLabel$default(button, assets.getFont25b(), virusLang.getNewGameButton(), com.badlogic.gdx.graphics.Color.WHITE, 0, false, 24, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }
}

/*
 * Screen whose layout is a 720×60 table, built once in the constructor by a header-mode
 * LayoutBuilder. The header holds a back button, the title and, when showCloseButton is set, the
 * gold bitcoin bar with a counter. The synthetic constructor fills in the Kotlin default for
 * showCloseButton. CounterLabel keeps the last score it showed and rebuilds its text only when the
 * score differs at draw time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MenuScreen extends Screen2 {
    private final ContainerComponent layout;

    @Override
    protected ContainerComponent getLayout() {
        return layout;
    }

    public MenuScreen(AtlasTextures assets, VirusTextures virusAssets, String title, boolean showCloseButton, Function0<Unit> onNavigateBack) {
        super();
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(virusAssets, "virusAssets");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        // The table is built eagerly. The captured onNavigateBack runs on each click of the back
        // button.
        this.layout = TableDslKt.table(720, 60, new LayoutBuilder(virusAssets, assets, title, showCloseButton, onNavigateBack));
    }

    // Bit 3 of the mask selects the default (true) for showCloseButton.
    public MenuScreen(AtlasTextures assets, VirusTextures virusAssets, String title, boolean showCloseButton, Function0 onNavigateBack, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 8 forces true whatever value was passed, while mask 0 keeps the
        // caller's value. The marker argument is ignored.
        this(assets, virusAssets, title, (defaultsMask & 8) != 0 ? true : showCloseButton, onNavigateBack);
    }

    public static final class CounterLabel extends TextLabel {
        /**
         * Seeded with the score at construction, matching the initial text, so the first draw
         * rebuilds nothing unless the score has since moved.
         */
        private int lastScore = GoldenBitcoin.getScore();

        public CounterLabel(com.badlogic.gdx.graphics.g2d.BitmapFont font) {
            super(0, 0, NoOpAction.INSTANCE, font, String.valueOf(GoldenBitcoin.getScore()), com.badlogic.gdx.graphics.Color.BLACK, 1, false);
            Intrinsics.checkNotNullParameter(font, "font");
            Intrinsics.checkNotNullExpressionValue(com.badlogic.gdx.graphics.Color.BLACK, "BLACK");
        }

        @Override
        protected void drawContent(float centerX, float centerY, RenderHelper display, float anchorY) {
            Intrinsics.checkNotNullParameter(display, "display");
            // Polled on every draw. setText runs only when the score changes, so an unchanged
            // score costs no new string.
            int score = GoldenBitcoin.getScore();
            if (score != lastScore) {
                lastScore = score;
                setText(String.valueOf(score));
            }
            super.drawContent(centerX, centerY, display, anchorY);
        }
    }
}

/*
 * Passes every constructor argument unchanged to HeaderBar, so the title text, gold bar and back
 * callback behave as HeaderBar defines them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The startup screen's title bar (see HeaderBar). */
public class StartButton extends HeaderBar {
    public StartButton(AtlasTextures assets, VirusTextures virusAssets, String title, boolean showGoldBar, Function0<Unit> onNavigateBack) {
        super(assets, virusAssets, title, showGoldBar, onNavigateBack);
    }
}

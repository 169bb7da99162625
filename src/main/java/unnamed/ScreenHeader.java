/*
 * Passes every constructor argument unchanged to HeaderBar and adds nothing, so this title bar
 * draws and navigates back exactly as HeaderBar does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The title bar of the hacker-group and thanks screens (see HeaderBar). */
public class ScreenHeader extends HeaderBar {
    public ScreenHeader(AtlasTextures assets, VirusTextures virusAssets, String title, boolean showGoldBar, Function0<Unit> onNavigateBack) {
        super(assets, virusAssets, title, showGoldBar, onNavigateBack);
    }
}

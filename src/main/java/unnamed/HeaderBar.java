/*
 * Builds one MenuScreen from all its arguments at construction and hands it out as the layout, so
 * the Screen2 base draws it and routes input through it. The back callback is passed on unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The title bar of a menu screen: the back button, the title and, when showGoldBar is set, the
 * golden bitcoin counter (ui's MenuScreen), under the name the bitcoin farm screen uses.
 */
public class HeaderBar extends Screen2 {
    private final MenuScreen header;

    public HeaderBar(AtlasTextures assets, VirusTextures virusAssets, String title, boolean showGoldBar, Function0<Unit> onNavigateBack) {
        this.header = new MenuScreen(assets, virusAssets, title, showGoldBar, onNavigateBack);
    }

    @Override
    protected Batch getLayout() {
        return this.header;
    }
}

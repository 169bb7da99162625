/*
 * Adds nothing to VirusPlayDialog. It passes the assets, texts, target and both callbacks straight
 * through; onPlay is called with a Target, and onNavigateToShop takes no argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The card of a storyline sold in the shop; see VirusPlayDialog. */
public final class PurchaseTargetCard extends VirusPlayDialog {
    public PurchaseTargetCard(AtlasTextures assets, Localization lang, VirusTextures virusAssets, Target target, Function1<? super Target, Unit> onPlay, Function0<Unit> onNavigateToShop) {
        super(assets, lang, virusAssets, target, onPlay, onNavigateToShop);
    }
}

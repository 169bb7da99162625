/*
 * Builds its content through PurchaseDialog's constructor, which gets the localized confirmation
 * title, the onConfirm callback and a block that adds one text to the dialog's builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Asks to spend golden bitcoins on a storyline: its name and the price between the title and the
 * cancel and confirm buttons (PurchaseDialog); confirm runs the purchase.
 */
public final class CostConfirmDialog extends PurchaseDialog {
    public CostConfirmDialog(final AtlasTextures assets, final Localization lang, final int cost, final String name, Function0<Unit> onConfirm) {
        super(assets, lang, lang.getBuyConfirmationTitle(), onConfirm, new Function1<ContainerComponent.Builder, Unit>() {
            @Override
            public Unit invoke(ContainerComponent.Builder receiver) {
                // The name and the formatted price share one text, split by a newline, 32 narrower
                // than the builder's width; e.g. a 600 wide builder gives a 568 wide text at y
                // 137.
                TextBuilder.addText(receiver, -2147483647, 137, receiver.getWidth() - 32, 0, assets.getFont25t(), name + "\n" + lang.formatBuyConfirmation(cost), null, 64, null);
                return Unit.INSTANCE;
            }
        });
    }
}

/*
 * Configures the gold shop button under the banner. It gets a white 25b label taken from the
 * general localization rather than the virus texts, and the Down variant of the gold button as its
 * texture. A click runs onNavigateToShop.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShopButton extends Lambda<Unit> implements Function1<ButtonComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   ShopButton(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(ButtonComponent.Builder button) {
      BitmapFont font = OutcomeDialog.getAssets(this.dialog).getFont25b();
      String label = OutcomeDialog.getLang(this.dialog).getNavigateToShop();
      // The fourth and fifth label arguments keep their defaults, as they do for the other two
      // buttons.
      ButtonComponent.Builder.setLabel$default(button, font, label, Color.WHITE, 0, false, 24, null);
      button.setTexture(OutcomeDialog.getVirusAssets(this.dialog).getButtonGoldDown());
      button.setOnClickListener(OutcomeDialog.getOnNavigateToShop(this.dialog));
      return Unit.INSTANCE;
   }
}

/*
 * Configures the menu button that ResultLayout places left of centre on the result window. The
 * builder gets the Down variant of the blue button texture, while the image that ResultLayout adds
 * is the plain variant. A click runs the dialog's onClose callback.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MenuButton extends Lambda<Unit> implements Function1<ButtonComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   MenuButton(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(ButtonComponent.Builder button) {
      button.setTexture(OutcomeDialog.getAssets(this.dialog).getButtonBlueVirusDown());
      button.setOnClickListener(OutcomeDialog.getOnClose(this.dialog));
      BitmapFont font = OutcomeDialog.getAssets(this.dialog).getFont25b();
      String label = OutcomeDialog.getVirusLang(this.dialog).getGoToMenuButton();
      // The label is white in the 25b font; the fourth and fifth label arguments keep their
      // defaults.
      ButtonComponent.Builder.setLabel$default(button, font, label, Color.WHITE, 0, false, 24, null);
      return Unit.INSTANCE;
   }
}

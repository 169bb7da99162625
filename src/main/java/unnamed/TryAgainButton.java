/*
 * Configures the try-again button that ResultLayout places right of centre, with the difficulty
 * subtitle centred on it horizontally. It takes the Down variant of the green button texture and
 * runs onAgain on click.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TryAgainButton extends Lambda<Unit> implements Function1<ButtonComponent.Builder, Unit> {
   final OutcomeDialog dialog;

   TryAgainButton(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(ButtonComponent.Builder button) {
      button.setTexture(OutcomeDialog.getAssets(this.dialog).getButtonGreenVirusDown());
      button.setOnClickListener(OutcomeDialog.getOnAgain(this.dialog));
      BitmapFont font = OutcomeDialog.getAssets(this.dialog).getFont25b();
      String label = OutcomeDialog.getVirusLang(this.dialog).getTryAgainButton();
      // The label is white in the 25b font; the fourth and fifth label arguments keep their
      // defaults.
      ButtonComponent.Builder.setLabel$default(button, font, label, Color.WHITE, 0, false, 24, null);
      return Unit.INSTANCE;
   }
}

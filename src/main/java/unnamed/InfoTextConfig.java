/*
 * Aligns an info row's value label to the bottom left using libGDX Align. OutcomeDialog.infoRow
 * applies it only to the value; the title label keeps the default text settings.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InfoTextConfig extends Lambda<Unit> implements Function1<TextLabel.Builder, Unit> {
   public static final InfoTextConfig INSTANCE = new InfoTextConfig();

   InfoTextConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(TextLabel.Builder text) {
      text.setAlignment(Align.bottomLeft);
      return Unit.INSTANCE;
   }
}

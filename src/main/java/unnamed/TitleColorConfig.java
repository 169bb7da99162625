/*
 * Colours the outcome title by asking the dialog for its title colour, so a defeat gets the fail
 * colour and a victory gets the success colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TitleColorConfig extends Lambda<Unit> implements Function1<TextLabel.Builder, Unit> {
   final OutcomeDialog dialog;

   TitleColorConfig(OutcomeDialog dialog) {
      super(1);
      this.dialog = dialog;
   }

   @Override
   public final Unit invoke(TextLabel.Builder text) {
      text.setColor(OutcomeDialog.getTitleColor(this.dialog));
      return Unit.INSTANCE;
   }
}

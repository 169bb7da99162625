/*
 * Turns off wrapping for the difficulty subtitle that ResultLayout draws at the try-again button,
 * so the subtitle is not wrapped to a width however long the text is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoBorderTextConfig extends Lambda<Unit> implements Function1<TextLabel.Builder, Unit> {
   public static final NoBorderTextConfig INSTANCE = new NoBorderTextConfig();

   NoBorderTextConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(TextLabel.Builder text) {
      text.setWrapText(false);
      return Unit.INSTANCE;
   }
}

/*
 * Colours the record header text with the theme's text colour, read from ThemeColors each time a
 * header label is configured, rather than the fixed black the description uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderTextConfig extends Lambda<Unit> implements Function1<TextLabel.Builder, Unit> {
   public static final HeaderTextConfig INSTANCE = new HeaderTextConfig();

   HeaderTextConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(TextLabel.Builder text) {
      text.setColor(ThemeColors.Text.get());
      return Unit.INSTANCE;
   }
}

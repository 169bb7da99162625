/*
 * Shared single instance that colours a text label black; DetailsLayout passes it when building
 * the outcome description, so the description does not take the outcome colour used for the title.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DescriptionColorConfig extends Lambda<Unit> implements Function1<TextLabel.Builder, Unit> {
   public static final DescriptionColorConfig INSTANCE = new DescriptionColorConfig();

   DescriptionColorConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(TextLabel.Builder text) {
      text.setColor(Color.BLACK);
      return Unit.INSTANCE;
   }
}

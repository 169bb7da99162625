/*
 * Stateless frame setup, reused through INSTANCE, that pads the description text: the third and
 * fourth padding values become 24 and 32, and the first two keep the frame builder's defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DescriptionFrameConfig extends Lambda<Unit> implements Function1<Frame.Builder<TextLabel>, Unit> {
   public static final DescriptionFrameConfig INSTANCE = new DescriptionFrameConfig();

   DescriptionFrameConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(Frame.Builder<TextLabel> frame) {
      Frame.Builder.setPadding$default(frame, 0, 0, 24, 32, 3, null);
      return Unit.INSTANCE;
   }
}

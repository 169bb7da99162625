/*
 * Used by InfoRowLayout to pad the connecting line between an info row's title and value. The
 * first two padding values become 8, and the third and fourth keep the builder's defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RewardIconFrameConfig extends Lambda<Unit> implements Function1<Frame.Builder<TextureComponent>, Unit> {
   public static final RewardIconFrameConfig INSTANCE = new RewardIconFrameConfig();

   RewardIconFrameConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(Frame.Builder<TextureComponent> frame) {
      Frame.Builder.setPadding$default(frame, 8, 8, 0, 0, 12, null);
      return Unit.INSTANCE;
   }
}

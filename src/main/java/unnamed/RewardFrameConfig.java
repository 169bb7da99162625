/*
 * Pads the reward row from OutcomeDialog.rewardRow: only the third padding value, 32, is set, and
 * the other three keep the frame builder's defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RewardFrameConfig extends Lambda<Unit> implements Function1<Frame.Builder<LinearGroup>, Unit> {
   public static final RewardFrameConfig INSTANCE = new RewardFrameConfig();

   RewardFrameConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(Frame.Builder<LinearGroup> frame) {
      Frame.Builder.setPadding$default(frame, 0, 0, 32, 0, 11, null);
      return Unit.INSTANCE;
   }
}

/*
 * Pads the record header frame built by OutcomeDialog.headerFrame: only the third padding value,
 * 16, is set, and the other three keep the frame builder's defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderFrameConfig extends Lambda<Unit> implements Function1<Frame.Builder<TextLabel>, Unit> {
   public static final HeaderFrameConfig INSTANCE = new HeaderFrameConfig();

   HeaderFrameConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(Frame.Builder<TextLabel> frame) {
      Frame.Builder.setPadding$default(frame, 0, 0, 16, 0, 11, null);
      return Unit.INSTANCE;
   }
}

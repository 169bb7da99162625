/*
 * Pads each info row frame built by OutcomeDialog.infoRow: the third and fourth padding values
 * become 8, and the first two keep the builder's defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InfoRowFrameConfig extends Lambda<Unit> implements Function1<Frame.Builder<LinearGroup>, Unit> {
   public static final InfoRowFrameConfig INSTANCE = new InfoRowFrameConfig();

   InfoRowFrameConfig() {
      super(1);
   }

   @Override
   public final Unit invoke(Frame.Builder<LinearGroup> frame) {
      Frame.Builder.setPadding$default(frame, 0, 0, 8, 8, 3, null);
      return Unit.INSTANCE;
   }
}

/*
 * Sets padding on the frame around the annotation text added by ThemedPanel's addTitle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PaddedFrameBuilder extends Lambda implements Function1 {
  public static final PaddedFrameBuilder INSTANCE = new PaddedFrameBuilder();

  public final void buildPaddedFrame(FrameComponent.FrameBuilder<TextLabel> frame) {
    Intrinsics.checkNotNullParameter(frame, "$this$frame");
    // Mask 3 sends the first two arguments to their defaults; the third is set to 16 and the
    // fourth to 8.
    FrameComponent.FrameBuilder.setPadding$default(frame, 0, 0, 16, 8, 3, null);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildPaddedFrame((FrameComponent.FrameBuilder) arg);
    return Unit.INSTANCE;
  }

  PaddedFrameBuilder() {
    super(1);
  }
}

/*
 * Sets padding on the frame around the purchase info line added by ThemedPanel's addInfo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmallFrameBuilder extends Lambda implements Function1 {
  public static final SmallFrameBuilder INSTANCE = new SmallFrameBuilder();

  public final void buildSmallFrame(FrameComponent.FrameBuilder<TextLabel> frame) {
    Intrinsics.checkNotNullParameter(frame, "$this$frame");
    // Mask 3 sends the first two arguments to their defaults; third and fourth are both 8, half
    // the 16 that PaddedFrameBuilder uses for its third.
    FrameComponent.FrameBuilder.setPadding$default(frame, 0, 0, 8, 8, 3, null);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildSmallFrame((FrameComponent.FrameBuilder) arg);
    return Unit.INSTANCE;
  }

  SmallFrameBuilder() {
    super(1);
  }
}

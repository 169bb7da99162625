/*
 * Sets the padding of the frame that wraps ThemedPanel's scrolling content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContentFrameBuilder extends Lambda implements Function1 {
  public static final ContentFrameBuilder INSTANCE = new ContentFrameBuilder();

  public final void buildContentFrame(FrameComponent.FrameBuilder<LinearGroup> frame) {
    Intrinsics.checkNotNullParameter(frame, "$this$frame");
    // Mask 7 sends the first three padding arguments to their defaults, so only the fourth, 16, is
    // applied.
    FrameComponent.FrameBuilder.setPadding$default(frame, 0, 0, 0, 16, 7, null);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildContentFrame((FrameComponent.FrameBuilder) arg);
    return Unit.INSTANCE;
  }

  ContentFrameBuilder() {
    super(1);
  }
}

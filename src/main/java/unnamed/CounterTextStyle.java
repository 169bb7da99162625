/*
 * Shared, stateless style for the device counter label of a region row: text aligned left on the x
 * axis and drawn in black.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CounterTextStyle extends Lambda implements
        Function1 {

  public static final CounterTextStyle INSTANCE = new CounterTextStyle();

  CounterTextStyle() {
    super(1);
  }

  public final void configure(TextLabel.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$text");
    builder.setAlignmentX(com.badlogic.gdx.utils.Align.left);
    builder.setColor(com.badlogic.gdx.graphics.Color.BLACK);
  }

  /**
   * Untyped entry point; the argument is cast, so anything other than a TextLabel.Builder throws
   * ClassCastException.
   */
  @Override
  public Unit invoke(Object builder) {
    configure((TextLabel.Builder) builder);
    return Unit.INSTANCE;
  }
}

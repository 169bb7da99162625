/*
 * Shared, stateless style for the regions list header text: drawn in the palette's main color and
 * aligned left on the x axis.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeaderTextStyle extends Lambda implements
        Function1 {

  public static final HeaderTextStyle INSTANCE = new HeaderTextStyle();

  HeaderTextStyle() {
    super(1);
  }

  public final void configure(TextLabel.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$text");
    builder.setColor(Palette.INSTANCE.getMainColor());
    builder.setAlignmentX(com.badlogic.gdx.utils.Align.left);
  }

  /**
   * Untyped entry point; the argument is cast, so passing anything but a TextLabel.Builder throws
   * ClassCastException.
   */
  @Override
  public Unit invoke(Object builder) {
    configure((TextLabel.Builder) builder);
    return Unit.INSTANCE;
  }
}

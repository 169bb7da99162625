/*
 * Shared style for region names in each row: black text, aligned left through setAlignment rather
 * than the x-only setter that the other text styles use.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RegionNameStyle extends Lambda implements
        Function1 {

  public static final RegionNameStyle INSTANCE = new RegionNameStyle();

  RegionNameStyle() {
    super(1);
  }

  public final void configure(TextLabel.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$text");
    builder.setAlignment(Align.left);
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

/*
 * Styles a text label centered and in the palette's surface color; ColumnBuilder applies it to the
 * target's name heading.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IconTextBuilder extends Lambda implements Function1 {
  public static final IconTextBuilder INSTANCE = new IconTextBuilder();

  public final void buildIconText(TextLabel.Builder text) {
    Intrinsics.checkNotNullParameter(text, "$this$text");
    // Align.center is libGDX's combined flag, centering on both the horizontal and vertical axes.
    text.setAlignment(Align.center);
    text.setColor(ColorPalette.INSTANCE.getSurface());
  }

  @Override
  public Object invoke(Object arg) {
    this.buildIconText((TextLabel.Builder) arg);
    return Unit.INSTANCE;
  }

  IconTextBuilder() {
    super(1);
  }
}

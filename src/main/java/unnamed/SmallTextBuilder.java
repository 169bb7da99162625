/*
 * Left-aligns a text label; ThemedPanel's addInfo applies it to the formatted purchase line.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SmallTextBuilder extends Lambda implements Function1 {
  public static final SmallTextBuilder INSTANCE = new SmallTextBuilder();

  public final void buildSmallText(TextLabel.Builder text) {
    Intrinsics.checkNotNullParameter(text, "$this$text");
    // Align.left alone leaves the vertical axis centered, unlike the topLeft used by
    // NewlineTextBuilder.
    text.setAlignment(Align.left);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildSmallText((TextLabel.Builder) arg);
    return Unit.INSTANCE;
  }

  SmallTextBuilder() {
    super(1);
  }
}

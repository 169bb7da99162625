/*
 * Aligns a text label to its top-left corner; ThemedPanel's addTitle applies it to the target's
 * annotation text.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NewlineTextBuilder extends Lambda implements Function1 {
  public static final NewlineTextBuilder INSTANCE = new NewlineTextBuilder();

  public final void buildNewlineText(TextLabel.Builder text) {
    Intrinsics.checkNotNullParameter(text, "$this$text");
    // Top-left keeps the first line pinned to the top of the label when its box is taller than the
    // text.
    text.setAlignment(Align.topLeft);
  }

  @Override
  public Object invoke(Object arg) {
    this.buildNewlineText((TextLabel.Builder) arg);
    return Unit.INSTANCE;
  }

  NewlineTextBuilder() {
    super(1);
  }
}

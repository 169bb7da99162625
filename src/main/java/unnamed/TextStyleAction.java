/*
 * Singleton one-argument Kotlin function used as a text-builder configurator: invoke casts its
 * argument to TextLabel.Builder and sets left alignment. CounterWidget passes it when building its
 * counter label.
 */
package unnamed;

import com.badlogic.gdx.utils.Align;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextStyleAction extends Lambda implements Function1 {

  public static final TextStyleAction INSTANCE;

  static {
    INSTANCE = new TextStyleAction();
  }

  public final void apply(TextLabel.Builder builder) {
    Intrinsics.checkNotNullParameter(builder, "$this$text");
    builder.setAlignment(Align.left);
  }

  /**
   * Does the same as apply; invoke only calls apply.
   */
  public final void configureText(TextLabel.Builder text) {
    Intrinsics.checkNotNullParameter(text, "$this$text");
    text.setAlignment(Align.left);
  }

  @Override
  public final Object invoke(Object obj) {
    // A null argument fails the parameter check in apply, and a non-Builder argument fails the
    // cast.
    apply((TextLabel.Builder) obj);
    return Unit.INSTANCE;
  }

  TextStyleAction() {
    super(1);
  }
}

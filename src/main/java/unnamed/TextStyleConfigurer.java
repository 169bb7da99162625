/*
 * Shared, stateless one-argument Kotlin function that sets a text label builder's colour to the
 * snackbar text palette colour. VirusMessageScreen passes INSTANCE when it builds its message
 * label.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextStyleConfigurer extends Lambda implements Function1{
  public static final TextStyleConfigurer INSTANCE = new TextStyleConfigurer();

  TextStyleConfigurer(){
    super(1);
  }

  public final void configure(TextLabel.Builder text){
    // A null builder throws here instead of being skipped.
    Intrinsics.checkNotNullParameter(text, "$this$text");
    text.setColor(Palette.SNACKBAR_TEXT);
  }

  @Override
  public Object invoke(Object text){
    configure((TextLabel.Builder) text);
    return Unit.INSTANCE;
  }
}

/*
 * Zero-argument Kotlin function that hides the VirusMessageScreen it was built with and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryClickAction extends Lambda implements Function0{
  final VirusMessageScreen screen;

  @Override
  public Object invoke(){
    onClick();
    return Unit.INSTANCE;
  }

  public final void onClick(){
    this.screen.hide();
  }

  RetryClickAction(VirusMessageScreen screen){
    // Arity 0 matches Function0.
    super(0);
    this.screen = screen;
  }
}

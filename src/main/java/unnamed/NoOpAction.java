/*
 * Singleton zero-argument Kotlin function that does nothing and returns Unit, for use wherever a
 * Function0 callback is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {

  public static final NoOpAction INSTANCE;

  static {
    INSTANCE = new NoOpAction();
  }

  public final void doNothing() {
  }

  public final void noOp() {
  }

  public final void noop() {
  }

  @Override
  public final Object invoke() {
    doNothing();
    return Unit.INSTANCE;
  }

  NoOpAction() {
    // Passing 0 declares the lambda's arity as zero.
    super(0);
  }
}

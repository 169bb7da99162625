/*
 * A shared zero-argument function object whose invoke does nothing and returns Unit, used where a
 * click handler must ignore clicks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpClickListener extends Lambda implements Function0 {
   public static final NoOpClickListener INSTANCE = new NoOpClickListener();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   NoOpClickListener() {
      super(0);
   }

   public final void doNothing() {
   }
}

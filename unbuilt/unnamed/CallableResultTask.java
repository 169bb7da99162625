/*
 * Adapts a Callable into a Runnable: running it hands the call's value to the ResultFuture, or
 * hands it the exception instead.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CallableResultTask implements Runnable {
   private final ResultFuture future;
   private final Callable callable;

   CallableResultTask(ResultFuture future, Callable callable) {
      this.future = future;
      this.callable = callable;
   }

   @Override
   public final void run() {
      try {
         // An Exception thrown inside the try, by call or by setResult, is passed to setException;
         // Errors are not caught.
         this.future.setResult(this.callable.call());
         return;
      } catch (Exception e) {
         this.future.setException(e);
         return;
      }
   }
}

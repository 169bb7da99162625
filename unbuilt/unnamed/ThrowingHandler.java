/*
 * A singleton mapper whose apply casts its argument to Throwable and passes it to
 * ErrorHandling.rethrow instead of mapping it; a non-Throwable argument fails with
 * ClassCastException.
 */
package unnamed;

final class ThrowingHandler implements ErrorHandling.Mapper {
   private static final ThrowingHandler INSTANCE;

   public static ErrorHandling.Mapper getInstance() {
      return INSTANCE;
   }

   private ThrowingHandler() {
   }

   @Override
   public Object apply(Object ex) {
      ErrorHandling.rethrow((Throwable) ex);
      // rethrow does not return normally
      throw null;
   }

   static {
      INSTANCE = new ThrowingHandler();
   }
}

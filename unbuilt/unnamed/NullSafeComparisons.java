/*
 * Equality that tolerates nulls. Identical references, including two nulls, are equal, and a null
 * compared with a non-null value is unequal. Otherwise a.equals(b) decides.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class NullSafeComparisons extends ObjectMethodsBase {

  public static boolean equalNullable(@CheckForNull Object a, @CheckForNull Object b) {
    if (a == b) {
      return true;
    }
    if (a == null) {
      return false;
    }
    return a.equals(b);
  }
}

/*
 * A shared Comparator that casts both arguments to File and leaves the ordering to a static helper
 * of FileNameFilters; non-File arguments throw ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator {
   private static final FileNameComparator INSTANCE = new FileNameComparator();

   private FileNameComparator() {
   }

   public static Comparator getInstance() {
      return INSTANCE;
   }

   @Override
   public int compare(Object first, Object second) {
      return FileNameFilters.access$200((File)first, (File)second);
   }
}

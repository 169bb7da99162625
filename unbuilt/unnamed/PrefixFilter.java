/*
 * FilenameFilter, obtained through forPrefix, that accepts a file when FileStore.matchesPrefix
 * returns true for the stored prefix, the directory and the name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilter
    implements FilenameFilter {
  private final String prefix;

  private PrefixFilter(String prefix) {
    this.prefix = prefix;
  }

  public static FilenameFilter forPrefix(String prefix) {
    return new PrefixFilter(prefix);
  }

  @Override
  public boolean accept(File file, String str) {
    return FileStore.matchesPrefix(prefix, file, str);
  }
}

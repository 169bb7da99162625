/*
 * Stateless FilenameFilter singleton. Every accept call hands the same directory and file name to
 * FileNameFilters.access$300 and returns its answer.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class CrashFileFilter implements FilenameFilter {
    private static final CrashFileFilter instance = new CrashFileFilter();

    /**
     * The private constructor leaves getInstance's shared instance as the only one.
     */
    private CrashFileFilter() {
    }

    public static FilenameFilter getInstance() {
        return instance;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return FileNameFilters.access$300(dir, filename);
    }
}

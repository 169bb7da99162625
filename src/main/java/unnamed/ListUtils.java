/*
 * Static bridge that hands the list and comparator to Kotlin's CollectionsKt.sortWith, which
 * reorders the given list itself.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * Sorts a list in place (Kotlin's sortWith).
 */
public final class ListUtils {

    public static final <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

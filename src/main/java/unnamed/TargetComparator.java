/*
 * Orders targets with a supplied comparator and breaks its ties by each target's source, putting
 * purchase sources ahead of shop sources. Both arguments are cast to Target, so only Target
 * instances may be compared. A source that is neither kind throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TargetComparator<T> implements Comparator {
    final Comparator comparator;

    @Override
    public final int compare(final Object a, final Object b) {
        int originalResult = this.comparator.compare(a, b);
        // The source check runs only on ties; any nonzero result from the wrapped comparator is
        // returned unchanged.
        if (originalResult == 0) {
            Target.Source source = ((Target) a).getSource();
            Integer priority;
            if (source instanceof Target.Source.PurchaseSource) {
                priority = 0;
            } else {
                if (!(source instanceof Target.Source.ShopSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                priority = 1;
            }
            Integer sourcePriorityA = priority;
            source = ((Target) b).getSource();
            if (source instanceof Target.Source.PurchaseSource) {
                priority = 0;
            } else {
                if (!(source instanceof Target.Source.ShopSource)) {
                    throw new NoWhenBranchMatchedException();
                }
                priority = 1;
            }
            // For example, a purchase-sourced a and a shop-sourced b give compareValues(0, 1), a
            // negative result, so a sorts first.
            return ComparisonsKt.compareValues(sourcePriorityA, priority);
        }
        return originalResult;
    }

    public TargetComparator(final Comparator comparator) {
        this.comparator = comparator;
    }
}

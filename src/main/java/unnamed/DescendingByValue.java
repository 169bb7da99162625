/*
 * Compares two zones by score rate in reverse, so a sort puts the highest rate first.
 * ObjectiveBarLayout sorts the negative zones with it.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingByValue<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LevelPresenter.Zone) b).getScoreRate(), ((LevelPresenter.Zone) a).getScoreRate());
    }
}

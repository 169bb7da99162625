/*
 * Compares two zones by score rate so that a sort puts the lowest rate first. ObjectiveBarLayout
 * sorts the non-negative zones with it.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AscendingByValue<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((LevelPresenter.Zone) a).getScoreRate(), ((LevelPresenter.Zone) b).getScoreRate());
    }
}

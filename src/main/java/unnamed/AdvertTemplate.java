/*
 * Adapts the VirusPresenterListener callbacks to three simpler methods through default methods, so
 * an implementing sheet only writes onShow, updateStats and dispose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A perk bottom sheet in the form the advert sheet is written in: onShow for a bought rate (the
 * default rate when none), updateStats for refused stats and dispose when the sheet goes away.
 */
public interface AdvertTemplate extends VirusPresenterListener {
    void onShow(RegionRate regionRate);

    void updateStats(List<Requirement.Kind> stats);

    void dispose();

    @Override
    default void onRateChanged(RegionRate rate) {
        // A null rate is replaced by RegionRate.MEDIUM, so onShow never receives null.
        onShow(rate == null ? RegionRate.MEDIUM : rate);
    }

    @Override
    default void onStatsChanged(List<? extends Requirement.Kind> stats) {
        // Copied into a new ArrayList, so the sheet gets its own list typed as
        // List<Requirement.Kind>.
        updateStats(new ArrayList<Requirement.Kind>(stats));
    }

    @Override
    default void onDetached() {
        dispose();
    }
}

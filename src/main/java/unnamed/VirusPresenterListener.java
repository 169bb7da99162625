package unnamed;

import java.util.List;

/**
 * A perk sheet of the virus game that hears how a purchase went.
 */
public interface VirusPresenterListener {
    /**
     * The perk was bought; rate is the rate bought, or null.
     */
    void onRateChanged(RegionRate rate);

    /**
     * The purchase was refused because these stats would drop below zero.
     */
    void onStatsChanged(List<? extends Requirement.Kind> stats);

    /**
     * The sheet was closed.
     */
    void onDetached();
}

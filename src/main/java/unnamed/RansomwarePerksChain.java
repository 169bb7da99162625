/*
 * Places the fifteen perks of the ransomware tree on grid cells through setCoordinate, then has
 * the inherited builder create the arrows between them.
 */
package unnamed;

import kotlin.Pair;

/**
 * Lays out the ransomware's perk tree on a grid and builds the arrows between its perks.
 */
public final class RansomwarePerksChain extends PerkArrowBuilder {
    public RansomwarePerksChain(PerkTree perksChain) {
        super(perksChain);
        // Each Pair holds one perk's two grid coordinates; the root sits at (2, 1).
        setCoordinate(PerkType.ROOT, new Pair<>(2, 1));
        setCoordinate(PerkType.CODE_COMPLICATION, new Pair<>(1, 0));
        setCoordinate(PerkType.DISTRIBUTION_VIA_PROFESSIONAL_SOFTWARE, new Pair<>(0, 1));
        setCoordinate(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new Pair<>(1, 1));
        setCoordinate(PerkType.DISTRIBUTION_VIA_GAME_SERVERS, new Pair<>(0, 2));
        setCoordinate(PerkType.SYSTEM_INTERFERENCE, new Pair<>(1, 2));
        setCoordinate(PerkType.DELETE_RANDOM_FILES, new Pair<>(1, 3));
        setCoordinate(PerkType.ASYMMETRIC_ENCRYPTION_ALGORITHM, new Pair<>(2, 2));
        setCoordinate(PerkType.DATA_ENCRYPTION_IN_SYSTEM, new Pair<>(2, 3));
        setCoordinate(PerkType.MIMICRY_FOR_NETWORK_UTILITY, new Pair<>(3, 1));
        setCoordinate(PerkType.ANONYMOUS_CONNECTION_COPIES, new Pair<>(3, 2));
        // These are the three region perks that Region.getRate maps to a region trait; they sit
        // together at the high end of the grid.
        setCoordinate(PerkType.INTERNET_FREEDOM, new Pair<>(3, 4));
        setCoordinate(PerkType.INNOVATION, new Pair<>(4, 4));
        setCoordinate(PerkType.CYBERSECURITY, new Pair<>(4, 3));
        setCoordinate(PerkType.ADVERT, new Pair<>(0, 4));
        // Comes after every setCoordinate call, so the arrows are built only once all the cells
        // are known.
        buildArrows();
    }
}

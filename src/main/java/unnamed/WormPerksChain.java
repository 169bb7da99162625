/*
 * Lays out the worm's perk tree by giving each perk a grid cell as a Pair, then asks the base
 * class to build the arrows between the perks. Every perk's cell is set before the arrows are
 * built.
 */
package unnamed;

import kotlin.Pair;

/**
 * Lays out the network worm's perk tree on a grid and builds the arrows between its perks.
 */
public final class WormPerksChain extends PerkArrowBuilder {
    public WormPerksChain(PerkTree perksChain) {
        super(perksChain);
        // ROOT sits at (1, 1), and the perks around it take the neighbouring cells.
        setCoordinate(PerkType.ROOT, new Pair<>(1, 1));
        setCoordinate(PerkType.SEARCHING_COMPUTERS_ON_A_NETWORK, new Pair<>(1, 0));
        setCoordinate(PerkType.EMAIL_DISTRIBUTION, new Pair<>(0, 0));
        setCoordinate(PerkType.BRUTEFORCE_PASSWORDS, new Pair<>(2, 0));
        setCoordinate(PerkType.TCP_IP_PROPAGATION, new Pair<>(3, 0));
        setCoordinate(PerkType.MIMICRY_FOR_NETWORK_UTILITY, new Pair<>(3, 1));
        setCoordinate(PerkType.INTERCEPT_TCP_PACKETS, new Pair<>(4, 1));
        setCoordinate(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new Pair<>(1, 2));
        setCoordinate(PerkType.CODE_COMPLICATION, new Pair<>(2, 2));
        setCoordinate(PerkType.POLYMORPHIC_CODE_CHANGE, new Pair<>(2, 3));
        setCoordinate(PerkType.ROUTER_VULNERABILITIES, new Pair<>(0, 1));
        setCoordinate(PerkType.SUPPORT_FOR_OTHER_OPERATING_SYSTEMS, new Pair<>(0, 2));
        setCoordinate(PerkType.SOFTWARE_VULNERABILITIES, new Pair<>(0, 3));
        setCoordinate(PerkType.INTERNET_FREEDOM, new Pair<>(3, 4));
        setCoordinate(PerkType.INNOVATION, new Pair<>(4, 4));
        setCoordinate(PerkType.CYBERSECURITY, new Pair<>(4, 3));
        setCoordinate(PerkType.ADVERT, new Pair<>(0, 4));
        // Runs last, once every perk in this constructor has its cell.
        buildArrows();
    }
}

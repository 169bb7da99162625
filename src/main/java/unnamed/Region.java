/*
 * Fixes each region's device count, world region and three trait rates in its constant. It builds
 * a shared neighbour graph once, when the enum class is initialised: the static block first gives
 * every region an empty list, then link writes each border into both regions' lists. getRate picks
 * the rate that matches one of the three region perks. getCapacity lets the region serve as the
 * device limit that RegionData reports through getLimits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * The 25 regions of the virus map. Each has its number of devices, its part of the world, a rate
 * for each of the three region traits (internet freedom, innovation, cybersecurity) and the
 * regions next to it, through which an infection crosses over.
 */
public enum Region implements TemperatureData.Limits {
    /**
     * The arguments are, in order: device count, world region, then the internet freedom,
     * innovation and cybersecurity rates that getRate returns. RUSSIA, for instance, has
     * 120,000,000 devices and MEDIUM for all three.
     */
    RUSSIA(120_000_000L, WorldRegion.SLAV, RegionRate.MEDIUM, RegionRate.MEDIUM, RegionRate.MEDIUM),
    UKRAINE(30_000_000L, WorldRegion.SLAV, RegionRate.MEDIUM, RegionRate.LOW, RegionRate.LOW),
    KAZAKHSTAN(13_000_000L, WorldRegion.SLAV, RegionRate.LOW, RegionRate.LOW, RegionRate.LOW),
    BELARUS(8_000_000L, WorldRegion.SLAV, RegionRate.LOW, RegionRate.LOW, RegionRate.MEDIUM),
    EAST_EUROPE(80_000_000L, WorldRegion.EUROPE, RegionRate.HIGH, RegionRate.MEDIUM, RegionRate.MEDIUM),
    CENTRAL_EUROPE(250_000_000L, WorldRegion.EUROPE, RegionRate.HIGH, RegionRate.HIGH, RegionRate.HIGH),
    NORTH_EUROPE(90_000_000L, WorldRegion.EUROPE, RegionRate.HIGH, RegionRate.HIGH, RegionRate.HIGH),
    CHINA(900_000_000L, WorldRegion.ASIA, RegionRate.LOW, RegionRate.HIGH, RegionRate.HIGH),
    NORTH_KOREA(1_000_000L, WorldRegion.ASIA, RegionRate.LOW, RegionRate.LOW, RegionRate.HIGH),
    SOUTH_KOREA(50_000_000L, WorldRegion.ASIA, RegionRate.HIGH, RegionRate.HIGH, RegionRate.HIGH),
    JAPAN(120_000_000L, WorldRegion.ASIA, RegionRate.HIGH, RegionRate.HIGH, RegionRate.MEDIUM),
    INDIA(600_000_000L, WorldRegion.ASIA, RegionRate.MEDIUM, RegionRate.MEDIUM, RegionRate.LOW),
    NEAR_EAST(150_000_000L, WorldRegion.ASIA, RegionRate.LOW, RegionRate.LOW, RegionRate.MEDIUM),
    SOUTH_ASIA(350_000_000L, WorldRegion.ASIA, RegionRate.MEDIUM, RegionRate.MEDIUM, RegionRate.LOW),
    SAUDI_ARABIA(35_000_000L, WorldRegion.ASIA, RegionRate.LOW, RegionRate.MEDIUM, RegionRate.MEDIUM),
    AUSTRALIA(25_000_000L, WorldRegion.OCEANIA, RegionRate.HIGH, RegionRate.MEDIUM, RegionRate.HIGH),
    NORTH_AFRICA(120_000_000L, WorldRegion.AFRICA, RegionRate.LOW, RegionRate.LOW, RegionRate.LOW),
    SOUTH_AFRICA(40_000_000L, WorldRegion.AFRICA, RegionRate.MEDIUM, RegionRate.MEDIUM, RegionRate.LOW),
    EAST_AFRICA(90_000_000L, WorldRegion.AFRICA, RegionRate.MEDIUM, RegionRate.LOW, RegionRate.LOW),
    WEST_AFRICA(110_000_000L, WorldRegion.AFRICA, RegionRate.MEDIUM, RegionRate.LOW, RegionRate.LOW),
    CENTRAL_AFRICA(30_000_000L, WorldRegion.AFRICA, RegionRate.LOW, RegionRate.LOW, RegionRate.LOW),
    CANADA(35_000_000L, WorldRegion.AMERICA, RegionRate.HIGH, RegionRate.HIGH, RegionRate.HIGH),
    USA(320_000_000L, WorldRegion.AMERICA, RegionRate.HIGH, RegionRate.HIGH, RegionRate.HIGH),
    CENTRAL_AMERICA(120_000_000L, WorldRegion.AMERICA, RegionRate.MEDIUM, RegionRate.LOW, RegionRate.LOW),
    SOUTH_AMERICA(300_000_000L, WorldRegion.AMERICA, RegionRate.MEDIUM, RegionRate.MEDIUM, RegionRate.MEDIUM);

    private final long deviceCount;
    private final WorldRegion worldRegion;
    private final RegionRate internetFreedomRate;
    private final RegionRate innovationRate;
    private final RegionRate cybersecurityRate;

    /**
     * Filled in the static block, which in an enum runs after all constants exist, so values() is
     * complete there.
     */
    private static final EnumMap<Region, List<Region>> NEIGHBOURS = new EnumMap<>(Region.class);

    static {
        // Every list must exist before the first link call, because link fetches the lists of both
        // ends and would fail on a missing one.
        for (Region region : values()) {
            NEIGHBOURS.put(region, new ArrayList<Region>());
        }
        // Every border is listed once and holds both ways.
        link(RUSSIA, UKRAINE, BELARUS, KAZAKHSTAN, NORTH_EUROPE, EAST_EUROPE, CHINA, NORTH_KOREA, JAPAN);
        // This call adds BELARUS and EAST_EUROPE to UKRAINE's list and adds UKRAINE to each of
        // theirs. RUSSIA appears in no later line, so it ends with exactly the eight neighbours of
        // the line above.
        link(UKRAINE, BELARUS, EAST_EUROPE);
        link(KAZAKHSTAN, CHINA, NEAR_EAST);
        link(BELARUS, EAST_EUROPE);
        link(EAST_EUROPE, CENTRAL_EUROPE, NORTH_EUROPE, NEAR_EAST);
        link(CENTRAL_EUROPE, NORTH_EUROPE, NORTH_AFRICA, USA);
        link(NORTH_EUROPE, CANADA);
        link(CHINA, NORTH_KOREA, SOUTH_KOREA, JAPAN, INDIA, SOUTH_ASIA);
        link(NORTH_KOREA, SOUTH_KOREA);
        link(SOUTH_KOREA, JAPAN);
        link(JAPAN, USA);
        link(INDIA, SOUTH_ASIA, NEAR_EAST);
        link(NEAR_EAST, SAUDI_ARABIA, NORTH_AFRICA);
        link(SOUTH_ASIA, AUSTRALIA);
        link(SAUDI_ARABIA, NORTH_AFRICA, EAST_AFRICA);
        link(AUSTRALIA, USA);
        link(NORTH_AFRICA, WEST_AFRICA, CENTRAL_AFRICA, EAST_AFRICA);
        link(SOUTH_AFRICA, CENTRAL_AFRICA, EAST_AFRICA);
        link(EAST_AFRICA, CENTRAL_AFRICA);
        link(WEST_AFRICA, CENTRAL_AFRICA, SOUTH_AMERICA);
        link(CANADA, USA);
        link(USA, CENTRAL_AMERICA);
        link(CENTRAL_AMERICA, SOUTH_AMERICA);
    }

    /**
     * Adds each pair in both directions. The order of the calls sets the order of each neighbour
     * list, and listing one border twice would put it into both lists twice.
     */
    private static void link(Region region, Region... others) {
        for (Region other : others) {
            NEIGHBOURS.get(region).add(other);
            NEIGHBOURS.get(other).add(region);
        }
    }

    Region(long deviceCount, WorldRegion worldRegion, RegionRate internetFreedomRate, RegionRate innovationRate, RegionRate cybersecurityRate) {
        this.deviceCount = deviceCount;
        this.worldRegion = worldRegion;
        this.internetFreedomRate = internetFreedomRate;
        this.innovationRate = innovationRate;
        this.cybersecurityRate = cybersecurityRate;
    }

    public final long getDeviceCount() {
        return deviceCount;
    }

    /**
     * The same count as getDeviceCount, for code that sees the region only as
     * TemperatureData.Limits.
     */
    @Override
    public final long getCapacity() {
        return deviceCount;
    }

    public final WorldRegion getWorldRegion() {
        return worldRegion;
    }

    public final RegionRate getInternetFreedomRate() {
        return internetFreedomRate;
    }

    public final RegionRate getInnovationRate() {
        return innovationRate;
    }

    public final RegionRate getCybersecurityRate() {
        return cybersecurityRate;
    }

    /**
     * The region's rate of the trait that the region perk adapts to.
     */
    public final RegionRate getRate(PerkType regionPerk) {
        // Only the three region perks map to a trait; any other perk type throws
        // IllegalArgumentException.
        switch (regionPerk) {
            case INTERNET_FREEDOM:
                return internetFreedomRate;
            case INNOVATION:
                return innovationRate;
            case CYBERSECURITY:
                return cybersecurityRate;
            default:
                throw new IllegalArgumentException(regionPerk + " is not a region perk");
        }
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it is seen by every
     * later caller. Its order follows the link calls.
     */
    public final List<Region> getNeighbours() {
        return NEIGHBOURS.get(this);
    }
}

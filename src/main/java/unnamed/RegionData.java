/*
 * Holds one region's mutable counts for a run and exposes them as TemperatureData, so the map can
 * tint the region from its infected and destroyed devices against the region's capacity. The total
 * is read from the Region on each call and never stored here.
 */
package unnamed;

/**
 * The state of one region in a virus run: its infected and destroyed devices out of the region's
 * device count, and the exposure it has gathered from infected neighbours before its first
 * infection.
 */
public final class RegionData implements TemperatureData {
    private final Region region;
    private long infected;
    private long destroyed;
    private float exposure;

    public RegionData(Region region, long infected, long destroyed, float exposure) {
        this.region = region;
        this.infected = infected;
        this.destroyed = destroyed;
        this.exposure = exposure;
    }

    public final Region getRegion() {
        return region;
    }

    public final long getInfected() {
        return infected;
    }

    public final void setInfected(long infected) {
        this.infected = infected;
    }

    public final long getDestroyed() {
        return destroyed;
    }

    public final void setDestroyed(long destroyed) {
        this.destroyed = destroyed;
    }

    public final float getExposure() {
        return exposure;
    }

    public final void setExposure(float exposure) {
        this.exposure = exposure;
    }

    /**
     * For the map tint: the infected share weighs first, the destroyed share second.
     */
    @Override
    public final long getPrimary() {
        return infected;
    }

    @Override
    public final long getSecondary() {
        return destroyed;
    }

    @Override
    public final Region getLimits() {
        // The region itself acts as the limits, and its getCapacity equals getTotal.
        return region;
    }

    public final long getTotal() {
        return region.getDeviceCount();
    }

    /**
     * Devices neither infected nor destroyed.
     */
    public final long getHealthy() {
        // The setters keep no bounds, so callers must keep infected plus destroyed within the
        // total or this goes below zero. For BELARUS, 8,000,000 minus 3,000,000 infected minus
        // 1,000,000 destroyed leaves 4,000,000.
        return getTotal() - infected - destroyed;
    }

    public String toString() {
        return "RegionData(region=" + region + ", infected=" + infected + ", destroyed=" + destroyed + ", exposure=" + exposure + ")";
    }
}

/*
 * Holds the mutable state of one virus run's world, which a save keeps and a running game updates.
 * The seven-argument constructor stores the map it is given as is, so the caller's map and the one
 * getRegions returns are the same object. The one-argument constructor starts a fresh world and
 * fills that map with a zeroed RegionData for every Region. The setters change only the scalar
 * fields, while region entries change through the map itself.
 */
package unnamed;

import java.util.EnumMap;

/**
 * The saved state of a virus run's world: the start region, the hours played, the status, the
 * antivirus progress, the two one-time alerts and every region's state.
 */
public final class WorldData {
    /**
     * Final: the start region never changes during a run.
     */
    private final Region region;
    private int hours;
    private Outcome status;
    private float antivirusProgress;
    private boolean defenseStarted;
    private boolean everyDeviceInfected;
    /**
     * The reference is final, but the entries are not: callers change region states through
     * getRegions.
     */
    private final EnumMap<Region, RegionData> regions;

    public WorldData(Region region, int hours, Outcome status, float antivirusProgress, boolean defenseStarted, boolean everyDeviceInfected, EnumMap<Region, RegionData> regions) {
        this.region = region;
        this.hours = hours;
        this.status = status;
        this.antivirusProgress = antivirusProgress;
        this.defenseStarted = defenseStarted;
        this.everyDeviceInfected = everyDeviceInfected;
        this.regions = regions;
    }

    /**
     * A new world at hour 0 with no device infected yet.
     */
    public WorldData(Region region) {
        // A fresh run: hour 0, status GOES_ON, antivirus progress 0 and neither alert raised; the
        // map starts empty and is filled just below.
        this(region, 0, Outcome.GOES_ON, 0f, false, false, new EnumMap<Region, RegionData>(Region.class));
        for (Region each : Region.values()) {
            // Every Region gets an entry with zeros, so after this constructor getRegions().get(r)
            // is non-null for any Region r.
            regions.put(each, new RegionData(each, 0, 0, 0f));
        }
    }

    /**
     * The region the run started in.
     */
    public final Region getRegion() {
        return region;
    }

    public final int getHours() {
        return hours;
    }

    public final void setHours(int hours) {
        this.hours = hours;
    }

    public final Outcome getStatus() {
        return status;
    }

    public final void setStatus(Outcome status) {
        this.status = status;
    }

    public final float getAntivirusProgress() {
        return antivirusProgress;
    }

    public final void setAntivirusProgress(float antivirusProgress) {
        this.antivirusProgress = antivirusProgress;
    }

    public final boolean isDefenseStarted() {
        return defenseStarted;
    }

    public final void setDefenseStarted(boolean defenseStarted) {
        this.defenseStarted = defenseStarted;
    }

    public final boolean isEveryDeviceInfected() {
        return everyDeviceInfected;
    }

    public final void setEveryDeviceInfected(boolean everyDeviceInfected) {
        this.everyDeviceInfected = everyDeviceInfected;
    }

    /**
     * Returns the live map rather than a copy, so a change to an entry is a change to the saved
     * world.
     */
    public final EnumMap<Region, RegionData> getRegions() {
        return regions;
    }
}

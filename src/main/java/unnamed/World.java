/*
 * Runs the hourly virus simulation on a shared WorldData that it changes in place, so callers read
 * results from the same state object. Device totals are summed over all regions on each call
 * rather than cached. nextHour reads the perk stats as last computed, so recalculate must run
 * after perks change for them to count. Events such as a newly infected region, the defense
 * starting, every device reached and the run ending go to the SimulationListener from inside
 * nextHour.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

/**
 * The virus simulation: one step per game hour over the world's regions, driven by the malware's
 * perk stats (infectivity I, stealth S, destructiveness D) and the difficulty's balance values.
 *
 * Each hour, from the state at the start of the hour:
 * - Spread inside a region: healthy devices get infected at
 *   mutationRate * scaleFactor * speedMultiplier * (baseline + growthRate * I / noiseAmplitude) * regionFactor
 *   * infected * healthy / devices not destroyed (at least one device while any are infected and
 *   healthy).
 *   regionFactor is the mean over the three traits of the region (internet freedom, innovation,
 *   cybersecurity): 1 when the region perk of that trait has the region's rate bought, otherwise
 *   1 - (1 - m) * rangeFactor, with m the rate's multiplier (for cybersecurity the multiplier of
 *   the opposite rate, since more cybersecurity stops more).
 * - Destruction: with D > 0 infected devices are destroyed at D / 100 * smallStep * maxSpeed per
 *   hour (at least one).
 * - Cleaning: once the antivirus runs, infected devices are cleaned back to healthy at
 *   progress * frictionRate * tinyStep * minorBonus per hour.
 * - Crossing over: a region with no infected device gathers exposure from its infected neighbours
 *   (their infected share * bonusMultiplier) and from the whole world (the infected share *
 *   dampingFactor), both times boundary and its regionFactor; at exposure 1 it gets maxGenes infected devices.
 * - Defense: it starts when the hours reach warmupSteps or the noticed share (infected share plus
 *   destroyed share * jitterLimit) reaches smallStep * (baseline + S * minorBonus).
 * - Antivirus: after the defense started it advances by minimumStep * (baseline + destroyed share
 *   * attractionFactor) * max(decayFactor, 1 - S / 100 * pressureFactor) per hour.
 * The run is won when every device is destroyed, lost when the antivirus completes or no infected
 * device is left. A new world starts with populationSize infected devices in its start region.
 */
public final class World implements Simulation {
    private final WorldData state;
    private final DifficultyConfig config;
    private final PerkManager perks;
    private final SimulationListener listener;

    public World(WorldData state, DifficultyConfig config, PerkManager perks, SimulationListener listener) {
        this.state = state;
        this.config = config;
        this.perks = perks;
        this.listener = listener;
        // Seeding happens only for a fresh world, so a loaded run is never reseeded; the count is
        // capped at the start region's total.
        if (state.getHours() == 0 && getInfectedDevices() == 0 && getDestructedDevices() == 0) {
            RegionData start = state.getRegions().get(state.getRegion());
            start.setInfected(Math.min(config.getPopulationSize(), start.getTotal()));
        }
    }

    public final PerkManager getPerks() {
        return perks;
    }

    public final WorldData getState() {
        return state;
    }

    public final int getCurrentHour() {
        return state.getHours();
    }

    public final float getAntivirusProgress() {
        return state.getAntivirusProgress();
    }

    public final long getInfectedDevices() {
        long infected = 0;
        for (RegionData data : state.getRegions().values()) {
            infected += data.getInfected();
        }
        return infected;
    }

    public final long getDestructedDevices() {
        long destroyed = 0;
        for (RegionData data : state.getRegions().values()) {
            destroyed += data.getDestroyed();
        }
        return destroyed;
    }

    public final long getTotalDevices() {
        long total = 0;
        for (RegionData data : state.getRegions().values()) {
            total += data.getTotal();
        }
        return total;
    }

    /**
     * Recomputes the perk stats the next hours are driven by.
     */
    public final void recalculate() {
        perks.recalculateStats();
    }

    /**
     * The system interference perk sets the antivirus back: only jitterLimit of its progress is
     * kept.
     */
    public final void applyInterference() {
        // E.g. a jitterLimit of 0.5 turns a progress of 0.8 into 0.4.
        state.setAntivirusProgress(state.getAntivirusProgress() * config.getJitterLimit());
    }

    /**
     * How well the malware does in a region, from 0 to 1; see the class comment.
     */
    public final float getRegionFactor(Region region) {
        float sum = 0f;
        // The loop runs over the three region perks, one per trait.
        for (PerkType regionPerk : PerkType.Companion.getExcludedPerks()) {
            RegionRate rate = region.getRate(regionPerk);
            if (perks.isRateEnabled(regionPerk, rate)) {
                sum += 1f;
            } else {
                // Mirrors the rate by position: the first rate maps to the last and the last to
                // the first; with an odd count the middle one stays.
                RegionRate effective = regionPerk == PerkType.CYBERSECURITY ? RegionRate.values()[RegionRate.values().length - 1 - rate.ordinal()] : rate;
                // E.g. a multiplier of 0.6 with a rangeFactor of 0.5 adds 1 - 0.4 * 0.5 = 0.8.
                sum += 1f - (1f - effective.getMultiplier()) * config.getRangeFactor();
            }
        }
        // The mean over the three traits, so all three rates bought gives exactly 1.
        return sum / PerkType.Companion.getExcludedPerks().size();
    }

    /**
     * Advances the world one hour; does nothing once the run is over.
     */
    public final void nextHour() {
        // A finished run neither advances the hour nor fires events.
        if (state.getStatus() != Outcome.GOES_ON) {
            return;
        }
        state.setHours(state.getHours() + 1);
        PerkManager.Stats stats = perks.getStats();
        double infectivity = stats.getInfectivity();
        // Stealth and destructiveness are floored at 0 here; infectivity is left as is and the
        // spread rate is floored at 0 instead.
        double stealth = Math.max(stats.getStealth(), 0);
        double destructiveness = Math.max(stats.getDestructiveness(), 0);

        // The total and both world shares are taken before any region changes, so the whole hour
        // works from the starting state.
        long total = getTotalDevices();
        double infectedShare = (double) getInfectedDevices() / total;
        double destroyedShare = (double) getDestructedDevices() / total;
        double spreadRate = config.getMutationRate() * config.getScaleFactor() * config.getSpeedMultiplier() * Math.max(0.0, config.getBaseline() + config.getGrowthRate() * infectivity / config.getNoiseAmplitude());
        double destroyRate = destructiveness / 100.0 * config.getSmallStep() * config.getMaxSpeed();
        double cleanRate = state.getAntivirusProgress() * config.getFrictionRate() * config.getTinyStep() * config.getMinorBonus();

        // Shares of the neighbours as they were at the start of the hour.
        EnumMap<Region, Double> shares = new EnumMap<>(Region.class);
        for (Map.Entry<Region, RegionData> entry : state.getRegions().entrySet()) {
            RegionData data = entry.getValue();
            shares.put(entry.getKey(), (double) data.getInfected() / data.getTotal());
        }

        for (Map.Entry<Region, RegionData> entry : state.getRegions().entrySet()) {
            Region region = entry.getKey();
            RegionData data = entry.getValue();
            float regionFactor = getRegionFactor(region);
            long infected = data.getInfected();
            if (infected > 0) {
                long healthy = data.getHealthy();
                long newInfected = 0;
                if (healthy > 0 && spreadRate > 0) {
                    // The divisor is at least the infected count, so it is positive here. E.g. a
                    // rate times factor of 0.5, 10 infected, 90 healthy, 100 total and none
                    // destroyed gives 4.5, rounded up to 5.
                    newInfected = Math.min(healthy, (long) Math.ceil(spreadRate * regionFactor * infected * healthy / (data.getTotal() - data.getDestroyed())));
                }
                // Rounding up destroys at least one device whenever the rate is positive, e.g. 10
                // infected at 0.05 gives 1.
                long destroyed = destroyRate > 0 ? Math.min(infected, (long) Math.ceil(infected * destroyRate)) : 0;
                // Cleaning rounds down and is capped at what destruction left, so the infected
                // count never goes negative.
                long cleaned = Math.min(infected - destroyed, (long) Math.floor(infected * cleanRate));
                // Destroyed and cleaned devices come only from the infected at the start of the
                // hour, never from the ones infected this hour.
                data.setInfected(infected + newInfected - destroyed - cleaned);
                data.setDestroyed(data.getDestroyed() + destroyed);
            } else if (data.getHealthy() > 0) {
                double exposure = infectedShare * config.getDampingFactor();
                for (Region neighbour : region.getNeighbours()) {
                    exposure += shares.get(neighbour) * config.getBonusMultiplier();
                }
                // Exposure builds up across hours, e.g. 0.3 per hour crosses 1 on the fourth hour.
                data.setExposure((float) (data.getExposure() + exposure * config.getBoundary() * regionFactor));
                if (data.getExposure() >= 1f) {
                    // Reaching 1 sets exposure back to 0; any amount above 1 is dropped.
                    data.setExposure(0f);
                    data.setInfected(Math.min(config.getMaxGenes(), data.getHealthy()));
                    listener.onRegionInfected(region);
                }
            }
        }

        // The check uses the start-of-hour shares, and the antivirus does not advance in the same
        // hour the defense starts.
        if (!state.isDefenseStarted()) {
            double noticed = infectedShare + destroyedShare * config.getJitterLimit();
            if (state.getHours() >= config.getWarmupSteps() || noticed >= config.getSmallStep() * (config.getBaseline() + stealth * config.getMinorBonus())) {
                state.setDefenseStarted(true);
                listener.onDefenseStarted();
            }
        } else {
            // Stealth slows the antivirus but never below decayFactor, e.g. stealth 50 with
            // pressureFactor 1 gives 0.5 unless decayFactor is higher.
            double stealthFactor = Math.max(config.getDecayFactor(), 1.0 - stealth / 100.0 * config.getPressureFactor());
            double step = config.getMinimumStep() * (config.getBaseline() + destroyedShare * config.getAttractionFactor()) * stealthFactor;
            // Capped at 1, the value the outcome check below treats as completion.
            state.setAntivirusProgress((float) Math.min(1.0, state.getAntivirusProgress() + step));
        }

        long infectedNow = getInfectedDevices();
        long destroyedNow = getDestructedDevices();
        // Destroyed devices count as reached, and the event fires only once per run.
        if (!state.isEveryDeviceInfected() && infectedNow + destroyedNow == total) {
            state.setEveryDeviceInfected(true);
            listener.onEveryDeviceInfected();
        }
        // Victory is checked first, so destroying every device wins even if the antivirus
        // completes in the same hour, and an all-destroyed world, which also has no infected
        // device, is never reported as devices gone.
        if (destroyedNow == total) {
            state.setStatus(Outcome.ALL_DESTROYED);
            listener.onVictory();
        } else if (state.getAntivirusProgress() >= 1f) {
            state.setStatus(Outcome.VIRUS_DEFEATED);
            listener.onAntivirusCompleted();
        } else if (infectedNow == 0) {
            state.setStatus(Outcome.VIRUS_DEFEATED);
            listener.onDevicesGone();
        }
    }
}

/*
 * Unit tests that drive World directly, with no screens involved. Each test builds a WorldData
 * state, a DifficultyConfig and a PerkManager made from chosen perk levels, then steps the run
 * with nextHour and checks both the state and the callbacks fired. The listener built in world()
 * turns each callback into a short word in the shared events list. Comparing events.toString()
 * therefore checks exactly which callbacks fired and in what order. The helpers perks() and
 * everyRegion() build the perk levels and region shares that a test starts from.
 */
package ru.zennetor.hackersimulator.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.junit.Test;

import unnamed.DefaultConfig;
import unnamed.DifficultyConfig;
import unnamed.GameBalanceConfig;
import unnamed.MalwareData;
import unnamed.Outcome;
import unnamed.PerkData;
import unnamed.PerkManager;
import unnamed.PerkTree;
import unnamed.PerkType;
import unnamed.Region;
import unnamed.RegionData;
import unnamed.RegionRate;
import unnamed.SimulationListener;
import unnamed.ThreatType;
import unnamed.World;
import unnamed.WorldData;

/** The rules of the infection (World) and of the perks (the perk trees) the run rests on. */
public class VirusRulesTest {
    /**
     * The two-argument world() uses this config. Its population size and max genes are the
     * infected counts the first test expects.
     */
    private final DifficultyConfig medium = new GameBalanceConfig();
    /**
     * The listener fills this list. JUnit makes a new instance for each test method, so every test
     * starts with it empty. A test that builds a second world clears it first, so that world's
     * events are checked alone.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void infectionGrowsInTheStartRegionThenCrossesToANeighbour() {
        // A new run in Ukraine holds medium.getPopulationSize() infected devices there at once,
        // and that is the world's whole infected count.
        World world = world(new WorldData(Region.UKRAINE), perks(ThreatType.COMPUTER_VIRUS));
        EnumMap<Region, RegionData> regions = world.getState().getRegions();
        assertEquals(medium.getPopulationSize(), regions.get(Region.UKRAINE).getInfected());
        assertEquals(medium.getPopulationSize(), world.getInfectedDevices());
        // With no destructive perks, one hour only grows the infection and moves the hour counter
        // to 1.
        world.nextHour();
        assertEquals(1, world.getCurrentHour());
        assertTrue(regions.get(Region.UKRAINE).getInfected() > medium.getPopulationSize());
        // The world total still equals Ukraine's count, so after the first hour no other region is
        // infected.
        assertEquals(regions.get(Region.UKRAINE).getInfected(), world.getInfectedDevices());
        assertEquals(0, world.getDestructedDevices());

        // More infectivity spreads faster.
        World faster = world(new WorldData(Region.UKRAINE), perks(ThreatType.COMPUTER_VIRUS,
                PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, 3));
        // Both worlds advance in lockstep, so after 50 hours their counts are compared at the same
        // hour.
        for (int hour = 0; hour < 50; hour++) {
            world.nextHour();
            faster.nextHour();
        }
        assertTrue(faster.getInfectedDevices() > world.getInfectedDevices());

        // The base world is already at hour 51 here. It runs until the listener records "region".
        // The 2000-hour cap ends the loop if that never happens, and then assertNotNull fails.
        while (!events.contains("region") && world.getCurrentHour() < 2000) {
            world.nextHour();
        }
        Region reached = null;
        // Any region other than Ukraine with infected devices counts. If several qualify, the last
        // one in Region order is kept.
        for (RegionData data : regions.values()) {
            if (data.getRegion() != Region.UKRAINE && data.getInfected() > 0) {
                reached = data.getRegion();
            }
        }
        assertNotNull(reached);
        assertTrue(reached + " borders Ukraine", Region.UKRAINE.getNeighbours().contains(reached));
        // A newly reached region starts with medium.getMaxGenes() infected devices, not with the
        // start region's population size.
        assertEquals(medium.getMaxGenes(), regions.get(reached).getInfected());
    }

    @Test
    public void regionPerkRatesMakeTheirRegionsEasy() {
        PerkManager perks = perks(ThreatType.COMPUTER_VIRUS);
        World world = world(new WorldData(Region.CANADA), perks);
        // Before any rate is bought, Canada's factor is below 1.
        float before = world.getRegionFactor(Region.CANADA);
        assertTrue(before < 1f);
        // Canada's rates are high on all three traits.
        assertTrue(perks.applyRate(PerkType.INTERNET_FREEDOM, RegionRate.HIGH, world));
        assertFalse(perks.applyRate(PerkType.INTERNET_FREEDOM, RegionRate.HIGH, world));
        // A low innovation rate can still be bought for a region whose innovation is high, and it
        // leaves the factor to internet freedom alone.
        assertTrue(perks.applyRate(PerkType.INNOVATION, RegionRate.LOW, world));
        float internetFreedomOnly = world.getRegionFactor(Region.CANADA);
        assertTrue(internetFreedomOnly > before);
        assertTrue(perks.applyRate(PerkType.INNOVATION, RegionRate.HIGH, world));
        assertTrue(perks.applyRate(PerkType.CYBERSECURITY, RegionRate.HIGH, world));
        // Once all three high rates are bought, Canada's factor reaches exactly 1, within 1e-6.
        assertEquals(1f, world.getRegionFactor(Region.CANADA), 1e-6f);
        // Each bought rate stays enabled on its own: buying the high rate does not turn the low
        // one off, and a rate never bought stays off.
        assertTrue(perks.isRateEnabled(PerkType.INNOVATION, RegionRate.LOW));
        assertFalse(perks.isRateEnabled(PerkType.INNOVATION, RegionRate.MEDIUM));
        // Kazakhstan is low on all three: the bought high rates leave it as it was.
        assertTrue(world.getRegionFactor(Region.KAZAKHSTAN) < 1f);
    }

    @Test
    public void destroyedWorldWinsTheRunAndEndsIt() {
        // The run starts at hour 300 with the antivirus at 0.2. everyRegion(0.99999, -1) leaves
        // almost every device destroyed and the rest infected. For example, a region of 1,000,000
        // devices gets 999,990 destroyed and 10 infected.
        WorldData state = new WorldData(Region.CANADA, 300, Outcome.GOES_ON, 0.2f, true, true, everyRegion(0.99999, -1));
        // These are the destructive perk levels, on top of the root and advert perks.
        World world = world(state, perks(ThreatType.COMPUTER_VIRUS, PerkType.RANDOM_DRIVE_OPENING, 1,
                PerkType.DELETE_RANDOM_FILES, 2, PerkType.MALFUNCTIONING_COOLING_SYSTEM, 1));
        long destroyed = world.getDestructedDevices();
        world.nextHour();
        assertTrue(world.getDestructedDevices() > destroyed);
        // The loop stops when the status leaves GOES_ON. The 1000-hour cap keeps it from running
        // forever if the run never ends.
        while (state.getStatus() == Outcome.GOES_ON && state.getHours() < 1000) {
            world.nextHour();
        }
        assertEquals(Outcome.ALL_DESTROYED, state.getStatus());
        assertEquals(world.getTotalDevices(), world.getDestructedDevices());
        // The end of the run fires only onVictory. Any other callback, such as "all", would change
        // this string.
        assertEquals("[victory]", events.toString());
        int end = state.getHours();
        // Once the run has ended, nextHour neither moves the hour nor fires another event.
        world.nextHour();
        assertEquals(end, state.getHours());
        assertEquals(1, events.size());
    }

    @Test
    public void completedAntivirusOrNoInfectedDeviceLosesTheRun() {
        // With nothing destroyed and every device infected, only the antivirus at 0.9999 can end
        // this run. One hour completes it, and the progress is held at exactly 1.
        WorldData cured = new WorldData(Region.CANADA, 400, Outcome.GOES_ON, 0.9999f, true, true, everyRegion(0, -1));
        World world = world(cured, perks(ThreatType.COMPUTER_VIRUS));
        world.nextHour();
        assertEquals(Outcome.VIRUS_DEFEATED, cured.getStatus());
        assertEquals(1f, cured.getAntivirusProgress(), 0f);
        assertEquals("[antivirus]", events.toString());

        events.clear();
        // everyRegion(0.5, 0) destroys half of each region's devices and infects none. With no
        // infected device, one hour ends the run as lost and fires onDevicesGone alone.
        WorldData gone = new WorldData(Region.CANADA, 400, Outcome.GOES_ON, 0.5f, true, false, everyRegion(0.5, 0));
        world(gone, perks(ThreatType.COMPUTER_VIRUS)).nextHour();
        assertEquals(Outcome.VIRUS_DEFEATED, gone.getStatus());
        assertEquals("[gone]", events.toString());
    }

    @Test
    public void defenseStartsOnceAtItsHourThenTheAntivirusAdvancesSlowerWithStealth() {
        // The warmup length comes from DefaultConfig, which this test passes to World in place of
        // the medium config.
        int warmup = new DefaultConfig().getWarmupSteps();
        // The run starts two hours before the warmup ends. The infected share 0.000001 gives, for
        // example, one infected device per 1,000,000.
        WorldData state = new WorldData(Region.CHINA, warmup - 2, Outcome.GOES_ON, 0f, false, false, everyRegion(0, 0.000001));
        World world = world(state, perks(ThreatType.COMPUTER_VIRUS), new DefaultConfig());
        world.nextHour();
        assertFalse(state.isDefenseStarted());
        // Defense starts on the hour that reaches the warmup, the second call here. The progress
        // stays 0 on that hour and first moves on the next one.
        world.nextHour();
        assertTrue(state.isDefenseStarted());
        assertEquals(0f, state.getAntivirusProgress(), 0f);
        world.nextHour();
        float step = state.getAntivirusProgress();
        assertTrue(step > 0);
        // Three hours have passed but "defense" appears once: defense starts only once.
        assertEquals("[defense]", events.toString());

        // This run starts already at the warmup hour, so the step taken during its single hour can
        // be compared with the first step measured above.
        WorldData stealthy = new WorldData(Region.CHINA, warmup, Outcome.GOES_ON, 0f, true, false, everyRegion(0, 0.000001));
        world(stealthy, perks(ThreatType.COMPUTER_VIRUS, PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, 3,
                PerkType.CODE_COMPLICATION, 2), new DefaultConfig()).nextHour();
        // With the stealth perks bought, the antivirus advances by less in one hour than without
        // them.
        assertTrue(stealthy.getAntivirusProgress() < step);
    }

    @Test
    public void perksOpenAlongTheTreeUpToTheirLastLevel() {
        PerkManager perks = perks(ThreatType.COMPUTER_VIRUS);
        World world = world(new WorldData(Region.CANADA), perks);
        // The infectivity of a new run, with only the root and advert perks owned, is 10.
        assertEquals(10, perks.getStats().getInfectivity());
        assertTrue(perks.isPerkUnlocked(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER));
        assertFalse(perks.isPerkUnlocked(PerkType.AUTORUN_ON_CDS));
        // A locked perk cannot be bought, and nothing counts as active yet, so the root and advert
        // perks are not counted.
        assertFalse(perks.upgradePerk(PerkType.AUTORUN_ON_CDS, world));
        assertEquals(0, perks.countActivePerks());

        for (int level = 1; level <= 3; level++) {
            assertTrue(perks.upgradePerk(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, world));
        }
        // Three is this perk's last level: after it, both canUpgrade and upgradePerk refuse.
        assertFalse(perks.canUpgrade(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER));
        assertFalse(perks.upgradePerk(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, world));
        assertEquals(3, perks.getPerksData().get(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER).getValue());
        // Each level adds 4 infectivity and takes 1 stealth, so three levels give 22 and 7.
        assertEquals(10 + 3 * 4, perks.getStats().getInfectivity());
        assertEquals(10 - 3, perks.getStats().getStealth());
        assertEquals(1, perks.countActivePerks());

        // The BIOS perk needs both autoruns.
        assertTrue(perks.upgradePerk(PerkType.AUTORUN_ON_CDS, world));
        assertFalse(perks.isPerkUnlocked(PerkType.BIOS_MODIFICATION));
        assertTrue(perks.upgradePerk(PerkType.AUTORUN_ON_FLASH_MEDIA, world));
        assertTrue(perks.isPerkUnlocked(PerkType.BIOS_MODIFICATION));
    }

    @Test
    public void everyMalwareHasConfigsAndPlacesForItsWholeTree() {
        for (ThreatType type : ThreatType.values()) {
            // Even with an empty map, each malware's plan has a config, a place in the chain and a
            // level-0 entry for every node of its tree.
            MalwareData data = type.createPlan(new EnumMap<PerkType, PerkData>(PerkType.class));
            PerkManager perks = data.getPerkStats();
            for (PerkType perk : perks.getPerkTree().getNodes().keySet()) {
                assertNotNull(type + " " + perk + " config", perks.getPerkConfigs().get(perk));
                assertNotNull(type + " " + perk + " place", data.getPerksChain().getCoordinates().get(perk));
                assertEquals(type + " " + perk + " starts at 0", 0, perks.getPerksData().get(perk).getValue());
            }
            assertTrue(type + " opens from its root", perks.getPerkTree().getNodes().containsKey(PerkType.ROOT));
        }
    }

    private World world(WorldData state, PerkManager perks) {
        return world(state, perks, medium);
    }

    private World world(WorldData state, PerkManager perks, DifficultyConfig config) {
        // Each callback adds one fixed word to events, which the tests then compare as a string.
        return new World(state, config, perks, new SimulationListener() {
            @Override
            public void onVictory() {
                events.add("victory");
            }

            @Override
            public void onRegionInfected(Region region) {
                events.add("region");
            }

            @Override
            public void onDevicesGone() {
                events.add("gone");
            }

            @Override
            public void onAntivirusCompleted() {
                events.add("antivirus");
            }

            @Override
            public void onDefenseStarted() {
                events.add("defense");
            }

            @Override
            public void onEveryDeviceInfected() {
                events.add("all");
            }
        });
    }

    /** The malware's perks as a new run has them (root and advert owned) plus the given levels. */
    private static PerkManager perks(ThreatType type, Object... levels) {
        // levels alternate a PerkType and an Integer level. An odd length throws
        // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException. Later pairs
        // replace earlier ones, including the root and advert entries. For example, perks(type,
        // FILE_INFECTION_WITHIN_THE_COMPUTER, 3) adds that perk at level 3.
        EnumMap<PerkType, PerkData> data = new EnumMap<>(PerkType.class);
        data.put(PerkType.ROOT, new PerkData(1));
        data.put(PerkType.ADVERT, new PerkData(1));
        for (int i = 0; i < levels.length; i += 2) {
            data.put((PerkType) levels[i], new PerkData((Integer) levels[i + 1]));
        }
        return type.createPlan(data).getPerkStats();
    }

    /** Every region with the shares of its devices destroyed and infected; infected -1 means the rest. */
    private static EnumMap<Region, RegionData> everyRegion(double destroyed, double infected) {
        EnumMap<Region, RegionData> regions = new EnumMap<>(Region.class);
        for (Region region : Region.values()) {
            long total = region.getDeviceCount();
            // The cast truncates toward zero, so a share of a small region can round down to no
            // devices.
            long gone = (long) (total * destroyed);
            // When infected is negative, every device not destroyed is infected. Otherwise
            // infected is its own share of the total, truncated the same way.
            regions.put(region, new RegionData(region, infected < 0 ? total - gone : (long) (total * infected), gone, 0f));
        }
        return regions;
    }
}

/*
 * Lists the threat types, each with a fixed level and its own createPlan. createPlan builds a perk
 * tree of the matching kind from the given perk data, then pairs that tree with a perks chain of
 * the matching kind inside a MalwareData.
 */
package unnamed;

import java.util.EnumMap;

public enum ThreatType {
    COMPUTER_VIRUS(0) {
        @Override
        public MalwareData createPlan(EnumMap<PerkType, PerkData> perksData) {
            VirusPerkTree plan = new VirusPerkTree(perksData);
            // The tree is built before getPerkTree is handed to the chain.
            plan.build();

            return new MalwareData(plan, new ThreatPerksChain(plan.getPerkTree()));
        }
    },
    NETWORK_WORM(30) {
        @Override
        public MalwareData createPlan(EnumMap<PerkType, PerkData> perksData) {
            PerkTree2 plan = new PerkTree2(perksData);
            plan.build();

            return new MalwareData(plan, new WormPerksChain(plan.getPerkTree()));
        }
    },
    RANSOMWARE(35) {
        @Override
        public MalwareData createPlan(EnumMap<PerkType, PerkData> perksData) {
            PerkTree3 plan = new PerkTree3(perksData);
            plan.build();

            return new MalwareData(plan, new RansomwarePerksChain(plan.getPerkTree()));
        }
    };

    /**
     * Fixed for each constant: 0, 30 or 35. It is read through getLevel.
     */
    private final int level;

    ThreatType(int level) {
        this.level = level;
    }

    public abstract MalwareData createPlan(EnumMap<PerkType, PerkData> perksData);

    public final int getLevel() {
        return level;
    }
}

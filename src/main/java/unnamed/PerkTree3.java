/*
 * Perk manager whose configs and tree come from PerkConfigInitializer and PerkChainInitializer;
 * both are built once in the constructor and returned unchanged by the two getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;

public final class PerkTree3 extends PerkManager {

    private final EnumMap<PerkType, PerkConfig> perkConfigs;
    private final PerkTree perkChain;

    /**
     * Java requires super to run first, so PerkManager receives perksData before the null check
     * runs.
     */
    public PerkTree3(EnumMap<PerkType, PerkData> perksData) {
        super(perksData);
        Intrinsics.checkNotNullParameter(perksData, "perksData");
        this.perkConfigs = buildPerksMap(PerkConfigInitializer.INSTANCE);
        this.perkChain = buildPerkTree(PerkChainInitializer.INSTANCE);
    }

    @Override
    public PerkTree getPerkTree() {
        return this.perkChain;
    }

    @Override
    public EnumMap<PerkType, PerkConfig> getPerkConfigs() {
        return this.perkConfigs;
    }
}

/*
 * A PerkManager whose perk configs and tree come from PerkConfigBuilder and PerkChainBuilder. Each
 * instance builds both once, and the getters return those same objects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;

public final class PerkTree2 extends PerkManager {

	public PerkTree2(EnumMap<PerkType, PerkData> perksData) {
		super(perksData);
		Intrinsics.checkNotNullParameter(perksData, "perksData");
	}

	@Override
	public PerkTree getPerkTree() {
		return this.perkChain;
	}

	@Override
	public EnumMap<PerkType, PerkConfig> getPerkConfigs() {
		return this.perkConfig;
	}

	/**
	 * Field initializers run after super(perksData) returns. Any call to these getters from the
	 * PerkManager constructor would see null.
	 */
	private final EnumMap<PerkType, PerkConfig> perkConfig = buildPerksMap(PerkConfigBuilder.INSTANCE);
	private final PerkTree perkChain = buildPerkTree(PerkChainBuilder.INSTANCE);


}

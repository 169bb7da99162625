/*
 * Tracks perk levels against configs and a perk tree that a subclass supplies, and sums each
 * config's stats weighted by level into a Stats snapshot. Levels live in one EnumMap shared with
 * the caller: a plain perk stores its level there, and a region perk stores a bitmask with one bit
 * per RegionRate ordinal in the same int. upgradePerk checks the tree through isPerkUnlocked and
 * the cap through canUpgrade, raises the level, rebuilds stats, then runs the config's onUpgrade
 * hook. applyRate sets a bit and runs the same hook. build gives every configured perk an entry
 * and sums the stats, which stay all zero until recalculateStats first runs.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the configs and the tree through the two abstract getters, which every method
 * calls again on each use rather than caching.
 */
public abstract class PerkManager {

	/**
	 * Snapshot of the four summed stats. Each is held in an int delegate and read back through the
	 * matching entry of delegatedProperties.
	 */
	public static final class Stats {
		/**
		 * Order matters: the getters read index 0 for infectivity, 1 for stealth, 2 for
		 * destructiveness and 3 for bitcoinsPerTick, matching the array built in the static block.
		 */
		static final KProperty<Object>[] delegatedProperties;

		private final IntDelegate infectivity$delegate;
		private final IntDelegate stealth$delegate;
		private final IntDelegate destructiveness$delegate;
		private final IntDelegate bitcoinsPerTick$delegate;

		public final int getInfectivity() {
			return ((Number) this.infectivity$delegate.getValue(this, delegatedProperties[0])).intValue();
		}

		public final int getStealth() {
			return ((Number) this.stealth$delegate.getValue(this, delegatedProperties[1])).intValue();
		}

		public final int getDestructiveness() {
			return ((Number) this.destructiveness$delegate.getValue(this, delegatedProperties[2])).intValue();
		}

		public final int getBitcoinsPerTick() {
			return ((Number) this.bitcoinsPerTick$delegate.getValue(this, delegatedProperties[3])).intValue();
		}

		public Stats(int infectivity, int stealth, int destructiveness, int bitcoinsPerTick) {
			super();
			this.infectivity$delegate = PropertyDelegate.create(infectivity);
			this.stealth$delegate = PropertyDelegate.create(stealth);
			this.destructiveness$delegate = PropertyDelegate.create(destructiveness);
			this.bitcoinsPerTick$delegate = PropertyDelegate.create(bitcoinsPerTick);
		}

		static {
			// Each reference names one property and its getter signature. Reflection.property1
			// registers it, and its return value is not kept.
			PropertyReference1Impl infectivityRef = new PropertyReference1Impl(PerkManager.Stats.class, "infectivity", "getInfectivity()I", 0);
			Reflection.property1(infectivityRef);
			PropertyReference1Impl stealthRef = new PropertyReference1Impl(PerkManager.Stats.class, "stealth", "getStealth()I", 0);
			Reflection.property1(stealthRef);
			PropertyReference1Impl destructivenessRef = new PropertyReference1Impl(PerkManager.Stats.class, "destructiveness", "getDestructiveness()I", 0);
			Reflection.property1(destructivenessRef);
			PropertyReference1Impl bitcoinsPerTickRef = new PropertyReference1Impl(PerkManager.Stats.class, "bitcoinsPerTick", "getBitcoinsPerTick()I", 0);
			Reflection.property1(bitcoinsPerTickRef);
			delegatedProperties = new KProperty[]{infectivityRef, stealthRef, destructivenessRef, bitcoinsPerTickRef};
		}

		/**
		 * Each set bit of defaultsMask replaces one argument with 0: 1 for infectivity, 2 for
		 * stealth, 4 for destructiveness and 8 for bitcoinsPerTick. For example, mask 5 keeps only
		 * stealth and bitcoinsPerTick as given. The marker is not read.
		 */
		public Stats(int infectivity, int stealth, int destructiveness, int bitcoinsPerTick, int defaultsMask, DefaultConstructorMarker marker) {
			this((defaultsMask & 1) != 0 ? 0 : infectivity, (defaultsMask & 2) != 0 ? 0 : stealth, (defaultsMask & 4) != 0 ? 0 : destructiveness, (defaultsMask & 8) != 0 ? 0 : bitcoinsPerTick);
		}

		/**
		 * Mask 15 sets all four bits, so every stat starts at 0.
		 */
		public Stats() {
			this(0, 0, 0, 0, 15, null);
		}
	}

	/**
	 * Swapped for a new instance by recalculateStats and never changed in place. It starts all
	 * zero.
	 */
	private Stats stats;
	/**
	 * The caller's map is stored as passed and returned by getPerksData, so changes made through
	 * either reference are seen by the other.
	 */
	private final EnumMap<PerkType, PerkData> perksData;

	public abstract PerkTree getPerkTree();
	public abstract EnumMap<PerkType, PerkConfig> getPerkConfigs();

	/**
	 * Walks the configs, not the data, so entries for unconfigured perks are ignored and a
	 * configured perk with no entry counts as level 0. Each stat adds the config value times the
	 * stored value: a perk with infectivity 3 at level 2 adds 6.
	 */
	public final void recalculateStats() {
		int infectivityEnhancers = 0;
		int stealthEnhancers = 0;
		int destructivenessEnhancers = 0;
		int micropaymentBitcoins = 0;

		for (Map.Entry<PerkType, PerkConfig> perkEntry : getPerkConfigs().entrySet()) {
			PerkType perkType = perkEntry.getKey();
			PerkConfig perkConfig = perkEntry.getValue();

			PerkData perkData = (PerkData) this.getPerksData().get(perkType);
			int perkLevel;
			if (perkData == null) {
				perkLevel = 0;
			} else {
				perkLevel = perkData.getValue();
			}

			infectivityEnhancers += perkConfig.getInfectivity() * perkLevel;
			stealthEnhancers += perkConfig.getStealth() * perkLevel;
			destructivenessEnhancers += perkConfig.getDestructiveness() * perkLevel;
			micropaymentBitcoins += perkConfig.getBitcoinsPerTick() * perkLevel;
		}

		RangesKt.coerceAtMost(infectivityEnhancers, 100);
		RangesKt.coerceAtMost(stealthEnhancers, 100);
		RangesKt.coerceAtMost(destructivenessEnhancers, 100);
		this.stats = new Stats(infectivityEnhancers, stealthEnhancers, destructivenessEnhancers, micropaymentBitcoins);
	}

	/**
	 * False when the perk has no data entry or no config. Otherwise true only while the stored
	 * level is below maxLevel: level 2 of max 3 gives true, and 3 of 3 gives false.
	 */
	public final boolean canUpgrade(PerkType perkType) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");

		PerkData perkData = this.perksData.get(perkType);
		Integer currentLevel;
		if (perkData == null) {
			currentLevel = null;
		} else {
			currentLevel = perkData.getValue();
		}
		if (currentLevel == null) {
			return false;
		}

		int perkLevel = currentLevel;
		Integer maxLevel = null;
		PerkConfig perkConfig = (PerkConfig) this.getPerkConfigs().get(perkType);
		if (perkConfig != null) {
			maxLevel = perkConfig.getMaxLevel();
		}
		if (maxLevel == null) {
			return false;
		}

		return perkLevel < maxLevel.intValue();
	}

	/**
	 * Counts perks whose stored value is at least 1, leaving out ADVERT and ROOT whatever their
	 * value. The isEmpty test only skips the loop.
	 */
	public final int countActivePerks() {
		Map<PerkType, PerkData> perks = this.perksData;
		int count = 0;
		if (!perks.isEmpty()) {
			for (Map.Entry<PerkType, PerkData> entry : perks.entrySet()) {
				if (entry.getKey() != PerkType.ADVERT && entry.getKey() != PerkType.ROOT && entry.getValue().getValue() >= 1) {
					count++;
				}
			}
		}

		return count;
	}

	/**
	 * Adds a level-0 entry for each configured perk missing from the data. Existing entries,
	 * including ones with no config, are left as they are.
	 */
	public final void fillMissingPerks() {
		for (Map.Entry<PerkType, PerkConfig> entry : this.getPerkConfigs().entrySet()) {
			PerkType perkType = entry.getKey();
			if (!this.getPerksData().containsKey(perkType)) {
				this.getPerksData().put(perkType, new PerkData(0));
			}
		}
	}

	/**
	 * The data map is not matched against the configs here; that happens only when
	 * fillMissingPerks runs.
	 */
	public PerkManager(EnumMap<PerkType, PerkData> perksData) {
		super();
		Intrinsics.checkNotNullParameter(perksData, "perksData");
		this.perksData = perksData;
		this.stats = new Stats(0, 0, 0, 0, 15, null);
	}

	/**
	 * Creates an empty EnumMap keyed by PerkType, lets the block fill it and returns that same
	 * map.
	 */
	protected final EnumMap<PerkType, PerkConfig> buildPerksMap(Function1<? super EnumMap<PerkType, PerkConfig>, Unit> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		EnumMap<PerkType, PerkConfig> result = new EnumMap<>(PerkType.class);
		block.invoke(result);
		return result;
	}

	/**
	 * Same pattern for the tree: the block configures a fresh PerkTreeBuilder, and the built tree
	 * is returned.
	 */
	protected final PerkTree buildPerkTree(Function1<? super PerkTree.PerkTreeBuilder, Unit> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		PerkTree.PerkTreeBuilder builder = new PerkTree.PerkTreeBuilder();
		block.invoke(builder);
		return builder.build();
	}

	public final Stats getStats() {
		return this.stats;
	}

	public final EnumMap<PerkType, PerkData> getPerksData() {
		return this.perksData;
	}

	/**
	 * A perk with no tree node is locked. Otherwise it counts prerequisites whose stored value is
	 * above 0. A missing entry counts as 0, and a prerequisite listed twice counts twice.
	 */
	public final boolean isPerkUnlocked(PerkType perkType) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		PerkTree.PerkNode node = (PerkTree.PerkNode) this.getPerkTree().getNodes().get(perkType);
		boolean unlocked = false;
		if (node != null) {
			List<PerkType> previousPerks = node.getPreviousPerks();
			int countActivePreviousPerks;
			if (previousPerks instanceof Collection && previousPerks.isEmpty()) {
				countActivePreviousPerks = 0;
			} else {
				Iterator<PerkType> iterator = previousPerks.iterator();
				countActivePreviousPerks = 0;
				while (iterator.hasNext()) {
					PerkType previousPerk = iterator.next();
					PerkData perkData = (PerkData) this.getPerksData().get(previousPerk);
					if ((perkData == null ? 0 : perkData.getValue()) > 0 && ++countActivePreviousPerks < 0) {
						CollectionsKt.throwCountOverflow();
						throw null;
					}
				}
			}

			PerkTree.PerkUnlockMode condition = node.getCondition();
			switch (condition) {
				// Unlocks only when every listed prerequisite is active. With prerequisites A and
				// B and only A above 0, the count is 1, not 2, so the perk stays locked. An empty
				// list gives 0 == 0 and unlocks.
				case ALL_PERKS_UPGRADED:
					if (countActivePreviousPerks == node.getPreviousPerks().size()) {
						break;
					}
					return unlocked;
				// Unlocks when at least one prerequisite is active or the list is empty.
				case AT_LEAST_ONE_PREV_PERK_UPGRADED:
					if (countActivePreviousPerks < 1 && !node.getPreviousPerks().isEmpty()) {
						return unlocked;
					}
					break;
				default:
					throw new NoWhenBranchMatchedException();
			}

			unlocked = true;
		}

		return unlocked;
	}

	/**
	 * No data entry means no rate is enabled. Otherwise, OR-ing the rate's bit into the mask
	 * leaves the mask unchanged only if that bit is already set. With mask 5 (binary 101), ordinal
	 * 2 gives 4|5 = 5, so true, and ordinal 1 gives 2|5 = 7, so false.
	 */
	public final boolean isRateEnabled(PerkType perkType, RegionRate regionRate) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		Intrinsics.checkNotNullParameter(regionRate, "regionRate");
		int ordinal = regionRate.ordinal();

		PerkData perkData = this.perksData.get(perkType);
		Integer enabledRates;
		if (perkData == null) {
			enabledRates = null;
		} else {
			enabledRates = perkData.getValue();
		}
		if (enabledRates == null) {
			return false;
		}

		int enabledRegions = enabledRates;
		return (1 << ordinal | enabledRegions) == enabledRegions;
	}

	/**
	 * Returns false when the rate's bit is already set or the perk has no data entry. Otherwise it
	 * sets the bit, keeps the other rates' bits and passes the whole new mask, not a level, to
	 * onUpgrade. Unlike upgradePerk, it does not call recalculateStats.
	 */
	public final boolean applyRate(PerkType perkType, RegionRate regionRate, Simulation world) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		Intrinsics.checkNotNullParameter(regionRate, "regionRate");
		Intrinsics.checkNotNullParameter(world, "world");
		boolean applied = false;
		if (this.isRateEnabled(perkType, regionRate)) {
			return false;
		} else {
			int ordinal = regionRate.ordinal();

			PerkData perkData = (PerkData) this.perksData.get(perkType);
			if (perkData != null) {
				perkData.setValue(1 << ordinal | perkData.getValue());
				PerkConfig perkConfig = (PerkConfig) this.getPerkConfigs().get(perkType);
				if (perkConfig != null) {
					Function2<Simulation, Integer, Unit> onUpgrade = perkConfig.getOnUpgrade();
					if (onUpgrade != null) {
						onUpgrade.invoke(world, perkData.getValue());
					}
				}

				applied = true;
			}

			return applied;
		}
	}

	/**
	 * Both gates must pass: isPerkUnlocked for the tree and canUpgrade for the cap. The level
	 * rises by one and stats are rebuilt before onUpgrade gets the new level: level 1 becomes 2
	 * and the hook receives 2.
	 */
	public final boolean upgradePerk(PerkType perkType, Simulation world) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		Intrinsics.checkNotNullParameter(world, "world");
		boolean upgraded = false;
		if (!this.isPerkUnlocked(perkType)) {
			return false;
		} else if (!this.canUpgrade(perkType)) {
			return false;
		} else {
			PerkData perkData = (PerkData) this.perksData.get(perkType);
			if (perkData != null) {
				perkData.setValue(perkData.getValue() + 1);
				this.recalculateStats();
				PerkConfig perkConfig = (PerkConfig) this.getPerkConfigs().get(perkType);
				if (perkConfig != null) {
					Function2<Simulation, Integer, Unit> onUpgrade = perkConfig.getOnUpgrade();
					if (onUpgrade != null) {
						int newLevel = perkData.getValue();
						onUpgrade.invoke(world, newLevel);
					}
				}

				upgraded = true;
			}

			return upgraded;
		}
	}

	/**
	 * Finishes a perk set made from saved data: every configured perk gets an entry and the stats
	 * are summed.
	 */
	public final void build() {
		fillMissingPerks();
		recalculateStats();
	}

	/**
	 * A perk is owned from level 1 on; for a region perk, once any rate is bought.
	 */
	public final boolean isPurchased(PerkType perkType) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		PerkData perkData = this.perksData.get(perkType);
		return perkData != null && perkData.getValue() >= 1;
	}

	/**
	 * A region perk's rate can be bought while the perk is open and that rate is not bought yet.
	 */
	public final boolean canApplyRate(PerkType perkType, RegionRate regionRate) {
		Intrinsics.checkNotNullParameter(perkType, "perkType");
		Intrinsics.checkNotNullParameter(regionRate, "regionRate");
		// The containsKey test covers the case in which applyRate would find no entry and return
		// false.
		return this.isPerkUnlocked(perkType) && this.perksData.containsKey(perkType) && !this.isRateEnabled(perkType, regionRate);
	}
}

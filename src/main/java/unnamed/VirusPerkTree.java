/*
 * Supplies PerkManager with the virus mode's perk configs and perk tree, both built once in the
 * constructor and returned as the same instances on every call. Every configured perk also appears
 * in the tree: ROOT leads to the three branch starts, the three region perks and the advert perk,
 * and each branch then chains down to its last perk.
 */
package unnamed;

import java.util.EnumMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * The computer virus's perks: an infection branch (file infection, autorun, BIOS), a stealth
 * branch (smaller and more complex code) and a destruction branch (drive opening, file deletion,
 * cooling failure), plus the three region perks and the advert perk.
 */
public final class VirusPerkTree extends PerkManager {
    private final EnumMap<PerkType, PerkConfig> perkConfigs;
    private final PerkTree perkChain;

    public VirusPerkTree(EnumMap<PerkType, PerkData> perksData) {
        // Both fields below are assigned only after this call returns, so getPerkConfigs and
        // getPerkTree give null while the PerkManager constructor runs.
        super(perksData);
        this.perkConfigs = buildPerksMap(config -> {
            config.put(PerkType.ROOT, new PerkConfig(10, 10, 0, 0, 1, 0, null));
            config.put(PerkType.ADVERT, new PerkConfig(0, 0, 0, 0, 3, 0, null));
            config.put(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, new PerkConfig(4, -1, 0, 0, 3, 20, null));
            config.put(PerkType.AUTORUN_ON_CDS, new PerkConfig(6, -2, 0, 0, 2, 30, null));
            config.put(PerkType.AUTORUN_ON_FLASH_MEDIA, new PerkConfig(8, -2, 0, 0, 2, 35, null));
            config.put(PerkType.BIOS_MODIFICATION, new PerkConfig(5, 3, 6, 0, 1, 60, null));
            config.put(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new PerkConfig(1, 2, 0, 0, 3, 20, null));
            config.put(PerkType.CODE_COMPLICATION, new PerkConfig(-1, 4, 0, 0, 2, 30, null));
            config.put(PerkType.POLYMORPHIC_CODE_CHANGE, new PerkConfig(-3, 8, 0, 0, 1, 50, null));
            config.put(PerkType.MODIFICATION_OF_SYSTEM_LIBRARIES, new PerkConfig(3, 3, 0, 0, 2, 40, null));
            config.put(PerkType.RANDOM_DRIVE_OPENING, new PerkConfig(0, -3, 4, 0, 2, 25, null));
            config.put(PerkType.DELETE_RANDOM_FILES, new PerkConfig(0, -4, 8, 0, 3, 35, null));
            config.put(PerkType.MALFUNCTIONING_COOLING_SYSTEM, new PerkConfig(-2, -6, 20, 0, 2, 60, null));
            config.put(PerkType.INTERNET_FREEDOM, new PerkConfig(0, 0, 0, 0, 3, 30, null));
            config.put(PerkType.INNOVATION, new PerkConfig(0, 0, 0, 0, 3, 35, null));
            config.put(PerkType.CYBERSECURITY, new PerkConfig(0, 0, 0, 0, 3, 40, null));
            return Unit.INSTANCE;
        });
        this.perkChain = buildPerkTree(builder -> {
            // ROOT's seven children are the three branch starts, the three region perks and
            // ADVERT; the last four have no children of their own.
            builder.addChildren(PerkType.ROOT, CollectionsKt.listOf(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, PerkType.RANDOM_DRIVE_OPENING, PerkType.INTERNET_FREEDOM, PerkType.INNOVATION, PerkType.CYBERSECURITY, PerkType.ADVERT));
            builder.addChild(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, PerkType.AUTORUN_ON_CDS);
            builder.addChild(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, PerkType.AUTORUN_ON_FLASH_MEDIA);
            // BIOS_MODIFICATION has two parents, the two autorun perks, and is the only perk given
            // an unlock mode, ALL_PERKS_UPGRADED.
            builder.addChild(PerkType.AUTORUN_ON_CDS, PerkType.BIOS_MODIFICATION);
            builder.addChild(PerkType.AUTORUN_ON_FLASH_MEDIA, PerkType.BIOS_MODIFICATION);
            builder.setUnlockMode(PerkType.BIOS_MODIFICATION, PerkTree.PerkUnlockMode.ALL_PERKS_UPGRADED);
            builder.addChild(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, PerkType.CODE_COMPLICATION);
            // CODE_COMPLICATION forks into two leaves, while the destruction branch stays a single
            // chain of three.
            builder.addChild(PerkType.CODE_COMPLICATION, PerkType.POLYMORPHIC_CODE_CHANGE);
            builder.addChild(PerkType.CODE_COMPLICATION, PerkType.MODIFICATION_OF_SYSTEM_LIBRARIES);
            builder.addChild(PerkType.RANDOM_DRIVE_OPENING, PerkType.DELETE_RANDOM_FILES);
            builder.addChild(PerkType.DELETE_RANDOM_FILES, PerkType.MALFUNCTIONING_COOLING_SYSTEM);
            return Unit.INSTANCE;
        });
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

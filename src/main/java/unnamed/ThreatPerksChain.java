/*
 * Places each threat perk at a two-number grid position, then has the base builder build the
 * arrows between perks once every position is set.
 */
package unnamed;

import kotlin.Pair;

public final class ThreatPerksChain extends PerkArrowBuilder {
    public ThreatPerksChain(PerkTree perksChain) {
        super(perksChain);
        // Grid position of each perk in the chain
        setCoordinate(PerkType.ROOT, new Pair<>(1, 1));
        // All sixteen positions are distinct, and each coordinate stays within 0 to 4.
        setCoordinate(PerkType.MALFUNCTIONING_COOLING_SYSTEM, new Pair<>(0, 1));
        setCoordinate(PerkType.DELETE_RANDOM_FILES, new Pair<>(0, 0));
        setCoordinate(PerkType.RANDOM_DRIVE_OPENING, new Pair<>(1, 0));
        setCoordinate(PerkType.FILE_INFECTION_WITHIN_THE_COMPUTER, new Pair<>(2, 1));
        setCoordinate(PerkType.AUTORUN_ON_CDS, new Pair<>(3, 0));
        setCoordinate(PerkType.AUTORUN_ON_FLASH_MEDIA, new Pair<>(3, 2));
        setCoordinate(PerkType.BIOS_MODIFICATION, new Pair<>(4, 1));
        setCoordinate(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new Pair<>(1, 2));
        setCoordinate(PerkType.CODE_COMPLICATION, new Pair<>(1, 3));
        setCoordinate(PerkType.MODIFICATION_OF_SYSTEM_LIBRARIES, new Pair<>(2, 3));
        setCoordinate(PerkType.POLYMORPHIC_CODE_CHANGE, new Pair<>(1, 4));
        setCoordinate(PerkType.INTERNET_FREEDOM, new Pair<>(3, 4));
        setCoordinate(PerkType.INNOVATION, new Pair<>(4, 4));
        setCoordinate(PerkType.CYBERSECURITY, new Pair<>(4, 3));
        setCoordinate(PerkType.ADVERT, new Pair<>(0, 4));
        // Runs last so that every perk already has its position when the arrows are built.
        buildArrows();
    }
}

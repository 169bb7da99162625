/*
 * Lists the perk kinds and splits them once, when the class loads, into two fixed groups.
 * INTERNET_FREEDOM, INNOVATION and CYBERSECURITY are excluded, and the other 29 of the 32
 * constants are included in declaration order. The Companion object only forwards to the same two
 * static lists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public enum PerkType {
    ROOT,
    ADVERT,
    REDUCING_THE_SIZE_OF_SOURCE_CODE,
    CODE_COMPLICATION,
    BIOS_MODIFICATION,
    POLYMORPHIC_CODE_CHANGE,
    INTERNET_FREEDOM,
    INNOVATION,
    CYBERSECURITY,
    FILE_INFECTION_WITHIN_THE_COMPUTER,
    AUTORUN_ON_CDS,
    AUTORUN_ON_FLASH_MEDIA,
    MODIFICATION_OF_SYSTEM_LIBRARIES,
    RANDOM_DRIVE_OPENING,
    DELETE_RANDOM_FILES,
    MALFUNCTIONING_COOLING_SYSTEM,
    SEARCHING_COMPUTERS_ON_A_NETWORK,
    BRUTEFORCE_PASSWORDS,
    EMAIL_DISTRIBUTION,
    ENCRYPTED_COPY,
    TCP_IP_PROPAGATION,
    MIMICRY_FOR_NETWORK_UTILITY,
    ROUTER_VULNERABILITIES,
    SUPPORT_FOR_OTHER_OPERATING_SYSTEMS,
    SOFTWARE_VULNERABILITIES,
    INTERCEPT_TCP_PACKETS,
    DISTRIBUTION_VIA_GAME_SERVERS,
    DISTRIBUTION_VIA_PROFESSIONAL_SOFTWARE,
    SYSTEM_INTERFERENCE,
    DATA_ENCRYPTION_IN_SYSTEM,
    ASYMMETRIC_ENCRYPTION_ALGORITHM,
    ANONYMOUS_CONNECTION_COPIES;
    /**
     * The static fields are initialised in the static block below, which runs after all the
     * constants exist, so values() is already complete there.
     */
    public static final PerkTypeCompanion Companion;
    private static final List<PerkType> excludedPerks;
    private static final List<PerkType> includedPerks;

    public static final class PerkTypeCompanion {
        private PerkTypeCompanion() {}
        public final List<PerkType> getExcludedPerks() {
            return PerkType.getExcludedPerks();
        }
        public final List<PerkType> getIncludedPerks() {
            return PerkType.getIncludedPerks();
        }

        public PerkTypeCompanion(DefaultConstructorMarker c) {
            this();
        }
    }

    static {
        Companion = new PerkTypeCompanion(null);
        excludedPerks = CollectionsKt.listOf(new PerkType[] { PerkType.INTERNET_FREEDOM, PerkType.INNOVATION, PerkType.CYBERSECURITY });
        final PerkType[] values = values();
        final List<PerkType> list = new ArrayList<PerkType>();
        // Walking values() keeps the included list in declaration order and leaves out every
        // member of excludedPerks.
        for (final PerkType perkType : values) {
            if (!excludedPerks.contains(perkType)) {
                list.add(perkType);
            }
        }
        includedPerks = list;
    }

    public static final List getExcludedPerks() {
        return excludedPerks;
    }

    public static final List getIncludedPerks() {
        return includedPerks;
    }
}

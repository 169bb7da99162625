/*
 * Fills an EnumMap with a PerkConfig for each of fifteen perk types; PerkTree3 passes the
 * singleton to buildPerksMap. Each perk linked in PerkChainInitializer has exactly one entry here,
 * so a perk added to one initializer has no counterpart in the other until both are edited.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.EnumMap;

final class PerkConfigInitializer
extends Lambda
implements Function1 {

    public static final PerkConfigInitializer INSTANCE = new PerkConfigInitializer();

    /**
     * Each put replaces any earlier entry for its key; every key appears once, so no entry is
     * overwritten.
     */
    public final void declareConfigs(EnumMap<PerkType, PerkConfig> $this$declareConfig) {
        Intrinsics.checkNotNullParameter($this$declareConfig, "$this$declareConfig");
        $this$declareConfig.put(PerkType.ROOT, new PerkConfig(5, 15, 5, 0, 0, 0, null, 88, null));
        // The advert perk hangs off the root as in the other malwares' trees, with the same three levels.
        $this$declareConfig.put(PerkType.ADVERT, new PerkConfig(0, 0, 0, 0, 3, 0, null, 79, null));
        $this$declareConfig.put(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new PerkConfig(2, 1, 0, 0, 3, 30, null, 76, null));
        $this$declareConfig.put(PerkType.CODE_COMPLICATION, new PerkConfig(1, 3, 0, 0, 2, 25, null, 76, null));
        $this$declareConfig.put(PerkType.DISTRIBUTION_VIA_PROFESSIONAL_SOFTWARE, new PerkConfig(3, -1, 0, 0, 2, 30, null, 76, null));
        $this$declareConfig.put(PerkType.DISTRIBUTION_VIA_GAME_SERVERS, new PerkConfig(4, -2, 0, 0, 2, 40, null, 76, null));
        $this$declareConfig.put(PerkType.DELETE_RANDOM_FILES, new PerkConfig(0, -3, 5, 0, 3, 30, null, 73, null));
        // The only config built with the seven-argument constructor. It passes WorldEventCallback,
        // which calls world.applyInterference on event 1; the other configs pass null in that
        // position.
        $this$declareConfig.put(PerkType.SYSTEM_INTERFERENCE, new PerkConfig(-1, -5, 3, 2, 2, 35, WorldEventCallback.INSTANCE));
        $this$declareConfig.put(PerkType.MIMICRY_FOR_NETWORK_UTILITY, new PerkConfig(0, 3, 0, 0, 2, 30, null, 77, null));
        $this$declareConfig.put(PerkType.ANONYMOUS_CONNECTION_COPIES, new PerkConfig(-1, 3, 0, 0, 0, 35, null, 92, null));
        $this$declareConfig.put(PerkType.ASYMMETRIC_ENCRYPTION_ALGORITHM, new PerkConfig(2, 5, 0, 0, 0, 50, null, 92, null));
        $this$declareConfig.put(PerkType.DATA_ENCRYPTION_IN_SYSTEM, new PerkConfig(0, -14, 70, 0, 1, 100, null, 73, null));
        $this$declareConfig.put(PerkType.CYBERSECURITY, new PerkConfig(0, 0, 0, 0, 3, 50, null, 79, null));
        $this$declareConfig.put(PerkType.INNOVATION, new PerkConfig(0, 0, 0, 0, 3, 40, null, 79, null));
        $this$declareConfig.put(PerkType.INTERNET_FREEDOM, new PerkConfig(0, 0, 0, 0, 3, 30, null, 79, null));
    }

    /**
     * Function1 entry point: casts the argument to an EnumMap, fills it and returns Unit.
     */
    @Override
    public Object invoke(Object object) {
        this.declareConfigs((EnumMap)object);
        return Unit.INSTANCE;
    }

    PerkConfigInitializer() {
        super(1);
    }
}

/*
 * Declares the parent-child links of the perk tree that PerkTree3 builds by passing INSTANCE to
 * buildPerkTree. The root gets eight first-tier perks, then the deeper edges are added, and one
 * perk gets an explicit unlock mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PerkChainInitializer
extends Lambda
implements Function1 {

    public static final PerkChainInitializer INSTANCE = new PerkChainInitializer();

    /**
     * The result is a graph rather than a strict tree. SYSTEM_INTERFERENCE has two parents, and
     * DATA_ENCRYPTION_IN_SYSTEM has three: ASYMMETRIC_ENCRYPTION_ALGORITHM,
     * ANONYMOUS_CONNECTION_COPIES and SYSTEM_INTERFERENCE.
     */
    public final void declareChain(PerkTree.PerkTreeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$declarePerkChain");
        builder.addChildren(PerkType.ROOT, CollectionsKt.listOf(new PerkType[]{PerkType.MIMICRY_FOR_NETWORK_UTILITY, PerkType.CODE_COMPLICATION, PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, PerkType.ASYMMETRIC_ENCRYPTION_ALGORITHM, PerkType.INTERNET_FREEDOM, PerkType.INNOVATION, PerkType.CYBERSECURITY, PerkType.ADVERT}));
        builder.addChild(PerkType.CODE_COMPLICATION, PerkType.DISTRIBUTION_VIA_PROFESSIONAL_SOFTWARE);
        builder.addChild(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, PerkType.DISTRIBUTION_VIA_GAME_SERVERS);
        builder.addChild(PerkType.ASYMMETRIC_ENCRYPTION_ALGORITHM, PerkType.DATA_ENCRYPTION_IN_SYSTEM);
        builder.addChild(PerkType.MIMICRY_FOR_NETWORK_UTILITY, PerkType.ANONYMOUS_CONNECTION_COPIES);
        builder.addChild(PerkType.ANONYMOUS_CONNECTION_COPIES, PerkType.DATA_ENCRYPTION_IN_SYSTEM);
        builder.addChild(PerkType.DISTRIBUTION_VIA_PROFESSIONAL_SOFTWARE, PerkType.SYSTEM_INTERFERENCE);
        builder.addChild(PerkType.DISTRIBUTION_VIA_GAME_SERVERS, PerkType.SYSTEM_INTERFERENCE);
        builder.addChild(PerkType.SYSTEM_INTERFERENCE, PerkType.DATA_ENCRYPTION_IN_SYSTEM);
        builder.addChild(PerkType.SYSTEM_INTERFERENCE, PerkType.DELETE_RANDOM_FILES);
        // Only the three-parent DATA_ENCRYPTION_IN_SYSTEM is given an unlock mode here,
        // ALL_PERKS_UPGRADED.
        builder.setUnlockMode(PerkType.DATA_ENCRYPTION_IN_SYSTEM, PerkTree.PerkUnlockMode.ALL_PERKS_UPGRADED);
    }

    /**
     * Function1 entry point: casts the argument to the builder, runs declareChain and returns
     * Unit.
     */
    @Override
    public Object invoke(Object object) {
        this.declareChain((PerkTree.PerkTreeBuilder)object);
        return Unit.INSTANCE;
    }

    PerkChainInitializer() {
        super(1);
    }
}

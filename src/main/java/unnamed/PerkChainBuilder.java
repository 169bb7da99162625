/*
 * Declares the edges of the perk tree on a PerkTreeBuilder, and is used as a one-argument function
 * object through INSTANCE. ROOT gets seven children. Chains then hang below router
 * vulnerabilities, network search and source-code reduction. MIMICRY_FOR_NETWORK_UTILITY has two
 * parents, TCP/IP propagation and code complication. It is the one perk given the
 * ALL_PERKS_UPGRADED unlock mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PerkChainBuilder extends Lambda implements Function1 {
	public final void declare(PerkTree.PerkTreeBuilder defaultPerks) {
		// The builder is the receiver of the declaration, and a null builder fails at once.
		Intrinsics.checkNotNullParameter(defaultPerks, "$this$declarePerkChain");
		defaultPerks.addChildren(PerkType.ROOT, CollectionsKt.listOf(new PerkType[]{
				PerkType.SEARCHING_COMPUTERS_ON_A_NETWORK,
				PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE,
				PerkType.ROUTER_VULNERABILITIES,
				PerkType.INTERNET_FREEDOM,
				PerkType.INNOVATION,
				PerkType.CYBERSECURITY,
				PerkType.ADVERT
		}));
		defaultPerks.addChild(PerkType.ROUTER_VULNERABILITIES, PerkType.SUPPORT_FOR_OTHER_OPERATING_SYSTEMS);
		defaultPerks.addChild(PerkType.SUPPORT_FOR_OTHER_OPERATING_SYSTEMS, PerkType.SOFTWARE_VULNERABILITIES);
		defaultPerks.addChildren(PerkType.SEARCHING_COMPUTERS_ON_A_NETWORK, CollectionsKt.listOf(new PerkType[]{
				PerkType.EMAIL_DISTRIBUTION,
				PerkType.BRUTEFORCE_PASSWORDS
		}));
		defaultPerks.addChild(PerkType.BRUTEFORCE_PASSWORDS, PerkType.TCP_IP_PROPAGATION);
		defaultPerks.addChild(PerkType.TCP_IP_PROPAGATION, PerkType.MIMICRY_FOR_NETWORK_UTILITY);
		defaultPerks.addChild(PerkType.MIMICRY_FOR_NETWORK_UTILITY, PerkType.INTERCEPT_TCP_PACKETS);
		defaultPerks.addChild(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, PerkType.CODE_COMPLICATION);
		defaultPerks.addChildren(PerkType.CODE_COMPLICATION, CollectionsKt.listOf(new PerkType[]{
				PerkType.MIMICRY_FOR_NETWORK_UTILITY,
				PerkType.POLYMORPHIC_CODE_CHANGE
		}));
		// The unlock mode is set only after both parent edges of this perk are in place.
		defaultPerks.setUnlockMode(PerkType.MIMICRY_FOR_NETWORK_UTILITY, PerkTree.PerkUnlockMode.ALL_PERKS_UPGRADED);
	}

	@Override
	public Object invoke(Object p1) {
		// The argument is cast to PerkTreeBuilder, so any other type throws ClassCastException.
		// The call returns Unit.
		this.declare((PerkTree.PerkTreeBuilder) p1);
		return Unit.INSTANCE;
	}

	PerkChainBuilder() {
		// Arity 1 marks this as a single-argument function.
		super(1);
	}

	public static final PerkChainBuilder INSTANCE = new PerkChainBuilder();
}

/*
 * Fills an EnumMap with one PerkConfig per perk type. It covers the 17 types that PerkChainBuilder
 * links: 14 written out one by one, and three identical ones from a loop. The six leading integers
 * are per-perk values and may be negative, for example code complication's -2. The seventh
 * argument is null in every entry. The class is used as a one-argument function object through
 * INSTANCE, like the chain builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.EnumMap;
import java.util.Iterator;

final class PerkConfigBuilder extends Lambda implements Function1 {
	// The last two arguments of each PerkConfig are the default-argument mask and marker.
	public final void declare(EnumMap<PerkType, PerkConfig> config) {
		Intrinsics.checkNotNullParameter(config, "$this$declareConfig");
		// EnumMap.put replaces any earlier value for a key. Running declare twice on the same map
		// therefore still leaves one entry per type.
		config.put(PerkType.ROOT, new PerkConfig(
				10,
				10,
				0,
				0,
				0,
				0,
				null,
				92,
				null
		));
		config.put(PerkType.ADVERT, new PerkConfig(
				0,
				0,
				0,
				0,
				3,
				0,
				null,
				79,
				null
		));
		config.put(PerkType.SEARCHING_COMPUTERS_ON_A_NETWORK, new PerkConfig(
				3,
				-2,
				0,
				0,
				2,
				15,
				null,
				76,
				null
		));
		config.put(PerkType.BRUTEFORCE_PASSWORDS, new PerkConfig(
				6,
				-2,
				0,
				0,
				2,
				25,
				null,
				76,
				null
		));
		config.put(PerkType.EMAIL_DISTRIBUTION, new PerkConfig(
				18,
				-6,
				0,
				0,
				0,
				45,
				null,
				92,
				null
		));
		config.put(PerkType.TCP_IP_PROPAGATION, new PerkConfig(
				12,
				-3,
				0,
				0,
				2,
				35,
				null,
				76,
				null
		));
		config.put(PerkType.REDUCING_THE_SIZE_OF_SOURCE_CODE, new PerkConfig(
				0,
				2,
				0,
				0,
				2,
				20,
				null,
				77,
				null
		));
		config.put(PerkType.CODE_COMPLICATION, new PerkConfig(
				-2,
				4,
				0,
				0,
				2,
				30,
				null,
				76,
				null
		));
		config.put(PerkType.MIMICRY_FOR_NETWORK_UTILITY, new PerkConfig(
				8,
				6,
				0,
				0,
				2,
				40,
				null,
				76,
				null
		));
		config.put(PerkType.INTERCEPT_TCP_PACKETS, new PerkConfig(
				-5,
				-2,
				6,
				0,
				3,
				35,
				null,
				72,
				null
		));
		config.put(PerkType.POLYMORPHIC_CODE_CHANGE, new PerkConfig(
				-4,
				7,
				0,
				0,
				1,
				50,
				null,
				76,
				null
		));
		config.put(PerkType.ROUTER_VULNERABILITIES, new PerkConfig(
				4,
				2,
				2,
				0,
				3,
				30,
				null,
				72,
				null
		));
		config.put(PerkType.SUPPORT_FOR_OTHER_OPERATING_SYSTEMS, new PerkConfig(
				7,
				0,
				0,
				0,
				2,
				35,
				null,
				78,
				null
		));
		config.put(PerkType.SOFTWARE_VULNERABILITIES, new PerkConfig(
				-6,
				-1,
				8,
				0,
				2,
				40,
				null,
				72,
				null
		));
		// INTERNET_FREEDOM, INNOVATION and CYBERSECURITY get the same values. Each of them
		// receives its own new PerkConfig object.
		for (Iterator<PerkType> iterator = CollectionsKt.listOf(new PerkType[]{
				PerkType.INTERNET_FREEDOM,
				PerkType.INNOVATION,
				PerkType.CYBERSECURITY
		}).iterator(); iterator.hasNext(); ) {
			PerkType perkType = iterator.next();
			config.put(perkType, new PerkConfig(
					0,
					0,
					0,
					0,
					3,
					35,
					null,
					79,
					null
			));
		}
	}

	@Override
	public Object invoke(Object p1) {
		// The cast is unchecked. A map with other key or value types is only noticed later, when
		// its entries are used.
		this.declare((EnumMap<PerkType, PerkConfig>) p1);
		return Unit.INSTANCE;
	}

	PerkConfigBuilder() {
		// Arity 1 marks this as a single-argument function.
		super(1);
	}

	public static final PerkConfigBuilder INSTANCE = new PerkConfigBuilder();
}

/*
 * Uses name(), so an overridden toString never changes the key, and Locale.ROOT keeps the
 * lower-casing the same on every device locale.
 */
package unnamed;

import java.util.Locale;

/**
 * Key of an enum constant in asset and bundle names: its name in lower case, e.g. NORTH_EUROPE is
 * "north_europe".
 */
public final class EnumNames {
    private EnumNames() {
    }

    public static String toKey(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }
}

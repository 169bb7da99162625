/*
 * Static accessors for configuration values by name: integers, longs and booleans come from
 * RuntimeConfig with the given default and bounds, while strings and the default integer come from
 * Platform. How bounds and defaults are applied is left entirely to those classes.
 */
package unnamed;

public final class ParamAccessKt {
    public static final int getDefaultInt() {
        return Platform.getDefaultInt();
    }

    public static final int getIntValue(String name, int defaultValue, int minValue, int maxValue) {
        return RuntimeConfig.intValue(name, defaultValue, minValue, maxValue);
    }

    public static final long getLongValue(String name, long defaultValue, long minValue, long maxValue) {
        return RuntimeConfig.longValue(name, defaultValue, minValue, maxValue);
    }

    public static final String getStringValue(String name) {
        return Platform.stringValue(name);
    }

    public static final boolean getBooleanValue(String name, boolean defaultValue) {
        return RuntimeConfig.booleanValue(name, defaultValue);
    }

    /**
     * The OrDefault variants pass mask and marker through unchanged to RuntimeConfig.
     */
    public static int getIntValueOrDefault(String name, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return RuntimeConfig.intValueOrDefault(name, defaultValue, minValue, maxValue, mask, marker);
    }

    public static long getLongValueOrDefault(String name, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return RuntimeConfig.longValueOrDefault(name, defaultValue, minValue, maxValue, mask, marker);
    }
}

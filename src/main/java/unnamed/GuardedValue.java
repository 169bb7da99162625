package unnamed;

/**
 * Holds a numeric value with a simple checksum-based anti-tamper guard.
 */
public class GuardedValue {
    /** Current guarded value. */
    static private int value = 10;
    /** Localized UI configuration for warnings and logs. */
    static private Localization config;
    /** Encoded checksum for the guarded value. */
    static private int checksum = (int) ScoreCodec.encodeInt(10);
    static private int scaledLimit = 10;

    /**
     * Adds an amount to guarded value after integrity verification.
     *
     * @param amount amount to add
     */
    public static void add(int amount) {
        // Verifying before the change stops a tampered value from being carried forward under a
        // freshly valid checksum.
        verify();
        value += amount;
        checksum = (int) ScoreCodec.encodeInt(value);
    }

    /**
     * Verifies checksum integrity and resets value on mismatch.
     */
    private static void verify() {
        // On mismatch the value drops to 0 and the checksum is rebuilt, so the next check passes.
        // The warning text is read from config, which must first be set through setConfig.
        if (!ScoreCodec.matchesEncoded(value, checksum)) {
            value = 0;
            checksum = (int)ScoreCodec.encodeInt(value);
            HudLog.append(config.getBasicBundle().get("hack_error"));
            if (GameSettings.debugLog) {
                HudLog.append("Code Error 0");
            }
        }
    }

    /**
     * Returns whether candidate is less than or equal to guarded value.
     *
     * @param candidate candidate value
     * @return {@code true} if candidate is at most guarded value
     */
    public static boolean isAtMost(int candidate) {
        // This reads value without calling verify, so a mismatch goes unnoticed here.
        return candidate <= value;
    }

    /**
     * Returns the current guarded value.
     *
     * @return verified guarded value
     */
    public static int getValue() {
        verify();
        return value;
    }

    public static int getScaledLimit(){
        return scaledLimit;
    }

    /**
     * Injects localized configuration used for warning messages.
     *
     * @param configRef UI string bundle
     */
    public static void setConfig(Localization configRef) {
        config = configRef;
    }

    /**
     * Subtracts an amount from guarded value after integrity verification.
     *
     * @param amount amount to subtract
     */
    public static void subtract(int amount) {
        verify();
        value -= amount;
        checksum = (int)ScoreCodec.encodeInt(value);
    }

    /**
     * Sets guarded value directly and refreshes checksum.
     *
     * @param newValue new guarded value
     */
    public static void setValue(int newValue) {
        // No verify happens here; the new value replaces whatever was stored.
        value = newValue;
        checksum = (int)ScoreCodec.encodeInt(value);
    }

    public static void updateScaledLimit(int limit){
        verify();
        // The bonus is a percentage added to 100 and the result is truncated; for example, limit
        // 200 with bonus 25 gives 250.
        scaledLimit = (int)(limit * (CounterTable.getLimitBonus() + 100) / 100.0f);
    }
}

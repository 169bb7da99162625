/*
 * Static facade over GuardedValue for the anonymity stat: all state lives in the inherited value
 * and its scaled limit. updateMax recomputes the limit from the proxy level, and getMax reflects a
 * new proxy level only after updateMax has run. clampToMax then brings a value above the new limit
 * down to it. The one-line aliases let callers use their own names; each ends in getValue,
 * setValue, isAtMost or subtract.
 */
package unnamed;

/**
 * The player's anonymity, held in GuardedValue. Its maximum is the default anonymity plus what
 * the proxy (LevelData) adds, raised by the startup security bonus. Jobs spend it; while TOR
 * runs, a job whose anonymity cost is above the current value is blocked.
 */
public class Anonymity extends GuardedValue {
    public static final int DEFAULT_ANONYMITY = 10;

    public static void init(Localization localization) {
        setConfig(localization);
    }

    public static int getDefaultAnonymity() { return DEFAULT_ANONYMITY; }

    public static void updateMax() {
        // Example: when the proxy's LevelData maximum is 5, the unscaled limit passed on is 15;
        // any scaling is done by GuardedValue.
        updateScaledLimit(DEFAULT_ANONYMITY + LevelData.getMaxValue(Settings.getProxy()));
    }

    public static int getMax() { return getScaledLimit(); }

    /** Anonymity above the maximum is cut down to it. */
    public static void clampToMax() {
        if (getValue() > getMax()) setValue(getMax());
    }

    public static boolean isSatisfied(int cost) { return isAtMost(cost); }

    public static int getAnonymity() { return getValue(); }
    public static void setAnonymity(int value) { setValue(value); }
    public static int getCurrent() { return getValue(); }
    public static int getAmount() { return getValue(); }
    public static int getLevel() { return getValue(); }
    public static void decrease(int amount) { subtract(amount); }
    public static void adjust(int amount) { subtract(amount); }
    public static void change(int amount) { subtract(amount); }
    public static void setDelay(int amount) { subtract(amount); }
    public static void setAmount(int amount) { subtract(amount); }
}

/*
 * Stateless helpers that turn virus-run counts and shares into short strings; both counts go
 * through CountFormatter.formatTotal.
 */
package unnamed;

/**
 * Numbers of the virus game's result and counters.
 */
public final class NumberFormats {
    private NumberFormats() {
    }

    /**
     * Both counts short, e.g. "1.3M/8.0M".
     */
    public static String formatFraction(long part, long total) {
        return CountFormatter.formatTotal(part) + "/" + CountFormatter.formatTotal(total);
    }

    /**
     * A fraction from 0 to 1 as a whole percentage, e.g. 0.456 is "46%".
     */
    public static String formatPercent(float fraction) {
        // Float Math.round rounds halves up, so 0.125 gives 12.5 and then "13%"; the input is not
        // clamped, so 1.5 gives "150%".
        return Math.round(fraction * 100f) + "%";
    }
}

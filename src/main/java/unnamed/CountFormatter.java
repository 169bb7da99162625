/*
 * Both methods format with Locale.ROOT, so the decimal separator is always a dot whatever the
 * device locale.
 */
package unnamed;

import java.util.Locale;

/**
 * Device counts of the region list: shares of a region's devices and totals.
 */
public final class CountFormatter {
    private CountFormatter() {
    }

    /**
     * A count with a K, M or B suffix past a thousand, e.g. 1250000 is "1.3M".
     */
    public static String formatTotal(long count) {
        // The tests run from the largest unit down, so each count takes the first suffix it
        // reaches; 999999 gives 999.999 and prints "1000.0K", and a negative count falls through
        // to plain digits.
        if (count >= 1_000_000_000L) {
            return String.format(Locale.ROOT, "%.1fB", count / 1e9);
        } else if (count >= 1_000_000L) {
            return String.format(Locale.ROOT, "%.1fM", count / 1e6);
        } else if (count >= 1_000L) {
            return String.format(Locale.ROOT, "%.1fK", count / 1e3);
        }
        return String.valueOf(count);
    }

    /**
     * part of total as a percentage with one decimal, e.g. 1 of 8 is "12.5%".
     */
    public static String formatShare(long part, long total) {
        // 1 of 3 gives "33.3%"; a total of 0 gives "Infinity%", or "NaN%" when part is 0 too.
        return String.format(Locale.ROOT, "%.1f%%", part * 100.0 / total);
    }
}

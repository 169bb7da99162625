/*
 * Keeps the bitcoin balance in a static field paired with a ScoreCodec checksum, and setBitcoin
 * always rewrites the two together. Every read and every change first checks the pair. On a
 * mismatch the balance is set to zero and a localized message is appended to HudLog. init must
 * have run before such a mismatch is found, because the message is read through the stored
 * localization.
 */
package unnamed;

/**
 * The player's bitcoin in hundredths (150 is 1.50 BTC), guarded like the money, and the bitcoin
 * exchange rates in money per hundredth.
 */
public class Threads {
    /**
     * Exchange rates in money per hundredth of a bitcoin: buying 1.00 BTC costs 100 × 450 = 45000,
     * and selling it gives 40000.
     */
    public static final int BUY_PRICE = 450;
    public static final int SELL_PRICE = 400;
    private static long bitcoin;
    /**
     * Starts as the encoded zero, so the initial balance of 0 passes the check.
     */
    private static long bitcoinChecksum = ScoreCodec.encode(0);
    private static Localization lang;

    public static void init(Localization localization) {
        lang = localization;
    }

    private static void verify() {
        if (!ScoreCodec.matchesEncoded(bitcoin, bitcoinChecksum)) {
            // Resetting through setBitcoin also rewrites the checksum, so the next check passes.
            setBitcoin(0);
            HudLog.append(lang.getBasicBundle().get("hack_error"));
        }
    }

    public static long getBitcoin() {
        verify();
        return bitcoin;
    }

    public static void setBitcoin(long value) {
        bitcoin = value;
        // The balance and checksum are assigned only here, which keeps them matching for every
        // change made through this class.
        bitcoinChecksum = ScoreCodec.encode(value);
    }

    public static void add(long amount) {
        verify();
        // There is no sign or range check: a negative amount lowers the balance, and spend can
        // take it below zero.
        setBitcoin(bitcoin + amount);
    }

    public static void spend(long amount) {
        verify();
        setBitcoin(bitcoin - amount);
    }

    public static boolean has(long amount) {
        return getBitcoin() >= amount;
    }

    /** Hundredths as a decimal: 150 gives "1.50". */
    public static String format(long amount) {
        // Works on the absolute value, puts the sign in front and pads hundredths under 10 with a
        // zero: -105 gives "-1.05" and 7 gives "0.07".
        return (amount < 0 ? "-" : "") + Math.abs(amount) / 100 + "." + (Math.abs(amount) % 100 < 10 ? "0" : "") + Math.abs(amount) % 100;
    }

    /**
     * These aliases all route to the same balance operations; getMaxValue returns the current
     * balance, not a limit.
     */
    public static long getAmount() { return getBitcoin(); }
    public static long getCount() { return getBitcoin(); }
    public static long getMaxValue() { return getBitcoin(); }
    public static void increase(long amount) { add(amount); }
    public static void take(long amount) { spend(amount); }
    public static void remove(long amount) { spend(amount); }
    public static void pause(long amount) { spend(amount); }
    public static boolean canSpend(long amount) { return has(amount); }
    public static String formatValue(long amount) { return format(amount); }
    public static String formatAmount(long amount) { return format(amount); }
    public static String formatBitcoin(long amount) { return format(amount); }

    public static int getBuyRate() { return BUY_PRICE; }
    public static int getSellRate() { return SELL_PRICE; }
}

/*
 * Keeps the botnet count as static state paired with an encoded checksum. Every read or change
 * first runs verify, which zeroes the count and logs the hack_error text when value and checksum
 * disagree. setBotnet is the one writer that updates both together. All the aliases lead to
 * getBotnet or subtract.
 */
package unnamed;

/** The player's botnet (infected machines), guarded like the money, and its exchange price. */
public class Clock {
    public static final int PRICE = 40;
    private static int botnet;
    /**
     * Starts as the encoding of 0 so that the starting count of 0 passes verify.
     */
    private static int botnetChecksum = (int) ScoreCodec.encodeInt(0);
    private static Localization lang;

    /**
     * Must run before verify can fail, because the error text is read through lang.
     */
    public static void init(Localization localization) {
        lang = localization;
    }

    private static void verify() {
        if (!ScoreCodec.matchesEncoded(botnet, botnetChecksum)) {
            setBotnet(0);
            HudLog.append(lang.getBasicBundle().get("hack_error"));
        }
    }

    public static int getBotnet() {
        verify();
        return botnet;
    }

    public static void setBotnet(int value) {
        botnet = value;
        botnetChecksum = (int) ScoreCodec.encodeInt(value);
    }

    public static void add(long amount) {
        verify();
        // verify runs first, so a mismatched count is zeroed before the amount is added.
        setBotnet(botnet + (int) amount);
    }

    public static void subtract(long amount) {
        verify();
        setBotnet(botnet - (int) amount);
    }

    public static int getValue() { return getBotnet(); }
    public static int getAmount() { return getBotnet(); }
    public static int getTime() { return getBotnet(); }
    public static void decrease(long amount) { subtract(amount); }
    public static void adjust(long amount) { subtract(amount); }
    public static void setTime(long amount) { subtract(amount); }
    public static int getRate() { return PRICE; }
}

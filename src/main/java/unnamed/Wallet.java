/*
 * Keeps one process-wide balance in static fields. Every read and every change first goes through
 * verify, and every write goes through setMoney, which updates the value and its encoded copy
 * together. The alias methods at the end only forward to getMoney, add, spend and canAfford.
 */
package unnamed;

/**
 * The player's money in the career game, kept next to an encoded copy like the other guarded
 * values: a mismatch resets it to 0 and logs the hack message.
 */
public class Wallet {
    private static long money;
    /**
     * Starts as the encoding of 0 to match money's default, so the first read passes verify.
     */
    private static long moneyChecksum = ScoreCodec.encode(0);
    private static Localization lang;

    /**
     * verify reads lang only on a mismatch, so init must run before any mismatch can be detected.
     */
    public static void init(Localization localization) {
        lang = localization;
    }

    private static void verify() {
        if (!ScoreCodec.matchesEncoded(money, moneyChecksum)) {
            // Resetting goes through setMoney, so value and encoded copy agree again afterwards.
            setMoney(0);
            HudLog.append(lang.getBasicBundle().get("hack_error"));
        }
    }

    public static long getMoney() {
        verify();
        return money;
    }

    public static void setMoney(long value) {
        money = value;
        moneyChecksum = ScoreCodec.encode(value);
    }

    public static void add(long amount) {
        verify();
        // verify runs before adding, so a mismatched balance becomes 0 and add(50) then leaves 50.
        setMoney(money + amount);
    }

    public static void spend(long amount) {
        verify();
        setMoney(money - amount);
    }

    public static boolean canAfford(long amount) {
        // Goes through getMoney, so even a check of affordability verifies and may reset the
        // balance.
        return getMoney() >= amount;
    }

    public static long getBalance() { return getMoney(); }
    public static long getAmount() { return getMoney(); }
    public static long get() { return getMoney(); }
    public static void deposit(long amount) { add(amount); }
    public static void withdraw(long amount) { spend(amount); }
    public static void charge(long amount) { spend(amount); }
    public static boolean hasEnough(long amount) { return canAfford(amount); }
    public static boolean hasFunds(long amount) { return canAfford(amount); }
}

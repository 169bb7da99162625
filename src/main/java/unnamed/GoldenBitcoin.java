/*
 * Static forwarders over ScoreKeeper's score, so every name reads or changes the same balance.
 * setValue and setCounter both overwrite it, add and setState both add to it, spend subtracts, and
 * init hands the localization to setGame.
 */
package unnamed;

/** The golden bitcoin (GB) balance under the names the game uses; it is held by ScoreKeeper. */
public class GoldenBitcoin extends ScoreKeeper {
    public static void init(Localization localization) { setGame(localization); }
    public static int getValue() { return getScore(); }
    public static void setValue(int value) { setScore(value); }
    public static void setCounter(int value) { setScore(value); }
    public static int getBalance() { return getScore(); }
    public static void add(int amount) { addScore(amount); }
    public static void spend(int amount) { subtractScore(amount); }
    /** The rewarded ad pays this many GB. */
    public static void setState(int reward) { addScore(reward); }
}

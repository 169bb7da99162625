/*
 * Every call forwards to Clock, so the price, the sellable amount, buying and selling all act on
 * the one botnet balance that Clock keeps.
 */
package unnamed;

/** The botnet exchange: buys and sells botnet (see Clock) for money at one price. */
public class Sellable {
    public static int getPrice() { return Clock.getRate(); }
    public static long getSellLimit() { return Clock.getBotnet(); }
    public static void buy(long amount) { Clock.add(amount); }
    /** Sells the given amount of botnet. */
    public static void setLimit(long amount) { Clock.subtract(amount); }
}

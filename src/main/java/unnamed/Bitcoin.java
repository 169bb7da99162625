/*
 * Static facade over the bitcoin balance inherited from Threads. Prices come from Threads'
 * BUY_PRICE and SELL_PRICE constants, and buying and selling add to and spend from that one
 * balance.
 */
package unnamed;

/** The bitcoin exchange: buys and sells the player's bitcoin (see Threads) for money. */
public class Bitcoin extends Threads {
    public static int getPrice() { return BUY_PRICE; }
    public static int getSellPrice() { return SELL_PRICE; }
    /** All the bitcoin the player holds can be sold. */
    public static long getSellLimit() { return getBitcoin(); }
    public static void buy(long amount) { add(amount); }
    /**
     * Spends from the same balance that getSellLimit reports.
     */
    public static void sell(long amount) { spend(amount); }
    public static boolean hasEnough(long amount) { return has(amount); }
}

/*
 * Static lookups that map a proxy tier index onto LevelData's name, minimum value and bonus.
 */
package unnamed;

/**
 * The proxy tiers of the anonymity tab, from LevelData: name, daily price in money (-1 for a
 * tier paid in bitcoin) and daily price in bitcoin hundredths.
 */
public class Bitcoins {
    public static String getLabel(int tier) { return LevelData.getName(tier); }
    public static int getValue(int tier) { return LevelData.getMinValue(tier); }
    public static int getAmount(int tier) { return LevelData.getBonus(tier); }
}

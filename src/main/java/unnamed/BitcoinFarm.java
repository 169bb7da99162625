/*
 * Keeps the farm level as static state shared by every caller. collect raises it once a card has
 * been paid for. payDay, called with the day number, adds bitcoin to Threads when the day is a
 * multiple of the level's rate, records the same amount in GameStats2 and writes it to the HUD
 * log. Level -1 means no card, so the income and rate helpers return 0 for it.
 */
package unnamed;

import java.util.Random;

/**
 * The bitcoin farm of the main menu: up to four video cards (level -1 for none to 3), bought with
 * GB. In the career game it pays a random amount of bitcoin every few days, more and more often
 * as the level grows.
 */
public class BitcoinFarm {
    /**
     * The arrays are indexed by level 0 to 3. Only PRICES is indexed by level + 1, because it
     * prices the next card rather than the current one.
     */
    private static final int[] PRICES = {20, 40, 80, 150};
    private static final int[] MAX_INCOMES = {5, 10, 20, 40};
    private static final int[] RATES = {10, 8, 6, 4};
    private static final int MIN_INCOME = 1;
    private static final Random random = new Random();
    private static int level = -1;
    private static Localization lang;

    /**
     * Must run before the first payout, because payDay builds its HUD message from lang.
     */
    public static void init(Localization localization) {
        lang = localization;
    }

    public static int getLevel() { return level; }
    public static void setLevel(int value) { level = value; }
    public static int getFarm() { return level; }
    public static void setFarm(int value) { level = value; }
    public static int getState() { return level; }

    /** GB price of the next video card. */
    public static int getCost() { return PRICES[level + 1]; }
    public static int getUpgradePrice() { return getCost(); }

    /** Adds the video card that was paid for. */
    public static void collect() { level++; }

    public static int getMinIncome() { return MIN_INCOME; }
    public static int getMaxIncome() { return getMaxIncomeForLevel(level); }
    public static int getMaxIncomeForLevel(int farmLevel) { return farmLevel == -1 ? 0 : MAX_INCOMES[farmLevel]; }
    /** Days between two payouts. */
    public static int getRate() { return getRateForLevel(level); }
    public static int getRateForLevel(int farmLevel) { return farmLevel == -1 ? 0 : RATES[farmLevel]; }

    /** Pays the farm's bitcoin on the days it is due. */
    public static void payDay(int day) {
        // Level -1 is tested first because its rate of 0 would otherwise be the divisor of the
        // modulo. At level 1 (rate 8), payouts come on days 8, 16, 24 and so on.
        if (level == -1 || day % getRate() != 0) return;
        // The nextInt bound is the size of the inclusive range. At level 2 the maximum is 20, so
        // income is 1 + nextInt(20), which gives 1 to 20.
        int income = MIN_INCOME + random.nextInt(getMaxIncome() - MIN_INCOME + 1);
        Threads.add(income);
        GameStats2.addElapsed(income);
        HudLog.appendColored(lang.formatBitcoinFarmBonus(Threads.format(income)), "blue");
    }
}

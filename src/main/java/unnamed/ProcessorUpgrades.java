/*
 * Fills a 39-level upgrade table under the prefix "processor". The three arrays are sized first,
 * then setEntry is called once for each index from 0 to 38 with two numbers per level, and
 * recomputeTotal runs last. Both numbers rise from level to level. The first level's second number
 * is 0; from the next level on it runs from 2000 up to 150000.
 */
package unnamed;

public class ProcessorUpgrades extends UpgradeTable {
    public ProcessorUpgrades(Localization localization) {
        super(localization);
        // All three arrays must keep length 39 to match indices 0 to 38 below, so adding a level
        // means enlarging each of them.
        this.names = new String[39];
        this.baseValues = new int[39];
        this.bonusValues = new int[39];
        this.prefix = "processor";
        setEntry(0, 10, 0);
        setEntry(1, 12, 2000);
        setEntry(2, 17, 2400);
        setEntry(3, 24, 2600);
        setEntry(4, 34, 3000);
        setEntry(5, 46, 3200);
        setEntry(6, 60, 3800);
        setEntry(7, 76, 4000);
        setEntry(8, 94, 4250);
        setEntry(9, 115, 4700);
        setEntry(10, 143, 5000);
        setEntry(11, 175, 5200);
        setEntry(12, 215, 5500);
        setEntry(13, 265, 5700);
        setEntry(14, 325, 5900);
        setEntry(15, 400, 6400);
        setEntry(16, 480, 6800);
        setEntry(17, 570, 7200);
        setEntry(18, 680, 7500);
        setEntry(19, 800, 7700);
        setEntry(20, 950, 8000);
        setEntry(21, 1130, 8400);
        setEntry(22, 1340, 8800);
        setEntry(23, 1580, 9200);
        setEntry(24, 1850, 9500);
        setEntry(25, 2100, 10000);
        setEntry(26, 2350, 12000);
        setEntry(27, 2700, 15000);
        setEntry(28, 3000, 18000);
        setEntry(29, 3350, 21000);
        setEntry(30, 3800, 23000);
        setEntry(31, 4500, 26000);
        setEntry(32, 5400, 29000);
        setEntry(33, 6500, 34000);
        setEntry(34, 7800, 39000);
        setEntry(35, 9300, 45000);
        setEntry(36, 11000, 50000);
        setEntry(37, 13000, 125000);
        setEntry(38, 16000, 150000);
        // Called after the last setEntry, so it sees the finished table.
        recomputeTotal();
    }
}

/*
 * Fills a ten-row upgrade table under the "ram" prefix. Each row pairs a base value with a bonus
 * value, and the table's total is recomputed once every row is set.
 */
package unnamed;

public class RamSizes extends UpgradeTable {

    public RamSizes(Localization localization) {
        super(localization);
        // Each array is sized ten to match the indices 0 to 9 used by the setEntry calls below.
        this.names = new String[10];
        this.baseValues = new int[10];
        this.bonusValues = new int[10];
        this.prefix = "ram";
        this.setEntry(0, 10, 0);
        this.setEntry(1, 15, 850);
        this.setEntry(2, 22, 1300);
        this.setEntry(3, 32, 2200);
        this.setEntry(4, 45, 3800);
        this.setEntry(5, 60, 6400);
        this.setEntry(6, 200, 11000);
        this.setEntry(7, 500, 21000);
        this.setEntry(8, 1200, 44000);
        this.setEntry(9, 2500, 75000);
        this.recomputeTotal();
    }
}

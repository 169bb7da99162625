/*
 * Builds all six hardware tables once, in the constructor, and verifies every table before any
 * caller can use them. Slots 0, 2 and 3 come from their own table classes, and slots 1, 4 and 5
 * from inline rows of a base value and a price. Callers fetch a table by slot number and read
 * names, values and prices from it.
 */
package unnamed;

/**
 * The hardware tables of the career game by slot: 0 processor, 1 GPU, 2 data storage, 3 RAM,
 * 4 cooler and 5 ethernet (whose price is paid every day).
 */
public class TaskManager {
    /**
     * Indexed by slot 0 to 5; getGroup has no bounds check, so any other slot throws
     * ArrayIndexOutOfBoundsException.
     */
    private final UpgradeTable[] groups = new UpgradeTable[6];
    private final Localization localization;

    public TaskManager(Localization localization) {
        this.localization = localization;
        groups[0] = new ProcessorUpgrades(localization);
        // Each row is {base value, price}, with level 0 at price 0; for example, GPU level 1 has a
        // value of 14 and costs 900.
        groups[1] = new Table(localization, "gpu", new int[][]{{10, 0}, {14, 900}, {20, 1500}, {28, 2300}, {40, 3200},
                {55, 4200}, {75, 5400}, {100, 6800}, {140, 8500}, {190, 10500}, {260, 13000}, {350, 16000},
                {480, 20000}, {650, 25000}, {900, 31000}, {1250, 39000}, {1700, 49000}, {2400, 62000},
                {3300, 80000}, {4500, 100000}, {6500, 125000}, {9000, 150000}, {12000, 180000}, {15000, 220000}});
        groups[2] = new LevelTable(localization);
        groups[3] = new RamSizes(localization);
        groups[4] = new Table(localization, "cooler", new int[][]{{10, 0}, {25, 1200}, {60, 3000}, {140, 6500},
                {300, 12000}, {600, 20000}, {1000, 32000}, {1600, 45000}, {2300, 60000}, {3000, 80000}});
        groups[5] = new Table(localization, "ethernet", new int[][]{{0, 0}, {1, 10}, {2, 25}, {3, 50}, {4, 100},
                {5, 200}, {6, 400}, {7, 800}, {8, 1500}});
        // Runs only after all six slots are filled, because verify is called on every element and
        // an empty slot would throw.
        for (UpgradeTable group : groups) group.verify();
    }

    public UpgradeTable getGroup(int slot) {
        return groups[slot];
    }

    /** The unit after a daily price. */
    public String getExtra() {
        return localization.getBasicBundle().get("per_day");
    }

    private static final class Table extends UpgradeTable {
        Table(Localization localization, String prefix, int[][] rows) {
            super(localization);
            this.names = new String[rows.length];
            this.baseValues = new int[rows.length];
            this.bonusValues = new int[rows.length];
            this.prefix = prefix;
            // The three arrays are sized to the row count before the loop passes indices 0 to
            // rows.length - 1 to setEntry. Column 0 goes in as the base value and column 1 as the
            // price, and recomputeTotal runs once, after the last entry.
            for (int i = 0; i < rows.length; i++) setEntry(i, rows[i][0], rows[i][1]);
            recomputeTotal();
        }
    }
}

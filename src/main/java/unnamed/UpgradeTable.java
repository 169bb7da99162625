/*
 * Adds price lookup and storage-table helpers on top of BaseSizes. getCost returns a level's bonus
 * value, which is where the price is kept.
 */
package unnamed;

/**
 * A hardware table: per level a name from the hardware bundle (prefix_level), a base value
 * (performance, or speed for the ethernet) and a price.
 */
public abstract class UpgradeTable extends BaseSizes {
    UpgradeTable(Localization resources) {
        super(resources);
    }

    /** The arrays and prefix under the names the data storage table fills. */
    int[] maxValues;
    int[] bonuses;
    String storageName;

    /**
     * Points prefix and the base and bonus arrays at the storage-named fields before each entry,
     * so maxValues, bonuses and storageName must be set before the first call.
     */
    void setLevel(int i, int base, int price) {
        this.prefix = this.storageName;
        this.baseValues = this.maxValues;
        this.bonusValues = this.bonuses;
        setEntry(i, base, price);
    }

    void buildTables() {
        // Only recomputes the total; call it after the last setLevel.
        recomputeTotal();
    }

    public int getCost(int level) {
        return getBonusValue(level);
    }
}

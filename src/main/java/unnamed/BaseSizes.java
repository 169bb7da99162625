/*
 * Keeps parallel tables of localized names with base and bonus values, and caches their total so
 * verify can compare it with a fresh sum and exit the app on a mismatch. Subclasses must assign
 * prefix and the three arrays before calling setEntry. They must call recomputeTotal after the
 * last setEntry, or verify compares against the initial total of 0.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

public abstract class BaseSizes {
    String prefix;
    String[] names;
    int[] baseValues;
    int[] bonusValues;
    private int total = 0;
    private Localization resources;

    BaseSizes(Localization resources) {
        this.resources = resources;
    }

    void setEntry(int i, int base, int bonus) {
        names[i] = resources.getHardwareBundle().get(prefix + "_" + i);
        baseValues[i] = base;
        bonusValues[i] = bonus;
    }

    public void verify() {
        int total1 = 0;
        for (int i = 0; i < names.length; i++) {
            total1 += bonusValues[i] + baseValues[i];
        }
        if (total != total1) {
            Gdx.app.exit();
        }
    }

    public int getCount() {
        return names.length;
    }

    /**
     * Any index at or past the end yields the max_upgrade text instead of throwing; a negative
     * index still throws.
     */
    public String getName(int index) {
        if (index < names.length) {
            return names[index];
        } else {
            return resources.getHardwareBundle().get("max_upgrade");
        }
    }

    /**
     * Only -1 is mapped to 0; every other out-of-range index throws on the array access.
     */
    public int getBaseValue(int index) {
        if (index != -1) {
            return baseValues[index];
        } else {
            return 0;
        }
    }

    public int getBonusValue(int index) {
        return bonusValues[index];
    }

    void recomputeTotal() {
        int total = 0;
        for (int i = 0; i < names.length; i++) {
            total += bonusValues[i] + baseValues[i];
        }
        this.total = total;
    }
}

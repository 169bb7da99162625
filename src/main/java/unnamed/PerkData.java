/*
 * Mutable holder of one int whose equals and hashCode depend only on that int. For a region perk,
 * value 5 (binary 101) marks the rates with ordinals 0 and 2 as bought.
 */
package unnamed;

/**
 * The saved state of one perk: its level, or for a region perk the bit mask of the bought rates
 * (bit n for the rate with ordinal n).
 */
public final class PerkData {
    private int value;

    public PerkData(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        // Both the class and the value must match; a null argument fails the instanceof test, so
        // the result is false.
        return this == other || other instanceof PerkData && ((PerkData) other).value == value;
    }

    public int hashCode() {
        return value;
    }

    public String toString() {
        return "PerkData(value=" + value + ")";
    }
}

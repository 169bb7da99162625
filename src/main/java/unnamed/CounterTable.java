/*
 * Keeps four static level counters, each paired with a five-entry table whose values are stored in
 * ScoreCodec-encoded form and decoded on every read. initTables must run before any value getter,
 * because the tables start out null. The indexes start at 0 and change only through the setters
 * and increment methods. The letter-named and bonus-named methods at the end are aliases that read
 * the same counters and tables as the primary to quaternary methods.
 */
package unnamed;

public class CounterTable {
    private static int secondaryIndex;
    private static int[] secondaryTable;
    private static int primaryIndex;
    private static int[] primaryTable;
    private static int tertiaryIndex;
    private static int[] tertiaryTable;
    private static int quaternaryIndex;
    private static int[] quaternaryTable;


    public static int getSecondaryIndex() {
        return secondaryIndex;
    }

    /**
     * Decodes the entry at the current index; once the index passes 4, the array access throws,
     * since nothing here caps the index.
     */
    public static int getSecondaryValue() {
        return (int) ScoreCodec.decode(secondaryTable[secondaryIndex]);
    }

    /**
     * Reads any slot regardless of the current index; for example, index 2 gives 3 once initTables
     * has run.
     */
    public static int getSecondaryValueAt(int index) {
        return (int) ScoreCodec.decode(secondaryTable[index]);
    }

    public static int getPrimaryIndex() {
        return primaryIndex;
    }

    public static int getPrimaryValue() {
        return (int) ScoreCodec.decode(primaryTable[primaryIndex]);
    }

    public static int getPrimaryValueAt(int index) {
        return (int) ScoreCodec.decode(primaryTable[index]);
    }

    public static int getTertiaryIndex() {
        return tertiaryIndex;
    }

    public static int getTertiaryValue() {
        return (int) ScoreCodec.decode(tertiaryTable[tertiaryIndex]);
    }

    public static int getTertiaryValueAt(int index) {
        return (int) ScoreCodec.decode(tertiaryTable[index]);
    }

    public static int getQuaternaryIndex() {
        return quaternaryIndex;
    }

    public static int getQuaternaryValue() {
        return (int) ScoreCodec.decode(quaternaryTable[quaternaryIndex]);
    }

    public static int getQuaternaryValueAt(int index) {
        return (int) ScoreCodec.decode(quaternaryTable[index]);
    }

    /**
     * Each table is rebuilt from scratch, so calling this again replaces the tables but leaves the
     * four indexes as they are. The primary and secondary rows grow by 1, 2, 3 and 4 (0, 1, 3, 6,
     * 10). The tertiary row tops out at 5, and the quaternary row reaches 10 in uneven steps.
     */
    public static void initTables() {
        primaryTable = new int[5];
        primaryTable[0] = (int) ScoreCodec.encodeInt(0);
        primaryTable[1] = (int) ScoreCodec.encodeInt(1);
        primaryTable[2] = (int) ScoreCodec.encodeInt(3);
        primaryTable[3] = (int) ScoreCodec.encodeInt(6);
        primaryTable[4] = (int) ScoreCodec.encodeInt(10);
        secondaryTable = new int[5];
        secondaryTable[0] = (int) ScoreCodec.encodeInt(0);
        secondaryTable[1] = (int) ScoreCodec.encodeInt(1);
        secondaryTable[2] = (int) ScoreCodec.encodeInt(3);
        secondaryTable[3] = (int) ScoreCodec.encodeInt(6);
        secondaryTable[4] = (int) ScoreCodec.encodeInt(10);
        tertiaryTable = new int[5];
        tertiaryTable[0] = (int) ScoreCodec.encodeInt(0);
        tertiaryTable[1] = (int) ScoreCodec.encodeInt(1);
        tertiaryTable[2] = (int) ScoreCodec.encodeInt(2);
        tertiaryTable[3] = (int) ScoreCodec.encodeInt(3);
        tertiaryTable[4] = (int) ScoreCodec.encodeInt(5);
        quaternaryTable = new int[5];
        quaternaryTable[0] = (int) ScoreCodec.encodeInt(0);
        quaternaryTable[1] = (int) ScoreCodec.encodeInt(2);
        quaternaryTable[2] = (int) ScoreCodec.encodeInt(4);
        quaternaryTable[3] = (int) ScoreCodec.encodeInt(7);
        quaternaryTable[4] = (int) ScoreCodec.encodeInt(10);
    }

    /**
     * No range check is made: any int is stored, and a later value getter throws if it lies
     * outside 0 to 4.
     */
    public static void setSecondaryIndex(int secondaryIndex) {
        CounterTable.secondaryIndex = secondaryIndex;
    }

    public static void setPrimaryIndex(int primaryIndex) {
        CounterTable.primaryIndex = primaryIndex;
    }

    public static void setTertiaryIndex(int tertiaryIndex) {
        CounterTable.tertiaryIndex = tertiaryIndex;
    }

    public static void setQuaternaryIndex(int quaternaryIndex) {
        CounterTable.quaternaryIndex = quaternaryIndex;
    }

    /**
     * Raises the counter by one with no cap; four increments from 0 reach 4, the last valid slot,
     * and a fifth makes getSecondaryValue throw.
     */
    public static void incrementSecondaryIndex() {
        CounterTable.secondaryIndex++;
    }

    public static void incrementPrimaryIndex() {
        CounterTable.primaryIndex++;
    }

    public static void incrementTertiaryIndex() {
        CounterTable.tertiaryIndex++;
    }

    public static void incrementQuaternaryIndex() {
        CounterTable.quaternaryIndex++;
    }

    // The startup rows of the main menu: E monetization (primary), F security (secondary),
    // G source code (tertiary), H sponsorship (quaternary).
    public static int getEIndex() { return primaryIndex; }
    public static int getFIndex() { return secondaryIndex; }
    public static int getGIndex() { return tertiaryIndex; }
    public static int getHIndex() { return quaternaryIndex; }
    public static void incrementEIndex() { incrementPrimaryIndex(); }
    public static void incrementFIndex() { incrementSecondaryIndex(); }
    public static void incrementGIndex() { incrementTertiaryIndex(); }
    public static void incrementHIndex() { incrementQuaternaryIndex(); }
    /**
     * getEValue, getIncomeBonus and getBonusPercent all return the same decoded primary value, and
     * getLimitBonus returns the secondary one, so changing a table changes every alias built on
     * it.
     */
    public static int getEValue() { return getPrimaryValue(); }
    public static int getIncomeBonus() { return getPrimaryValue(); }
    public static int getBonusPercent() { return getPrimaryValue(); }
    public static int getLimitBonus() { return getSecondaryValue(); }

}

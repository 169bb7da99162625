/*
 * Gives the four CounterTable tables startup-upgrade names; each getter or setter forwards to the
 * primary, secondary, tertiary or quaternary index or value, and several names share one table. A
 * level is the table index and a bonus is the table's value at that index. The NextBonus methods
 * read the value at a given level, so a screen can preview an upgrade before buying it. reset
 * rebuilds all four through initTables.
 */
package unnamed;

/**
 * The four startup upgrades bought with GB, held by CounterTable: monetization (primary table,
 * percent more money and bitcoin from jobs), security (secondary, percent more anonymity limit),
 * source code (tertiary, percent more success chance) and sponsorship (quaternary, percent off
 * the daily internet and proxy fees). Levels run from 0 to 4.
 */
public class StartupBonus extends CounterTable {
    public static void reset() { initTables(); }

    /**
     * getJobMoney, setLevelA and getFirstStage all reach the primary index; the B, C, D and later
     * stage names follow the same order.
     */
    public static int getJobMoney() { return getPrimaryIndex(); }
    public static void setJobMoney(int level) { setPrimaryIndex(level); }
    public static int getAnonymous() { return getSecondaryIndex(); }
    public static void setAnonymous(int level) { setSecondaryIndex(level); }
    public static int getJobSkill() { return getTertiaryIndex(); }
    public static void setJobSkill(int level) { setTertiaryIndex(level); }
    public static int getSponsor() { return getQuaternaryIndex(); }
    public static void setSponsor(int level) { setQuaternaryIndex(level); }

    public static void setLevelA(int level) { setJobMoney(level); }
    public static void setLevelB(int level) { setAnonymous(level); }
    public static void setLevelC(int level) { setJobSkill(level); }
    public static void setLevelD(int level) { setSponsor(level); }
    public static int getFirstStage() { return getJobMoney(); }
    public static int getSecondStage() { return getAnonymous(); }
    public static int getThirdStage() { return getJobSkill(); }
    public static int getFourthStage() { return getSponsor(); }

    public static int getMonetizationLevel() { return getPrimaryIndex(); }
    public static int getMonetizationBonus() { return getPrimaryValue(); }
    public static int getMonetizationNextBonus(int level) { return getPrimaryValueAt(level); }
    public static int getSecurityLevel() { return getSecondaryIndex(); }
    public static int getSecurityBonus() { return getSecondaryValue(); }
    public static int getSecurityNextBonus(int level) { return getSecondaryValueAt(level); }
    public static int getSourceCodeLevel() { return getTertiaryIndex(); }
    public static int getSourceCodeBonus() { return getTertiaryValue(); }
    public static int getSourceCodeNextBonus(int level) { return getTertiaryValueAt(level); }
    public static int getSponsorshipLevel() { return getQuaternaryIndex(); }
    public static int getSponsorshipBonus() { return getQuaternaryValue(); }
    public static int getSponsorshipNextBonus(int level) { return getQuaternaryValueAt(level); }

    /**
     * getPercent and getBonus both give the monetization percent, and getGValue gives the source
     * code percent.
     */
    public static int getPercent() { return getPrimaryValue(); }
    public static int getBonus() { return getPrimaryValue(); }
    public static int getGValue() { return getTertiaryValue(); }

    /** A daily fee less the sponsorship percent. */
    public static int applySponsorship(int fee) {
        // Multiplies before dividing, so the integer division truncates only once: a fee of 250
        // with 15 percent sponsorship gives 250 * 85 / 100 = 212 (212.5 rounded down). A value of
        // 0 leaves the fee unchanged.
        return fee * (100 - getQuaternaryValue()) / 100;
    }
}

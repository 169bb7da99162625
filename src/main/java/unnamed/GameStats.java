/*
 * Holds three counters, for best record, successful games and game attempts. Each counter is kept
 * in an IntDelegate made by PropertyDelegate.create. Every getter and setter passes this object
 * and a Kotlin property reference to its delegate.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GameStats {
    private final IntDelegate bestRecord;
    private final IntDelegate numberOfGameAttempts;
    private final IntDelegate numberOfSuccessGames;
    /**
     * Index 0 is bestRecord, 1 is numberOfSuccessGames and 2 is numberOfGameAttempts. The getter
     * and setter of a counter must use the same index.
     */
    static final KProperty<Object>[] delegatedProperties;

    static {
        PropertyReference1Impl bestRecordRef = new PropertyReference1Impl(GameStats.class, "bestRecord", "getBestRecord()I", 0);
        Reflection.property1(bestRecordRef);
        PropertyReference1Impl successGamesRef = new PropertyReference1Impl(GameStats.class, "numberOfSuccessGames", "getNumberOfSuccessGames()I", 0);
        Reflection.property1(successGamesRef);
        PropertyReference1Impl gameAttemptsRef = new PropertyReference1Impl(GameStats.class, "numberOfGameAttempts", "getNumberOfGameAttempts()I", 0);
        Reflection.property1(gameAttemptsRef);
        // The order of this array fixes the indices used by every getter and setter.
        delegatedProperties = new KProperty[]{bestRecordRef, successGamesRef, gameAttemptsRef};
    }

    /**
     * The arguments come in the order best record, successful games, attempts, which is not the
     * order of the field declarations.
     */
    public GameStats(int i, int i2, int i3) {
        this.bestRecord = PropertyDelegate.create(i);
        this.numberOfSuccessGames = PropertyDelegate.create(i2);
        this.numberOfGameAttempts = PropertyDelegate.create(i3);
    }

    public final int getBestRecord2() {
        // getValue gives an object, so the value is read back through Number.intValue.
        return ((Number) this.bestRecord.getValue(this, delegatedProperties[0])).intValue();
    }

    public final int getNumberOfGameAttempts2() {
        return ((Number) this.numberOfGameAttempts.getValue(this, delegatedProperties[2])).intValue();
    }

    public final int getNumberOfSuccessGames2() {
        return ((Number) this.numberOfSuccessGames.getValue(this, delegatedProperties[1])).intValue();
    }

    public final void setBestRecord(int i) {
        this.bestRecord.setValue(this, delegatedProperties[0], i);
    }

    public final void setNumberOfGameAttempts(int i) {
        this.numberOfGameAttempts.setValue(this, delegatedProperties[2], i);
    }

    public final void setNumberOfSuccessGames(int i) {
        this.numberOfSuccessGames.setValue(this, delegatedProperties[1], i);
    }
}

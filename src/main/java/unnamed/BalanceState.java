/*
 * Holds a game balance together with a threat type and a difficulty, keeping the balance in a
 * property delegate rather than a plain field. The static property reference for "balance" is
 * handed to the delegate on every read and write. Reads unbox the stored Number to an int, and
 * writes box the int back.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class BalanceState {
    /**
     * A single entry, index 0, shared by both balance accessors as the property key.
     */
    static final KProperty<Object>[] properties;
    private final ThreatType malware;
    private final Difficulty difficulty;
    private final StatProperty balanceDelegate;

    static {
        KProperty[] description = new KProperty[1];
        MutablePropertyReference1Impl descriptionDescriptor = new MutablePropertyReference1Impl(BalanceState.class, "balance", "getBalance()I", 0);
        Reflection.mutableProperty1(descriptionDescriptor);
        description[0] = descriptionDescriptor;
        properties = description;
    }

    public BalanceState(int balance, ThreatType malware, Difficulty difficulty) {
        Intrinsics.checkNotNullParameter(malware, "malware");
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        this.malware = malware;
        this.difficulty = difficulty;
        // The delegate starts out holding the constructor's balance.
        balanceDelegate = PropertyDelegate.create(balance);
    }

    public final int getBalance() {
        Object value = balanceDelegate.getValue(this, properties[0]);
        return ((Number) value).intValue();
    }

    public final Difficulty getDifficulty() {
        return difficulty;
    }

    public final ThreatType getMalware() {
        return malware;
    }

    public final void setBalance(int balance) {
        Integer i = Integer.valueOf(balance);
        balanceDelegate.setValue(this, properties[0], i);
    }
}

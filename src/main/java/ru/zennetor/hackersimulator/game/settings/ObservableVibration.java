/*
 * Kotlin observable delegate for the vibration flag. After each assignment it mirrors the new
 * value into the static GameConfig.enabled and then runs the supplied callback, so the global flag
 * is already updated when the change is reported.
 */
package ru.zennetor.hackersimulator.game.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import unnamed.GameConfig;

public final class ObservableVibration extends ObservableProperty<Boolean> {
    final Function0<Unit> onChange;
    final Object initialValue;

    public ObservableVibration(Object initialValue, Function0 onChange) {
        // An initial value that is not a Boolean fails this cast at construction.
        super((Boolean) initialValue);
        this.initialValue = initialValue;
        this.onChange = onChange;
    }

    @Override
    protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        oldValue.booleanValue();
        GameConfig.enabled = newValue.booleanValue();
        this.onChange.invoke();
    }
}

/*
 * Kotlin observable delegate for the language setting. The base class stores the value, and after
 * each assignment through the delegate, afterChange runs the supplied callback without passing it
 * the old or new value.
 */
package ru.zennetor.hackersimulator.game.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import ru.zennetor.hackersimulator.game.option.Language;

public final class ObservableLanguage extends ObservableProperty<Language> {
    final Function0<Unit> onChange;
    final Object initialValue;

    public ObservableLanguage(Object initialValue, Function0 onChange) {
        // An initial value that is not a Language fails this cast at construction.
        super((Language) initialValue);
        this.initialValue = initialValue;
        this.onChange = onChange;
    }

    @Override
    protected void afterChange(KProperty<?> property, Language oldValue, Language newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.onChange.invoke();
    }
}

/*
 * Live, mutable settings whose vibration and language are held by Kotlin observable delegates.
 * Every write through a setter stores the value and then calls the onPropertyChanged callback
 * given at construction. Getters and setters pass their delegate a property reference from a
 * static table, index 0 for vibration and 1 for language. SettingsConverter builds instances from
 * the stored model and wires in the callback that saves them.
 */
package ru.zennetor.hackersimulator.game.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import ru.zennetor.hackersimulator.game.option.Language;

public final class ObservableSettings {

    private final ReadWriteProperty<Object, Language> languageDelegate;
    private final ReadWriteProperty<Object, Boolean> vibrationDelegate;

    /**
     * Property metadata handed to each delegate call. The index each accessor uses must match the
     * order filled in below.
     */
    static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl vibrationProperty = new MutablePropertyReference1Impl(ObservableSettings.class, "vibrationEnabled", "getVibrationEnabled()Z", 0);
        Reflection.mutableProperty1(vibrationProperty);
        properties[0] = vibrationProperty;
        MutablePropertyReference1Impl languageProperty = new MutablePropertyReference1Impl(ObservableSettings.class, "language", "getLanguage()Lru/zennetor/hackersimulator/game/option/Language;", 0);
        Reflection.mutableProperty1(languageProperty);
        properties[1] = languageProperty;
        $$delegatedProperties = (KProperty<Object>[]) properties;
    }

    /**
     * The base ObservableProperty constructor stores the initial values without calling
     * afterChange, so building an instance does not fire onPropertyChanged.
     */
    public ObservableSettings(boolean vibrationEnabled, Language language, Function0<Unit> onPropertyChanged) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onPropertyChanged, "onPropertyChanged");
        Delegates delegates = Delegates.INSTANCE;
        Boolean valueOf = Boolean.valueOf(vibrationEnabled);
        this.vibrationDelegate = new ObservableVibration(valueOf, onPropertyChanged);
        this.languageDelegate = new ObservableLanguage(language, onPropertyChanged);
    }

    public final Language getLanguage() {
        return (Language) this.languageDelegate.getValue(this, $$delegatedProperties[1]);
    }

    /** The language, as the story select screen picks the first story by it. */
    public final Language getActiveProfile() {
        return getLanguage();
    }

    public final boolean getVibrationEnabled() {
        return ((Boolean) this.vibrationDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    /**
     * Setting the same language again still runs the callback, because Kotlin's ObservableProperty
     * does not compare the old and new values.
     */
    public final void setLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "<set-?>");
        this.languageDelegate.setValue(this, $$delegatedProperties[1], language);
    }

    /**
     * Goes through ObservableVibration, which also copies the value into GameConfig.enabled before
     * the callback runs.
     */
    public final void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationDelegate.setValue(this, $$delegatedProperties[0], Boolean.valueOf(vibrationEnabled));
    }
}

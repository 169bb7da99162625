/*
 * Immutable snapshot of the two persisted settings, vibration and language, in the shape kept as
 * JSON. SettingsConverter turns it into the live ObservableSettings and back. The no-argument
 * constructor yields defaults: vibration on and the language resolved from the device locale.
 */
package ru.zennetor.hackersimulator.game.settings;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.zennetor.hackersimulator.game.option.Language;
import unnamed.SettingsModel;

public final class JsonSettingsModel implements SettingsModel {

    private final boolean vibrationEnabled;
    private final Language language;

    /**
     * A null language fails the Kotlin null check, so construction never completes with a null
     * language.
     */
    public JsonSettingsModel(boolean vibrationEnabled, Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.vibrationEnabled = vibrationEnabled;
        this.language = language;
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final boolean getVibrationEnabled() {
        return this.vibrationEnabled;
    }

    // Bits of mask select defaults: vibration on, language taken from the device locale.
    public JsonSettingsModel(boolean vibrationEnabled, Language language, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 sets both bits, so both arguments are ignored and the result is (true,
        // defaultLanguage()). Mask 0 keeps both arguments.
        this((mask & 1) != 0 ? true : vibrationEnabled, (mask & 2) != 0 ? defaultLanguage() : language);
    }

    private static Language defaultLanguage() {
        Language.Companion companion = Language.Companion;
        // Only the language part of the JVM default locale is passed on to
        // Language.Companion.fromCode.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return companion.fromCode(language);
    }

    public JsonSettingsModel() {
        // Mask 3 replaces both placeholders, false and null, with defaults. SettingsRepository
        // calls this constructor reflectively when no saved settings can be used.
        this(false, (Language) null, 3, (DefaultConstructorMarker) null);
    }
}

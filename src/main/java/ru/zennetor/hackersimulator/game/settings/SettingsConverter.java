/*
 * Maps between the stored JsonSettingsModel and the live ObservableSettings. encode copies the two
 * current values into a new model. decode builds ObservableSettings from a model and attaches the
 * converter's callback, so any later setter call on the decoded object invokes onSettingsUpdated.
 */
package ru.zennetor.hackersimulator.game.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Codec;

public final class SettingsConverter implements Codec<ObservableSettings, JsonSettingsModel> {
    private final Function0<Unit> onSettingsUpdated;

    public SettingsConverter(Function0<Unit> onSettingsUpdated) {
        Intrinsics.checkNotNullParameter(onSettingsUpdated, "onSettingsUpdated");
        this.onSettingsUpdated = onSettingsUpdated;
    }

    @Override
    public JsonSettingsModel encode(ObservableSettings observableSettings) {
        Intrinsics.checkNotNullParameter(observableSettings, "model");
        return new JsonSettingsModel(observableSettings.getVibrationEnabled(), observableSettings.getLanguage());
    }

    @Override
    public ObservableSettings decode(JsonSettingsModel jsonSettingsModel) {
        Intrinsics.checkNotNullParameter(jsonSettingsModel, "json");
        // Every object decoded by one converter shares this same callback.
        return new ObservableSettings(jsonSettingsModel.getVibrationEnabled(), jsonSettingsModel.getLanguage(), this.onSettingsUpdated);
    }
}

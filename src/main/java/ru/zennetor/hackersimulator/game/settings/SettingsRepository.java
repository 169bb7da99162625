/*
 * Loads and saves the game settings at save/settings.json through the storage and Json instance
 * held by SaveManagerBase. Settings are read once, on the first getSettings call, and decoded by a
 * SettingsConverter. That converter's callback writes the current settings back to the same file,
 * so each setter call on the returned ObservableSettings triggers a save. A missing or unreadable
 * file yields the defaults of the no-argument JsonSettingsModel constructor instead of an error.
 */
package ru.zennetor.hackersimulator.game.settings;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.utils.Json;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.Codec;
import unnamed.LocalStorage;
import unnamed.SaveManagerBase;
import unnamed.SettingsModel;

public final class SettingsRepository extends SaveManagerBase {
    private final SettingsConverter converter;
    private final Lazy<ObservableSettings> lazySettings;

    public SettingsRepository(LocalStorage localStorage) {
        super(requireStorage(localStorage), createJson());
        // The lazy body uses converter, which is assigned on the next statement. The body runs
        // only on the first getSettings call, after construction, by which time converter is set.
        this.lazySettings = LazyKt.lazy(() -> loadSettings());
        // Every settings change is written back to storage.
        this.converter = new SettingsConverter(() -> {
            // The callback only fires from setters on the loaded object, so getSettings here
            // returns that already loaded object rather than loading again.
            saveSettings(getSettings());
            return Unit.INSTANCE;
        });
    }

    private static LocalStorage requireStorage(LocalStorage localStorage) {
        Intrinsics.checkNotNullParameter(localStorage, "localStorage");
        return localStorage;
    }

    private static Json createJson() {
        Json json = new Json();
        // With prototypes off, libGDX Json writes every field instead of leaving out those equal
        // to a default instance.
        json.setUsePrototypes(false);
        // Keys in the file that the model lacks are skipped instead of failing the parse.
        json.setIgnoreUnknownFields(true);
        return json;
    }

    // Falls back to default settings when the file is missing or unreadable.
    private final ObservableSettings loadSettings() {
        try {
            Codec codec = this.converter;
            Object settings;
            try {
                InputStream stream = getStorage().read("save/settings.json");
                // A null stream means the file does not exist. Defaults are decoded first, and the
                // error is logged after that.
                if (stream == null) {
                    Object defaults = JsonSettingsModel.class.newInstance();
                    Intrinsics.checkNotNullExpressionValue(defaults, "J::class.java.newInstance()");
                    settings = codec.decode((SettingsModel) defaults);
                    Gdx.app.error("SaveManager",
                            new StringBuilder().append("File '").append("save/settings.json")
                            .append("' does not exists").toString());
                } else {
                    // Decoding the parsed model builds ObservableSettings without firing its
                    // callback, so loading never writes the file back.
                    SettingsModel jsonMainData = getJson().fromJson(JsonSettingsModel.class, stream);
                    Intrinsics.checkNotNullExpressionValue(jsonMainData, "jsonMainData");
                    settings = codec.decode(jsonMainData);
                }
            } catch (Exception e) {
                Gdx.app.error("SaveManager", "Error when loading '" + Reflection.getOrCreateKotlinClass(JsonSettingsModel.class).getSimpleName() + "'. Error:\n" + e);
                Object defaults = JsonSettingsModel.class.newInstance();
                Intrinsics.checkNotNullExpressionValue(defaults, "J::class.java.newInstance()");
                settings = codec.decode((SettingsModel) defaults);
            }
            return (ObservableSettings) settings;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final void saveSettings(ObservableSettings observableSettings) {
        // Writes to the same path that loadSettings reads and passes the converter along to the
        // base save.
        save(observableSettings, this.converter, "save/settings.json");
    }

    public final ObservableSettings getSettings() {
        // The first call loads the file; later calls return the same object.
        return this.lazySettings.getValue();
    }

    // Rethrows checked exceptions from reflective instantiation without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates as is. The
        // method never returns; the caller's throw only satisfies the compiler.
        throw (T) thrown;
    }
}

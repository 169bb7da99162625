package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Test;

import ru.zennetor.hackersimulator.game.option.Language;
import ru.zennetor.hackersimulator.game.settings.ObservableSettings;
import ru.zennetor.hackersimulator.game.settings.SettingsRepository;
import unnamed.InternalFileStore;
import unnamed.StudentScreen;

/** Issue 10, app settings: saved to save/settings.json and read back at the next start. */
public class PlatformSettingsTest extends PlatformHostTest {

    @Test
    public void vibrationAndLanguageChosenInTheSettingsAreThereAtTheNextStart() throws Exception {
        mainMenu();
        host.tap(80, 500);
        assertTrue(host.currentScreen().toString(), host.find(game.getLocalization().getSettingsTitle()) != null);
        assertTrue(game.getSettings().getVibrationEnabled());
        host.tap(80, 190);
        host.tap(80, 790);
        assertEquals(Language.FR, game.getSettings().getLanguage());
        FileHandle file = Gdx.files.local("save/settings.json");
        assertFalse("a store build keeps its saves encrypted", file.readString().contains("vibrationEnabled"));

        start();
        ObservableSettings settings = game.getSettings();
        assertFalse(settings.getVibrationEnabled());
        assertEquals(Language.FR, settings.getLanguage());

        file.writeString("not what the game wrote", false);
        start();
        assertTrue("an unreadable file gives the defaults", game.getSettings().getVibrationEnabled());
    }

    @Test
    public void devBuildsKeepTheSettingsAsPlainJson() throws Exception {
        start();
        new SettingsRepository(new InternalFileStore()).getSettings().setVibrationEnabled(false);
        assertTrue(Gdx.files.local("save/settings.json").readString().contains("vibrationEnabled:false"));
        assertFalse(new SettingsRepository(new InternalFileStore()).getSettings().getVibrationEnabled());
    }
}

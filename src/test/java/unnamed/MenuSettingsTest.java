/*
 * Opens the settings from the main menu and changes vibration, the hacker console and the language
 * by tapping the drawn screen. It then relaunches the game twice: after a normal save the changed
 * values come back, and after the file is overwritten with other text the starting values return.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Test;

import ru.zennetor.hackersimulator.game.option.Language;
import ru.zennetor.hackersimulator.host.DrawnTexts;

/** The main menu's student button opens the settings (StudentScreen), kept across starts. */
public class MenuSettingsTest extends MenuHost {
    @Test
    public void vibrationConsoleAndLanguage() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        tap(((GameScreen) host.currentScreen()).studentButton);
        assertTrue(shows(lang.getSettingsTitle()));
        boolean vibration = game.getSettings().getVibrationEnabled();
        // A fixed point on the 720 by 1280 surface, so the test relies on the vibration toggle
        // being drawn there.
        host.tap(90, 190);
        assertEquals(!vibration, game.getSettings().getVibrationEnabled());
        DrawnTexts.Text console = host.find(lang.getLabelHackerConsole());
        // The console toggle is found through its label: 65 px from the left edge and 20 px off
        // the label's y.
        host.tap(65, console.y + 20);
        assertTrue(HackerConsole.isVisible());
        assertTrue(save("total_count.file").contains("hacker_console=true\n"));

        Object screen = host.currentScreen();
        DrawnTexts.Text portuguese = host.find(lang.getSettingsLanguages().get(Language.BR));
        host.tap(70, portuguese.y);
        assertEquals(Language.BR, game.getSettings().getLanguage());
        // Choosing a language replaces the current screen object, which is why the old one is kept
        // beforehand for comparison.
        assertNotSame(screen, host.currentScreen());
        host.back();
        assertTrue(host.currentScreen() instanceof GameScreen);

        // Kept encrypted in save/settings.json and read back at the next start; an unreadable
        // file gives the defaults.
        FileHandle file = Gdx.files.local("save/settings.json");
        assertFalse(file.readString().contains("vibrationEnabled"));
        game = (GameApp) launch().getListener();
        assertEquals(!vibration, game.getSettings().getVibrationEnabled());
        assertEquals(Language.BR, game.getSettings().getLanguage());
        file.writeString("not what the game wrote", false);
        game = (GameApp) launch().getListener();
        // The value read before the toggle stands for the default here.
        assertEquals(vibration, game.getSettings().getVibrationEnabled());
    }
}

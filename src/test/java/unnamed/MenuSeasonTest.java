/*
 * Starts a save as a seasonal build would, with GameSettings.saveLoaded and GameSettings.paused
 * set before the main menu is built, then checks that the version text and the job texts carry the
 * seasonal variants and that the pumpkin button toggles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

/**
 * The seasonal builds. The New-Year flag is set from the date (days 360 to 6),
 * the Halloween one by the build itself; a test sets both, as such a build starts.
 */
public class MenuSeasonTest extends MenuHost {
    @Test
    public void seasonalTextsAndThePumpkinToggle() throws Exception {
        GameSettings.saveLoaded = true;
        GameSettings.paused = true;
        mainMenu();
        Localization lang = game.getLocalization();
        // The version shown is formatVersion of the save key, wrapped first by the Halloween
        // format and then by the New-Year one, so both seasons must have applied.
        assertTrue(shows(lang.formatNewYearVersion(lang.formatHalloweenVersion(lang.formatVersion(game.getSaveKey())))));
        assertEquals(Collections.singletonList(lang.getHackerBundle().get("hack_account_halloween_0_s")),
                HackerMessages.get(2).successMessages);
        // Where both seasons change a job, the New-Year text wins.
        assertEquals(Collections.singletonList(lang.getStudentBundle().get("sys_admin_new_year_0_s")),
                StudentMessages.get(4).phrases);
        GameScreen menu = (GameScreen) host.currentScreen();
        tap(menu.pumpkinButton);
        assertFalse(menu.pumpkinVisible);
        tap(menu.pumpkinButton);
        assertTrue(menu.pumpkinVisible);
    }
}

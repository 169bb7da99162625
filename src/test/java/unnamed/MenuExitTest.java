/*
 * Presses back on the main menu to open the exit confirmation and closes it first with No, then
 * with a second back. Finally it confirms Exit and checks that the activity is finishing.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Back on the main menu asks before leaving; "No" or back stays, "Exit" ends the app. */
public class MenuExitTest extends MenuHost {
    @Test
    public void backAsksAndExitEndsTheApp() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        host.back();
        assertTrue(host.pendingScreen() instanceof ExitConfirmScreen);
        assertTrue(shows(lang.getExitConfirm()));
        tapText(lang.getLabelNo());
        assertNull(host.pendingScreen());
        host.back();
        // The first of these backs opens the dialog and the second closes it, so nothing is
        // pending and the app keeps running.
        host.back();
        assertNull(host.pendingScreen());
        assertFalse(host.getActivity().isFinishing());
        host.back();
        tapText(lang.getLabelExit());
        host.frame();
        assertTrue(host.getActivity().isFinishing());
    }
}

/*
 * Puts alerts on the server returned by server(), starts the main menu and checks that each alert
 * shows as a pending WidgetWindow. A button with a link opens that link as an Android VIEW intent,
 * while one without a link only closes the window. A very long alert text still yields its window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The server's alert and a personal alert, each in its window on the main menu. */
public class MenuAlertsTest extends MenuHost {
    @Test
    public void alertsShowOnceWithTheirButtons() throws Exception {
        server().setAlert("Server news", "Read", "https://example.org/news");
        try {
            mainMenu();
        } finally {
            // Cleared even if the menu fails to start, so the next launch finds only the personal
            // alert.
            server().setAlert(null, null, null);
        }
        host.waitSeconds(1);
        assertTrue(host.pendingScreen() instanceof WidgetWindow);
        assertTrue(shows("Server news"));
        tapText("Read");
        assertEquals("android.intent.action.VIEW https://example.org/news", openedLink());
        assertNull(host.pendingScreen());

        // The next start asks for this player's own alert; its close button just closes it.
        server().setPersonalAlert(GameSettings.getUid(), "Just for you", "Thanks", null);
        host = launch();
        game = (GameApp) host.getListener();
        host.waitSeconds(4);
        await(() -> host.pendingScreen() != null);
        assertTrue(shows("Just for you"));
        assertTrue(shows("Thanks"));
        // The close button shows the localization's time label; since no link was given, tapping
        // it leaves nothing opened.
        tapText(game.getLocalization().getTimeLabel());
        assertNull(host.pendingScreen());
        assertNull(openedLink());
    }

    @Test
    public void anAlertLongerThanOneReadArrivesWhole() throws Exception {
        // 29 characters repeated 200 times gives 5800; the test only checks that the window and
        // its Read button appear.
        String news = "Server news, and more of it. ".repeat(200);
        server().setAlert(news, "Read", null);
        try {
            mainMenu();
        } finally {
            server().setAlert(null, null, null);
        }
        host.waitSeconds(1);
        assertTrue(host.pendingScreen() instanceof WidgetWindow);
        assertTrue(shows("Read"));
    }
}

/*
 * Points the game at a port where nothing listens, launches it directly and checks the offline
 * paths. No bonus window opens by itself, and the calendar shows stats with 50 and no bonus. The
 * hacker group button toasts no internet and does not open. With a code set, the panel opens, but
 * its refresh fails with a connection error.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.net.ServerSocket;

import ru.zennetor.hackersimulator.AndroidLauncher;
import ru.zennetor.hackersimulator.host.GameHost;

/** Without the game server the calendar and the hacker group take their "no connection" paths. */
public class MenuOfflineTest extends MenuHost {
    @Test
    public void withoutTheServerNothingIsPaidAndTheErrorsShow() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port; closing the socket leaves nothing
        // listening there, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        GameSettings.host = server().getHost();
        GameSettings.port = closedPort;
        try {
            host = GameHost.start(AndroidLauncher.class);
            game = (GameApp) host.getListener();
            host.waitSeconds(4);
            // Waits until the game's loading progress is finished instead of for a window, since
            // none is expected.
            await(() -> game.getProgress().isFinished());
            Localization lang = game.getLocalization();
            // No date, no bonus: the window does not open by itself; the calendar tells why.
            assertNull(host.pendingScreen());
            GameScreen menu = (GameScreen) host.currentScreen();
            tap(menu.webButtonIcon);
            assertTrue(shows(lang.getScoreText()));
            await(() -> shows(lang.getLevelText()));
            assertTrue(shows("50"));
            tapText(lang.getButtonOk());

            tapText(lang.getLabelHackerGroup());
            assertEquals(lang.getNetworkNoInternet(), lastToast());
            assertTrue(host.currentScreen() instanceof GameScreen);
            // With a code from an earlier start the screen opens; its requests fail.
            game.getStatistics().setRefCode("ABCDEF");
            tapText(lang.getLabelHackerGroup());
            ReferralPanel panel = (ReferralPanel) host.currentScreen();
            tap(panel.refreshButton);
            await(() -> lang.getNetworkConnectionError().equals(lastToast()));
            assertTrue(shows(lang.getReferralsCountOfRefError()));
        } finally {
            // Restores the server's port in finally so later tests connect again; the host already
            // is the server's own.
            GameSettings.port = server().getPort();
        }
    }
}

package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertNotNull;

import com.android.billingclient.api.BillingStandIn;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.GamesStandIn;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;
import ru.zennetor.hackersimulator.host.HostTest;
import unnamed.GameApp;
import unnamed.Navigator;

/** The platform tests' start: stand-ins as a fresh install meets them, and the way to the main menu. */
public abstract class PlatformHostTest extends HostTest {
    /**
     * Set by start(); null until a test calls it.
     */
    GameHost host;
    GameApp game;

    /**
     * Before and after: what a test set (a purchase, a signed-in player, no fill, a story the shop
     * unlocked) stays with it; a fresh install reads no target file that would reset the stories.
     */
    @Before
    @After
    public void resetStandIns() {
        // Runs both before and after each test, so static state a test changes cannot reach the
        // next one even if that test failed.
        Navigator.reset();
        AdRequest.fill = true;
        BillingStandIn.reset();
        GamesStandIn.reset();
        GoogleSignIn.signOut();
    }

    GameHost start() throws Exception {
        host = launch();
        // The launched listener is the GameApp itself; the tests reach the game's parts through
        // it.
        game = (GameApp) host.getListener();
        return host;
    }

    /** Starts the game and waits for the main menu, closing the daily-bonus window it opens with. */
    GameHost mainMenu() throws Exception {
        start();
        // Waits out the splash screen, which PlatformStartTest times at three seconds.
        host.waitSeconds(4);
        // The window opens once the game server has told the date, which takes real time.
        await(() -> host.pendingScreen() != null);
        // Closes the daily-bonus window so the menu underneath takes taps.
        tapText(game.getLocalization().getButtonOk());
        host.waitSeconds(0.5);
        return host;
    }

    void tapText(String text) {
        DrawnTexts.Text drawn = host.find(text);
        assertNotNull(text, drawn);
        // Taps 10 points inside the found text rather than on its corner; fails with the text as
        // the message if nothing with that text is drawn.
        host.tap(drawn.x + 10, drawn.y + 10);
    }

    /** Draws frames until the condition holds: work on other threads (network, ads) takes real time. */
    void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of one frame plus 10 ms, about five seconds. It returns without
        // failing if the condition never holds, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            host.frame();
            Thread.sleep(10);
        }
    }
}

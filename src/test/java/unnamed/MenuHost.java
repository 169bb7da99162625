/*
 * Shared base for the menu tests on top of HostTest. start() launches the game and waits for the
 * day's bonus StatsWindow, and mainMenu() also closes it. The helpers tap drawn texts or button
 * centres and read toasts, opened intents and local save files. resetStatics runs before and after
 * each test, first waiting for Session threads, so one test's replies and static flags don't reach
 * the next.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.badlogic.gdx.Gdx;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;
import ru.zennetor.hackersimulator.host.HostTest;

/** The start and the steps the main-menu and hack mini-game tests share. */
public abstract class MenuHost extends HostTest {
    /**
     * The default locale when the class loads, restored after tests that switch to Russian.
     */
    private static final Locale LOCALE = Locale.getDefault();
    /**
     * host and game are set by start() or by tests that relaunch, and every helper uses them;
     * calling a helper before that throws NullPointerException.
     */
    GameHost host;
    GameApp game;

    /** What a test sets in the game's statics (a season, a rank, a storyline) stays with it. */
    @Before
    @After
    public void resetStatics() throws InterruptedException {
        // Waits first, because a late reply could otherwise write statics that were just reset.
        awaitRequests();
        Navigator.reset();
        GameSettings.saveLoaded = false;
        GameSettings.paused = false;
        GameSettings.rateGame = false;
        Missions.missionNotification = false;
        Missions.progressChanged = false;
        Randomizer.setOldRank(0);
        HackerConsole.setVisible(false);
        Notifier2.setEnabled(false);
        Locale.setDefault(LOCALE);
    }

    /**
     * A server request still on its way when a test ends would change the next test's statics
     * (the day's bonus, the GB): each game's requests end before its test does.
     */
    static void awaitRequests() throws InterruptedException {
        // Picks threads that have a Session frame on their stack at this moment; a thread not yet
        // inside Session is not waited for, and each join gives up after 10 s.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(Session.class.getName())) {
                    thread.join(10000);
                    break;
                }
            }
        }
    }

    /** Starts the game: the main menu opens with the day's bonus window once the server told the date. */
    GameHost start() throws Exception {
        host = launch();
        game = (GameApp) host.getListener();
        // Four seconds of frames, then up to about 500 more until a window is pending.
        host.waitSeconds(4);
        await(() -> host.pendingScreen() != null);
        assertTrue(host.pendingScreen() instanceof StatsWindow);
        return host;
    }

    /** Starts the game and closes the day's bonus window. */
    GameHost mainMenu() throws Exception {
        start();
        tapText(game.getLocalization().getButtonOk());
        assertNull(host.pendingScreen());
        return host;
    }

    void tapText(String text) {
        DrawnTexts.Text drawn = host.find(text);
        assertNotNull(text, drawn);
        // Taps 10 px past the text's recorded position on both axes; assertNotNull names the
        // missing text in its failure message.
        host.tap(drawn.x + 10, drawn.y + 10);
    }

    void tap(Button button) {
        host.tap(button.getX() + button.getWidth() / 2f, button.getY() + button.getHeight() / 2f);
    }

    boolean shows(String text) {
        return host.find(text) != null;
    }

    /** Draws frames until the condition holds: the game's server requests take real time. */
    void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of one frame and a 10 ms sleep; when time runs out it returns
        // quietly, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            host.frame();
            Thread.sleep(10);
        }
    }

    String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The link the game opened last (an ACTION_VIEW intent), or null. */
    String openedLink() {
        Intent intent = null;
        Intent next;
        // Drains every started activity and keeps the last, so a later call returns null until
        // another activity starts.
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            intent = next;
        }
        return intent == null ? null : intent.getAction() + " " + intent.getDataString();
    }

    String save(String file) {
        // Reads from the game's local storage under save/; libGDX throws if the file does not
        // exist.
        return Gdx.files.local("save/" + file).readString();
    }
}

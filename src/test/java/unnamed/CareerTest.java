/*
 * Holds the shared steps: start launches a fresh install and clears the bonus window, and newGame
 * continues through story select to a confirmed story 0 game. The tap and read helpers find drawn
 * texts by content and tap a few pixels inside them. Most helpers wait a second of game time after
 * a tap so slides and scrolls finish before the next assertion.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;
import ru.zennetor.hackersimulator.host.HostTest;

/** The steps the career tests share: the start, story select, a new game, the tabs. */
public abstract class CareerTest extends HostTest {
    /** The tab bar's row: tab i is centred at x = 65 + 118 i. */
    static final int TABS_Y = 1225;

    /**
     * Starts the game on a fresh install (no save files, and the opened storylines, which the game
     * keeps when there is no target file, reset) and closes the day's bonus window when it opens.
     */
    static GameHost start() throws Exception {
        // Reset before launching, so the new host sees no storylines left open by an earlier test.
        Navigator.reset();
        GameHost host = launch();
        host.waitSeconds(4);
        closeBonus(host);
        return host;
    }

    /**
     * The day's bonus window opens once the game server has told the date, which takes real time;
     * on a later start the same day it does not open.
     */
    static void closeBonus(GameHost host) throws InterruptedException {
        // Up to 300 frames with 10 ms sleeps, about three seconds of real time, for the window to
        // appear. If none does, nothing is tapped, and the assertions still require the game
        // screen with no pending screen.
        for (int i = 0; i < 300 && host.pendingScreen() == null; i++) {
            host.frame();
            Thread.sleep(10);
        }
        if (host.pendingScreen() != null) {
            DrawnTexts.Text ok = host.find("OK");
            // The tap lands 10 px right of and 10 px from the OK text's position.
            host.tap(ok.x + 10, ok.y + 10);
        }
        assertTrue(host.currentScreen() instanceof GameScreen);
        assertNull(host.pendingScreen());
    }

    static void storySelect(GameHost host) {
        tapText(host, "Story");
        host.waitSeconds(1);
    }

    /** From story select: the button under the card titled title (new game, its price, shop). */
    static void tapCard(GameHost host, String title) {
        DrawnTexts.Text card = host.find(title);
        assertNotNull(title, card);
        // The button sits at x 618, 103 px below the card's title.
        host.tap(618, card.y + 103);
        host.waitSeconds(1);
    }

    /** From the main menu: a new game on story 0, which lands on the work tab. */
    static GameHost newGame() throws Exception {
        GameHost host = start();
        storySelect(host);
        tapCard(host, "Story 0");
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        return host;
    }

    static void tab(GameHost host, int tab) {
        host.tap(65 + 118 * tab, TABS_Y);
        host.waitSeconds(1);
    }

    static void tapText(GameHost host, String text) {
        DrawnTexts.Text drawn = host.find(text);
        assertNotNull(text, drawn);
        // The tap lands 10 px right of and 5 px from the text's position. A text not drawn fails
        // with that text as the message.
        host.tap(drawn.x + 10, drawn.y + 5);
    }

    /** Every text of the last frame, one a line. */
    static String screen(GameHost host) {
        StringBuilder all = new StringBuilder();
        for (DrawnTexts.Text drawn : host.texts()) {
            // Texts are trimmed and joined in drawn order, so a contains check spanning several
            // lines needs them adjacent in that order.
            all.append(drawn.text.trim()).append('\n');
        }
        return all.toString();
    }

    /** The last line the career console drew, once it has scrolled its new lines in (~25 px a frame). */
    static String lastLine(GameHost host) {
        // Ten frames at about 25 px a frame let a new line scroll some 250 px before the read.
        host.frames(10);
        String last = null;
        for (DrawnTexts.Text drawn : host.texts()) {
            // Only non-blank texts at the console panel's left edge count, and the last one drawn
            // is the newest. If none is found, the result is null.
            if (drawn.x == HudLog.panel.viewX && !drawn.text.trim().isEmpty()) {
                last = drawn.text.trim();
            }
        }
        return last;
    }
}

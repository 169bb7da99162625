package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The career console: the newest lines show, a drag scrolls back to older ones, a new
 * line scrolls back down, and only the last hundred lines are kept. The totals above it keep
 * their colour beside coloured lines and changes.
 */
public class CareerConsoleTest extends CareerTest {

    @Test
    public void theConsoleShowsTheNewestLinesAndScrollsBackToOlderOnes() throws Exception {
        GameHost host = newGame();
        tab(host, 5);
        tapText(host, "Enjoy");
        tab(host, 1);
        for (int i = 0; i < 8; i++) {
            tapText(host, "Freelance");
        }
        host.waitSeconds(1);
        assertEquals("Anonymity rating: 6, -8", lastLine(host));
        assertNull(host.find("Story mode greeting 1 "));
        host.drag(360, 300, 360, 700);
        host.waitSeconds(1);
        assertNotNull(host.find("Story mode greeting 1 "));
        tapText(host, "Freelance");
        host.waitSeconds(1);
        assertNull(host.find("Story mode greeting 1 "));
        assertEquals("Anonymity rating: 6, -8", lastLine(host));

        for (int i = 0; i < 35; i++) {
            tapText(host, "Freelance");
        }
        for (int i = 0; i < 8; i++) {
            host.drag(360, 220, 360, 630);
        }
        host.waitSeconds(1);
        assertNull("the oldest lines are dropped", host.find("Story mode greeting 1 "));
        assertNull(host.find("Course 0 message "));
        assertTrue(screen(host).contains("Freelance done: +"));
    }

    @Test
    public void theTotalsKeepTheirColourBesideColouredConsoleLinesAndChanges() throws Exception {
        GameHost host = newGame();
        host.frames(2);
        // The console's last line is yellow, its first ones white: the money stays white.
        Color white = host.find("Story mode greeting 1 ").color;
        assertNotEquals(white, host.find("Guide course ").color);
        assertEquals(white, host.find("100").color);
        // The change beside the money is green; the bitcoins and botnets below it stay white.
        Wallet.setMoney(600);
        host.frames(3);
        assertNotEquals(white, host.find("+500").color);
        assertEquals(white, host.find("0.00").color);
        assertEquals(white, host.find("0").color);
    }
}

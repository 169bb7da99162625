/*
 * An end-to-end test of the career anonymity tab, run through the host helpers of CareerTest. It
 * buys internet tiers against a wallet of 200, where only tiers whose daily price fits are taken
 * and the choice is saved. It checks that proxy tiers stay off until the step on tab 5, that
 * taking the tier in use again switches the proxy off, and that the log on tab 1 records each
 * outcome in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The anonymity tab: the internet tier is taken if its first day can be paid, a proxy
 * tier if the courses allow it, and the proxy raises the anonymity limit.
 */
public class CareerAnonymityTabTest extends CareerTest {

    /** The row's button: internet tiers on the left, proxy tiers on the right. */
    private static void select(GameHost host, boolean proxy, int row) {
        // Rows are 90 apart. For example, proxy row 1 is tapped at (640, 360).
        host.tap(proxy ? 640 : 280, 270 + 90 * row);
    }

    @Test
    public void theInternetAndProxyTiersAreTakenWhenAffordableAndAllowed() throws Exception {
        GameHost host = newGame();
        // With 200 money, only tiers whose first day costs at most 200 can be taken.
        Wallet.setMoney(200);
        tab(host, 3);
        assertTrue(screen(host).contains("Ethernet 1\nSelect\n10/day\nEthernet 2\nSelect\n25/day\n"));
        // The proxy column mirrors the internet one in the screen's right half.
        assertEquals(370, host.find("Proxy 8").x, 0);
        assertEquals(417, host.find("3000").x, 0);
        select(host, false, 0);
        assertTrue(screen(host).contains("Ethernet 1\nSelected\n10/day\n"));
        select(host, false, 1);
        assertEquals(2, Settings.getHardEthernet());
        assertTrue(screen(host).contains("Ethernet 1\nSelect\n10/day\nEthernet 2\nSelected\n25/day\n"));
        // The chosen tier is written to save/save.file at once.
        assertTrue(Gdx.files.local("save/save.file").readString().contains("hard_ethernet=2\n"));
        // Row 4 costs 1500 a day, so the refusal leaves tier 2 in place.
        select(host, false, 4);
        assertEquals("1500 a day is more than the 200 there are", 2, Settings.getHardEthernet());

        // Before the step on tab 5, the proxy stays at −1 (off).
        select(host, true, 0);
        assertEquals(-1, Settings.getProxy());
        tab(host, 5);
        tapText(host, "Enjoy");
        tab(host, 3);
        select(host, true, 0);
        assertEquals(0, Settings.getProxy());
        // With proxy tier 0 the anonymity limit reads 10/25, and it goes back to 10/10 when the
        // proxy is switched off.
        assertNotNull(host.find("10/25"));
        select(host, true, 1);
        // Tier 1 is refused, so the proxy stays at tier 0.
        assertEquals(0, Settings.getProxy());
        // Taking the tier in use again switches the proxy off.
        select(host, true, 0);
        assertEquals(-1, Settings.getProxy());
        assertNotNull(host.find("10/10"));
        // Taking and dropping tiers here left the wallet at 200.
        assertEquals(200, Wallet.getMoney());

        tab(host, 1);
        // The log lists each attempt's outcome in the order of the taps above, with the internet
        // tiers first and then the proxy.
        assertTrue(screen(host).contains("Hardware purchase: Ethernet 1\n\nHardware purchase: Ethernet 2\n\n"
                + "Not enough money for internet\n\nAnonymity requires course: Course 0\n"));
        assertTrue(screen(host).contains("Hardware purchase: Proxy 0\n\nAnonymity requires course: Course 3\n\n"
                + "Anonymity disabled\n"));
    }
}

/*
 * Runs Get cookie on a new game with its success chance forced first to 100, then to 0. It checks
 * the pay, the rating and anonymity changes, and the congratulation overlay the first hack opens.
 * It then checks that Keylogger above the status, and jobs lacking money or PC performance, only
 * print a warning and take no day.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The hacking tab: a hacker job the status has opened pays or fails as it rolls, one
 * above the status or without what it needs only warns; the first one ever is congratulated.
 */
public class CareerHackingTabTest extends CareerTest {

    @Test
    public void hackerJobsRunFromTheirStatusAndWarnOtherwise() throws Exception {
        GameHost host = newGame();
        tab(host, 2);
        BaseJob cookie = HackerMessages.get(0);
        // The chance field belongs to shared job data, so the finally block sets it to 75 even
        // when an assertion fails.
        try {
            cookie.chance = 100;
            tapText(host, "Get cookie");
            // The first hack ever opens its congratulation, and OK gives the tab its input back.
            assertTrue(host.pendingScreen() instanceof GameOverlayScreen);
            tapText(host, "OK");
            assertNull(host.pendingScreen());
            // The pay varies, so it is read from the console's done line and added to the starting
            // 100.
            String paid = screen(host).replaceAll("(?s).*Get cookie done: \\+(\\d+)\n.*", "$1");
            assertEquals(100 + Long.parseLong(paid), Wallet.getMoney());
            assertEquals("Rating anonymity: 15, -3", lastLine(host));
            assertNotNull(host.find("65/100"));
            assertNotNull(host.find("7/10"));
            long money = Wallet.getMoney();
            cookie.chance = 0;
            tapText(host, "Get cookie");
            // A failed roll still costs 30, the same sum the money warning below asks for.
            assertEquals(money - 30, Wallet.getMoney());
            assertEquals("Anonymity: -2", lastLine(host));
            assertNotNull(host.find("5/10"));
        } finally {
            cookie.chance = 75;
        }
        // Two hacks have moved the date from 1 to 3, while the warnings below leave it there.
        assertEquals(3, Settings.getDate());

        long money = Wallet.getMoney();
        tapText(host, "Keylogger");
        assertEquals("Low rating: Script kiddie", lastLine(host));
        assertEquals(money, Wallet.getMoney());
        assertEquals(3, Settings.getDate());
        Wallet.setMoney(20);
        tapText(host, "Get cookie");
        assertEquals("Warning get cookie money: 30", lastLine(host));
        assertEquals(20, Wallet.getMoney());

        // Status 1 opens the keylogger, which then asks for a faster PC.
        RatingChecker.setRating(100);
        // The same day step the day-rule tests use, so the rating of 100 raises the status to 1.
        Settings.setChanged(true);
        Settings.afterAction();
        assertEquals(1, Randomizer.getRank());
        tapText(host, "Keylogger");
        assertEquals("Warning PC performance: 150", lastLine(host));
        assertEquals(20, Wallet.getMoney());
    }
}

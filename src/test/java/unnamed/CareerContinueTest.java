/*
 * Runs one Freelance job on a new game, goes back to the main menu and continues the save from
 * story select. It then clears money, date and course in memory and launches a second host. Only
 * the save files can then bring back the same day, money and course.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/** The saved game continues from story select, also after the app starts again. */
public class CareerContinueTest extends CareerTest {

    @Test
    public void theSavedGameContinuesWhereItWasAfterARestart() throws Exception {
        GameHost host = newGame();
        tab(host, 5);
        tapText(host, "Enjoy");
        tab(host, 1);
        tapText(host, "Freelance");
        // The amount after one job is kept so both continues can look for that exact number drawn
        // on the work tab.
        long money = Wallet.getMoney();
        assertTrue(money > 100);
        host.back();
        assertTrue(host.currentScreen() instanceof GameScreen);
        storySelect(host);
        assertTrue(screen(host).contains("Current save\nSaved: Story 0, day 2, Newbie\nContinue\n"));
        tapText(host, "Continue");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        assertNotNull(host.find("" + money));

        // The app starts again with nothing of the game in memory: the saves bring it back.
        Wallet.setMoney(0);
        Settings.setDate(0);
        Settings.setCourse(-1);
        GameHost again = launch();
        again.waitSeconds(4);
        closeBonus(again);
        storySelect(again);
        assertTrue(screen(again).contains("Current save\nSaved: Story 0, day 2, Newbie\nContinue\n"));
        tapText(again, "Continue");
        again.waitSeconds(1);
        assertTrue(again.currentScreen() instanceof StudentJobPanel);
        assertNotNull(again.find("" + money));
        assertEquals(0, Settings.getCourse());
        tapText(again, "Freelance");
        assertTrue(Wallet.getMoney() > money);
    }
}

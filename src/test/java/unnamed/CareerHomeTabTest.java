/*
 * The first test runs one student job and reads the statistics tab. It then shows the fast-access
 * buttons doing nothing until GameStats2 counts a finished game; after that, their pickers set the
 * hacker and student jobs they run. The second test sets the job totals directly to check the
 * progress percent and the job shares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The home tab: the statistics follow the jobs, and once a game has been finished the
 * fast-access buttons run the picked hacker and student jobs.
 */
public class CareerHomeTabTest extends CareerTest {

    @Test
    public void theStatisticsCountTheJobsAndFastAccessRunsThePickedOnes() throws Exception {
        GameHost host = newGame();
        // A zero counter means no game has been finished, which keeps fast access locked.
        GameStats2.setCounter(0);
        tab(host, 5);
        tapText(host, "Enjoy");
        tab(host, 1);
        tapText(host, "Freelance");
        long money = Wallet.getMoney();
        tab(host, 0);
        String all = screen(host);
        assertTrue(all.contains("Statistic game all 0\n"));
        assertTrue(all.contains("Statistic student job all 1 (100%)\n"));
        // The money statistic is the wallet minus the starting 100, which is what the one job
        // earned.
        assertTrue(all.contains("Statistic student job 1 (100%)\nStatistic hacker job 0 (0%)\nStatistic money " + (money - 100) + "\n"));
        // No game finished yet: fast access is locked and its buttons do nothing.
        assertNotNull(host.find("Fast access lock"));
        // While locked, a tap where a fast-access button lies must leave attackIndex at -1 and
        // draw no Select picker.
        host.tap(80, 895);
        assertEquals(-1, Selection.attackIndex);
        assertNull(host.find("Select"));

        GameStats2.setCounter(1);
        // One frame redraws the tab with the unlocked buttons.
        host.frame();
        assertNull(host.find("Fast access lock"));
        tapText(host, "Select");
        assertEquals(0, Selection.attackIndex);
        assertNotNull(host.find("Get cookie"));
        tapText(host, "Get cookie");
        // The first hack ever opens its congratulation.
        tapText(host, "OK");
        assertTrue(Wallet.getMoney() != money);
        assertEquals(1, GameStats2.eventCount);

        // The student job picker: a job the courses have not opened is not taken.
        tapText(host, "Select");
        host.waitSeconds(1);
        assertTrue(host.pendingScreen() instanceof Board);
        // Site create is drawn in the picker but not taken, so defenseIndex stays -1.
        tapText(host, "Site create");
        assertEquals(-1, Selection.defenseIndex);
        tapText(host, "Freelance");
        assertEquals(0, Selection.defenseIndex);
        host.waitSeconds(1);
        assertNull("a pick closes the picker", host.pendingScreen());
        money = Wallet.getMoney();
        tapText(host, "Freelance");
        assertTrue(Wallet.getMoney() > money);
        // Two student jobs have run: the Freelance before the statistics and this one.
        assertEquals(2, GameStats2.actionCount);
    }

    @Test
    public void theProgressCountsTheRankBandAndTheJobSharesCountTheJobs() throws Exception {
        GameHost host = newGame();
        GameStats2.actionTotal = 1;
        GameStats2.eventTotal = 3;
        tab(host, 0);
        String all = screen(host);
        // A new game's rating of 50 is half of the first rank's band, which is 100/9 percent.
        assertTrue(all.contains("Progress 5%\n"));
        // One student job and three hacker jobs make four in all, giving shares of 25% and 75%.
        assertTrue(all.contains("Statistic student job all 1 (25%)\n"));
        assertTrue(all.contains("Statistic hacker job all 3 (75%)\n"));
    }
}

/*
 * Drives the day rules directly: day() marks a change and calls Settings.afterAction as a job
 * would. Before each day, the tests set the fees, holdings, rating, anonymity and status, then
 * check what the day charges, switches off, counts down or raises. The second test walks the
 * rating thresholds from status 0 up to 9, where the finished game records its days and opens fast
 * access.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * What a day does (one a taken action): the internet and the proxy are paid or
 * switched off, a status held on too low a rating and a negative anonymity are punished after
 * five days, and the rating thresholds raise the status up to the end of the game.
 */
public class CareerDayRulesTest extends CareerTest {

    /** Takes an action's day, as a job does, and draws the console. */
    private static void day(GameHost host) {
        // Without the changed flag, afterAction adds no day, as the first assertion of the next
        // test shows.
        Settings.setChanged(true);
        Settings.afterAction();
        host.waitSeconds(0.5);
    }

    @Test
    public void theDayPaysTheFeesAndPunishesLowRatingAndAnonymity() throws Exception {
        GameHost host = newGame();
        Settings.afterAction();
        assertEquals("no action, no day", 1, Settings.getDate());

        Settings.setHardEthernet(1);
        Settings.setProxy(7);
        Wallet.setMoney(15);
        Threads.setBitcoin(20);
        // Starting from 15 money and 20 bitcoin, one day takes 10 money and 12 bitcoin, leaving 5
        // and 8.
        day(host);
        assertEquals(2, Settings.getDate());
        assertEquals(5, Wallet.getMoney());
        assertEquals("the proxy of tier 7 is paid in bitcoin", 8, Threads.getBitcoin());
        // Neither 5 money nor 8 bitcoin covers the next day's fees. Both services are set to -1
        // and nothing is charged, so the holdings stay at 5 and 8.
        day(host);
        assertEquals("what cannot be paid is switched off", -1, Settings.getHardEthernet());
        assertEquals(-1, Settings.getProxy());
        assertEquals(5, Wallet.getMoney());
        assertEquals(8, Threads.getBitcoin());
        assertTrue(screen(host).contains("Internet disabled\nAnonymity disabled\n"));

        // Status 1 needs a rating of 100: four days below it are counted down, the fifth costs it.
        Randomizer.setOldRank(1);
        RatingChecker.setRating(60);
        // After four days below the threshold, the countdown line reads 1. The fifth day takes the
        // status back to 0.
        for (int i = 0; i < 4; i++) {
            day(host);
        }
        assertEquals(1, Randomizer.getRank());
        assertEquals("Story mode low rating countdown: 1", lastLine(host));
        day(host);
        assertEquals(0, Randomizer.getRank());
        assertEquals("Story mode low rating penalty", lastLine(host));

        // A rating of 80, halved by the anonymity penalty on the fifth day, gives the 40 checked
        // below.
        Anonymity.setAnonymity(-1);
        RatingChecker.setRating(80);
        for (int i = 0; i < 5; i++) {
            day(host);
        }
        assertEquals("five days without anonymity halve the rating", 40, RatingChecker.getRating());
        assertEquals("Story mode low anonymity penalty", lastLine(host));
    }

    @Test
    public void theRatingThresholdsRaiseTheStatusUpToTheEndOfTheGame() throws Exception {
        GameHost host = newGame();
        // Cleared here so the last assertions show that only finishing the game sets it.
        GameSettings.fastAccess = false;
        RatingChecker.setRating(99);
        day(host);
        assertEquals(0, Randomizer.getRank());
        RatingChecker.setRating(100);
        day(host);
        assertEquals(1, Randomizer.getRank());
        assertTrue(screen(host).contains("New status: Script kiddie\nNew hacker job: Keylogger\n"));
        assertTrue(screen(host).contains("\nScript kiddie\n100/500\n"));
        // A rating of 2000 crosses two thresholds at once, taking the status from 1 to 3 in one
        // day without finishing the game, so fast access stays off.
        RatingChecker.setRating(2000);
        day(host);
        assertEquals("one day may pass several thresholds", 3, Randomizer.getRank());
        assertFalse(GameSettings.fastAccess);

        // A rating of 2000000 passes every threshold up to status 9, the end of the game. Its
        // current day count becomes the stored record.
        RatingChecker.setRating(2000000);
        day(host);
        assertEquals(9, Randomizer.getRank());
        assertEquals("the days of the finished game are the record", Settings.getDate(), GameStats2.getMinValue());
        assertTrue(GameSettings.fastAccess);
        assertTrue(screen(host).contains("Story mode completed: " + Settings.getDate() + "\nStory mode new record\nQuick access opened\n"));
    }
}

/*
 * Drives whole storylines through the drawn screen. storySelect starts the game with a fresh
 * mission state and 1000 golden bitcoins, startStory buys or opens the named story and reaches its
 * mission screen, and work taps the current step's button once. After each batch of taps,
 * assertStep draws a frame and looks for the step title and progress text, while console gathers
 * the drawn texts to read why a step refused to move. The tests set rating, course or money
 * directly to meet each step's needs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;
import ru.zennetor.hackersimulator.host.HostTest;

/**
 * Each storyline from the launcher: a new game on it (story select: open it, new game), the
 * hacking tab's Mission button, then its first steps driven by the step's button.
 */
public class StoryMissionsTest extends HostTest {

    @Test
    public void storyOneAdvancesOnTapsThenOnStatusAndRating() throws Exception {
        GameHost host = newGame("Story 1");
        assertStep(host, "A message from a stranger", "0/10");
        // One tap per unit: ten taps bring 0/10 to its goal and open the next step.
        for (int i = 0; i < 10; i++) {
            work(host);
        }
        assertStep(host, "Gathering information", "0/20");
        // Status 2 and a rating of 2500 are needed: with neither the step stays.
        work(host);
        assertStep(host, "Gathering information", "0/20");
        assertTrue(console(host).contains("You need to reach the status"));
        // 6000 clears the 2500 rating, and Randomizer.checkStatus() is called after setting it;
        // with both done, the 20 taps move the storyline to step 2.
        RatingChecker.setRating(6000);
        Randomizer.checkStatus();
        for (int i = 0; i < 20; i++) {
            work(host);
        }
        assertEquals(2, Navigator.getPrevious().getStep());
        assertNotNull(host.find("0/5"));
    }

    @Test
    public void storyTwoAdvancesOnCoursesAndMoney() throws Exception {
        GameHost host = newGame("Story 2");
        assertStep(host, "Sending a resume", "0/1");
        // Course 6 and 400 in cash are needed.
        work(host);
        assertStep(host, "Sending a resume", "0/1");
        assertTrue(console(host).contains("You need to complete the course"));
        Settings.setCourse(6);
        Wallet.setMoney(400);
        work(host);
        assertStep(host, "Trial tasks", "0/3");
        assertEquals(0, Wallet.getMoney());
        // Course 8 is needed next.
        work(host);
        assertStep(host, "Trial tasks", "0/3");
        Settings.setCourse(8);
        for (int i = 0; i < 3; i++) {
            work(host);
        }
        assertEquals(2, Navigator.getPrevious().getStep());
    }

    @Test
    public void storyThreeAdvancesOnStatusThenOnTaps() throws Exception {
        GameHost host = newGame("Story 3");
        assertStep(host, "Back to studies", "0/4");
        // Status 1 is needed.
        work(host);
        assertStep(host, "Back to studies", "0/4");
        RatingChecker.setRating(100);
        Randomizer.checkStatus();
        for (int i = 0; i < 4; i++) {
            work(host);
        }
        assertStep(host, "1.1. Подготовка к экзамену", "0/7");
        for (int i = 0; i < 7; i++) {
            work(host);
        }
        assertEquals(2, Navigator.getPrevious().getStep());
    }

    /** Starts the game and opens story select with 1000 golden bitcoins, only story 0 open. */
    static GameHost storySelect() throws Exception {
        GameHost host = launch();
        // As after a fresh install.
        Navigator.reset();
        // waitSeconds(4) draws 250 frames of 16 ms each before CareerTest.closeBonus runs.
        host.waitSeconds(4);
        CareerTest.closeBonus(host);
        ScoreKeeper.setScore(1000);
        tapText(host, "Story");
        host.waitSeconds(1);
        return host;
    }

    static GameHost newGame(String title) throws Exception {
        return startStory(storySelect(), title);
    }

    /** On story select: a new game on the story titled title, then its mission screen. */
    static GameHost startStory(GameHost host, String title) {
        // A title drawn below y 1080 (HEIGHT minus 200) is brought into reach by a drag that moves
        // the list 800 px, from y 1100 to 300.
        if (host.find(title).y > GameHost.HEIGHT - 200) {
            host.drag(360, 1100, 360, 300);
        }
        // Its card's button: an unopened story is bought first (the button reads the price).
        for (int i = 0; i < 2 && !(host.currentScreen() instanceof StudentJobPanel); i++) {
            DrawnTexts.Text story = host.find(title);
            for (DrawnTexts.Text button : host.texts()) {
                // The card's button is the first text right of x 300 and 50 to 200 px past the
                // title's y; texts outside that band are skipped.
                if (button.x > 300 && button.y > story.y + 50 && button.y < story.y + 200) {
                    host.tap(button.x + 10, button.y + 5);
                    break;
                }
            }
            host.waitSeconds(1);
            tapText(host, "Buy confirm");
            host.waitSeconds(1);
        }
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        // A fixed point 55 px above the bottom of the 1280-px surface, tapped on the
        // StudentJobPanel before Mission is looked for.
        host.tap(300, 1225);
        host.waitSeconds(1);
        tapText(host, "Mission");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof MissionScreen);
        return host;
    }

    static void tapText(GameHost host, String text) {
        DrawnTexts.Text drawn = host.find(text);
        assertNotNull(text, drawn);
        host.tap(drawn.x + 10, drawn.y + 5);
    }

    /** Taps the current step's button. */
    static void work(GameHost host) {
        BaseScreen step = Navigator.getPrevious().getProgress();
        host.tap(step.bounds.getX() + 50, step.bounds.getY() + 50);
    }

    static void assertStep(GameHost host, String title, String progress) {
        // Texts come from the last drawn frame, so one frame is drawn first to show the state left
        // by the last tap.
        host.frame();
        assertNotNull(title, host.find(title));
        assertNotNull(progress, host.find(progress));
    }

    /** The texts on screen once the console has scrolled to its newest line. */
    static String console(GameHost host) {
        host.waitSeconds(1);
        StringBuilder text = new StringBuilder();
        for (DrawnTexts.Text drawn : host.texts()) {
            // The texts are appended with no separator, so contains can also match across two
            // neighbouring texts.
            text.append(drawn.text);
        }
        return text.toString();
    }
}

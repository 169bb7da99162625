package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;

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
        for (int i = 0; i < 10; i++) {
            work(host);
        }
        assertStep(host, "Gathering information", "0/20");
        // Status 2 and a rating of 2500 are needed: with neither the step stays.
        work(host);
        assertStep(host, "Gathering information", "0/20");
        assertTrue(console(host).contains("You need to reach the status"));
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

    @Test
    public void storyOneHundredTwoAdvancesOnItsWonHackLevelThenOnTaps() throws Exception {
        GameHost host = newGame("Story 102");
        assertStep(host, "Breaking in", "0/8");
        for (int i = 0; i < 7; i++) {
            work(host);
        }
        assertStep(host, "Breaking in", "7/8");
        // The last task is a hack level: the step moves on only once the level is won.
        work(host);
        assertEquals(0, Navigator.getPrevious().getStep());
        winLevel(host);
        assertEquals(1, Navigator.getPrevious().getStep());
        tapText(host, "Вернуться в сюжет");
        assertStep(host, "Reading the files", "0/7");
        for (int i = 0; i < 7; i++) {
            work(host);
        }
        assertEquals(2, Navigator.getPrevious().getStep());
    }

    @Test
    public void storiesSoldInTheShopStayLockedUntilBought() throws Exception {
        GameHost host = storySelect();
        // However many golden bitcoins: stories 100 and 101 offer the shop, not a new game.
        assertEquals(2, count(host, "Navigate to shop"));
        tapText(host, "Navigate to shop");
        host.waitSeconds(1);
        assertTrue(field(host.currentScreen(), "gameScreen") instanceof ShopScreen);
        // The premium package is paid: its grant opens story 100 (BillingManager.markPurchased).
        Navigator.unlockStory(100);
        host.back();
        host.waitSeconds(1);
        assertEquals(1, count(host, "Navigate to shop"));
        startStory(host, "Story 100");
        assertStep(host, "The rival appears", "0/16");
        assertEquals(Arrays.asList(0, 100), Navigator.getOpenTargets());
    }

    @Test
    public void progressSurvivesARestart() throws Exception {
        GameHost host = newGame("Story 1");
        for (int i = 0; i < 3; i++) {
            work(host);
        }
        // The process ends: only the saves stay.
        Navigator.reset();
        host = launch();
        host.waitSeconds(4);
        if (host.pendingScreen() != null) {
            tapText(host, "OK");
        }
        tapText(host, "Story");
        host.waitSeconds(1);
        tapText(host, "Continue");
        host.waitSeconds(1);
        host.tap(300, 1225);
        host.waitSeconds(1);
        tapText(host, "Mission");
        host.waitSeconds(1);
        assertStep(host, "A message from a stranger", "3/10");
        assertEquals(Arrays.asList(0, 1), Navigator.getOpenTargets());
    }

    /** Starts the game and opens story select with 1000 golden bitcoins, only story 0 open. */
    static GameHost storySelect() throws Exception {
        GameHost host = launch();
        // As after a fresh install.
        Navigator.reset();
        host.waitSeconds(4);
        if (host.pendingScreen() != null) {
            tapText(host, "OK");
        }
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
        if (host.find(title).y > GameHost.HEIGHT - 200) {
            host.drag(360, 1100, 360, 300);
        }
        // Its card's button: an unopened story is bought first (the button reads the price).
        for (int i = 0; i < 2 && !(host.currentScreen() instanceof StudentJobPanel); i++) {
            DrawnTexts.Text story = host.find(title);
            for (DrawnTexts.Text button : host.texts()) {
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
        host.tap(300, 1225);
        host.waitSeconds(1);
        tapText(host, "Mission");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof MissionScreen);
        return host;
    }

    static int count(GameHost host, String text) {
        int count = 0;
        for (DrawnTexts.Text drawn : host.texts()) {
            count += drawn.text.equals(text) ? 1 : 0;
        }
        return count;
    }

    /**
     * Plays the open hack level with its << and >> buttons, watching the concentration marker:
     * it is kept near 0 (the green middle) and swept out to -25 and +25 now and then, which
     * meets the timed events that appear around it.
     */
    static void winLevel(GameHost host) throws Exception {
        LevelPresenter presenter = LevelScreen.getPresenter((LevelScreen) field(host.currentScreen(), "gameScreen"));
        DrawnTexts.Text left = lowest(host, "<<");
        DrawnTexts.Text right = lowest(host, ">>");
        float[] sweep = {0, -25, 25};
        int phase = 0;
        int held = 0;
        for (int i = 0; i < 20000 && !presenter.isFinished(); i++) {
            if (presenter.getValue() > sweep[phase] + 5) {
                host.tap(left.x + 10, left.y + 5);
            } else if (presenter.getValue() < sweep[phase] - 5) {
                host.tap(right.x + 10, right.y + 5);
            } else {
                host.frame();
                if (phase > 0 || ++held == 40) {
                    phase = (phase + 1) % sweep.length;
                    held = 0;
                }
            }
        }
        assertTrue(presenter.isFinished());
        host.frames(30);
    }

    static DrawnTexts.Text lowest(GameHost host, String text) {
        DrawnTexts.Text lowest = null;
        for (DrawnTexts.Text drawn : host.texts()) {
            if (drawn.text.equals(text) && (lowest == null || drawn.y > lowest.y)) {
                lowest = drawn;
            }
        }
        return lowest;
    }

    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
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
        host.frame();
        assertNotNull(title, host.find(title));
        assertNotNull(progress, host.find(progress));
    }

    /** The texts on screen once the console has scrolled to its newest line. */
    static String console(GameHost host) {
        host.waitSeconds(1);
        StringBuilder text = new StringBuilder();
        for (DrawnTexts.Text drawn : host.texts()) {
            text.append(drawn.text);
        }
        return text.toString();
    }
}

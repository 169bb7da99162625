/*
 * Taps each tab in an order that alternates right and left of the open one. For each, it reads the
 * new heading's x in the first frame and again after a second. The sign of the difference shows
 * which side the slide came from, and the test also checks which panel ends up current.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The tab bar switches between the six tabs; a tab on the right slides in from the
 * right, one on the left from the left.
 */
public class CareerTabsTest extends CareerTest {

    /** Taps tab i and tells how far from its place the new tab's heading is in the first frame. */
    private static float firstFrameX(GameHost host, int tab, String heading) {
        host.tap(65 + 118 * tab, TABS_Y);
        // If the heading is not drawn in the first frame, x stays NaN and the returned difference
        // is NaN, which fails both comparisons.
        float x = Float.NaN;
        // If the heading is drawn more than once, the last match wins.
        for (DrawnTexts.Text text : host.texts()) {
            if (text.text.equals(heading)) {
                x = text.x;
            }
        }
        host.waitSeconds(1);
        return x - host.find(heading).x;
    }

    @Test
    public void theTabsSwitchWithASlideFromTheSideTheyLieOn() throws Exception {
        GameHost host = newGame();
        // Tab 0 lies left of tab 1, the work tab a new game opens, so its heading starts more than
        // 700 px to the left.
        assertTrue(firstFrameX(host, 0, "Statistic") < -700);
        assertTrue(host.currentScreen() instanceof StatisticsPanel);
        assertTrue(firstFrameX(host, 2, "Hacker job") > 700);
        assertTrue(host.currentScreen() instanceof HackerJobPanel);
        assertTrue(firstFrameX(host, 4, "Processor 0") > 700);
        assertTrue(host.currentScreen() instanceof UpgradeScreen);
        assertTrue(firstFrameX(host, 3, "Ethernet") < -700);
        assertTrue(host.currentScreen() instanceof SkillSelectScreen);
        assertTrue(firstFrameX(host, 5, "Course") > 700);
        assertTrue(host.currentScreen() instanceof CoursePanel);
        assertTrue(firstFrameX(host, 1, "Student job") < -700);
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        // The open tab's own button does nothing.
        Object work = host.currentScreen();
        tab(host, 1);
        assertTrue(work == host.currentScreen());
    }
}

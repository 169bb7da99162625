/*
 * Drives a new game through the storyline picker twice and checks the state after each
 * confirmation. The first pass starts Story 0 from a fresh start and checks the reset counters,
 * the drawn status lines, both save files and that the hacking tab offers no mission. The second
 * pass raises the money first and starts Story 1 over that save. It then checks that the defaults
 * return, that one statistics event names storyId 1, and that the storyline's mission opens with
 * its intro.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import ru.zennetor.hackersimulator.host.GameHost;

/** A new game on a storyline starts the career over on the work tab. */
public class CareerNewGameTest extends CareerTest {

    @Test
    public void aNewGameResetsTheCareerAndSavesItOnTheChosenStoryline() throws Exception {
        GameHost host = start();
        // Set to a non-zero value so that the later check for 0 proves the new game reset the
        // count, rather than finding it untouched.
        GameStats2.actionCount = 7;
        storySelect(host);
        tapCard(host, "Story 0");
        assertTrue(screen(host).contains("New game\nNew game confirm: Story 0\nBuy cancel\nBuy confirm"));
        assertFalse("nothing is written before the confirmation", GameSettings.hasSaveFile());
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        assertEquals(0, GameStats2.actionCount);
        assertEquals(0, Navigator.currentTarget);
        String all = screen(host);
        assertTrue(all.contains("100\n0.00\n0\nNewbie\n50/100\n10/10\nConsole\n"));
        assertTrue(all.contains("Story mode greeting 1\nStory mode greeting 2\nStory mode greeting 3\n"));
        // Both save files must begin with the new game's values; the target file's mission of -1
        // agrees with Story 0 having no mission.
        assertTrue(Gdx.files.local("save/save.file").readString().startsWith("date=1\nmoney=100\nbitcoin=0\n"));
        assertTrue(Gdx.files.local("save/target.file").readString().startsWith("open_targets=0\ntarget_mission=-1\n"));
        // Story 0 has no mission: the hacking tab offers none.
        tab(host, 2);
        assertNull(host.find("Mission"));

        // The second storyline, over a game that has gone on: it starts over from the defaults.
        Wallet.setMoney(5000);
        // With the money at 5000, reading 100 after the second new game shows that the defaults
        // came back instead of the old save being kept.
        host.back();
        storySelect(host);
        assertNotNull(host.find("Current save"));
        tapCard(host, "Story 1");
        // Over an existing save the test confirms once, waits and taps the card again. Only then
        // does it expect the Story 1 confirmation, and accepting that one opens the work tab.
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        tapCard(host, "Story 1");
        assertNotNull(host.find("New game confirm: Story 1"));
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof StudentJobPanel);
        assertEquals(100, Wallet.getMoney());
        assertEquals(1, Navigator.currentTarget);
        assertEquals(1, ShadowLog.getLogsForTag("statistics").stream()
                .filter(log -> log.msg.equals("career_story_in_first_game [IntField(key=storyId, value=1)]")).count());
        assertTrue(Gdx.files.local("save/target.file").readString().startsWith("open_targets=0 1\ntarget_mission=1\nstep=0\n"));
        tab(host, 2);
        tapText(host, "Mission");
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof MissionScreen);
        // The storyline's intro opens the story console.
        assertTrue(screen(host).contains("Console\n" + Navigator.getTarget().getIntro() + "\n"));
    }
}

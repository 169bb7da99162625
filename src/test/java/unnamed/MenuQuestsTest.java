/*
 * Records a 2000-day career, refreshes the missions and saves, then checks the GB and the progress
 * flag. It resets the flags as a new process would, relaunches, and checks that the saved stage
 * and balance are read back without paying again. Opening the quests window clears the flag and
 * saves mission_notification false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The quests window and the GB its missions pay. */
public class MenuQuestsTest extends MenuHost {
    @Test
    public void aRecordPaysTheMissionsItMeetsAndTheWindowMarksThemSeen() throws Exception {
        mainMenu();
        // A career game finished in 2000 days, as the career's last rank records it: the
        // 3000- and 2250-day missions pay 10 + 30 GB.
        GameStats2.recordMinDelay(2000);
        Missions.refreshMissions(GameStats2.getMinValue());
        GameSettings.saveTotalCount();
        host.frame();
        // The first start leaves 55, so 55 + 10 + 30 = 95.
        assertTrue(shows("95"));
        assertTrue(Missions.progressChanged);

        // The next start (a new process: the flags back at their defaults) reads the save:
        // nothing is paid twice and the mark stays until seen.
        Missions.missionNotification = false;
        Missions.progressChanged = false;
        host = launch();
        game = (GameApp) host.getListener();
        host.waitSeconds(4);
        // The start's server requests save the same file; they end before the window is opened.
        awaitRequests();
        assertTrue(shows("95"));
        assertEquals(2, Missions.getStage());
        assertTrue(Missions.progressChanged);
        tap(((GameScreen) host.currentScreen()).questsButton);
        assertTrue(host.pendingScreen() instanceof QuestsScreen);
        assertTrue(shows(game.getLocalization().getTask3()));
        assertTrue(shows("+60"));
        assertFalse(Missions.progressChanged);
        assertTrue(save("total_count.file").contains("mission_notification=false\n"));
        // mission_0 holds stage 2, one step for each of the two missions paid.
        assertTrue(save("total_count.file").contains("mission_0=2\n"));
        tapText(game.getLocalization().getButtonOk());
        assertTrue(host.pendingScreen() == null);
    }
}

/*
 * Sets every career value to something unlike its default, writes the save and target files,
 * resets memory, and loads all three files to check that each value returns. It then edits one
 * value in each file by hand so its hash no longer matches. Finally, it checks what each load
 * restores and writes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.Arrays;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/**
 * The three career saves read back what was written, and a file whose hash fails
 * restores what the code restores (the defaults, the storylines, the counters).
 */
public class CareerSaveTest extends CareerTest {

    @Test
    public void theSavesReadBackAndAFileWhoseHashFailsRestoresTheDefaults() throws Exception {
        GameHost host = newGame();
        Settings.setDate(7);
        Wallet.setMoney(777);
        Threads.setBitcoin(12);
        Clock.setBotnet(3);
        RatingChecker.setRating(321);
        Randomizer.setOldRank(2);
        // Slots 0 to 5 get parts 1 to 6, so slot 5 should read back 6.
        for (int slot = 0; slot < 6; slot++) {
            Settings.setHardware(slot, slot + 1);
        }
        Settings.setCourse(4);
        Settings.setProxy(1);
        Settings.setDayBadAnon(3);
        Settings.setCurrentHackerJob(2);
        Anonymity.setAnonymity(9);
        ScoreKeeper.setScore(123);
        Navigator.unlock(3);
        GameSettings.saveSave();
        GameSettings.saveTarget();
        // Resetting before loading makes each assertion below prove that the value came from the
        // file.
        GameSettings.resetDefaults();
        Navigator.reset();
        ScoreKeeper.setScore(0);

        GameSettings.loadSave();
        GameSettings.loadTarget();
        GameSettings.loadTotalCount();
        // Money and bitcoin need the L suffix: the lists compare boxed values, and an Integer
        // never equals a Long.
        assertEquals(Arrays.asList(7, 777L, 12L, 3, 321, 2, 4, 1, 3, 2, 9),
                Arrays.asList(Settings.getDate(), Wallet.getMoney(), Threads.getBitcoin(), Clock.getBotnet(),
                        RatingChecker.getRating(), Randomizer.getOldRank(), Settings.getCourse(), Settings.getProxy(),
                        Settings.getDayBadAnon(), Settings.getCurrentHackerJob(), Anonymity.getAnonymity()));
        assertEquals(6, Settings.getHardware(5));
        assertEquals(Arrays.asList(0, 3), Navigator.getOpenTargets());
        assertEquals(123, ScoreKeeper.getScore());

        // A changed value fails the hash: the defaults come back and are written over it.
        FileHandle save = Gdx.files.local("save/save.file");
        save.writeString(save.readString().replace("money=777", "money=99999"), false);
        GameSettings.loadSave();
        assertEquals(100, Wallet.getMoney());
        assertEquals(1, Settings.getDate());
        assertEquals(-1, Settings.getCourse());
        // The error line reaches the console only on a later frame.
        host.waitSeconds(1);
        assertEquals("Code Error 100", lastLine(host));
        assertTrue(save.readString().startsWith("date=1\nmoney=100\n"));
        // Setting 5 before reloading shows that the 100 comes from the rewritten file.
        Wallet.setMoney(5);
        GameSettings.loadSave();
        assertEquals("the rewritten file passes", 100, Wallet.getMoney());

        FileHandle target = Gdx.files.local("save/target.file");
        // Adding storyline 4 breaks the target file's hash.
        target.writeString(target.readString().replace("open_targets=0 3", "open_targets=0 3 4"), false);
        GameSettings.loadTarget();
        assertEquals("the storylines go back to the first one", Arrays.asList(0), Navigator.getOpenTargets());
        assertTrue(target.readString().startsWith("open_targets=0\n"));

        Wallet.setMoney(900);
        FileHandle total = Gdx.files.local("save/total_count.file");
        total.writeString(total.readString().replace("goldenBitcoin=123", "goldenBitcoin=9999"), false);
        // A failing total-count file resets the score to 50, showAds to 1 and the career as well,
        // so the 900 set above becomes 100.
        GameSettings.loadTotalCount();
        assertEquals("the counters start over", 50, ScoreKeeper.getScore());
        assertEquals(1, GameSettings.showAds);
        assertEquals("and so does the career", 100, Wallet.getMoney());
    }
}

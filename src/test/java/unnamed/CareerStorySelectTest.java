/*
 * Checks the story-select card texts on a fresh install and follows a shop card to the shop. After
 * opening story 100 in code, it comes back and leaves by the header's back button. The second test
 * spends golden bitcoins on Story 2 and Story 1, then checks that Story 3 at 40 is refused with a
 * zero balance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.GameHost;

/** Story select, its shop cards, and opening a storyline with golden bitcoins. */
public class CareerStorySelectTest extends CareerTest {

    @Test
    public void storySelectListsTheStorylinesAndSendsTheSoldOnesToTheShop() throws Exception {
        GameHost host = start();
        storySelect(host);
        Object select = host.currentScreen();
        // The drawn text is joined to the message, so a failure shows what the screen held.
        assertTrue(select + screen(host), select instanceof GameLayerScreen);
        String all = screen(host);
        assertTrue(all.contains("Story 0\nStory 0 description\nNew game"));
        assertTrue(all.contains("Story 1\nStory 1 description\nBuy confirmation: 20"));
        assertFalse("no save yet, so no continue row", all.contains("Current save"));
        // Stories 100 and 101 are sold in the shop, never for golden bitcoins.
        assertTrue(all.contains("Story 100\nStory 100 description\nStory source purchase: Premium package\nNavigate to shop"));
        assertTrue(all.contains("Story 101\nStory 101 description\nStory source purchase: Story 101 ml\nNavigate to shop"));
        tapText(host, "Navigate to shop");
        // The shop lists the products once billing and the server have answered, in real time.
        for (int i = 0; i < 300 && host.find("premium_package") == null; i++) {
            host.waitRealSeconds(0.02);
        }
        assertTrue(host.currentScreen() instanceof GameLayerScreen);
        assertTrue(screen(host).contains("premium_package"));
        // Story select's cards are no longer drawn, so the shop has taken its place.
        assertNull(host.find("Story 0"));

        // The premium package's grant opens story 100 (BillingManager calls unlockStory).
        Navigator.unlockStory(100);
        host.back();
        host.waitSeconds(1);
        assertNotNull(host.find("Story 0"));
        // Once opened, the card shows Start where the shop button was.
        assertTrue(screen(host).contains("Story 100\nStory 100 description\nStart\nStory 101"));
        // The header's back button, left of the title.
        host.tap(40, 30);
        host.waitSeconds(1);
        assertTrue(host.currentScreen() instanceof GameScreen);
    }

    @Test
    public void aStorylineOpensForItsPriceInGoldenBitcoinsAndNotForLess() throws Exception {
        GameHost host = start();
        ScoreKeeper.setScore(50);
        storySelect(host);
        tapCard(host, "Story 2");
        // Story 2 costs 30 of the 50 golden bitcoins.
        assertTrue(screen(host).contains("Buy confirmation\nStory 2\nBuy confirmation: 30"));
        assertEquals("nothing is spent before the confirmation", 50, ScoreKeeper.getBalance());
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        assertEquals(20, ScoreKeeper.getBalance());
        assertTrue(screen(host).contains("Story 2\nStory 2 description\nNew game"));
        assertTrue(Navigator.getOpenTargets().contains(2));
        // The purchase writes both the new balance and the open storylines to their files.
        assertTrue(Gdx.files.local("save/total_count.file").readString().contains("goldenBitcoin=20\n"));
        assertTrue(Gdx.files.local("save/target.file").readString().startsWith("open_targets=0 2\n"));

        // A price equal to the balance is paid; the next one is too dear and only says so.
        tapCard(host, "Story 1");
        tapText(host, "Buy confirm");
        host.waitSeconds(1);
        // Story 1 costs 20, exactly the 20 left.
        assertEquals(0, ScoreKeeper.getBalance());
        // Dragging upward scrolls the list so the Story 3 card comes on screen.
        host.drag(360, 1100, 360, 700);
        host.waitSeconds(1);
        tapCard(host, "Story 3");
        assertNotNull(host.find("Not enough GB"));
        assertNull(host.find("Buy confirm"));
        assertEquals(0, ScoreKeeper.getBalance());
        assertFalse(Navigator.getOpenTargets().contains(3));
        assertTrue(screen(host).contains("Story 3\nStory 3 description\nBuy confirmation: 40"));
    }
}

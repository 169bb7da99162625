/*
 * Opens story 0 from story select into a career game's work panel, then alternately buys and sells
 * one botnet on the exchange tab and switches to the home tab. At rank 0 nothing is asked. After
 * Randomizer.setOldRank(1) the prompt opens, and Not now closes it without setting rateGame. The
 * rate button opens the store page and saves rate_game=true, after which no more prompts open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.zennetor.hackersimulator.host.DrawnTexts;

/**
 * The rate-the-game prompt. The program shows it where a career game's trade on
 * the exchange is followed by a change of tab, from the first rank on, until the player rated.
 */
public class MenuRatePromptTest extends MenuHost {
    @Test
    public void aTradeThenATabAsksToRateUntilRated() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        tapText(lang.getLabelStoryMode());
        DrawnTexts.Text card = host.find("Story 0");
        // Taps at x 618, 103 px below the story card's title text.
        host.tap(618, card.y + 103);
        tapText("Buy confirm");
        assertTrue(host.currentScreen() instanceof StudentJobPanel);

        // At the first rank (0) a trade asks nothing; the rank reached in play is set here.
        tradeAndChangeTab(true);
        assertNull(host.pendingScreen());
        Randomizer.setOldRank(1);
        tradeAndChangeTab(false);
        assertTrue(host.pendingScreen() instanceof InfoPanel);
        assertTrue(shows(lang.getAlertRateGame()));
        tapText(lang.getLabelNotNow());
        assertNull(host.pendingScreen());
        assertFalse(GameSettings.rateGame);

        tradeAndChangeTab(true);
        tapText(lang.getAlertRageGameButton());
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.example.app", openedLink());
        assertTrue(save("total_count.file").contains("rate_game=true\n"));
        // The sell undoes the last buy; after rating, this trade no longer opens a window.
        tradeAndChangeTab(false);
        assertNull(host.pendingScreen());
    }

    /** On the exchange tab, buys (or sells) one botnet, then goes to the home tab. */
    private void tradeAndChangeTab(boolean buy) {
        // Bottom tabs start at x 65 and are 118 px apart on the row at y 1225: index 5 is x 655,
        // the exchange, and x 65 is index 0, home.
        host.tap(65 + 118 * 5, 1225);
        host.waitSeconds(1);
        MarketScreen market = (MarketScreen) host.currentScreen();
        tap(buy ? market.cryptoBuyAmountButton : market.cryptoSellAmountButton);
        host.type("1");
        tap(buy ? market.buyCryptoButton : market.sellCryptoButton);
        host.tap(65, 1225);
        host.waitSeconds(1);
    }
}

/*
 * Taps the main-menu icons and the credits screen's social buttons and checks that each opens the
 * right link as a VIEW intent. In the default English locale only the Telegram button is offered,
 * at x 360 under the social caption. With the locale set to Russian before launch the VK button is
 * added, and the two sit at x 318 and x 402.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Locale;

import ru.zennetor.hackersimulator.host.DrawnTexts;

/** Credits and thanks, and the VK and Telegram links of the main menu and the credits. */
public class MenuLinksTest extends MenuHost {
    /**
     * Prefix that matches openedLink's "action data" form.
     */
    private static final String VIEW = "android.intent.action.VIEW ";

    @Test
    public void telegramFromTheMenuAndTheCredits() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        GameScreen menu = (GameScreen) host.currentScreen();
        tap(menu.coinIcon);
        assertEquals(VIEW + lang.getTelegramUrl(), openedLink());
        tapText(lang.getLabelCredits());
        assertTrue(shows(lang.getCreditsScreenTitle()));
        assertTrue(shows(lang.getBasic().get("gratitude_support")));
        // Without VK (English) the row under the list holds the Telegram button alone.
        DrawnTexts.Text caption = host.find(lang.getLabelSocialMedia());
        // The buttons' row is 45 px from the caption's y.
        host.tap(360, caption.y - 45);
        assertEquals(VIEW + lang.getTelegramUrl(), openedLink());
        host.back();
        assertTrue(host.currentScreen() instanceof GameScreen);
    }

    @Test
    public void vkOnlyForRussianPlayers() throws Exception {
        // Set before launch; resetStatics restores the default locale afterwards.
        Locale.setDefault(new Locale("ru"));
        mainMenu();
        Localization lang = game.getLocalization();
        tap(((GameScreen) host.currentScreen()).soundIcon);
        assertEquals(VIEW + lang.getSocialMediaUrl(), openedLink());
        tapText(lang.getLabelCredits());
        DrawnTexts.Text caption = host.find(lang.getLabelSocialMedia());
        host.tap(318, caption.y - 45);
        assertEquals(VIEW + lang.getSocialMediaUrl(), openedLink());
        host.tap(402, caption.y - 45);
        assertEquals(VIEW + lang.getTelegramUrl(), openedLink());
    }
}

package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import ru.zennetor.hackersimulator.host.DrawnTexts;
import unnamed.GameSettings;
import unnamed.Navigator;
import unnamed.ScoreKeeper;
import unnamed.Localization;

/** The shop: products, a purchase the store did not pay, a paid one, one owned already. */
public class PlatformShopTest extends PlatformHostTest {

    @Test
    public void shopGrantsOnlyWhatTheStorePaidAndTheServerValidated() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        host.tap(580, 110);
        host.waitSeconds(1);
        // The product list appears only once billing and the server ping are ready, hence the
        // one-second wait above.
        assertNotNull("products listed once billing and the ping are ready", host.find("premium_package"));
        assertNotNull(host.find("story_101"));

        // No paid purchase exists yet, so the buy grants nothing and showAds stays 1.
        tapBuy("no_ads");
        host.waitSeconds(1);
        assertEquals("an unpaid purchase grants nothing", 1, GameSettings.showAds);
        assertNull(host.find(lang.getShopAlertTitleThanks()));

        server().acceptPurchase(BillingStandIn.setPurchase("no_ads"));
        tapBuy("no_ads");
        // Granting runs off the game thread, so this waits for both the flag and the success
        // alert.
        await(() -> GameSettings.showAds == 0 && host.find(lang.getShopAlertSuccess()) != null);
        assertEquals(0, GameSettings.showAds);
        assertNotNull(host.find(lang.getShopAlertTitleThanks()));
        tapText(lang.getButtonOk());

        // A third buy of the same product only reports that the item is already owned.
        tapBuy("no_ads");
        host.waitSeconds(1);
        assertNotNull(host.find(lang.getShopAlertItemAlreadyOwned()));

        tapText(lang.getButtonOk());
        host.back();
        tapText(lang.getLabelStoryMode());
        tapText(lang.getNavigateToShop());
        assertNotNull("story select's purchase card opens the shop", host.find("premium_package"));
        host.back();
        assertNotNull(host.find(lang.getNewGame()));
    }

    @Test
    public void ownedPurchasesAreRestoredWhenBillingConnectsOnlyIfTheServerValidatesThem() throws Exception {
        // Three owned purchases whose tokens the server accepts.
        for (String sku : new String[]{"premium_package", "500_golden_bitcoins", "story_101"}) {
            server().acceptPurchase(BillingStandIn.setOwned(sku).getPurchaseToken());
        }
        // Owned as well, but the server never accepts its token.
        Purchase fake = BillingStandIn.setOwned("no_ads");
        start();
        // The restore runs on billing's own thread: no game time passes meanwhile.
        for (int i = 0; i < 500 && !Navigator.unlockedStories().contains(101); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, GameSettings.ratingBonus);
        assertEquals(0, GameSettings.showAds);
        // 50 to start with, the grants, and the day's bonus of 5 if the server's date came first.
        assertEquals(50 + 700 + 500 + 2.5, ScoreKeeper.getScore(), 2.5);
        assertTrue(Navigator.unlockedStories().containsAll(Arrays.asList(100, 101)));
        List<Purchase> owned = BillingStandIn.owned();
        // Four purchases were owned, and one is gone after consumption, leaving 3.
        assertEquals("the golden bitcoins are consumed", 3, owned.size());
        // The first two purchases left in the list are acknowledged.
        assertTrue(owned.get(0).isAcknowledged() && owned.get(1).isAcknowledged());
        assertFalse("a purchase the server calls fake is left unacknowledged", fake.isAcknowledged());
    }

    /** Taps the buy button of the product whose title is drawn as title. */
    private void tapBuy(String title) {
        // Picks the buy text with the smallest y greater than the product title's y, that is, the
        // nearest one past the title; the test fails if there is none.
        String buy = game.getLocalization().getBuyConfirm();
        DrawnTexts.Text product = host.find(title);
        DrawnTexts.Text button = null;
        for (DrawnTexts.Text text : host.texts()) {
            if (text.text.equals(buy) && text.y > product.y && (button == null || text.y < button.y)) {
                button = text;
            }
        }
        assertTrue(button != null);
        host.tap(button.x + 10, button.y + 10);
    }
}

/*
 * Two purchase flows reached from the main menu, both starting with 55 GB. Each buys once or twice
 * and checks the GB figure drawn, the level text and the counter written to total_count.file. It
 * then shows that a price above the balance leaves all three unchanged. The farm test also pays
 * out directly through BitcoinFarm.payDay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The startup upgrades and the bitcoin farm, bought with GB. */
public class MenuStartupTest extends MenuHost {
    @Test
    public void startupUpgradesCostTenGbALevelAndTooFewGbBuyNothing() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        tapText(lang.getLabelMenuStartup());
        assertTrue(host.currentScreen() instanceof StartupScreen);
        tapText(lang.formatStartupUpgradePrice(10));
        // 55 GB at the start minus the first level's 10 gives the 45 shown, and the second level
        // at 20 brings it down to 25.
        assertTrue(shows("45"));
        assertTrue(shows(lang.formatStartupMonetizationTitle(2)));
        assertTrue(save("total_count.file").contains("startup_job_money=1\n"));
        tapText(lang.formatStartupUpgradePrice(20));
        // 25 GB left: the third level costs 30, so the row buys nothing.
        tapText(lang.formatStartupUpgradePrice(30));
        assertTrue(shows("25"));
        assertTrue(shows(lang.formatStartupMonetizationTitle(3)));
        assertTrue(save("total_count.file").contains("startup_job_money=2\n"));
        host.back();
        assertTrue(host.currentScreen() instanceof GameScreen);
    }

    @Test
    public void farmCardsCostGbAndRaiseTheIncome() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        tapText(lang.getLabelMenuBitcoinFarm());
        assertTrue(host.currentScreen() instanceof BitcoinFarmScreen);
        assertTrue(shows(lang.getNoFarmTitle()));
        // The first card costs 20 of the starting 55 GB, leaving 35.
        tapText(lang.getUpgradePrice(20));
        assertTrue(shows("35"));
        assertTrue(shows(lang.getFarmLevel(1)));
        assertTrue(shows(lang.getRate(10)));
        assertTrue(save("total_count.file").contains("bitcoin_farm=0\n"));
        // In a career game this card pays 0.01 to 0.05 bitcoin every 10th day.
        long bitcoin = Threads.getBitcoin();
        // Day 11 is not a 10th day, so nothing is paid; day 20 is. The income counts hundredths of
        // a bitcoin, so 0.01 to 0.05 reads as 1 to 5.
        BitcoinFarm.payDay(11);
        assertEquals(bitcoin, Threads.getBitcoin());
        BitcoinFarm.payDay(20);
        long income = Threads.getBitcoin() - bitcoin;
        assertTrue(income >= 1 && income <= 5);
        // The second card costs 40 of the 35 GB left.
        tapText(lang.getUpgradePrice(40));
        assertTrue(shows("35"));
        assertFalse(shows(lang.getFarmLevel(2)));
        host.back();
        assertTrue(host.currentScreen() instanceof GameScreen);
    }
}

/*
 * Checks that the first start's bonus window shows 55 and saves last_day with day_bonus 0, and
 * that on the same day the calendar opens only the stats window. After the server advances one
 * day, the calendar pays again, showing 61 and saving day_bonus 1.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The daily login bonus window, on start and from the main menu's calendar. */
public class MenuDailyBonusTest extends MenuHost {
    @Test
    public void aNewDayPaysItsBonusOnceAndTheStreakRaisesIt() throws Exception {
        start();
        Localization lang = game.getLocalization();
        assertTrue(shows(lang.getPlayerName()));
        assertTrue(shows("55"));
        long today = server().today();
        assertTrue(save("total_count.file").contains("last_day=" + today + "\nday_bonus=0\n"));
        tapText(lang.getButtonOk());

        GameScreen menu = (GameScreen) host.currentScreen();
        tap(menu.webButtonIcon);
        assertTrue(host.pendingScreen() instanceof StatsWindow);
        await(() -> shows(lang.getRankText()));
        assertTrue(shows("55"));
        tapText(lang.getButtonOk());

        server().advanceDays(1);
        try {
            tap(menu.webButtonIcon);
            await(() -> shows(lang.getPlayerName()));
        } finally {
            // The day is moved back in finally so later tests see the server's own today.
            server().advanceDays(-1);
        }
        assertTrue(shows("61"));
        assertTrue(save("total_count.file").contains("last_day=" + (today + 1) + "\nday_bonus=1\n"));
    }
}

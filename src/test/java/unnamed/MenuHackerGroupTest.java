/*
 * Opens the hacker group screen from the main menu. The first tap only asks the server for a
 * referral code and toasts no internet; the second opens ReferralPanel showing the code. After the
 * server adds 3 members, refresh shows the count and the green button takes 60 GB, raising 55 to
 * 115 and saving it. Friend codes follow: an empty one is refused by the panel and an unknown one
 * by the server. A real player's code joins, adds 50 GB (115 to 165) and saves isReferral.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The hacker group (referral) screen against the game-server stand-in. */
public class MenuHackerGroupTest extends MenuHost {
    @Test
    public void codeCountBonusAndAFriendsCode() throws Exception {
        mainMenu();
        Localization lang = game.getLocalization();
        // A fresh install has no code yet: the first tap says so and asks the server for it.
        tapText(lang.getLabelHackerGroup());
        assertEquals(lang.getNetworkNoInternet(), lastToast());
        // The code arrives on a reply thread, so frames are drawn until it is set.
        await(() -> !game.getStatistics().getRefCode().isEmpty());
        tapText(lang.getLabelHackerGroup());
        assertTrue(host.currentScreen() instanceof ReferralPanel);
        ReferralPanel panel = (ReferralPanel) host.currentScreen();
        String code = game.getStatistics().getRefCode();
        assertTrue(shows(code));
        tap(panel.copyButton);
        assertEquals(code, lastToast());

        server().joinGroup(code, 3);
        tap(panel.refreshButton);
        await(() -> shows(lang.formatReferralsMembersCount(3)));
        tap(panel.greenButton);
        // Waits for both the toast and the take button's removal, so the GB is applied before 115
        // is checked.
        await(() -> lang.formatReferralsMembersJoinedGb(60).equals(lastToast()) && !shows(lang.getReferralsTake()));
        assertTrue(shows("115"));
        assertTrue(save("total_count.file").contains("goldenBitcoin=115\n"));

        // A friend's code: too short is refused here, an unknown one by the server.
        tap(panel.newButton);
        assertEquals(lang.getReferralsCodeError(), lastToast());
        tap(panel.inputButton);
        host.type("ZZZZZZ");
        tap(panel.newButton);
        // A toast other than the local error shows that the server's reply has arrived.
        await(() -> !lang.getReferralsCodeError().equals(lastToast()));
        assertEquals("There is no hacker group with this code", lastToast());
        int friend = server().newPlayer();
        tap(panel.inputButton);
        host.type(server().refCodeOf(friend));
        tap(panel.newButton);
        await(() -> lang.getReferralsJoinedHackerGroup().equals(lastToast()));
        host.frame();
        assertTrue(shows("165"));
        assertTrue(shows(lang.getReferralsAlreadyReferral()));
        assertEquals(1, server().membersOf(friend));
        // The reply's thread saves after it posts the toast.
        await(() -> save("total_count.file").contains("isReferral=true\n"));
        assertTrue(save("total_count.file").contains("isReferral=true\n"));
    }
}

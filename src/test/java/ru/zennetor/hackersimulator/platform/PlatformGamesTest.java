package ru.zennetor.hackersimulator.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.GamesStandIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import unnamed.HackTarget;
import unnamed.RankType;

/** Play Games: sign-in (failed, then done), leaderboard, achievements and unlocking them. */
public class PlatformGamesTest extends PlatformHostTest {

    /**
     * Fails unless exactly one activity was started for result, then returns that activity's
     * request code.
     */
    private int onlyStartedRequest() {
        List<ShadowActivity.IntentForResult> started = host.startedForResult();
        assertEquals(1, started.size());
        return started.get(0).requestCode;
    }

    @Test
    public void signInFromTheMainMenuThenLeaderboardAchievementsAndUnlocks() throws Exception {
        mainMenu();
        Activity activity = host.getActivity();
        // Before sign-in this button opens the sign-in screen; once signed in, the same point
        // opens the leaderboard.
        host.tap(620, 500);
        assertEquals("no silent sign-in yet: the sign-in screen opens", 1000, onlyStartedRequest());
        host.answerActivity(1000, Activity.RESULT_CANCELED, new Intent());
        // A cancelled sign-in shows that string resource as a toast and leaves the platform
        // inactive.
        assertEquals(activity.getString(0x7f0b0061), ShadowToast.getTextOfLatestToast());
        assertFalse(game.getPlatform().isActive());

        // The second button also asks for sign-in while signed out; after sign-in it opens the
        // achievements.
        host.tap(620, 650);
        assertEquals(1000, onlyStartedRequest());
        host.answerActivity(1000, Activity.RESULT_OK, GoogleSignIn.signInResult("Alice"));
        assertTrue(game.getPlatform().isActive());
        host.tap(620, 500);
        assertEquals("the leaderboard", 1001, onlyStartedRequest());
        host.tap(620, 650);
        assertEquals("the achievements", 1002, onlyStartedRequest());

        // VIRUS_1 is unlocked outright, while VIRUS_5 only gains one step, as the two asserts
        // below show.
        game.getPlatform().setListener(HackTarget.VIRUS_1);
        game.getPlatform().setListener(HackTarget.VIRUS_5);
        assertEquals(Collections.singleton(activity.getString(RankType.VIRUS_1.getKeyId())), GamesStandIn.unlocked("Alice"));
        assertEquals(Collections.singletonMap(activity.getString(RankType.VIRUS_5.getKeyId()), 1), GamesStandIn.steps("Alice"));
    }
}

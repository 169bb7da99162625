/*
 * Connects the activity to Google Play Games sign-in, leaderboards and achievements. start tries
 * the cached account, then a silent sign-in, and falls back to launching the interactive sign-in
 * screen, whose returned intent handleSignInResult processes. Both successful paths call onShow
 * and attach the popup view to the games client; a failed interactive result calls onHide and
 * shows an error string. The remaining lifecycle methods each fetch the last signed-in account and
 * do nothing without one. With an account, they open the leaderboard or achievements screen,
 * submit a score, or unlock or increment an achievement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;

public final class GamesSignInHelper implements Lifecycle {
    private final Activity activity;
    private final PlatformFunctions platformFunctions;
    private final View viewForPopups;
    private final Callback signInCallbacks;
    /**
     * Completion handler for silentSignIn. Success is handled like the cached-account path in
     * start; failure launches the sign-in intent with request code 1000, and its outcome comes
     * back through the activity's result callback.
     */
    private static final void start$lambda$0(GamesSignInHelper this$0, GoogleSignInClient signInClient, Task<GoogleSignInAccount> task) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            this$0.signInCallbacks.onShow();
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            this$0.onSignedIn((GoogleSignInAccount)result);
        } else {
            this$0.activity.startActivityForResult(signInClient.getSignInIntent(), 1000);
        }

    }
    private static final void stop$lambda$1(GamesSignInHelper this$0, Intent intent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this$0.activity.startActivityForResult(intent, 1001);
    }
    private static final void reset$lambda$3(GamesSignInHelper this$0, Intent intent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(intent, "intent");
        this$0.activity.startActivityForResult(intent, 1002);
    }

    @Override
    public void start() {
        // The cached account is reused only if it already grants every scope of the default games
        // options; an account with fewer scopes falls through to a silent sign-in with those
        // options.
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account != null) {
            Scope[] scopes = options.getScopeArray();
            if (GoogleSignIn.hasPermissions(account, Arrays.copyOf(scopes, scopes.length))) {
                this.signInCallbacks.onShow();
                this.onSignedIn(account);
                return;
            }
        }
        final GoogleSignInClient signInClient = GoogleSignIn.getClient(this.activity, options);
        // The listener is registered against the activity, so Play services detaches it if the
        // activity stops before the task completes.
        signInClient.silentSignIn().addOnCompleteListener(this.activity, (task) -> start$lambda$0(this, signInClient, task));
    }

    @Override
    public void stop() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        // Requests the leaderboard screen for the leaderboard id held in a string resource, and on
        // success opens it with request code 1001. Failures pass unnoticed, because only a success
        // listener is attached.
        Games.getLeaderboardsClient(this.activity, account).getLeaderboardIntent(this.activity.getString(2131427408)).addOnSuccessListener(intent -> stop$lambda$1(this, intent));
    }

    @Override
    public void reset() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        AchievementsClient client = Games.getAchievementsClient(this.activity, account);
        // Follows the same pattern as stop, for the achievements screen with request code 1002.
        client.getAchievementsIntent().addOnSuccessListener(intent -> reset$lambda$3(this, intent));
    }

    @Override
    public void setSpeed(int speed) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        // Submits speed as the score to the same leaderboard id that stop opens; the returned task
        // is not observed.
        Games.getLeaderboardsClient(this.activity, account).submitScore(this.activity.getString(2131427408), speed);
    }

    @Override
    public void setListener(HackTarget achievementType) {
        Intrinsics.checkNotNullParameter(achievementType, "achievementType");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        AchievementsClient client = Games.getAchievementsClient(this.activity, account);
        // Scans the RankType constants in declaration order and stops at the first whose kind
        // equals the given HackTarget. With no match nothing is reported, and when several match
        // only the earliest is used.
        RankType[] values = RankType.values();
        int length = values.length;

        RankType achievement = null;
        for (int index = 0; index < length; ++index) {
            RankType value = values[index];
            if (value.getKind() == achievementType) {
                achievement = value;
                break;
            }
        }

        if (achievement == null) {
            return;
        }
        String id = this.activity.getString(achievement.getKeyId());
        Intrinsics.checkNotNullExpressionValue(id, "activity.getString(achievement.keyId)");
        // Special achievements are treated as incremental and gain one step per call; all others
        // are unlocked with a single call.
        if (achievement.isSpecial()) {
            client.increment(id, 1);
        } else {
            client.unlock(id);
        }

    }

    @Override
    public boolean isActive() {
        return GoogleSignIn.getLastSignedInAccount(this.activity) != null;
    }

    /**
     * Tells the games client, for this account, which view should host its popups.
     */
    private final void onSignedIn(GoogleSignInAccount account) {
        Games.getGamesClient(this.activity, account).setViewForPopups(this.viewForPopups);
    }

    /**
     * Handles the intent returned by the interactive sign-in started with request code 1000. A
     * null result returns without firing either onShow or onHide. Success requires both a
     * successful status and a non-null account; anything else takes the error branch.
     */
    public final void handleSignInResult(Intent data) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (result == null) return;
        GoogleSignInAccount account = result.getSignInAccount();
        if (result.isSuccess() && account != null) {
            this.signInCallbacks.onShow();
            this.onSignedIn(account);
        } else {
            this.signInCallbacks.onHide();
            PlatformFunctions functions = this.platformFunctions;
            String message = this.activity.getString(2131427425);
            functions.showError(message);
        }
    }

    public GamesSignInHelper(Activity activity, PlatformFunctions platformFunctions, View viewForPopups, Callback signInCallbacks) {
        super();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(platformFunctions, "platformFunctions");
        Intrinsics.checkNotNullParameter(viewForPopups, "viewForPopups");
        Intrinsics.checkNotNullParameter(signInCallbacks, "signInCallbacks");
        this.activity = activity;
        this.platformFunctions = platformFunctions;
        this.viewForPopups = viewForPopups;
        this.signInCallbacks = signInCallbacks;
    }

}

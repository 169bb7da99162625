package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;

import java.util.Arrays;

/**
 * Every Games call first reads the last signed-in account. With none, it does nothing, so these
 * methods have no effect until sign-in completes.
 */
public final class GamesSignInHelper implements Lifecycle {
    private final Activity activity;
    private final SessionCallbacks platformFunctions;
    private final View viewForPopups;
    private final Callback signInCallbacks;
    private static final void start$lambda$0(GamesSignInHelper this$0, GoogleSignInClient signInClient, Task2 task) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // onShow runs before onSignedIn here, in start and in handleSignInResult. Keep that
            // order.
            this$0.signInCallbacks.onShow();
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            this$0.onSignedIn((GoogleSignInAccount)result);
        } else {
            // Request code 1000 separates this result from the 1001 and 1002 launches in stop and
            // reset.
            this$0.activity.startActivityForResult(signInClient.p(), 1000);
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
        GoogleSignInOptions options = GoogleSignInOptions.v;
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account != null) {
            Scope[] scopes = options.N0();
            // Passes a copy of the scope array. An account missing any scope falls through to the
            // client path below.
            if (GoogleSignIn.hasPermissions(account, Arrays.copyOf(scopes, scopes.length))) {
                this.signInCallbacks.onShow();
                this.onSignedIn(account);
                return;
            }
        }
        final GoogleSignInClient signInClient = GoogleSignIn.getClient(this.activity, options);
        // signInClient is captured because the failure branch of the callback launches from it.
        signInClient.s().b(this.activity, (task) -> start$lambda$0(this, signInClient, task));
    }

    @Override
    public void stop() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        Games.c(this.activity, account).p(this.activity.getString(2131427408)).f(intent -> stop$lambda$1(this, intent));
    }

    @Override
    public void reset() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        AchievementsClient client = Games.a(this.activity, account);
        client.p().f(intent -> reset$lambda$3(this, intent));
    }

    @Override
    public void setSpeed(int speed) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        Games.c(this.activity, account).q(this.activity.getString(2131427408), speed);
    }

    @Override
    public void setListener(HackTarget achievementType) {
        Intrinsics.checkNotNullParameter(achievementType, "achievementType");
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.activity);
        if (account == null) {
            return;
        }
        AchievementsClient client = Games.a(this.activity, account);
        // Takes the first RankType whose kind matches. With no match, the method returns without
        // touching the client.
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
        // Special entries go through q with 1, and all others through r.
        if (achievement.isSpecial()) {
            client.q(id, 1);
        } else {
            client.r(id);
        }

    }

    @Override
    public boolean isActive() {
        return GoogleSignIn.getLastSignedInAccount(this.activity) != null;
    }

    private final void onSignedIn(GoogleSignInAccount account) {
        Games.b(this.activity, account).p(this.viewForPopups);
    }

    public final void handleSignInResult(Intent data) {
        GoogleSignInResult result = GoogleSignInApi.signInApi.a(data);
        // A null result is ignored, and neither onShow nor onHide is called.
        if (result == null) return;
        GoogleSignInAccount account = result.a();
        // Both b() and a non-null account are required. Otherwise it hides, then passes the string
        // resource to onWorkStarted.
        if (result.b() && account != null) {
            this.signInCallbacks.onShow();
            this.onSignedIn(account);
        } else {
            this.signInCallbacks.onHide();
            SessionCallbacks functions = this.platformFunctions;
            String message = this.activity.getString(2131427425);
            functions.onWorkStarted(message);
        }
    }

    public GamesSignInHelper(Activity activity, SessionCallbacks platformFunctions, View viewForPopups, Callback signInCallbacks) {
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

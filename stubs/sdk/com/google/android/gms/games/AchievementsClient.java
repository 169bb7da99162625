// Stand-in for Play Games v1 (com.google.android.gms.games.AchievementsClient): only the members the game calls.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {
    private final GoogleSignInAccount account;

    AchievementsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }

    public void increment(String id, int numSteps) {
        GamesStandIn.increment(account, id, numSteps);
    }

    public void unlock(String id) {
        GamesStandIn.unlock(account, id);
    }
}

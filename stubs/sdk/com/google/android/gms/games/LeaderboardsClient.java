// Stand-in for Play Games v1 (com.google.android.gms.games.LeaderboardsClient): only the members the game calls.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    private final GoogleSignInAccount account;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }

    /**
     * Keeps the larger score even where Play Games ranks smaller scores better.
     */
    public void submitScore(String leaderboardId, long score) {
        GamesStandIn.submitScore(account, leaderboardId, score);
    }
}

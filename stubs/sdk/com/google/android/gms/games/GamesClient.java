// Stand-in for Play Games v1 (com.google.android.gms.games.GamesClient): only the member the game calls.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    private final GoogleSignInAccount account;

    GamesClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> setViewForPopups(View viewForPopups) {
        GamesStandIn.viewForPopups = viewForPopups;
        return Tasks.forResult(null);
    }
}

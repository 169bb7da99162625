// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn): only the members the
// game calls. The signed-in player is kept in memory. The sign-in screen is not shown: the result of the
// sign-in intent is the Intent the host hands back to onActivityResult; one made by signInResult(name)
// signs that player in, any other (e.g. a cancelled sign-in) fails.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    static volatile GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, Scope... scopes) {
        return account != null && account.getGrantedScopes().containsAll(Arrays.asList(scopes));
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** Stand-in only: the result a completed sign-in of the player named displayName hands back. */
    public static Intent signInResult(String displayName) {
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_ACCOUNT, displayName);
    }

    /** Stand-in only: forgets the signed-in player. */
    public static void signOut() {
        lastAccount = null;
    }

    /** Behind Auth.GoogleSignInApi.getSignInResultFromIntent. */
    public static GoogleSignInResult resultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String name = data.getStringExtra(EXTRA_ACCOUNT);
        if (name == null) {
            return new GoogleSignInResult(null);
        }
        // The account always gets the scopes of DEFAULT_GAMES_SIGN_IN, whatever options the client
        // was built with, while a real sign-in grants the scopes that were requested.
        GoogleSignInAccount account = new GoogleSignInAccount(name, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN.getScopeArray());
        lastAccount = account;
        return new GoogleSignInResult(account);
    }
}

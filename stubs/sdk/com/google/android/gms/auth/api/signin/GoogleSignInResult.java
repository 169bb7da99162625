// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignInResult).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }

    /**
     * Here success is a non-null account, not a Status.
     */
    public boolean isSuccess() {
        return account != null;
    }
}

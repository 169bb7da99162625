// Stand-in for Google sign-in (com.google.android.gms.auth.api.Auth): only the member the game calls.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = GoogleSignIn::resultFromIntent;

    private Auth() {
    }
}

// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignInApi): only the member the
// game calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}

// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignInAccount): a signed-in
// player and the scopes granted to the game.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String displayName;
    private final Set<Scope> grantedScopes;

    GoogleSignInAccount(String displayName, Scope[] grantedScopes) {
        this.displayName = displayName;
        this.grantedScopes = new HashSet<>(Arrays.asList(grantedScopes));
    }

    public String getDisplayName() {
        return displayName;
    }

    public Set<Scope> getGrantedScopes() {
        return grantedScopes;
    }
}

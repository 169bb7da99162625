// Stand-in for Google Play services (com.google.android.gms.common.api.Scope): an OAuth scope by its uri.
package com.google.android.gms.common.api;

public final class Scope {
    private final String scopeUri;

    /**
     * Accepts a null or empty uri, which Play services rejects.
     */
    public Scope(String scopeUri) {
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && ((Scope) other).scopeUri.equals(scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}

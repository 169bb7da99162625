/*
 * Adds a disconnect notice and a failure notice carrying a SignInCallback to the interface it
 * extends.
 */
package unnamed;

public interface ApiConnectionListener
extends com.google.android.gms.common.api.a.f {
    public void onDisconnect();

    public void onConnectionFailed(SignInCallback callback);
}

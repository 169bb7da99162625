/*
 * Holds the sign-in client builders and client keys for Google Play services. The static block
 * creates profile and email Scope objects. It also creates two Api objects, each pairing a builder
 * with its own client key. Only SIGN_IN_BUILDER is public.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class SignInApi {
    private static final Api.ClientKey<SignInClient> SIGN_IN_CLIENT_KEY = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<SignInClient, SignInOptions> SIGN_IN_BUILDER = new ApiClientFactory();
    private static final Api.AbstractClientBuilder<SignInClient, Object> INTERNAL_BUILDER = new InternalClientBuilder();
    private static final Api.ClientKey<SignInClient> INTERNAL_CLIENT_KEY = new Api.ClientKey<>();

    static {
        new Scope("profile");
        new Scope("email");
        new Api<>("SignIn.API", SIGN_IN_BUILDER, SIGN_IN_CLIENT_KEY);
        new Api<>("SignIn.INTERNAL_API", INTERNAL_BUILDER, INTERNAL_CLIENT_KEY);
    }
}

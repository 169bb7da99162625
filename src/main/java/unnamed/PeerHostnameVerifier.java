/*
 * Accepts a TLS host only when the requested hostname matches the session's peer host, ignoring
 * case, and the platform's default HTTPS hostname verifier also accepts it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PeerHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        Intrinsics.checkNotNullParameter(session, "session");
        // The case-insensitive comparison short-circuits, so the default verifier runs only when
        // the peer host matches.
        return StringsKt.equals(hostname, session.getPeerHost(), true)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

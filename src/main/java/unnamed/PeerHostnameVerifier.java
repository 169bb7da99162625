package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class PeerHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        Intrinsics.e(hostname, "hostname");
        Intrinsics.e(session, "session");
        return StringUtils.equals(hostname, session.getPeerHost(), true)
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

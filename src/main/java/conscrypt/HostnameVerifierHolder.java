/*
 * Conscrypt hostname verifier that defers each check to HttpsURLConnection's default verifier.
 */
package conscrypt;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {
    public final static HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The default is fetched on every call, so a later setDefaultHostnameVerifier applies to
        // checks that follow.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

/*
 * A Conscrypt hostname verifier, shared through INSTANCE, that ignores the certificate array and
 * passes the hostname and session to the default verifier of HttpsURLConnection.
 */
package ssl.verifier;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
  public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

  /** Checks the host name the platform's default way. */
  @Override
  public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
    // The default verifier is looked up on every call, so a later setDefaultHostnameVerifier takes
    // effect here.
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}

/*
 * Interface for a platform TLS backend. It reports availability and whether it handles a given
 * socket or factory, configures a socket with an SNI hostname and protocol list, reads the
 * selected protocol, and derives a trust manager from a socket factory.
 */
package ssl.platform;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Platform-specific TLS socket operations.
 */
public interface SslPlatform {
    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket);

    X509TrustManager buildTrustManager(SSLSocketFactory sslSocketFactory);

    boolean isSupportedSocketFactory(SSLSocketFactory sslSocketFactory);

    boolean isSupportedSocket(SSLSocket sslSocket);

    void configureTlsSocket(SSLSocket sslSocket, String sniHostname, List<String> protocolList);
}

/*
 * Per-socket TLS adapter: isSupported checks an SSLSocket, and buildCertificateChainCleaner
 * returns an AlpnProvider for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    AlpnProvider buildCertificateChainCleaner(SSLSocket socket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket socket);
}

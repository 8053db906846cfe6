/*
 * Pairs a check that an SSLSocket is supported with building its TlsSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketAdapter createSocketAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}

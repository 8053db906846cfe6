/*
 * Adapts Bouncy Castle JSSE sockets to the ALPN provider interface: it reports support from a
 * shared flag, reads the negotiated protocol, and passes protocol lists to the socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnProvider implements AlpnProvider {
    public static final AlpnDefault INSTANCE = new AlpnDefault();

    @Override
    public final boolean isSupported() {
        return AlpnSupport.supported;
    }

    @Override
    public final boolean supportsAlpn(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
        String selectedProtocol = bcSocket.getApplicationProtocol();
        // Both a null and an empty protocol string mean nothing was negotiated, and both become
        // null.
        return (selectedProtocol == null || selectedProtocol.equals("")) ? null : selectedProtocol;
    }

    @Override
    public final void setSelectedProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // The list is copied into a String array, set on the socket's parameters, and the edited
        // parameters are written back to the socket.
        if (supportsAlpn(sslSocket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) sslSocket;
            BCSSLParameters parameters = bcSocket.getParameters();
            TlsPlatform platform = TlsPlatform.INSTANCE;
            String[] protocolNames = (String[]) ListUtil.copyOf(protocols).toArray(new String[0]);
            parameters.setApplicationProtocols(protocolNames);
            bcSocket.setParameters(parameters);
        }
    }
}

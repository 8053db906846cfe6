/*
 * TLS socket adapter built on android.net.ssl.SSLSockets, an API available from Android API 29.
 * isSupported gates the whole adapter and isSupportedSocket checks one socket. configureSocket
 * turns on session tickets and sets the ALPN protocol list before the handshake, and
 * selectProtocol reads the negotiated protocol afterwards.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslSocketsAdapter implements TlsSocketAdapter {
    @Override
    public final boolean isSupported() {
        RuntimePlatform platform = RuntimePlatform.current;
        // Both the runtime check and API 29 or later must hold.
        return BuildInfo.isDalvikVm() && Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final String selectProtocol(SSLSocket socket) {
        String applicationProtocol = socket.getApplicationProtocol();
        // getApplicationProtocol gives an empty string when no protocol was negotiated and null
        // before the handshake; both become null here.
        return (applicationProtocol == null || applicationProtocol.equals("")) ? null : applicationProtocol;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException {
        ParameterChecks.checkNotNull(protocols, "protocols");
        try {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters sslParameters = socket.getSSLParameters();
            RuntimePlatform platform = RuntimePlatform.current;
            sslParameters.setApplicationProtocols((String[]) BuildInfo.protocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}

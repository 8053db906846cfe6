/*
 * Socket adapter for Conscrypt: it accepts a socket only when Conscrypt is available and the
 * socket is a Conscrypt socket. It hands out a fresh ConscryptAlpnProvider for each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SslSocketAdapter {
    @Override
    public final AlpnProvider buildCertificateChainCleaner(SSLSocket sSLSocket) {
        return new ConscryptAlpnProvider();
    }

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        return ConscryptHelper.isAvailable && Conscrypt.isConscrypt(sSLSocket);
    }
}

/*
 * Supplies TLS objects backed by the OpenJSSE provider: k builds a TLSv1.3 SSLContext and m
 * returns that provider's default X509 trust manager. A static check records whether the OpenJSSE
 * class can be found, without initializing it.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJssePlatform extends mf4 {
    public static final boolean openJsseAvailable;
    public final Provider provider;

    static {
        boolean available = false;
        ClassLoader cl = ViewFinder.class.getClassLoader();
        try {
            // Passing false only locates the class without running its static initializer; a
            // ClassNotFoundException leaves the flag false.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, cl);
            available = true;
        } catch (ClassNotFoundException ignored) { }
        openJsseAvailable = available;
    }

    public OpenJssePlatform() {
        this.provider = new OpenJSSE();
    }

    @Override
    public final void d(SSLSocket sslSocket, String hostname, List protocols) {
    }

    @Override
    public final String f(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public final SSLContext k() throws NoSuchAlgorithmException {
        // The context comes back uninitialized; getInstance throws NoSuchAlgorithmException if the
        // provider has no TLSv1.3 implementation.
        return SSLContext.getInstance("TLSv1.3", provider);
    }

    @Override
    public final X509TrustManager m() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm(), provider);
            // A null KeyStore makes the factory load its default trust material.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509TrustManager is accepted; any other shape reaches the error call,
            // and if that returns, m returns null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                InsetsHandler.throwIllegalState("Unexpected default trust managers: " + Arrays.toString(trustManagers));
                return null;
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Throwable THROW) {
            throw rethrow(THROW);
        }
    }

    /**
     * Casting to the erased type parameter T lets any Throwable, checked or not, pass out
     * unchanged without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

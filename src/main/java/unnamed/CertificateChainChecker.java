package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Verifies a server certificate chain with the platform's
 * {@link X509TrustManagerExtensions} and returns the verified chain.
 */
public final class CertificateChainChecker extends Db {

  /**
   * Platform TrustManager; also identifies this checker in equals and hashCode.
   */
  public final X509TrustManager trustManager;
  /**
   * Extensions used to check the chain for a given host.
   */
  public final X509TrustManagerExtensions extensions;

  public CertificateChainChecker(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
    this.trustManager = x509TrustManager;
    this.extensions = x509TrustManagerExtensions;
  }

  /**
   * Equal only when both wrap the same trust manager instance, which matches hashCode's use of
   * identityHashCode.
   */
  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof CertificateChainChecker) && ((CertificateChainChecker) obj).trustManager == this.trustManager;
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(this.trustManager);
  }

  /**
   * Verifies the chain for host with auth type "RSA" and returns the chain the platform accepted.
   */
  @Override
  public final List filterNames(List chain, String host) {
    // A list holding anything other than X509Certificate fails here with ArrayStoreException.
    X509Certificate[] chainArray = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
    try {
      return this.extensions.checkServerTrusted(chainArray, "RSA", host);
    } catch (CertificateException e) {
      // A CertificateException is rethrown as SSLPeerUnverifiedException with the original as
      // cause. sneakyThrow lets it pass even though filterNames declares no checked exception.
      SSLPeerUnverifiedException peerException = new SSLPeerUnverifiedException(e.getMessage());
      peerException.initCause(e);
      throw sneakyThrow(peerException);
    }
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

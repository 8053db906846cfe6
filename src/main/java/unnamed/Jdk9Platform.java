package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * A platform running Java 9 or newer.
 *
 * <p>Uses the following APIs that are unavailable before Java 9:
 *
 * <ul>
 *   <li>{@link SSLParameters#setApplicationProtocols}
 *   <li>{@link SSLSocket#getApplicationProtocol()}
 * </ul>
 */
public final class Jdk9Platform extends Platform {

  /**
   * Offers the given protocols over ALPN by name, leaving out HTTP/1.0. Every element of protocols
   * must be a Protocol, or the cast fails.
   */
  @Override public final void configureTlsExtensions(
      SSLSocket sslSocket, String hostname, List protocols) {
    SSLParameters sslParameters = sslSocket.getSSLParameters();

    // HTTP/1.0 is left out of the offered protocols.
    List<Protocol> offered = new ArrayList<>();
    for (Object item : protocols) {
      Protocol protocol = (Protocol) item;
      if (protocol != Protocol.HTTP_1_0) {
        offered.add(protocol);
      }
    }

    List<String> names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(offered, 10));
    for (Protocol protocol : offered) {
      // Each protocol is offered under its ALPN name.
      names.add(protocol.protocolName);
    }

    // The new protocol list only reaches the socket once the parameters are passed back through
    // setSSLParameters.
    sslParameters.setApplicationProtocols(names.toArray(new String[0]));
    sslSocket.setSSLParameters(sslParameters);
  }

  /**
   * Returns the negotiated protocol name, or null when none was agreed or the socket has no ALPN
   * support.
   */
  @Override public final String getSelectedProtocol(SSLSocket sslSocket) {
    String alpnResult;
    try {
      alpnResult = sslSocket.getApplicationProtocol();
    } catch (UnsupportedOperationException e) {
      return null; // No ALPN.
    }

    // An unset application protocol is returned as an empty string, so handle this as null.
    return "".equals(alpnResult) ? null : alpnResult;
  }

  /**
   * True when the spec version parses to 9 or higher.
   */
  public static final boolean supportsAlpn;
  static {
      boolean supported;
      Integer specVersion;
      String versionProperty = System.getProperty("java.specification.version");
      if (versionProperty != null) {
          specVersion = StringUtils.toIntOrNull(versionProperty);
      } else {
          specVersion = null;
      }

      // A version that does not parse falls back to probing for getApplicationProtocol by
      // reflection.
      if (specVersion != null) {
          supported = specVersion.intValue() >= 9;
      } else {
          supported = false;

          try {
              SSLSocket.class.getMethod("getApplicationProtocol");
              supported = true;
          } catch (NoSuchMethodException e) {
              // The method only exists from Java 9 on.
          }
      }

      supportsAlpn = supported;
   }
}

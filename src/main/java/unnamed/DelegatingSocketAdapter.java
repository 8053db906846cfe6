/*
 * Presents a socket adapter factory as an ALPN provider. The real provider is created lazily, the
 * first time a socket that the factory supports is seen. Protocol lookup and socket configuration
 * both go through getDelegate. While no delegate exists, lookup returns null and configuration
 * does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements AlpnProvider {
   public final SslSocketAdapter factory;
   public AlpnProvider delegate;

   public DelegatingSocketAdapter(SslSocketAdapter factory) {
      this.factory = factory;
   }

   @Override
   public final boolean isSupported() {
      // Reports support unconditionally; support for each socket is decided in matchesSocket.
      return true;
   }

   @Override
   public final boolean matchesSocket(SSLSocket socket) {
      return this.factory.isSupported(socket);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      AlpnProvider provider = this.getDelegate(socket);
      String protocol;
      if (provider != null) {
         protocol = provider.getSelectedProtocol(socket);
      } else {
         protocol = null;
      }

      return protocol;
   }

   @Override
   public final void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      AlpnProvider provider = this.getDelegate(socket);
      if (provider != null) {
         provider.configureSocket(socket, hostname, protocols);
      }

   }

   // Creates the delegate on first use for a matching socket.
   public final synchronized AlpnProvider getDelegate(SSLSocket socket) throws NoSuchMethodException {
      // Once set, the delegate is returned for every later socket without checking that socket
      // against the factory again. Synchronization keeps two threads from both creating a
      // delegate. If createAdapter returns null, the next call tries again.
      if (this.delegate == null && this.factory.isSupported(socket)) {
         this.delegate = this.factory.createAdapter(socket);
      }

      return this.delegate;
   }
}

/*
 * A ProxySelector that sends every connection direct. Each non-null URI gets a one-element list
 * holding NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
   public static final NoProxySelector INSTANCE = new NoProxySelector();

   @Override
   public final void connectFailed(URI uri, SocketAddress address, IOException e) {
   }

   @Override
   public final List<Proxy> select(URI uri) {
      if (uri != null) {
         return Collections.singletonList(Proxy.NO_PROXY);
      }

      // A null URI is reported through Checks.failArgument.
      Checks.failArgument("uri must not be null");
      return null;
   }
}

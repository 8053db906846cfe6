/*
 * Value type for one network route: an okhttp3 Address, the Proxy, and the resolved socket
 * address. Two routes are equal only when all three fields are equal, and hashCode combines the
 * same fields using 17 and 31. toString shows the socket address alone. The constructor
 * null-checks only socketAddress.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

public final class Route {

  public final Address address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
    Intrinsics.checkNotNullParameter(socketAddress, "socketAddress");
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof Route other) {
      return Intrinsics.areEqual(other.address, address)
          && Intrinsics.areEqual(other.proxy, proxy)
          && Intrinsics.areEqual(other.socketAddress, socketAddress);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = 31 * result + address.hashCode();
    result = 31 * result + proxy.hashCode();
    result = 31 * result + socketAddress.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "Route{" + socketAddress + "}";
  }
}

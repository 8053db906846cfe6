package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
   // Maps Proxy.Type ordinals to the case labels of switches over the proxy type.
   public static final int[] proxyTypeSwitchMap;

   static {
      // The array is sized to every Proxy.Type, so any ordinal fits. Unmapped types, such as
      // SOCKS, keep 0.
      int[] map = new int[Proxy.Type.values().length];
      try {
         map[Proxy.Type.DIRECT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime; left unmapped.
      }
      try {
         map[Proxy.Type.HTTP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime; left unmapped.
      }
      proxyTypeSwitchMap = map;
   }
}

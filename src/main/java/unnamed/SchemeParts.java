/*
 * Holds three final strings, where scheme is null-checked at construction but host and path may be
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeParts {
   public final String scheme;
   public final String host;
   public final String path;

   public SchemeParts(String scheme, String host, String path) {
      Intrinsics.checkNotNullParameter(scheme, "scheme");
      this.scheme = scheme;
      this.host = host;
      this.path = path;
   }
}

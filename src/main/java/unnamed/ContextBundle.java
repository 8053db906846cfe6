/*
 * Holds an Android Context, a DownloadsDao and a ContextConfig together as one BundleSource, each
 * set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextBundle implements BundleSource {
   public final Context context;
   public final DownloadsDao store;
   public final ContextConfig config;

   public ContextBundle(Context context, DownloadsDao store, ContextConfig config) {
      this.context = context;
      this.store = store;
      this.config = config;
   }
}

// Named by DownloadsActivity (a Koin lookup whose .context it binds the download service with), FactoryDefinitionF
// kind 4 and ServiceFactory kind 27, and in no file: a holder of a Context; members from those calls.
package unnamed;

import android.content.Context;

public final class ContextProvider {
    public final Context context;
    /** ServiceFactory kind 27's second argument (the window again); no file reads it back. */
    public final Object owner;

    public ContextProvider(Context context) {
        this(context, null);
    }

    public ContextProvider(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
    }
}

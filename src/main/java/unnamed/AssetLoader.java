// Named by the Java start path's Koin modules (ServiceDefinitions kind 17); members from that definition.
package unnamed;

import android.content.Context;

public class AssetLoader {
    public final Context context;

    public AssetLoader(Context context) {
        this.context = context;
    }
}

// Named only by the Java start path's Koin modules (AppModuleDefinitions kind 9); no file shows more of it.
package unnamed;

import android.content.Context;

public final class AppContextStore {
    public AppContextStore(Context context, AppServices services) {
    }
}

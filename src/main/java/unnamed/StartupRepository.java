// Named only by ApplicationInitializer (new StartupRepository(context), handed to StartupRepositoryTask kind 1); constructor
// from that call; no file shows more of it.
package unnamed;

import android.content.Context;

public final class StartupRepository {
    public final Context context;

    public StartupRepository(Context context) {
        this.context = context;
    }
}

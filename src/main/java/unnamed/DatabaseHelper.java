// Named by the Java start path's Koin modules (ServiceDefinitions kind 10); members from that definition.
package unnamed;

import android.content.Context;

public class DatabaseHelper {
    public final Context context;
    public final FileDirectoryProvider provider;

    public DatabaseHelper(Context context, FileDirectoryProvider provider) {
        this.context = context;
        this.provider = provider;
    }
}

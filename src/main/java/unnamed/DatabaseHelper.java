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
    /** IdleTask's default kind (no creator): the search engine the settings select, from the app's EngineList (join). */
    public jp.prideto.berrybrowser.search.model.SearchEngine getDefaultEngine() {
        return ((EngineList) org.koin.java.KoinJavaComponent.get(EngineList.class)).getSelectedEngine();
    }
}

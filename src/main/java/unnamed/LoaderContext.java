// The image loader's host (AppModuleDefinitions kind 15 builds it; ImageFileLoader's loadImageFile reads context, eventBus and cacheProvider).
package unnamed;

import android.content.Context;

/**
 * What loadImageFile works with: the app context (content URIs), the bus its HTTP failures are
 * posted to and the cache its temporary files go in. The store and the last dependency are held as
 * the definition hands them in.
 */
public final class LoaderContext {
    public final Context context;
    public final EventBus eventBus;
    public final PreferenceStore preferences;
    public final FileDirectoryProvider cacheProvider;
    public final Object client;

    public LoaderContext(Context context, EventBus eventBus, PreferenceStore preferences, FileDirectoryProvider cacheProvider, Object client) {
        this.context = context;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.cacheProvider = cacheProvider;
        this.client = client;
    }
}

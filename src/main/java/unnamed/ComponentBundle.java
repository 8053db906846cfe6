/*
 * Holds the context, event sink and bookmark repository given at construction as final fields of a
 * ComponentFactory implementation.
 */
package unnamed;

import android.content.Context;

public final class ComponentBundle implements ComponentFactory {

    public final Context context;
    public final EventSink settings;
    public final BookmarkRepository config;

    public ComponentBundle(Context context, EventSink settings, BookmarkRepository config) {
        this.context = context;
        this.settings = settings;
        this.config = config;
    }
}

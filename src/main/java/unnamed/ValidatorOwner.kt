// Built by ServiceFactory kind 17 (ImportExportFragment's bookmark delegate) and ProviderFactory4 kind 0 (BookmarkFragment);
// ImageSizeValidator reads its three values: the context, the bookmark store and the event bus it reports to.
package unnamed

import android.content.Context

class ValidatorOwner(@JvmField val context: Context, @JvmField val settings: CacheSettings, @JvmField val events: EventSink) : BookmarkDelegate {
    /** The event sink under the name UriContentLoader posts its import reports to (ImageSizeValidator posts the same to events). */
    val bus: EventSink get() = events

    /** The bookmark store under the name the exports read its tree from; BookmarkFragment casts the same bean to BookmarkRepository. */
    val store: BookmarkRepository get() = (settings as Any) as BookmarkRepository

    /** The bookmark store under the name ItemExporter reads the exported folder from. */
    val repository: BookmarkRepository get() = store
}

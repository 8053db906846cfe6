// Built by ServiceFactory kind 17 (ImportExportFragment's bookmark delegate) and ProviderFactory4 kind 0 (BookmarkFragment);
// ImageSizeValidator reads its three values: the context, the bookmark store and the event bus it reports to.
package unnamed

import android.content.Context

class ValidatorOwner(@JvmField val context: Context, @JvmField val settings: CacheSettings, @JvmField val events: EventSink)

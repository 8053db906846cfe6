package unnamed

import android.util.LruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The favicon service that BrowserModuleInstaller.registerFaviconServices binds as ThumbnailOwner and
 * ShortcutRepository: its own [scope] (ApplicationInitializer launches HistoryPruner there), the favicon
 * database's repository (HistoryPruner's [store] trims, ThumbnailSaver2's bitmap rows, ImageDiffCoroutine's
 * mapping rows), the in-memory caches keyed by host + path hash, [pruned] (set once the start-up trim ran),
 * [counter] and [emitter] (told of each saved page URL). One favicon service with FaviconLoaderImpl: it
 * is that loader too, so the lists that ask for a FaviconManager and the callers of ThumbnailOwner share it.
 */
class ThumbnailOwner(repository: FaviconRepository) : FaviconLoaderImpl(repository), ShortcutRepository {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val store: FaviconRepository = repository
    @JvmField val mappingStore: FaviconRepository = repository

    /** Pages whose favicon save has started, by host hash + path hash. */
    @JvmField val cache = LruCache<Int, Unit>(256)
    @JvmField val colorCache = LruCache<Int, Any>(256)
    @JvmField val sizeCache = LruCache<Int, Int>(256)

    @JvmField val pruned = MutableStateFlow(false)
    @JvmField val counter = MutableStateFlow(0)
    @JvmField val emitter = MutableSharedFlow<String>(extraBufferCapacity = 16)
}

package unnamed

import android.graphics.BitmapFactory
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The favicon service that list adapters hold as FaviconManager/ShortcutRepository: finds the icon that
 * SaveFaviconLambda stored for a page (its host and path, else the host's root) in favicon.db.
 */
open class FaviconLoaderImpl(internal val repository: FaviconRepository) : FaviconManager {
    /** Called from the list coroutines' state machines: the favicon, null, or COROUTINE_SUSPENDED. */
    fun loadFavicon(url: String, continuation: Continuation<Any?>): Any? =
        suspend { find(url) }.startCoroutineUninterceptedOrReturn(continuation)

    override suspend fun clearAll() {
        repository.clearBitmap()
        repository.trimMappingByLastRequest(Long.MAX_VALUE)
    }

    /** The favicon stored for [url]'s page (else its host's root), or null: SuggestionLoader's engine icons. */
    suspend fun favicon(url: String): Favicon? = find(url)

    /** The same lookup under the name DeleteItemAction kind 15 (the speed dial's add-from-history) calls. */
    suspend fun findFavicon(url: String): Favicon? = find(url)

    /** The same lookup under the name CoroutineBlock kind 7 (the explorer's speed-dial save) calls. */
    suspend fun load(url: String): Favicon? = find(url)

    private suspend fun find(url: String): Favicon? {
        val uri = Uri.parse(url)
        val host = uri.host ?: return null
        val path = uri.path.let { if (it.isNullOrEmpty()) "/" else it }
        val mapping = repository.getMappingByHostAndPath(host, path)
            ?: repository.getMappingByHostAndPath(host, "/") ?: return null
        val entity = repository.getBitmap(mapping.bitmapId) ?: return null
        val now = System.currentTimeMillis()
        repository.updateMappingLastRequest(mapping.mappingId, now)
        repository.updateBitmapLastRequest(entity.id, now)
        val bitmap = BitmapFactory.decodeByteArray(entity.imageData, 0, entity.imageData.size) ?: return null
        return Favicon(bitmap)
    }
}

// Named only by AppWidgetCoroutine kind 5 that no file creates; members from those calls.
package unnamed

import android.graphics.Bitmap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The cached value of each (owner, path segment) key; kind 5 compares it with the expected one. */
class IconCache {
    /** Written by the launched saves, which run concurrently. */
    @JvmField
    val entries: MutableMap<Int, Int> = ConcurrentHashMap()
}

/** The cache key of one path segment of an owner. */
object KeyHashes {
    @JvmStatic
    fun of(owner: String?, segment: String?): Int = Objects.hash(owner, segment)
}

/** What kind 5 saves for a segment: (id, owner, segment, size, time in millis). */
data class IconRecord(
    @JvmField val id: Long,
    @JvmField val owner: String?,
    @JvmField val segment: String?,
    @JvmField val size: Int,
    @JvmField val time: Long,
)

/**
 * Kind 5's launched save of one segment (segment, path, cache, record, bitmap, key, expected value,
 * the compiled lambda's continuation slot): once saved, the cache holds the expected value for the key.
 */
class IconSaveTask(
    @JvmField val segment: String?,
    @JvmField val path: String?,
    private val cache: IconCache,
    @JvmField val record: IconRecord,
    @JvmField val bitmap: Bitmap?,
    private val key: Int,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { cache.entries[key] = value }.startCoroutineUninterceptedOrReturn(completion)
}

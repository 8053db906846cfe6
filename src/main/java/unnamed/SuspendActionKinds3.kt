// Named only by SuspendAction.kt's kind 1, which no file creates; members from those calls. Its store is not the
// WebView-singleton SettingsStore (this shape is SettingsStore2).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 1's store: saved entries by index (dao) and the source their size and scroll position are measured from. */
interface SettingsStore2 {
    val dao: Dao
    val metricsSource: Any?

    interface Dao {
        fun find(index: Int): Entry?

        fun save(entry: Entry)
    }

    /** A saved entry's size and scroll position; null while unknown. */
    interface Entry {
        var width: Int?
        var height: Int?
        var scrollX: Int?
        var scrollY: Int?
    }
}

/** What kind 1's metrics source measures for an entry. */
interface PageMetrics {
    val width: Int
    val height: Int
    val scrollX: Int
    val scrollY: Int
}

/** Kind 1's metrics source: the measured size and scroll position of an entry, or null. */
interface MetricsSourceImpl {
    suspend fun load(entry: SettingsStore2.Entry): PageMetrics?
}

/** Kind 1's IO block: the source's metrics for the entry. */
class LoadMetricsTask(
    private val source: MetricsSourceImpl,
    private val entry: SettingsStore2.Entry,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> PageMetrics? {
    override suspend fun invoke(scope: CoroutineScope): PageMetrics? = source.load(entry)
}

/** Kind 1 writes the entry back through its store. */
fun saveEntry(dao: SettingsStore2.Dao, entry: SettingsStore2.Entry) = dao.save(entry)

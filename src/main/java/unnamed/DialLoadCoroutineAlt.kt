/*
 * Loads top-site records for the speed dial and hands them to a list adapter. The query runs on
 * the IO dispatcher through TopSitesQuery, built with 25 when kind is 0 and 20 otherwise. Each
 * record becomes a SpeedDialItem, and the list goes to submitList together with a
 * ListCommitCallback that receives the binding, the same list and kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class DialLoadCoroutineAlt(
    val speedDial: SpeedDialAdapter,
    val adapter: SiteDataAdapter,
    val binding: SpeedDialLayoutBinding,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** SpeedDialAdapter's form (adapter, list adapter, binding, the compiled lambda's continuation slot, kind). */
    constructor(speedDial: SpeedDialAdapter, adapter: SiteDataAdapter, binding: SpeedDialLayoutBinding, completion: Continuation<*>?, kind: Int) : this(speedDial, adapter, binding, kind)

    /**
     * The scope argument is not used; all of the work happens in invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Throws ClassCastException if topSiteCollector is not a DataHolder2.
        val repository = speedDial.topSiteCollector as DataHolder2
        // The records are loaded on the IO dispatcher
        val loaded = if (kind == 0) {
            withContext(
                Dispatchers.IO,
                TopSitesQuery(repository, null, 25) as suspend CoroutineScope.() -> Any?
            )
        } else {
            withContext(
                Dispatchers.IO,
                TopSitesQuery(repository, null, 20) as suspend CoroutineScope.() -> Any?
            )
        }
        val entries = loaded as Iterable<TopSiteRecord>
        // A null title is replaced by TextDefaults.titleFor applied to the record's url.
        val list = entries.map { record ->
            SpeedDialItem(record.id, record.url, record.title ?: TextDefaults.titleFor(record.url))
        }
        val callback = ListCommitCallback(binding, list, kind)
        adapter.submitList(list, callback)
    }
}

/*
 * Handles a download entity for one category. It suspends on a query task tagged with that
 * category's filter byte, then looks up the entity by id in the adapter's item list and refreshes
 * that row.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
class AdapterStateSync(
    val fragment: DownloadsFragment,
    val category: Byte
) : uc2 {
    /**
     * Every category casts the value to DownloadEntity and takes the same path. A value of any
     * other type throws ClassCastException.
     */
    override suspend fun b(state: Any?): Unit = when (category) {
        0.toByte() -> updateAdapterState(state as DownloadEntity)
        1.toByte() -> updateAdapterState(state as DownloadEntity)
        else -> updateAdapterState(state as DownloadEntity)
    }

    suspend fun updateAdapterState(uk: DownloadEntity) {
        // The predicate variant waited for depends on this collector's category.
        val filterType: Byte = when (category) {
            0.toByte() -> 21.toByte()
            1.toByte() -> 22.toByte()
            else -> 23.toByte()
        }
        val adapter = fragment.adapter
        suspendCoroutineUninterceptedOrReturn<Any?> { d64.s(adapter.t, DaoQueryTask(2, null, filterType), it) }
        val db = fragment.adapter
        val items = vp0.u0(vp0.Q0(db.M()))
        // Only the first item with a matching id is updated; -1 means no match, so nothing is
        // notified.
        var pos = -1
        for (i in items.indices) {
            val item = items[i] as DownloadEntity
            if (item.id == uk.id) {
                pos = i
                break
            }
        }
        if (pos >= 0) {
            (items[pos] as DownloadEntity).updateFrom(uk)
            fragment.adapter.m(pos, "state")
        }
    }
}

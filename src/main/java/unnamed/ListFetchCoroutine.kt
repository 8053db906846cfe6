package unnamed

import kotlin.coroutines.Continuation

/**
 * SyncRepository's Room block for its list writes, built as (repository, the list, continuation slot, kind) and
 * handed to Room's internalPerform, as PrefetchCoroutine is for one row: kind 1 (fetchList, whose result is
 * returned) updates every row through tagDao, kind 0 (updateList, which returns Unit) deletes them through listDao.
 */
class ListFetchCoroutine(
    private val repository: SyncRepository,
    private val items: Collection<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (androidx.room.PooledConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: androidx.room.PooledConnection): Any? {
        val raw = TableUtil.rawConnection(connection)
        return when (kind.toInt()) {
            1 -> repository.tagDao.handleMultiple(raw, items as Iterable<Any?>)
            else -> repository.listDao.handleMultiple(raw, items as Iterable<Any?>)
        }
    }
}

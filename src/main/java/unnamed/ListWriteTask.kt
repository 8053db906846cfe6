package unnamed

import kotlin.coroutines.Continuation

/**
 * ContentSettingRepository's Room block for its list writes, built as (repository, the list, continuation slot,
 * kind) and handed to Room's internalPerform: kind 1 (updateAll) updates every row through countFunction, kind 0
 * (deleteAll) deletes them through mapFunction (the repository's two statement adapters, made in that order).
 */
class ListWriteTask(
    private val repository: ContentSettingRepository,
    private val items: Collection<*>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (androidx.room.PooledConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(connection: androidx.room.PooledConnection): Any? {
        val raw = TableUtil.rawConnection(connection)
        return when (kind.toInt()) {
            1 -> repository.countFunction.handleMultiple(raw, items as Iterable<Any?>)
            else -> repository.mapFunction.handleMultiple(raw, items as Iterable<Any?>)
        }
    }
}

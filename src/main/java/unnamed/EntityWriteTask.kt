package unnamed

import kotlin.coroutines.Continuation

/**
 * ContentSettingRepository's Room block for its single-row writes, built as (repository, the row, continuation slot,
 * kind) and handed to Room's internalPerform, as ListWriteTask is for the list writes: kind 0 (delete) through
 * mapFunction, 1 (update) through countFunction, 2 (upsert) through settingsFlow, 3 (insert) through fetchFunction,
 * which returns the new row's id.
 */
class EntityWriteTask(
    private val repository: ContentSettingRepository,
    private val entity: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (androidx.room.PooledConnection) -> Any? {
    override suspend fun invoke(connection: androidx.room.PooledConnection): Any? {
        val raw = TableUtil.rawConnection(connection)
        return when (kind.toInt()) {
            0 -> repository.mapFunction.handle(raw, entity)
            1 -> repository.countFunction.handle(raw, entity)
            2 -> repository.settingsFlow.upsert(raw, entity)
            else -> repository.fetchFunction.insertAndReturnId(raw, entity)
        }
    }
}

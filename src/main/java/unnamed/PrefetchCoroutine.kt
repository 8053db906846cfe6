package unnamed

/**
 * Thin wrappers that forward the connection and settings to one DAO or cache each; any Long result
 * passes through unchanged.
 */
internal suspend fun SyncRepository.prefetchLoad(connection: DbConnection, settings: SpeedDialEntity) {
    listDao.load(connection, settings)
}

internal suspend fun SyncRepository.prefetchFetch(connection: DbConnection, settings: SpeedDialEntity): Long =
    itemDao.fetch(connection, settings)

internal suspend fun SyncRepository.prefetchLoadTags(connection: DbConnection, settings: SpeedDialEntity) {
    tagDao.load(connection, settings)
}

internal suspend fun SyncRepository.prefetchPage(connection: DbConnection, settings: SpeedDialEntity): Long =
    cache.prefetch(connection, settings)

/**
 * SyncRepository's form (repository, entity, the compiled lambda's continuation slot, kind), handed
 * to Room's internalPerform: kinds 0-3 run the wrappers above in order (deleteItem 0, updateItem 1,
 * syncItem 2, saveItem 3) on the pooled connection's raw connection, as TableUtil.execute does.
 */
class PrefetchCoroutine(private val owner: SyncRepository, private val item: SpeedDialEntity, private val kind: Byte) :
    suspend (androidx.room.PooledConnection) -> Any? {
    constructor(owner: SyncRepository, item: SpeedDialEntity, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this(owner, item, kind)

    override suspend fun invoke(connection: androidx.room.PooledConnection): Any? {
        val raw = TableUtil.rawConnection(connection)
        return when (kind.toInt()) {
            0 -> owner.prefetchLoad(raw, item)
            1 -> owner.prefetchFetch(raw, item)
            2 -> owner.prefetchLoadTags(raw, item)
            else -> owner.prefetchPage(raw, item)
        }
    }
}

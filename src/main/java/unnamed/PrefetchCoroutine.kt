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

package unnamed

/**
 * Thin wrappers that forward the connection and settings to one DAO or cache each; any Long result
 * passes through unchanged.
 */
internal suspend fun SyncRepository.prefetchLoad(connection: DbConnection, settings: SettingsEntity) {
    listDao.load(connection, settings)
}

internal suspend fun SyncRepository.prefetchFetch(connection: DbConnection, settings: SettingsEntity): Long =
    itemDao.fetch(connection, settings)

internal suspend fun SyncRepository.prefetchLoadTags(connection: DbConnection, settings: SettingsEntity) {
    tagDao.load(connection, settings)
}

internal suspend fun SyncRepository.prefetchPage(connection: DbConnection, settings: SettingsEntity): Long =
    cache.prefetch(connection, settings)

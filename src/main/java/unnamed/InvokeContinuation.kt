/*
 * Thin wrappers that hand an entry and this connection to the matching SchedulerConfig adapter for
 * delete, insert, update or upsert; insert and upsert return the row id that the adapter reports.
 */
package unnamed

suspend fun SqlCursorSource.deleteEntry(
    dao: SchedulerConfig,
    entry: ItemCollection2
) {
    dao.deletionAdapter.handle(this, entry)
}

suspend fun SqlCursorSource.insertEntry(
    dao: SchedulerConfig,
    entry: ItemCollection2
): Long {
    val insertedId = dao.insertAdapter.insertAndReturnId(this, entry)
    return insertedId
}

suspend fun SqlCursorSource.updateEntry(
    dao: SchedulerConfig,
    entry: ItemCollection2
) {
    dao.updateAdapter.handle(this, entry)
}

suspend fun SqlCursorSource.upsertEntry(
    dao: SchedulerConfig,
    entry: ItemCollection2
): Long {
    val upsertedId = dao.upsertAdapter.upsertAndReturnId(this, entry)
    return upsertedId
}

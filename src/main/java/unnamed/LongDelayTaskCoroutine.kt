package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Delete, insert, update and transact each use a separate helper, passing scope and entity
 * through.
 */
internal suspend inline fun SyncRepository2.deleteEntry(scope: SQLiteConnection, entity: BlockPattern) {
    deleteHelper.handle(scope, entity)
}

/**
 * Returns the helper's Long result unchanged.
 */
internal suspend inline fun SyncRepository2.insertEntry(scope: SQLiteConnection, entity: BlockPattern): Long {
    return insertHelper.insertAndReturnId(scope, entity)
}

internal suspend inline fun SyncRepository2.updateEntry(scope: SQLiteConnection, entity: BlockPattern) {
    updateHelper.handle(scope, entity)
}

internal suspend inline fun SyncRepository2.transactEntry(scope: SQLiteConnection, entity: BlockPattern): Long {
    return transactionRunner.upsertAndReturnId(scope, entity)
}

/**
 * SyncRepository2's write block as it hands it to TableUtil.execute (repository, entity, completion,
 * kind): 0 delete, 1 update, 2 upsert, 3 insert, each through the repository's helper as the
 * functions above do (called on the helpers here, since InvokeContinuation.kt's same-named
 * functions make the short calls ambiguous while its receiver types are missing).
 */
class LongDelayTaskCoroutine(
    private val repository: SyncRepository2,
    private val entity: BlockPattern,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (SQLiteConnection) -> Any? {
    override suspend fun invoke(connection: SQLiteConnection): Any? = when (kind.toInt()) {
        0 -> repository.deleteHelper.handle(connection, entity)
        1 -> repository.updateHelper.handle(connection, entity)
        2 -> repository.transactionRunner.upsertAndReturnId(connection, entity)
        else -> repository.insertHelper.insertAndReturnId(connection, entity)
    }
}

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

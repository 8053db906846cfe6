package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Delete, insert, update and transact each use a separate helper, passing scope and entity
 * through.
 */
internal suspend inline fun SyncRepository2.deleteEntry(scope: SQLiteConnection, entity: BlockPatternEntity) {
    deleteHelper.execute(scope, entity)
}

/**
 * Returns the helper's Long result unchanged.
 */
internal suspend inline fun SyncRepository2.insertEntry(scope: SQLiteConnection, entity: BlockPatternEntity): Long {
    return insertHelper.insert(scope, entity)
}

internal suspend inline fun SyncRepository2.updateEntry(scope: SQLiteConnection, entity: BlockPatternEntity) {
    updateHelper.execute(scope, entity)
}

internal suspend inline fun SyncRepository2.transactEntry(scope: SQLiteConnection, entity: BlockPatternEntity): Long {
    return transactionRunner.transact(scope, entity)
}

/*
 * Suspending wrappers that hand a SQLite connection and a BitmapEntity to one of the store's four
 * codecs; the write functions return nothing, while insertId and transactSource return the codec's
 * Long.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

internal suspend inline fun SuspendingStore.writeList(scope: SQLiteConnection, params: BitmapEntity) {
    listCodec.execute(scope, params)
}

internal suspend inline fun SuspendingStore.insertId(scope: SQLiteConnection, params: BitmapEntity): Long {
    return idCodec.insert(scope, params)
}

internal suspend inline fun SuspendingStore.writeSet(scope: SQLiteConnection, params: BitmapEntity) {
    setCodec.execute(scope, params)
}

internal suspend inline fun SuspendingStore.transactSource(scope: SQLiteConnection, params: BitmapEntity): Long {
    return sourceCodec.transact(scope, params)
}

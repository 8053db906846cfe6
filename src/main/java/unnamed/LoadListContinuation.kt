/*
 * Batch forms that pass a whole list and a connection to the upsert or deletion adapter; upsert
 * returns the adapter's id list.
 */
package unnamed

import java.util.ArrayList

suspend fun ListProviderSet.upsertAll(
    connection: SqlCursorSource,
    destination: ArrayList<Any?>
): List<Any?> {
    return upsertAdapter.upsertAndReturnIdsList(connection, destination)
}

suspend fun ListProviderSet.deleteAll(
    connection: SqlCursorSource,
    seed: ArrayList<Any?>
) {
    deletionAdapter.handleMultiple(connection, seed)
}

package unnamed

import androidx.sqlite.SQLiteConnection as Command

/**
 * Kind 0 deletes the whole list; any other kind upserts it, returning ids.
 */
private suspend fun runListProvider(kind: Byte, command: Command, listProviderSet: ListProviderSet, arrayList: ArrayList<*>): Any? {
    return when (kind.toInt()) {
        0 -> { listProviderSet.deletionAdapter.handleAll(command, arrayList) }
        else -> { listProviderSet.upsertAdapter.upsertReturningIds(command, arrayList) }
    }
}

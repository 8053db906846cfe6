/*
 * Runs one SearchQuery write on a SQLite connection, chosen by kind: 0 uses the deletion adapter,
 * 1 inserts and returns the id, 2 uses the update adapter, and any other value upserts and returns
 * the id.
 */
package unnamed

import androidx.sqlite.SQLiteConnection as Command

import jp.prideto.berrybrowser.search.model.SearchQuery

private suspend fun runProviderCall(kind: Byte, command: Command, providerSet: ProviderSet, searchQueryEntity: SearchQuery): Any? {
    return when (kind.toInt()) {
        0 -> { providerSet.deletionAdapter.handle(command, searchQueryEntity) }
        1 -> { providerSet.insertAdapter.insertReturningId(command, searchQueryEntity) }
        2 -> { providerSet.updateAdapter.handle(command, searchQueryEntity) }
        else -> { providerSet.upsertAdapter.upsertReturningId(command, searchQueryEntity) }
    }
}

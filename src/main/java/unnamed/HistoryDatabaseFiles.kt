package unnamed

import jp.prideto.berrybrowser.history.db.HistoryDatabase

/** Path of the history database file. */
fun HistoryDatabase.filePath(): String = checkNotNull(openHelper.writableDatabase.path) { "In-memory database" }

/** Writes a consistent copy of the history database to [path] (SQLite VACUUM INTO). */
fun copyDatabaseTo(repository: HistoryRepository, path: String) {
    repository.database.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf<Any?>(path))
}
